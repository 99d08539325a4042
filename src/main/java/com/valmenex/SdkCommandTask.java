/*
 * Runnable that applies one static method to a stored com.applovin.impl.sdk.k instance, chosen by
 * type. Type 0 calls a8.e, 1 calls e2.c, and 2 to 4 call k.j, k.i and k.k. Any other value, such
 * as 5, calls k.l.
 */
package com.valmenex;

import com.applovin.impl.a8;

public final class SdkCommandTask implements Runnable {
  public final int type;
  
  public final com.applovin.impl.sdk.k sdk;
  
  public SdkCommandTask(int type, com.applovin.impl.sdk.k sdk) {
    this.type = type;
    this.sdk = sdk;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      default:
        com.applovin.impl.sdk.k.l(this.sdk);
        return;
      case 4:
        com.applovin.impl.sdk.k.k(this.sdk);
        return;
      case 3:
        com.applovin.impl.sdk.k.i(this.sdk);
        return;
      case 2:
        com.applovin.impl.sdk.k.j(this.sdk);
        return;
      case 1:
        com.applovin.impl.e2.c(this.sdk);
        return;
      case 0:
        break;
    } 
    a8.e(this.sdk);
  }
}
