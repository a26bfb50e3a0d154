/* Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served: only the members the home screens call. */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setHeaderHeight(float dp);

    RefreshLayout setDragRate(float rate);

    RefreshLayout setHeaderTriggerRate(float rate);

    RefreshLayout setDisableContentWhenRefresh(boolean disable);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh(boolean success);
}
