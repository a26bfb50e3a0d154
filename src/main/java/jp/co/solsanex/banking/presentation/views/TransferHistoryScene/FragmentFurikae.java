/*
 * Shows the account-transfer history as a list, starting with five blank rows under a Broccoli
 * placeholder when no data has been handed in before the view is built. updateListView later
 * refills the same list the adapter holds, clears both placeholders and makes the list clickable.
 * A row tap opens TransactionDetailsSceneActivity with that row. Taps are ignored while the
 * fragment's placeholder is still set, or when CheckClickHelper reports a rapid repeat click.
 */
package jp.co.solsanex.banking.presentation.views.TransferHistoryScene;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetResult;
import jp.co.solsanex.banking.presentation.views.TransactionDetailsScene.TransactionDetailsSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

import me.samlss.broccoli.Broccoli;

import unnamed.TransactionHistoryAdapter;

/**
 * 口座振替フラグメント
 */
public class FragmentFurikae extends Fragment {
    public ListView listView;
    public DTOTransferTargetResult targetResult;
    public TransactionHistoryAdapter adapter;
    public Broccoli placeholder;

    /**
     * Builds a result with exactly five rows holding empty text and an epoch date, so the list has
     * rows to draw placeholders over before real data arrives.
     */
    public DTOTransferTargetResult getBlankAccountTransHistoryInfo(){
        DTOTransferTargetResult filledInfo =  new DTOTransferTargetResult();
        DTOAccountTransferTargetResult accountTransferTargetResult =  new DTOAccountTransferTargetResult();
        ArrayList<DTOAccountTransHistoryInfo> accountTransHistoryList = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            DTOAccountTransHistoryInfo accountTransHistoryInfo = new DTOAccountTransHistoryInfo();
            accountTransHistoryInfo.setTransStatus("");
            accountTransHistoryInfo.setTransDate(new Date(0));
            accountTransHistoryInfo.setTransPrice("");
            accountTransHistoryList.add(accountTransHistoryInfo);
        }
        accountTransferTargetResult.setAccountTransHistoryList(accountTransHistoryList);
        filledInfo.setAccountTransferTargetResult(accountTransferTargetResult);

        return filledInfo;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_furikae, container, false);
        listView = view.findViewById(R.id.listView);
        // Blank rows and a placeholder are created only when no result was supplied through
        // setDTOAccountTransferTargetResult. If data was supplied, placeholder stays null and rows
        // can be tapped at once.
        if(targetResult == null) {
            targetResult = getBlankAccountTransHistoryInfo();
            placeholder = new Broccoli();
        }
        // The adapter gets the list object held inside targetResult. updateListView refills that
        // same object instead of building a new adapter.
        adapter = new TransactionHistoryAdapter(view.getContext(), R.layout.list_furikae, targetResult.getAccountTransferTargetResult().getAccountTransHistoryList(),placeholder);

        // The list starts unclickable here and is switched on only by updateListView.
        listView.setClickable(false);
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

                // position indexes targetResult's list, which is the list given to the adapter, so
                // the tapped row and its data line up.
                final DTOAccountTransHistoryInfo accountTransHistoryInfo = targetResult.getAccountTransferTargetResult().getAccountTransHistoryList().get(position);

                Intent intent = new Intent(getActivity(), TransactionDetailsSceneActivity.class);
                // The detail screen gets the whole row object plus a transfer type value, and it
                // loads nothing further.
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ACCOUNT_TRANS_HISTORY, accountTransHistoryInfo);
                intent.putExtra(IntentName.TRANSFER_TYPE_INTENT_KEY, "2");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
            }
        });
        return view;
    }

    public void setDTOAccountTransferTargetResult(DTOTransferTargetResult targetResult)
    {
        this.targetResult = targetResult;
    }

    /**
     * Must run after onCreateView, because it uses adapter and listView, and targetResult must be
     * non-null. The old rows are removed and the rows of result are copied in, so a result with no
     * rows leaves an empty list.
     */
    public void updateListView(DTOTransferTargetResult result){
        targetResult.getAccountTransferTargetResult().getAccountTransHistoryList().clear();
        targetResult.getAccountTransferTargetResult().getAccountTransHistoryList().addAll(result.getAccountTransferTargetResult().getAccountTransHistoryList());
        // アダプターのプレースホルダーを解除
        Broccoli adapterPlaceholder = adapter.broccoli;
        if(adapterPlaceholder != null){
            adapterPlaceholder.removeAllPlaceholders();
            adapter.broccoli = null;
        }
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        // Setting the fragment's placeholder to null is what lets onItemClick get past its first
        // guard. The adapter's placeholder above is cleared separately, so both must be released.
        if(placeholder != null){
            placeholder.removeAllPlaceholders();
            placeholder = null;
        }
        listView.setClickable(true);
    }



}
