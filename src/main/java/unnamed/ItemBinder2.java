/*
 * Fills one list row view from an item, a shared DTO and the row's position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ItemBinder2<T, Y> {
    void bindItem(ViewGroup parent, View viewItem, T item, Y dto, int position);
}
