/*
 * Screen contract extending BaseView with registerOtp, through which InputPostcardPwSceneActivity
 * receives the set OTP use password result.
 */
package jp.co.solsanex.banking.presentation.views.InputPostcardPwScene;

import jp.co.solsanex.banking.data.entity.usecase.DTOSetOTPUsePasswordResult;
import jp.co.solsanex.banking.shared.base.BaseView;

public interface InputPostcardPwSceneView extends BaseView {

    void registerOtp(DTOSetOTPUsePasswordResult result);
}
