/*
 * Builds a state snapshot for a list of asset pack names. For each name it gets a session id from
 * the provider, reads that pack's state from the LocalTestingPackService, adds its
 * totalBytesToDownload to a running sum and records the state by name. When every pack succeeds,
 * the sum and map go to AssetPackStates.a and the result to callback.a. The first
 * LocalTestingException instead goes to callback.b and ends the run, so no partial result is
 * delivered.
 */
package unnamed;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.common.LocalTestingException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class AssetPackStatesRunnable implements Runnable {
  public final LocalTestingPackService assetPackManager;
  public final List packNames;
  public final SessionIdProvider sessionProvider;
  public final com.google.android.play.core.tasks.i callback;

  public AssetPackStatesRunnable(LocalTestingPackService assetPackManager, List packNames, SessionIdProvider sessionProvider, com.google.android.play.core.tasks.i iVar3) {
    this.assetPackManager = assetPackManager;
    this.packNames = packNames;
    this.sessionProvider = sessionProvider;
    this.callback = iVar3;
  }

  @Override
  public final void run() {
    LocalTestingPackService assetPackManager = this.assetPackManager;
    List list = this.packNames;
    SessionIdProvider sessionProvider = this.sessionProvider;
    com.google.android.play.core.tasks.i callback = this.callback;
    // throw null raises a NullPointerException, so a missing service fails before any pack is
    // read.
    if (assetPackManager == null) {
      throw null;
    }
    HashMap<String, AssetPackState> hashMap = new HashMap<String, AssetPackState>();
    long totalBytes = 0L;
    Iterator it = list.iterator();
    while (it.hasNext()) {
      String str = (String) it.next();
      int sessionId = sessionProvider.getSessionId(8, str);
      try {
        AssetPackState state = assetPackManager.getPackState(str, sessionId);
        // A name listed twice adds its bytes twice, while the map keeps only the later state for
        // it.
        totalBytes += state.totalBytesToDownload();
        hashMap.put(str, state);
      } catch (LocalTestingException e) {
        callback.b(e);
        return;
      }
    }
    callback.a(AssetPackStates.a(totalBytes, hashMap));
  }
}
