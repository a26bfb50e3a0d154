package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardLoginInfo;
import jp.co.solsanex.banking.presentation.views.CashcardSelectAccount1Scene.CashcardSelectAccount1SceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardSelectAccount1Scene.CashcardSelectAccount1ScenePresenter;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * A row of the cash card account picker: the tapped account becomes the one with sort key 1 (the
 * one the cash card login screen shows), the others get 0, and the picker goes back to the login.
 */
public class AccountItemClickListener implements AdapterView.OnItemClickListener {
    public final CashcardSelectAccount1SceneActivity activity;
    public final List<DTOCashCardLoginInfo> cardLoginInfos;

    public AccountItemClickListener(CashcardSelectAccount1SceneActivity activity, List<DTOCashCardLoginInfo> cardLoginInfos) {
        this.activity = activity;
        this.cardLoginInfos = cardLoginInfos;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        for (int i = 0; i < cardLoginInfos.size(); i++) {
            cardLoginInfos.get(i).setSortKey(i == position ? 1 : 0);
        }
        ((CashcardSelectAccount1ScenePresenter) activity.mPresenter).moveLoginCashCardScene();
    }
}
