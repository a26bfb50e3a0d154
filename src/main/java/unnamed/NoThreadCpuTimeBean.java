/*
 * A ThreadMXBean that reports thread CPU time as unsupported and throws if it is read anyway.
 */
package unnamed;

import org.junit.internal.management.ThreadMXBean;

public final class NoThreadCpuTimeBean implements ThreadMXBean {
    @Override
    public long getThreadCpuTime(long id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isThreadCpuTimeSupported() {
        return false;
    }
}
