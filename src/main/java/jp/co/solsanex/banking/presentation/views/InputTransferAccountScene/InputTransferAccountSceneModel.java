/*
 * Model for the transfer account screen; its constructor accepts a Context but keeps nothing.
 */
package jp.co.solsanex.banking.presentation.views.InputTransferAccountScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class InputTransferAccountSceneModel implements BaseModel {

    public InputTransferAccountSceneModel(Context context) {
    }
}
