/*
 * Shows a list backwards without copying it: index i reads index size - 1 - i of the wrapped list,
 * so with three elements index 0 reads index 2.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * Read-only view of a list in reverse order.
 */
public final class ReversedList extends AbstractList {

    public final List list;

    public ReversedList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int i) {
        return this.list.get((this.list.size() - i) - 1);
    }

    @Override
    public int size() {
        return this.list.size();
    }
}
