/*
 * Runnable that runs one static z0 method on a stored z0 instance, picked by type: 0 calls z0.i, 1
 * calls z0.f and any other value calls z0.d.
 */
package com.valmenex;

import com.applovin.impl.z0;

public final class AdCallbackTask implements Runnable {
  public final int type;
  
  public final z0 target;
  
  public AdCallbackTask(z0 target, int type) {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      default:
        z0.d(this.target);
        return;
      case 1:
        z0.f(this.target);
        return;
      case 0:
        break;
    } 
    z0.i(this.target);
  }
}
