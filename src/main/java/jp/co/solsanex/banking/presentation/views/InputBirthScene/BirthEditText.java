/*
 * A non-typeable text field that shows a birth date as "YYYY / MM / DD", with the digits given in
 * dark text and the remaining positions filled in grey from the placeholder "1990 / 01 / 01". The
 * date lives in three int fields with a zero-based month; all three at zero means no date. setDate
 * writes the fields and then the eight-digit text. getText ignores what is shown and rebuilds the
 * digits from the fields. The fields are saved and restored with the view state.
 */
package jp.co.solsanex.banking.presentation.views.InputBirthScene;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.Locale;

public class BirthEditText extends AppCompatEditText {
    /**
     * Together with monthOfYear and dayOfMonth, all zero means no date has been set.
     */
    public int year;

    /**
     * Zero-based: 0 is January, and it is shown as month + 1.
     */
    public int monthOfYear;

    public int dayOfMonth;

    public int getYear() {
        return year;
    }

    public int getMonthOfYear() {
        return monthOfYear;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    /**
     * For example, setDate(1985, 3, 7) formats "19850407", which setText renders as "1985 / 04 /
     * 07" in dark text.
     */
    public void setDate(int year, int monthOfYear, int dayOfMonth) {
        this.year = year;
        this.monthOfYear = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        setText(String.format(Locale.getDefault(), "%04d%02d%02d", year, monthOfYear + 1, dayOfMonth));
    }

    public BirthEditText(@NonNull Context context) {
        super(context);
        year = 0;
        monthOfYear = 0;
        dayOfMonth = 0;
        configure();
    }

    public BirthEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        year = 0;
        monthOfYear = 0;
        dayOfMonth = 0;
        configure();
    }

    public BirthEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        year = 0;
        monthOfYear = 0;
        dayOfMonth = 0;
        configure();
    }

    /**
     * The field can take focus but not on touch, and it shows no cursor, selection or long-press
     * menu. The input type is only the no-suggestions flag.
     */
    public final void configure(){
        setFocusable(true);
        setClickable(true);
        setLongClickable(false);
        setCursorVisible(false);
        setTextIsSelectable(false);
        setFocusableInTouchMode(false);
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    }

    /**
     * Builds a new Editable from the fields on every call, so changing the returned object does
     * not change the view. It is empty while all three fields are zero.
     */
    @Override
    @NonNull
    public Editable getText() {
        return Editable.Factory.getInstance().newEditable((year == 0 && monthOfYear == 0 && dayOfMonth == 0) ? "" : String.format(Locale.getDefault(), "%04d%02d%02d", year, monthOfYear + 1,dayOfMonth ));
    }

    /**
     * The text's length decides how many positions show given digits; the rest come from the grey
     * placeholder. For example, "19" shows "19" dark and "90 / 01 / 01" grey, and "19854" shows
     * "1985 / 4" dark followed by a grey "1 / 01". This method never parses the digits into the
     * fields; only setDate sets them, and only the default branch clears them.
     */
    @Override
    public void setText(@NonNull CharSequence text, TextView.BufferType type) {
        SpannableStringBuilder sp = new SpannableStringBuilder();
        switch (text.length()) {

            case 1:
                sp.append(text, new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("990", new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                sp.append(text, new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("90", new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 3:
                sp.append(text, new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("0", new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 4:

                sp.append(text, new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            // From five characters on, the month digits come after the separator. A single month
            // digit keeps the placeholder's second digit in grey.
            case 5:
                sp.append(text.subSequence(0,4), new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(text.subSequence(4,5), new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("1",new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 6:
                sp.append(text.subSequence(0,4), new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(text.subSequence(4,6), new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 7:
                sp.append(text.subSequence(0,4), new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(text.subSequence(4,6), new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(text.subSequence(6,7), new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("1",new ForegroundColorSpan(Color.parseColor("#A3A5AB")),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            case 8:
                sp.append(text.subSequence(0,4), new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(text.subSequence(4,6), new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(text.subSequence(6,8), new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            // Covers empty text and text longer than eight characters. It shows the full grey
            // placeholder and clears the fields, so getText then returns empty.
            default:
                sp.append("1990",new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append(" / ", new ForegroundColorSpan(Color.parseColor("#333333")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                sp.append("01",new ForegroundColorSpan(Color.parseColor("#A3A5AB")), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                year = 0;
                monthOfYear = 0;
                dayOfMonth = 0;
                break;
        }
        super.setText(sp,type);
    }

    @Override
    @Nullable
    public Parcelable onSaveInstanceState() {
        // Wraps the parent's state and the three date fields in one Bundle, so they survive
        // recreation.
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        state.putIntArray("date", new int[]{year, monthOfYear, dayOfMonth});
        return state;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state that is not a Bundle goes straight to the parent, since it holds no date.
        if (!(state instanceof Bundle)) {
            super.onRestoreInstanceState(state);
            return;
        }
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("superState"));
        int[] date = bundle.getIntArray("date");
        // A saved all-zero date is skipped, so an empty field keeps showing the placeholder.
        if (date[0] != 0 || date[1] != 0 || date[2] != 0) {
            setDate(date[0], date[1], date[2]);
        }
    }
}
