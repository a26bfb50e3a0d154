/*
 * Screen for choosing another bank as a transfer destination. When the init-page extra is 1,
 * onCreate shows a passed list of search results for a passed keyword in search mode. Otherwise it
 * keeps the main-bank list and focuses the search field with the keyboard open. initView takes a
 * result list and calls showBanks, which rebuilds the adapter and shows either the list or a
 * not-found message. changeView redraws the search box frame, error text, result block and
 * delete/search buttons from the flags showError, resultHidden and searchFocused.
 */
package jp.co.solsanex.banking.presentation.views.SelectOthersTransferBankScene;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOExBank;
import jp.co.solsanex.banking.data.entity.usecase.DTOMainBank;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.SearchEditorActionListener;
import unnamed.SearchTextWatcher;
import unnamed.SelectOthersTransferBankPresenter;
import unnamed.CommonHelper;

public class SelectOthersTransferBankSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {
  /**
   * Values held in searchMode and passed to the presenter when the user goes back.
   */
  public static final String YES_SEARCH = "1";
  public static final String NO_SEARCH = "0";
  public SelectOthersTransferBankPresenter presenter;
  public SelectOthersTransferBankAdapter adapter;
  public ImageButton searchButton;
  public ImageButton deleteButton;
  public RelativeLayout backLayout;
  public TextView findMessage; // 他行一覧_輸検索項目のデフォルト文言、及び「他行一覧＿一致検索結果無し」文言
  public Button cancelButton;
  public TextView messageTitle;
  public TextView searchResultText; // 他行一覧＿参加検索結果文言
  public LinearLayout searchResultLayout; // 他行一覧＿参加検索結果Layout
  public LinearLayout notFoundLayout; // 他行一覧＿一致検索結果無しLayout
  public RecyclerView bankList; // 他行一覧＿表示リスト
  public HoverViewContainer hoverViewContainer;
  public ConstraintLayout moveLayout;
  public ConstraintLayout positionLayout;
  public TextView errorMessage;
  public View listHeaderLine;
  public InputMethodManager inputMethodManager;
  public EditText searchEditText; // 1行目 ; 他行一覧_輸検索項目
  /**
   * The adapter is given this same list, and showBanks clears and refills it on each call.
   */
  public ArrayList<DTOExBank> displayedBanks = new ArrayList<>();
  public ArrayList<DTOMainBank> mainBanks = new ArrayList<>();
  public ArrayList<DTOExBank> initialExBanks = new ArrayList<>();

  /**
   * When true, changeView draws the error frame and forces resultHidden to true, which hides the
   * result block.
   */
  public boolean showError = false;
  public boolean searchFocused = false;
  public String keyword = "";
  public String searchMode = NO_SEARCH;
  public boolean resultHidden = true;
  /**
   * Used as the keyword in the not-found message, separate from the keyword field that is sent
   * with a selected bank.
   */
  public String searchText = "";

  /**
   * Static entry point that only calls changeView on the given activity.
   */
  public static void refreshView(SelectOthersTransferBankSceneActivity activity) {
    activity.changeView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_others_transfer_bank);

    inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // Presenter
    presenter = new SelectOthersTransferBankPresenter();
    presenter.attachView(this);
    mPresenter = presenter;
    // UI関連のmember
    searchButton = findViewById(R.id.ib_search);
    searchButton.setOnClickListener(this);
    deleteButton = findViewById(R.id.ib_delete);
    deleteButton.setOnClickListener(this);
    backLayout = findViewById(R.id.rl_btn_back);
    backLayout.setOnClickListener(this);
    findMessage = findViewById(R.id.tv_find_message);
    cancelButton = findViewById(R.id.btn_cancel);
    cancelButton.setOnClickListener(this);
    TextView navigationTitle = findViewById(R.id.tv_title); // ナビゲーションbarタイトル
    messageTitle = findViewById(R.id.tv_message_title);
    searchResultText = findViewById(R.id.tv_search_result);
    notFoundLayout = findViewById(R.id.ll_not_find);
    bankList = findViewById(R.id.recycler_bank_list);
    hoverViewContainer = findViewById(R.id.hvc_ll);
    hoverViewContainer.setActivity(this);
    moveLayout = findViewById(R.id.cl_move);
    searchEditText = findViewById(R.id.et_find);
    listHeaderLine = findViewById(R.id.lv_line_list_header);
    positionLayout = findViewById(R.id.cl_position);
    ScrollView contentScrollView = findViewById(R.id.sv_content);
    errorMessage = findViewById(R.id.tv_error_message);
    searchResultLayout = findViewById(R.id.ll_search_result);

    messageTitle.setFocusableInTouchMode(true);
    // Returns false so the touch still reaches the layout's children, and the hover container is
    // only flagged as moving on down and move events.
    moveLayout.setOnTouchListener((v, event) -> {
      int action = event.getAction();
      if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
        hoverViewContainer.setMoveFlag(true);
      }
      return false;
    });
    // Closing the hover container goes to transfer details entry.
    hoverViewContainer.setCloseAction(() -> presenter.moveToTransferDetailsEntry());
    // Any gain or loss of focus redraws the search box.
    searchEditText.setOnFocusChangeListener((v, hasFocus) -> changeView());
    searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
    // A missing extra defaults to 0, so the normal-search branch runs.
    if (getIntent().getIntExtra("SELECT_OTHERS_TRANSFER_BANK_SCENE_INIT_PAGE", 0) == 1) {
      initialExBanks = (ArrayList<DTOExBank>) getIntent().getSerializableExtra("DTO_EX_BANK_LIST");
      keyword = getIntent().getStringExtra("SELECT_OTHERS_TRANSFER_BANK_SCENE_KEY");
      searchMode = YES_SEARCH;
      searchEditText.setText(keyword); // 入力文言の設定
      resultHidden = false;
      searchResultLayout.setVisibility(View.VISIBLE);
      showBanks(initialExBanks);
    } else {
      mainBanks = (ArrayList<DTOMainBank>) getIntent().getSerializableExtra("DTO_MAIN_BANK_LIST");
      searchMode = NO_SEARCH; // 通常検索
      keyword = "";

      // Deferred by 100 ms on the field's message queue, so focus and the keyboard are requested
      // after onCreate has returned.
      searchEditText.postDelayed(() -> {
        searchEditText.requestFocus();
        inputMethodManager.showSoftInput(searchEditText,0);
      }, 100);
    }
    // 通常検索の場合、リストヘッダと「一致検索結果」を非表示
    if (NO_SEARCH.equals(searchMode)) {
      searchResultText.setVisibility(View.GONE);
      listHeaderLine.setVisibility(View.GONE);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    sendFirebaseScreenView(FirebaseHelper.ScreenID.SelectOthersTransferBankScene, SelectOthersTransferBankSceneActivity.class.getSimpleName());
    setWindowStatusBarColorAlpha();
  }

  /**
   * Each call creates a new adapter and listener over displayedBanks instead of updating the old
   * one.
   */
  public final void showBanks(ArrayList<DTOExBank> exBanks) {
    if(displayedBanks != null) {
      displayedBanks.clear();
      displayedBanks.addAll(exBanks);
      adapter = new SelectOthersTransferBankAdapter(this, displayedBanks); // 金融機関一覧adapter
      bankList.setAdapter(adapter);

      // 選択した金融機関をPresenterへ渡す
      adapter.setListener((p, v, obj, position) -> {
          // The current keyword field is read when the tap happens, not when the listener is set.
          presenter.onExBankSelected((DTOExBank) obj, keyword);
      });
    }

    if (displayedBanks != null && displayedBanks.size() > 0) {
      // adapterの数に合わせた行数のステガードレイアウトを設定
      StaggeredGridLayoutManager horizontalStaggeredGridLayoutManager = new StaggeredGridLayoutManager(adapter.getItemCount(), StaggeredGridLayoutManager.HORIZONTAL);
      bankList.setLayoutManager(horizontalStaggeredGridLayoutManager);
      bankList.setVisibility(View.VISIBLE);
      notFoundLayout.setVisibility(View.GONE);
      adapter.notifyDataSetChanged();
    } else {
      bankList.setVisibility(View.GONE);
      notFoundLayout.setVisibility(View.VISIBLE);
      // 一致検索結果無しの文言を表示
      String keyword = searchText;
      String keywordText = String.format(getString(R.string.select_others_transfer_bank_scene_06), CommonHelper.concatThree(" \"", keyword, "\" "));
      SpannableString spannableText = new SpannableString(keywordText);
      RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorSupportBlack, null));
      StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
      // Styles the first occurrence of the keyword in the formatted text. For searchText "abc" the
      // span covers the three letters inside the quotes. An empty keyword gives start 0 and
      // zero-length spans.
      int start = keywordText.indexOf(keyword);
      spannableText.setSpan(sizeSpan, start, start + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      spannableText.setSpan(colorSpan, start, start + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      spannableText.setSpan(styleSpan, start, start + keyword.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      findMessage.setText(spannableText);
    }
  }

  public final void changeView() {
    searchFocused = searchEditText.hasFocus();
    if (showError) {
      errorMessage.setVisibility(View.VISIBLE); // エラーコメント
      positionLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.secondscene_editviewerror, null)); // エラー設定
      resultHidden = true;
      searchResultLayout.setVisibility(View.GONE);
    } else {
      errorMessage.setVisibility(View.GONE);

      if (resultHidden) {
        searchResultLayout.setVisibility(View.GONE);
      } else {
        searchResultLayout.setVisibility(View.VISIBLE);
      }

      if (searchFocused) {
        positionLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_corner_blue_primary, null)); // 青色の設定
      } else {
        positionLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.shape_corner_gray_right, null));
      }
    }

    // The delete button replaces the search button only while the field is focused and not empty.
    if (searchFocused && searchEditText.getText().length() > 0) {
      deleteButton.setVisibility(View.VISIBLE);
      searchButton.setVisibility(View.GONE);
    } else {
      deleteButton.setVisibility(View.GONE);
      searchButton.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only a down event outside the focused EditText's window rectangle hides the keyboard. For
    // example, a field at left 40 and width 300 hides it for a tap at x 20. The event is still
    // dispatched normally either way.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      View v = getCurrentFocus();
      if (v instanceof EditText) {
        float zX = ev.getX();
        float zY = ev.getY();
        int[] l = { 0, 0 };
        v.getLocationInWindow(l);
        float left = l[0], top = l[1], bottom = top + v.getHeight(),
            right = left + v.getWidth();
        if (zX < left || zX > right || zY < top || zY > bottom) {
          hideKeyboard();
        }
      }
    }
    return super.dispatchTouchEvent(ev);
  }

  public final void hideKeyboard() {
    if (inputMethodManager != null) {
      // Clearing focus fires the field's focus listener, which redraws the box through changeView.
      searchEditText.clearFocus();
      inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }
  }

  public void initView(boolean sure, ArrayList<DTOExBank> data, String key) {
    // Null data only resets the mode and leaves the screen as it is.
    if (data == null) {// 通常検索
      searchMode = NO_SEARCH;
      return;
    }

    resultHidden = false;
    searchResultLayout.setVisibility(View.VISIBLE);

    // An empty result still shows the result block and, through showBanks, the not-found message,
    // but the mode becomes NO_SEARCH.
    if (data.size() == 0) {
      searchMode = NO_SEARCH;
    } else {
      searchMode = YES_SEARCH;
    }

    // The header line and match text are only shown here, never hidden, so a later non-exact
    // result keeps them visible.
    if (sure) { // 一致の場合、リストのheaderと一致検索マッチングを設定
      searchResultText.setVisibility(View.VISIBLE);
      listHeaderLine.setVisibility(View.VISIBLE);
    }

    keyword = key;
    showBanks(data);
  }

  @Override
  public void onBackPressed() {

    hideKeyboard();
    // Handled the same way as the navigation back button, so the presenter decides where to go
    // from the current mode.
    presenter.onMainBankSelected(searchMode, mainBanks);
  }

  @Override
  public void onClick(View v) {
    // Repeated taps that CheckClickHelper catches are ignored for all buttons.
    if (CheckClickHelper.isTwoClick()){
        return;
    }
    switch (v.getId()) {
      case R.id.rl_btn_back:// ナビ戻り
        hideKeyboard();
        presenter.onMainBankSelected(searchMode, mainBanks);
        break;
      case R.id.ib_delete:// 入力文言のリセット
        searchEditText.setText("");
        break;
      case R.id.btn_cancel:
        hideKeyboard();
        DialogHelper dialogHelper = new DialogHelper(this);
        androidx.appcompat.app.AlertDialog.Builder builder = dialogHelper.getBuilder();

        builder.setTitle(R.string.select_others_transfer_bank_scene_08)
          .setMessage(R.string.select_others_transfer_bank_scene_09)
          .setPositiveButton(R.string.select_others_transfer_bank_scene_10, (dialoginterface, i) -> {
            dialoginterface.dismiss();
          })
          .setNegativeButton(R.string.select_others_transfer_bank_scene_11, (dialog, which) -> {
            dialog.dismiss();
            presenter.moveToMainTransferScene();
          });
        builder.show();
        break;
    }
  }
}
