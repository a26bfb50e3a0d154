/*
 * Data layer for the image selection screen. Each call builds a new direct-user-account use case
 * from the stored context and passes the success and error callbacks straight through, so results
 * reach the presenter only through those callbacks.
 */
package jp.co.solsanex.banking.presentation.views.LoginImageSelectionScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTONewImageResult;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQResult;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectUserAccountUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class LoginImageSelectionSceneModel {

    public Context context;

    public LoginImageSelectionSceneModel(Context context) {
        this.context = context;
    }

    public void getNewImage(DataCallBack<DTONewImageResult> success, ErrorCallBack error) {
        new MHActivateDirectUserAccountUseCaseImpl(context).getNewImage(success, error);
    }

    /**
     * Sends the chosen image's pmSel to getRskCQ; the presenter calls this from activate.
     */
    public void mhActivateDirectUserAccountUseCase(String pmSel, DataCallBack<DTORskCQResult> success, ErrorCallBack error) {
        new MHActivateDirectUserAccountUseCaseImpl(context).getRskCQ(pmSel, success, error);
    }
}
