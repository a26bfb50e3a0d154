/*
 * Model for the additional-application scene that passes a usage-account selection on to
 * MHUsageAccountUseCaseImpl. It keeps the Context it was built with so that each call can build a
 * use case from it, and the outcome is reported through the success and error callbacks handed in.
 */
package jp.co.solsanex.banking.presentation.views.AdditionalApplicationScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOUsageAccountInfo;
import jp.co.solsanex.banking.domain.usecase.MHUsageAccountUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class AdditionalApplicationSceneModel implements BaseModel {

    public Context context;

    public AdditionalApplicationSceneModel(Context context) {
        this.context = context;
    }

    /**
     * 追加申込み使用口座情報を設定する。
     *
     * @param intAccountSeq 追加申込み使用口座番号
     * @param successCallBack リクエスト成功コールバック
     * @param errorCallBack  エラーコールバック
     */
    public void setUsageAccount(int intAccountSeq, DataCallBack<DTOUsageAccountInfo> successCallBack, ErrorCallBack errorCallBack) {
        // A new use case object is built from the stored context on every call, and this model
        // caches nothing between calls.
        MHUsageAccountUseCaseImpl accountUseCase = new MHUsageAccountUseCaseImpl(context);
        accountUseCase.setUsageAccount(intAccountSeq, successCallBack, errorCallBack);
    }
}
