/*
 * Stateless shared failure listener that logs a failed asset pack sync, with the exception's text,
 * through PackStore's logger.
 */
package unnamed;

import com.google.android.play.core.tasks.OnFailureListener;

public final class SyncFailureListener implements OnFailureListener {
    public static final OnFailureListener instance = new SyncFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        PackStore.logger.e(String.format("Could not sync active asset packs. %s", new Object[]{exc}));
    }
}
