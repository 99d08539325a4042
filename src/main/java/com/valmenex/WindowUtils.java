/*
 * Static helpers that build media session caller info and set the display cutout mode on window
 * layout parameters.
 */
package com.valmenex;

import android.media.session.MediaSessionManager;
import android.view.WindowManager;

public abstract class WindowUtils {

    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int remotelyAccessedPid, int remotelyAccessedUid, String remotelyAccessedPackageName) {
        // The platform constructor takes the package name first, so the arguments are reordered
        // from this method's parameter order.
        return new MediaSessionManager.RemoteUserInfo(remotelyAccessedPackageName, remotelyAccessedPid, remotelyAccessedUid);
    }

    public static void allowDisplayCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}
