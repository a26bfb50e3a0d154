/*
 * Handles the customer number list result for the customer menu top presenter. It hides loading,
 * adds the numbers to the shared list and redraws the rectangle display. It then asks the model
 * for the next-show flag, passing success and error callbacks built around this object.
 */
package unnamed;

import java.util.ArrayList;

import jp.co.solsanex.banking.presentation.views.CustomerMenuTopScene.CustomermenuTopScenePresenter;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

public class CustomerNumberCallBack implements DataCallBack {

    public final CustomermenuTopScenePresenter presenter;
    public final ArrayList numberList;

    public CustomerNumberCallBack(CustomermenuTopScenePresenter presenter, ArrayList customerNumberList) {
        this.presenter = presenter;
        this.numberList = customerNumberList;
    }

    @Override
    public void success(Object o) {
        LaunchWorker.CustomerNumberListResult result = (LaunchWorker.CustomerNumberListResult) o;

        presenter.baseView.hideLoading();

        // Extends the list passed to the constructor instead of replacing it, so entries already
        // in it stay.
        numberList.addAll(result.getNumberList());
        // The badge of the other customers' unread items follows their counts.
        presenter.baseView.initRectangleShow(numberList);

        presenter.model.getNextShowOFITFFlg(new NextShowFlagCallBack(this), new CashcardErrorCallBack(this));

    }
}
