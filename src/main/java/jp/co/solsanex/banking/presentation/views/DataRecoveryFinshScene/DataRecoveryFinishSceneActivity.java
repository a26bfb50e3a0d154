/*
 * Shows the list of customer numbers after recovery and lets the user continue. onCreate hides the
 * list and asks the presenter to fetch the numbers. The presenter's success callback calls
 * initAdapterDatas, which builds the adapter and reveals the list. The next button hands off to
 * presenter.doNext, which chooses the following screen.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryFinshScene;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

/**
 * 复旧数据、事后确认界面
 */
public class DataRecoveryFinishSceneActivity extends BaseActivity implements DataRecoveryFinishSceneView, View.OnClickListener {

    public DataRecoveryFinishScenePresenter presenter;

    public ListView listView;
    public Button nextButton;
    public DataRecoveryFinishSceneAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_recovery_finish_scene);
        setWindowStatusBarColor(R.color.colorWhite, false);
        presenter = new DataRecoveryFinishScenePresenter();
        mPresenter = presenter;
        presenter.initView(this);
        // The views must be looked up before doWorkers runs, because its callback writes to
        // listView.
        listView = findViewById(R.id.lv_ddata_recovery_finish_datas);
        nextButton = findViewById(R.id.btn_data_recovery_finish_next);
        listView.setVisibility(View.GONE);
        nextButton.setOnClickListener(this);
        // The list stays hidden until this fetch succeeds; on failure it is never shown.
        presenter.doWorkers();
    }

    /**
     * 初始化个人情报消息列表
     *
     * @param lists 个人情报列表list
     */
    public void initAdapterDatas(List<NumberList> lists) {
        //设定List一些基础的设置
        listView.setVisibility(View.VISIBLE); //只有一个adapter后，才让listView显示
        // A new adapter is built on each call, replacing any earlier one rather than updating it.
        adapter = new DataRecoveryFinishSceneAdapter(this); //初始化adapter
        adapter.setNumberLists(lists); //设定list数据
        listView.setAdapter(adapter); //设定adapter
    }

    @Override
    public void onClick(View v) {
        // A click for which CheckClickHelper.isTwoClick returns true is ignored.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.btn_data_recovery_finish_next:
                presenter.doNext();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.DataRecoveryFinshScene, DataRecoveryFinishSceneActivity.class.getSimpleName());
    }
}
