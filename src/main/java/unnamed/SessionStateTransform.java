/*
 * Transforms split install session states for the fake install manager in one of two modes chosen
 * by the constructor. Mode 1, set by the constructor whose byte array is otherwise ignored,
 * rebuilds the state with status 6 and the stored error code. It keeps the session ID, byte
 * counts, modules and languages, and maps null to null. Mode 0 passes the error code and state to
 * FakeSplitInstallManager.c.
 */
package unnamed;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager;

public final class SessionStateTransform implements SessionStateMapper {
    public final int errorCode;
    public final int mode;

    public SessionStateTransform(int i) {
        this.mode = 0;
        this.errorCode = i;
    }

    public SessionStateTransform(int i, byte[] bArr) {
        this.mode = 1;
        this.errorCode = i;
    }

    @Override // unnamed.SessionStateMapper
    public final SplitInstallSessionState mapState(SplitInstallSessionState splitInstallSessionState) {
        int i = this.errorCode;
        if (this.mode != 0) {
            int i2 = FakeSplitInstallManager.a;
            return splitInstallSessionState == null ? null : SplitInstallSessionState.create(splitInstallSessionState.sessionId(), 6, i, splitInstallSessionState.bytesDownloaded(), splitInstallSessionState.totalBytesToDownload(), splitInstallSessionState.moduleNames(), splitInstallSessionState.languages());
        }
        return FakeSplitInstallManager.c(i, splitInstallSessionState);
    }
}
