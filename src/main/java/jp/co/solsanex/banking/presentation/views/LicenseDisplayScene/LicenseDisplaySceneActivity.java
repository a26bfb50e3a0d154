/*
 * Lists the library names from license_names and opens the detail screen for the tapped row,
 * passing the row position under KEY_LICENSE_INDEX. The detail screen reads its name and text
 * arrays at that same position, so the order of the list must match both arrays. The back arrow
 * and the system back key both go through onBackPressed, which adds the left-to-right exit slide.
 */
package jp.co.solsanex.banking.presentation.views.LicenseDisplayScene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayDetailScene.LicenseDisplayDetailSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Licences of the software the app uses, opened from the terms menu: one row per library; a tap
 * opens that library's licence text.
 */
public class LicenseDisplaySceneActivity extends BaseActivity {
    /**
     * Intent extra key shared with LicenseDisplayDetailSceneActivity, which reads the index back
     * under this same constant.
     */
    public static final String KEY_LICENSE_INDEX = "LICENSE_INDEX";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_display_scene);

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.license_display_scene_title);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setLeftClickListener(v -> {
            // Returns early when CheckClickHelper.isTwoClick reports a repeated tap, so the action
            // runs only for a tap it accepts.
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            // Going through onBackPressed gives the back arrow the same exit animation as the
            // system back key.
            onBackPressed();
        });

        ListView listView = findViewById(R.id.lv_license);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.item_show_data,
                getResources().getStringArray(R.array.license_names)));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (CheckClickHelper.isTwoClick()) {
                return;
            }
            Intent intent = new Intent(getContext(), LicenseDisplayDetailSceneActivity.class);
            // The adapter is built straight from license_names, so the row position is also the
            // index into that array and into license_texts.
            intent.putExtra(KEY_LICENSE_INDEX, position);
            startActivity(intent);
            // The detail screen slides in from right to left. Its own back handling plays the
            // opposite, left-to-right pair.
            overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
}
