/*
 * Model for this scene; it keeps no state, and its constructor ignores the context.
 */
package jp.co.solsanex.banking.presentation.views.SwitchTransferAccountScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class SwitchTransferAccountSceneModel implements BaseModel {

    public SwitchTransferAccountSceneModel(Context context) {

    }
}
