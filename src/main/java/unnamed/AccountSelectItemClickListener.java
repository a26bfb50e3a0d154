/*
 * Handles a tap on an account list row. It marks the tapped customer as the main one, stores the
 * list globally and asks the activity's presenter to move to reauthentication. Repeated taps are
 * dropped by CheckClickHelper.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import jp.co.solsanex.banking.data.entity.usecase.DTOCustomerLoginInfo;
import jp.co.solsanex.banking.presentation.views.AccountListScene.AccountListSceneActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

public class AccountSelectItemClickListener implements AdapterView.OnItemClickListener {
    public final AccountListSceneActivity activity;
    public final ArrayList customerLoginInfos;

    public AccountSelectItemClickListener(AccountListSceneActivity activity, ArrayList customerLoginInfos) {
        this.activity = activity;
        this.customerLoginInfos = customerLoginInfos;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        // Entries are matched by id, not position, so every entry that shares the tapped entry's
        // id gets flag 1 and all others get 0. For example, with three distinct ids, tapping
        // position 1 gives flags 0, 1, 0.
        for (DTOCustomerLoginInfo info : (ArrayList<DTOCustomerLoginInfo>) customerLoginInfos) {
            if (((DTOCustomerLoginInfo)customerLoginInfos.get(position)).getId().equals(info.getId())) {
                info.setMainCustomerFlag(1);
            } else {
                info.setMainCustomerFlag(0);
            }
        }
        // The same list object, with its flags updated in place, is published before the scene
        // change.
        GlobalVariable.customerLoginInfos = customerLoginInfos;
        activity.presenter.moveReauthenticationScene();
    }
}
