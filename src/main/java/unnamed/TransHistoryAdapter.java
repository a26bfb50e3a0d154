/*
 * List adapter for transfer history rows that shows at most ten entries and can overlay skeleton
 * placeholders. Rows reuse recycled views through ViewHolder. Each bind fills the name, status and
 * date, and sets or clears the price fields. When a Broccoli instance is present, it also
 * registers a gradient placeholder on each of five place views and shows the skeleton once the
 * last visible row binds.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

import org.jetbrains.annotations.NotNull;

public class TransHistoryAdapter extends ArrayAdapter<DTOTransHistoryList> {

    /**
     * Layout inflated for each new row.
     */
    public int layoutResId;
    /**
     * Same list given to the ArrayAdapter superclass; getCount reads it directly, while getView
     * reads it through getItem.
     */
    public List<DTOTransHistoryList> dataSource;
    /**
     * Null turns the placeholder step off.
     */
    public Broccoli broccoli;



    public TransHistoryAdapter(Context context, int resource,
                               List<DTOTransHistoryList> dataSource, Broccoli broccoli) {
        super(context, resource, dataSource);
        layoutResId = resource;
        this.dataSource = dataSource;
        this.broccoli = broccoli;
    }

    @Override
    public int getCount() {
        if (dataSource == null) {
            return 0;
        }
        // Caps rows at ten: 25 items show 10, 3 items show 3, so getView is never asked for a
        // position past 9.
        return Math.min(10, dataSource.size());
    }

    @NotNull
    @Override
    public View getView(int position, View convertView, @NotNull ViewGroup parent) {

        ViewHolder viewHolder;

        // Without a recycled row, the layout is inflated once and its views are looked up and
        // cached in the tag; a recycled row reuses the cached holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(layoutResId, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.transNameTo = convertView.findViewById(R.id.trans_name_to);
            viewHolder.content = convertView.findViewById(androidx.biometric.R.id.content);
            viewHolder.status = convertView.findViewById(R.id.trans_status);
            viewHolder.date = convertView.findViewById(R.id.trans_date);
            viewHolder.price = convertView.findViewById(R.id.trans_price);
            viewHolder.unit = convertView.findViewById(R.id.trans_unit);

            viewHolder.placeLeftTop = convertView.findViewById(R.id.place_left_top_replace);
            viewHolder.placeLeftMid = convertView.findViewById(R.id.place_left_mid_replace);
            viewHolder.placeLeftBottom = convertView.findViewById(R.id.place_left_bottom_replace);
            viewHolder.placeRightTop = convertView.findViewById(R.id.place_right_top_replace);
            viewHolder.placeRightBottom = convertView.findViewById(R.id.place_right_bottom_replace);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Taken from the list given to super, at a position below getCount.
        DTOTransHistoryList item = getItem(position);
        viewHolder.transNameTo.setText(item.getTransNameTo());
        viewHolder.status.setText(item.getTransStatus());
        viewHolder.date.setText(DateHelper.getDateWithE(item.getTransDate() , "yyyy年M月d日(E)"));

        // getTransPrice must not be null. Status background, content label, price and unit are set
        // only when the price string is non-empty, and cleared otherwise.
        if (item.getTransPrice().length() != 0) {
            viewHolder.status.setBackgroundResource(R.drawable.item_background);
            viewHolder.content.setText(getContext().getResources().getString(R.string.content_transfer_from));
            viewHolder.price.setText(StringHelper.getFormatAmount(item.getTransPrice(), "JPY"));
            viewHolder.unit.setText(getContext().getResources().getString(R.string.text_transfer_symbol));
        } else {
            // Clearing matters because rows are recycled: a reused view would otherwise keep the
            // previous row's price, unit and status background.
            viewHolder.status.setBackgroundResource(0);
            viewHolder.content.setText("");
            viewHolder.price.setText("");
            viewHolder.unit.setText("");
        }

        // 判断骨骼画面需不需要显示
        if (broccoli != null) {
            // The third drawable argument, (int)(density * 2.0f + 0.5f), rounds 2 dp to whole
            // pixels: density 2.75 gives 6.0, that is 6 px, and density 3.0 gives 6.5, truncated
            // to 6.
            View[] replaceArray = new View[]{viewHolder.placeLeftTop,
                    viewHolder.placeLeftMid,
                    viewHolder.placeLeftBottom,
                    viewHolder.placeRightTop,
                    viewHolder.placeRightBottom};
            // the helper returns the next index
            for (int i = 0; i < replaceArray.length; i = CommonHelper.addPlaceholderSum(CommonHelper.placeholderBuilderFor(replaceArray[i]),
                        //灰色背景
                        new BroccoliGradientDrawable(getContext().getResources().getColor(R.color.colorSupportGreyPrimary30, null),
                                getContext().getResources().getColor(R.color.colorWhiteOpacity80, null),
                                (int) (getContext().getResources().getDisplayMetrics().density * 2.0f + 0.5f),
                                1000, new LinearInterpolator()), broccoli, i, 1)) {
            }

            // show() is called only while binding the row whose position is the last shown
            // index.
            if (position + 1 == getCount()) {
                // With ten or more items this is position 9, with 3 items position 2; each rebind
                // of that row calls show again.
                broccoli.show();
            }
        }

        // The same view, now bound, is returned so the list can reuse it later.
        return convertView;
    }

    /**
     * Cached per row in the view tag, so findViewById runs only when a row is first inflated.
     */
    public static class ViewHolder {

        public TextView transNameTo;
        public TextView content;
        public TextView status;
        public TextView date;
        public TextView price;
        public TextView unit;

        // 显示骨骼画面的view
        public TextView placeLeftTop;
        /**
         * The five place views are registered with Broccoli in declaration order.
         */
        public TextView placeLeftMid;
        public TextView placeLeftBottom;
        public TextView placeRightTop;
        public TextView placeRightBottom;
    }

}
