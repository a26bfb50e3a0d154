/*
 * Shows a help screen for one trouble scene, chosen by an int extra, with up to four collapsible
 * sections. onCreate fills each section's title, body text, buttons and click listeners for that
 * scene. The section headers share one onClick that acts as an accordion: expanding a body hides
 * whichever other body is visible, flips the arrow icons and scrolls the new body into view using
 * measured heights. Body texts come from buildClickableLabel, which can make phone numbers
 * dialable, make phrases jump to other sections through scrollToSection, or bold fixed phrases.
 * Web rows and the bottom button open URLs or ask the presenter to navigate, and back or close
 * finishes with an exit animation that depends on the scene.
 */
package jp.co.solsanex.banking.presentation.views.InTroubleScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.StringHelper;

import unnamed.InTroubleLinkClickListener;
import unnamed.InTroubleSceneOptionBListener;
import unnamed.InTroubleSceneOptionAListener;
import unnamed.InTroubleClickListener;
import unnamed.UnlockLinkClickListener;
import unnamed.InTroubleCase5SecondListener;
import unnamed.InTroubleCase12FourthListener;
import unnamed.InTroubleCase5ThirdListener;
import unnamed.InTroubleCase13FirstListener;
import unnamed.InTroubleCase7FirstListener;
import unnamed.InTroubleCase13SecondListener;
import unnamed.InTroubleNextClickListener;
import unnamed.InTroubleRetryClickListener;
import unnamed.InTroubleSceneClickListener;
import unnamed.PhoneNumberChangeClickListener;
import unnamed.CommonHelper;
import unnamed.InTroubleCase7ThirdButtonListener;
import unnamed.InTroubleCase14ThirdListener;
import unnamed.InTroubleClickListener2;
import unnamed.InTroubleScrollRunnable;
import unnamed.InTroubleCase8FirstListener;
import unnamed.SectionScrollRunnable1;
import unnamed.InTroubleClickListener3;
import unnamed.InTroubleScrollRunnable2;
import unnamed.InTroubleUnlockClickListener;
import unnamed.InTroubleScrollRunnable3;
import unnamed.InTroubleClickListener4;
import unnamed.SectionScrollRunnable4;
import unnamed.InTroubleClickListener5;
import unnamed.InTroubleScrollRunnable4;
import unnamed.InTroubleClickListener6;
import unnamed.InTroubleScrollRunnable5;
import unnamed.InTroubleActionClickListener;
import unnamed.ReissueCardClickListener;
import unnamed.InTroubleCase9FourthListener;
import unnamed.InTroubleCase1SecondListener;
import unnamed.InTroubleCase10FirstListener;
import unnamed.InTroubleCase1ThirdOtherListener;
import unnamed.InTroubleCase10SecondListener;
import unnamed.InTroubleCase1FourthListener;
import unnamed.InTroubleCase10ThirdListener;
import unnamed.InTroubleLinkClickListener2;
import unnamed.InTroubleClickListener7;
import unnamed.InTroubleCase11ThirdListener;
import unnamed.InTroubleClickListener8;
import unnamed.InTroubleSceneClickListener2;

/**
 * The activity is its own View.OnClickListener for the four section headers, the bottom button and
 * the five web rows. The per-scene section buttons get separate listener objects built in the
 * switch in onCreate.
 */
public class InTroubleSceneActivity extends BaseActivity implements BaseView, View.OnClickListener {
    public TitleBar titleBar;
    /**
     * Pixel height of the content area below the title bar, which scrollSectionIntoView treats as
     * the visible viewport. It is set once, after the first layout pass, by the runnable posted in
     * onCreate, and reads 0 until then.
     */
    public int contentMarginHeight;
    public TextView secondTitleText; // 二级标题

    public ScrollView scrollView;

	public ConstraintLayout settingInnerLayout;

    public ConstraintLayout settingFirstLayout, firstLabelLayout, firstLabelHeader;
    /**
     * Toggle flag for the first section body. True means the next header tap expands the body, and
     * false means it collapses it. Every path that hides this body, including the close button in
     * setupDefaultScene, sets it back to true. The second, third and fourth flags follow the same
     * rule.
     */
    public boolean firstLabelOpen = true;
    public ImageView firstOpenIcon;
	public TextView firstListTitle;
	public TextView firstLabelOnceOne; // 第一标签第一段
	public TextView firstLabelOnceTwo; // 第一标签第一段类型二
	public TextView firstLabelOnceThree; // 第一标签第一段类型三
	public TextView firstLabelOnceFour; // 第一标签第一段类型四
	public Button firstLabelButtonOne;
	public Button firstLabelButtonTwo;

    public ConstraintLayout settingSecondLayout, secondLabelLayout, secondLabelHeader;
    public boolean secondLabelOpen = true;
    public ImageView secondOpenIcon;
    public TextView secondListTitle;
    public TextView secondLabelOnce;
	public Button secondLabelButtonOne;
	public Button secondLabelButtonTwo;

    public ConstraintLayout settingThirdLayout, thirdLabelLayout , thirdLabelHeader;
    public boolean thirdLabelOpen = true;
    public ImageView thirdOpenIcon;
    public TextView thirdListTitle;
	public TextView thirdLabelOnceOne; // 第三标签第一段
	public TextView thirdListTitleOnceTwo; // 第三标签第一段类型二
	public TextView thirdListTitleOnceThree; // 第三标签第一段类型三
	public TextView thirdListTitleOnceFour; // 第三标签第一段类型四
	public Button thirdLabelButtonOne;
	public Button thirdLabelButtonTwo;

    public ConstraintLayout settingFourthLayout, fourthLabelLayout , fourthLabelHeader;
    public boolean fourthLabelOpen = true;
    public ImageView fourthOpenIcon;
	public TextView fourthListTitle;
	public TextView fourthLabelOnce; // 第四标签
	public Button fourthLabelButtonOne;
	public Button fourthLabelButtonTwo;

	public View thirdLine;
	public TextView firstMessageText;
	public Button firstButton;

    public LinearLayout webFirstLayout, webSecondLayout, webThirdLayout, webFourthLayout, webFifthLayout;
    /**
     * 场景类型，由Intent传入；0及未处理的值显示默认场景
     */
    public int sceneType;
    /**
     * Assigned from getContext() at the start of onCreate, before any buildClickableLabel call
     * reads resources and colours through it, so it must stay the first assignment there.
     */
    public Context context;
	
	/**
	 * Created in onCreate and also stored in the base class's mPresenter. onClick calls it for the
	 * chat row and the consultation menu row.
	 */
	public InTroubleScenePresenter presenter;

	/**
	 * 打开外部链接
	 */
	public static void openWebPage(InTroubleSceneActivity activity, String url) {
		// Static entry point that forwards to the instance method openWebUrl, so code that holds
		// only the activity reference can open an external page.
		activity.openWebUrl(url);
	}

	/**
	 * 延迟100毫秒执行滚动处理
	 */
	public static void postDelayedScroll(InTroubleSceneActivity activity) {
		// A Handler built with no argument binds to the calling thread's Looper, so this must be
		// called on a thread that has one, as the click listeners are. The runnable runs 100 ms
		// later. In setupDefaultScene the caller hides a body right after scheduling, so the
		// runnable sees the section already collapsed.
		new Handler().postDelayed(new InTroubleScrollRunnable(activity), 100L);
	}

	// The listener classes call these two names for postDelayedScroll and openWebPage.
	public static void scheduleAfterDelay(InTroubleSceneActivity activity) {
		// Forwards to postDelayedScroll, so both names schedule the same delayed runnable.
		postDelayedScroll(activity);
	}

	/**
	 * Same behaviour as openWebPage and openUrl; all three end in openWebUrl.
	 */
	public static void openUrlFromListener(InTroubleSceneActivity activity, String url) {
		openWebPage(activity, url);
	}

	public static void openUrl(InTroubleSceneActivity activity, String url) {
		openWebPage(activity, url);
	}

	/**
	 * 按区域编号进行滚动
	 */
	public static void scrollToSection(InTroubleSceneActivity activity, int section) {
		// Sections 1 to 6 each post a different runnable to the scroll view's queue, so it runs
		// after pending layout work. Any other number does nothing. The link spans built in
		// buildClickableLabel pass values from 1 to 5.
		switch (section) {
			case 1:
				activity.scrollView.post(new SectionScrollRunnable1(activity));
				break;
			case 2:
				activity.scrollView.post(new InTroubleScrollRunnable2(activity));
				break;
			case 3:
				activity.scrollView.post(new InTroubleScrollRunnable3(activity));
				break;
			case 4:
				activity.scrollView.post(new SectionScrollRunnable4(activity));
				break;
			case 5:
				activity.scrollView.post(new InTroubleScrollRunnable4(activity));
				break;
			case 6:
				activity.scrollView.post(new InTroubleScrollRunnable5(activity));
				break;
			default:
				break;
		}
	}

	/**
	 * 隐藏指定的视图
	 */
	public static void hideView(InTroubleSceneActivity activity, View view) {
		// The activity argument is not read; only the given view changes. GONE, unlike INVISIBLE,
		// also removes the view from layout, so the sections below move up.
		view.setVisibility(View.GONE);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        context = getContext();
		setContentView(R.layout.activity_in_trouble_scene);
		// A missing extra yields 0, which the check below sends to setupDefaultScene.
		sceneType = getIntent().getIntExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 0);

		presenter = new InTroubleScenePresenter();
		// initView runs before any listener exists that could reach the presenter. Assigning
		// mPresenter afterwards hands the same instance to BaseActivity.
		presenter.initView(this);
		mPresenter = presenter;

        titleBar = findViewById(R.id.in_trouble_titleBar);
        // post defers the measurement until after layout; before that, both getMeasuredHeight
        // calls would return 0. Example: a 1800 px content area and a 160 px title bar give
        // contentMarginHeight = 1640.
        titleBar.post(() -> contentMarginHeight = findViewById(R.id.in_trouble_content).getMeasuredHeight()
                - titleBar.getMeasuredHeight());
		secondTitleText = findViewById(R.id.tv_in_trouble_second);

        scrollView = findViewById(R.id.sl_in_trouble);

		settingInnerLayout = findViewById(R.id.cl_in_trouble_setting_inner);

		settingFirstLayout = findViewById(R.id.cl_in_trouble_setting_first);
        firstLabelLayout = findViewById(R.id.cl_in_trouble_first_label);
		firstLabelHeader = findViewById(R.id.cl_first_label_in_trouble);
		firstOpenIcon = findViewById(R.id.iv_in_trouble_first_list_title_open);
		firstListTitle = findViewById(R.id.tv_in_trouble_first_list_title);
		firstLabelOnceOne = findViewById(R.id.tv_in_trouble_first_label_once_one);
		firstLabelOnceTwo = findViewById(R.id.tv_in_trouble_first_label_once_two);
		firstLabelOnceThree = findViewById(R.id.tv_in_trouble_first_label_once_three);
		firstLabelOnceFour = findViewById(R.id.tv_in_trouble_first_label_once_four);
		firstLabelButtonOne = findViewById(R.id.btn_in_trouble_first_label_first);
		firstLabelButtonTwo = findViewById(R.id.btn_in_trouble_first_label_second);

        settingSecondLayout = findViewById(R.id.cl_in_trouble_setting_second);
        secondLabelLayout = findViewById(R.id.cl_in_trouble_second_label);
		secondLabelHeader = findViewById(R.id.cl_second_label_in_trouble);
		secondOpenIcon = findViewById(R.id.iv_in_trouble_second_list_title_open);
        secondListTitle = findViewById(R.id.tv_in_trouble_second_list_title);
		secondLabelOnce = findViewById(R.id.tv_in_trouble_second_label_once);
		secondLabelButtonOne = findViewById(R.id.btn_in_trouble_second_label_first);
		secondLabelButtonTwo = findViewById(R.id.btn_in_trouble_second_label_second);

        settingThirdLayout = findViewById(R.id.cl_in_trouble_setting_third);
        thirdLabelLayout = findViewById(R.id.cl_in_trouble_third_label);
		thirdLabelHeader = findViewById(R.id.cl_third_label_in_trouble);
		thirdOpenIcon = findViewById(R.id.iv_in_trouble_third_list_title_open);
		thirdListTitle = findViewById(R.id.tv_in_trouble_third_list_title);
		thirdLabelOnceOne = findViewById(R.id.tv_in_trouble_third_label_once_first);
		thirdListTitleOnceTwo = findViewById(R.id.tv_in_trouble_third_label_once_two);
		thirdListTitleOnceThree = findViewById(R.id.tv_in_trouble_third_label_once_three);
		thirdListTitleOnceFour = findViewById(R.id.tv_in_trouble_third_label_once_four);
		thirdLabelButtonOne = findViewById(R.id.btn_in_trouble_third_label_first);
		thirdLabelButtonTwo = findViewById(R.id.btn_in_trouble_third_label_second);

        settingFourthLayout = findViewById(R.id.cl_in_trouble_setting_fourth);
        fourthLabelLayout = findViewById(R.id.cl_in_trouble_fourth_label);
		fourthLabelHeader = findViewById(R.id.cl_fourth_label_in_trouble);
		fourthOpenIcon = findViewById(R.id.iv_in_trouble_fourth_list_title_open);
		fourthListTitle = findViewById(R.id.tv_in_trouble_fourth_list_title);
		fourthLabelOnce = findViewById(R.id.tv_in_trouble_fourth_label_once);
		fourthLabelButtonOne = findViewById(R.id.btn_in_trouble_fourth_label_first);
		fourthLabelButtonTwo = findViewById(R.id.btn_in_trouble_fourth_label_second);
		
		thirdLine = findViewById(R.id.view_in_trouble_third_line);
		firstMessageText = findViewById(R.id.tv_in_trouble_first_msg);
		firstButton = findViewById(R.id.btn_in_trouble_first);

        webFirstLayout = findViewById(R.id.ll_in_trouble_web_first);
        webSecondLayout = findViewById(R.id.ll_in_trouble_web_second);
        webThirdLayout = findViewById(R.id.ll_in_trouble_web_third);
        webFourthLayout = findViewById(R.id.ll_in_trouble_web_fourth);
        webFifthLayout = findViewById(R.id.ll_in_trouble_web_fifth);

		// All header taps go to onClick below, which tells them apart by view id.
		firstLabelHeader.setOnClickListener(this);
		secondLabelHeader.setOnClickListener(this);
		thirdLabelHeader.setOnClickListener(this);
		fourthLabelHeader.setOnClickListener(this);

		firstButton.setOnClickListener(this);

        webFirstLayout.setOnClickListener(this);
        webSecondLayout.setOnClickListener(this);
        webThirdLayout.setOnClickListener(this);
        webFourthLayout.setOnClickListener(this);
        webFifthLayout.setOnClickListener(this);

        // Scene 0, and any value without its own case (for example 2, 3 or 6, via default), gets
        // the same default layout from setupDefaultScene.
        if (sceneType == 0) {
            setupDefaultScene();
        } else {
        	switch (sceneType) {
				case 1:
					// 第一标签
					setupTitleBar();
					secondTitleText.setText(R.string.in_trouble_scene_label_30);
					firstListTitle.setText(R.string.in_trouble_scene_label_46);
					// Passing null for both codes adds no spans; the label only gets
					// LinkMovementMethod and shows the resource text as is.
					firstLabelOnceOne.setText(buildClickableLabel(firstLabelOnceOne,
							R.string.in_trouble_scene_label_47, null, null));
					firstLabelButtonOne.setText(R.string.in_trouble_scene_label_24);
					firstLabelButtonOne.setOnClickListener(new ReissueCardClickListener(this));
					firstLabelButtonTwo.setOnClickListener(new InTroubleCase1SecondListener(this));

                    // 第二标签
					secondListTitle.setText(R.string.in_trouble_scene_label_50);
					secondLabelOnce.setText(buildClickableLabel(secondLabelOnce,
							R.string.in_trouble_scene_label_51, null, null));
					secondLabelButtonOne.setVisibility(View.VISIBLE);
					secondLabelButtonOne.setText(R.string.in_trouble_scene_label_25);
					secondLabelButtonOne.setOnClickListener(new InTroubleCase1ThirdOtherListener(this));
					secondLabelButtonTwo.setOnClickListener(new InTroubleCase1FourthListener(this));

                    // 第三标签
                    thirdListTitle.setText(R.string.in_trouble_scene_label_53);
                    // sceneString "2" makes the second fixed help-desk phrase in this text
                    // dialable. phoneString null skips the section links, so no jump spans are
                    // added.
                    thirdLabelOnceOne.setText(buildClickableLabel(thirdLabelOnceOne,
                            R.string.in_trouble_scene_label_54, "2", null));
                    // The third body keeps only its second button in scene 1. Its listener is the
                    // only behaviour that remains for that section here.
                    thirdLabelButtonOne.setVisibility(View.GONE);
                    thirdLabelButtonTwo.setOnClickListener(new InTroubleSceneOptionBListener(this));

                    // 第四标签
                    settingFourthLayout.setVisibility(View.GONE);
                    break;
                case 4:
					// 返回按钮形式的标题栏，隐藏所有场景区域
					titleBar.setBackgroundColor(Color.WHITE);
					titleBar.setTitle(R.string.in_trouble_scene_label_01);
					titleBar.setTitleColor(getResources().getColor(R.color.colorSupportAmount));
					titleBar.setLeftImageResource(R.mipmap.title_back);
					titleBar.setLeftClickListener(v -> {
						// 快速连续点击的时候，只展示第一个点击的内容
						if (CheckClickHelper.isTwoClick()) {
							return;
						}
						// finish comes before overridePendingTransition, so the given animations
						// apply to this activity's exit.
						finish();
						overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
					});
					titleBar.setStatusBarColor(this, R.color.colorWhite);
					settingInnerLayout.setVisibility(View.GONE);
					settingFirstLayout.setVisibility(View.GONE);
					settingSecondLayout.setVisibility(View.GONE);
					settingThirdLayout.setVisibility(View.GONE);
					settingFourthLayout.setVisibility(View.GONE);
					thirdLine.setVisibility(View.GONE);
					firstMessageText.setVisibility(View.GONE);
					firstButton.setVisibility(View.GONE);
					break;
				case 5:
					setupTitleBar();
					secondTitleText.setText(R.string.in_trouble_scene_label_33);

					// 第一场景
					firstListTitle.setText(R.string.in_trouble_scene_label_79);
					// Plain string resources here, so no spans and no LinkMovementMethod are set
					// on these labels.
					firstLabelOnceOne.setText(R.string.in_trouble_scene_label_80);
					firstLabelButtonOne.setVisibility(View.GONE);
					firstLabelButtonTwo.setOnClickListener(new InTroubleClickListener(this));

					// 第二场景
					secondListTitle.setText(R.string.in_trouble_scene_label_82);
					secondLabelOnce.setText(R.string.in_trouble_scene_label_83);
					secondLabelButtonOne.setVisibility(View.GONE);
					secondLabelButtonTwo.setOnClickListener(new InTroubleCase5SecondListener(this));

					// 第三场景
					thirdListTitle.setText(R.string.in_trouble_scene_label_84);
					thirdLabelOnceOne.setText(R.string.in_trouble_scene_label_85);
					thirdLabelButtonOne.setVisibility(View.GONE);
					thirdLabelButtonTwo.setOnClickListener(new InTroubleCase5ThirdListener(this));

					// 第四场景
					settingFourthLayout.setVisibility(View.GONE);
					break;
				case 7:
					setupTitleBar();
					secondTitleText.setText(R.string.in_trouble_scene_label_86);

					// 第一场景
					firstListTitle.setText(R.string.in_trouble_scene_label_87);
					firstLabelOnceOne.setText(R.string.in_trouble_scene_label_88);
					firstLabelButtonOne.setText(R.string.in_trouble_scene_label_89);
					firstLabelButtonOne.setOnClickListener(new InTroubleCase7FirstListener(this));
					firstLabelButtonTwo.setOnClickListener(new InTroubleNextClickListener(this));

					// 第二场景
					secondListTitle.setText(R.string.in_trouble_scene_label_90);
					secondLabelOnce.setText(R.string.in_trouble_scene_label_91);
					secondLabelButtonOne.setVisibility(View.GONE);
					secondLabelButtonTwo.setOnClickListener(new InTroubleSceneClickListener(this));

					// 第三场景
					thirdListTitle.setText(R.string.in_trouble_scene_label_92);
					// The first label line is always shown. Lines two to four are toggled per
					// scene: here the fourth is hidden, and lines two and three get built texts.
					thirdListTitleOnceTwo.setVisibility(View.VISIBLE);
					thirdListTitleOnceThree.setVisibility(View.VISIBLE);
					thirdListTitleOnceFour.setVisibility(View.GONE);
					// sceneString null adds no dial link. phoneString "1" adds three section links
					// that jump to sections 2, 3 and 1 (see buildClickableLabel).
					thirdLabelOnceOne.setText(buildClickableLabel(thirdLabelOnceOne, R.string.in_trouble_scene_label_93,
							null, "1"));
					// A literal phrase as phoneString becomes bold black only if it equals one of
					// the seven resource strings compared in buildClickableLabel. Otherwise the
					// text gets no emphasis.
					thirdListTitleOnceTwo.setText(buildClickableLabel(thirdListTitleOnceTwo,
							R.string.in_trouble_scene_label_94, null,
							"・サンプル銀行店舗でのお手続き"));
					// sceneString "1" adds two dial links, one on the free-dial help-desk phrase
					// and one on the toll line. Both phrases must appear in this resource text.
					thirdListTitleOnceThree.setText(buildClickableLabel(thirdListTitleOnceThree,
							R.string.in_trouble_scene_label_95, "1", "・電話でのお手続きの場合"));
					thirdLabelButtonOne.setText(R.string.in_trouble_scene_label_97);
					thirdLabelButtonOne.setOnClickListener(new InTroubleCase7ThirdButtonListener(this));
					thirdLabelButtonTwo.setOnClickListener(new InTroubleClickListener2(this));
					// 第四场景
					settingFourthLayout.setVisibility(View.GONE);
					break;
                case 8:
                    setupTitleBar();
                    secondTitleText.setText(R.string.in_trouble_scene_label_119);

                    // 第一场景
                    firstLabelOnceTwo.setVisibility(View.VISIBLE);
                    firstLabelOnceThree.setVisibility(View.VISIBLE);
                    firstLabelOnceFour.setVisibility(View.GONE);
                    firstListTitle.setText(R.string.in_trouble_scene_label_107);
                    // phoneString "2" makes the three link titles jump to sections 4, 5 and 5 in
                    // that order.
                    firstLabelOnceOne.setText(buildClickableLabel(firstLabelOnceOne,
                            R.string.in_trouble_scene_label_108, null, "2"));
                    firstLabelOnceTwo.setText(buildClickableLabel(firstLabelOnceTwo,
                            R.string.in_trouble_scene_label_109, "1", "・電話でのお手続きの場合"));
                    firstLabelOnceThree.setText(buildClickableLabel(firstLabelOnceThree,
                            R.string.in_trouble_scene_label_111, null, "・サンプル銀行店舗でのお手続き"));
                    firstLabelButtonOne.setText(R.string.in_trouble_scene_label_112);
                    firstLabelButtonOne.setOnClickListener(new InTroubleCase8FirstListener(this));
                    firstLabelButtonTwo.setOnClickListener(new InTroubleClickListener3(this));

                    // 第二场景
                    settingSecondLayout.setVisibility(View.GONE);

                    //第三场景
                    thirdListTitle.setText(R.string.in_trouble_scene_label_113);
                    thirdListTitleOnceTwo.setVisibility(View.VISIBLE);
                    thirdListTitleOnceThree.setVisibility(View.GONE);
                    thirdListTitleOnceFour.setVisibility(View.VISIBLE);
                    // phoneString "3" falls to the else branches of the jump listeners, giving
                    // sections 1, 2 and 3. The second title stays empty for "3".
                    thirdLabelOnceOne.setText(buildClickableLabel(thirdLabelOnceOne,
                            R.string.in_trouble_scene_label_114, null, "3"));
                    thirdListTitleOnceTwo.setText(buildClickableLabel(thirdListTitleOnceTwo,
                            R.string.in_trouble_scene_label_115, "1", "・電話でのお手続きの場合"));
                    thirdListTitleOnceFour.setText(buildClickableLabel(thirdListTitleOnceFour,
                            R.string.in_trouble_scene_label_117, null, "・サンプル銀行店舗でのお手続き"));
                    thirdLabelButtonOne.setText(R.string.in_trouble_scene_label_118);
                    thirdLabelButtonOne.setOnClickListener(new InTroubleUnlockClickListener(this));
                    thirdLabelButtonTwo.setOnClickListener(new InTroubleClickListener4(this));

                    // 第四场景
                    settingFourthLayout.setVisibility(View.GONE);
                    break;
				case 9:
					setupTitleBar();
					secondTitleText.setText(R.string.in_trouble_scene_label_128);

					// 第一场景
					firstListTitle.setText(R.string.in_trouble_scene_label_120);
					firstLabelOnceOne.setText(R.string.in_trouble_scene_label_121);
					firstLabelButtonOne.setVisibility(View.GONE);
					firstLabelButtonTwo.setOnClickListener(new InTroubleClickListener5(this));

					// 第二场景
					secondListTitle.setText(R.string.in_trouble_scene_label_122);
					secondLabelOnce.setText(R.string.in_trouble_scene_label_123);
					secondLabelButtonOne.setVisibility(View.GONE);
					secondLabelButtonTwo.setOnClickListener(new InTroubleClickListener6(this));

					// 第三场景
					thirdListTitle.setText(R.string.in_trouble_scene_label_124);
					thirdLabelOnceOne.setText(R.string.in_trouble_scene_label_125);
					thirdLabelButtonOne.setVisibility(View.GONE);
					thirdLabelButtonTwo.setOnClickListener(new InTroubleActionClickListener(this));

					// 第四场景
					settingFourthLayout.setVisibility(View.VISIBLE);
					fourthListTitle.setText(R.string.in_trouble_scene_label_126);
					fourthLabelOnce.setText(R.string.in_trouble_scene_label_127);
					fourthLabelButtonOne.setVisibility(View.GONE);
					fourthLabelButtonTwo.setOnClickListener(new InTroubleCase9FourthListener(this));
					break;
				case 10:
					setupTitleBar();
					secondTitleText.setText(R.string.in_trouble_scene_label_129);

					// 第一场景
					firstListTitle.setText(R.string.in_trouble_scene_label_130);
					firstLabelOnceOne.setText(R.string.in_trouble_scene_label_131);
					firstLabelButtonOne.setVisibility(View.GONE);
					firstLabelButtonTwo.setOnClickListener(new InTroubleCase10FirstListener(this));

					// 第二场景
					settingSecondLayout.setVisibility(View.GONE);

					// 第三场景
					thirdListTitle.setText(R.string.in_trouble_scene_label_132);
					thirdListTitleOnceTwo.setVisibility(View.VISIBLE);
					thirdListTitleOnceThree.setVisibility(View.VISIBLE);
					thirdListTitleOnceFour.setVisibility(View.VISIBLE);
					// phoneString "4" swaps all three link titles for resources 137 to 139. As
					// with "3", the targets are sections 1, 2 and 3.
					thirdLabelOnceOne.setText(buildClickableLabel(thirdLabelOnceOne,
							R.string.in_trouble_scene_label_133, null, "4"));
					// The emphasised phrase is read from resources 142 to 144, which are in the
					// comparison list, so it is bolded in black.
					thirdListTitleOnceTwo.setText(buildClickableLabel(thirdListTitleOnceTwo,
							R.string.in_trouble_scene_label_134, null,
							context.getResources().getString(R.string.in_trouble_scene_label_142)));
					thirdListTitleOnceThree.setText(buildClickableLabel(thirdListTitleOnceThree,
							R.string.in_trouble_scene_label_135, null,
							context.getResources().getString(R.string.in_trouble_scene_label_143)));
					thirdListTitleOnceFour.setText(buildClickableLabel(thirdListTitleOnceFour,
							R.string.in_trouble_scene_label_136, null,
							context.getResources().getString(R.string.in_trouble_scene_label_144)));
					thirdLabelButtonOne.setVisibility(View.GONE);
					thirdLabelButtonTwo.setOnClickListener(new InTroubleCase10SecondListener(this));

					// 第四个场景
					settingFourthLayout.setVisibility(View.VISIBLE);
					fourthListTitle.setText(R.string.in_trouble_scene_label_140);
					fourthLabelOnce.setText(R.string.in_trouble_scene_label_141);
					fourthLabelButtonOne.setVisibility(View.GONE);
					fourthLabelButtonTwo.setOnClickListener(new InTroubleCase10ThirdListener(this));
					break;
				case 11:
					setupTitleBar();
					secondTitleText.setText(R.string.in_trouble_scene_label_145);

					// 第一场景
					firstListTitle.setText(R.string.in_trouble_scene_label_146);
					firstLabelOnceOne.setText(R.string.in_trouble_scene_label_147);
					firstLabelButtonOne.setText(R.string.in_trouble_scene_label_148);
					firstLabelButtonOne.setOnClickListener(new InTroubleLinkClickListener2(this));
					firstLabelButtonTwo.setOnClickListener(new InTroubleClickListener7(this));

					// 第二场景
					settingSecondLayout.setVisibility(View.VISIBLE);
					secondListTitle.setText(R.string.in_trouble_scene_label_149);
					secondLabelOnce.setText(buildClickableLabel(secondLabelOnce,
							R.string.in_trouble_scene_label_150, "2", null));
					secondLabelButtonOne.setVisibility(View.GONE);
					secondLabelButtonTwo.setOnClickListener(new InTroubleCase11ThirdListener(this));

					// 第三第四场景
					settingThirdLayout.setVisibility(View.GONE);
					settingFourthLayout.setVisibility(View.GONE);
					break;
				case 12:
					setupTitleBar();
					secondTitleText.setText(R.string.in_trouble_scene_label_163);

                    // 第一场景
                    firstListTitle.setText(R.string.in_trouble_scene_label_151);
                    firstLabelOnceOne.setText(R.string.in_trouble_scene_label_152);
                    firstLabelButtonOne.setText(R.string.in_trouble_scene_label_153);
                    firstLabelButtonOne.setOnClickListener(new InTroubleClickListener8(this));
                    firstLabelButtonTwo.setOnClickListener(new InTroubleSceneClickListener2(this));

					// 第二场景
					settingSecondLayout.setVisibility(View.VISIBLE);
					secondListTitle.setText(R.string.in_trouble_scene_label_154);
					secondLabelOnce.setText(R.string.in_trouble_scene_label_155);
					secondLabelButtonOne.setVisibility(View.VISIBLE);
					secondLabelButtonOne.setText(R.string.in_trouble_scene_label_156);
					secondLabelButtonOne.setOnClickListener(new InTroubleLinkClickListener(this));
					secondLabelButtonTwo.setOnClickListener(new InTroubleSceneOptionAListener(this));

					// 第三场景
					settingThirdLayout.setVisibility(View.VISIBLE);
					thirdListTitle.setText(R.string.in_trouble_scene_label_157);
					thirdListTitleOnceTwo.setVisibility(View.VISIBLE);
					thirdListTitleOnceThree.setVisibility(View.VISIBLE);
					thirdListTitleOnceFour.setVisibility(View.GONE);
					thirdLabelOnceOne.setText(buildClickableLabel(thirdLabelOnceOne,
							R.string.in_trouble_scene_label_158, null, "1"));
					thirdListTitleOnceTwo.setText(buildClickableLabel(thirdListTitleOnceTwo,
							R.string.in_trouble_scene_label_159, null,
							context.getResources().getString(R.string.in_trouble_scene_label_104)));
					// sceneString "1" adds both dial links. phoneString is resource 105, so that
					// phrase is also bolded in black.
					thirdListTitleOnceThree.setText(buildClickableLabel(thirdListTitleOnceThree,
							R.string.in_trouble_scene_label_160, "1",
							context.getResources().getString(R.string.in_trouble_scene_label_105)));
					thirdLabelButtonOne.setVisibility(View.VISIBLE);
					thirdLabelButtonOne.setText(R.string.in_trouble_scene_label_162);
					thirdLabelButtonOne.setOnClickListener(new UnlockLinkClickListener(this));
					thirdLabelButtonTwo.setOnClickListener(new InTroubleCase12FourthListener(this));

                    // 第四场景
                    settingFourthLayout.setVisibility(View.GONE);
					break;
				case 13:
					setupTitleBar();
					secondTitleText.setText(R.string.in_trouble_scene_label_164);
					firstListTitle.setText(R.string.in_trouble_scene_label_165);
					firstLabelOnceTwo.setVisibility(View.VISIBLE);
					firstLabelOnceThree.setVisibility(View.VISIBLE);
					firstLabelOnceFour.setVisibility(View.GONE);
					// Scene 13 shows a single section whose first three lines all carry built
					// texts; phoneString "2" routes the links to sections 4, 5 and 5 even though
					// those sections are hidden in this scene.
					firstLabelOnceOne.setText(buildClickableLabel(firstLabelOnceOne,
							R.string.in_trouble_scene_label_166, null, "2"));
					firstLabelOnceTwo.setText(buildClickableLabel(firstLabelOnceTwo,
							R.string.in_trouble_scene_label_167, "1",
							context.getResources().getString(R.string.in_trouble_scene_label_105)));
					firstLabelOnceThree.setText(buildClickableLabel(firstLabelOnceThree,
							R.string.in_trouble_scene_label_169, null,
							context.getResources().getString(R.string.in_trouble_scene_label_104)));
					firstLabelButtonOne.setText(R.string.in_trouble_scene_label_170);
					firstLabelButtonOne.setOnClickListener(new InTroubleCase13FirstListener(this));
					firstLabelButtonTwo.setOnClickListener(new InTroubleCase13SecondListener(this));
					// 第二场景
					settingSecondLayout.setVisibility(View.GONE);
					// 第三场景
					settingThirdLayout.setVisibility(View.GONE);
					// 第四场景
					settingFourthLayout.setVisibility(View.GONE);
					break;
				case 14:
					setupTitleBar();
					secondTitleText.setText(R.string.in_trouble_scene_label_171);

					// 第一场景
					firstListTitle.setText(R.string.in_trouble_scene_label_172);
					firstLabelOnceOne.setText(R.string.in_trouble_scene_label_173);
					firstLabelButtonOne.setVisibility(View.GONE);
					firstLabelButtonTwo.setOnClickListener(new InTroubleRetryClickListener(this));

					// 第二场景
					settingSecondLayout.setVisibility(View.VISIBLE);
					secondListTitle.setText(R.string.in_trouble_scene_label_174);
					secondLabelOnce.setText(R.string.in_trouble_scene_label_175);
					secondLabelButtonOne.setText(R.string.in_trouble_scene_label_176);
					secondLabelButtonOne.setOnClickListener(new PhoneNumberChangeClickListener(this));
					secondLabelButtonTwo.setOnClickListener(new InTroubleCase14ThirdListener(this));

					// 第三第四场景
					settingThirdLayout.setVisibility(View.GONE);
					settingFourthLayout.setVisibility(View.GONE);
					break;
				default:
					setupDefaultScene();
					break;
			}
		}
    }

	/**
	 * 打开外部链接
	 * @param url 打开的链接
	 */
	public final void openWebUrl(String url) {
		// ACTION_VIEW with an http(s) URI lets the system pick an installed browser or app.
		// startActivity throws ActivityNotFoundException if no handler exists. The URL is logged
		// before the launch.
		Intent intent = CommonHelper.createIntentWithAction(Intent.ACTION_VIEW);
		Uri uri = Uri.parse(url);
		LogHelper.e("WebClent--url------", url);
		intent.setData(uri);
		startActivity(intent);
	}

	@Override
    public void onClick(View v) {
		// 快速连续点击的时候，只展示第一个点击的内容
		if (CheckClickHelper.isTwoClick()) {
			return;
		}
		// Expand path: at most one other visible body is hidden, because the else-if chain stops
		// at the first VISIBLE one. As long as no more than one body starts visible, each
		// expansion keeps it to one. Its arrow is reset and its flag set back to true.
		if (v.getId() == R.id.cl_first_label_in_trouble) {
			// 第一层详情
			if (firstLabelOpen) {
				// 目标区域可见状态下，会进行其余区域的隐藏，滚动，及展开状态的回退处理
				if (secondLabelLayout.getVisibility() == View.VISIBLE) {
					secondLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(secondOpenIcon);
					secondLabelOpen = true;
				} else if (thirdLabelLayout.getVisibility() == View.VISIBLE) {
					thirdLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(thirdOpenIcon);
					thirdLabelOpen = true;
				} else if (fourthLabelLayout.getVisibility() == View.VISIBLE) {
					fourthLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(fourthOpenIcon);
					fourthLabelOpen = true;
				}
				// scrollSectionIntoView makes the body VISIBLE and scrolls after layout. The arrow
				// then turns to 180 degrees, and the flag turns false, so the next tap collapses.
				scrollSectionIntoView(firstLabelLayout, 1);
				rotateArrowDown(firstOpenIcon);
				firstLabelOpen = false;
			} else {
				// 目标区域隐藏，回退为原状
				firstLabelLayout.setVisibility(View.GONE);
				rotateArrowUp(firstOpenIcon);
				firstLabelOpen = true;
			}
		}
		else if (v.getId() == R.id.cl_second_label_in_trouble) {
			// 第二层详情
			if (secondLabelOpen) {
				// Same accordion steps as the first header, checking sections 1, 3 and 4 in that
				// order.
				if (firstLabelLayout.getVisibility() == View.VISIBLE) {
					firstLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(firstOpenIcon);
					firstLabelOpen = true;
				} else if (thirdLabelLayout.getVisibility() == View.VISIBLE) {
					thirdLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(thirdOpenIcon);
					thirdLabelOpen = true;
				} else if (fourthLabelLayout.getVisibility() == View.VISIBLE) {
					fourthLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(fourthOpenIcon);
					fourthLabelOpen = true;
				}
				scrollSectionIntoView(secondLabelLayout, 2);
				rotateArrowDown(secondOpenIcon);
				secondLabelOpen = false;
			} else {
				secondLabelLayout.setVisibility(View.GONE);
				rotateArrowUp(secondOpenIcon);
				secondLabelOpen = true;
			}
		}
		else if (v.getId() == R.id.cl_third_label_in_trouble) {
			// 第三层详情
			if (thirdLabelOpen) {
				// Same accordion steps, checking sections 1, 2 and 4.
				if (firstLabelLayout.getVisibility() == View.VISIBLE) {
					firstLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(firstOpenIcon);
					firstLabelOpen = true;
				} else if (secondLabelLayout.getVisibility() == View.VISIBLE) {
					secondLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(secondOpenIcon);
					secondLabelOpen = true;
				} else if (fourthLabelLayout.getVisibility() == View.VISIBLE) {
					fourthLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(fourthOpenIcon);
					fourthLabelOpen = true;
				}
				scrollSectionIntoView(thirdLabelLayout, 3);
				rotateArrowDown(thirdOpenIcon);
				thirdLabelOpen = false;
			} else {
				thirdLabelLayout.setVisibility(View.GONE);
				rotateArrowUp(thirdOpenIcon);
				thirdLabelOpen = true;
			}
		}
		else if (v.getId() == R.id.cl_fourth_label_in_trouble) {
			// 第四层详情
			if (fourthLabelOpen) {
				// Same accordion steps, checking sections 1, 2 and 3.
				if (firstLabelLayout.getVisibility() == View.VISIBLE) {
					firstLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(firstOpenIcon);
					firstLabelOpen = true;
				} else if (secondLabelLayout.getVisibility() == View.VISIBLE) {
					secondLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(secondOpenIcon);
					secondLabelOpen = true;
				} else if (thirdLabelLayout.getVisibility() == View.VISIBLE) {
					thirdLabelLayout.setVisibility(View.GONE);
					rotateArrowUp(thirdOpenIcon);
					thirdLabelOpen = true;
				}
				scrollSectionIntoView(fourthLabelLayout, 4);
				rotateArrowDown(fourthOpenIcon);
				fourthLabelOpen = false;
			} else {
				fourthLabelLayout.setVisibility(View.GONE);
				rotateArrowUp(fourthOpenIcon);
				fourthLabelOpen = true;
			}
		}
		else if (v.getId() == R.id.btn_in_trouble_first) {
			// 常见问题
			openWebUrl("https://www.faq.bank.example/category/index?site_domain=default#category_list");
		}
		else if (v.getId() == R.id.ll_in_trouble_web_first) {
			// chat画面
			presenter.moveToChatScene();
		}
		else if (v.getId() == R.id.ll_in_trouble_web_second) {
			// 常见问题
			openWebUrl("https://www.faq.bank.example/category/index?site_domain=default#category_list");
		}
		else if (v.getId() == R.id.ll_in_trouble_web_third) {
			// 帮助台
			openWebUrl("https://www.faq.bank.example/helpdesk?category_id=175&site_domain=default");
		}
		else if (v.getId() == R.id.ll_in_trouble_web_fourth) {
			// 咨询菜单
			presenter.moveToConsultationMenuScene(sceneType);
		}
		else if (v.getId() == R.id.ll_in_trouble_web_fifth) {
			// 网络商城
			openWebUrl("https://shop-sp.www.bank.example/b/shop_s/?rt_bn=linemm");
		}
	}

    /**
     * 使滚动范围的限制内容可以滚动到视图中，并根据内容长度进行相应的滚动处理
     * @param targetLayout 目标元素
     * @param section 目标区域（大编号）
     */
    public final void scrollSectionIntoView(View targetLayout, int section) {
        // The body must be VISIBLE before the post so the queued layout pass includes it; only
        // then do the measured heights read inside the runnable cover it.
        targetLayout.setVisibility(View.VISIBLE);
        targetLayout.post(() -> {
            // The section's top is derived from header heights, and its bottom is that top plus
            // the section's full height.
            final int scrollOffset = getSectionOffset(section);
            final int targetHeight = getSectionHeight(section);
            final int scrollEnd = scrollOffset + targetHeight;
            // Case 1: the section top is above the current scroll position, so scroll up until the
            // top is at the upper edge.
            if (this.scrollView.getScrollY() > scrollOffset) {
                this.scrollView.smoothScrollTo (0, scrollOffset);
            } else if (this.scrollView.getScrollY() + this.contentMarginHeight < scrollEnd) {
                if (targetHeight > contentMarginHeight) {
                    this.scrollView.smoothScrollTo(0, scrollOffset);
                } else {
                    this.scrollView.smoothScrollTo(0, scrollEnd - contentMarginHeight);
                }
            }
        });
    }

    /**
     * 获取滚动区域的高度信息，用来确定可滚动的位置
     * @param section 目标区域
     * @return 目标区域的高度
     */
    public final int getSectionHeight(int section) {
        // Returns the measured height of the whole section container (header and body) for
        // sections 1 to 4, and 0 for any other number. Measured heights are 0 before the first
        // layout.
        int sectionHeight = 0;
        switch (section) {
            case 1:
                return this.settingFirstLayout.getMeasuredHeight();
            case 2:
                return this.settingSecondLayout.getMeasuredHeight();
            case 3:
                return this.settingThirdLayout.getMeasuredHeight();
            case 4:
                return this.settingFourthLayout.getMeasuredHeight();
            default:
        }

        return sectionHeight;
    }

    /**
     * 计算目标节点距离顶部的位置偏移
     * @param section 目标区域
     * @return 距离顶部的偏移
     */
    public final int getSectionOffset(int section) {
        // The offset is the settings inner layout plus the headers of the earlier sections.
        // Example: an inner layout of 400 and headers of 120 each give 400 + 120 + 120 = 640 for
        // section 3. Earlier bodies are not counted, so this equals the section's top only while
        // they are collapsed. Any other section number gives 0.
        int sectionOffset = 0;
        switch (section) {
            case 1:
                sectionOffset += this.settingInnerLayout.getMeasuredHeight();
                return sectionOffset;
            case 2:
                sectionOffset += this.settingInnerLayout.getMeasuredHeight();
                sectionOffset += this.firstLabelHeader.getMeasuredHeight();
                return sectionOffset;
            case 3:
                sectionOffset += this.settingInnerLayout.getMeasuredHeight();
                sectionOffset += this.firstLabelHeader.getMeasuredHeight();
                sectionOffset += this.secondLabelHeader.getMeasuredHeight();
                return sectionOffset;
            case 4:
                sectionOffset += this.settingInnerLayout.getMeasuredHeight();
                sectionOffset += this.firstLabelHeader.getMeasuredHeight();
                sectionOffset += this.secondLabelHeader.getMeasuredHeight();
                sectionOffset += this.thirdLabelHeader.getMeasuredHeight();
                return sectionOffset;
            default:
        }

        return sectionOffset;
    }

    /**
     * 箭头向上
     */
    public final void rotateArrowUp(View targetView) {
        // Rotates around the view's centre from 180 to 0 degrees. Duration 0 makes the change
        // immediate, and fill-after keeps the end angle, so the icon stays pointing up until the
        // next animation.
        RotateAnimation rotateAnimation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true); // 停在最后位置
        rotateAnimation.setDuration(0);     // 动画时间
        targetView.startAnimation(rotateAnimation);
    }

    /**
     * 箭头向下
     */
    public final void rotateArrowDown(View targetView) {
        // Same immediate rotation in the other direction, leaving the icon turned 180 degrees,
        // which the expanded state uses.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true); // 停在最后位置
        rotateAnimation.setDuration(0);     // 动画时间
        targetView.startAnimation(rotateAnimation);
    }

    /**
     * 初始展示场景信息，初始化点击事件内容
     */
    public final void setupDefaultScene() {
        setupTitleBar();
        // Default scene: the first and third sections are filled; the second and fourth are
        // removed from layout at the end.
        secondTitleText.setText(R.string.in_trouble_scene_label_03);
		firstListTitle.setText(R.string.in_trouble_scene_label_34);
		firstLabelOnceOne.setText(buildClickableLabel(firstLabelOnceOne,
				R.string.in_trouble_scene_label_35, null, null));
		firstLabelButtonOne.setText(R.string.in_trouble_scene_label_21);
		firstLabelButtonOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each anonymous listener checks for a double tap itself, because these buttons do
				// not pass through the activity's onClick guard.
				if (CheckClickHelper.isTwoClick()) {
					return;
				}
				openWebUrl("https://web.ib.bank.example/servlet/LOGBNK0000000B.do");
			}
		});
		firstLabelButtonTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CheckClickHelper.isTwoClick()) {
					return;
				}

				// The delayed scroll is scheduled first, and then the body is hidden right away.
				// The runnable therefore runs after the collapse, and the arrow and flag are reset
				// so the next header tap expands again.
				postDelayedScroll(InTroubleSceneActivity.this);
				InTroubleSceneActivity.hideView(InTroubleSceneActivity.this, firstLabelLayout);
				rotateArrowUp(firstOpenIcon);
				firstLabelOpen = true;
			}
		});
        settingSecondLayout.setVisibility(View.GONE);
		thirdListTitle.setText(R.string.in_trouble_scene_label_38);
		thirdLabelOnceOne.setVisibility(View.VISIBLE);
		thirdListTitleOnceTwo.setVisibility(View.VISIBLE);
		thirdListTitleOnceThree.setVisibility(View.VISIBLE);
		thirdListTitleOnceFour.setVisibility(View.GONE);
		// phoneString "5" adds only two section links, titles from resources 40 and 41, which jump
		// to sections 1 and 2. The third title is skipped.
		thirdLabelOnceOne.setText(buildClickableLabel(thirdLabelOnceOne,
				R.string.in_trouble_scene_label_39, null, "5"));
		// sceneString "1" makes the help-desk and toll phrases dialable. The phrase from resource
		// 44 is also bolded in black, because it is in the comparison list.
		thirdListTitleOnceTwo.setText(buildClickableLabel(thirdListTitleOnceTwo,
				R.string.in_trouble_scene_label_42, "1",
				context.getResources().getString(R.string.in_trouble_scene_label_44)));
		thirdListTitleOnceThree.setText(buildClickableLabel(thirdListTitleOnceThree,
				R.string.in_trouble_scene_label_43, null,
				context.getResources().getString(R.string.in_trouble_scene_label_45)));
		thirdLabelButtonOne.setText(R.string.in_trouble_scene_label_22);
		thirdLabelButtonOne.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CheckClickHelper.isTwoClick()) {
					return;
				}
				openWebUrl("https://web.ib.bank.example/servlet/LOGBNK0000000B.do");
			}
		});
		thirdLabelButtonTwo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (CheckClickHelper.isTwoClick()) {
					return;
				}

				// Same close sequence as the first section's second button, applied to the third
				// body.
				postDelayedScroll(InTroubleSceneActivity.this);
				InTroubleSceneActivity.hideView(InTroubleSceneActivity.this, thirdLabelLayout);
				rotateArrowUp(thirdOpenIcon);
				thirdLabelOpen = true;
			}
		});
        settingFourthLayout.setVisibility(View.GONE);
    }

    /**
     * 设置标题
     */
    public final void setupTitleBar() {
        // Shared title bar used by every scene except 4: white background, black title and white
        // status bar.
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.in_trouble_scene_label_01);
        titleBar.setTitleColor(Color.BLACK);
		// The close action finishes with no enter animation and a fade-down exit, the same pair
		// onKeyDown uses for the back key in any scene but 4.
		titleBar.addAction(new TitleBar.ImageAction(R.mipmap.ic_close_btn) {
			@Override
			public void performAction(View view) {
				// 快速连续点击的时候，只展示第一个点击的内容
				if (CheckClickHelper.isTwoClick()) {
					return;
				}
				finish();
				overridePendingTransition(0, R.anim.down_fade_out);
			}
		});
        titleBar.setStatusBarColor(this, R.color.colorWhite);
    }

    /**
     * 添加可点击的标签
     * @param label 需要设置可点击的文本框
     * @param stringId 标签资源ID
     * @param sceneString 电话号码类型（"1"或"2"）
     * @param phoneString 区域链接类型（"1"～"5"）或需要加粗显示的文字
     */
	public final SpannableStringBuilder buildClickableLabel(final TextView label, final int stringId, final String sceneString, final String phoneString) {
		// phoneTitle starts as sceneString. "1" and "2" replace it with a fixed help-desk phrase,
		// and any other non-empty value is searched for literally in the text and becomes
		// dialable.
		String phoneTitle = sceneString;
		// 设定默认值
		String resultString = getResourceString(stringId);
		SpannableStringBuilder ssb = new SpannableStringBuilder(resultString);
		String clickTitleOne = "";
		String clickTitleTwo = "";
		String clickTitleThree = "";
		String freeDialTitle = "";
		// Blue marks clickable phrases; black marks phrases that are only emphasised.
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                context.getResources().getColor(R.color.colorPrimaryBlue, null));
		ForegroundColorSpan blackSpan = new ForegroundColorSpan(
                context.getResources().getColor(R.color.colorBlack, null));

		// Only "1" sets freeDialTitle, so only that value produces a second dial link.
		if ("1".equals(sceneString)) {
			phoneTitle = "サンプルダイレクトヘルプデスク（0120–0000–00）";
			freeDialTitle = "フリーダイヤルをご利用いただけない場合は［通話料有料］03–0000–0000";
		} else if ("2".equals(sceneString)) {
			phoneTitle = "サンプルダイレクトヘルプデスク（0120-0000-00[4#]）";
		}

		// A null or empty phoneTitle, as when sceneString is null, skips the dial link entirely.
		if (phoneTitle != null && !"".equals(phoneTitle)) {
			final int addressFromStart = resultString.indexOf(phoneTitle);
			// The number is taken once, outside onClick, by StringHelper.getFirstTelephoneNumber,
			// and captured by the span.
			final String phone = StringHelper.getFirstTelephoneNumber(phoneTitle);
			ssb.setSpan(new NoUnderlineClickableSpan() {
				@Override
				public void onClick(@NonNull View view) {
					// 快速连续点击的时候，只展示第一个点击的内容
					if (CheckClickHelper.isTwoClick()) {
						return;
					}
					// ACTION_DIAL opens the dialer with the number filled in and places no call,
					// so no call permission is involved.
					Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(CommonHelper.newBuilder("tel:").append(phone).toString()));
					startActivity(dialIntent);
				}
			}, addressFromStart, addressFromStart + phoneTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// The clickable span, bold style and blue colour all cover the same range, which is
			// the full phrase.
			ssb.setSpan(new StyleSpan(Typeface.BOLD), addressFromStart, addressFromStart + phoneTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// 相应的电话号码按照蓝色显示
			ssb.setSpan(colorSpan, addressFromStart, addressFromStart + phoneTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-3箇所No.5_ログend");
		// Same three spans for the toll line, when there is one.
		if (!"".equals(freeDialTitle)) {
            final int addressFromStartTwo = resultString.indexOf(freeDialTitle);
			final String phone = StringHelper.getFirstTelephoneNumber(freeDialTitle);
			ssb.setSpan(new NoUnderlineClickableSpan() {
				@Override
				public void onClick(@NonNull View view) {
					// 快速连续点击的时候，只展示第一个点击的内容
					if (CheckClickHelper.isTwoClick()) {
						return;
					}
					Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(CommonHelper.newBuilder("tel:").append(phone).toString()));
					startActivity(dialIntent);
				}
			}, addressFromStartTwo, addressFromStartTwo + freeDialTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), addressFromStartTwo, addressFromStartTwo + freeDialTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(colorSpan, addressFromStartTwo, addressFromStartTwo + freeDialTitle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
LogHelper.e("---品質改善ITB確認用---", "ログstart_テーマ②-3箇所No.6_ログend");

        // Even on this early return, LinkMovementMethod is set, so the dial spans added above
        // respond to taps. Without it, ClickableSpans are drawn but ignore touches.
        if (phoneString == null || "".equals(phoneString)) {
            label.setMovementMethod(LinkMovementMethod.getInstance());
            return ssb;
        }
		// Link codes map the three titles to sections: "1" to 2, 3 and 1; "2" to 4, 5 and 5; "3"
		// and "4" to 1, 2 and 3; "5" to 1 and 2. Each title jumps through scrollToSection.
		if ("1".equals(phoneString) || "2".equals(phoneString) || "3".equals(phoneString) ||
				"4".equals(phoneString) || "5".equals(phoneString)) {
			// 跳转到其他区域的链接文字
			clickTitleOne = context.getResources().getString(R.string.in_trouble_scene_label_101);
			clickTitleThree = context.getResources().getString(R.string.in_trouble_scene_label_103);
			if ("4".equals(phoneString)) {
				clickTitleOne = context.getResources().getString(R.string.in_trouble_scene_label_137);
				clickTitleTwo = context.getResources().getString(R.string.in_trouble_scene_label_138);
				clickTitleThree = context.getResources().getString(R.string.in_trouble_scene_label_139);
			} else if ("5".equals(phoneString)) {
				clickTitleOne = context.getResources().getString(R.string.in_trouble_scene_label_40);
				clickTitleTwo = context.getResources().getString(R.string.in_trouble_scene_label_41);
				clickTitleThree = "";
			}
			// When clickTitleTwo is empty, indexOf("") returns 0, so the second span sits at
			// position 0 with length 0 and covers no visible text.
			final int addressFromStartOne = resultString.indexOf(clickTitleOne);
			final int addressFromStartTwo = resultString.indexOf(clickTitleTwo);
			ssb.setSpan(new NoUnderlineClickableSpan() {
				@Override
				public void onClick(@NonNull View view) {
					// 快速连续点击的时候，只展示第一个点击的内容
					if (CheckClickHelper.isTwoClick()) {
						return;
					}
					final int nextAreaSection;
					// phoneString is captured by the span, so the target section is decided at tap
					// time from the code given at build time.
					if ("1".equals(phoneString)) {
						nextAreaSection = 2;
						scrollToSection(InTroubleSceneActivity.this, nextAreaSection);
					} else if ("2".equals(phoneString)) {
						nextAreaSection = 4;
						scrollToSection(InTroubleSceneActivity.this, nextAreaSection);
					} else {
						nextAreaSection = 1;
						scrollToSection(InTroubleSceneActivity.this, nextAreaSection);
					}
				}
			}, addressFromStartOne, addressFromStartOne + clickTitleOne.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), addressFromStartOne, addressFromStartOne + clickTitleOne.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(colorSpan, addressFromStartOne, addressFromStartOne + clickTitleOne.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			ssb.setSpan(new NoUnderlineClickableSpan() {
				@Override
				public void onClick(@NonNull View view) {
					// 快速连续点击的时候，只展示第一个点击的内容
					if (CheckClickHelper.isTwoClick()) {
						return;
					}
					final int nextAreaSection;
					if ("1".equals(phoneString)) {
						nextAreaSection = 3;
						scrollToSection(InTroubleSceneActivity.this, nextAreaSection);
					} else if ("2".equals(phoneString)) {
						nextAreaSection = 5;
						scrollToSection(InTroubleSceneActivity.this, nextAreaSection);
					} else {
						nextAreaSection = 2;
						scrollToSection(InTroubleSceneActivity.this, nextAreaSection);
					}
				}
			}, addressFromStartTwo, addressFromStartTwo + clickTitleTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), addressFromStartTwo, addressFromStartTwo + clickTitleTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(colorSpan, addressFromStartTwo, addressFromStartTwo + clickTitleTwo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			// The third title is empty for "5", so its span is skipped there.
			if (!"5".equals(phoneString)) {
				final int addressFromStartThree = resultString.indexOf(clickTitleThree);
				ssb.setSpan(new NoUnderlineClickableSpan() {
					@Override
					public void onClick(@NonNull View view) {
						// 快速连续点击的时候，只展示第一个点击的内容
						if (CheckClickHelper.isTwoClick()) {
							return;
						}
						final int nextAreaSection;
						if ("1".equals(phoneString)) {
							nextAreaSection = 1;
							scrollToSection(InTroubleSceneActivity.this, nextAreaSection);
						} else if ("2".equals(phoneString)) {
							nextAreaSection = 5;
							scrollToSection(InTroubleSceneActivity.this, nextAreaSection);
						} else {
							nextAreaSection = 3;
							scrollToSection(InTroubleSceneActivity.this, nextAreaSection);
						}
					}
				}, addressFromStartThree, addressFromStartThree + clickTitleThree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				ssb.setSpan(new StyleSpan(Typeface.BOLD), addressFromStartThree, addressFromStartThree + clickTitleThree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				ssb.setSpan(colorSpan, addressFromStartThree, addressFromStartThree + clickTitleThree.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		// 指定文字加粗并以黑色显示
		} else if (context.getResources().getString(R.string.in_trouble_scene_label_104).equals(phoneString) ||
				context.getResources().getString(R.string.in_trouble_scene_label_105).equals(phoneString) ||
				context.getResources().getString(R.string.in_trouble_scene_label_142).equals(phoneString) ||
				context.getResources().getString(R.string.in_trouble_scene_label_143).equals(phoneString) ||
				context.getResources().getString(R.string.in_trouble_scene_label_144).equals(phoneString) ||
				context.getResources().getString(R.string.in_trouble_scene_label_44).equals(phoneString) ||
				context.getResources().getString(R.string.in_trouble_scene_label_45).equals(phoneString)) {
			final int addressFromStartOne = resultString.indexOf(phoneString);
			ssb.setSpan(new StyleSpan(Typeface.BOLD), addressFromStartOne, addressFromStartOne + phoneString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			ssb.setSpan(blackSpan, addressFromStartOne, addressFromStartOne + phoneString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // 添加完这些数据之后，就可以使整个元素获取触发事件了
        label.setMovementMethod(LinkMovementMethod.getInstance());
        return ssb;
    }

    /**
     * 设置超链接样式，目前没有下划线
     */
    public class NoUnderlineClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            // super sets the link colour and underline first. The underline is then turned off,
            // and the colour is set again to the paint's link colour.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
            ds.setColor(ds.linkColor);
        }

        @Override
        public void onClick(@NonNull View view) {
            // 点击处理由子类实现
        }
    }

	@Override
	public void moveToNextPage(Intent intent) {
		// Starts the given intent as is, with no transition override.
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 额外处理keyCode 4 使用的退场动画
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			// 场景4使用左进的退场动画
			if (sceneType == 4) {
				overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
			} else {
				overridePendingTransition(0, R.anim.down_fade_out);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onResume() {
		super.onResume();
        // A screen-view event is sent on every resume, not only on first display, so returning
        // from the dialer or a browser counts again.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.InTroubleScene, InTroubleSceneActivity.class.getSimpleName());
        // 设置状态栏颜色与背景一致
        setWindowStatusBarColor(R.color.colorWhite, false);
	}
}
