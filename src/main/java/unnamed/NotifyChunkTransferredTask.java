/*
 * Task that reports one transferred chunk, identified by session id, pack name, slice id and chunk
 * index, for the owner's package. When run, it packs those values into a bundle, sends it with
 * default options through the owner's service connection, and hands taskResult to a
 * ServiceCallback for the reply.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.play.core.internal.ah;

public final class NotifyChunkTransferredTask extends ah {
    public final AssetPackKeepAlive owner;
    public final int sessionId;
    public final String packName;
    public final String sliceId;
    public final int chunkIndex;
    public final com.google.android.play.core.tasks.i taskResult;

    @Override // com.google.android.play.core.internal.ah
    public final void a() {
        try {
            this.owner.serviceConnection.c().f(this.owner.packageName, AssetPackKeepAlive.chunkBundle(this.sessionId, this.packName, this.sliceId, this.chunkIndex), AssetPackKeepAlive.defaultOptions(), new ServiceCallback<>(this.owner, this.taskResult, (char[]) null));
        } catch (RemoteException e) {
            // A failed remote call is only logged under "notifyChunkTransferred"; no exception
            // escapes.
            AssetPackKeepAlive.logger.c(e, "notifyChunkTransferred");
        }
    }

    public NotifyChunkTransferredTask(AssetPackKeepAlive owner, com.google.android.play.core.tasks.i task, int sessionId, String packName, String sliceId, int chunkIndex, com.google.android.play.core.tasks.i taskResult) {
        // The first task goes to the superclass, while taskResult is kept for the callback.
        super(task);
        this.owner = owner;
        this.sessionId = sessionId;
        this.packName = packName;
        this.sliceId = sliceId;
        this.chunkIndex = chunkIndex;
        this.taskResult = taskResult;
    }
}
