/*
 * Shared TransportScheduleCallback whose onSchedule takes any exception, null included, and does
 * nothing with it.
 */
package unnamed;

import com.google.android.datatransport.TransportScheduleCallback;

public final class ScheduleErrorIgnorer implements TransportScheduleCallback {
  public static final ScheduleErrorIgnorer INSTANCE = new ScheduleErrorIgnorer();

  @Override
  public void onSchedule(Exception ex) {
    // Scheduling errors are ignored.
  }
}
