/*
 * Binds each transaction into a recycled list row. getView inflates a row once and caches its
 * child views in a ViewHolder kept as the view's tag. It then sets the description, date, currency
 * labels, balance, signed amount and memo, and resizes the row to fit the memo. When a Broccoli
 * instance is given, the four placeholder views get gradient placeholders, shown once the last row
 * is bound. When showNoBalanceText is true, tapping a row opens the memo editor with the item and
 * its displayed balance. The context must be a TransactionListSceneActivity whose launch intent
 * carries the account DTO.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.presentation.views.SetMemoScene.SetMemoSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransactionListScene.TransactionListSceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

public class TransactionListAdapter extends ArrayAdapter {
    /**
     * Layout inflated for each new row. The same id is also passed to ArrayAdapter as its
     * resource.
     */
    public int layoutResId;
    public Context context;
    /**
     * The same object as context, cast once. The constructor throws ClassCastException for any
     * other context type.
     */
    public TransactionListSceneActivity transactionListActivity;
    /**
     * The same list given to ArrayAdapter. getView reads balances from it by position.
     */
    public List<DTOBankTransactionData> transactions;
    /**
     * Optional. null skips all placeholder handling.
     */
    public Broccoli broccoli;
    /**
     * Chooses the text shown for a missing balance and whether rows respond to taps. A null
     * Boolean passed to the constructor throws NullPointerException when it is unboxed.
     */
    public boolean showNoBalanceText;

    public TransactionListAdapter(Context context, int textViewResourceId, List<DTOBankTransactionData> list, Broccoli broccoli, Boolean showNoBalanceText) {
        super(context,textViewResourceId,list);
        this.context = context;
        this.transactionListActivity = (TransactionListSceneActivity) context;
        this.transactions = list;
        this.showNoBalanceText = showNoBalanceText;
        this.broccoli = broccoli;
        this.layoutResId = textViewResourceId;
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        // Narrows the item to a transaction, but the declared return type stays Object, so callers
        // still need a cast.
        return (DTOBankTransactionData) super.getItem(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DTOBankTransactionData item = (DTOBankTransactionData) super.getItem(position);
        ViewHolder holder = null;
        // On first use of a row, inflate it and look up its child views once. Recycled rows take
        // the holder back from the tag instead.
        if(convertView ==null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
            holder = new ViewHolder();
            holder.currencyCodeView = (TextView) convertView.findViewById(R.id.currencyCode);
            holder.informationView = (TextView) convertView.findViewById(R.id.transactionInformation);
            holder.dateView = (TextView) convertView.findViewById(R.id.transactionDate);
            holder.amountView = (TextView) convertView.findViewById(R.id.transactionAmount);
            // Keeps the layout's original amount colors so a recycled row that was tinted green
            // can be restored.
            holder.defaultAmountColors = holder.amountView.getTextColors();
            holder.balanceView = (TextView) convertView.findViewById(R.id.balanceAmount);
            holder.balanceCurrencyView = (TextView) convertView.findViewById(R.id.balanceCurrencyCode);
            holder.memoRowView = convertView.findViewById(R.id.layout_listDataNotNull);
            holder.holdOnView = convertView.findViewById(R.id.transaction_hold_on_tv);
            holder.holdOnTopView = convertView.findViewById(R.id.transaction_hold_on_top_tv);
            holder.holdOnBottomView = convertView.findViewById(R.id.transaction_hold_on_bottom_tv);
            holder.holdOnRightBottomView = convertView.findViewById(R.id.transaction_hold_on_right_bottom_tv);
            ImageView transactionHoldMedal = convertView.findViewById(R.id.iv_transaction_hold_medal);
            holder.memoLayout = convertView.findViewById(R.id.cl_transaction_memo);
            holder.memoView = convertView.findViewById(R.id.tv_transaction_memo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.informationView.setText(item.getTransactionInformation());
        holder.dateView.setText(DateHelper.getDateWithE(item.getTransactionDate(), "yyyy年M月d日(E)"));
        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.101_ログend");
        // The account DTO comes from the activity's launch extras and is read again for every row.
        // It is only consulted for JPY balances.
        DTOBankAccountInfoData dto = (DTOBankAccountInfoData) transactionListActivity.getIntent().getExtras().get(IntentName.TRANS_ACTION_LIST_SCENE_DTO);
        // JPY rows use resource strings for both currency labels. Other currencies show the raw
        // code in both.
        if ("JPY".equals(item.getCurrencyCode())) {
            holder.currencyCodeView.setText(R.string.HomeScene_currency_code);
            holder.balanceCurrencyView.setText(R.string.cash_card_transaction_listScene_04);
        } else {
            holder.currencyCodeView.setText(item.getCurrencyCode());
            holder.balanceCurrencyView.setText(item.getCurrencyCode());
        }

        // An empty balance string means there is no balance. The balance label shows the
        // no-balance text or nothing, and the currency label set above is cleared.
        if ("".equals(transactions.get(position).getBalance())) {
            if (showNoBalanceText) {
                holder.balanceView.setText(R.string.cash_card_transaction_noBalanceText_01);
            } else {
                holder.balanceView.setText("");
            }
            holder.balanceCurrencyView.setText("");
        } else {
            // A non-empty balance is formatted for its currency and then prefixed. A JPY row whose
            // account type equals the fixed escaped string gets the _01 prefix, and every other
            // case gets _02.
            String formattedBalance = StringHelper.getFormatAmount(transactions.get(position).getBalance(), item.getCurrencyCode());
            if (item.getCurrencyCode().equals("JPY")) {
                if ("\u30ab\u30fc\u30c9\u30ed\u30fc\u30f3".equals(dto.getAdditionalAccountType())) {
                    formattedBalance = getContext().getString(R.string.cash_card_transaction_balanceText_01) + formattedBalance;
                    holder.balanceView.setText(formattedBalance);
                } else {
                    formattedBalance = getContext().getString(R.string.cash_card_transaction_balanceText_02) + formattedBalance;
                    holder.balanceView.setText(formattedBalance);
                }
            } else {
                formattedBalance = getContext().getString(R.string.cash_card_transaction_balanceText_02) + formattedBalance;
                holder.balanceView.setText(formattedBalance);
            }
        }

        String formattedAmount = "";
        // Type "1" gets a plus sign and type "2" a minus sign. Any other type leaves the amount
        // text as it was.
        if ("1".equals(item.getTransactionType())) {
            formattedAmount = CommonHelper.newBuilder("+").append(StringHelper.getFormatAmount(item.getTransactionAmount(), item.getCurrencyCode()))
                            .toString();
            holder.amountView.setText(formattedAmount);
        } else if ("2".equals(item.getTransactionType())) {
            formattedAmount = CommonHelper.newBuilder("-").append(StringHelper.getFormatAmount(item.getTransactionAmount(), item.getCurrencyCode()))
                    .toString();
            holder.amountView.setText(formattedAmount);
        }
        // Only type "1" is tinted green. Every other row gets the colors saved at inflation, so
        // each path sets a color and no recycled row keeps an old tint.
        if ("1".equals(item.getTransactionType())) {
            holder.amountView.setTextColor(context.getResources().getColor(R.color.colorSecondaryGreen,null));
        } else {
            holder.amountView.setTextColor(holder.defaultAmountColors);
        }
        // A row with a memo shows it and is set to 75dp. Without a memo the memo area is hidden
        // and the row is set to 65dp. Both branches set the height so recycled rows resize
        // correctly.
        if(item.getMemo()!=null && !item.getMemo().equals("")){
            holder.memoLayout.setVisibility(View.VISIBLE);
            holder.memoView.setText(item.getMemo());
            ViewGroup.LayoutParams params = holder.memoRowView.getLayoutParams();
            params.height = StringHelper.dip2px(context,75);
            holder.memoRowView.setLayoutParams(params);
        }else {
            holder.memoLayout.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = holder.memoRowView.getLayoutParams();
            params.height = StringHelper.dip2px(context,65);
            holder.memoRowView.setLayoutParams(params);
        }
        if (broccoli != null) {
            // The loop body is empty. All the work, including producing the next index, happens in
            // the update expression, with a new gradient drawable built for each view.
            View[] layoutHolderView = {holder.holdOnTopView,holder.holdOnBottomView,holder.holdOnView,holder.holdOnRightBottomView};
            // each call attaches a gradient placeholder to the view and returns the next index
            for (int i = 0; i < layoutHolderView.length; i = CommonHelper.addPlaceholderSum(
                    CommonHelper.placeholderBuilderFor(layoutHolderView[i]),
                    new BroccoliGradientDrawable(
                            context.getResources().getColor(R.color.colorSecondaryGray,null),
                            context.getResources().getColor(R.color.colorWhiteOpacity14,null),
                            StringHelper.dip2px(context,2),
                            1000,
                            new LinearInterpolator()),
                    broccoli, i, 1)) {
            }
            // 最後の項目が読み込まれるか否か確認する
            if (position+1 == transactions.size()){
                // Placeholders are added for every row, but show() runs only when the last
                // position is bound. For example, with 10 items it runs at position 9.
                broccoli.show();
            }
        }

        // 備考行がクリックされたときのイベント
        if (showNoBalanceText) {
            // showNoBalanceText is fixed for the whole adapter, so either all rows get these
            // listeners or none do. The holder is copied to a final local so the anonymous
            // listeners can capture it.
            final ViewHolder finalHolder = holder;
            holder.memoRowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //ボタンの２重押し防止
                    if(CheckClickHelper.isTwoClick()){
                        return;
                    }
                    Intent intent = new Intent(context, SetMemoSceneActivity.class);
                    // The item is captured when the listener is set. Each bind replaces the
                    // listener, so a tap always uses the row's current item.
                    intent.putExtra(IntentName.SET_MEMO_SCENE_INTENT_DTO,item);
                    intent.putExtra(IntentName.SET_MEMO_SCENE_TYPE_KEY, "2");
                    // When a balance exists, the extra joins the displayed balance and currency
                    // labels. Otherwise it is the balance view's CharSequence, which is either
                    // empty or the no-balance text.
                    if (!"".equals(transactions.get(position).getBalance())) {
                        intent.putExtra(IntentName.TRANS_ACTION_LIST_SCENE_LIST_BALANCE, finalHolder.balanceView.getText().toString() + finalHolder.balanceCurrencyView.getText().toString());
                    } else {
                        intent.putExtra(IntentName.TRANS_ACTION_LIST_SCENE_LIST_BALANCE, finalHolder.balanceView.getText());
                    }
                    // Starts the memo screen from the adapter's context, then sets the slide
                    // transition on the list activity.
                    context.startActivity(intent);
                    transactionListActivity.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                }
            });

            holder.memoRowView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                            // The pressed background is swapped on down and restored on up or cancel.
                            finalHolder.memoRowView.setBackgroundResource(R.drawable.list_radius6_bottom_status);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            finalHolder.memoRowView.setBackgroundResource(R.drawable.list_status);
                            break;
                    }
                    // Returning false lets the view's normal touch handling continue, so the click
                    // listener still fires after the background swap.
                    return false;
                }
            });
        }

        return convertView;
    }

    /**
     * Cached child views of one row, stored as the row view's tag.
     */
    public static class ViewHolder {
        public TextView holdOnView;
        public TextView informationView;
        public TextView dateView;
        public TextView amountView;
        public TextView currencyCodeView;
        public TextView balanceView;
        public TextView balanceCurrencyView;
        public TextView memoView;
        public View memoRowView;
        public TextView holdOnTopView;
        public TextView holdOnBottomView;
        public TextView holdOnRightBottomView;
        public ConstraintLayout memoLayout;
        /**
         * Amount colors as first inflated, used to restore the default tint.
         */
        public ColorStateList defaultAmountColors;
    }
}
