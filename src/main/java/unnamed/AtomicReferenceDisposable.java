package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

/**
 * Holds a value until disposed; the first dispose takes the value out and hands it to onDisposed.
 */
public abstract class AtomicReferenceDisposable<T> extends AtomicReference<T> implements Disposable {

    public AtomicReferenceDisposable(T value) {
        super(value);
    }

    public abstract void onDisposed(@NonNull T value);

    @Override
    public final void dispose() {
        T value = get();
        if (value != null) {
            value = getAndSet(null);
            if (value != null) {
                onDisposed(value);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
