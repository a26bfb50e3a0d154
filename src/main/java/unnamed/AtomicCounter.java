/*
 * Holds one AtomicInteger, starting at zero, that callers share as a counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter
{
	public final AtomicInteger counter = new AtomicInteger();

}
