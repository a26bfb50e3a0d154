/*
 * Coroutine continuation with an empty context that stores the outcome it is resumed with and
 * wakes every thread waiting on its monitor.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlockingContinuation implements Continuation<Unit> {
    @Nullable
    public Result<Unit> result;

    @Override
    @NotNull
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(@NotNull Object obj) {
        // The result is set and notifyAll called under the same lock, so a waiter synchronized on
        // this object sees the new result when it wakes.
        synchronized (this) {
            this.result = Result.box_impl(obj);
            notifyAll();
        }
    }
}
