/*
 * Shows the name and licence text of one library, chosen by the index the list screen passes.
 * license_names and license_texts are read as parallel arrays: the same index gives a name and its
 * text, shown with a blank line between them. Going back slides the screen out from left to right.
 */
package jp.co.solsanex.banking.presentation.views.LicenseDisplayDetailScene;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.presentation.views.LicenseDisplayScene.LicenseDisplaySceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;

import unnamed.LicenseBackClickListener;

/**
 * Licence text of one library, chosen on the licence list (extra LICENSE_INDEX).
 */
public class LicenseDisplayDetailSceneActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license_display_detail_scene);
        // A missing extra gives 0, so the first library is shown. An index past the end of either
        // array throws ArrayIndexOutOfBoundsException when the text is built.
        int index = getIntent().getIntExtra(LicenseDisplaySceneActivity.KEY_LICENSE_INDEX, 0);
        String[] names = getResources().getStringArray(R.array.license_names);
        String[] texts = getResources().getStringArray(R.array.license_texts);

        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.license_display_scene_title);
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setLeftClickListener(new LicenseBackClickListener(this));

        TextView licenseText = findViewById(R.id.tv_license_detail);
        licenseText.setText(names[index] + "\n\n" + texts[index]);
    }

    @Override
    public void onBackPressed() {
        // The transition is set after super, which finishes the activity, so the left-to-right
        // pair replaces the default exit animation.
        super.onBackPressed();
        overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }
}
