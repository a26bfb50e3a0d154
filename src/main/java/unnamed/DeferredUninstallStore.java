/*
 * Reads the names of modules queued for deferred uninstall from a private SharedPreferences file.
 * It returns an empty set when the key is missing, the value is null or the read throws.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public final class DeferredUninstallStore {
  public final Context context;

  public DeferredUninstallStore(@NonNull Context context) {this.context = context;}

  /**
   * synchronized makes concurrent callers on the same instance read one at a time.
   */
  public final synchronized Set<String> getDeferredUninstallModules() {
    try {
      Set<String> modules = context.getSharedPreferences("playcore_split_install_internal", Context.MODE_PRIVATE).getStringSet("deferred_uninstall_module_list", new HashSet<>());
      return modules == null ? new HashSet<>() : modules;
    } catch (Exception e) {
      return new HashSet<>();
    }
  }
}
