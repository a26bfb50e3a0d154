/*
 * Empty model for the finish screen; its constructor ignores the context it receives.
 */
package jp.co.solsanex.banking.presentation.views.DataBackupFinishScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class DataBackupFinishSceneModel implements BaseModel {
    public DataBackupFinishSceneModel(Context context) {
    }
}
