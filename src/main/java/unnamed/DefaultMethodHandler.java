/*
 * Chooses, once per VM, how default interface methods are invoked on a proxy and which executor
 * runs callbacks. The static instance is picked from the java.vm.name property. Outside Dalvik,
 * the base class tries to open the private Lookup(Class, int) constructor. On Android, the
 * subclass does so only from API 24, refuses calls below API 26 and posts callbacks to the main
 * thread.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class DefaultMethodHandler {
    @Nullable
    public final Constructor<MethodHandles.Lookup> lookupConstructor;
    // Dalvik/ART gets the Android variant, every other VM the plain one.
    public static final DefaultMethodHandler instance = (!"Dalvik".equals(System.getProperty("java.vm.name")) ? new DefaultMethodHandler(true) : new Api24DefaultMethodHandler());
    public final boolean lookupEnabled;

    public DefaultMethodHandler(boolean consoleLookup) {
        Constructor<MethodHandles.Lookup> lookupConstructor;
        this.lookupEnabled = consoleLookup;
        if (consoleLookup) {
            try {
                // If the constructor is missing or its class cannot load, the field stays null and
                // invokeDefault falls back to MethodHandles.lookup().
                lookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class[]{Class.class, Integer.TYPE});
                lookupConstructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException e) {
                lookupConstructor = null;
            }
        } else {
            lookupConstructor = null;
        }
        this.lookupConstructor = lookupConstructor;
    }

    // Invokes a default interface method on the given proxy.
    @IgnoreJRERequirement
    @Nullable
    public Object invokeDefault(Method method, Class<?> clazz, Object proxy, Object... args) throws Throwable {
        // A new Lookup is made for the declaring class on every call; unreflectSpecial then binds
        // the default body to the proxy, so the interface's own method runs instead of going back
        // through the proxy's handler.
        return (this.lookupConstructor != null ? this.lookupConstructor.newInstance(new Object[]{clazz, -1}) : MethodHandles.lookup()).unreflectSpecial(method, clazz).bindTo(proxy).invokeWithArguments(args);
    }

    @Nullable
    public Executor callbackExecutor() {
        return null;
    }

    public static final class Api24DefaultMethodHandler extends DefaultMethodHandler {
        public Api24DefaultMethodHandler() {
            super(Build.VERSION.SDK_INT >= 24);
        }

        public static final class MainThreadExecutor implements Executor {
            /**
             * The handler is tied to the main looper, so every posted command runs on the UI
             * thread.
             */
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                this.handler.post(command);
            }
        }

        @Override
        public Executor callbackExecutor() {
            return new MainThreadExecutor();
        }

        @Override
        @Nullable
        public Object invokeDefault(Method method, Class<?> clazz, Object proxy, Object... args) throws Throwable {
            // API 24 and 25 get the reflective lookup but still cannot call default methods, so
            // they fail fast here.
            if (Build.VERSION.SDK_INT < 26) {
                throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
            }
            return super.invokeDefault(method, clazz, proxy, args);
        }
    }
}
