/*
 * Runs a pack sync for AssetPackKeepAlive. In a(), owner's package name, the pack map converted to
 * bundles and a SyncPacksCallback bound to taskSource are passed to the object returned by
 * owner.connection.c().
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.internal.ah;

import java.util.Map;

public final class SyncPacksTask extends ah
{
    public final AssetPackKeepAlive owner;
    public final Map packs;
    public final com.google.android.play.core.tasks.i taskSource;

    @Override
    public final void a() {
        try {
            // Results arrive later through SyncPacksCallback, which shares taskSource.
            owner.connection.c().e(owner.packageName, AssetPackKeepAlive.toBundles(packs), new SyncPacksCallback(owner, taskSource));
        }
        catch (RemoteException cause) {
            AssetPackKeepAlive.logger.c(cause, "syncPacks");
            // A RemoteException is logged, wrapped in a RuntimeException and passed to
            // taskSource.d, so the task still ends when the remote call fails.
            taskSource.d(new RuntimeException(cause));
        }
    }

    public SyncPacksTask(AssetPackKeepAlive owner, com.google.android.play.core.tasks.i source,
            Map packs, com.google.android.play.core.tasks.i taskSource) {
        super(source);
        this.owner = owner;
        this.packs = packs;
        this.taskSource = taskSource;
    }
}
