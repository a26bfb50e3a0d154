/*
 * An empty model for this scene: the constructor takes a Context and stores nothing.
 */
package jp.co.solsanex.banking.presentation.views.SwitchTransferRecipientScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class SwitchTransferRecipientSceneModel implements BaseModel {
    public SwitchTransferRecipientSceneModel(Context context) {
    }
}
