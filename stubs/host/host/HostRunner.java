package host;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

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
}
