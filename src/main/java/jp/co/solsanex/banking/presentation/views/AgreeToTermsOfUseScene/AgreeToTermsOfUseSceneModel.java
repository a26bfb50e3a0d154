/*
 * Empty model for the terms-of-use scene; its constructor accepts a Context but stores nothing.
 */
package jp.co.solsanex.banking.presentation.views.AgreeToTermsOfUseScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class AgreeToTermsOfUseSceneModel implements BaseModel {

    public AgreeToTermsOfUseSceneModel(Context context) {

    }
}
