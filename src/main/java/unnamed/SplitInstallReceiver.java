/*
 * Broadcast receiver that forwards every received context and intent unchanged to the delegate's a
 * method.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class SplitInstallReceiver extends BroadcastReceiver
{
    /**
     * Set once in the constructor; the receiver holds no other state.
     */
    public final com.google.android.play.core.listener.b delegate;

    public SplitInstallReceiver(com.google.android.play.core.listener.b delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        this.delegate.a(context, intent);
    }
}
