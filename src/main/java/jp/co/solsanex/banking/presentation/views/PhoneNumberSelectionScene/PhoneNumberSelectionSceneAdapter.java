/*
 * Binds each phone number string to a list row showing a partly masked form, and reports the full
 * unmasked number of a tapped row to ClickListener. The list is kept by reference from the
 * constructor, with an empty list used when null is passed, and the click handler reads it at tap
 * time.
 */
package jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;

import unnamed.CommonHelper;

/**
 * 電話番号選択シーンの電話番号の一覧を表示するアダプタ
 */

public class PhoneNumberSelectionSceneAdapter extends RecyclerView.Adapter<PhoneNumberSelectionSceneAdapter.ItemViewHolder>{


    /**
     * Defaults to an empty list so getItemCount and binding still work when the constructor gets
     * null.
     */
    public List<String> phoneNumbers = new ArrayList<>();
    public ClickListener clickListener = null;

    public PhoneNumberSelectionSceneAdapter(Context context, List<String> items, ClickListener clickListener) {
        if(items != null) {
            this.phoneNumbers = items;
        }
        this.clickListener = clickListener;
    }

    @Override
    @NonNull
    public PhoneNumberSelectionSceneAdapter.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonHelper.inflateView(parent, R.layout.item_phone_num_selection, parent,false);
        final PhoneNumberSelectionSceneAdapter.ItemViewHolder holder = new PhoneNumberSelectionSceneAdapter.ItemViewHolder(view);
        // One listener per created holder; the row's adapter position is looked up on each click,
        // so it stays correct after the view is recycled for another number.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    int position = getPosition(holder);
                    // The full number, not the masked text, is passed on, so the SMS request gets
                    // the real value.
                    String item = phoneNumbers.get(position);
                    clickListener.sendClickListener(item);

                }
            }

        });

        return holder;
    }

    @Override
    public int getItemCount() {
        return phoneNumbers.size();
    }

    public int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        String phoneNum = phoneNumbers.get(position);
        String txtVal;

        // Numbers longer than seven characters are built from index ranges 0 to 3 and 3 to 7 with
        // the given separators and a fixed mask suffix, so characters from index 7 on are never
        // shown. For an 11-character number, only the first seven characters appear. Numbers of
        // seven characters or fewer are shown unchanged.
        if (phoneNum.length() > 7) {
            StringBuilder builder = new StringBuilder();
            CommonHelper.appendSubstring(phoneNum, 0, 3, builder, " - ");
            txtVal = CommonHelper.appendSubstringAndReturn(phoneNum, 3, 7, builder, " - ****");
        }else{
            txtVal = phoneNum;
        }

        holder.phoneNumberText.setText(txtVal);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView phoneNumberText;

        public ItemViewHolder(View v) {
            super(v);

            // 電話番号
            this.phoneNumberText = v.findViewById(R.id.tv_phone_num_selection_phoneNum);

            // 送信ボタン
            ImageButton sendBtn = v.findViewById(R.id.ibtn_phone_num_selection_send);
        }
    }

    /**
     * Implemented by the activity; receives the full number of the tapped row.
     */
    public interface ClickListener {
        void sendClickListener(String phoneNumber);
    }
}
