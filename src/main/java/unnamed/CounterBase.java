/*
 * Adds a second AtomicLong, starting at zero, to AtomicCounter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class CounterBase extends AtomicCounter {
    public final AtomicLong counter2 = new AtomicLong();
}
