/*
 * Whenever a Play Core task succeeds, ignores the result value and calls keepAlive on the held
 * AssetPackKeepAlive.
 */
package unnamed;

import com.google.android.play.core.tasks.OnSuccessListener;

public final class AssetPackStatesListener implements OnSuccessListener {
    public final AssetPackKeepAlive manager;

    public AssetPackStatesListener(AssetPackKeepAlive assetPackKeepAlive) {
        this.manager = assetPackKeepAlive;
    }

    @Override
    public final void onSuccess(Object obj) {
        this.manager.keepAlive();
    }
}
