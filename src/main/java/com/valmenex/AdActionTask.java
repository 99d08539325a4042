/*
 * Wraps one call on a y3 instance as a Runnable, so a static y3 method chosen by an integer code
 * can be handed to an executor or handler and run later.
 */
package com.valmenex;

import com.applovin.impl.y3;

public final class AdActionTask implements Runnable {
  public final int type;
  
  public final y3 target;
  
  public AdActionTask(y3 target, int type) {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final void run() {
    // Type 0 breaks out of the switch and reaches y3.t below. Codes 1 to 9 each call their own y3
    // method. Any other code, such as 10 or -1, falls to the default y3.n.
    switch (this.type) {
      default:
        y3.n(this.target);
        return;
      case 9:
        y3.l(this.target);
        return;
      case 8:
        y3.u(this.target);
        return;
      case 7:
        y3.i(this.target);
        return;
      case 6:
        y3.q(this.target);
        return;
      case 5:
        y3.m(this.target);
        return;
      case 4:
        y3.s(this.target);
        return;
      case 3:
        y3.o(this.target);
        return;
      case 2:
        y3.r(this.target);
        return;
      case 1:
        y3.k(this.target);
        return;
      case 0:
        break;
    } 
    y3.t(this.target);
  }
}
