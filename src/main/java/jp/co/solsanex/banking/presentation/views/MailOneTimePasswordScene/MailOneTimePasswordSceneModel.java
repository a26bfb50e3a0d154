/*
 * A thin data layer for the mail one-time password screen, built from a context into two use case
 * objects. Each method forwards its arguments unchanged to one use case. Results reach the
 * presenter only through the success and error callbacks passed in.
 */
package jp.co.solsanex.banking.presentation.views.MailOneTimePasswordScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTOBackFromConfirmationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOMailOptAuthenticationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCase;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCaseImpl;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class MailOneTimePasswordSceneModel {

    public MHDirectCardUseCase directCardUseCase;
    public MHNewTransferUseCaseImpl newTransferUseCase;

    public MailOneTimePasswordSceneModel(Context context) {
        this.directCardUseCase = new MHDirectCardUseCaseImpl(context);
        this.newTransferUseCase = new MHNewTransferUseCaseImpl(context);
    }

    public void mailOptAuthentication(
            String mailOptNum,
            DataCallBack<DTOMailOptAuthenticationResult> successCallBack,
            ErrorCallBack failCallBack
    ) {
        // Checks the entered code through the direct card use case; the presenter navigates on
        // success or shows the error screen on failure.
        directCardUseCase.mailOptAuthentication(mailOptNum, successCallBack, failCallBack);
    }

    public void backFromMailConfirmation(
            DTOTransferTargetInfoResult dto,
            DataCallBack<DTOBackFromConfirmationResult> successCallBack,
            ErrorCallBack failCallBack
    ) {
        // Asks the new transfer use case where to return; the presenter reads the result's page
        // kind to pick the next screen.
        newTransferUseCase.backFromMailConfirmation(dto, successCallBack, failCallBack);
    }
}
