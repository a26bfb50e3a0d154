/*
 * Placeholder model for the screen: it implements BaseModel, and its constructor takes a Context
 * but keeps nothing.
 */
package jp.co.solsanex.banking.presentation.views.ChangeContactScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class ChangeContactSceneModel implements BaseModel {

    public ChangeContactSceneModel(Context context) {
    }

}
