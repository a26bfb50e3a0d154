/*
 * Forwards two requests to use-case objects: deleting the direct-card registration for a hashed
 * customer id, and fetching login information. Each call builds a fresh use case from the stored
 * context and passes both callbacks through unchanged. No state is kept between requests.
 */
package jp.co.solsanex.banking.presentation.views.ResumeRegistrationScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class ResumeRegistrationSceneModel implements BaseModel {
    /**
     * Held for the model's lifetime and handed to each use case it creates.
     */
    public Context context;

    public ResumeRegistrationSceneModel(Context context) {
        this.context = context;
    }

    /**
     * ダイレクトカード削除
     */
    public void doDirectCardDelete(String hashedCustomerId, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack) {
        MHDirectCardUseCaseImpl useCase = new MHDirectCardUseCaseImpl(context);
        useCase.directCardDelete(hashedCustomerId, callBack, errorCallBack);
    }

    /**
     * ログイン情報取得
     */
    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> comp, ErrorCallBack errorCallBack) {
        MHAppLoginUseCaseImpl useCase = new MHAppLoginUseCaseImpl(context);
        useCase.getLoginInformation(comp, errorCallBack);
    }
}
