/*
 * Joins the success and failure callbacks of a Play services Task for one RemoteConfigManager. The
 * exception is forwarded to a, and the result, cast to Boolean, is forwarded to b.
 */
package com.valmenex;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigListener implements OnSuccessListener, OnFailureListener {
  public final RemoteConfigManager manager;
  
  public RemoteConfigListener(RemoteConfigManager manager) {
    this.manager = manager;
  }
  
  @Override
  public void onFailure(Exception exception) {
    RemoteConfigManager.a(this.manager, exception);
  }
  
  @Override
  public void onSuccess(Object result) {
    RemoteConfigManager.b(this.manager, (Boolean)result);
  }
}
