/*
 * Unbinds the manager's context from its service connection when a() runs, then resets the stored
 * fields.
 */
package unnamed;

import com.google.android.play.core.internal.ah;
import com.google.android.play.core.internal.aq;

public final class UnbindServiceTask extends ah {
  public final aq manager;

  public UnbindServiceTask(aq manager) {
    this.manager = manager;
  }

  @Override
  public final void a() {
    // After the first unbind, k is null, so a repeated run skips unbindService.
    if (manager.k != null) {
      manager.b.d("Unbind from service.");
      manager.a.unbindService(manager.j);
      manager.e = false;
      manager.k = null;
      manager.j = null;
    }

  }
}
