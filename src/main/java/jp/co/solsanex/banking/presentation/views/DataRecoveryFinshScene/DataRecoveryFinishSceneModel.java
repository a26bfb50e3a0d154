/*
 * Supplies the finish presenter with login information. Each getLoginInformation call builds a new
 * MHAppLoginUseCaseImpl from the stored context and passes both callbacks straight through, so the
 * presenter receives the DTOLoginInformationResult or the error directly.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryFinshScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class DataRecoveryFinishSceneModel implements BaseModel {

    public Context context;


    public DataRecoveryFinishSceneModel(Context context) {
        this.context = context;
    }

    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> successCallBack, ErrorCallBack errorCallBack){
        MHAppLoginUseCaseImpl mhAppLoginUseCase = new MHAppLoginUseCaseImpl(context);
        mhAppLoginUseCase.getLoginInformation(successCallBack, errorCallBack);
    }
}
