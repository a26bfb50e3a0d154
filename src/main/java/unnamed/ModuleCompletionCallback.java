/*
 * Handles an error from a notifyModuleCompleted request by retrying with one fewer attempt left.
 * onError first calls b on the owner's serviceConnection, reads error_code from the extras (0 when
 * absent) and passes it to LOGGER.b.
 */
package unnamed;

import android.os.Bundle;

public final class ModuleCompletionCallback extends ServiceCallback<Void> {
    public final int moduleId;
    public final String moduleName;
    public final int retryCount;
    public final AssetPackKeepAlive owner;

    public ModuleCompletionCallback(AssetPackKeepAlive owner, com.google.android.play.core.tasks.i task, int moduleId, String moduleName, int retryCount) {
        super(owner, task);
        this.owner = owner;
        this.moduleId = moduleId;
        this.moduleName = moduleName;
        this.retryCount = retryCount;
    }

    @Override
    public final void onError(Bundle extras) {
        this.owner.serviceConnection.b();
        int error = extras.getInt("error_code");
        AssetPackKeepAlive.LOGGER.b("onError(%d), retrying notifyModuleCompleted...", Integer.valueOf(error));
        // With retryCount 2 the call can be repeated twice more; at 0 the chain stops.
        if (this.retryCount > 0) {
            this.owner.notifyModuleCompleted(this.moduleId, this.moduleName, this.retryCount - 1);
        }
    }
}
