// Stand-in for androidx.room.RxRoom (room-rxjava2, not served). The generated DAOs call only
// createSingle: the query runs on each subscription, on the subscriber's scheduler; a row-less
// result (the DAO throws EmptyResultSetException) or any other failure goes to onError.
package androidx.room;

import io.reactivex.Single;
import java.util.concurrent.Callable;

public class RxRoom {
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.create(emitter -> {
            try {
                emitter.onSuccess(callable.call());
            } catch (Exception e) {
                emitter.tryOnError(e);
            }
        });
    }
}
