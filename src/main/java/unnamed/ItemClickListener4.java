/*
 * Receives item clicks with the parent, clicked view, item and position.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ItemClickListener4<T>{

    void onItemClick(ViewGroup parent, View view, T u, int position);
}
