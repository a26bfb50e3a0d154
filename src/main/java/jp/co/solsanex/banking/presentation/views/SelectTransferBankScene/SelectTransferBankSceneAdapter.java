/*
 * Supplies one row per bank, showing only its name, to the bank selection ListView. The first time
 * a row is built, the name TextView is stored in a holder set as the view's tag. Recycled rows
 * then reuse that holder and only get new text.
 */
package jp.co.solsanex.banking.presentation.views.SelectTransferBankScene;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOMainBank;

/**
 * 振込先金融機関名リストのアダプタークラス
 */
public class SelectTransferBankSceneAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<DTOMainBank> bankList = new ArrayList<>();

    /**
     * アダプタークラスコンストラクタ
     * @param context SelectTransferBankSceneActivityのcontext
     * @param bankList 金融機関のリスト
     */
    public SelectTransferBankSceneAdapter(Context context, ArrayList<DTOMainBank> bankList) {
        this.context = context;
        // Keeps the caller's list reference, so the count and rows follow that list.
        this.bankList = bankList;
    }

    @Override
    public int getCount() {
        return bankList.size();
    }

    @Override
    public Object getItem(int position) {
        return bankList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position; no bank field is used.
        return position;
    }

    /**
     * リスト項目のViewを取得
     * @param position   リストビューのポジション
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        BankNameHolder bankNameHolder = null;
        View v = convertView;

        // リストビュー初回表示の場合
        if(v == null){
            bankNameHolder = new BankNameHolder();
            v = LayoutInflater.from(context).inflate(R.layout.item_select_transfer_bank, null);
            // TextViewを取得
            bankNameHolder.bankNameView = (TextView)v.findViewById(R.id.tv_item_bank_name);
            // ViewHolderを設定
            v.setTag(bankNameHolder);
        }
        else{
            // A recycled view already carries the holder stored under its tag when it was first
            // built.
            bankNameHolder = (BankNameHolder) v.getTag();
        }

        // The text is set on every call because a recycled row may still show another bank's name.
        String bankName = this.bankList.get(position).getMainBankName();

        bankNameHolder.bankNameView.setText(bankName);

        return v;
    }


    public static class BankNameHolder {
        public TextView bankNameView;
    }
}
