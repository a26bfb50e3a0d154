/*
 * Defines, beyond the BaseView contract, the navigation call that opens transfer entry for a
 * chosen registered account together with the full account result.
 */
package jp.co.solsanex.banking.presentation.views.SelectPayeeScene;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.shared.base.BaseView;

public interface SelectPayeeSceneView extends BaseView {
    void moveToTransferDetailsEntrySceneFromSelect(DTOAccountToList dtoAccountToList,
                                                   DTOGetOwnTargetAccountResult ownTargetAccount);
}
