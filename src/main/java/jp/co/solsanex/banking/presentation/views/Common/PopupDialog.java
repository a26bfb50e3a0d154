/*
 * Builds a bottom-sheet dialog entirely in code: a rounded card holding a title, a description and
 * two stacked action buttons separated by 1dp dividers, with a separate rounded cancel button
 * below the card. The constructor creates every view and keeps them in public fields. The set*
 * methods fill in text and wrap listeners so each one receives the dialog and the clicked view.
 * Every button gets a pressed-state background, a scale-and-lift animator from createPressAnimator
 * and a keyboard-tap haptic on touch down. Builder collects texts and listeners and applies them
 * only in create().
 */
package jp.co.solsanex.banking.presentation.views.Common;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class PopupDialog extends BottomSheetDialog {
    /**
     * Each view field is assigned once in the constructor, and the set* methods write through
     * these references, so callers may also restyle the views directly.
     */
    public TextView titleView;
    public TextView descriptionView;
    public Button negativeButton;
    public Button positiveButton;
    public Button cancelButton;

    public PopupDialog(@NonNull Context context) {
        super(context);
        // rootLayout stacks the card and then the cancel button vertically, and it is the view
        // handed to setContentView.
        LinearLayout rootLayout = new LinearLayout(getContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        LinearLayout contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // getContext() is usable here because super(context) has already run, and the card uses
        // the same 14dp corner radius as the cancel button.
        contentLayout.setBackground(createRoundedBackground(Color.parseColor("#D4F9F9F9")));
        LinearLayout.LayoutParams contentParams =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // Only side margins are set; the gap between the card and the cancel button comes from the
        // cancel button's 8dp top margin.
        contentParams.setMargins(
                dpToPx(10),
                0,
                dpToPx(10),
                0);

        TextView title = new TextView(getContext());
        title.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        title.setTextColor(Color.parseColor("#8E8E93"));
        title.setTextSize(13);
        title.setSingleLine(true);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        // batch is reassigned to a fresh LayoutParams before each reuse, so the margins set for
        // one child never change those of a child already added.
        LinearLayout.LayoutParams batch =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        batch.setMargins(0, dpToPx(14), 0, 0);
        contentLayout.addView(title, batch);
        titleView = title;

        TextView description = new TextView(getContext());
        description.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        description.setTextColor(Color.parseColor("#8E8E93"));
        description.setTextSize(13);
        description.setMaxLines(2);
        batch =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 30dp bottom margin is the space between the description text and the first divider.
        batch.setMargins(0, dpToPx(15), 0, dpToPx(30));
        contentLayout.addView(description, batch);
        descriptionView = description;

        addDivider(contentLayout);

        Button negativeButton = new Button(getContext());
        // The two state sets are complementary (not pressed and pressed), so exactly one entry
        // matches at any time and their order does not matter.
        StateListDrawable background = new StateListDrawable();
        background.addState(
                new int[]{-android.R.attr.state_pressed},
                new ColorDrawable(Color.TRANSPARENT));
        background.addState(
                new int[]{android.R.attr.state_pressed},
                new ColorDrawable(Color.parseColor("#F0B9B9B9")));
        negativeButton.setBackground(background);
        negativeButton.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        negativeButton.setTextColor(Color.parseColor("#FF3B30"));
        negativeButton.setTextSize(20);
        negativeButton.setSingleLine(true);
        negativeButton.setStateListAnimator(createPressAnimator(negativeButton));
        // Returning false leaves the touch unconsumed, so the button still handles it and the
        // click listener set later still fires; the haptic runs only on ACTION_DOWN, once per
        // press.
        negativeButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
            }
            return false;
        });
        // This button sits between two dividers in the middle of the card, so its background has
        // square corners; its row is 55dp high.
        contentLayout.addView(
                negativeButton,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(55)));
        this.negativeButton = negativeButton;

        addDivider(contentLayout);

        Button positiveButton = new Button(getContext());
        background = new StateListDrawable();
        float radius = dpToPx(14);
        // Corner radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the two bottom corners are rounded to follow the bottom of the card. For example,
        // at density 2.0 the radius is 28px.
        float[] radii = new float[]{0, 0, 0, 0, radius, radius, radius, radius};
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.TRANSPARENT);
        shape.setCornerRadii(radii);
        background.addState(new int[]{-android.R.attr.state_pressed}, shape);
        // A second GradientDrawable is created because recoloring the first one would also change
        // the unpressed state that already holds it.
        shape = new GradientDrawable();
        shape.setColor(Color.parseColor("#F0B9B9B9"));
        shape.setCornerRadii(radii);
        background.addState(new int[]{android.R.attr.state_pressed}, shape);
        positiveButton.setBackground(background);
        positiveButton.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        positiveButton.setTextColor(Color.parseColor("#007AFF"));
        positiveButton.setTextSize(20);
        positiveButton.setSingleLine(true);
        positiveButton.setStateListAnimator(createPressAnimator(positiveButton));
        positiveButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
            }

            return false;
        });
        contentLayout.addView(
                positiveButton,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(57)));
        this.positiveButton = positiveButton;

        // The card is attached to rootLayout only after all of its children, using the side
        // margins from contentParams.
        rootLayout.addView(contentLayout, contentParams);

        // The cancel button has a fully rounded background of its own and bold text, which sets it
        // apart from the actions inside the card.
        Button cancelButton = new Button(getContext());
        background = new StateListDrawable();
        background.addState(
                new int[]{-android.R.attr.state_pressed},
                createRoundedBackground(Color.WHITE));
        background.addState(
                new int[]{android.R.attr.state_pressed},
                createRoundedBackground(Color.parseColor("#F0F5F5F5")));
        cancelButton.setBackground(background);
        cancelButton.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        cancelButton.setTextColor(Color.parseColor("#007AFF"));
        cancelButton.setTextSize(20);
        cancelButton.setSingleLine(true);
        cancelButton.setTypeface(Typeface.DEFAULT_BOLD);
        cancelButton.setStateListAnimator(createPressAnimator(cancelButton));
        cancelButton.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
            }
            return false;
        });
        batch =
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(56));
        // The 10dp side margins line the button up with the card, and the 24dp bottom margin keeps
        // it off the bottom edge.
        batch.setMargins(dpToPx(10), dpToPx(8), dpToPx(10), dpToPx(24));
        rootLayout.addView(cancelButton, batch);
        this.cancelButton = cancelButton;

        // setContentView places rootLayout inside the bottom sheet's container views, so the
        // parent chain walked below exists only after this call.
        setContentView(rootLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Clear the backgrounds of the bottom sheet containers so the rounded cards show through
        for (View parent = (View) rootLayout.getParent(); parent != null; parent = (View) parent.getParent()) {
            parent.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * Adds a full-width 1dp line; the constructor calls it before each action button, so a line
     * sits above both of them.
     */
    public final void addDivider(LinearLayout layout) {
        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor("#A6545458"));
        layout.addView(
                divider,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        dpToPx(1)));
    }

    /**
     * Returns a new drawable on every call, so each state and each view gets its own instance with
     * all four corners rounded to 14dp.
     */
    public final Drawable createRoundedBackground(@ColorInt int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);


        background.setCornerRadius(dpToPx(14));

        return background;
    }

    /**
     * applyDimension multiplies dp by the display density, and the int cast truncates. For
     * example, 10dp at density 2.625 gives 26.25, returned as 26, and 1dp at density 0.75 gives 0.
     */
    public final int dpToPx(int dp) {
        return ((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                getContext().getResources().getDisplayMetrics()));
    }

    /**
     * Each ObjectAnimator is bound to target, so every button needs its own call. Only end values
     * are given, so each animation starts from the view's current scale and translationZ. On
     * press, target grows to 1.015 on both axes and lifts by 4dp together; on release, it returns
     * to 1 and 0.
     */
    public final StateListAnimator createPressAnimator(View target) {
        StateListAnimator stateListAnimator = new StateListAnimator();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target,
                "scaleX",
                1.015f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target,
                "scaleY",
                1.015f);
        ObjectAnimator elevation = ObjectAnimator.ofFloat(target,
                "translationZ",
                dpToPx(4));
        AnimatorSet pressedAnimator = new AnimatorSet();
        pressedAnimator.playTogether(scaleX, scaleY, elevation);
        stateListAnimator.addState(new int[]{
                android.R.attr.state_pressed
        }, pressedAnimator);

        scaleX = ObjectAnimator.ofFloat(target,
                "scaleX",
                1f);
        scaleY = ObjectAnimator.ofFloat(target,
                "scaleY",
                1f);
        elevation = ObjectAnimator.ofFloat(target,
                "translationZ",
                0);
        AnimatorSet originAnimator = new AnimatorSet();
        originAnimator.playTogether(scaleX, scaleY, elevation);
        stateListAnimator.addState(new int[]{
                -android.R.attr.state_pressed
        }, originAnimator);

        return (stateListAnimator);
    }

    /**
     * Sets the text and replaces any earlier click listener on the cancel button; the listener is
     * captured when this method is called.
     */
    public void setCancelButton(CharSequence text, OnClickListener listener) {
        cancelButton.setText(text);
        // The listener is looked up only when the button is clicked, and a null listener makes the
        // click do nothing. Nothing here dismisses the dialog; that is left to the listener.
        cancelButton.setOnClickListener(view -> {
            if (listener != null) listener.onClick(this, view);
        });
    }

    /**
     * The description view allows at most two lines.
     */
    public void setDescription(CharSequence text) {
        descriptionView.setText(text);
    }

    /**
     * Follows the same pattern as setCancelButton. A null listener makes the click do nothing, and
     * calling this again replaces the previous listener.
     */
    public void setNegativeButton(CharSequence text, OnClickListener listener) {
        negativeButton.setText(text);
        negativeButton.setOnClickListener((view) -> {
            if (listener != null) listener.onClick(this, view);
        });
    }

    public void setPositiveButton(CharSequence text, OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(view -> {
            if (listener != null) listener.onClick(this, view);
        });
    }

    /**
     * Overrides Dialog.setTitle so the text goes into the custom title view rather than into the
     * window title.
     */
    @Override
    public void setTitle(CharSequence text) {
        titleView.setText(text);
    }


    /**
     * Passing the dialog along with the view lets one listener dismiss the dialog or tell its
     * buttons apart.
     */
    public interface OnClickListener {
        void onClick(PopupDialog dialog, View view);
    }

    /**
     * All fields start null and are public. Nothing reaches a dialog until create(), which passes
     * null texts and listeners through unchanged.
     */
    public static class Builder {
        public final Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence backText;
        public OnClickListener backListener;
        public CharSequence finishText;
        public OnClickListener finishListener;
        public CharSequence cancelText;
        public OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * The finish text and listener go to the negative button, and the back text and listener
         * go to the positive button. Each call builds a new, separate dialog from the current
         * fields.
         */
        public PopupDialog create() {
            final PopupDialog dialog = new PopupDialog(context);
            dialog.setTitle(title);
            dialog.setDescription(message);
            dialog.setNegativeButton(finishText, finishListener);
            dialog.setPositiveButton(backText, backListener);
            dialog.setCancelButton(cancelText, cancelListener);
            return (dialog);
        }

        public Builder setBackButton(
                CharSequence text,
                OnClickListener listener) {
            backText = text;
            backListener = listener;
            return (this);
        }

        public Builder setCancelButton(
                CharSequence text,
                OnClickListener listener) {
            cancelText = text;
            cancelListener = listener;
            return (this);
        }

        public Builder setFinishButton(
                CharSequence text,
                OnClickListener listener) {
            finishText = text;
            finishListener = listener;
            return (this);
        }


        public Builder setMessage(CharSequence message) {
            this.message = message;
            return (this);
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return (this);
        }

        /**
         * Returns the shown dialog so the caller can dismiss it or change its views later.
         */
        public PopupDialog show() {
            final PopupDialog dialog = create();
            dialog.show();
            return (dialog);
        }

        /**
         * The string is resolved right away through context.getString, so the text is fixed at
         * this call. A later call of either setMessage overload overwrites it.
         */
        public Builder setMessage(@StringRes int resId) {
            message = context.getString(resId);
            return (this);
        }

        public Builder setTitle(@StringRes int resId) {
            title = context.getString(resId);
            return (this);
        }

        /**
         * As with the other resource overloads, this stores resolved text in the same fields as
         * the CharSequence version, so whichever call comes last wins.
         */
        public Builder setBackButton(@StringRes int resId, OnClickListener listener) {
            backText = context.getString(resId);
            backListener = listener;
            return (this);
        }

        public Builder setCancelButton(@StringRes int resId, OnClickListener listener) {
            cancelText = context.getString(resId);
            cancelListener = listener;
            return (this);
        }

        public Builder setFinishButton(@StringRes int resId, OnClickListener listener) {
            finishText = context.getString(resId);
            finishListener = listener;
            return (this);
        }

    }

}
