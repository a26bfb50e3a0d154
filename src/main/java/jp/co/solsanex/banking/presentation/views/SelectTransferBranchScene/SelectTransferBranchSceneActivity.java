/*
 * Drives a branch picker screen where the user types a keyword and sees matching branches either
 * as a list or as a not-found message with the keyword highlighted. onCreate binds the views,
 * hands clicks and the close action to the presenter, and sets the starting state from the
 * launching intent's page code. Page code 0 or 1 opens the keyboard on an empty search, and 2
 * shows a result list passed in with the intent. The shared fields hasError, initialFlag and
 * hasFocus are read by changeView, which restyles the search frame, the error text and the
 * delete/search button pair. initView takes results from outside and passes them to showBranches.
 * searchState and otherBankKey are handed to presenter.moveBack when the user leaves.
 */
package jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBranch;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.BranchItemListener;
import unnamed.BranchSearchEditorActionListener;
import unnamed.CommonHelper;
import unnamed.SearchTextWatcher;
import unnamed.SelectTransferBranchPresenter;

public class SelectTransferBranchSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    /**
     * Values for searchState. YES_SEARCH is set only when a non-empty result list is shown, and
     * the value is passed to presenter.moveBack on every back action.
     */
    public static final String NO_SEARCH = "0";
    public static final String YES_SEARCH = "1";

    public EditText searchEditText;
    public ImageButton searchButton;
    public ImageButton deleteButton;
    public View listHeaderLine;
    public RelativeLayout backButton;
    public RecyclerView branchRecyclerView;
    public LinearLayout notFoundLayout;
    public HoverViewContainer hoverViewContainer;
    public TextView messageTitle;
    public TextView searchResultText;
    public TextView findMessageText;
    public Button cancelButton;
    public ConstraintLayout moveLayout;
    public ConstraintLayout positionLayout;
    public LinearLayout searchResultLayout;
    public TextView errorMessageText;

    public TextView messageTitle000Text;
    public TextView lblText013;
    public TextView lblText013NotFound;

    public SelectTransferBranchPresenter presenter;
    public SelectTransferBranchAdapter adapter;
    /**
     * branches is the list instance the adapter holds; showBranches clears and refills it rather
     * than replacing it. searchBranches holds the list passed in on page 2.
     */
    public ArrayList<DTOBranch> branches = new ArrayList<>();
    public ArrayList<DTOBranch> searchBranches = new ArrayList<>();
    public InputMethodManager inputMethodManager;
    /**
     * Read only by changeView, and never set in this class; when true it forces the error layout
     * no matter what the focus state is.
     */
    public boolean hasError = false;
    public boolean hasFocus = false;
    public String otherBankKey = "";
    public String mainBankName = "";
    public String searchKey = "";
    public String searchState = NO_SEARCH;
    /**
     * While true, the search-result area stays hidden. It is cleared when a result list arrives
     * (page 2 or initView) and set back to true by the error layout in changeView.
     */
    public boolean initialFlag = true;

    public String mainBankNo = "";
    /**
     * The text quoted in the not-found message. In this class it is assigned only on the page-2
     * path, so elsewhere it keeps its empty default unless another class sets it.
     */
    public String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_transfer_branch_scene);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        presenter = new SelectTransferBranchPresenter();
        presenter.attachView(this);
        // The presenter is also stored in the inherited mPresenter field.
        mPresenter = presenter;

        Intent intent = getIntent();
        // A missing extra defaults to 0, which takes the fresh-entry path.
        int initPage = intent.getIntExtra("SELECT_TRANSFER_BRANCH_SCENE_INIT_PAGE", 0);

        // 検索ボタンの設定
        searchButton = findViewById(R.id.ib_search);
        searchButton.setOnClickListener(this);
        // 削除ボタンの設定
        deleteButton = findViewById(R.id.ib_delete);
        deleteButton.setOnClickListener(this);
        // 戻るボタンの設定
        backButton = findViewById(R.id.rl_btn_back);
        backButton.setOnClickListener(this);
        // templateMessageの設定
        findMessageText = findViewById(R.id.tv_find_message);
        // キャンセルボタンの設定
        cancelButton = findViewById(R.id.btn_cancel);
        cancelButton.setOnClickListener(this);
        // Headerの設定
        // ヘッダータイトル
        TextView tvTitle = findViewById(R.id.tv_title);
        // ヘッダーメッセージ
        messageTitle = findViewById(R.id.tv_message_title);

        messageTitle000Text = findViewById(R.id.tv_message_title000);
        lblText013 = findViewById(R.id.tv_lbl_013);
        lblText013NotFound = findViewById(R.id.tv_lbl_013_not_found);

        searchResultText = findViewById(R.id.tv_search_result);
        notFoundLayout = findViewById(R.id.ll_not_find);
        branchRecyclerView = findViewById(R.id.recycler_bank_list);
        hoverViewContainer = findViewById(R.id.hvc_ll);
        hoverViewContainer.setActivity(this);
        moveLayout = findViewById(R.id.cl_move);
        searchEditText = findViewById(R.id.et_find);
        listHeaderLine = findViewById(R.id.lv_line_list_header);
        positionLayout = findViewById(R.id.cl_position);
        ScrollView contentView = findViewById(R.id.sv_content);
        errorMessageText = findViewById(R.id.tv_error_message);
        searchResultLayout = findViewById(R.id.ll_search_result);

        // テキストエリアにフォーカスをさせない
        messageTitle.setFocusableInTouchMode(true);

        // ドラッグして動かせるようにアクションを登録
        moveLayout.setOnTouchListener((v, event) -> {
            // Returns false so the touch is not consumed. It only marks the container as being
            // dragged.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    hoverViewContainer.setMoveFlag(true);
                    break;
            }
            return false;
        });

        // モーダル閉じるアクションを登録
        hoverViewContainer.setCloseAction(() -> presenter.closeScene());

        // 検索EditTextのFoucsChangeListener
        searchEditText.setOnFocusChangeListener((v, isFocus) -> changeView());

        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        // IMEボタン
        searchEditText.setOnEditorActionListener(new BranchSearchEditorActionListener(this));

        // Any page code other than 0, 1 or 2 matches no case, so the defaults stay: NO_SEARCH and
        // empty strings.
        switch (initPage) {
            // 検索結果なしで遷移してきた場合
            case 0 :
            case 1 :
                searchState = NO_SEARCH;
                searchKey = "";
                mainBankName = intent.getStringExtra("MAIN_BANK_NAME_OR_EX_BANK_NAME");
                mainBankNo = intent.getStringExtra("MAIN_BANK_NO_OR_EX_BANK_NO");

                // "その他"から遷移してきた場合
                if (initPage == 1) {
                    otherBankKey = intent.getStringExtra("SELECT_OTHERS_TRANSFER_BANK_SCENE_KEY");
                }
                // Focus and the soft keyboard are requested 100 ms later on the UI thread, after
                // onCreate has returned, rather than at once.
                searchEditText.postDelayed(() -> {
                    searchEditText.requestFocus();
                    inputMethodManager.showSoftInput(searchEditText, 0);
                }, 100);
                break;

            // 検索画面から遷移してきた場合
            case 2 :
                // The result list from the earlier search is restored and shown straight away,
                // without a new request.
                searchBranches = (ArrayList<DTOBranch>) intent.getSerializableExtra("DTO_BRANCH_LIST");
                otherBankKey = intent.getStringExtra("SELECT_OTHERS_TRANSFER_BANK_SCENE_KEY");
                searchKey = intent.getStringExtra("SELECT_TRANSFER_BRANCH_SCENE_KEY");
                mainBankName = intent.getStringExtra("MAIN_BANK_NAME_OR_EX_BANK_NAME");
                mainBankNo = intent.getStringExtra("MAIN_BANK_NO_OR_EX_BANK_NO");

                searchEditText.setText(searchKey);

                // keyword mirrors the restored key, so an empty restored list shows the not-found
                // message quoting this key.
                keyword = searchKey;
                searchState = YES_SEARCH;
                initialFlag = false;
                searchResultLayout.setVisibility(View.VISIBLE);
                showBranches(searchBranches);
                break;
        }

        // In the no-search state the result-count text and the header line are hidden. lblText013
        // is shown only when the bank name equals the fixed name compared here.
        if (NO_SEARCH.equals(searchState)) {
            searchResultText.setVisibility(View.GONE);
            listHeaderLine.setVisibility(View.GONE);

            if("\u307f\u305a\u307b\u9280\u884c".equals(mainBankName)) {
                lblText013.setVisibility(View.VISIBLE);
            }
        }

        // This runs after the switch, so it applies to every page code. It shows text 03_1 for one
        // fixed bank name and 03_2 for any other.
        if("\u3086\u3046\u3061\u3087\u9280\u884c".equals(mainBankName)) {
            messageTitle000Text.setText(R.string.select_transfer_branch_scene_03_1);
            errorMessageText.setText(R.string.select_transfer_branch_scene_03_1);
        }else {
            messageTitle000Text.setText(R.string.select_transfer_branch_scene_03_2);
            errorMessageText.setText(R.string.select_transfer_branch_scene_03_2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The screen-view event is sent on every resume, not only when the screen is first
        // created.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SelectTransferBranchScene, SelectTransferBranchSceneActivity.class.getSimpleName());

        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onClick(View v) {
        // 連続タップ抑制
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ib_delete:
                // 検索EditText初期化
                searchEditText.setText("");
                break;
            case R.id.rl_btn_back:
                // 画面遷移
                hideKeyboard();
                presenter.moveBack(searchState, otherBankKey);
                break;
            case R.id.btn_cancel:
                hideKeyboard();
                // アラート表示
                DialogHelper dialogHelper = new DialogHelper(SelectTransferBranchSceneActivity.this);
                AlertDialog.Builder builder = dialogHelper.getBuilder();
                // The positive button (10) only closes the dialog. The negative button (11) closes
                // it and then leaves for the main transfer scene.
                builder.setTitle(R.string.select_transfer_branch_scene_08)
                        .setMessage(R.string.select_transfer_branch_scene_09)
                        .setPositiveButton(R.string.select_transfer_branch_scene_10, (DialogInterface dialog, int which) -> {
                            // モーダル閉じる
                            dialog.dismiss();
                        })
                        .setNegativeButton(R.string.select_transfer_branch_scene_11, (DialogInterface dialog, int which) -> {
                            // モーダル閉じる
                            dialog.dismiss();
                            // クローズアクション
                            presenter.moveToMainTransferScene();
                        });
                builder.show();
                break;
            // Clicks on the search button do nothing in this handler.
            case R.id.ib_search:
            default:
                break;
        }
    }

    // 外部から表示を更新する
    public static void refreshView(SelectTransferBranchSceneActivity activity) {
        // A static entry point so other classes holding the activity can re-run changeView.
        activity.changeView();
    }

    /**
     * タップしたUIを変更する
     */
    public final void changeView() {
        // hasFocus is read again on each call, so the frame colour and the button pair follow the
        // current focus.
        hasFocus = searchEditText.hasFocus();
        if (hasError) {
            // エラーが発生した場合、文言を表示する
            errorMessageText.setVisibility(View.VISIBLE);
            // 枠線を変更する
            positionLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.secondscene_editviewerror, null));
            // 初期メッセージを非表示にする
            initialFlag = true;
            // Because initialFlag is set here, the result area stays hidden after hasError clears
            // until a new result list clears the flag.
            searchResultLayout.setVisibility(View.GONE);

            if("\u307f\u305a\u307b\u9280\u884c".equals(mainBankName)) {
                lblText013.setVisibility(View.GONE);
                lblText013NotFound.setVisibility(View.GONE);
            }
        } else {
            // エラーが発生していない場合、文言を表示しない
            errorMessageText.setVisibility(View.GONE);
            // 初期状態の場合、メッセージ表示エリアを非表示にする
            if (initialFlag) {
                searchResultLayout.setVisibility(View.GONE);
            } else {
                searchResultLayout.setVisibility(View.VISIBLE);
            }

            if (hasFocus) {
                // フォーカスしている場合、枠色を変更する
                positionLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_corner_blue_primary, null));
            } else {
                // フォーカスしていない場合、枠色を変更する
                positionLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_corner_gray_right, null));
            }
        }
        // The button pair is chosen apart from the error state. For example, a focused field
        // holding "abc" shows delete, while an unfocused or empty field shows search.
        if (hasFocus && searchEditText.getText().length() > 0) {
            // フォーカスがあり、文字列が入力されている場合
            deleteButton.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.GONE);
        } else {
            // 上記以外の場合
            deleteButton.setVisibility(View.GONE);
            searchButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 検索結果を表示する
     *
     * @param branches 支店リスト
     */
    public final void showBranches(ArrayList<DTOBranch> branches) {
        // 検索結果を表示する
        if (this.branches != null) {
            // A new adapter is built on every call around the same list instance. The listener
            // sends the tapped item to presenter.onBranchSelected.
            this.branches.clear();
            this.branches.addAll(branches);
            adapter = new SelectTransferBranchAdapter(this, this.branches, mainBankName);
            branchRecyclerView.setAdapter(adapter);
            adapter.setListener(new BranchItemListener() {
                // リストクリックアクション
                @Override
                public void onClickItem(DTOBranch item) {
                    presenter.onBranchSelected(item);
                }
            });
        }

        if (this.branches != null && this.branches.size() > 0) {
            // 一覧表示
            branchRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(adapter.getItemCount(), StaggeredGridLayoutManager.HORIZONTAL));
            branchRecyclerView.setVisibility(View.VISIBLE);
            notFoundLayout.setVisibility(View.GONE);

            if("\u307f\u305a\u307b\u9280\u884c".equals(mainBankName)) {
                lblText013.setVisibility(View.GONE);
                lblText013NotFound.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // 0件の場合
            branchRecyclerView.setVisibility(View.GONE);
            String temp = keyword;
            // The keyword is wrapped as space, quote, keyword, quote, space before it goes into
            // the template. For example, keyword abc inserts " "abc" ".
            String template = String.format(getString(R.string.select_transfer_branch_scene_06), CommonHelper.concatThree(" \"", temp, "\" "));
            SpannableString spSearchTemplate = new SpannableString(template);
            RelativeSizeSpan rss = new RelativeSizeSpan(1.2f);
            ForegroundColorSpan bcfs = new ForegroundColorSpan(getResources().getColor(R.color.colorSupportBlack, null));
            StyleSpan bss = new StyleSpan(Typeface.BOLD);
            // The highlight starts at the first place the keyword appears in the formatted text,
            // so if the template's own wording contains it earlier, the styling lands there. An
            // empty keyword gives start 0 and end 0, a zero-length span. For keyword "ab" found at
            // k, the range is k to k+2, made 1.2x larger, coloured and bold.
            int start = template.indexOf(temp);
            int end = start + temp.length();
            spSearchTemplate.setSpan(rss, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spSearchTemplate.setSpan(bcfs, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spSearchTemplate.setSpan(bss, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            findMessageText.setText(spSearchTemplate);
            notFoundLayout.setVisibility(View.VISIBLE);

            if("\u307f\u305a\u307b\u9280\u884c".equals(mainBankName)) {
                lblText013.setVisibility(View.GONE);
                lblText013NotFound.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 検索結果を表示する
     *
     * @param isFirstTime 初期表示か
     * @param branches    検索結果
     * @param key         検索ワード
     */
    public void initView(boolean isFirstTime, ArrayList<DTOBranch> branches, String key) {
        // A null list is treated as an error. Only searchState is reset, and the list on screen is
        // left as it is.
        if (branches == null) {
            // エラーが起きた場合
            searchState = NO_SEARCH;
        } else {
            initialFlag = false;
            searchResultLayout.setVisibility(View.VISIBLE);
            // An empty list still shows the result area. showBranches then shows the not-found
            // message, while the state goes back to NO_SEARCH.
            if (branches.size() == 0) {
                searchState = NO_SEARCH;
            } else {
                searchState = YES_SEARCH;
            }
            // The count text and the header line are only ever made visible here, and never hidden
            // again.
            if (isFirstTime) {
                searchResultText.setVisibility(View.VISIBLE);
                listHeaderLine.setVisibility(View.VISIBLE);
            }
            // Only searchKey is updated. The not-found message quotes keyword, which this method
            // does not change.
            searchKey = key;
            showBranches(branches);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On ACTION_DOWN only, the keyboard is hidden when the focused EditText lies outside the
        // touch point, using window coordinates. For example, a field at (40,200) sized 300×48
        // covers x 40 to 340 and y 200 to 248, so a touch at y=300 hides it. The event always goes
        // on to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            boolean isHide = false;
            if (view instanceof EditText) {
                float x = event.getX();
                float y = event.getY();
                int[] location = new int[2];
                view.getLocationInWindow(location);
                float left = location[0];
                float right = left + view.getWidth();
                float top = location[1];
                float bottom = top + view.getHeight();
                isHide = x < left || x > right || y < top || y > bottom;
            }

            if (isHide) {
                hideKeyboard();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Focus is cleared first, so the focus listener runs changeView and the frame returns
            // to its unfocused style.
            searchEditText.clearFocus();
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // The system back key takes the same path as the on-screen back button.
        presenter.moveBack(searchState, otherBankKey);
    }

}
