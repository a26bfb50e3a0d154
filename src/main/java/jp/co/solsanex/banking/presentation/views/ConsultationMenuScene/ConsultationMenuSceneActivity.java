/*
 * Builds a consultation menu screen with a four-entry FAQ accordion, a set of guide blocks and an
 * optional call dialog chosen by an intent extra. onCreate inflates the layout, creates and
 * attaches the presenter, and binds every clickable view to this activity's onClick. Unless
 * GlobalVariable.isCashCard hides the FAQ block, it also builds styled answer texts from string
 * resources. onClick sends each tap to toggleFaq, scrollToFaqSection, a browser intent or a
 * presenter call, and toggleFaq keeps at most one answer open and scrolls it into view after
 * layout. The answers' visibility, pageType from the launching intent and contentOffset, measured
 * after the first layout, are the state these methods share.
 */
package jp.co.solsanex.banking.presentation.views.ConsultationMenuScene;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CardWebLinkClickListener;
import unnamed.ConsultationMenuPresenter;
import unnamed.SecurityPasswordLinkListener;
import unnamed.CommonHelper;
import unnamed.ThirdLinkSpan;

/**
 * Serves both as the scene's view and as the click listener for every view registered in onCreate,
 * with one onClick switch dispatching on view id. onBackClick reaches this instance again through
 * the presenter's baseView, which works because onCreate attaches this activity to the presenter.
 */
public class ConsultationMenuSceneActivity extends BaseActivity implements ConsultationMenuSceneView,View.OnClickListener {
    //Presenter
    public ConsultationMenuPresenter presenter;

    //ScrollView
    public NestedScrollView scrollView;

    /**
     * Answer texts and their key strings are both rewritten around this mark before matching.
     * String.replaceAll treats it as a regular expression, which works here because the single
     * character is not a regex metacharacter.
     */
    public String asteriskMark = "\u203b";
    /**
     * Replacement for asteriskMark: the mark followed by two spaces, so each marked note gets a
     * fixed gap before its text.
     */
    public String asteriskMarkWithSpace = "\u203b  ";
    public String dotMark = "\u30fb";
    /**
     * Replacement for dotMark with one trailing space; only the third answer and its margin keys
     * use it.
     */
    public String dotMarkWithSpace = "\u30fb ";
    /**
     * Indent in pixels, passed as the rest-lines margin of LeadingMarginSpan.Standard(0,
     * marginIndent). The first line of a marked paragraph starts at the edge and its wrapped lines
     * start 45 px in.
     */
    public  int marginIndent = 45;

    //visible height of the scrollable content
    public  int contentOffset;
    //FAQ
    //header
    public ConstraintLayout faqHeaderLayout;
    //First
    //container
    public ConstraintLayout faqFirstQuestionLayout;
    /**
     * toggleFaq switches the answer panels between GONE and VISIBLE. Their visibility is the only
     * record of which entry is open, so the arrow rotation must be kept in step with it.
     */
    public ConstraintLayout faqFirstAnswer;
    //arrow icon
    public TextView faqFirstToggle;

    /**
     * The end of onCreate shows this button only when pageType is 1, 2 or 3; tapping it calls
     * presenter.startSso.
     */
    public TextView firstAnswerConfirmButton;
    public TextView firstCloseButton;

    //Second
    //container
    public ConstraintLayout faqSecondQuestionLayout;
    public ConstraintLayout faqSecondAnswer;
    //arrow icon
    public TextView faqSecondToggle;

    public TextView secondCloseButton;

    //Third
    //container
    public ConstraintLayout faqThirdQuestionLayout;
    public ConstraintLayout faqThirdAnswer;
    //arrow icon
    public TextView faqThirdToggle;

    public TextView thirdCloseButton;

    //Fourth
    //container
    public ConstraintLayout faqFourthQuestionLayout;
    public ConstraintLayout faqFourthAnswer;
    //arrow icon
    public TextView faqFourthToggle;

    public TextView fourthCloseButton;

    //Faq Section
    public ConstraintLayout faqFirstContainer;
    /**
     * Per-entry containers; once an answer opens, getFaqSectionHeight reads their heights to
     * decide how far to scroll.
     */
    public ConstraintLayout faqSecondContainer;
    public ConstraintLayout faqThirdContainer;
    public ConstraintLayout faqFourthContainer;

    /**
     * Opens the full FAQ category page in an external browser. In cash-card mode the cl_cm_faq_all
     * block is hidden instead of being shown.
     */
    public TextView allFaqButton;
    /**
     * Read from the CONSULTATION_MENU_SCENE_KEY_TYPE intent extra, default 0. Values 1, 2 and 3
     * select the lbl022_1 first answer, enable the third answer's extra link and show
     * firstAnswerConfirmButton; any other value, including the default, takes the other branch.
     */
    public int pageType;
    //GuideBlock
    public ConstraintLayout guideNoWorries;
    /**
     * Guide blocks. onClick maps each one to a fixed openTradeTimeScene code, for example 4 for
     * guideDirectOperation and 2 for guideDirectFraud, so the codes do not follow field order.
     */
    public ConstraintLayout guideDirectOperation;
    public ConstraintLayout guideDirectFraud;
    public ConstraintLayout guideAddressChange;
    public ConstraintLayout guideProductService;
    public ConstraintLayout guideMileageClub;
    public ConstraintLayout guideLottery;


    // app ContextClass
    public Context appContext;

    /**
     * rotate up arrow
     *
     * @param toggle arrow icon
     */
    public final void rotateArrowUp(View toggle){
        // Builds a rotation from 180 to 0 degrees about the view's centre (0.5 of its own width
        // and height). With zero duration and fill-after, the icon jumps to its resting angle at
        // once and stays there, so the arrow only ever shows 0 or 180 degrees.
        RotateAnimation animation = new RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF,0.5f);
        // Without fill-after, the view would snap back to its untransformed pose when the
        // animation ends and lose its open or closed orientation.
        animation.setFillAfter(true);
        //保证旋转后的状态
        animation.setDuration(0);
        //执行动画的时间
        toggle.startAnimation(animation);


    }

    /**
     * rotate down arrow
     *
     * @param toggle arrow icon
     */

    public final void rotateArrowDown(View toggle){
        // Mirror of rotateArrowUp: 0 to 180 degrees about the centre, applied at once and held,
        // which marks the entry as open.
        RotateAnimation animation = new RotateAnimation(0f,180f,Animation.RELATIVE_TO_SELF,
                0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        animation.setFillAfter(true);
        //保证旋转后的状态
        animation.setDuration(0);
        //执行动画的时间
        toggle.startAnimation(animation);

    }

    /**
     * toggle event
     *
     * @param toggle Toggle type
     */
    public final void  toggleFaq(int toggle){
        //according to order,open or close FAQ answer.
        switch (toggle){
            // Each case handles one entry in the same steps. If its answer is GONE, it shows the
            // answer, schedules a scroll check, flips the arrow and collapses every other open
            // answer; otherwise it hides the answer and flips the arrow back. Indices outside 0 to
            // 3 match no case and do nothing.
            case 0:
                if (faqFirstAnswer.getVisibility() == View.GONE) {
                    faqFirstAnswer.setVisibility(View.VISIBLE);
                    // post defers the check until the queued layout pass has measured the newly
                    // visible answer, so getFaqSectionHeight returns the expanded size. The other
                    // answers are hidden below before this runnable runs, which matters because
                    // getFaqSectionOffset counts only the question rows above this entry.
                    faqFirstAnswer.post(() -> {
                        int height = getFaqSectionHeight(toggle);
                        int offset = getFaqSectionOffset(toggle);
                        // The entry's top is above the visible area, so the view scrolls up to put
                        // that top at the top of the viewport.
                        if (scrollView.getScrollY() > offset) {
                            offset(offset);
                        } else if ((scrollView.getScrollY()+contentOffset) <
                                (offset + height)){
                            // Reached when the entry's bottom (offset + height) lies below the
                            // visible bottom (scrollY + contentOffset). An entry taller than the
                            // viewport is aligned by its top so the question stays visible; a
                            // shorter one scrolls just far enough to show its bottom edge.
                            if (height > contentOffset){
                                offset(offset);
                            } else {
                                // Example: contentOffset 1000, offset 300, height 800, scrollY 0.
                                // 0 > 300 is false and 0 + 1000 < 1100 is true, while 800 > 1000
                                // is false, so the view scrolls to 300 + 800 - 1000 = 100. With
                                // scrollY 200 the sum 1200 is not below 1100, so no scroll
                                // happens.
                                offset(offset + height -contentOffset);
                            }

                        }
                    });
                    rotateArrowDown(faqFirstToggle);
                    // Accordion rule: opening one entry collapses the others and turns their
                    // arrows back up, so at most one answer is VISIBLE at a time.
                    if (faqSecondAnswer.getVisibility() == View.VISIBLE ) {
                        faqSecondAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqSecondToggle);
                    }
                    if (faqThirdAnswer.getVisibility() == View.VISIBLE ) {
                        faqThirdAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqThirdToggle);
                    }
                    if (faqFourthAnswer.getVisibility() == View.VISIBLE ) {
                        faqFourthAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqFourthToggle);
                    }
                } else {
                    // Collapsing does not scroll; the close buttons add their own scroll through
                    // scrollToFaqSection.
                    faqFirstAnswer.setVisibility(View.GONE);
                    rotateArrowUp(faqFirstToggle);
                }
                break;

            // Same flow as case 0 for the second entry; the lambda captures toggle (1 here) to
            // look up this entry's height and offset.
            case 1:
                if (faqSecondAnswer.getVisibility() == View.GONE) {
                    faqSecondAnswer.setVisibility(View.VISIBLE);
                    faqSecondAnswer.post(() -> {
                        int height = getFaqSectionHeight(toggle);
                        int offset = getFaqSectionOffset(toggle);
                        if (scrollView.getScrollY() > offset) {
                            offset(offset);
                        } else if ((scrollView.getScrollY()+contentOffset) <
                                (offset + height)){
                            if (height > contentOffset){
                                offset(offset);
                            } else {
                                offset(offset + height -contentOffset);
                            }

                        }
                    });
                    rotateArrowDown(faqSecondToggle);
                    if (faqFirstAnswer.getVisibility() == View.VISIBLE ) {
                        faqFirstAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqFirstToggle);
                    }
                    if (faqThirdAnswer.getVisibility() == View.VISIBLE ) {
                        faqThirdAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqThirdToggle);
                    }
                    if (faqFourthAnswer.getVisibility() == View.VISIBLE ) {
                        faqFourthAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqFourthToggle);
                    }
                } else {
                    faqSecondAnswer.setVisibility(View.GONE);
                    rotateArrowUp(faqSecondToggle);
                }
                break;
            // Third entry, identical to case 0 except for the answer, arrow and index it uses.
            case 2:
                if (faqThirdAnswer.getVisibility() == View.GONE) {
                    faqThirdAnswer.setVisibility(View.VISIBLE);
                    faqThirdAnswer.post(() -> {
                        int height = getFaqSectionHeight(toggle);
                        int offset = getFaqSectionOffset(toggle);
                        if (scrollView.getScrollY() > offset) {
                            offset(offset);
                        } else if ((scrollView.getScrollY()+contentOffset) <
                                (offset + height)){
                            if (height > contentOffset){
                                offset(offset);
                            } else {
                                offset(offset + height -contentOffset);
                            }

                        }
                    });
                    rotateArrowDown(faqThirdToggle);
                    if (faqFirstAnswer.getVisibility() == View.VISIBLE ) {
                        faqFirstAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqFirstToggle);
                    }
                    if (faqSecondAnswer.getVisibility() == View.VISIBLE ) {
                        faqSecondAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqSecondToggle);
                    }
                    if (faqFourthAnswer.getVisibility() == View.VISIBLE ) {
                        faqFourthAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqFourthToggle);
                    }
                } else {
                    faqThirdAnswer.setVisibility(View.GONE);
                    rotateArrowUp(faqThirdToggle);
                }
                break;

            // Fourth entry; its offset includes the header and the first three question rows.
            case 3:
                if (faqFourthAnswer.getVisibility() == View.GONE) {
                    faqFourthAnswer.setVisibility(View.VISIBLE);
                    faqFourthAnswer.post(() -> {
                        int height = getFaqSectionHeight(toggle);
                        int offset = getFaqSectionOffset(toggle);
                        if (scrollView.getScrollY() > offset) {
                            offset(offset);
                        } else if ((scrollView.getScrollY()+contentOffset) <
                                (offset + height)){
                            if (height > contentOffset){
                                offset(offset);
                            } else {
                                offset(offset + height -contentOffset);
                            }

                        }
                    });
                    rotateArrowDown(faqFourthToggle);
                    if (faqFirstAnswer.getVisibility() == View.VISIBLE ) {
                        faqFirstAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqFirstToggle);
                    }
                    if (faqSecondAnswer.getVisibility() == View.VISIBLE ) {
                        faqSecondAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqSecondToggle);
                    }
                    if (faqThirdAnswer.getVisibility() == View.VISIBLE ) {
                        faqThirdAnswer.setVisibility(View.GONE);
                        rotateArrowUp(faqThirdToggle);
                    }
                } else {
                    faqFourthAnswer.setVisibility(View.GONE);
                    rotateArrowUp(faqFourthToggle);
                }
                break;
        }

    }

    /**
     * get FAQ height
     *
     * @param toggle Toggle type
     * @return FAQ height
     */

    public final int getFaqSectionHeight(int toggle) {
        // Returns the chosen entry container's current laid-out height, which is 0 until that
        // container has been laid out.
        int height;
        switch (toggle) {
            case 0:
                height = faqFirstContainer.getHeight();
                break;
            case 1:
                height = faqSecondContainer.getHeight();
                break;
            case 2:
                height = faqThirdContainer.getHeight();
                break;
            case 3:
                height = faqFourthContainer.getHeight();
                break;
            // An unknown index yields 0; toggleFaq never passes one, because it only posts from
            // cases 0 to 3.
            default:
                height = 0;
        }
        return height;
    }

    /**
     * get FAQ Offset
     *
     * @param toggle Toggle type
     * @return FAQ Offset
     */
    public final int getFaqSectionOffset(int toggle) {
        // Gives the entry's vertical position inside the scrolled content as the FAQ header height
        // plus the question rows above it, so it treats the header as starting at scroll position
        // 0. Example: a header of 120 and question rows of 90 each give 120 for entry 0 and 120 +
        // 90 + 90 = 300 for entry 2.
        int offset;
        switch (toggle) {
            case 0:
                offset = faqHeaderLayout.getHeight() ;
                break;
            case 1:
                offset = faqHeaderLayout.getHeight() + faqFirstQuestionLayout.getHeight();
                break;
            case 2:
                offset = faqHeaderLayout.getHeight() + faqFirstQuestionLayout.getHeight()
                        + faqSecondQuestionLayout.getHeight() ;
                break;
            case 3:
                offset = faqHeaderLayout.getHeight() + faqFirstQuestionLayout.getHeight()
                        + faqSecondQuestionLayout.getHeight() + faqThirdQuestionLayout.getHeight() ;
                break;
            // An unknown index maps to offset 0, the top of the content.
            default:
                offset = 0;
        }
        return offset;
    }


    /**
     * show pop dialog process
     */
    public final void showInitPageDialog(){
        // Uses the activity's current intent. onNewIntent replaces that intent before calling this
        // method, so a relaunch into the existing instance shows the dialog for the new extra.
        Intent intent = getIntent();

        // init title by value of IntentName.CONSULTATION_MENU_SCENE_INIT_PAGE
        switch (intent.getIntExtra(IntentName.CONSULTATION_MENU_SCENE_INIT_PAGE, 0)){
            // Each listed init-page code passes a telephone string resource and two label
            // resources to presenter.showCallDialog. Code 0, the default when the extra is absent,
            // and any unlisted code fall to default and show no dialog.
            case 17:
                presenter.showCallDialog(getString(R.string.ConsultationMenuScene_Tel_STS017),
                        getString(R.string.ConsultationMenuScene_lbl043),
                        getString(R.string.ConsultationMenuScene_lbl044));
                break;
            case 16:
                // This case and cases 11 and 13 read their strings through appContext, which
                // onCreate assigns before showInitPageDialog first runs.
                presenter.showCallDialog(
                        appContext.getResources().getString(R.string.ConsultationMenuScene_Tel_STS016),
                        appContext.getResources().getString(R.string.ConsultationMenuScene_lbl041),
                        appContext.getResources().getString(R.string.ConsultationMenuScene_lbl042));
                break;
            // Codes 160 and 110 reuse the first labels of codes 16 and 11 (lbl041 and lbl031) but
            // pass a different telephone resource and second label.
            case 160:
                presenter.showCallDialog(getString(R.string.ConsultationMenuScene_Tel_STS019),
                        getString(R.string.ConsultationMenuScene_lbl041),
                        getString(R.string.ConsultationMenuScene_lbl050));
                break;
            case 110:
                presenter.showCallDialog(getString(R.string.ConsultationMenuScene_Tel_STS018),
                        getString(R.string.ConsultationMenuScene_lbl031),
                        getString(R.string.ConsultationMenuScene_lbl049));
                break;
            case 11:
                presenter.showCallDialog(
                        appContext.getResources().getString(R.string.ConsultationMenuScene_Tel_STS011),
                        appContext.getResources().getString(R.string.ConsultationMenuScene_lbl031),
                        appContext.getResources().getString(R.string.ConsultationMenuScene_lbl032));
                break;
            case 12:
                presenter.showCallDialog(getString(R.string.ConsultationMenuScene_Tel_STS012),
                        getString(R.string.ConsultationMenuScene_lbl033),
                        getString(R.string.ConsultationMenuScene_lbl034));
                break;
            case 13:
                presenter.showCallDialog(
                        appContext.getResources().getString(R.string.ConsultationMenuScene_Tel_STS013),
                        appContext.getResources().getString(R.string.ConsultationMenuScene_lbl035),
                        appContext.getResources().getString(R.string.ConsultationMenuScene_lbl036));
                break;
            case 14:
                presenter.showCallDialog(getString(R.string.ConsultationMenuScene_Tel_STS014),
                        getString(R.string.ConsultationMenuScene_lbl037),
                        getString(R.string.ConsultationMenuScene_lbl038));
                break;
            case 15:
                presenter.showCallDialog(getString(R.string.ConsultationMenuScene_Tel_STS015),
                        getString(R.string.ConsultationMenuScene_lbl039),
                        getString(R.string.ConsultationMenuScene_lbl040));
                break;

            default:
                break;
        }
    }
    //overrideMethod
    @Override
    public void initView() {
    }

    @Override
    public void onResume() {
        // Reports the screen view on every resume, not only on creation, so returning from another
        // screen is counted again.
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.ConsultationMenuScene,
                ConsultationMenuSceneActivity.class.getSimpleName());
    }

    public void onBackClick(View view) {
        // CheckClickHelper.isTwoClick filters rapid repeat taps; when it reports one, the tap is
        // dropped before anything finishes.
        if (CheckClickHelper.isTwoClick())
            return;
        // Casts the presenter's baseView back to this activity, which holds only because onCreate
        // attached this instance. finish plus the left-to-right transition matches what
        // onBackPressed does.
        BasePresenter basePresenter = presenter;
        ((ConsultationMenuSceneActivity) basePresenter.baseView).finish();
        ((ConsultationMenuSceneActivity) basePresenter.baseView)
                .overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the reverse slide replaces the default exit animation for the finish
        // that super starts.
        overridePendingTransition(R.anim.in_lefttoright,R.anim.out_lefttoright);
    }

    @Override
    public void onClick(View view) {
        // Same repeat-tap filter as onBackClick; it applies to every id below, including the FAQ
        // toggles.
        if (CheckClickHelper.isTwoClick())
            return ;
        // onCreate registered each id here with setOnClickListener(this); ids not listed fall to
        // default and are ignored.
        switch (view.getId()) {
            //toggle event
            case R.id.cl_cm_faq_first_q:
                toggleFaq(0);
                break;
            case R.id.tv_cm_faq_first_a_comfirm:
                // Calls presenter.startSso with the fixed argument "6". Only reachable while the
                // confirm button is visible, that is, for pageType 1 to 3.
                presenter.startSso("6");
                break;
            case R.id.tv_cm_faq_first_a_close:
                // Close buttons reuse toggleFaq, which collapses the entry while its answer is
                // visible, then call scrollToFaqSection(0), which returns to the top.
                toggleFaq(0);
                scrollToFaqSection(0);
                break;
            case R.id.cl_cm_faq_sec_q:
                toggleFaq(1);
                break;
            case R.id.tv_cm_faq_sec_a_comfirm: {
                // Opens a fixed help page in whatever app handles ACTION_VIEW for the URI, started
                // from the activity the presenter holds as baseView.
                BasePresenter basePresenter = presenter;
                Uri uri = Uri.parse("https://www.bank.example/retail/products/direct/goriyo/loginout/goriyo_card.html#saihakko");
                // The URL is written to the log at error level before the intent is started.
                LogHelper.e("webClient--url--",
                        "https://www.bank.example/retail/products/direct/goriyo/loginout/goriyo_card.html#saihakko");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                ((ConsultationMenuSceneActivity) basePresenter.baseView).startActivity(intent);
                break;
            }
            case R.id.tv_cm_faq_sec_a_close:
                toggleFaq(1);
                scrollToFaqSection(0);
                break;
            case R.id.cl_cm_faq_third_q:
                toggleFaq(2);
                break;
            case R.id.tv_cm_faq_third_a_close:
                toggleFaq(2);
                scrollToFaqSection(0);
                break;
            case R.id.cl_cm_faq_fourth_q:
                toggleFaq(3);
                break;
            case R.id.tv_cm_faq_fourth_a_close:
                toggleFaq(3);
                scrollToFaqSection(0);
                break;
            case R.id.tv_cm_faq_all_btn: {
                // The full FAQ list opens the same way: an external ACTION_VIEW intent for a fixed
                // URI, which is also logged.
                BasePresenter basePresenter = presenter;
                Uri uri = Uri.parse("https://faq.bank.example/category/index?site_domain=default#category_list");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                LogHelper.e("webClient--url--",
                        "https://faq.bank.example/category/index?site_domain=default#category_list");
                ((ConsultationMenuSceneActivity) basePresenter.baseView).startActivity(intent);
                break;
            }
            case R.id.cl_cm_guide_no_worries:
                // All guide blocks go through presenter.openTradeTimeScene; the integer argument
                // is the only thing that distinguishes them.
                presenter.openTradeTimeScene(1);
                break;
            case R.id.cl_cm_guide_direct_operation:
                presenter.openTradeTimeScene(4);
                break;
            case R.id.cl_cm_guide_direct_fraud:
                presenter.openTradeTimeScene(2);
                break;
            case R.id.cl_cm_guide_address_change:
                presenter.openTradeTimeScene(5);
                break;
            case R.id.cl_cm_guide_product_service:
                presenter.openTradeTimeScene(6);
                break;

            case R.id.cl_cm_guide_mileage_club:
                presenter.openTradeTimeScene(3);
                break;
            case R.id.cl_cm_guide_lottery:
                presenter.openTradeTimeScene(7);
                break;
            default:
                break;
        }
    }
    //scroll to a FAQ position after a short delay
    public final void scrollToFaqSection(int page){
        // new Handler() binds to the calling thread's looper, here the main thread since onClick
        // calls it. The 100 ms delay gives the collapse from toggleFaq a chance to be laid out
        // before the scroll.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //according to order,scroll to FAQ description
                switch (page) {
                    // Page 0 and any unknown value scroll to the very top. scrollTo jumps without
                    // animation, unlike offset. Every caller shown passes 0.
                    case 0:
                    default:
                        scrollView.scrollTo(0,0);
                        break;
                    // Page n lands on entry n-1's top as getFaqSectionOffset computes it. For
                    // example, page 2 is the header plus the first question row, the same as entry
                    // index 1.
                    case 1:
                        scrollView.scrollTo(0,faqHeaderLayout.getHeight());
                        break;
                    case 2:
                        scrollView.scrollTo(0,faqHeaderLayout.getHeight()
                                + faqFirstQuestionLayout.getHeight());
                        break;
                    case 3:
                        scrollView.scrollTo(0,faqHeaderLayout.getHeight()
                                + faqFirstQuestionLayout.getHeight() + faqSecondQuestionLayout.getHeight());
                        break;
                }
            }
        }, 100);
    }
    //smooth scroll to the given vertical offset
    private void  offset(int offset) {
        // Animated scroll to an absolute y inside the content; the checks that toggleFaq posts are
        // its only callers.
        scrollView.smoothScrollTo(0,offset);
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The span listeners are declared here but only created inside the non-cash-card branch,
        // once per matched key.
        CardWebLinkClickListener webLinkClickListener;
        SecurityPasswordLinkListener securityPasswordLinkListener;
        ThirdLinkSpan thirdLinkSpan;
        //set view xml
        setContentView(R.layout.activity_consultation_menu_scene);
        // initialization presenter
        presenter = new ConsultationMenuPresenter();
        // The presenter must be attached before showInitPageDialog, onBackClick or any click uses
        // it; mPresenter hands the same instance to the base activity.
        presenter.attachActivity(this);
        mPresenter = presenter;

        //get ContextClass
        appContext = getContext();
        //bind control on view
        TitleBar titleBar = findViewById(R.id.title_bar);
        // Runs after the first layout, when measured heights are known. contentOffset becomes the
        // content area's height minus the title bar's, the visible window that toggleFaq compares
        // against; it stays 0 until this runs. Example: content 1800 and title bar 150 give 1650.
        titleBar.post(() -> {
            //get end position
            contentOffset = findViewById(R.id.cl_cm_content).getMeasuredHeight() - titleBar.getMeasuredHeight();
        });
        //set background color White
        titleBar.setBackgroundColor(Color.WHITE);
        //set title default
        titleBar.setTitle(R.string.ConsultationMenuScene_lbl001);
        //set bold style
        titleBar.setTitleBold();
        //set title color
        titleBar.setTitleColor(Color.BLACK);
        //set left image default
        titleBar.setLeftImageResource(R.mipmap.title_back);
        //top bar left button onclick Event
        titleBar.setLeftClickListener(this::onBackClick);
        //set status bar color
        titleBar.setStatusBarColor(this, R.color.colorWhite);
        // Read before the FAQ text is built, because it picks between answer variants and enables
        // the extra link; an absent extra gives 0.
        pageType = getIntent().getIntExtra(IntentName.CONSULTATION_MENU_SCENE_KEY_TYPE,0);
        //init scrollView
        scrollView = findViewById(R.id.nsv_cm_bg);
        // init FAQ
        //header
        faqHeaderLayout = findViewById(R.id.cl_cm_faq_header);
        // init First
        faqFirstQuestionLayout = findViewById(R.id.cl_cm_faq_first_q);
        // Question rows and answer buttons all forward to onClick; the arrows and answer panels
        // themselves get no listener.
        faqFirstQuestionLayout.setOnClickListener(this);
        faqFirstToggle = findViewById(R.id.tv_cm_faq_first_q_down);
        faqFirstAnswer = findViewById(R.id.cl_cm_faq_first_a);
        // init Second
        faqSecondQuestionLayout = findViewById(R.id.cl_cm_faq_sec_q);
        faqSecondQuestionLayout.setOnClickListener(this);
        faqSecondToggle = findViewById(R.id.tv_cm_faq_sec_q_down);
        faqSecondAnswer = findViewById(R.id.cl_cm_faq_sec_a);
        // init Third
        faqThirdQuestionLayout = findViewById(R.id.cl_cm_faq_third_q);
        faqThirdQuestionLayout.setOnClickListener(this);
        faqThirdToggle = findViewById(R.id.tv_cm_faq_third_q_down);
        faqThirdAnswer = findViewById(R.id.cl_cm_faq_third_a);

        faqFourthQuestionLayout = findViewById(R.id.cl_cm_faq_fourth_q);
        faqFourthQuestionLayout.setOnClickListener(this);
        faqFourthToggle = findViewById(R.id.tv_cm_faq_fourth_q_down);
        faqFourthAnswer = findViewById(R.id.cl_cm_faq_fourth_a);
        //faq section
        faqFirstContainer = findViewById(R.id.cl_cm_faq_first);
        faqSecondContainer = findViewById(R.id.cl_cm_faq_sec);
        faqThirdContainer = findViewById(R.id.cl_cm_faq_third);
        faqFourthContainer = findViewById(R.id.cl_cm_faq_fourth);
        //init buttons
        firstAnswerConfirmButton = findViewById(R.id.tv_cm_faq_first_a_comfirm);
        firstAnswerConfirmButton.setOnClickListener(this);
        firstCloseButton = findViewById(R.id.tv_cm_faq_first_a_close);
        firstCloseButton.setOnClickListener(this);
        // Kept as a local because nothing refers to this button after its listener is set.
        TextView secondAnswerConfirmButton = findViewById(R.id.tv_cm_faq_sec_a_comfirm);
        secondAnswerConfirmButton.setOnClickListener(this);
        secondCloseButton = findViewById(R.id.tv_cm_faq_sec_a_close);
        secondCloseButton.setOnClickListener(this);
        thirdCloseButton = findViewById(R.id.tv_cm_faq_third_a_close);
        thirdCloseButton.setOnClickListener(this);
        fourthCloseButton = findViewById(R.id.tv_cm_faq_fourth_a_close);
        fourthCloseButton.setOnClickListener(this);
        allFaqButton = findViewById(R.id.tv_cm_faq_all_btn);
        allFaqButton.setOnClickListener(this);


        //guide div
        guideNoWorries = findViewById(R.id.cl_cm_guide_no_worries);
        guideNoWorries.setOnClickListener(this);
        guideDirectOperation = findViewById(R.id.cl_cm_guide_direct_operation);
        guideDirectOperation.setOnClickListener(this);
        guideDirectFraud = findViewById(R.id.cl_cm_guide_direct_fraud);
        guideDirectFraud.setOnClickListener(this);
        guideAddressChange = findViewById(R.id.cl_cm_guide_address_change);
        guideAddressChange.setOnClickListener(this);
        guideProductService = findViewById(R.id.cl_cm_guide_product_service);
        guideProductService.setOnClickListener(this);
        guideMileageClub = findViewById(R.id.cl_cm_guide_mileage_club);
        guideMileageClub.setOnClickListener(this);
        guideLottery = findViewById(R.id.cl_cm_guide_lottery);
        guideLottery.setOnClickListener(this);

        // Sets the direct-fraud guide detail text from lbl011 at runtime.
        TextView tv_cm_guide_direct_fraud_detail = findViewById(R.id.tv_cm_guide_direct_fraud_detail);
        String tv_cm_guide_direct_fraud = getResources().getString(R.string.ConsultationMenuScene_lbl011);
        tv_cm_guide_direct_fraud_detail.setText(tv_cm_guide_direct_fraud);


        //LayoutSetting on Cash card
        if(GlobalVariable.isCashCard) {
            // In cash-card mode the FAQ header, every question row, the bottom line and the
            // all-FAQ block are hidden, and none of the answer texts below is built.
            faqHeaderLayout.setVisibility(View.GONE);
            faqFirstQuestionLayout.setVisibility(View.GONE);
            faqSecondQuestionLayout.setVisibility(View.GONE);
            faqThirdQuestionLayout.setVisibility(View.GONE);
            faqFourthQuestionLayout.setVisibility(View.GONE);
            ConstraintLayout constraintLayout = findViewById(R.id.cl_cm_faq_bottom_line);
            constraintLayout.setVisibility(View.GONE);
            ConstraintLayout cl_cm_faq_all = findViewById(R.id.cl_cm_faq_all);
            cl_cm_faq_all.setVisibility(View.GONE);

        }else{
            //FAQ1 CLICK01

            TextView tv_cm_faq_first_a_pg = findViewById(R.id.tv_cm_faq_first_a_pg);
            // Adds no extra pixels and multiplies line height by 1.1, so each line is 10% taller
            // than the font default.
            tv_cm_faq_first_a_pg.setLineSpacing(0f, 1.1f);
            String tv_cm_faq_first_a_cardReissue;
            // pageType 1, 2 or 3 selects the lbl022_1 variant; every other value, including 0,
            // gets lbl022_2.
            if (pageType == 1
                    || pageType == 2
                    || pageType == 3) {
                tv_cm_faq_first_a_cardReissue = getResourceString(R.string.ConsultationMenuScene_lbl022_1);
            } else {
                tv_cm_faq_first_a_cardReissue = getResourceString(R.string.ConsultationMenuScene_lbl022_2);
            }
            // Widens every mark before spans are placed, because all indices below come from this
            // rewritten string, not from the resource text.
            tv_cm_faq_first_a_cardReissue = tv_cm_faq_first_a_cardReissue.replaceAll(asteriskMark, asteriskMarkWithSpace);
            // Every span for the first answer goes onto this builder; the plain String is kept
            // beside it only for searching keys.
            SpannableStringBuilder spb_tv_cm_faq_first_a01 = new SpannableStringBuilder(tv_cm_faq_first_a_cardReissue);
            //setSpan bold

            String spb_tv_cm_faq_first_a_key01 = getResources().getString(R.string.ConsultationMenuScene_lbl022_key_bold01);
            // contains guards against indexOf returning -1. Only the first occurrence of the key
            // turns bold, and a key missing from the chosen variant is skipped silently.
            if (tv_cm_faq_first_a_cardReissue.contains(spb_tv_cm_faq_first_a_key01)) {
                int k01Start = tv_cm_faq_first_a_cardReissue.indexOf(spb_tv_cm_faq_first_a_key01);
                // The end is exclusive: a key of length 6 found at index 10 is bolded over 10 to
                // 16.
                int k01End = k01Start + spb_tv_cm_faq_first_a_key01.length();
                spb_tv_cm_faq_first_a01.setSpan(new StyleSpan(Typeface.BOLD), k01Start, k01End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String spb_tv_cm_faq_first_a_key02 = getResources().getString(R.string.ConsultationMenuScene_lbl022_key_bold02);
            if (tv_cm_faq_first_a_cardReissue.contains(spb_tv_cm_faq_first_a_key02)) {
                int k02Start = tv_cm_faq_first_a_cardReissue.indexOf(spb_tv_cm_faq_first_a_key02);
                int k02End = k02Start + spb_tv_cm_faq_first_a_key02.length();
                spb_tv_cm_faq_first_a01.setSpan(new StyleSpan(Typeface.BOLD), k02Start, k02End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //setSpan leading margin
            String str1 = getResources().getString(R.string.ConsultationMenuScene_lbl022_key_margin01);
            // The key gets the same mark rewrite as the text, or it would no longer match.
            // Example: if the text holds the mark followed by "B" at index 1, after both rewrites
            // the key is the mark, two spaces and "B", still found at index 1.
            str1 = str1.replaceAll(asteriskMark, asteriskMarkWithSpace);
            if (tv_cm_faq_first_a_cardReissue.contains(str1)) {
                int startMargin = tv_cm_faq_first_a_cardReissue.indexOf(str1);
                // Passes the key, its start index, the builder and a LeadingMarginSpan.Standard(0,
                // marginIndent) to CommonHelper.setMarginSpan with exclusive bounds. That span
                // keeps the first line at 0 and indents wrapped lines by marginIndent.
                CommonHelper.setMarginSpan(str1, startMargin, spb_tv_cm_faq_first_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }


            String str2 = getResources().getString(R.string.ConsultationMenuScene_lbl022_key_margin02);
            str2 = str2.replaceAll(asteriskMark, asteriskMarkWithSpace);
            if (tv_cm_faq_first_a_cardReissue.contains(str2)) {
                int startMargin = tv_cm_faq_first_a_cardReissue.indexOf(str2);
                CommonHelper.setMarginSpan(str2, startMargin, spb_tv_cm_faq_first_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }


            // Margin keys 03 and 04 are matched as written, without the mark rewrite, so they only
            // match text that carries no asteriskMark or already has its widened form.
            String str3 = getResources().getString(R.string.ConsultationMenuScene_lbl022_key_margin03);
            if (tv_cm_faq_first_a_cardReissue.contains(str3)) {
                int startMargin = tv_cm_faq_first_a_cardReissue.indexOf(str3);
                CommonHelper.setMarginSpan(str3, startMargin, spb_tv_cm_faq_first_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
            String str4 = getResources().getString(R.string.ConsultationMenuScene_lbl022_key_margin04);
            if (tv_cm_faq_first_a_cardReissue.contains(str4)) {
                int startMargin = tv_cm_faq_first_a_cardReissue.indexOf(str4);
                CommonHelper.setMarginSpan(str4, startMargin, spb_tv_cm_faq_first_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //Make the link clickable.
            tv_cm_faq_first_a_pg.setMovementMethod(LinkMovementMethod.getInstance());
            // The text is applied once, so every span must be attached to the builder before this
            // line.
            tv_cm_faq_first_a_pg.setText(spb_tv_cm_faq_first_a01);

            //FAQ2 CLICK01
            TextView tv_cm_faq_sec_a_pg = findViewById(R.id.tv_cm_faq_sec_a_pg);
            // The second answer is plain text, with no spans and no mark rewrite.
            String tv_cm_faq_sec_a_blocked = getResourceString(R.string.ConsultationMenuScene_lbl024);
            tv_cm_faq_sec_a_pg.setText(tv_cm_faq_sec_a_blocked);

            //FAQ3 CLICK01
            TextView tv_cm_faq_third_a_pg = findViewById(R.id.tv_cm_faq_third_a_pg);
            tv_cm_faq_third_a_pg.setLineSpacing(0f, 1.1f);
            String tv_cm_faq_third_a_blocked = getResourceString(R.string.ConsultationMenuScene_lbl026);
            // Both marks are widened here, asteriskMark with two spaces and dotMark with one; the
            // key strings below are rewritten the same way before lookup.
            tv_cm_faq_third_a_blocked = tv_cm_faq_third_a_blocked.replaceAll(asteriskMark, asteriskMarkWithSpace);
            tv_cm_faq_third_a_blocked = tv_cm_faq_third_a_blocked.replaceAll(dotMark, dotMarkWithSpace);
            SpannableStringBuilder spb_tv_cm_faq_third_a01 = new SpannableStringBuilder(tv_cm_faq_third_a_blocked);
            //setSpan bold
            String spb_tv_cm_faq_third_key02 = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_bold02);
            if (tv_cm_faq_third_a_blocked.contains(spb_tv_cm_faq_third_key02)) {
                int k01Start = tv_cm_faq_third_a_blocked.indexOf(spb_tv_cm_faq_third_key02);
                int k01End = k01Start + spb_tv_cm_faq_third_key02.length();
                spb_tv_cm_faq_third_a01.setSpan(new StyleSpan(Typeface.BOLD), k01Start, k01End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            String spb_tv_cm_faq_third_key03 = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_bold03);
            if (tv_cm_faq_third_a_blocked.contains(spb_tv_cm_faq_third_key03)) {
                int k01Start = tv_cm_faq_third_a_blocked.indexOf(spb_tv_cm_faq_third_key03);
                int k01End = k01Start + spb_tv_cm_faq_third_key03.length();
                spb_tv_cm_faq_third_a01.setSpan(new StyleSpan(Typeface.BOLD), k01Start, k01End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //first and last occurrence of the link text become clickable links
            String spb_twitter_lbl029_key_link01 = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_link02);
            // The same key string becomes a link twice, each time bold and colored
            // colorPrimaryBlue. Its first occurrence gets CardWebLinkClickListener and its last
            // gets SecurityPasswordLinkListener. If the key occurs only once, both ranges are the
            // same text and both click spans cover it.
            if (tv_cm_faq_third_a_blocked.contains(spb_twitter_lbl029_key_link01)){
                int k01Start = tv_cm_faq_third_a_blocked.indexOf(spb_twitter_lbl029_key_link01);
                int k01End = k01Start + spb_twitter_lbl029_key_link01.length();
                spb_tv_cm_faq_third_a01.setSpan(new StyleSpan(Typeface.BOLD), k01Start, k01End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spb_tv_cm_faq_third_a01.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryBlue, null)),
                        k01Start, k01End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The listener is built with this activity, so each click span holds a reference
                // to it for as long as the text view keeps the spannable.
                webLinkClickListener = new CardWebLinkClickListener(this);
                spb_tv_cm_faq_third_a01.setSpan(webLinkClickListener, k01Start, k01End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // lastIndexOf finds the final occurrence; with three occurrences, the middle one
                // stays plain.
                int k02Start = tv_cm_faq_third_a_blocked.lastIndexOf(spb_twitter_lbl029_key_link01);
                int k02End = k02Start + spb_twitter_lbl029_key_link01.length();
                spb_tv_cm_faq_third_a01.setSpan(new StyleSpan(Typeface.BOLD), k02Start, k02End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spb_tv_cm_faq_third_a01.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryBlue, null)),
                        k02Start, k02End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                securityPasswordLinkListener = new SecurityPasswordLinkListener(this);
                spb_tv_cm_faq_third_a01.setSpan(securityPasswordLinkListener, k02Start, k02End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            String whatCardWeUse = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_link03);
            String qrPaymentLink = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_link04);
            // The ThirdLinkSpan on the first match of link03 is added only for pageType 1 to 3,
            // with the same bold and blue styling as the other links.
            if ((pageType == 1
                    || pageType == 2
                    || pageType == 3)) {

                if (tv_cm_faq_third_a_blocked.contains(whatCardWeUse)) {
                    int k01Start = tv_cm_faq_third_a_blocked.indexOf(whatCardWeUse);
                    int k01End = k01Start + whatCardWeUse.length();

                    spb_tv_cm_faq_third_a01.setSpan(new StyleSpan(Typeface.BOLD), k01Start, k01End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spb_tv_cm_faq_third_a01.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimaryBlue, null)),
                            k01Start, k01End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    thirdLinkSpan = new ThirdLinkSpan(this);
                    spb_tv_cm_faq_third_a01.setSpan(thirdLinkSpan, k01Start, k01End, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }


            // Margin key 01 uses the asteriskMark rewrite as in the first answer. Keys 02 to 07
            // below are rewritten with dotMark instead, so each must match the text after its
            // one-space widening.
            String str8 = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_margin01);
            str8 = str8.replaceAll(asteriskMark, asteriskMarkWithSpace);
            if (tv_cm_faq_third_a_blocked.contains(str8)) {
                int startMargin = tv_cm_faq_third_a_blocked.indexOf(str8);
                CommonHelper.setMarginSpan(str8, startMargin, spb_tv_cm_faq_third_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String str9 = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_margin02);
            str9 = str9.replaceAll(dotMark, dotMarkWithSpace);
            if (tv_cm_faq_third_a_blocked.contains(str9)) {
                int startMargin = tv_cm_faq_third_a_blocked.indexOf(str9);
                CommonHelper.setMarginSpan(str9, startMargin, spb_tv_cm_faq_third_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String str10 = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_margin03);
            str10 = str10.replaceAll(dotMark, dotMarkWithSpace);
            if (tv_cm_faq_third_a_blocked.contains(str10)) {
                int startMargin = tv_cm_faq_third_a_blocked.indexOf(str10);
                CommonHelper.setMarginSpan(str10, startMargin, spb_tv_cm_faq_third_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String str11 = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_margin04);
            str11 = str11.replaceAll(dotMark, dotMarkWithSpace);
            if (tv_cm_faq_third_a_blocked.contains(str11)) {
                int startMargin = tv_cm_faq_third_a_blocked.indexOf(str11);
                CommonHelper.setMarginSpan(str11, startMargin, spb_tv_cm_faq_third_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String str12 = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_margin05);
            str12 = str12.replaceAll(dotMark, dotMarkWithSpace);
            if (tv_cm_faq_third_a_blocked.contains(str12)) {
                int startMargin = tv_cm_faq_third_a_blocked.indexOf(str12);
                CommonHelper.setMarginSpan(str12, startMargin, spb_tv_cm_faq_third_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String str13 = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_margin06);
            str13 = str13.replaceAll(dotMark, dotMarkWithSpace);
            if (tv_cm_faq_third_a_blocked.contains(str13)) {
                int startMargin = tv_cm_faq_third_a_blocked.indexOf(str13);
                CommonHelper.setMarginSpan(str13, startMargin, spb_tv_cm_faq_third_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            String str14 = getResources().getString(R.string.ConsultationMenuScene_lbl026_key_margin07);
            str14 = str14.replaceAll(dotMark, dotMarkWithSpace);
            if (tv_cm_faq_third_a_blocked.contains(str14)) {
                int startMargin = tv_cm_faq_third_a_blocked.indexOf(str14);
                CommonHelper.setMarginSpan(str14, startMargin, spb_tv_cm_faq_third_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            //Make the link clickable.
            tv_cm_faq_third_a_pg.setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod, set just above, sends taps on the ClickableSpans to their
            // onClick; without it the links would render but not respond.
            tv_cm_faq_third_a_pg.setText(spb_tv_cm_faq_third_a01);

            //FAQ4 CLICK01
            TextView tv_cm_faq_fourth_a_pg = findViewById(R.id.tv_cm_faq_fourth_a_pg);
            tv_cm_faq_fourth_a_pg.setLineSpacing(0f, 1.1f);
            // The fourth answer gets only the asteriskMark widening and one margin key, with no
            // bold or links.
            String tv_cm_faq_fourth_a_blocked = getResourceString(R.string.ConsultationMenuScene_lbl028);

            tv_cm_faq_fourth_a_blocked = tv_cm_faq_fourth_a_blocked.replaceAll(asteriskMark, asteriskMarkWithSpace);
            SpannableStringBuilder spb_tv_cm_faq_fourth_a01 = new SpannableStringBuilder(tv_cm_faq_fourth_a_blocked);
            //setSpan leading margin
            String str15 = getResources().getString(R.string.ConsultationMenuScene_lbl028_key_margin01);
            str15 = str15.replaceAll(asteriskMark, asteriskMarkWithSpace);
            if (tv_cm_faq_fourth_a_blocked.contains(str15)) {
                int startMargin = tv_cm_faq_fourth_a_blocked.indexOf(str15);
                CommonHelper.setMarginSpan(str15, startMargin, spb_tv_cm_faq_fourth_a01, new LeadingMarginSpan.Standard(0, marginIndent), startMargin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            //Make the link clickable.
            tv_cm_faq_fourth_a_pg.setMovementMethod(LinkMovementMethod.getInstance());
            tv_cm_faq_fourth_a_pg.setText(spb_tv_cm_faq_fourth_a01);
        }
        //pop dialog Handling process,initialize title page by value of IntentName
        showInitPageDialog();

        // Runs after showInitPageDialog and whether or not cash-card mode is on. The confirm
        // button is shown only for pageType 1, 2 or 3 and removed from layout otherwise.
        if(pageType == 1
                || pageType == 2
                || pageType == 3){
            firstAnswerConfirmButton.setVisibility(View.VISIBLE);
        }else{
            firstAnswerConfirmButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that getIntent inside showInitPageDialog sees the new
        // extras. pageType and the built texts keep their onCreate values.
        setIntent(intent);
        showInitPageDialog();
    }

    @Override
    public void moveToNextPage(Intent intent) {
        // Interface callback from ConsultationMenuSceneView; starts the given intent from this
        // activity with no custom transition.
        startActivity(intent);
    }

    //clickable span drawn in link color without underline
    public class NoUnderlineLinkSpan extends ClickableSpan {
        public NoUnderlineLinkSpan(CardWebLinkClickListener listener) {}

        @Override
        public void updateDrawState(TextPaint paint) {
            // super sets the link color and underline first. The two lines after it then remove
            // the underline and reapply paint.linkColor, so this order must stay.
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
            paint.setColor(paint.linkColor);
        }

        @Override
        public void onClick(@NonNull View view) {}
    }

    //clickable span for the FAQ links: link colour, no underline; subclasses open the page
    public class PlainLinkSpan extends ClickableSpan {
        public PlainLinkSpan(String url) {}

        @Override
        public void updateDrawState(TextPaint paint) {
            // Same drawing override as NoUnderlineLinkSpan: super first, then underline off and
            // color set to paint.linkColor.
            super.updateDrawState(paint);
            paint.setUnderlineText(false);
            paint.setColor(paint.linkColor);
        }

        @Override
        public void onClick(@NonNull View view) {}
    }
}
