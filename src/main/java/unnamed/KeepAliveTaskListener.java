/*
 * Handles the result of a keep-alive request. After the base handling, it clears the shared
 * keepingAlive flag, warning if the flag was already false, and starts another keep-alive when the
 * result asks for one.
 */
package unnamed;

import android.os.Bundle;

public final class KeepAliveTaskListener extends AssetPackServiceCallback<Void> {
    public final AssetPackKeepAlive keepAliveManager;

    public KeepAliveTaskListener(AssetPackKeepAlive assetPackKeepAlive, com.google.android.play.core.tasks.i task) {
        super(assetPackKeepAlive, task);
        this.keepAliveManager = assetPackKeepAlive;
    }

    @Override
    public final void onTaskResult(Bundle bundle, Bundle bundle2) {
        super.onTaskResult(bundle, bundle2);
        if (!this.keepAliveManager.keepingAlive.compareAndSet(true, false)) {
            AssetPackKeepAlive.logger.warn("Expected keepingAlive to be true, but was false.");
        }
        // Bundle.getBoolean returns false for a missing key, so without keep_alive the cycle
        // stops.
        if (bundle.getBoolean("keep_alive")) {
            this.keepAliveManager.keepAlive();
        }
    }
}
