package unnamed;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.co.solsanex.banking.domain.usecase.MHNewTransferUseCaseImpl;
import jp.co.solsanex.banking.presentation.views.TransferAccountNumberEntryScene.TransferAccountNumberEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * What the account-number entry screen drives, whichever screen opened it: the state of the typed
 * number (-1 invalid, 0 empty, 1 valid; the screen sets it and observes it), going back,
 * cancelling and going on to the transfer details with the chosen type and number.
 */
public abstract class TransferAccountNumberEntryViewModel extends BasePresenter<TransferAccountNumberEntrySceneActivity> {
    public final MutableLiveData<Integer> inputState = new MutableLiveData<>();
    public final LiveData<Integer> validationState = inputState;
    public Model model;

    /** The use case the entry screen's server steps go through. */
    public static class Model {
        public final MHNewTransferUseCaseImpl sceneModel;

        public Model(Context context) {
            this.sceneModel = new MHNewTransferUseCaseImpl(context);
        }
    }

    @Override
    public void initView(TransferAccountNumberEntrySceneActivity activity) {
        super.initView(activity);
        model = new Model(activity.getContext());
    }

    public void goBack() {
        baseView.finish();
    }

    public abstract void back();

    public abstract void cancel();

    /** The hover sheet was closed. */
    public void close() {
        goToTransferDetailsEntry();
    }

    public void goToTransferDetailsEntry() {
        goBack();
    }

    public void goToTransferDetails(String accountType, String accountNumber) {
    }

    /** Goes on with the chosen account type and number. */
    public void setTransferAccountAndOpenDetails(String accountType, String accountNumber) {
        goToTransferDetails(accountType, accountNumber);
    }
}
