// Stand-in for the Vungle ads SDK (not served here): called members only; no ad is ever shown.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void a(MRAIDPresenter a0) {}
    public static void c(MRAIDPresenter a0) {}
    public static void d(MRAIDPresenter a0) {}
    public static void e(MRAIDPresenter a0) {}
}
