/*
 * Supplies a RuntimeMXBean whose input-argument list is always empty and immutable.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.junit.internal.management.RuntimeMXBean;

public class EmptyRuntimeMXBean implements RuntimeMXBean {
    @Override
    public List<String> getInputArguments() {
        return Collections.emptyList();
    }
}
