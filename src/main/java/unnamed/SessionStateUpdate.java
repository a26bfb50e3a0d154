/*
 * Runnable that delivers one SplitInstallSessionState to a FakeSplitInstallManager when run,
 * calling c with the state on the manager's field f and then on g, in that order. Both the manager
 * and the state are fixed when it is built.
 */
package unnamed;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager;

public final class SessionStateUpdate implements Runnable {
    public final FakeSplitInstallManager manager;
    public final SplitInstallSessionState state;

    public SessionStateUpdate(FakeSplitInstallManager fakeSplitInstallManager, SplitInstallSessionState splitInstallSessionState) {
        this.manager = fakeSplitInstallManager;
        this.state = splitInstallSessionState;
    }

    @Override
    public final void run() {
        FakeSplitInstallManager fakeSplitInstallManager = this.manager;
        SplitInstallSessionState sessionState = this.state;
        fakeSplitInstallManager.f.c(sessionState);
        fakeSplitInstallManager.g.c(sessionState);
    }
}
