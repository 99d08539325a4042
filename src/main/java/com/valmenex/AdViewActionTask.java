/*
 * Defers one static a_2 method call on a stored a_2 instance until run, with the method picked by
 * an integer code set at construction.
 */
package com.valmenex;

import com.applovin.impl.adview.a_2;

public final class AdViewActionTask implements Runnable {
  public final int type;
  
  public final a_2 target;
  
  public AdViewActionTask(a_2 target, int type) {
    this.type = type;
    this.target = target;
  }
  
  @Override
  public final void run() {
    // Type 0 leaves the switch and calls a_2.l. Codes 1 to 4 map to q, n, u and k. Any other
    // value, such as 5, runs a_2.m.
    switch (this.type) {
      default:
        a_2.m(this.target);
        return;
      case 4:
        a_2.k(this.target);
        return;
      case 3:
        a_2.u(this.target);
        return;
      case 2:
        a_2.n(this.target);
        return;
      case 1:
        a_2.q(this.target);
        return;
      case 0:
        break;
    } 
    a_2.l(this.target);
  }
}
