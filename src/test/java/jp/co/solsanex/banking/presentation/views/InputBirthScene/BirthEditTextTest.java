/*
 * Exercises BirthEditText on its own, outside any screen, and DatePickerFragment inside a bare
 * FragmentActivity. The field holds two texts, and the tests check both after setting, clearing
 * and restoring a date: getText holds the compact date that is sent, and getEditableText holds the
 * display form.
 */
package jp.co.solsanex.banking.presentation.views.InputBirthScene;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import jp.co.solsanex.banking.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * A13: the birth date of the online registration. The picker's zero-based month goes out as the
 * calendar month ("yyyyMMdd" for DUC0100000) and is shown as "yyyy / MM / dd"; emptying the field
 * clears the date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BirthEditTextTest {

    @Test
    public void pickedDateIsSentAsCalendarMonthAndClearedWhenEmptied() {
        BirthEditText field = new BirthEditText(RuntimeEnvironment.getApplication());
        // A new field starts with no date to send.
        assertEquals("", field.getText().toString());

        // The month is zero-based, so 1985, 2, 9 is March: 19850309 is sent and 1985 / 03 / 09 is
        // shown.
        field.setDate(1985, 2, 9);
        assertEquals("19850309", field.getText().toString());
        assertEquals("1985 / 03 / 09", field.getEditableText().toString());

        field.setText("");
        assertEquals("", field.getText().toString());
        // Emptying clears the sent value, but the display falls back to 1990 / 01 / 01 instead of
        // going blank.
        assertEquals("1990 / 01 / 01", field.getEditableText().toString());
    }

    @Test
    public void pickedDateOutlivesTheScreensRecreation() {
        BirthEditText field = new BirthEditText(RuntimeEnvironment.getApplication());
        // Android saves and restores view state by id, so both fields need the same id; a view
        // without an id saves nothing.
        field.setId(R.id.et_input_birth_display);
        field.setDate(1985, 2, 9);
        SparseArray<Parcelable> saved = new SparseArray<>();
        field.saveHierarchyState(saved);

        BirthEditText recreated = new BirthEditText(RuntimeEnvironment.getApplication());
        recreated.setId(R.id.et_input_birth_display);
        recreated.restoreHierarchyState(saved);
        assertEquals("19850309", recreated.getText().toString());
        assertEquals("1985 / 03 / 09", recreated.getEditableText().toString());
    }

    @Test
    public void pickerReopensOnAStoredJanuaryDate() {
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        screen.setTheme(R.style.AppTheme);
        DatePickerFragment picker = DatePickerFragment.newInstance(1990, 0, 15, null);
        picker.show(screen.getSupportFragmentManager(), null);
        // Idling the main looper runs the pending fragment transaction, so the dialog and its
        // datePicker exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1990, picker.datePicker.getYear());
        // The stored zero-based month 0 reaches the picker unchanged, with no plus-one conversion.
        assertEquals(0, picker.datePicker.getMonth());
        assertEquals(15, picker.datePicker.getDayOfMonth());
    }
}
