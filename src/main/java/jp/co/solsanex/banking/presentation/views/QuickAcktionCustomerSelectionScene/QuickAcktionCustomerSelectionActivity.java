/*
 * Screen that lets the user pick one of several customers, in one of two modes chosen by the
 * SCENE_MODE extra. The static start methods build the launch intent. The second-PIN mode carries
 * a status value and a list of customer results, shows masked contract numbers and leads into the
 * presenter's biometric info lookup. The QR mode carries a parcelable NumberList list and hands
 * the tapped entry to the presenter's QR process. In both modes the rows go into one of two
 * recycler views depending on the count, back-key presses are swallowed, and the close button ends
 * the whole app.
 */
package jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardProcessedResult;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CommonHelper;
import unnamed.CustomerSelectionListener;

public class QuickAcktionCustomerSelectionActivity extends BaseActivity {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneMode {

    }

    public static final int SECOND_PIN       = 0;
    public static final int VERIFICATION_QR  = 1;

    /**
     * Swallows the down event of the back key, so back does not leave the screen; every other key
     * event, including back key-up, takes the default path.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public QuickAckitionCustomerSelectionAdapter adapter;
    /**
     * Display strings built in onCreate, one per customer result and in the same order, so a row
     * position also indexes customerResults.
     */
    public ArrayList<String> maskedNumbers = new ArrayList<>();
    public RecyclerView   recyclerView;
    public RecyclerView   recyclerViewMore;
    public TextView closeButton;  //close button
    public TextView indexView;
    public QuickAcktionCustomerSelectionPresenter presenter;
    /**
     * Status value from the launch intent, passed on to the biometric lookup and the error reset
     * calls in second-PIN mode.
     */
    public String statusFrom;
    public ArrayList<DTODirectCardProcessedResult> customerResults = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_ackition_customer_selection_scene);
        setWindowStatusBarColor(R.color.colorPrimaryBlue, true);

        recyclerView       = findViewById(R.id.rc_quick_customer_selection);
        recyclerViewMore   = findViewById(R.id.rc_quick_customer_selection_more);
        closeButton        = findViewById(R.id.tv_quick_customer_selection);
        indexView          = findViewById(R.id.tv_index);

        presenter = new QuickAcktionCustomerSelectionPresenter();
        presenter.initView(this);
        // The presenter and its model are set up here, before any adapter can forward a tap to it.
        mPresenter = presenter;

        // A missing extra defaults to 0, which selects the second-PIN mode.
        int sceneMode = getIntent().getIntExtra("SCENE_MODE", 0);

        if (sceneMode == SECOND_PIN) {
            //顧客データの読み込み
            statusFrom = getIntent().getStringExtra("QUICKACKTION_STATUSFROM");
            customerResults = (ArrayList<DTODirectCardProcessedResult>)(getIntent().getExtras().get("QUICKACKTION_DATA_DTO"));
            if (customerResults != null) {
                for (int i = 0; i < customerResults.size(); i++) {
                    String maskedKeiyakuNumber = customerResults.get(i).getMaskedKeiyakuNumber();
                    // An 8-character number is handed to the helper with range 0 to 4 and four
                    // asterisks, and a 10-character one with range 0 to 5 and five asterisks; any
                    // other length is shown unchanged.
                    if (maskedKeiyakuNumber.length() == 8) {
                        String showKeiyakuNumber = CommonHelper.appendSubstringAndReturn(maskedKeiyakuNumber, 0, 4, new StringBuilder(), "****");
                        maskedNumbers.add(showKeiyakuNumber);
                    } else if (maskedKeiyakuNumber.length() == 10) {
                        String showKeiyakuNumber = CommonHelper.appendSubstringAndReturn(maskedKeiyakuNumber, 0, 5, new StringBuilder(), "*****");
                        maskedNumbers.add(showKeiyakuNumber);
                    } else {
                        maskedNumbers.add(maskedKeiyakuNumber);
                    }
                }
            }

            adapter = new QuickAckitionCustomerSelectionAdapter(this, maskedNumbers);
            // With no entries neither list gets the adapter. Fewer than 5 entries use the first
            // list, so 4 entries go there, while 5 or more go to the second list.
            if(maskedNumbers.size() > 0){
                if(maskedNumbers.size() < 5){
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerViewMore.setVisibility(View.GONE);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                }else {
                    recyclerViewMore.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recyclerViewMore.setAdapter(adapter);
                    recyclerViewMore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                }
            }

            //顧客選択リスナー
            adapter.setListener(new CustomerSelectionListener(this));

            closeButton.setOnClickListener(view -> closeApp());
        } else {
            // The same size split applies here; when the extra is missing no adapter is attached,
            // though the index text and close button are still set.
            ArrayList<NumberList> numbers = getIntent().getParcelableArrayListExtra("CUSTOMER_LIST");

            indexView.setText(R.string.quick_ackition_customer_Selection_scene_04);

            closeButton.setOnClickListener(view -> closeApp());

            if (numbers != null) {
                CustomerNumberListAdapter adapter = new CustomerNumberListAdapter(presenter::startQRProcess);
                if(numbers.size() < 5){
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerViewMore.setVisibility(View.GONE);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                } else {
                    recyclerViewMore.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    recyclerViewMore.setAdapter(adapter);
                    recyclerViewMore.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                }
                // The adapter holds no items before this call, so the rows only appear once the
                // list is submitted.
                adapter.submitList(numbers);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.QuickAcktionCustomerSelection, QuickAcktionCustomerSelectionActivity.class.getSimpleName());
    }

    /**
     * Opens the second-PIN mode; the list is copied into an ArrayList and put in the extras, where
     * onCreate reads it back under QUICKACKTION_DATA_DTO.
     */
    public static void start(Context context, String statusFrom, List<DTODirectCardProcessedResult> customerInfoList) {
        Intent dataDto = new Intent(context, QuickAcktionCustomerSelectionActivity.class);
        dataDto.putExtra("SCENE_MODE", SECOND_PIN);
        dataDto.putExtra("QUICKACKTION_STATUSFROM", statusFrom);
        dataDto.putExtra("QUICKACKTION_DATA_DTO", new ArrayList<>(customerInfoList));
        context.startActivity(dataDto);
    }

    /**
     * Opens the QR mode with the result's number list copied into a parcelable array list extra.
     */
    public static void start(Context context, @NonNull LaunchWorker.CustomerNumberListResult result) {
        Intent dataDto = new Intent(context, QuickAcktionCustomerSelectionActivity.class);
        dataDto.putExtra("SCENE_MODE", VERIFICATION_QR);
        dataDto.putParcelableArrayListExtra("CUSTOMER_LIST", new ArrayList<>(result.getNumberList()));
        context.startActivity(dataDto);
    }

    /**
     * Finishes every activity in the task and then ends the process.
     */
    @Override
    public void closeApp() {
        finishAffinity();
        System.exit(0);
    }
}
