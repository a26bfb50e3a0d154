/*
 * Click handler for a question list row that reports the click, with the item at the row's current
 * position, to the adapter's item listener if one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import jp.co.solsanex.banking.presentation.views.QuestionSettingScene.QuestionSettingSceneAdapter;

public class QuestionItemClickListener implements View.OnClickListener {
    public final QuestionSettingSceneAdapter adapter;
    public final ViewGroup parent;
    public final QuestionSettingSceneAdapter.QuestionViewHolder holder;

    public QuestionItemClickListener(QuestionSettingSceneAdapter adapter, QuestionSettingSceneAdapter.QuestionViewHolder holder, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // The position is read at click time because rows can move after binding.
            int pos = holder.getAdapterPosition();
            // getAdapterPosition returns -1 when the holder no longer maps to an item, for example
            // while it is being removed, so such a click is dropped.
            if (pos < 0) {
                return;
            }
            adapter.itemClickListener.onItemClick(parent, v, adapter.items.get(pos), pos);
        }
    }
}
