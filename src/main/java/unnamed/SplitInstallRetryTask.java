/*
 * Drives a FakeSplitInstallManager install session in two phases. The phase 1 task reports
 * download progress in three timed steps. Unless the session status becomes 9, 7 or 6, it then
 * passes a phase 0 task to manager.h.execute. The phase 0 task calls manager.o(-6), m or n,
 * depending on manager.n and manager.i. The two constructors differ only in argument order, which
 * selects the phase.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager;

import java.util.List;

public final class SplitInstallRetryTask implements Runnable {
  public SplitInstallRetryTask(FakeSplitInstallManager manager, long totalTransferBytes, List moduleNames, List languages, List handles) {
    this.phase = 1;
    this.manager = manager;
    this.totalTransferBytes = totalTransferBytes;
    this.moduleNames = moduleNames;
    this.languages = languages;
    this.handles = handles;
  }

  public SplitInstallRetryTask(FakeSplitInstallManager manager, List moduleNames, List languages, List handles, long totalTransferBytes) {
    this.phase = 0;
    this.manager = manager;
    this.moduleNames = moduleNames;
    this.languages = languages;
    this.handles = handles;
    this.totalTransferBytes = totalTransferBytes;
  }

  @Override // java.lang.Runnable
  public final void run() {
    if (this.phase != 0) {
      // Report the download progress in three steps, then queue the finishing phase.
      FakeSplitInstallManager manager = this.manager;
      long totalTransferBytes = this.totalTransferBytes;
      List moduleNames = this.moduleNames;
      List languages = this.languages;
      List handles = this.handles;
      // Integer division: with 10 total bytes the step is 3, giving reports of 3, 6 and 9, and
      // Math.min keeps each report at or below the total.
      long step = totalTransferBytes / 3L;
      long downloaded = 0L;
      for (int i = 0; i < 3; i++) {
        downloaded = Math.min(totalTransferBytes, downloaded + step);
        manager.j(2, 0, downloaded, totalTransferBytes, null, null, null);
        SystemClock.sleep(FakeSplitInstallManager.o);
        SplitInstallSessionState state = manager.h();
        // The state is read after each sleep, so a status of 9, 7 or 6 set meanwhile stops the
        // task before the next report or the phase 0 task.
        if (state.status() == 9 || state.status() == 7 || state.status() == 6) {
          return;
        }
      }
      manager.h.execute(new SplitInstallRetryTask(manager, moduleNames, languages, handles, totalTransferBytes));
      return;
    }
    FakeSplitInstallManager manager = this.manager;
    List moduleNames = this.moduleNames;
    List languages = this.languages;
    List handles = this.handles;
    long totalTransferBytes = this.totalTransferBytes;
    if (manager.n.get()) {
      manager.o(-6);
    } else if (manager.i.a() != null) {
      manager.m(moduleNames, languages, handles, totalTransferBytes, false);
    } else {
      manager.n(languages, handles, totalTransferBytes);
    }
  }

  public final FakeSplitInstallManager manager;
  public final List moduleNames;
  public final List languages;
  public final List handles;
  public final long totalTransferBytes;
  public final int phase;
}
