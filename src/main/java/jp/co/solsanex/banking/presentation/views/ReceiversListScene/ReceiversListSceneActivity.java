/*
 * Shows the transfer recipients carried in the launching intent's account result, lets the user
 * narrow them by typing, and opens the transfer details entry screen for the one tapped.
 * accountList keeps every recipient and filteredList holds the visible subset; the adapter wraps
 * filteredList itself, so filtering rewrites that list in place and then notifies the adapter.
 * Search text reaches searchHandler, which applies it only if it still matches the field, then
 * updates the highlighted message and shows either the list or the no-result layout. Soft keyboard
 * callbacks and the delete button switch between the search and delete icons.
 */
package jp.co.solsanex.banking.presentation.views.ReceiversListScene;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.KeyboardHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.ReceiversCloseListener;
import unnamed.ReceiversListPresenter;
import unnamed.SearchTextWatcher3;
import unnamed.CommonHelper;

public class ReceiversListSceneActivity extends BaseActivity implements BaseView, View.OnClickListener, KeyboardHelper.OnSoftKeyboardChangeListener {

    public RecyclerView receiversList;
    public ReceiversListSceneAdapter adapter;
    public ReceiversListPresenter presenter;
    public DTOGetOwnTargetAccountResult result;
    public ImageButton searchButton;
    public ImageButton deleteButton;
    public EditText searchEditText;
    public RelativeLayout positionLayout;
    public TextView findMessageView;
    public LinearLayout noResultLayout;
    public boolean softKeyboardShown;
    /**
     * Registered in onCreate and passed back to KeyboardHelper in onDestroy so the observer is
     * removed with the activity.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    /**
     * Full copy of the recipients from the intent; filtering reads it and never changes it.
     */
    public List<DTOAccountToList> accountList = new ArrayList<>();
    /**
     * The same list object the adapter renders, so it must be changed in place, never reassigned.
     */
    public List<DTOAccountToList> filteredList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiverslistscene);

        keyboardListener = KeyboardHelper.observeSoftKeyboard(this, this);

        //init presenter
        presenter = new ReceiversListPresenter();
        // The presenter is also stored in the base class field so shared base behaviour can reach
        // it.
        presenter.attachView(this);
        this.mPresenter = presenter;
        getContext();

        TitleBar head = findViewById(R.id.title_bar);
        head.setBackgroundColor(Color.WHITE);
        head.setTitle(R.string.receivers_list_scene_title);
        head.setTitleColor(Color.BLACK);
        head.setTitleBold();
        // Converts 16sp to pixels and then to dip, so the title size is passed as a dip value.
        head.setTitleSize(StringHelper.px2dip(getContext(), StringHelper.sp2px(getContext(), 16)));
        head.setLeftImageResource(R.mipmap.ic_back_blue);
        TextView backButton = findViewById(R.id.btn_back);

        // Must be looked up before initData, which sets its layout manager and adapter.
        receiversList = findViewById(R.id.receivers_List_Scene);

        Bundle bundle = getIntent().getExtras();
        result = (DTOGetOwnTargetAccountResult) bundle.get(IntentName.RECEIVERS_LIST_SCENE_DTO);

        // Kept on the presenter because the item click handler reads it from there and forwards it
        // to the next screen.
        presenter.targetAccountResult = result;
        initData(result.getAccountToList());

        head.setLeftClickListener(new ReceiversCloseListener(this));

        head.setStatusBarColor(this, R.color.colorWhite);

        searchButton = findViewById(R.id.ib_search);
        deleteButton = findViewById(R.id.ib_delete);
        deleteButton.setOnClickListener(this);
        searchEditText = findViewById(R.id.et_find);
        positionLayout = findViewById(R.id.rl_position);
        findMessageView = findViewById(R.id.tv_find_message);
        noResultLayout = findViewById(R.id.ll_nofind);
        searchEditText.addTextChangedListener(new SearchTextWatcher3(this));
        searchEditText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                searchEditText.setHint("");
                // Focus clears the hint and switches the border drawable; losing focus restores
                // only the border, not the hint.
                positionLayout.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.shape_corner_blue_primary,null));
            }
            else {
                positionLayout.setBackground(ResourcesCompat.getDrawable(getResources(),R.drawable.shape_corner_gray_right,null));
            }
        });
        searchEditText.setOnEditorActionListener((view, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE){
                searchEditText.clearFocus();
            }
            // Returning false lets the system still run its default handling of the editor action
            // after focus is cleared.
            return false;
        });

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    public final Handler searchHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // only handle the latest search text
            if (msg.what == 1) {

                // Messages whose text no longer equals the field's current text are dropped, so an
                // older search cannot overwrite the result of a newer one.
                if (msg.obj.toString().equals(searchEditText.getText().toString())) {
                    String finderString = msg.obj.toString();
                    initFindMessage(finderString);
                    reloadList(msg.obj.toString());
                }
            }
        }
    };

    /**
     * An empty search leaves the message view unchanged, keeping whatever text it last showed.
     */
    private void initFindMessage(String finderString) {
        if (!TextUtils.isEmpty(finderString)) {
            String finderMessage = String.format(getString(R.string.receivers_list_scene_03), finderString);

            SpannableString spannableStr = new SpannableString(finderMessage);
            RelativeSizeSpan findSizeSpan = new RelativeSizeSpan(1.2f);
            ForegroundColorSpan findColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorSupportBlack, null));
            // The span starts one character before the search text and ends at its last character;
            // for example, text of length 3 found at index 10 gives start 9 and end 13, enlarging
            // and coloring characters 9 to 12.
            int start = finderMessage.indexOf(finderString) - 1;
            int end = start + finderString.length() + 1;
            spannableStr.setSpan(findSizeSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStr.setSpan(findColorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            findMessageView.setText(spannableStr);
        }
    }


    /**
     * The list is re-laid out only when something matched, so the span count passed to the layout
     * manager is at least one.
     */
    private void reloadList(String keys) {
        filterData(keys);
        if (!filteredList.isEmpty()) {
            // Span count equals the item count, so with horizontal orientation each item gets its
            // own span.
            receiversList.setLayoutManager(new StaggeredGridLayoutManager(adapter.getItemCount(), StaggeredGridLayoutManager.HORIZONTAL));
            receiversList.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            receiversList.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    private void filterData(String keys) {
        // An empty key restores the whole list; the key is not trimmed, so a lone space still
        // filters.
        if ("".equals(keys)) {
            filteredList.clear();
            filteredList.addAll(accountList);
        } else {
            filteredList.clear();
            for (int i = 0; i < accountList.size(); i++) {
                DTOAccountToList account = accountList.get(i);
                // The six fields are joined with commas and matched as one case-sensitive
                // substring, so a key can match inside any field or across a comma; a null field
                // appends the text "null".
                String strRule = new StringBuilder()
                        .append(account.getNickNameTo())
                        .append(",")
                        .append(account.getAccountNameTo())
                        .append(",")
                        .append(account.getBankNameTo())
                        .append(",")
                        .append(account.getBranchTo())
                        .append(",")
                        .append(account.getAccountTypeTo())
                        .append(",")
                        .append(account.getAccountNoTo())
                        .toString();
                if (strRule.contains(keys)) {
                    filteredList.add(accountList.get(i));
                }
            }
        }
    }

    /**
     * Called once from onCreate; both lists are refilled from the given list, and a new adapter
     * and item click handler are installed.
     */
    public void initData(List<DTOAccountToList> lists) {
        // init data
        if (!accountList.isEmpty()) {
            accountList.clear();
        }
        if (!filteredList.isEmpty()) {
            filteredList.clear();
        }

        accountList.addAll(lists);
        filteredList.addAll(lists);

        // The span count is the number of recipients, the same rule reloadList uses.
        receiversList.setLayoutManager(new StaggeredGridLayoutManager(filteredList.size(), StaggeredGridLayoutManager.HORIZONTAL));
        // The adapter receives filteredList by reference, which is why filterData only clears and
        // refills it.
        adapter = new ReceiversListSceneAdapter(filteredList);
        adapter.setReceiversListScene(new ReceiversListSceneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, DTOAccountToList dtoAccountToList, int position) {
                // A second tap arriving too soon after the first is ignored, so one selection
                // cannot start the next screen twice.
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(presenter.baseView.getContext(), TransferDetailsEntrySceneActivity.class);
                // The next screen gets the reminder flag set to true, the presenter's entry type,
                // the whole account result and the tapped recipient.
                intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, true);
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, presenter.entryType);
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_GRTOWN, presenter.targetAccountResult);
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_ACCOUNTTOLIST, dtoAccountToList);
                // This activity finishes before the next one starts; the overridden finish applies
                // its left-to-right animation, and the call after startActivity then sets the
                // right-to-left one.
                presenter.baseView.finish();
                presenter.baseView.getContext().startActivity(intent);
                presenter.baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
            }
        });
        receiversList.setAdapter(adapter);
    }


    /**
     * Renders each recipient with one item layout and reports taps through a single listener set
     * by setReceiversListScene.
     */
    public static class ReceiversListSceneAdapter extends RecyclerView.Adapter<ReceiversListSceneAdapter.ItemViewHolder> {

        public List<DTOAccountToList> items;
        public OnItemClickListener itemClickListener;
        /**
         * Overwritten on every bind, so it only holds the item most recently bound.
         */
        public DTOAccountToList currentItem;

        public ReceiversListSceneAdapter(List<DTOAccountToList> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public static class ItemViewHolder extends RecyclerView.ViewHolder {
            public TextView nickNameView;
            public TextView accountNameView;
            public TextView bankNameView;
            public TextView branchView;
            public TextView accountTypeView;
            public TextView accountNoView;
            public ConstraintLayout itemLayout;

            public ItemViewHolder(View view) {
                super(view);
                nickNameView = view.findViewById(R.id.nickNameTo);
                accountNameView = view.findViewById(R.id.accountNameTo);
                bankNameView = view.findViewById(R.id.bankNameTo);
                branchView = view.findViewById(R.id.branchTo);
                accountTypeView = view.findViewById(R.id.accountTypeTo);
                accountNoView = view.findViewById(R.id.accountNoTo);
                itemLayout = view.findViewById(R.id.receivers_List_Scene_Item);
            }
        }


        public interface OnItemClickListener {
            void onItemClick(ViewGroup viewGroup, View view, DTOAccountToList dto, int position);
        }

        public void setListener(ViewGroup viewGroup, ItemViewHolder holder, int viewType) {
            if (!isEnabled(viewType)) {
                return;
            }
            // The listener is attached once per view holder, when it is created, and looks up the
            // position only when tapped, so a recycled holder reports the item it currently shows.
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        int position = getPosition(holder);
                        // If no listener has been set, taps do nothing.
                        itemClickListener.onItemClick(viewGroup, view, items.get(position), position);
                    }
                }
            });
        }

        public int getPosition(RecyclerView.ViewHolder holder) {
            return holder.getAdapterPosition();
        }

        /**
         * Every view type is enabled, so setListener always attaches the click listener.
         */
        public boolean isEnabled(int viewType) {
            return true;
        }

        public void setReceiversListScene(OnItemClickListener listener) {
            this.itemClickListener = listener;
        }


        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            currentItem = items.get(position);
            // A null or empty nickname hides the nickname view and makes the account name the
            // 16-size bold line using the nickname's colors; otherwise the account name drops to
            // 12-size normal text with the bank name's colors.
            if (currentItem.getNickNameTo() == null || "".equals(currentItem.getNickNameTo())) {
                holder.nickNameView.setVisibility(View.GONE);
                holder.accountNameView.setTextSize(16);
                holder.accountNameView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
                holder.accountNameView.setTextColor(holder.nickNameView.getTextColors());
            } else {
                // Both branches set visibility, size, typeface and color, so a recycled view never
                // keeps another item's styling.
                holder.nickNameView.setVisibility(View.VISIBLE);
                holder.accountNameView.setTextSize(12);
                holder.accountNameView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                holder.accountNameView.setTextColor(holder.bankNameView.getTextColors());
            }
            holder.nickNameView.setText(currentItem.getNickNameTo());
            holder.accountNameView.setText(currentItem.getAccountNameTo());
            holder.bankNameView.setText(currentItem.getBankNameTo());
            holder.branchView.setText(currentItem.getBranchTo());
            holder.accountTypeView.setText(currentItem.getAccountTypeTo());
            holder.accountNoView.setText(currentItem.getAccountNoTo());
        }

        @Override
        @NonNull
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching to the parent, as RecyclerView attaches item views
            // itself.
            View view = CommonHelper.inflateView(parent, R.layout.activity_receiverslistscene_item, parent, false);
            ItemViewHolder viewHolder = new ItemViewHolder(view);
            setListener(parent, viewHolder, viewType);
            return viewHolder;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardHelper.removeSoftKeyboardObserver(this, keyboardListener);
    }


    /**
     * True shows the search icon and hides the delete button; false does the reverse.
     */
    public final void updateSearchButtons(boolean isSearchMode) {
        if (isSearchMode) {
            deleteButton.setVisibility(View.GONE);
            searchButton.setVisibility(View.VISIBLE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen view on every resume, not only on first display.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.ReceiversListScene, ReceiversListSceneActivity.class.getSimpleName());
    }

    @Override
    public void onSoftKeyBoardChange(boolean visible) {
        // Stored so a delete tap can choose the icon without waiting for another keyboard
        // callback.
        softKeyboardShown = visible;
        if (visible) {
            updateSearchButtons(false);
        } else {
            // With the keyboard hidden the search icon returns only when the trimmed text is
            // empty, so text that is only spaces still shows the search icon.
            String findMsg = searchEditText.getText().toString().trim();
            if (findMsg.isEmpty())
                updateSearchButtons(true);
            else
                updateSearchButtons(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        if (v.getId() == R.id.ib_delete) {
            // Setting empty text fires the TextWatcher added in onCreate like any other edit. The
            // search icon returns only when the keyboard is hidden; while it is shown the delete
            // button stays.
            searchEditText.setText("");
            updateSearchButtons(!softKeyboardShown);
        }
    }
}
