/*
 * Binds up to ten account transaction history entries to list rows, reusing row views through a
 * ViewHolder kept in each row's tag. Each bound row gets its status and date. When the entry has a
 * price, the row also gets content, amount and unit; otherwise those fields are blanked. When a
 * Broccoli instance is supplied, each row's five placeholder views are registered with it through
 * CommonHelper, and the placeholder effect starts once the last shown row has been bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.biometric.R;

import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

import org.jetbrains.annotations.NotNull;

public class TransactionHistoryAdapter extends ArrayAdapter<DTOAccountTransHistoryInfo> {
    /**
     * Layout resource inflated for each new row; the same id is passed to the superclass.
     */
    public int itemLayoutId;
    /**
     * The same list is passed to the superclass; getCount reads its size directly, so a null list
     * yields zero rows.
     */
    public List<DTOAccountTransHistoryInfo> transactions;
    /**
     * May be null, in which case getView skips all placeholder work.
     */
    public Broccoli broccoli;

    public TransactionHistoryAdapter(
            Context context, int resource,
            List<DTOAccountTransHistoryInfo> objects, Broccoli broccoli
    ) {
        super(context, resource, objects);
        this.itemLayoutId = resource;
        this.transactions = objects;
        this.broccoli = broccoli;
    }

    @Override
    public int getCount() {
        if(transactions == null){
            return 0;
        }
        // Caps the list at ten rows: 25 entries show 10, and 3 entries show 3.
        return Math.min(10, transactions.size());
    }

    @NotNull
    @Override
    public View getView(int position, View convertView, @NotNull ViewGroup parent) {
        ViewHolder viewHolder;

        // A null convertView means no recycled row is available, so a row is inflated and its
        // views are looked up once and cached in a ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(itemLayoutId, parent, false);
            viewHolder = new ViewHolder();

            viewHolder.content =
                    convertView.findViewById(R.id.content);
            viewHolder.transStatus =
                    convertView.findViewById(jp.co.solsanex.banking.R.id.trans_status);
            viewHolder.transDate =
                    convertView.findViewById(jp.co.solsanex.banking.R.id.trans_date);
            viewHolder.transPrice =
                    convertView.findViewById(jp.co.solsanex.banking.R.id.trans_price);
            viewHolder.transUnit =
                    convertView.findViewById(jp.co.solsanex.banking.R.id.trans_unit);

            viewHolder.placeLeftTop =
                    convertView.findViewById(jp.co.solsanex.banking.R.id.place_left_top_replace);
            viewHolder.placeLeftMid =
                    convertView.findViewById(jp.co.solsanex.banking.R.id.place_left_mid_replace);
            viewHolder.placeLeftBottom =
                    convertView.findViewById(jp.co.solsanex.banking.R.id.place_left_bottom_replace);
            viewHolder.placeRightTop =
                    convertView.findViewById(jp.co.solsanex.banking.R.id.place_right_top_replace);
            viewHolder.placeRightBottom =
                    convertView.findViewById(jp.co.solsanex.banking.R.id.place_right_bottom_replace);

            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its ViewHolder in its tag, so the findViewById
            // lookups are skipped.
            viewHolder = (ViewHolder) convertView.getTag();
        }


        // position stays below getCount, so only the first ten entries are ever read.
        DTOAccountTransHistoryInfo result = getItem(position);
        viewHolder.transStatus.setText(result.getTransStatus());
        viewHolder.transDate.setText(DateHelper.getDateWithE(result.getTransDate(), "yyyy年M月d日(E)"));

        LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.107_ログend");
        // Content, price, unit and the status background are set for a non-empty price and
        // cleared otherwise.
        if (result.getTransPrice().length() != 0) {
            viewHolder.transStatus.setBackgroundResource(jp.co.solsanex.banking.R.drawable.item_background);
            viewHolder.content.setText(getContext().getResources().getString(jp.co.solsanex.banking.R.string.content_transfer_to));
            viewHolder.transPrice.setText(StringHelper.getFormatAmount(result.getTransPrice(), "JPY"));
            viewHolder.transUnit.setText(getContext().getResources().getString(jp.co.solsanex.banking.R.string.text_transfer_symbol));
        } else {
            // Blanking is required because a recycled row would otherwise keep the previous
            // entry's background, amount and unit.
            viewHolder.transStatus.setBackgroundResource(0);
            viewHolder.content.setText("");
            viewHolder.transPrice.setText("");
            viewHolder.transUnit.setText("");
        }
        if(broccoli!=null) {
            View[] placeholders = {
                    viewHolder.placeLeftTop, viewHolder.placeLeftMid,
                    viewHolder.placeLeftBottom, viewHolder.placeRightTop,
                    viewHolder.placeRightBottom
            };
            // the helper registers the placeholder and returns the next index
            for (int j = 0; j < 5; ) {
                // Each placeholder gets its own gradient drawable whose corner radius is 2 dp
                // rounded to pixels (density 2.75 gives 5.5 + 0.5 = 6), animated over 1000 ms with
                // a linear interpolator.
                j = CommonHelper.addPlaceholderSum(
                        CommonHelper.placeholderBuilderFor(placeholders[j]),
                        new BroccoliGradientDrawable(
                                getContext().getResources().getColor(jp.co.solsanex.banking.R.color.colorSupportGreyPrimary30, null),
                                getContext().getResources().getColor(jp.co.solsanex.banking.R.color.colorWhiteOpacity80, null),
                                (int) (2 * getContext().getResources().getDisplayMetrics().density + 0.5f),
                                1000, new LinearInterpolator()),
                        broccoli, j, 1);
            }
            // The placeholders are shown only when the last shown row is bound.
            if ((position + 1) == getCount()) {
                // With ten shown rows this runs when position 9 is bound, and it runs again
                // whenever that row is rebound.
                broccoli.show();
            }
        }

        return convertView;
    }

    /**
     * Holds the views found in one inflated row so reused rows can be bound without new lookups.
     */
    public static class ViewHolder{
        public TextView content;
        public TextView transStatus;

        public TextView transDate;
        public TextView transPrice;
        public TextView transUnit;

        public TextView placeLeftTop;
        public TextView placeLeftMid;
        public TextView placeLeftBottom;
        public TextView placeRightTop;
        public TextView placeRightBottom;
    }

}
