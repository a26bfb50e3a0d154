/*
 * Lets the user pick a transfer destination from one list (registered recipients) or from two
 * (registered recipients and own accounts), narrow the lists with a search field, and either
 * return the pick to the caller or pass it on to the reminder screen. onCreate reads the launch
 * extras and calls initView, which fills the source lists, wires both adapters and their tap
 * handlers, and copies the sources into the filtered lists. The adapters hold those filtered lists
 * by reference, so filterList clears and refills them and refreshLists then notifies the adapters
 * and sets what is visible.
 */
package jp.co.solsanex.banking.presentation.views.SwitchTransferRecipientScene;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountToList;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.presentation.views.Common.DTOCreateReminder;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.CreateReminderScene.CreateReminderSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.KeyboardHelper;

import unnamed.ItemBinder;
import unnamed.RecipientEditorActionListener;
import unnamed.SearchFocusListener;
import unnamed.SearchTextWatcher2;
import unnamed.SwitchTransferRecipientPresenter;

public class SwitchTransferRecipientSceneActivity extends BaseActivity implements BaseView, View.OnClickListener, KeyboardHelper.OnSoftKeyboardChangeListener {
    public SwitchTransferRecipientPresenter presenter;
    /**
     * Registered in onCreate and removed in onDestroy using this same object.
     */
    public ViewTreeObserver.OnGlobalLayoutListener softKeyboardListener;
    public RelativeLayout moveLayout;
    public RelativeLayout position01Layout;
    public HoverViewContainer hoverContainer;
    //コントロール
    public ImageButton searchButton;
    public ImageButton deleteButton;
    public EditText findEditText;
    public TextView findMessageView;
    public TextView titleView;
    public TextView messageTitleView;
    public TextView transfer2TitleView;
    public LinearLayout noFindLayout;
    public View listHeader;
    public View listHeader2;
    public RecyclerView transfer1Recycler;
    public RecyclerView transfer2Recycler;
    public Button backButton;

    /**
     * Source lists, filled once in initView; the adapters show the filtered lists below instead.
     */
    public List<DTOAccountToList> accountToList = new ArrayList<>();
    public List<DTOAccountInfo> accountInfoList = new ArrayList<>();
    /**
     * Given to the adapters in initView and only changed in place after that; assigning a new list
     * here would leave the adapters showing the old one.
     */
    public List<DTOAccountToList> filteredAccountToList = new ArrayList<>();
    public List<DTOAccountInfo> filteredAccountInfoList = new ArrayList<>();

    public SwitchRecipentDownAdapter downAdapter;
    public SwitchRecipentUpAdapter upAdapter;
    /**
     * Set from the launch extras; with any other value, refreshLists changes no view and
     * filterList fills only the recipient list.
     */
    public int displayType = 0; // 1:one list 2:two lists
    /**
     * Scene code from the launch intent; the row tap handlers use it to choose between returning a
     * result and opening the reminder screen.
     */
    public int requestCode = 0;

    /**
     * Set only when displayType is 2; taps then record the chosen account in it.
     */
    public DTOCreateReminder reminder;

    /**
     * The last state reported by onSoftKeyBoardChange; the delete button uses it to decide which
     * icon shows after the field is cleared.
     */
    public boolean keyboardVisible;

    public SwitchTransferRecipientSceneActivity() {
    }

    /**
     * A message is acted on only when what is 1 and its text still equals the field's current
     * text, so a message carrying text the user has since changed is dropped.
     */
    public Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && msg.obj.toString().equals(SwitchTransferRecipientSceneActivity.this.findEditText.getText().toString())) {
                String filettext = msg.obj.toString();
                // The search text is formatted into a string resource, and its first occurrence
                // there is enlarged 1.2 times and coloured; for the text "Home", start is where
                // "Home" first appears in the message and end is start plus 4.
                String findText = String.format(SwitchTransferRecipientSceneActivity.this.getString(R.string.switch_recipient_scence_07), new Object[]{filettext});
                SpannableString spannableString = new SpannableString(findText);
                RelativeSizeSpan sizeSpan1 = new RelativeSizeSpan(1.2F);
                ForegroundColorSpan spanBlack = new ForegroundColorSpan(SwitchTransferRecipientSceneActivity.this.getResources().getColor(R.color.colorSupportBlack, null));
                int start = findText.indexOf(filettext);
                int end = start + filettext.length();
                spannableString.setSpan(sizeSpan1, start, end, 18);
                spannableString.setSpan(spanBlack, start, end,  18);
                SwitchTransferRecipientSceneActivity.this.findMessageView.setText(spannableString);
                // Filtering runs before the refresh, because refreshLists decides visibility from
                // the filtered lists' sizes.
                SwitchTransferRecipientSceneActivity.this.filterList(msg.obj.toString());
                SwitchTransferRecipientSceneActivity.this.refreshLists();
            }

        }
    };

    /**
     * true shows the search icon and hides the delete icon; false does the reverse, so this method
     * never shows both.
     */
    public final void updateSearchButtons(boolean flag) {
        if (flag) {
            this.deleteButton.setVisibility(View.GONE);
            this.searchButton.setVisibility(View.VISIBLE);
        } else {
            this.deleteButton.setVisibility(View.VISIBLE);
            this.searchButton.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the filtered lists in place from the source lists. Empty text restores every item.
     * Any other text keeps an item when its fields, joined with commas, contain the text as a
     * case-sensitive substring. The own-account list is touched only when displayType is 2.
     */
    private void filterList(String text) {
        if ("".equals(text)) {
            if (this.displayType == 2) {
                this.filteredAccountInfoList.clear();
                this.filteredAccountInfoList.addAll(this.accountInfoList);
            }

            this.filteredAccountToList.clear();
            this.filteredAccountToList.addAll(this.accountToList);
        } else {
            int i;
            DTOAccountToList two;
            String concatString;
            this.filteredAccountToList.clear();

            for(i = 0; i < this.accountToList.size(); ++i) {
                two = this.accountToList.get(i);
                // Example: nickname "Home", name "TARO" and bank "ABC" give "Home,TARO,ABC,...";
                // "TARO" matches, and because the whole joined string is searched, "Home,TA" also
                // matches across a field boundary.
                concatString = two.getNickNameTo() + "," + two.getAccountNameTo() + "," + two.getBankNameTo() + "," + two.getBranchTo() + "," + two.getAccountTypeTo() + "," + two.getAccountNoTo();
                if (concatString.contains(text)) {
                    this.filteredAccountToList.add(this.accountToList.get(i));
                }
            }

            if (this.displayType == 2) {
                this.filteredAccountInfoList.clear();

                for(i = 0; i < this.accountInfoList.size(); ++i) {
                    DTOAccountInfo one = this.accountInfoList.get(i);
                    // The appended resource string is part of every own account's searchable text,
                    // so a query found inside that string keeps every own account.
                    concatString = one.getBranch() + "," + one.getAccountType() + "," + one.getAccountNo() + "," + getResourceString(R.string.switch_recipient_scence_12);
                    if (concatString.contains(text)) {
                        this.filteredAccountInfoList.add(this.accountInfoList.get(i));
                    }
                }
            }
        }

    }

    /**
     * Marks the hover container as moving on press and on drag; returning false leaves the event
     * unconsumed, so other handling still receives it.
     */
    public View.OnTouchListener moveTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent e) {
            switch(e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    SwitchTransferRecipientSceneActivity.this.hoverContainer.setMoveFlag(true);
            }

            return false;
        }
    };

    /**
     * Sets layouts and visibility from the filtered lists; call it after filterList or after
     * initView has filled them. The span count is the adapter's item count and is only read when
     * that list is non-empty, so it is at least one.
     */
    public final void refreshLists() {
        if (this.displayType == 1) {
            if (this.filteredAccountToList.size() > 0) {
                transfer1Recycler.setLayoutManager(new StaggeredGridLayoutManager(this.upAdapter.getItemCount(), 0));
                transfer1Recycler.setVisibility(View.VISIBLE);
                noFindLayout.setVisibility(View.GONE);
                this.upAdapter.notifyDataSetChanged();
            } else {
                transfer1Recycler.setVisibility(View.GONE);
                noFindLayout.setVisibility(View.VISIBLE);
            }
        } else if (this.displayType == 2) {
            // With two lists, each list hides on its own when empty while the list header stays
            // visible, and the no-results view shows only when both lists are empty.
            if (this.filteredAccountToList.size() > 0) {
                listHeader.setVisibility(View.VISIBLE);
                transfer1Recycler.setLayoutManager( new StaggeredGridLayoutManager(this.upAdapter.getItemCount(), 0));
                transfer1Recycler.setVisibility(View.VISIBLE);
                noFindLayout.setVisibility(View.GONE);
                this.upAdapter.notifyDataSetChanged();
            }

            if (this.filteredAccountInfoList.size() > 0) {
                transfer2Recycler.setLayoutManager(new StaggeredGridLayoutManager( this.downAdapter.getItemCount(), 0));
                transfer2Recycler.setVisibility(View.VISIBLE);
                noFindLayout.setVisibility(View.GONE);
                this.downAdapter.notifyDataSetChanged();
            }

            if (this.filteredAccountInfoList.size() == 0) {
                transfer2Recycler.setVisibility(View.GONE);
            }

            if (this.filteredAccountToList.size() == 0) {
                listHeader.setVisibility(View.VISIBLE);
                transfer1Recycler.setVisibility(View.GONE);
            }

            if (this.filteredAccountToList.size() == 0 && this.filteredAccountInfoList.size() == 0) {
                noFindLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Called once, from onCreate. Mode 1 takes recipients from the result and hides the second
     * list; mode 2 takes both lists from the reminder DTO and keeps that DTO to record the pick.
     * Neither mode reads the other mode's argument.
     */
    public void initView(int requestCode, int display, DTOGetOwnTargetAccountResult OwnTargetAccountResultt, DTOCreateReminder dto) {
        this.requestCode = requestCode;
        this.displayType = display;
        //登録済の口座のみ
        if (this.displayType == 1) {
            this.accountToList = OwnTargetAccountResultt.getAccountToList();
            this.transfer2Recycler.setVisibility(View.GONE);
            this.transfer2TitleView.setVisibility(View.GONE);
            this.listHeader2.setVisibility(View.GONE);
        } else if (this.displayType == 2) {
            this.reminder = dto;
            this.accountToList = this.reminder.getDtoPtOwnTargetAccountInfoResult().getOwnedAccountTransferTargetAccount().getAccountToList();
            this.accountInfoList = this.reminder.getDtoPtOwnTargetAccountInfoResult().getAccountTransferTarget().getAccountToList();
            this.titleView.setText(R.string.switch_recipient_scence_09);
            this.messageTitleView.setText(R.string.switch_recipient_scence_10);
        }

        // The adapters receive the filtered lists themselves, which stay empty until the end of
        // this method.
        this.downAdapter = new SwitchRecipentDownAdapter(this, this.filteredAccountInfoList);
        this.upAdapter = new SwitchRecipentUpAdapter(this, this.filteredAccountToList);
        this.transfer2Recycler.setAdapter(this.downAdapter);
        this.transfer1Recycler.setAdapter(this.upAdapter);
        this.downAdapter.setListener(new ItemBinder() {
            @Override
            public void bind(ViewGroup parent, View view, Object data, int position) {
                DTOAccountInfo accountInfoTo = (DTOAccountInfo)data;
                // In two-list mode only one of the reminder's two destination fields is set:
                // picking an own account clears the recipient choice, and the recipient handler
                // does the opposite.
                if (SwitchTransferRecipientSceneActivity.this.displayType == 2) {
                    SwitchTransferRecipientSceneActivity.this.reminder.setDtoAccountTo((DTOAccountToList)null);
                    SwitchTransferRecipientSceneActivity.this.reminder.setDtoAccountInfoTo(accountInfoTo);
                }
                // The activity is reached through the presenter's baseView, which this code casts
                // back to this class.
                SwitchTransferRecipientPresenter owner = SwitchTransferRecipientSceneActivity.this.presenter;
                int sceneCode = SwitchTransferRecipientSceneActivity.this.requestCode;
                DTOCreateReminder moveDto = SwitchTransferRecipientSceneActivity.this.reminder;
                // 604 hands the selection back to the caller; the others reopen the reminder screen
                if (sceneCode == 604) {
                    // The chosen item goes back as the result extra, and the scene code is used as
                    // the result code.
                    Intent intent = new Intent();
                    intent.putExtra(IntentName.DATARESULT, accountInfoTo);
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).setResult(sceneCode, intent);
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).finish();
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).overridePendingTransition(0, R.anim.down_fade_out);
                } else if (sceneCode == 601 | sceneCode == 101 | sceneCode == 501 | sceneCode == 101 | sceneCode == 3) {
                    Intent intent = new Intent();
                    intent.setClass(((SwitchTransferRecipientSceneActivity) owner.baseView).getContext(), CreateReminderSceneActivity.class);
                    intent.putExtra(IntentName.CREATE_REMINDER_SCENE_MOVE_DTO, moveDto);
                    // CLEAR_TOP together with SINGLE_TOP reuses an instance of the reminder screen
                    // already in the task and closes the activities above it, instead of stacking
                    // a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).startActivity(intent);
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).finish();
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).overridePendingTransition(0, R.anim.down_fade_out);
                }
            }
        });
        this.upAdapter.setListener(new ItemBinder() {
            @Override
            public void bind(ViewGroup parent, View view, Object data, int position) {
                // Same flow as the own-account handler, but the result extra is a recipient row.
                DTOAccountToList accountToListTo = (DTOAccountToList)data;
                if (SwitchTransferRecipientSceneActivity.this.displayType == 2) {
                    SwitchTransferRecipientSceneActivity.this.reminder.setDtoAccountInfoTo( null);
                    SwitchTransferRecipientSceneActivity.this.reminder.setDtoAccountTo(accountToListTo);
                }
                SwitchTransferRecipientPresenter owner = SwitchTransferRecipientSceneActivity.this.presenter;
                int sceneCode = SwitchTransferRecipientSceneActivity.this.requestCode;
                DTOCreateReminder moveDto = SwitchTransferRecipientSceneActivity.this.reminder;
                // 604 hands the selection back to the caller; the others reopen the reminder screen
                if (sceneCode == 604) {
                    Intent intent = new Intent();
                    intent.putExtra(IntentName.DATARESULT, accountToListTo);
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).setResult(sceneCode, intent);
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).finish();
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).overridePendingTransition(0, R.anim.down_fade_out);
                } else if (sceneCode == 601 | sceneCode == 101 | sceneCode == 501 | sceneCode == 101 | sceneCode == 3) {
                    Intent intent = new Intent();
                    intent.setClass(((SwitchTransferRecipientSceneActivity) owner.baseView).getContext(), CreateReminderSceneActivity.class);
                    intent.putExtra(IntentName.CREATE_REMINDER_SCENE_MOVE_DTO, moveDto);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).startActivity(intent);
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).finish();
                    ((SwitchTransferRecipientSceneActivity) owner.baseView).overridePendingTransition(0, R.anim.down_fade_out);
                }
            }
        });
        // Filled last, after the adapters and listeners exist; the lists are not cleared first, so
        // a second call to initView would duplicate every item.
        this.filteredAccountToList.addAll(this.accountToList);
        this.filteredAccountInfoList.addAll(this.accountInfoList);
        this.refreshLists();
    }

    @Override
    public void onClick(View v) {
        // Returns early whenever CheckClickHelper.isTwoClick() reports true.
        if (CheckClickHelper.isTwoClick()){
            return;
        }
        if (v.getId() == R.id.btn_back) {
            finish();
            overridePendingTransition(0, R.anim.down_fade_out);
        } else if (v.getId() == R.id.ib_delete) {
            // After clearing, the icon depends on the keyboard: when it is hidden the search icon
            // returns, and when it is shown the delete icon stays.
            findEditText.setText("");
            updateSearchButtons(!keyboardVisible);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_transfer_recipient_scene);

        // The returned listener is kept because onDestroy needs this same object to unregister it.
        softKeyboardListener = KeyboardHelper.observeSoftKeyboard(this, this);
        this.searchButton = this.findViewById(R.id.ib_search);
        this.deleteButton = this.findViewById(R.id.ib_delete);
        this.deleteButton.setOnClickListener(this);
        this.findMessageView = this.findViewById(R.id.tv_find_message);
        this.backButton = this.findViewById(R.id.btn_back);
        this.backButton.setOnClickListener(this);
        this.titleView = this.findViewById(R.id.tv_title);
        this.messageTitleView = this.findViewById(R.id.tv_message_title);
        TextView transfer1TitleView = this.findViewById(R.id.tv_title_transfer1);
        this.transfer2TitleView = this.findViewById(R.id.tv_title_transfer2);
        this.noFindLayout = this.findViewById(R.id.ll_nofind);
        this.transfer1Recycler = this.findViewById(R.id.recycler_transfer1);
        this.transfer2Recycler = this.findViewById(R.id.recycler_transfer2);
        this.hoverContainer = this.findViewById(R.id.hvc_ll);
        this.hoverContainer.setActivity(this);
        this.moveLayout = this.findViewById(R.id.rl_move);
        this.moveLayout.setOnTouchListener(this.moveTouchListener);
        this.findEditText = this.findViewById(R.id.et_find);
        this.listHeader = this.findViewById(R.id.lv_line_list_header);
        this.listHeader2 = this.findViewById(R.id.lv_line_list_header2);
        this.position01Layout = this.findViewById(R.id.rl_postion01);

        this.findEditText.addTextChangedListener(new SearchTextWatcher2(this));
        this.findEditText.setOnFocusChangeListener(new SearchFocusListener(this));
        this.findEditText.setOnEditorActionListener(new RecipientEditorActionListener(this));

        this.presenter = new SwitchTransferRecipientPresenter();
        presenter.bindActivity(this);
        mPresenter = presenter;

        // read the launch parameters and fill the lists
        Intent intent = ((SwitchTransferRecipientSceneActivity) presenter.baseView).getIntent();
        int sceneCode = intent.getIntExtra(IntentName.SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_KEY, 0);
        // Missing extras read as 0; a display value other than 1 or 2 skips initView, so no list
        // is set up.
        int display = intent.getIntExtra(IntentName.SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_KEY_SHOW, 0);
        if (display == 1) {
            DTOGetOwnTargetAccountResult result = (DTOGetOwnTargetAccountResult) intent.getSerializableExtra(IntentName.SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_KEY_DTO);
            ((SwitchTransferRecipientSceneActivity) presenter.baseView).initView(sceneCode, display, result, null);
        } else if (display == 2) {
            DTOCreateReminder dto = (DTOCreateReminder) intent.getSerializableExtra(IntentName.SWITCH_TRANSFER_RECIPIENT_SCENE_TYPE_KEY_DTO);
            ((SwitchTransferRecipientSceneActivity) presenter.baseView).initView(sceneCode, display, null, dto);
        }

        this.findEditText.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, not only when the activity is first created.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SwitchTransferRecipientScene, SwitchTransferRecipientSceneActivity.class.getSimpleName());
        this.setWindowStatusBarColorAlpha();
    }

    @Override
    public void onSoftKeyBoardChange(boolean visiled) {
        this.keyboardVisible = visiled;
        if (visiled) {
            updateSearchButtons(false);
        } else if (this.findEditText.getText().toString().trim().isEmpty()) {
            updateSearchButtons(true);
        } else {
            updateSearchButtons(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the observeSoftKeyboard call in onCreate.
        KeyboardHelper.removeSoftKeyboardObserver(this, softKeyboardListener);
    }
}
