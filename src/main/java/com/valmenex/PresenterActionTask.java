/*
 * Runnable that runs one static MRAIDPresenter method on a stored presenter: type 0 calls e, 1
 * calls c, 2 calls d, and any other value, such as 3, calls a.
 */
package com.valmenex;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class PresenterActionTask implements Runnable {
  public final int type;
  
  public final MRAIDPresenter presenter;
  
  public PresenterActionTask(MRAIDPresenter presenter, int type) {
    this.type = type;
    this.presenter = presenter;
  }
  
  @Override
  public final void run() {
    switch (this.type) {
      default:
        MRAIDPresenter.a(this.presenter);
        return;
      case 2:
        MRAIDPresenter.d(this.presenter);
        return;
      case 1:
        MRAIDPresenter.c(this.presenter);
        return;
      case 0:
        break;
    } 
    MRAIDPresenter.e(this.presenter);
  }
}
