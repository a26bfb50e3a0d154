/*
 * Fills each row of the cash-card transaction list with the description, dated weekday, currency,
 * a signed and coloured amount, and a balance line chosen from the balance and an update-failed
 * flag. Views are cached in a ViewHolder kept as the row's tag, so recycled rows skip the lookups.
 * Every balance text shown is also written into the activity's launching Intent under one extra
 * key, so the row rendered last decides that value. When a Broccoli instance is given,
 * placeholders are registered on four hold-on views per row and shown once the last position is
 * bound.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountAndTransactionResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardTransactionData;
import jp.co.solsanex.banking.presentation.views.CashcardTransactionListScene.CashcardTransactionListSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

public class CashcardTransactionListAdapter extends ArrayAdapter {
    // 資源ID
    public int id;
    // お取引データリスト
    public List<DTOCashCardTransactionData> tList;
    // お取引一覧画面
    public CashcardTransactionListSceneActivity activity;
    // Broccoli
    public Broccoli broccoli;
    // Context
    public Context con;

    /**
     * The context is cast to CashcardTransactionListSceneActivity, so any other context throws
     * ClassCastException here.
     */
    public CashcardTransactionListAdapter(Context context, int resource,
                                          List<DTOCashCardTransactionData> objects,
                                          Broccoli broccoli, Boolean issueFlag) {
        super(context, resource, objects);
        this.con = context;
        this.activity = (CashcardTransactionListSceneActivity) context;
        this.tList = objects;
        issueFlag.booleanValue();
        this.broccoli = broccoli;
        this.id = resource;
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return (DTOCashCardTransactionData) super.getItem(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DTOCashCardTransactionData item = (DTOCashCardTransactionData) super.getItem(position);
        ViewHolder vh = null;
        // A null convertView means no recycled row is available, so the layout is inflated and the
        // holder is built once for it.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(id, parent, false);
            vh = new ViewHolder();
            vh.currencyCodeTv = (TextView) convertView.findViewById(R.id.cash_card_currency_code_tv);
            vh.transactionInformationTv = convertView.findViewById(R.id.cash_card_transaction_information_tv);
            vh.transactionDateTv = convertView.findViewById(R.id.cash_card_transaction_date_tv);
            vh.transactionAmountTv = convertView.findViewById(R.id.cash_card_transaction_amount_tv);
            // The inflated default colours are kept so that a recycled row that was painted green
            // for type "1" can be reset for other types.
            vh.defaultAmountColors = vh.transactionAmountTv.getTextColors();
            // 表示用レイアウト
            convertView.findViewById(R.id.cash_card_list_data_not_null_cl);
            vh.holdOnTv = convertView.findViewById(R.id.cash_card_transaction_hold_on_tv);
            vh.holdOnTopTv = convertView.findViewById(R.id.cash_card_transaction_hold_on_top_tv);
            vh.holdOnBottomTv = convertView.findViewById(R.id.cash_card_transaction_hold_on_bottom_tv);
            vh.balanceAmountTv = convertView.findViewById(R.id.cash_card_balance_amount_tv);
            vh.balanceCurrencyCodeTv = convertView.findViewById(R.id.cash_card_balance_currency_code_tv);
            vh.holdOnRightBottomTv = convertView.findViewById(R.id.cash_card_transaction_hold_on_right_bottom_tv);

            // The holder is stored as the tag so the else branch can reuse it for recycled rows.
            convertView.setTag(vh);
        } else {
            vh = (CashcardTransactionListAdapter.ViewHolder) convertView.getTag();
        }

        // お取引内容
        vh.transactionInformationTv.setText(item.getTransactionInformation());

        Intent intent = activity.getIntent();
        // Read on every call. The launching Intent must carry this extra, because it is
        // dereferenced below for JPY rows with flag "0".
        DTOCashCardAccountAndTransactionResult result = (DTOCashCardAccountAndTransactionResult) intent.getExtras().get(IntentName.CASH_CARD_ACCOUNT_AND_TRANSACTION_RESULT);

        // お取引日
        vh.transactionDateTv.setText(DateHelper.getDateWithE(item.getTransactionDate(), "yyyy\u5e74M\u6708d\u65e5(E)"));

        // 品質改善ITB確認用

        LogHelper.e("---\u54c1\u8cea\u6539\u5584ITB\u78ba\u8a8d\u7528---", "\u30ed\u30b0start_\u30c6\u30fc\u30de\u2461-1\u7b87\u6240No.90_\u30ed\u30b0end");
        // 通貨
        if ("JPY".equals(item.getCurrencyCode())) {
            // JPY shows a string resource instead of the raw code, on both the amount and the
            // balance currency views.
            vh.currencyCodeTv.setText(R.string.HomeScene_currency_code);
            vh.balanceCurrencyCodeTv.setText(R.string.HomeScene_currency_code);
        } else {
            vh.currencyCodeTv.setText(item.getCurrencyCode());
            vh.balanceCurrencyCodeTv.setText(item.getCurrencyCode());
        }

        // An empty balance shows the no-balance text and blanks the currency view, so the extra
        // holds only that text.
        if ("".equals(tList.get(position).getBalance())) {
            vh.balanceAmountTv.setText(R.string.cash_card_transaction_noBalanceText_01);
            vh.balanceCurrencyCodeTv.setText("");
            intent.putExtra(IntentName.TRANS_ACTION_LIST_SCENE_LIST_BALANCE, vh.balanceAmountTv.getText());
        } else {
            // Flag "1" shows the update-failed text and flag "0" the formatted balance. Any other
            // flag sets neither the balance text nor the extra.
            if ("1".equals(tList.get(position).getTransactionUpdateFailedFlag())) {
                vh.balanceAmountTv.setText(R.string.cash_card_transaction_updateBalanceDefateText_01);
                vh.balanceCurrencyCodeTv.setText("");
                intent.putExtra(IntentName.TRANS_ACTION_LIST_SCENE_LIST_BALANCE, vh.balanceAmountTv.getText());
            } else if ("0".equals(tList.get(position).getTransactionUpdateFailedFlag())) {
                String balance = StringHelper.getFormatAmount(tList.get(position).getBalance(), item.getCurrencyCode());
                if (item.getCurrencyCode().equals("JPY")) {
                    // Only for JPY: when the account's additional type equals this literal,
                    // balanceText_01 is prefixed, otherwise balanceText_02.
                    if ("\u30ab\u30fc\u30c9\u30ed\u30fc\u30f3".equals(
                            result.getCashCardAccountInfoData().getAdditionalAccountType())) {
                        String balanceText = con.getResources().getString(R.string.cash_card_transaction_balanceText_01) + balance;
                        vh.balanceAmountTv.setText(balanceText);
                    } else {
                        String balanceText = con.getResources().getString(R.string.cash_card_transaction_balanceText_02) + balance;
                        vh.balanceAmountTv.setText(balanceText);
                    }
                } else {
                    vh.balanceAmountTv.setText(balance);
                }
                // The extra joins the balance text with the currency view's text, which for JPY is
                // the resource string set above.
                intent.putExtra(IntentName.TRANS_ACTION_LIST_SCENE_LIST_BALANCE, vh.balanceAmountTv.getText().toString() + vh.balanceCurrencyCodeTv.getText().toString());
            }
        }
        String transactionAmount = StringHelper.getFormatAmount(item.getTransactionAmount(), item.getCurrencyCode());
        // Type "1" gets a "+" and type "2" a "-". Any other type sets no amount text.
        if ("1".equals(item.getTransactionType())) {
            vh.transactionAmountTv.setText(CommonHelper.concatStrings("+", transactionAmount));
        } else if ("2".equals(item.getTransactionType())) {
            vh.transactionAmountTv.setText(CommonHelper.concatStrings("-", transactionAmount));
        }
        // Only type "1" is green. Every other type returns to the saved default colours.
        if ("1".equals(item.getTransactionType())) {
            vh.transactionAmountTv.setTextColor(con.getResources().getColor(R.color.colorSecondaryGreen, null));
        } else {
            vh.transactionAmountTv.setTextColor(vh.defaultAmountColors);
        }

        // プレースホルダーのアニメーション
        if (broccoli != null) {
            View[] views = new View[]{vh.holdOnTopTv, vh.holdOnBottomTv, vh.holdOnTv, vh.holdOnRightBottomTv};
            // There is no increment here. The loop advances only by the index that
            // CommonHelper.addPlaceholderSum returns when given i and 1.
            for (int i = 0; i < views.length; ) {
                i = CommonHelper.addPlaceholderSum(
                        CommonHelper.placeholderBuilderFor(views[i]),
                        new BroccoliGradientDrawable(
                                con.getResources().getColor(R.color.colorSecondaryGray, null),
                                con.getResources().getColor(R.color.colorWhiteOpacity14, null),
                                StringHelper.dip2px(con, 2.0F), 1000, new LinearInterpolator()),
                        broccoli, i, 1);
            }
            // Placeholders are shown only when the last index is bound. For a list of 5 rows, that
            // happens when position 4 is bound.
            if ((position + 1) == tList.size()) {
                broccoli.show();
            }
        }
        return convertView;
    }

    /**
     * Holds the row views found once at inflation, along with the default amount colours.
     */
    public class ViewHolder {
        public TextView currencyCodeTv;
        public TextView transactionInformationTv;
        public TextView transactionDateTv;
        public TextView transactionAmountTv;
        public TextView holdOnTv;
        public TextView holdOnTopTv;
        public TextView holdOnBottomTv;
        public TextView holdOnRightBottomTv;
        public TextView balanceAmountTv;
        public TextView balanceCurrencyCodeTv;
        public ColorStateList defaultAmountColors;
    }

}
