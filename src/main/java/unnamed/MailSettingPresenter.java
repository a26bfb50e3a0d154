/*
 * Presenter for the mail setting screen. It holds that screen as its base view and forwards two
 * login DTOs to the login details entry screen. bindActivity or initView must run first, because
 * moveToLoginDetailsEntryScene casts baseView to the activity. That move starts the next screen,
 * finishes this one, and replaces the exit animation with a fade-out.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateLoginPasswordParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.LoginDetailsEntryScene.LoginDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.MailSettingScene.MailSettingSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;

public class MailSettingPresenter extends BasePresenter {

    public void bindActivity(MailSettingSceneActivity view) {
        super.initView(view);
    }

    /**
     * モデルしてのMailSettingSceneActivityを設定する
     *
     * @param baseView 設定したいモデル(MailSettingSceneActivity)
     */
    @Override
    public void initView(BaseView baseView) {
        // The cast makes a wrong view type fail here with ClassCastException instead of failing
        // later, when a move is attempted.
        super.initView((MailSettingSceneActivity) baseView);
    }

    public void moveToLoginDetailsEntryScene(DTOCreateLoginPasswordParam dtoCreateLoginPassword,DTOScrapeLoginResult dtoScrapeLoginResult) {
        Intent intent = new Intent(((MailSettingSceneActivity) baseView).getContext(), LoginDetailsEntrySceneActivity.class);
        intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_PARAM_DTO, dtoCreateLoginPassword);
        intent.putExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO, dtoScrapeLoginResult);
        // With CLEAR_TOP and SINGLE_TOP, an existing entry screen in the task is reused and the
        // screens above it are removed, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("LOGIN_DETAILS_ENTRY_SCENE_FROM", 1);
        ((MailSettingSceneActivity) baseView).moveToNextPage(intent);
        ((MailSettingSceneActivity) baseView).finish();
        ((MailSettingSceneActivity) baseView).overridePendingTransition(0, R.anim.down_fade_out);
    }
}
