/*
 * Empty model for the issued-OTP scene; its constructor ignores the context and the class holds no
 * state.
 */
package jp.co.solsanex.banking.presentation.views.IssuedOtpScene;

import android.content.Context;

import jp.co.solsanex.banking.shared.base.BaseModel;

public class IssuedOtpSceneModel implements BaseModel {
    public IssuedOtpSceneModel(Context context) {

    }
}
