/*
 * Issue scene model that keeps no state: its constructor ignores the given Context, and the class
 * only fulfils BaseModel.
 */
package jp.co.solsanex.banking.presentation.views.CustomerNumberIssueScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class CustomerNumberIssueSceneModel implements BaseModel {

    public CustomerNumberIssueSceneModel(Context context) {

    }
}
