package jp.co.solsanex.banking.testsupport;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.Dispatcher;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

/**
 * Keeps each OkHttp dispatcher the app makes (every ApiAccess builds a client of its own), so that AppStart.settle
 * can count the calls handed to them. Named in robolectric.properties, which has Robolectric instrument
 * okhttp3.Dispatcher for it.
 */
@Implements(Dispatcher.class)
public class KnownDispatchers {
    private static final Set<Dispatcher> MADE = Collections.newSetFromMap(new WeakHashMap<>());

    @RealObject
    private Dispatcher real;

    @Implementation
    protected void __constructor__() {
        Shadow.invokeConstructor(Dispatcher.class, real);
        synchronized (MADE) {
            MADE.add(real);
        }
    }

    /** Calls enqueued and not yet finished; a call hands its answer to the main thread before it finishes. */
    static int callsUnderWay() {
        int calls = 0;
        synchronized (MADE) {
            for (Dispatcher dispatcher : MADE) {
                calls += dispatcher.queuedCallsCount() + dispatcher.runningCallsCount();
            }
        }
        return calls;
    }
}
