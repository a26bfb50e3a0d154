/*
 * Play Core exception for a Play Store app that is missing or not official, reported with error
 * code -1.
 */
package unnamed;

import com.google.android.play.core.tasks.j;

public final class PlayStoreMissingException extends j {
    public PlayStoreMissingException() {
        super("Play Store app is either not installed or not the official version");
    }

    @Override
    public final int getErrorCode() {
        return -1;
    }
}
