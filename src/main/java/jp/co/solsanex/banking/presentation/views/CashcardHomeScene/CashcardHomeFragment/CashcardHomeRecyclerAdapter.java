/*
 * Binds a list of cash card transactions into RecyclerView rows and shows at most six of them. The
 * constructor, fillPlaceholders and onBindViewHolder fall back to six blank entries when there is
 * no data. setRecyclerBlank also creates a Broccoli instance, and each later bind adds
 * placeholders to the row's views and shows them. updateList swaps in real data and drops that
 * instance, so the next binds draw plain rows. Taps go through a listener attached in
 * onCreateViewHolder, which passes the item at the holder's current adapter position to the
 * OnItemClickListener.
 */
package jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardTransactionData;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

import unnamed.CommonHelper;

public class CashcardHomeRecyclerAdapter extends RecyclerView.Adapter<CashcardHomeRecyclerHolder> implements View.OnClickListener {

    public OnItemClickListener itemClickListener;
    public Context context;
    public int layoutId;
    /**
     * The constructor and updateList each build a new list from the caller's elements. Later
     * changes to the caller's list do not show until updateList is called again.
     */
    public ArrayList<DTOCashCardTransactionData> transactions;
    /**
     * This is non-null only between setRecyclerBlank and the next updateList, and while it is set
     * every bind adds placeholders.
     */
    public Broccoli broccoli;
    public LayoutInflater layoutInflater;
    /**
     * onBindViewHolder applies this to each row's itemView, and both fillPlaceholders and
     * updateList reset it to false.
     */
    public boolean itemClickable = false;

    public CashcardHomeRecyclerAdapter(Context context, int layoutId, List<DTOCashCardTransactionData> transactions) {
        this.context = context;
        layoutInflater = LayoutInflater.from(this.context);
        this.layoutId = layoutId;
        this.transactions = new ArrayList<>();
        if (transactions != null)
            this.transactions.addAll(transactions);
        // An empty or null input gives six placeholder rows instead of an empty list.
        if (this.transactions == null || this.transactions.size() == 0) {
            fillPlaceholders();
        }
    }

    public final void fillPlaceholders() {
        ArrayList<DTOCashCardTransactionData> temp = new ArrayList<>();
        // Six matches the row cap in getItemCount, so the blank list fills every visible row.
        for (int index = 0; index<6; ++index) {
            DTOCashCardTransactionData object = new DTOCashCardTransactionData();
            object.setTransactionInformation("");
            // The epoch date and empty strings keep convert from reading nulls. A placeholder has
            // no transaction type, so convert clears its amount view.
            object.setTransactionDate(new Date(0));
            object.setTransactionAmount("");
            object.setCurrencyCode("");
            temp.add(object);
        }
        transactions = temp;
        itemClickable = false;
    }

    public void convert(CashcardHomeRecyclerHolder viewHolder, DTOCashCardTransactionData object) {
        viewHolder.setText(R.id.tv_cashcard_home_item_transaction_information, object.getTransactionInformation());
        viewHolder.setText(R.id.tv_cashcard_home_item_transaction_date, DateHelper.getDateWithE(object.getTransactionDate(), "yyyy年M月d日(E)"));

        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.87_ログend");

        // Type "1" gets a "+" prefix and green text, and type "2" gets a "-" prefix and black
        // text. Other types clear the amount view.
        if("1".equals(object.getTransactionType())){
            viewHolder.setText(R.id.tv_cashcard_home_item_transaction_amount, CommonHelper.newBuilder("+").append(StringHelper.getFormatAmount(object.getTransactionAmount(), object.getCurrencyCode())).toString());
            viewHolder.setTextColorRes(R.id.tv_cashcard_home_item_transaction_amount, R.color.colorSecondaryGreen);
        }else if("2".equals(object.getTransactionType())){
            viewHolder.setText(R.id.tv_cashcard_home_item_transaction_amount, CommonHelper.newBuilder("-").append(StringHelper.getFormatAmount(object.getTransactionAmount(), object.getCurrencyCode())).toString());
            viewHolder.setTextColorRes(R.id.tv_cashcard_home_item_transaction_amount, R.color.colorSupportBlack);
        }else{
            viewHolder.setText(R.id.tv_cashcard_home_item_transaction_amount, "");
        }
        // JPY shows the string resource instead of the raw code. Every other code, including a
        // placeholder's empty one, is shown as it is.
        if ("JPY".equals(object.getCurrencyCode())){
            viewHolder.setText(R.id.tv_cashcard_home_item_currency_code, context.getResources().getString(R.string.HomeScene_currency_code));
        }else{
            viewHolder.setText(R.id.tv_cashcard_home_item_currency_code, object.getCurrencyCode());
        }
    }

    @Override
    public int getItemCount() {
        // With ten transactions only the first six are bound, and with three transactions three
        // rows show.
        return Math.min(transactions.size(), 6);
    }

    @Override
    public int getItemViewType(int position) {
        // The base class returns 0, so isEnabled is true and setListener attaches the click
        // listener to every holder.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public CashcardHomeRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(layoutId, parent, false);
        // The holder is created with position -1, and onBindViewHolder later passes the real
        // position to updatePosition.
        CashcardHomeRecyclerHolder viewHolder = CashcardHomeRecyclerHolder.get(context, view, parent, layoutId, -1);
        setListener(parent, viewHolder, viewType);
        return viewHolder;
    }

    public int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    public boolean isEnabled(int viewType) {
        return viewType >= 0;
    }

    public void setListener(final ViewGroup parent, final CashcardHomeRecyclerHolder viewHolder, int viewType) {
        if (!isEnabled(viewType))
            return;

        // The listener reads the adapter position at click time instead of capturing it, so it
        // stays right after the holder is rebound to another row.
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckClickHelper.isTwoClick()) return;
                if (itemClickListener != null) {
                    int position = getPosition(viewHolder);
                    // NO_POSITION comes back when the holder is not tied to an adapter item, and
                    // indexing the list with it would throw.
                    if (position == RecyclerView.NO_POSITION) return;
                    itemClickListener.onItemClick(parent, v, transactions.get(position), position);
                }
            }
        });
    }

    public void setHomeOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * This sets up a loading state: six blank rows plus a Broccoli instance that the following
     * binds fill with placeholders. Neither this method nor updateList notifies the RecyclerView,
     * so the caller must trigger a rebind.
     */
    public void setRecyclerBlank() {
        fillPlaceholders();
        if (broccoli == null)
            broccoli = new Broccoli();
    }

    /**
     * Unlike the constructor, this method does not substitute placeholders, so a null or empty
     * list gives zero rows.
     */
    public void updateList(List<DTOCashCardTransactionData> transactions) {
        ArrayList<DTOCashCardTransactionData> temp = new ArrayList<>();
        if (transactions != null)
            temp.addAll(transactions);
        this.transactions = temp;
        if (broccoli != null) {
            // Removing the placeholders before dropping the reference clears those already
            // attached to row views.
            broccoli.removeAllPlaceholders();
            broccoli = null;
        }
        itemClickable = false;
    }

    @Override
    public void onClick(View v) {}

    @Override
    public void onBindViewHolder(@NonNull CashcardHomeRecyclerHolder holder, int position) {
        holder.updatePosition(position);
        // The tag stores the position at bind time. It can be stale after items move, unlike
        // getAdapterPosition.
        holder.itemView.setTag(position);
        if (transactions == null || transactions.size() == 0) {
            fillPlaceholders();
        }
        DTOCashCardTransactionData item = transactions.get(position);
        convert(holder, item);

        int index = position + 1;
        // A row is last when position + 1 equals the shown row count, for example position 5 of 6. The
        // last row hides its bottom divider and takes the rounded-bottom background.
        if (index == getItemCount()) {
            holder.setVisible(R.id.lv_cashcard_home_item_line_bottom, false);
            holder.itemView.setBackgroundResource(R.drawable.list_radius6_bottom_status);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.list_status);
            holder.setVisible(R.id.lv_cashcard_home_item_line_bottom, true);
        }
        // While placeholders show, itemClickable is false, so the row is marked not clickable.
        holder.itemView.setClickable(itemClickable);

        if (broccoli != null) {
            // These are the row's three placeholder views, and each one gets its own gradient
            // drawable in the loop.
            View[] views = {
                    holder.getView(R.id.tv_cashcard_home_item_place_holder_left_top),
                    holder.getView(R.id.tv_cashcard_home_item_place_holder_item_left_bottom),
                    holder.getView(R.id.tv_cashcard_home_item_place_holder_item_right)
            };
            int index1 = 0;
            // the helper registers the placeholder and returns the next index
            while (index1 < views.length) {
                index1 = CommonHelper.addPlaceholderSum(CommonHelper.placeholderBuilderFor(views[index1]),
                        new BroccoliGradientDrawable(
                                context.getResources().getColor(R.color.colorSecondaryGray, null),
                                context.getResources().getColor(R.color.colorWhiteOpacity80, null),
                                StringHelper.dip2px(context, 2),
                                1000, new LinearInterpolator()),
                        broccoli,
                        index1,
                        1);
            }
            // The placeholders are shown only when the bound row is the last list entry, for
            // example position 5 of six placeholders. All rows have then registered their views
            // before show runs.
            if (index == transactions.size())
                broccoli.show();
        }
    }
}
