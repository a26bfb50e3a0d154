/*
 * Shows up to six bank transactions on the home screen in a RecyclerView, with shimmer placeholder
 * rows while data is loading. Until real data arrives, the list holds six blank entries from
 * fillPlaceholders; setRecyclerBlank also creates the Broccoli animator, and onBindViewHolder then
 * attaches gradient placeholders to each row and starts the animation. updateList swaps in the
 * real list, drops the animator and makes rows clickable. Taps go through a per-holder listener to
 * the OnItemClickListener with the item at the holder's adapter position.
 */
package jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankTransactionData;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

import unnamed.CommonHelper;

public class HomeRecyclerAdapter extends RecyclerView.Adapter<HomeRecyclerHolder>implements View.OnClickListener {
    /**
     * Private copy of the caller's list; constructor and updateList copy the argument, so later
     * changes to the caller's list are not seen.
     */
    public ArrayList<DTOBankTransactionData> transactions;
    public Context context;
    public int itemLayoutResId;
    public LayoutInflater layoutInflater;
    /**
     * Null means rows are bound without placeholders; non-null only between setRecyclerBlank and
     * the next updateList.
     */
    public Broccoli placeholderAnimator;
    public OnItemClickListener itemClickListener;
    /**
     * Applied to each row in onBindViewHolder; false while placeholder entries are shown.
     */
    public boolean itemsClickable = false;

    /**
     * HomeRecyclerAdapter constructor
     *
     * @param context Context
     * @param itemLayoutResId Resource
     * @param transactions ArrayList<DTOBankTransactionData>
     */
    public HomeRecyclerAdapter(Context context, int itemLayoutResId, ArrayList<DTOBankTransactionData> transactions) {
        super();
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.itemLayoutResId = itemLayoutResId;
        this.transactions = new ArrayList<>();
        if (transactions != null) {
            this.transactions.addAll(transactions);
        }
        // A null or empty argument leaves six placeholder entries, so the list is never empty
        // after construction.
        if (this.transactions == null || this.transactions.size() == 0) {
            fillPlaceholders();
        }
    }

    /**
     * Empty strings and the epoch date let convert run on placeholders without null checks; an
     * unset transaction type falls into its else branch, leaving the amount blank.
     */
    public final void fillPlaceholders() {
        // Build six empty entries
        ArrayList<DTOBankTransactionData> placeholders = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            DTOBankTransactionData placeholder = new DTOBankTransactionData();
            placeholder.setTransactionInformation("");
            placeholder.setTransactionDate(new Date(0L));
            placeholder.setTransactionAmount("");
            placeholder.setCurrencyCode("");
            placeholders.add(placeholder);
        }
        //Replace the list with the placeholders
        this.transactions = placeholders;
        itemsClickable = false;
    }

    /**
     * Inflate a new view and return the holder.
     *
     * @param parent ViewGroup parent view
     * @param viewType int view type
     */
    @NonNull
    @Override
    public HomeRecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(itemLayoutResId, parent, false);
        HomeRecyclerHolder recyclerHolder;
        recyclerHolder = HomeRecyclerHolder.get(context, view, parent, itemLayoutResId, -1);
        // The default getItemViewType returns 0, so isEnabled passes and every holder gets a
        // listener.
        setListener(parent, recyclerHolder, viewType);
        return recyclerHolder;
    }
    /**
     * Set a OnClickListener on the item view of the holder.
     *
     * @param parent ViewGroup parent view
     * @param viewHolder RecyclerHolder
     * @param viewType int type
     */
    public void setListener(final ViewGroup parent, final HomeRecyclerHolder viewHolder, int viewType) {
        if (!isEnabled(viewType)) {
            return;
        }
        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the helper reports true, the tap is dropped.
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                if (itemClickListener != null) {
                    int position = getPosition(viewHolder);
                    // getAdapterPosition returns NO_POSITION when the holder is not bound to a
                    // current position, such as during removal or a pending layout update;
                    // indexing with it would throw.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The item is read from the current list at tap time, so after updateList it
                    // is the real transaction, not the placeholder bound earlier.
                    itemClickListener.onItemClick(parent, v, transactions.get(position), position);
                }
            }
        });
    }

    /**
     * Check whether the view type is clickable.
     *
     * @param viewType Integer
     */
    public boolean isEnabled(int viewType) {
        return viewType >= 0;
    }

    /**
     * Returns -1 (NO_POSITION) when the holder has no adapter position.
     */
    public int getPosition(RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getAdapterPosition();

        return position;
    }

    @Override
    public int getItemCount() {
        // Return at most 6 items
        return Math.min(transactions.size(), 6);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void setHomeOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Fills the text views of one row from a transaction; the JPY branch swaps the code for a
     * localized string resource.
     */
    public void convert(HomeRecyclerHolder holder, DTOBankTransactionData transaction) {
        holder.setText(R.id.tv_home_item_transaction_information, transaction.getTransactionInformation());

        holder.setText(R.id.tv_home_item_transaction_date, DateHelper.getDateWithE(transaction.getTransactionDate(),"yyyy年M月d日(E)"));

        LogHelper.e("---品質改善ITB確認用---","ログstart_テーマ②-1箇所No.93_ログend");
        // Type "1" shows "+" in green and type "2" shows "-" in black. Any other type clears the
        // amount view.
        if ("1".equals(transaction.getTransactionType())) {
            holder.setText(R.id.tv_home_item_transaction_amount, CommonHelper.newBuilder("+").append(StringHelper.getFormatAmount(transaction.getTransactionAmount(), transaction.getCurrencyCode())).toString());
            holder.setTextColorRes(R.id.tv_home_item_transaction_amount, R.color.colorSecondaryGreen);
        } else if ("2".equals(transaction.getTransactionType())) {
            holder.setText(R.id.tv_home_item_transaction_amount, CommonHelper.newBuilder("-").append(StringHelper.getFormatAmount(transaction.getTransactionAmount(), transaction.getCurrencyCode())).toString());
            holder.setTextColorRes(R.id.tv_home_item_transaction_amount, R.color.colorSupportBlack);
        } else {
            holder.setText(R.id.tv_home_item_transaction_amount, "");
        }

        if ("JPY".equals(transaction.getCurrencyCode())) {
            holder.setText(R.id.tv_home_item_currency_code, context.getResources().getString(R.string.HomeScene_currency_code));
        } else {
            holder.setText(R.id.tv_home_item_currency_code, transaction.getCurrencyCode());
        }
    }

    /**
     * Bind the data to an item.
     *
     * @param holder RecyclerHolder
     * @param position int
     */
    @Override
    public void onBindViewHolder(@NonNull HomeRecyclerHolder holder, int position) {
        holder.updatePosition(position);
        holder.itemView.setTag(position);
        //Initialize items if the list is empty.
        if (this.transactions == null || this.transactions.size() == 0) {
            fillPlaceholders();
        }

        final DTOBankTransactionData model = transactions.get(position);
        //get data
        convert(holder, model);

        //set line
        int index = position + 1;
        // Compared against the capped count, not the full list size.
        if (index == getItemCount()) {
            // Last item: hide the bottom line and use the rounded bottom background.
            holder.setVisible(R.id.lv_home_item_line_bottom, false);
            holder.itemView.setBackgroundResource(R.drawable.list_radius6_bottom_status);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.list_status);
            holder.setVisible(R.id.lv_home_item_line_bottom, true);
        }
        // setOnClickListener in setListener marks the view clickable, but this runs on every bind
        // after creation, so it decides whether taps on placeholder rows reach the listener.
        holder.itemView.setClickable(itemsClickable);
        // Set Placeholders
        if (placeholderAnimator == null) {
            // No animator means real data is shown, so the placeholder views are left untouched.
            return;
        }
        View[] placeholders = new View[] {
                holder.getView(R.id.tv_home_item_place_holder_left_top),
                holder.getView(R.id.tv_home_item_place_holder_item_left_bottom),
                holder.getView(R.id.tv_home_item_place_holder_item_right)
        };
        // The helper adds the placeholder and returns the next index
        for (int i = 0; i < placeholders.length; ) {
            // The returned value must advance i, or the loop never ends; a step of 1 visits each
            // of the three views once.
            i = CommonHelper.addPlaceholderSum(
                    CommonHelper.placeholderBuilderFor(placeholders[i]),
                    new BroccoliGradientDrawable(
                            context.getResources().getColor(R.color.colorSecondaryGray, null),
                            context.getResources().getColor(R.color.colorWhiteOpacity80, null),
                            StringHelper.dip2px(context, 2.0F),
                            1000, new LinearInterpolator()
                    ),
                    placeholderAnimator,
                    i, 1
            );
        }
        // With six placeholders this is position 5, so show runs after every placeholder row has
        // been registered; for a longer list, index never reaches the size and show is not called.
        if (index == transactions.size()) {
            placeholderAnimator.show();
        }
    }
    /**
     * Set placeholder for the recyclerView.
     */
    public void setRecyclerBlank() {
        fillPlaceholders();
        if (placeholderAnimator == null) {
            placeholderAnimator = new Broccoli();
        }
    }
    /**
     * Update list in the data adapter.
     * @param transactions ArrayList<DTOBankTransactionData>
     */
    public void updateList(ArrayList<DTOBankTransactionData> transactions) {
        // A null argument gives an empty list, so getItemCount returns 0 and no rows are shown.
        ArrayList<DTOBankTransactionData> list = new ArrayList<>();
        if(transactions != null) {
            list.addAll(transactions);
        }
        this.transactions = list;
        if (placeholderAnimator != null) {
            // Placeholders are removed and the reference nulled, so later binds return before the
            // placeholder code and show the real rows.
            placeholderAnimator.removeAllPlaceholders();
            placeholderAnimator = null;
        }
        itemsClickable = true;
    }
    @Override
    public void onClick(View v) {
    }
}
