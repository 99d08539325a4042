package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the Play Store's install-referrer service (the bound service InstallReferrerClient
 * connects to): answers its one call, IGetInstallReferrerService transaction 1, with a Bundle whose
 * "install_referrer" is the referrer the install came with (-Ddevice.referrer).
 */
public class PlayStoreReferrer extends Binder {

    static final String STORE = "com.android.vending", ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE",
            DESCRIPTOR = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    final String referrer;

    PlayStoreReferrer(String referrer) {
        this.referrer = referrer;
    }

    /** Installs the Play Store on the device with its referrer service, bound to this binder. */
    static void offer(Application app, String referrer) {
        ComponentName service = new ComponentName(STORE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = STORE;
        store.setLongVersionCode(80837300);
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(ACTION));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(ACTION).setComponent(service), service, new PlayStoreReferrer(referrer));
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) return super.onTransact(code, data, reply, flags);
        data.enforceInterface(DESCRIPTOR);
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        reply.writeNoException();
        reply.writeInt(1);
        details.writeToParcel(reply, 0);
        return true;
    }
}
