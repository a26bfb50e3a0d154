/*
 * Shows a list of 31 day-of-month rows for picking a reminder date, and carries the reminder DTO
 * and the move and show type codes from the previous screen in presenter fields. onCreate builds
 * the presenter and attaches this activity before initView, because initView reads the intent
 * through presenter.baseView and then calls initViewS through it to install the adapter. Row taps
 * go through the adapter's listener hook to a ReminderDateItemClickListener built with this
 * activity. The text back button only closes the screen. The image back button reopens
 * AccountNameEditorSceneActivity with the same move type, DTO and show type.
 */
package jp.co.solsanex.banking.presentation.views.SelectReminderDateScene;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.AccountNameEditorScene.AccountNameEditorSceneActivity;
import jp.co.solsanex.banking.presentation.views.Common.DTOCreateReminder;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.ReminderDateItemClickListener;
import unnamed.SelectReminderDateScenePresenter;

public class SelectReminderDateSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {

    public SelectReminderDateScenePresenter presenter;
    public ListView listView;
    public Button backButton;
    public ImageButton imageBackButton;
    public HoverViewContainer hoverView;
    public RelativeLayout moveLayout;
    public SelectReminderDateSceneAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_reminder_date_scene);
        // The presenter must exist and be attached before initView runs, since initView reads the
        // intent and calls initViewS through presenter.baseView.
        presenter = new SelectReminderDateScenePresenter();
        presenter.attachView(this);
        mPresenter = presenter;
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view under this screen's ID, with the class's simple name as the screen
        // class.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.SelectReminderDateScene,
                (SelectReminderDateSceneActivity.class.getSimpleName()));
        setWindowStatusBarColorAlpha();
    }

    /**
     * Marks the hover container as being moved on down and move events, and returns false so the
     * event is not consumed and still reaches other handlers.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE: {
                    hoverView.setMoveFlag(true);
                }
            }
            return false;
        }
    };

    @Override
    public void initView() {
        listView = findViewById(R.id.lv_data1);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        moveLayout = findViewById(R.id.rl_move);
        moveLayout.setOnTouchListener(touchListener);
        hoverView = findViewById(R.id.hvc_ll);
        imageBackButton = findViewById(R.id.ibtn_back);
        imageBackButton.setOnClickListener(this);
        hoverView.setActivity(SelectReminderDateSceneActivity.this);
        // 前画面引継取得
        Intent intent = presenter.baseView.getIntent();
        // Both codes default to 0 when the extra is absent.
        presenter.moveType = intent.getIntExtra(IntentName.CREATE_REMINDER_SCENE_MOVE_KEY, 0);
        presenter.showType = intent.getIntExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, 0);
        // The move type chooses the extra key that holds the DTO: 3 reads
        // CREATE_REMINDER_SCENE_MOVE_DTO, and any other value, including the default 0, reads
        // AMOUNT_INPUT_SCENE_TYPE_KEY_DTO. A missing extra leaves createReminder null.
        if (presenter.moveType == 3) {
            presenter.createReminder =
                    (DTOCreateReminder) intent.getSerializableExtra(IntentName.CREATE_REMINDER_SCENE_MOVE_DTO);
        } else {
            presenter.createReminder =
                    (DTOCreateReminder) intent.getSerializableExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO);
        }
        presenter.baseView.initViewS();
    }

    //画面初期化
    public void initViewS() {
        adapter = new SelectReminderDateSceneAdapter(this);
        listView.setAdapter(adapter);
        adapter.OnItemClickListener(new ReminderDateItemClickListener(SelectReminderDateSceneActivity.this));
    }

    @Override
    public void onClick(View v) {
        // Returns without acting when CheckClickHelper.isTwoClick() reports true.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        if (v.getId() == R.id.btn_back) {
            // バックボタン押下処理
            presenter.baseView.finish();
            // No enter animation is given (0); this screen leaves with the down fade-out.
            presenter.baseView.overridePendingTransition(0, R.anim.down_fade_out);
        } else if (v.getId() == R.id.ibtn_back) {
            // 戻るボタン押下処理
            Intent intent = new Intent();
            intent.setClass(presenter.baseView.getContext(),
                    AccountNameEditorSceneActivity.class);
            intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY, presenter.moveType);
            intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_DTO, presenter.createReminder);
            intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, presenter.showType);
            presenter.baseView.startActivity(intent);
            // Finishing after starting the editor removes this screen from the back stack, so
            // going back from the editor does not return here.
            presenter.baseView.finish();
            presenter.baseView
                    .overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        }
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }

    /**
     * Fixed-size adapter with 31 rows. Each row's item and ID are its position, and the row at
     * position p shows day p + 1, so the days run from 1 to 31.
     */
    public static class SelectReminderDateSceneAdapter extends BaseAdapter {
        public Context context;
        public int count = 31;
        public OnItemClickListener onItemClickListener;

        public SelectReminderDateSceneAdapter(Context context) {
            this.context = context;
        }

        /**
         * Registers the row tap callback. Until it is set, row taps do nothing.
         */
        public void OnItemClickListener(OnItemClickListener listener) {
            this.onItemClickListener = listener;
        }

        /**
         * Caches the row's views in the row view's tag, so recycled rows skip findViewById.
         */
        public class ReminderDateViewHolder {
            public ConstraintLayout itemLayout;
            public TextView dateText;
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ReminderDateViewHolder reminderDateViewHolder;
            View view;
            // A null convertView means a fresh row must be inflated. Otherwise the recycled view
            // and the holder stored in its tag are reused.
            if (convertView == null) {
                reminderDateViewHolder = new ReminderDateViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.activity_select_reminder_date_scene_item,
                        null);
                reminderDateViewHolder.dateText = view.findViewById(R.id.maiTsukiBi);
                reminderDateViewHolder.itemLayout = view.findViewById(R.id.select_list_item);

                view.setTag(reminderDateViewHolder);
            } else {
                view = convertView;
                reminderDateViewHolder = (ReminderDateViewHolder) view.getTag();
            }
            String str = context.getResources().getString(R.string.reminder_created_scene_date);
            // Fills the string resource's format placeholder with the one-based day. For example,
            // position 0 gives "1" and position 30 gives "31".
            reminderDateViewHolder.dateText.setText(String.format(str,String.valueOf(position + 1)));
            // A new listener is set on every bind, so a recycled row reports its current position
            // and not the one it was first built for.
            reminderDateViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckClickHelper.isTwoClick()) {
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            return view;
        }

        public interface OnItemClickListener {
            void onItemClick(View view, int p);
        }
    }
}
