/*
 * Binds one item, at its position, into a view inside a parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ItemBinder<T> {
    void bind(ViewGroup parent, View view, T item, int positions);
}
