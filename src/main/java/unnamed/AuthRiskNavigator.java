/*
 * Picks the screen to open after identity verification, based on a stored date and a menu code.
 * run first hides loading. If the date equals a fixed far-future date, it goes to the H risk
 * scene. If DateHelper.compareSystemTimeAddTen2 accepts the date, one of two M risk scenes is
 * chosen, depending on whether notifications are enabled. Otherwise the menu code chooses between
 * the customer menu top and a scrape login.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.Date;

import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.presentation.views.SMSendAgainScene.SMSendAgainScenePresenter;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class AuthRiskNavigator implements Runnable {

    //presenter対象
    public final SMSendAgainScenePresenter presenter;
    //比較対象日時
    public final Date date;
    //シーンパラメータ
    public final String sceneParam;
    //メニューコード
    public final String menuCode;
    // 本人確認結果
    public final DTOIdentityVerificationResult identityResult;
    //パスワード
    public final String loginSecret;

    /**
     * 遷移呼び出し
     */
    public AuthRiskNavigator(SMSendAgainScenePresenter presenter,
                             Date date,
                             String sceneParam,
                             String menuCode,
                             DTOIdentityVerificationResult identityResult,
                             String loginSecret) {
        this.presenter = presenter;
        this.date = date;
        this.sceneParam = sceneParam;
        this.menuCode = menuCode;
        this.identityResult = identityResult;
        // Sent together with the verified customer id to the scrape login for menu codes 04 and
        // 05.
        this.loginSecret = loginSecret;
    }

    @Override
    public void run() {
        presenter.baseView.hideLoading();
        // The date is compared to the second, so only a date of exactly 2099-12-31 00:00:00
        // selects the H risk scene.
        Date day = DateHelper.getDate("2099-12-31-00-00-00", "yyyy-MM-dd-HH-mm-ss");

        if(DateHelper.dateCompare(day,date,DateHelper.CompareAccuracy.second) == 0){
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.53_ログend");
            presenter.moveToAddAuthenticationRiskHScene(sceneParam);


        }else if (DateHelper.compareSystemTimeAddTen2(date)) {
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.117_ログend");
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.53_ログend");
            //プッシュ通知許可チェック
            boolean push = false;
            // If areNotificationsEnabled throws, the error is printed and push stays false, so the
            // push-off scene is chosen.
            Context context = presenter.baseView.getContext();
            try {
                push = NotificationManagerCompat.from(context).areNotificationsEnabled();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!push) {
                //Mゾーン（プッシュ通知OFF）
                presenter.moveToAddAuthenticationRiskMPushScene(sceneParam);

            } else {
                //Mゾーン（プッシュ通知ON）
                presenter.moveToAddAuthenticationRiskMPushOverScene(sceneParam);
            }

        } else if (!DateHelper.compareSystemTimeAddTen2(date)) {
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.117_ログend");
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.53_ログend");
            //メニューコードで判断
            if ("03".equals(this.menuCode)) {
                // Menu code 03 goes to the customer menu top without logging in again.
                presenter.moveToCustomerMenuTopScene();

            } else if ("04".equals(this.menuCode)) {
                // Codes 04 and 05 differ only in the fourth argument, 98 or 99; for any other code
                // nothing happens after loading is hidden.
                presenter.baseView.hideButton();
                presenter.scrapeLoginPresenter.doScrapeLoginByCustomerNum(this.identityResult.getCustomerId(), this.loginSecret, "", "98", 8);

            } else if ("05".equals(this.menuCode)) {
                presenter.baseView.hideButton();
                presenter.scrapeLoginPresenter.doScrapeLoginByCustomerNum(this.identityResult.getCustomerId(), this.loginSecret, "", "99", 8);
            }
        }
    }
}
