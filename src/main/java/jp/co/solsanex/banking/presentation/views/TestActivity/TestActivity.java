/*
 * Test screen that acts on a button click, depending on a checkbox mirrored into importChecked.
 * When the box is checked, it imports a database for the typed case number. When it is not, it
 * writes that number to ApiAccess.testCaseNum. The import path shows loading and then calls the
 * model's importDB with a callback that hands the result to the presenter's onImportFinished.
 * showLoading and hideLoading add a progress bar and an overlay to the base behavior, and the
 * setting button starts SplashSceneActivity.
 */
package jp.co.solsanex.banking.presentation.views.TestActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.network.ApiAccess;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;

import unnamed.TestPresenter;

public class TestActivity extends BaseActivity implements BaseView {
    public TestPresenter presenter;

    public View progressBarView;

    public ProgressBar progressBar;
    public EditText accountNumberEdit;
    public View settingButton;

    /**
     * Starts as false, so a click before the checkbox is touched takes the testCaseNum branch.
     */
    public boolean importChecked = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        presenter = new TestPresenter();
        presenter.initViewFromActivity(this);
        mPresenter = presenter;

        progressBarView = findViewById(R.id.progressBarView);
        progressBar = findViewById(R.id.progressBar);
        accountNumberEdit = findViewById(R.id.account_number);

        CheckBox checkBox = findViewById(R.id.checkBox);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> importChecked = isChecked);

        settingButton = findViewById(R.id.btn_setActivity);
        settingButton.setOnClickListener(view -> moveToNextPage(new Intent(getContext(), SplashSceneActivity.class)));
    }

    @Override
    public void showLoading() {
        // The base loading behavior runs first, then both progress views are shown. hideLoading
        // undoes this with GONE in the same order.
        super.showLoading();
        progressBar.setVisibility(View.VISIBLE);
        progressBarView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        progressBar.setVisibility(View.GONE);
        progressBarView.setVisibility(View.GONE);
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    public void showImportMessage(String message) {
        TextView messageView = findViewById(R.id.import_message);
        messageView.setText(message);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.button) {
            // The text is used exactly as typed, so an empty field passes an empty string to
            // whichever branch runs.
            String caseNum = accountNumberEdit.getText().toString();
            if (importChecked) {
                // Nothing in this method hides the loading again. Hiding is left to the code
                // reached through the import callback.
                presenter.baseView.showLoading();
                presenter.model.importDB(caseNum, result -> presenter.onImportFinished(result));
            } else {
                ApiAccess.testCaseNum = caseNum;
            }
        }
    }
}
