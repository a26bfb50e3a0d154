/*
 * Mediates between the investment screen and its model, fetching the SSO URL and storing the
 * next-show flag, then reporting back through the bound activity. initView must run first because
 * it creates the model from the activity's context, and the activity calls it at the end of
 * onCreate. A successful URL fetch hides the loading indicator and hands the URI to goWebClent. A
 * failure opens the customer error screen with the error details.
 */
package jp.co.solsanex.banking.presentation.views.TutorialInvestmentScene;

import android.content.Intent;

import jp.co.solsanex.banking.data.entity.usecase.DTOSSOResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

/**
 * @className: TutorialInvestmentScenePresenter
 * @description: Presenterクラス
 */
public class TutorialInvestmentScenePresenter extends BasePresenter<TutorialInvestmentSceneActivity> {

    public TutorialInvestmentSceneModel model;

    /**
     * @Methodname: getSSOWebUrl
     * @description: SSO用WebUrl 設定
     */
    public void getSSOWebUrl(String targetSite) {
        // Shown here and hidden in both callbacks, so the indicator clears whether the request
        // succeeds or fails.
        baseView.showLoading();
        model.getSSOWebUrl(targetSite, new DataCallBack<DTOSSOResult>() {
            @Override
            public void success(DTOSSOResult data) {
                sendFirebaseEvent(FirebaseHelper.EventID.InvestmentTrust2LNK);
                baseView.hideLoading();
                baseView.goWebClent(data.getUri());
            }
        }, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
                baseView.hideLoading();
                /*
                 * エラーセット
                 */
                ErrorInformation errorInformation = new ErrorInformation();
                // The error screen receives the error, the customer number read from the context
                // and a fixed frame ID, packed into one extra under the key errorInformation.
                errorInformation.setCustomError(error);
                //カスタマー番号
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                //フレームID
                errorInformation.setFrameId("3M");
                //画面へパラメーター設定
                Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }
        });

    }


    /**
     * @Methodname: setNextShowOFITFFlg
     * @description: 投資ガイド次回表示フラグ
     */
    public void setNextShowOFITFFlg(Integer status) {
        // The callback ignores errors, so a failed flag update does not hold back the URL request
        // that the activity starts right after this call.
        model.setNextShowOFITFFlg(status, new ErrorCallBack() {
            @Override
            public void error(CustomError error) {
            }
        });
    }

    @Override
    public void initView(TutorialInvestmentSceneActivity baseView) {
        super.initView(baseView);
        model = new TutorialInvestmentSceneModel(baseView.getContext());
    }
}
