/*
 * Model for the terms menu that holds no state. Its constructor accepts a Context and keeps
 * nothing.
 */
package jp.co.solsanex.banking.presentation.views.TermsMenuScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class TermsMenuSceneModel implements BaseModel {
    public TermsMenuSceneModel(Context context) {
    }
}
