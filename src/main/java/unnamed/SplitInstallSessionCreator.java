/*
 * Turns the current fake split-install session state into a new pending session for the captured
 * request, and refuses while an earlier session is still running.
 */
package unnamed;

import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.android.play.core.splitinstall.testing.FakeSplitInstallManager;

import java.util.ArrayList;

public final class SplitInstallSessionCreator implements SessionStateMapper {

   public final SplitInstallRequest request;

   public SplitInstallSessionCreator(SplitInstallRequest request) {
      this.request = request;
   }

   @Override
   public final SplitInstallSessionState mapState(SplitInstallSessionState state) throws SplitInstallException {
      SplitInstallRequest request = this.request;
      int managerValue = FakeSplitInstallManager.a;
      // A session that has not reached a terminal status blocks the new request with error code
      // -1. A null state means there was no earlier session.
      if (state != null && !state.hasTerminalStatus()) {
         throw new SplitInstallException(-1);
      } else {
         int sessionId;
         if (state != null) {
            // Session ids continue from the last one, so after session 4 the new one is 5. The
            // first session is 1.
            sessionId = state.sessionId() + 1;
         } else {
            sessionId = 1;
         }

         ArrayList emptyList = new ArrayList();
         // The new state has error code 0, zero bytes downloaded and zero total, the request's
         // module names and an empty second list.
         return SplitInstallSessionState.create(sessionId, SplitInstallSessionStatus.PENDING, 0, 0L, 0L, request.getModuleNames(), emptyList);
      }
   }
}
