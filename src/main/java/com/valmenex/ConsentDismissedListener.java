/*
 * Adapter for the consent form's dismissed callback. It keeps the three objects supplied when it
 * was built and forwards them, with the FormError, to the static a_2.a.
 */
package com.valmenex;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
  public final com.applovin.impl.privacy.cmp.a_2 cmpProvider;
  
  public final com.applovin.impl.g0 consentHandler;
  
  public final com.applovin.impl.privacy.cmp.a_2.a_3 cmpListener;
  
  public ConsentDismissedListener(com.applovin.impl.privacy.cmp.a_2 cmpProvider, com.applovin.impl.g0 consentHandler, com.applovin.impl.privacy.cmp.a_2.a_3 cmpListener) {
    this.cmpProvider = cmpProvider;
    this.consentHandler = consentHandler;
    this.cmpListener = cmpListener;
  }
  
  @Override
  public final void onConsentFormDismissed(FormError error) {
    // The argument order differs from the field order: handler, listener, provider, then error.
    com.applovin.impl.privacy.cmp.a_2.a(this.consentHandler, this.cmpListener, this.cmpProvider, error);
  }
}
