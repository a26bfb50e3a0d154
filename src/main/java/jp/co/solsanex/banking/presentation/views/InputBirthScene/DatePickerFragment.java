/*
 * A bottom sheet holding a DatePicker and a finish button. newInstance stores the optional initial
 * date in the arguments. onCreateView inflates the layout and finds the picker and button.
 * onActivityCreated sets the initial date and limits the range to 1 January 1900 through today.
 * The listener is called once, when finish is tapped, with the picker's date and zero-based month,
 * and the sheet is then dismissed; moving the picker alone reports nothing.
 */
package jp.co.solsanex.banking.presentation.views.InputBirthScene;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Calendar;

import jp.co.solsanex.banking.R;

public class DatePickerFragment extends BottomSheetDialogFragment {
    /**
     * Without an initial date no arguments are set, so the picker opens on today's date minus 20
     * years.
     */
    @NonNull
    public static DatePickerFragment newInstance(@Nullable DatePicker.OnDateChangedListener onDateChangedListener) {
        DatePickerFragment fragment = new DatePickerFragment();
        if (onDateChangedListener != null) {
            fragment.dateChangedListener = onDateChangedListener;
        }
        return fragment;
    }

    /**
     * Month is zero-based, so 0 is January. A year or day of 0 or less falls back to today's
     * value (the year to today minus 20), and the month to today's when the year is missing.
     */
    @NonNull
    public static DatePickerFragment newInstance(int year,
                                                 int month,
                                                 int dayOfMonth,
                                                 @Nullable DatePicker.OnDateChangedListener onDateChangedListener) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("YEAR", year);
        bundle.putInt("MONTH", month);
        bundle.putInt("DAY_OF_MONTH", dayOfMonth);
        fragment.setArguments(bundle);
        if (onDateChangedListener != null) {
            fragment.dateChangedListener = onDateChangedListener;
        }
        return fragment;
    }

    /**
     * Held only in this field and not in the arguments; when it is null, the finish button just
     * dismisses the sheet.
     */
    public DatePicker.OnDateChangedListener dateChangedListener;
    public DatePicker datePicker;
    public Button finishButton;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        finishButton.setOnClickListener(v -> {
            if (dateChangedListener != null) {
                dateChangedListener.onDateChanged(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
            dismiss();
        });
        Calendar calendar = Calendar.getInstance();
        if (getArguments() != null) {
            // For example, with YEAR 0 stored, the picker uses today's year minus 20 and today's
            // month, ignoring the stored MONTH. The day falls back to today's separately when
            // DAY_OF_MONTH is 0 or less.
            datePicker.updateDate(getArguments().getInt("YEAR", 0) <= 0 ? calendar.get(Calendar.YEAR) - 20 : getArguments().getInt("YEAR"),
                    getArguments().getInt("YEAR", 0) <= 0 ? calendar.get(Calendar.MONTH) : getArguments().getInt("MONTH"),
                    getArguments().getInt("DAY_OF_MONTH", 0) <= 0 ? calendar.get(Calendar.DAY_OF_MONTH) : getArguments().getInt("DAY_OF_MONTH"));
        } else {
            datePicker.updateDate(calendar.get(Calendar.YEAR) - 20,
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
        }
        // The maximum must be taken before the next line moves the same Calendar back to 1900 for
        // the minimum.
        datePicker.setMaxDate(calendar.getTimeInMillis());
        calendar.set(1900, Calendar.JANUARY, 1);
        datePicker.setMinDate(calendar.getTimeInMillis());
    }

    /**
     * Runs before onActivityCreated, so datePicker and finishButton are set when the listener and
     * date are applied.
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_picker, container, false);
        datePicker = view.findViewById(R.id.datePicker);
        finishButton = view.findViewById(R.id.button_finish);
        return view;
    }
}
