/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served: only the members the home screens call. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown above the content while pulling and refreshing. */
public interface RefreshHeader {
    View getView();

    /** Called when the pull state changes: 0 idle, 1 pulling, 2 release to refresh, 3 refreshing. */
    void onStateChanged(int state);
}
