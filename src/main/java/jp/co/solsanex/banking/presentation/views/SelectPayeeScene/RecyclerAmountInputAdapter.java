/*
 * Binds payee account rows to a list layout and has a skeleton mode that shows shimmering
 * placeholders while data loads. setRecyclerBlank swaps in five blank rows and creates a Broccoli.
 * While that Broccoli exists, onBindViewHolder hides the action button and registers placeholders
 * on the replace views. updateList then installs real data and removes the placeholders. At most
 * five rows are shown whatever the list size, and a click listener receives the row position and
 * its item unless CheckClickHelper.isTwoClick reports true.
 */
package jp.co.solsanex.banking.presentation.views.SelectPayeeScene;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import me.samlss.broccoli.Broccoli;
import me.samlss.broccoli.BroccoliGradientDrawable;

import unnamed.CommonHelper;

/**
 * RecyclerViewアダプター
 * 取引先選択用
 */
public class RecyclerAmountInputAdapter extends RecyclerView.Adapter<RecyclerAmountInputAdapter.AmountInputViewHolder> {

	public Context context;
	public List<DTOAccountToList> items;
	public OnItemClickListener onItemClickListener;
	/**
	 * A non-null value means skeleton mode: binding reads it to hide the action button and add
	 * placeholders, and updateList clears it.
	 */
	public Broccoli broccoli;

	/**
	 * コンストラクタ
	 *
	 * @param context コンテクスト
	 * @param items   データリスト
	 */
	public RecyclerAmountInputAdapter(Context context, List<DTOAccountToList> items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * 初期設定のブロックをデータに追加
	 */
	public final void fillPlaceholderItems() {
		ArrayList<DTOAccountToList> tempItem = new ArrayList<>();
		// Builds five rows, matching the five-row cap in getItemCount. Every text field is an
		// empty string.
		for (int i = 0; i < 5; i++) {
			DTOAccountToList list = new DTOAccountToList();
			list.setNickNameTo("");
			list.setAccountNameTo("");
			list.setBankNameTo("");
			list.setBranchTo("");
			list.setAccountTypeTo("");
			list.setAccountNoTo("");
			tempItem.add(list);
		}
		// Replaces the list reference instead of clearing it, so the list passed to the
		// constructor is left unchanged.
		items = tempItem;
	}

	public interface OnItemClickListener {
		void onItemClick(View view, int position, DTOAccountToList dataBean);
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
	public AmountInputViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = CommonHelper.inflateView(parent,R.layout.list_item_amountinput, parent, false);
		return new AmountInputViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final AmountInputViewHolder holder, final int position) {

		// getItemCount keeps position below the smaller of the list size and five, so this read
		// stays in range.
		DTOAccountToList list = items.get(position);
		// ニックネームがブランクの場合は、非表示する
		if (list.getNickNameTo() != null && !"".equals(list.getNickNameTo())) {
			holder.nickNameView.setVisibility(View.VISIBLE);
			// With a nickname shown above it, the account name becomes a secondary line at 12sp,
			// plain and gray. The else branch uses 16sp bold and copies the nickname view's
			// colors.
			holder.accountNameView.setTextSize(12);
			holder.accountNameView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
			holder.accountNameView.setTextColor(context.getResources().getColor(R.color.colorSupportGray2));
		} else {
			holder.nickNameView.setVisibility(View.GONE);
			holder.accountNameView.setTextSize(16);
			holder.accountNameView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
			holder.accountNameView.setTextColor(holder.nickNameView.getTextColors());
		}
		holder.nickNameView.setText(list.getNickNameTo());
		holder.accountNameView.setText(list.getAccountNameTo());
		// Bank and branch share one view separated by three spaces: bank "X" and branch "Y"
		// display as "X   Y".
		String bankBranch = list.getBankNameTo() + "   " + list.getBranchTo();
		holder.bankBranchView.setText(bankBranch);
		holder.accountTypeView.setText(list.getAccountTypeTo());
		holder.accountNoView.setText(list.getAccountNoTo());

		if (onItemClickListener != null) {
			holder.itemLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onItemClickListener.onItemClick(v, position, items.get(position));
				}
			});
		}

		if (broccoli != null) {
			// The action button is hidden while placeholders show and made visible again once the
			// Broccoli is cleared.
			holder.actionButton.setVisibility(View.GONE);
		} else {
			holder.actionButton.setVisibility(View.VISIBLE);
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
					// comes from the list current at that moment, not at bind time.
					if (!CheckClickHelper.isTwoClick()) {
						onItemClickListener.onItemClick(v, position, items.get(position));
					}
				}
			});
		}
		if (broccoli != null) {
			// Registers this row's three replace views on the single shared Broccoli.
			addBroccoliViews(broccoli, holder.nickNameReplaceView, holder.accountNameReplaceView,holder.bankNameReplaceView);
			// show runs only when the last row is bound, so placeholders for all rows start
			// together. With five blank rows, show is called at position 4.
			if ((position + 1) == items.size()) {
				broccoli.show();
			}
		}

	}

	/**
	 * Looks up each row's views once so that binding can reuse them when the holder is recycled.
	 */
	public static class AmountInputViewHolder extends RecyclerView.ViewHolder {
		public TextView nickNameView, accountNameView, bankBranchView, accountTypeView, accountNoView, nickNameReplaceView,
				accountNameReplaceView, bankNameReplaceView, actionButton;
		public ConstraintLayout itemLayout;

		public AmountInputViewHolder(View itemView) {
			super(itemView);
			nickNameView = itemView.findViewById(R.id.nickNameTo);
			accountNameView = itemView.findViewById(R.id.accountNameTo);
			bankBranchView = itemView.findViewById(R.id.bankNameTo_branchTo);
			accountTypeView = itemView.findViewById(R.id.accountTypeTo);
			accountNoView = itemView.findViewById(R.id.accountNoTo);
			nickNameReplaceView = itemView.findViewById(R.id.nickNameTo_replace);
			accountNameReplaceView = itemView.findViewById(R.id.accountNameTo_replace);
			bankNameReplaceView = itemView.findViewById(R.id.banknameTo_replace);
			itemLayout = itemView.findViewById(R.id.item_recycler_amountinput);
			actionButton = itemView.findViewById(R.id.list_item_button);
		}
	}

	@Override
	public int getItemCount() {
		// Caps visible rows at five: a list of 8 shows 5 and a list of 3 shows 3. A null list
		// throws here.
		return items.size() <= 5 ? items.size() : 5;
	}

	/**
	 * Placeholder rows are loaded first, then the Broccoli that switches binding into skeleton
	 * mode. The RecyclerView is not notified here.
	 */
	public void setRecyclerBlank() {
		fillPlaceholderItems();
		broccoli = new Broccoli();
	}

	/**
	 * Removes placeholders from the current Broccoli and nulls it, so later binds show real text
	 * and the action button. No notify call is made here.
	 */
	public void updateList(List<DTOAccountToList> items) {
		this.items = items;
		if (broccoli != null) {
			broccoli.removeAllPlaceholders();
			broccoli = null;
		}
	}

}
