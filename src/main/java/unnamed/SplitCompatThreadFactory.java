/*
 * Thread factory that gives every thread it creates the same name, "SplitCompatBackgroundThread".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class SplitCompatThreadFactory implements ThreadFactory {

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "SplitCompatBackgroundThread");
  }
}
