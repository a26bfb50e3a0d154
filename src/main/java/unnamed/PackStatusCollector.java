/*
 * Builds per-pack maps from a SessionManager in one of two modes chosen by the constructor. Mode 1
 * scans all sessions and keeps, for each requested pack name, the session with the largest width.
 * Mode 0 runs a mode-1 collector through sessionManager.execute and maps each requested pack to an
 * Integer status. The status is 8 when no session was found, otherwise the session's own status.
 * When ck.f returns true for that status, it is first overwritten with 6.
 */
package unnamed;

import com.google.android.play.core.assetpacks.ck;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PackStatusCollector implements PackStatusSource
{
    // 0: report each pack's status, cancelling its active session; 1: find the newest session of each pack
    public final int mode;
    public final SessionManager sessionManager;
    public final List packNames;
    
    @Override
    public final Object collectPackStatuses() {
        if (mode != 0) {
            final SessionManager sessionManager = this.sessionManager;
            final List packNames = this.packNames;
            if (sessionManager == null) {
                // Throwing null raises a NullPointerException, so a null manager fails here before
                // any scan.
                throw null;
            }
            final HashMap<String, GridSpec> hashMap = new HashMap<String, GridSpec>();
            for (final GridSpec grid : sessionManager.sessions.values()) {
                final String packName = grid.layout.packName;
                if (!packNames.contains(packName)) {
                    continue;
                }
                final GridSpec grid2 = hashMap.get(packName);
                int width;
                if (grid2 == null) {
                    width = -1;
                }
                else {
                    width = grid2.width;
                }
                // The -1 default lets the first session for a pack win whenever its width is 0 or
                // more. Afterwards only a strictly greater width replaces it: widths 3 then 5 keep
                // 5, and a later 5 does not replace it.
                if (width >= grid.width) {
                    continue;
                }
                hashMap.put(packName, grid);
            }
            return hashMap;
        }
        final SessionManager sessionManager = this.sessionManager;
        final List packNames = this.packNames;
        // The nested mode-1 collector runs through execute, and its result is read as a map from
        // pack name to GridSpec.
        final Map map = (Map)sessionManager.execute(new PackStatusCollector(sessionManager, packNames, null));
        final HashMap hashMap = new HashMap();
        for (final String s : (List<String>)packNames) {
            final GridSpec grid = (GridSpec)map.get(s);
            int status;
            if (grid == null) {
                status = 8;
            }
            else {
                if (ck.f(grid.layout.status)) {
                    try {
                        // The status is set to 6 before the cancel is scheduled, so the value
                        // stored below is 6 even when the cancel throws.
                        grid.layout.status = 6;
                        sessionManager.executorProvider.get().execute(new CancelSessionTask(sessionManager, grid));
                        sessionManager.packCanceller.cancel(s);
                    }
                    catch (final ErrorCodeException ex) {
                        // An ErrorCodeException is logged with the session width and pack name,
                        // and the loop goes on to the next pack.
                        SessionManager.logger.d("Session %d with pack %s does not exist, no need to cancel.", (Object[])new Object[] { grid.width, s });
                    }
                }
                status = grid.layout.status;
            }
            hashMap.put(s, status);
        }
        return hashMap;
    }
    
    public PackStatusCollector(final SessionManager sessionManager, final List packNames) {
        this.mode = 0;
        this.sessionManager = sessionManager;
        this.packNames = packNames;
    }
    
    // The extra argument only selects the newest-session lookup.
    public PackStatusCollector(final SessionManager sessionManager, final List packNames, final byte[] marker) {
        this.mode = 1;
        this.sessionManager = sessionManager;
        this.packNames = packNames;
    }
}
