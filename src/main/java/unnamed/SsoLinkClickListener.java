/*
 * Forwards a tap on its view to the presenter's moveToSSOGetUrl call, reached through the shared
 * ViewPagerDatas.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.TransactionListScene.ViewPagerDatas;

public class SsoLinkClickListener implements View.OnClickListener {
    public final ViewPagerDatas datas;
    public SsoLinkClickListener(ViewPagerDatas datas){
        this.datas=datas;
    }
    @Override
    public void onClick(View view) {
        this.datas.presenter.moveToSSOGetUrl();
    }
}
