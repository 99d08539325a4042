/*
 * One object that answers three UMP callbacks for a single consent flow: info update failure, form
 * load success and form load failure. Each callback only forwards the stored provider and
 * listener, plus the error or loaded form, to its own static a_2 method.
 */
package com.valmenex;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
  public final com.applovin.impl.privacy.cmp.a_2 cmpProvider;
  
  public final com.applovin.impl.privacy.cmp.a_2.a_3 cmpListener;
  
  public ConsentFormListener(com.applovin.impl.privacy.cmp.a_2 cmpProvider, com.applovin.impl.privacy.cmp.a_2.a_3 cmpListener) {
    this.cmpProvider = cmpProvider;
    this.cmpListener = cmpListener;
  }
  
  @Override
  public void onConsentFormLoadFailure(FormError error) {
    // Load failures go to a_2.b while info update failures go to a_2.h, so the two error paths
    // stay separate.
    com.applovin.impl.privacy.cmp.a_2.b(this.cmpProvider, this.cmpListener, error);
  }
  
  @Override
  public void onConsentFormLoadSuccess(ConsentForm form) {
    com.applovin.impl.privacy.cmp.a_2.f(this.cmpProvider, this.cmpListener, form);
  }
  
  @Override
  public void onConsentInfoUpdateFailure(FormError error) {
    com.applovin.impl.privacy.cmp.a_2.h(this.cmpProvider, this.cmpListener, error);
  }
}
