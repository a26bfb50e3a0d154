/*
 * Carries the results of a resend step and, when run, hides the loading indicator and sends the
 * user to the next screen through the presenter. The date is checked first. A fixed sentinel
 * timestamp leads to the risk H scene. A true result from compareSystemTimeAddTen2 leads to one of
 * the two push-notification scenes. Otherwise statusCode, with authType, picks the screen. The
 * remaining fields are only passed through to the chosen presenter method.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import java.util.Date;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalActivity;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalPresenter;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class SMSendAgainRoutingTask implements Runnable{
    public final SMSendAgainSceneModalPresenter presenter;
    public final Date date;
    public final String accountNumber;
    public final String statusCode;
    public final int authType;
    public final String passCode;
    public final int passCodeType;
    public final String splashInfo;
    public final String loginDetail;
    public final DTOScrapeLoginResult scrapeResult;
    public final DTOTransferTargetInfoResult transferTargetResult;
    public final DTOAccountTransferPasswordResult passwordResult;

    public SMSendAgainRoutingTask(SMSendAgainSceneModalPresenter presenter, Date date, String accountNumber,
                                  String statusCode, int authType, String passCode, int passCodeType,
                                  String splashInfo, String loginDetail, DTOScrapeLoginResult scrapeResult,
                                  DTOTransferTargetInfoResult transferTargetResult,
                                  DTOAccountTransferPasswordResult passwordResult){
        this.presenter = presenter;
        this.date = date;
        this.accountNumber = accountNumber;
        this.statusCode = statusCode;
        this.authType = authType;
        this.passCode = passCode;
        this.passCodeType = passCodeType;
        this.splashInfo = splashInfo;
        this.loginDetail = loginDetail;
        this.scrapeResult = scrapeResult;
        this.transferTargetResult = transferTargetResult;
        this.passwordResult = passwordResult;
    }

    @Override
    public void run() {
        presenter.baseView.hideLoading();
        // Compared at second accuracy, so only a date exactly equal to the parsed sentinel takes
        // this branch.
        if(DateHelper.dateCompare(DateHelper.getDate("2099-12-31-00-00-00", "yyyy-MM-dd-HH-mm-ss"), date,
                DateHelper.CompareAccuracy.second) == 0){
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.54_ログend");
            presenter.moveToAddAuthenticationRiskHScene(accountNumber);
        }else if(DateHelper.compareSystemTimeAddTen2(date)){
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.118_ログend");
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.54_ログend");
            Context context = presenter.baseView.getContext();
            boolean notificationsEnabled;
            try {
                // Any exception while reading the setting counts as notifications disabled, so the
                // user lands on the permission scene rather than the task failing.
                notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
            } catch (Exception e) {
                e.printStackTrace();
                notificationsEnabled = false;
            }
            if(!notificationsEnabled){
                //プッシュ通知許可設定画面に移動
                presenter.moveToAddAuthenticationRiskMPushScene(accountNumber);
            }else{
                //プッシュ通知許可完了画面に移動
                presenter.moveToAddAuthenticationRiskMPushOverScene(accountNumber);
            }
        }else if(!DateHelper.compareSystemTimeAddTen2(date)){
            // Reached when the second compareSystemTimeAddTen2 call returns false; the helper is
            // evaluated again here rather than reusing the first result.
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.118_ログend");
            LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.54_ログend");
            // Codes 00, 01 and 03 share one route: authType 4 goes to the six-digit second
            // password scene, any other authType to passcode login with passCode and passCodeType.
            if("01".equals(statusCode)||"03".equals(statusCode) || "00".equals(statusCode)){
                if (authType == 4){
                    presenter.moveToSecondPwdSixDigitsScene(statusCode,accountNumber);
                } else {
                    presenter.moveToPassCodeLoginScene(statusCode, accountNumber, passCode, passCodeType);
                }
            }else if("02".equals(statusCode)){
                presenter.moveToSplashSceneActivity(statusCode,splashInfo,accountNumber);
            } else if("98".equals(statusCode) || "99".equals(statusCode) || "07".equals(statusCode)){
                // Codes 98, 99 and 07 open login details entry with the scrape result. A
                // statusCode matching none of the listed codes opens no screen, leaving only the
                // loading indicator hidden.
                presenter.moveToLoginDetailsEntryScene(accountNumber,statusCode,splashInfo,loginDetail,scrapeResult);
            } else if("06".equals(statusCode)){
                // Only code 06 uses authType together with the transfer target and password
                // results.
                presenter.moveToScndPwdConfirmationScene(statusCode,accountNumber,authType,
                        transferTargetResult,passwordResult);
            }
        }
    }

}
