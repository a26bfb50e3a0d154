package jp.co.solsanex.banking.testsupport;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Retrofit 2.9 hands its callbacks to the main thread only when it finds itself on Android, which it tells by
 * java.vm.name "Dalvik"; under Robolectric it saw the JVM and called back on OkHttp's thread, where a screen's view
 * changes throw. Before the first test of the sandbox, Retrofit's platform is set up as on a device (OkHttp's own
 * platform first, under the real name). AppStart's counts of the work the app hands on are set up then too, before the
 * app starts any.
 */
public class DeviceCallbackThread implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        ClassLoader sandbox = android.os.Looper.class.getClassLoader();
        String vmName = System.getProperty("java.vm.name");
        try {
            Class.forName("okhttp3.internal.platform.Platform", true, sandbox);
            Class.forName(AppStart.class.getName(), true, sandbox);
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform", true, sandbox);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
    }
}
