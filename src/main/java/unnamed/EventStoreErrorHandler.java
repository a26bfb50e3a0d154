/*
 * Passes the incoming object, cast to Throwable, to SQLiteEventStore.f; apply never returns
 * normally.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class EventStoreErrorHandler implements SQLiteEventStore.b {
    public static final EventStoreErrorHandler INSTANCE = new EventStoreErrorHandler();

    @Override
    public Object apply(Object ex) {
        SQLiteEventStore.f((Throwable) ex);
        // throw null raises NullPointerException if f returns.
        throw null;
    }
}
