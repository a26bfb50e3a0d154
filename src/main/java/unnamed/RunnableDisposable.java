/*
 * Disposable that holds a Runnable and runs it when the base class calls onDisposed.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

public final class RunnableDisposable
  extends AtomicReferenceDisposable<Runnable> {
  public static final long serialVersionUID = -8219729196779211169L;

  public RunnableDisposable(Runnable c) {
    super(c);
  }

  @Override
  public String toString() {
    // Shows the disposed flag together with the value currently held.
    return "RunnableDisposable(disposed=" +
      this.isDisposed() +
      ", " +
      this.get() +
      ")";
  }

  @Override
  public void onDisposed(@NonNull Runnable value) {
    value.run();
  }
}
