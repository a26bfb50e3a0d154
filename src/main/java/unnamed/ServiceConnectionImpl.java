/*
 * Receives service bind callbacks, logs each with the component name and passes the work on to the
 * held serviceManager. A connect passes a ServiceConnectedTask carrying the binder; a disconnect
 * passes a ServiceDisconnectTask.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.play.core.internal.aq;

public final class ServiceConnectionImpl implements ServiceConnection {
  public final aq serviceManager;


  public ServiceConnectionImpl(aq serverRpcManager) {
    this.serviceManager = serverRpcManager;
  }

  @Override
  public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {

    serviceManager.b.d("ServiceConnectionImpl.onServiceConnected(%s)", componentName);

    serviceManager.d(new ServiceConnectedTask(this, iBinder));
  }

  @Override
  public final void onServiceDisconnected(ComponentName componentName) {

    serviceManager.b.d("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName);

    serviceManager.d(new ServiceDisconnectTask(this));
  }
}
