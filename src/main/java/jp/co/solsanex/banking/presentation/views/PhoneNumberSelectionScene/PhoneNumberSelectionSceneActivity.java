/*
 * Shows the phone numbers from the identity verification result and hands the tapped number to the
 * presenter, which sends the SMS code and moves on. In onCreate the presenter is bound first and
 * reads the launching intent, calling back seData to fill phoneNumbers, fromFlag and statusFrom.
 * Only after that are the adapter, status bar rows and confirm button built from those fields.
 * Clicks on the back row, the cancel and help ids and the list rows all go to the presenter, each
 * behind the CheckClickHelper.isTwoClick guard.
 */
package jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.ScrollToTopRunnable;

public class PhoneNumberSelectionSceneActivity extends BaseActivity implements View.OnClickListener,PhoneNumberSelectionSceneAdapter.ClickListener,PhoneNumberSelectionSceneView {

    public PhoneNumberSelectionScenePresenter presenter;
    /**
     * Filled by seData during presenter.initViewByIntentData and null until then, so anything
     * reading it must run after that call.
     */
    public List<String> phoneNumbers = null;

    public PhoneNumberSelectionSceneAdapter adapter;

    public RelativeLayout backLayout;
    public RecyclerView recyclerView;
    public NestedScrollView scrollView;
    public View dividerLine;
    public Button confirmButton;

    public LinearLayout statusBar1Layout,statusBar2Layout;

    /**
     * Copied from the intent by seData; statusFrom picks the confirm button label and fromFlag
     * picks which status bar row is shown.
     */
    public String statusFrom = "";
    public int fromFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number_selection_scene);
        setWindowStatusBarColor(R.color.colorWhite,false);

        // These steps must stay in this order: initViewByIntentData fills phoneNumbers, fromFlag
        // and statusFrom through seData, and the adapter and view setup below read them.
        presenter = new PhoneNumberSelectionScenePresenter();
        // Also stored in the base class field mPresenter, so BaseActivity code works on the same
        // instance.
        mPresenter = presenter;
        presenter.initView(this);
        presenter.initViewByIntentData();

        adapter = new PhoneNumberSelectionSceneAdapter(this,phoneNumbers,this);

        // バック用レイアウト
        this.backLayout = findViewById(R.id.rl_phone_num_selection_back);
        backLayout.setOnClickListener(this);

        scrollView = findViewById(R.id.sv_phone_num_selection);
        // Posted to the view's message queue, so it runs after the scroll view has been laid out.
        scrollView.post(new ScrollToTopRunnable(this));

        // UI設定
        this.recyclerView = this.findViewById(R.id.rv_phone_num_selection_items);

        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(this.adapter);

        // 下線
        dividerLine = this.findViewById(R.id.v_phone_num_selection_line);
        // Hides the line under the list when there are no numbers, for example when the intent
        // carried no result DTO and the presenter passed an empty list.
        if(phoneNumbers.size() == 0){
            dividerLine.setVisibility(View.GONE);
        }

        statusBar1Layout = findViewById(R.id.ll_status_bar1);
        statusBar2Layout = findViewById(R.id.ll_status_bar2);

        // A flag of 1 shows the first status bar row; 0, the default when the extra is missing, or
        // any other value shows the second.
        if(1 == fromFlag){
            statusBar1Layout.setVisibility(View.VISIBLE);
            statusBar2Layout.setVisibility(View.GONE);
        }else{
            statusBar1Layout.setVisibility(View.GONE);
            statusBar2Layout.setVisibility(View.VISIBLE);
        }

        confirmButton = findViewById(R.id.btn_phone_num_selection_confirm);
        // Values "04" and "05" share one label and "03" gets another. Any other value, including
        // null when the extra is missing, hides the button.
        if ("04".equals(statusFrom) || "05".equals(statusFrom)) {
            confirmButton.setText(R.string.phone_number_selection_09);
        } else if ("03".equals(statusFrom)) {
            confirmButton.setText(R.string.phone_number_selection_10);
        } else {
            confirmButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to this screen is logged again as a view.
        sendFirebaseScreenView(
                FirebaseHelper.ScreenID.PhoneNumberSelectionScene,
                PhoneNumberSelectionSceneActivity.class.getSimpleName());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void moveToNextPage(Intent pageIntent) {
        startActivity(pageIntent);
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then lets the presenter's goBack add its
        // left-to-right transition for the known statusFrom values.
        super.onBackPressed();
        presenter.goBack();
    }


    @Override
    public void onClick(View v) {
        // A click the helper reports as repeated is dropped, so a quick double tap does not start
        // two navigations.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_phone_num_selection_cancel:   // 否認
                presenter.cancel();
                break;
            case R.id.btn_phone_num_selection_help:     // 困った
                presenter.goHelp();
                break;
            case R.id.rl_phone_num_selection_back:      // バック
                presenter.goBack();
                break;
        }
    }

    @Override
    public void sendClickListener(String phoneNumber) {
        // Same guard as onClick, so a quick second tap on a row does not send a second SMS
        // request.
        if(CheckClickHelper.isTwoClick()){
            return;
        }
        presenter.sendSMS(phoneNumber);
    }

    /**
     * Called by the presenter from initViewByIntentData before the adapter exists; the list is
     * kept by reference and the adapter is built on it.
     */
    @Override
    public void seData(List<String> dto, int from,String status_from) {
        phoneNumbers = dto;
        fromFlag = from;
        statusFrom = status_from;
    }

}
