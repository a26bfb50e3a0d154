/*
 * Binds transaction-history rows (name, status, date, price) to a list layout, using the same
 * skeleton mode as the payee adapter. setRecyclerBlank loads five blank rows and creates a
 * Broccoli, and updateList installs real data and drops the placeholders. While the Broccoli
 * exists, binding blanks the fixed label and money-unit views and registers placeholders on the
 * four replace views. Placeholder rows carry an epoch date, which binding shows as no date. At
 * most five rows are shown, and clicks reach the listener with position and item unless isTwoClick
 * reports true.
 */
package jp.co.solsanex.banking.presentation.views.SelectPayeeScene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryList;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DateHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

import unnamed.CommonHelper;

/**
 * RecyclerViewアダプター
 * 取引先選択用
 */
public class RecyclerDetailsAdapter extends RecyclerView.Adapter<RecyclerDetailsAdapter.DetailsViewHolder> {

	public Context context;
	public List<DTOTransHistoryList> items;
	public OnItemClickListener onItemClickListener;
	/**
	 * A non-null value means skeleton mode: binding blanks the label and unit texts and adds
	 * placeholders, and updateList clears it.
	 */
	public Broccoli broccoli;

	/**
	 * コンストラクタ
	 *
	 * @param context コンテクスト
	 * @param items   データリスト
	 */
	public RecyclerDetailsAdapter(Context context, List<DTOTransHistoryList> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * 初期設定のブロックをデータに追加
	 */
	public final void fillPlaceholderItems() {
		ArrayList<DTOTransHistoryList> tempItem = new ArrayList<>();
		// Five rows match the five-row cap in getItemCount. Text fields are empty strings, and the
		// date is the epoch marker.
		for (int i = 0; i < 5; i++) {
			DTOTransHistoryList list = new DTOTransHistoryList();
			list.setTransNameTo("");
			// The epoch date marks a placeholder row. onBindViewHolder clears the date text
			// for it.
			list.setTransDate(new Date(0));
			list.setTransStatus("");
			list.setTransPrice("");
			tempItem.add(list);
		}
		// Replaces the list reference, so the list given to the constructor is not modified.
		items = tempItem;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position, DTOTransHistoryList dataBean);
	}


	public void addBroccoliViews(Broccoli broccoli, View... views) {
		int length = views.length;
		// 各ビューにプレースホルダーを登録し、次のインデックスへ進む
		for (int i = 0; i < length; i = CommonHelper.addPlaceholderSum(CommonHelper.placeholderBuilderFor(views[i]),
				new BroccoliGradientDrawable(context.getResources().getColor(R.color.colorSecondaryGray,null),
						context.getResources().getColor(R.color.colorWhiteOpacity80,null), StringHelper.dip2px(context,2), 1000,
						new LinearInterpolator()), broccoli, i, 1)) {
		}
	}

	public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	@NonNull
	public DetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = CommonHelper.inflateView(parent,R.layout.list_item_details, parent, false);
		return new DetailsViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final DetailsViewHolder holder, final int position) {

        // getItemCount keeps position below the smaller of the list size and five, so this read
        // stays in range.
        DTOTransHistoryList list = items.get(position);
        holder.accountNameView.setText(list.getTransNameTo());
        holder.statusView.setText(list.getTransStatus());
        // A date equal to the epoch at second accuracy is treated as having no date, and dateView
        // is cleared.
        if (DateHelper.dateCompare(list.getTransDate(), new Date(0), DateHelper.CompareAccuracy.second) != 0) {
            // The pattern gives the year, then the unpadded month and day, then the weekday from E
            // in parentheses.
            holder.dateView.setText(DateHelper.getDateWithE(list.getTransDate(), "yyyy年M月d日(E)"));
			LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-1箇所No.106_ログend");
		} else {
			holder.dateView.setText("");
		}
		// Logged at error level on every bind, placeholder rows included.
		LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-3箇所No.9_ログend");
		// An empty price clears priceView. Otherwise the money unit text is stripped,
		// because moneyUnitView shows it separately. replaceAll reads the unit string as a regular
		// expression.
		if (!"".equals(list.getTransPrice())) {
            // A price made of digits followed by the unit string keeps only the digits. Every
            // match is removed, not just a trailing one.
            String transPrice = list.getTransPrice().replaceAll(context.getResources().getString(R.string.title_select_payee_scene_money),"");
            holder.priceView.setText(transPrice);
        } else {
            holder.priceView.setText("");
        }

        // In skeleton mode the fixed label and unit texts are blanked so that only placeholders
        // show. Once the Broccoli is cleared, each bind restores them from resources.
        if (broccoli != null) {
            holder.vibrationView.setText("");
            holder.moneyUnitView.setText("");
        } else {
            holder.vibrationView.setText(context.getResources().getString(R.string.title_select_payee_scene));
            holder.moneyUnitView.setText(context.getResources().getString(R.string.title_select_payee_scene_money));
        }
        /*
         * データ件数０件の場合
         */
        if (items == null || items.size() == 0) {
            fillPlaceholderItems();
        }
        if (onItemClickListener != null) {
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A true result drops the tap. The item is read from items when clicked, so it
                    // reflects the list current at that moment.
                    if (!CheckClickHelper.isTwoClick()) {
                        onItemClickListener.onItemClick(v, position, items.get(position));
                    }
                }
            });
        }
        if (broccoli != null) {
            // Registers this row's four replace views (name, date, status, price) on the single
            // shared Broccoli.
            addBroccoliViews(broccoli, holder.accountNameReplaceView, holder.dateReplaceView, holder.statusReplaceView, holder.priceReplaceView);
            // show runs only when the last row is bound, so all rows' placeholders start together.
            // With five blank rows, show is called at position 4.
            if ((position + 1) == items.size()) {
                broccoli.show();
            }
        }
    }

    /**
     * Looks up each row's views once so that binding can reuse them on recycled holders.
     */
    public static class DetailsViewHolder extends RecyclerView.ViewHolder {
        public TextView accountNameView, statusView, dateView, priceView, accountNameReplaceView,
                dateReplaceView, statusReplaceView, priceReplaceView, vibrationView, moneyUnitView;
		public ConstraintLayout itemLayout;

		public DetailsViewHolder(View itemView) {
			super(itemView);
            accountNameView = itemView.findViewById(R.id.accountNameTo);
			statusView = itemView.findViewById(R.id.transStatus);
			dateView = itemView.findViewById(R.id.transDate);
            priceView = itemView.findViewById(R.id.transPrice);
			accountNameReplaceView = itemView.findViewById(R.id.accountNameTo_replace);
            dateReplaceView = itemView.findViewById(R.id.nametransdate_replace);
			statusReplaceView = itemView.findViewById(R.id.nametransstatus_replace);
            priceReplaceView = itemView.findViewById(R.id.nametransprice_replace);
			itemLayout = itemView.findViewById(R.id.item_recycler_details);
			vibrationView = itemView.findViewById(R.id.vibration);
			moneyUnitView = itemView.findViewById(R.id.money_unity);
		}
	}

	@Override
	public int getItemCount() {
		// Caps visible rows at five: 8 items show 5 and 2 items show 2. A null list throws here.
		return items.size() <= 5 ? items.size() : 5;
	}

	/**
	 * Placeholder rows come first, then the Broccoli that puts binding into skeleton mode. The
	 * RecyclerView is not notified here.
	 */
	public void setRecyclerBlank() {
		fillPlaceholderItems();
		broccoli = new Broccoli();
	}

	/**
	 * Removes all placeholders and nulls the Broccoli, so later binds show the label and unit
	 * texts. No notify call is made here.
	 */
	public void updateList(List<DTOTransHistoryList> items) {
		this.items = items;
		if (broccoli != null) {
			broccoli.removeAllPlaceholders();
			broccoli = null;
		}
	}

}
