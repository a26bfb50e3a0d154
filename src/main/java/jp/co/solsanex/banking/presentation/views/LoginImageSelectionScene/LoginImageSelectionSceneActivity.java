/*
 * Screen where the user picks one login image from a grid and then saves or finishes with it.
 * onCreate binds the views and builds the presenter, and initData then fills the grid from the
 * intent extras. Taps on grid cells go through selectImage, which toggles the choice and enables
 * the save and finish controls only while an image is chosen. Button clicks are forwarded to the
 * presenter, which calls back into setImage when a new set of images arrives.
 */
package jp.co.solsanex.banking.presentation.views.LoginImageSelectionScene;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTONewImageResult;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.presentation.views.LoginImageSelectionScene.HeadGridView.HeadGridView;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.ImageGridAdapter;

public class LoginImageSelectionSceneActivity extends BaseActivity implements View.OnClickListener, BaseView {

    /**
     * Created and wired in onCreate, and also stored in the base class's mPresenter.
     */
    public LoginImageSelectionScenePresenter presenter;
    /* コンテキスト */
    public Context context;
    /* 画像アダプター */
    public ImageGridAdapter imageAdapter;
    /* 選択された画像 */
    public DTOImageInfo selectedImage;

    public RelativeLayout moveLayout;
    public HoverViewContainer hoverContainer;

    /* 選択位置 */
    public int selectedPosition = -1;
    /* 選択なし */
    public String noSelection = "-1";

    public HeadGridView headGridView = null;

    public Button backButton;
    public Button saveButton;
    public TextView anotherImageView;
    public TextView finishView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_image_selection_scene);
        presenter = new LoginImageSelectionScenePresenter();
        // initView builds the model from this activity's context, so it must run before any click
        // can reach the presenter.
        presenter.initView(this);
        mPresenter = presenter;
        context = getContext();

        moveLayout = findViewById(R.id.rl_move);
        moveLayout.setOnTouchListener(touchListener);

        hoverContainer = findViewById(R.id.hvc_ll);
        hoverContainer.setActivity(this);

        backButton = (Button) findViewById(R.id.btn_back);
        saveButton = (Button) findViewById(R.id.btn_save);
        anotherImageView = (TextView) findViewById(R.id.tv_another_image);
        finishView = (TextView) findViewById(R.id.tv_finish);

        // Both controls start disabled because selectedImage is still null, and the presenter
        // reads it on save or finish.
        finishView.setEnabled(false);
        saveButton.setEnabled(false);

        finishView.setOnClickListener(this);
        anotherImageView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        // Must be bound before initData, because setAdapter attaches the adapter to it.
        headGridView = findViewById(R.id.gv_head);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.LoginImageSelectionScene, LoginImageSelectionSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    public void initData() {
        // The extras and the selection key are required; a missing key makes the equals call
        // throw.
        Bundle extras = getIntent().getExtras();
        String actionType = (String) extras.get(IntentName.CREATE_LOGIN_PASSWORD_RESULT_PM_SEL);
        // When the key holds "-1", the list comes from the password-result extra. Otherwise it
        // comes from the new-image result, after checking that the value parses as an integer,
        // since a non-number throws NumberFormatException. Both branches pass -1, so the grid
        // opens with nothing chosen.
        if (actionType.equals(noSelection)) {
            ArrayList<DTOImageInfo> imageList =  (ArrayList<DTOImageInfo>) extras.get(IntentName.CREATE_LOGIN_PASSWORD_RESULT_DTO);
            setAdapter(imageList, Integer.valueOf(actionType));
        } else {
            DTONewImageResult result = (DTONewImageResult) extras.get(IntentName.IMAGE_LIST_DTO);
            // 選択値が数値であることを確認する
            Integer.valueOf(actionType);
            setAdapter(result.getImageList(), -1);
        }
    }

    @Override
    public void onClick(View view) {
        // Returns early when CheckClickHelper reports a repeated click, so that press reaches no
        // presenter call.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (view.getId()) {
            /* 戻る */
            case  R.id.btn_back: {
                presenter.goBack();
                break;
            }
            /* 保存する */
            case  R.id.btn_save: {
                presenter.goSave(selectedImage);
                break;
            }
            /* 別画像を探す */
            case  R.id.tv_another_image: {
                presenter.refresh();
                break;
            }
            /* 選択完了 */
            case  R.id.tv_finish: {
                presenter.goFinish(selectedImage);
                break;
            }
            default:
                break;
        }

    }

    /**
     * type is a preselected index or -1. For example, type 2 marks the third image as chosen and
     * enables save and finish at once. The click listener captures imageList, so later taps index
     * the same list the adapter shows.
     */
    public void setAdapter(List<DTOImageInfo> imageList, int type) {
        imageAdapter = new ImageGridAdapter(context, imageList, type);
        headGridView.setAdapter(imageAdapter);
        if(type != -1) {
            saveButton.setEnabled(true);
            finishView.setEnabled(true);
            selectedPosition = type;
            selectedImage = imageList.get(type);
        }
        headGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)  {
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                selectImage(LoginImageSelectionSceneActivity.this, position, imageList);
            }
        });
    }

    /**
     * Replaces the grid with a fresh list, as after a presenter refresh, and clears any selection.
     * The buttons stay disabled until the next tap.
     */
    public void setImage(List<DTOImageInfo> imageList) {
        imageAdapter = new ImageGridAdapter(context, imageList, -1);
        selectedPosition = -1;
        selectedImage = null;
        saveButton.setEnabled(false);
        finishView.setEnabled(false);
        imageAdapter.notifyDataSetChanged();
        headGridView.setAdapter(imageAdapter);
        headGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)  {
                if (CheckClickHelper.isTwoClick()) {
                    return;
                }
                selectImage(LoginImageSelectionSceneActivity.this, position, imageList);
            }
        });
    }

    /* 選択中の画像をもう一度押すと選択を解除する */
    public static void selectImage(LoginImageSelectionSceneActivity activity, int position, List<DTOImageInfo> imageList) {
        ImageGridAdapter adapter = activity.imageAdapter;
        adapter.selectedPosition = (adapter.selectedPosition == position) ? -1 : position;
        if (activity.selectedPosition == position) {
            activity.finishView.setEnabled(false);
            activity.saveButton.setEnabled(false);
            activity.selectedPosition = -1;
        } else {
            activity.saveButton.setEnabled(true);
            activity.finishView.setEnabled(true);
            activity.selectedPosition = position;
        }
        // selectedImage is set even on a deselect, but the disabled buttons keep it from reaching
        // the presenter.
        activity.selectedImage = imageList.get(position);
        // Redraws the cells so the adapter's new selectedPosition shows.
        activity.imageAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the hover container as moving on any press or drag inside the move layout.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    hoverContainer.setMoveFlag(true);
                    break;
            }
            // Returning false leaves the event unconsumed, so the layout's normal touch handling
            // still runs.
            return false;
        }
    };

}
