/*
 * Runnable that calls one static FirebaseInstallations method with a stored instance and an
 * unchanged boolean flag: c when type is 0 and b for any other type.
 */
package com.valmenex;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
  public final int type;
  
  public final boolean flag;
  
  public final FirebaseInstallations installations;
  
  public InstallationsTask(FirebaseInstallations installations, boolean flag, int type) {
    this.type = type;
    this.installations = installations;
    this.flag = flag;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      default:
        FirebaseInstallations.b(this.installations, this.flag);
        return;
      case 0:
        break;
    } 
    FirebaseInstallations.c(this.installations, this.flag);
  }
}
