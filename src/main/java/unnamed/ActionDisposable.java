/*
 * Runs the stored Action when the base class reports disposal and rethrows any failure as
 * unchecked.
 */
package unnamed;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

public final class ActionDisposable extends AtomicReferenceDisposable<Action> {
    public static final long serialVersionUID = -8219729196779211169L;

    public ActionDisposable(Action value) { super(value); }

    @Override public void onDisposed(@NonNull Action value) {
        try {
            value.run();
        } catch (Throwable e) {
            // wrapOrThrow rethrows an Error, returns a RuntimeException unchanged and wraps a
            // checked exception, because onDisposed cannot declare Throwable.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }
}
