/*
 * Adapts a list of DTORskCQSelectInfo candidates to a RecyclerView, showing each entry's question
 * text in a row inflated from the item layout. When isClickEnabled allows it, each new row's
 * container gets a QuestionItemClickListener built with this adapter, the holder and the parent.
 * The OnItemClickListener supplied by the screen is stored in a public field next to that adapter
 * reference.
 */
package jp.co.solsanex.banking.presentation.views.QuestionSettingScene;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTORskCQSelectInfo;

import unnamed.CommonHelper;
import unnamed.QuestionItemClickListener;

public class QuestionSettingSceneAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied: the list given to the constructor is the one counted and
     * bound.
     */
    public List<DTORskCQSelectInfo> items;
    /**
     * Overwritten on every bind, so it holds the entry most recently bound, which is not
     * necessarily one the user chose.
     */
    public DTORskCQSelectInfo selectedInfo;
    public QuestionSettingSceneAdapter.OnItemClickListener itemClickListener;
    public QuestionSettingSceneAdapter(List<DTORskCQSelectInfo> items) {
        this.items = items;
    }
    /**
     * The screen implements this callback; it gets the parent, the row view, the entry and its
     * position.
     */
    public interface OnItemClickListener {
        public void onItemClick(ViewGroup parent, View view, DTORskCQSelectInfo item, int position);
    }
    @Override
    public int getItemCount() {
        // The count follows the list size, so an empty list shows no rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates QuestionViewHolder instances.
        QuestionSettingSceneAdapter.QuestionViewHolder questionHolder = (QuestionSettingSceneAdapter.QuestionViewHolder)holder;
        DTORskCQSelectInfo info = items.get(position);
        selectedInfo = info;
        questionHolder.questionText.setText(info.getQuestion());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = CommonHelper.inflateView(parent, R.layout.activity_question_setting_scene_item, parent, false);
        QuestionViewHolder holder = new QuestionViewHolder(view);
        // The listener is attached once when the holder is created, not on every bind, so a
        // recycled holder keeps the same listener.
        if(this.isClickEnabled()) {
            holder.itemLayout.setOnClickListener(
                new QuestionItemClickListener(this, holder, parent));
        }
        return holder;
    }
    public void setQuestionSettingListScene(QuestionSettingSceneAdapter.OnItemClickListener itemClickLisnter) {
        this.itemClickListener = itemClickLisnter;
    }
    public boolean isClickEnabled() {
        // Always true here, so every row gets a click listener; a subclass can return false to
        // show rows without one.
        return true;
    }

    /**
     * Looks up the text view and the clickable container once per row view, so binding only sets
     * text.
     */
    public static class QuestionViewHolder extends RecyclerView.ViewHolder {
        public TextView questionText;
        public ConstraintLayout itemLayout;
        public QuestionViewHolder(View view) {
            super(view);
            questionText = view.findViewById(R.id.text_question);
            itemLayout = view.findViewById(R.id.question_setting_list_scene_item);
        }
    }
}
