/*
 * Empty model for the terms-of-use screen; its constructor accepts a context but keeps nothing.
 */
package jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class ContentsOfTermsOfUseSceneModel implements BaseModel {

    public ContentsOfTermsOfUseSceneModel( Context context ) {
    }
}
