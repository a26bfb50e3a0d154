/*
 * Shows the own-account transfer history list and follows the same flow as the account-transfer
 * fragment. It starts with five blank placeholder rows until updateListView copies in real rows
 * and clears the placeholders. A row tap is accepted only once placeholders are gone and only if
 * it is not a rapid repeat click. The tapped row is then handed to the hosting
 * TransferHistorySceneActivity, which loads its details.
 */
package jp.co.solsanex.banking.presentation.views.TransferHistoryScene;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetResult;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

import me.samlss.broccoli.Broccoli;

import unnamed.TransHistoryAdapter;

/**
 * 自己口座振込フラグメント
 */
public class FragmentFurikomi extends Fragment {
    public ListView listView;
    public TransferHistorySceneActivity activity;
    public DTOTransferTargetResult targetResult;
    public TransHistoryAdapter adapter;
    public Broccoli placeholder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the host is TransferHistorySceneActivity. The reference is kept so the
        // click handler can call back into it.
        activity = (TransferHistorySceneActivity)getActivity();
        final View view = inflater.inflate(R.layout.fragment_furikomi, container, false);
        listView = view.findViewById(R.id.listView);
        // Placeholder rows appear only when no result was set before the view was built. Otherwise
        // placeholder stays null and taps work immediately.
        if(targetResult == null) {
            targetResult = getBlankTransHistoryList();
            placeholder = new Broccoli();
        }
        adapter = new TransHistoryAdapter(view.getContext(), R.layout.list_furikomi, targetResult.getGetOwnTargetAccountResult().getTransHistoryList(),placeholder);
        // Unlike the account-transfer list, this one starts clickable. Taps during loading are
        // still dropped by the placeholder check in the handler.
        listView.setClickable(true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, int position, long id) {

                // プレースホルダー表示中は無効
                if (placeholder != null) {
                    return;
                }

                // 2連続操作無効
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }

                final DTOTransHistoryList info = targetResult.getGetOwnTargetAccountResult().getTransHistoryList().get(position);

                // Loading and navigation are left to the activity, which requests the detail using
                // this row's transNo.
                activity.getTransHistoryDetails(info);
            }
        });
        return view;
    }

    public void setDTOTransferTargetResult(DTOTransferTargetResult targetResult) {
        this.targetResult = targetResult;
    }
    /**
     * Needs onCreateView to have run first, since adapter and listView are used, and needs
     * targetResult to be non-null. The list is emptied and refilled in place, so the adapter keeps
     * pointing at the same list.
     */
    public void updateListView(DTOTransferTargetResult result){
        // update target result
        targetResult.getGetOwnTargetAccountResult().getTransHistoryList().clear();
        targetResult.getGetOwnTargetAccountResult().getTransHistoryList().addAll(result.getGetOwnTargetAccountResult().getTransHistoryList());

        // アダプターのプレースホルダーを解除
        Broccoli adapterPlaceholder = adapter.broccoli;
        if(adapterPlaceholder != null){
            adapterPlaceholder.removeAllPlaceholders();
            adapter.broccoli = null;
        }
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);

        // remove placeholder
        if(placeholder != null){
            placeholder.removeAllPlaceholders();
            placeholder = null;
        }
        listView.setClickable(true);
    }

    /**
     * Returns five rows with empty name and price and an epoch date, giving the placeholder
     * something to cover before real data arrives.
     */
    public DTOTransferTargetResult getBlankTransHistoryList(){
        DTOTransferTargetResult filledInfo =  new DTOTransferTargetResult();
        DTOGetOwnTargetAccountResult getOwnTargetAccountResult =  new DTOGetOwnTargetAccountResult();
        ArrayList<DTOTransHistoryList> transHistoryList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            DTOTransHistoryList transHistoryInfo = new DTOTransHistoryList();
            transHistoryInfo.setTransNameTo("");
            transHistoryInfo.setTransDate(new Date(0));
            transHistoryInfo.setTransPrice("");
            transHistoryList.add(transHistoryInfo);
        }
        getOwnTargetAccountResult.setTransHistoryList(transHistoryList);
        filledInfo.setGetOwnTargetAccountResult(getOwnTargetAccountResult);
        return filledInfo;
    }
}
