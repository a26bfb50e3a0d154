package unnamed;

import jp.co.solsanex.banking.presentation.views.TestActivity.TestActivity;
import jp.co.solsanex.banking.presentation.views.TestActivity.TestModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the debug test screen: binds the screen and its model, and shows the result of a
 * test-case database import.
 */
public class TestPresenter extends BasePresenter<TestActivity> {
    public TestModel model;

    public void initViewFromActivity(TestActivity activity) {
        super.initView(activity);
        model = new TestModel(activity.getContext());
    }

    public void onImportFinished(String result) {
        baseView.hideLoading();
        baseView.showImportMessage(result);
    }
}
