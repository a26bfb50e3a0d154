/*
 * Model with no state or behavior; its constructor ignores the context.
 */
package jp.co.solsanex.banking.presentation.views.AccountNameEditorScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class AccountNameEditorSceneModel implements BaseModel {
    public AccountNameEditorSceneModel(Context context) {
    }
}
