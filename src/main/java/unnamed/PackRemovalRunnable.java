/*
 * Runnable that deletes one pack's folder through the file store and reports the outcome on task.
 */
package unnamed;

import com.google.android.play.core.tasks.i;

import java.io.IOException;

public final class PackRemovalRunnable implements Runnable {
  public final PackStore packManager;
  public final String packName;
  public final i task;

  public PackRemovalRunnable(PackStore packManager, String packName, i task) {
    this.packManager = packManager;
    this.packName = packName;
    this.task = task;
  }

  @Override
  public final void run() {
    PackStore packManager = this.packManager;
    String packName = this.packName;
    i task = this.task;
    PackFileStore packFileStore = packManager.fileStore;
    // A missing folder counts as removed, so the first branch also runs when there was nothing to
    // delete. The folder is looked up twice.
    if (packFileStore.getPackFolder(packName).exists() ? PackFileStore.deleteRecursively(packFileStore.getPackFolder(packName)) : true) {
      task.a(null);
      // The service is told about the removal only after task.a has been called.
      packManager.serviceProvider.get().onPackRemoved(packName);
    } else {
      // When the delete fails, task.b gets an IOException that names the pack, and the service
      // gets no removal notice.
      task.b(new IOException(String.format("Failed to remove pack %s.", packName)));
    }
  }
}
