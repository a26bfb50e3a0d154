/*
 * Holds an injected Context and two Clock instances, one chosen by the WallTime qualifier and one
 * by Monotonic, so code given this object can read either kind of time; it only stores them.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.Monotonic;
import com.google.android.datatransport.runtime.time.WallTime;

import javax.inject.Inject;

public class ClockProvider {

  public final Context context;
  public final Clock wallTimeClock;
  public final Clock monotonicClock;

  @Inject
  public ClockProvider(
      Context context, @WallTime Clock wallTimeClock, @Monotonic Clock monotonicClock) {
    this.context = context;
    this.wallTimeClock = wallTimeClock;
    this.monotonicClock = monotonicClock;
  }
}
