/*
 * Declares the one callback the confirmation presenter uses to render the screen, which receives
 * the confirmation type, the transfer and password DTOs, the reminder id and the nickname.
 */
package jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.shared.base.BaseView;

public interface  TransferDetailsConfirmationSceneView extends BaseView {

    void getSTS001View(String type,
                       DTOTransferTargetInfoResult dto, DTOAccountTransferPasswordResult password,
                       int reminderId, String nickName);

}
