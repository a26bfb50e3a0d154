/*
 * Handles the result of a biometric setting change made from the cash card service screen. It
 * hides the loading indicator, then either confirms the new on or off state with a snackbar or
 * restores the switch. For some failure codes it also opens the customer error screen carrying the
 * error, the customer number and a fixed frame id.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardServiceScene.CashcardServiceScenePresenter;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

public class BiometricSettingCallBack implements DataCallBack {
    public final CashcardServiceScenePresenter outer;
    /**
     * The state the user asked for; it picks the confirmation message, and its negation is the
     * state restored on failure.
     */
    public final boolean enabled;
    public BiometricSettingCallBack(CashcardServiceScenePresenter outer, boolean enabled){
        this.outer=outer;
        this.enabled=enabled;
    }
    @Override
    public void success(Object bioMetricAuthResult) {
        // The caller must pass a BiometricAuthResult; any other type throws ClassCastException
        // here, before the loading indicator is hidden.
        BiometricAuthWorker.BiometricAuthResult biometricAuthResult= (BiometricAuthWorker.BiometricAuthResult) bioMetricAuthResult;
        this.outer.baseView.hideLoading();
        if(biometricAuthResult.result==0){
            //show message
            SnackbarHelper snackbarHelper=new SnackbarHelper(this.outer.baseView.getContext());
            snackbarHelper.setText(this.enabled ? "生体認証の設定をオンにしました。" : "生体認証の設定をオフにしました。").info().show();
        }else{
            // revert the switch to its previous state
            this.outer.baseView.backBiometric(!this.enabled);
        }
        // results 2 to 5 may carry an error to show on the error screen
        if(biometricAuthResult.result==2 || biometricAuthResult.result==3 || biometricAuthResult.result==4 || biometricAuthResult.result==5){
            // Without an error object there is nothing to show, so the switch revert above is the
            // only response.
            if(biometricAuthResult.error==null) return;
            ErrorInformation errorInformation=new ErrorInformation();
            errorInformation.setCustomError(biometricAuthResult.error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.outer.baseView.getContext()));
            errorInformation.setFrameId("21");
            final Intent intent = new Intent(this.outer.baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation",errorInformation);
            this.outer.baseView.startActivity(intent);
        }
    }
}
