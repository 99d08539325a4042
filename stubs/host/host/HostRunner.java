package host;

import android.app.Application;
import android.content.Context;

import org.junit.runners.model.InitializationError;
import org.robolectric.DefaultTestLifecycle;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.TestLifecycle;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Method;

/**
 * The Robolectric runner of the device stand-in and the tests. Retrofit picks its main-thread
 * callback executor only on Dalvik, so the host says it is one before the app's classes load
 * (a phone calls back on the main looper; the JVM would call back on OkHttp's thread).
 */
public class HostRunner extends RobolectricTestRunner {

    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Override
    protected Class<? extends TestLifecycle> getTestLifecycleClass() {
        return Lifecycle.class;
    }

    /**
     * The phone has no framework Credential Manager service (it would hand Sign in with Google to
     * Play services), so androidx.credentials takes the provider the manifest names: the stand-in.
     * Its package manager gives the app's icon (the manifest's android:icon), as a launcher shows it.
     */
    public static class Lifecycle extends DefaultTestLifecycle {
        @Override
        public void beforeTest(Method method) {
            ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false);
            super.beforeTest(method);
            // Robolectric's package manager gives an app icon only when one is set: the phone gives the manifest's
            Application app = RuntimeEnvironment.getApplication();
            Shadows.shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(),
                    app.getDrawable(app.getApplicationInfo().icon));
        }
    }
}
