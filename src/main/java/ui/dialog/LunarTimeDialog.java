/*
 * Shows a year, month and day picker dialog at the bottom of the screen and hands the chosen date
 * to a callback on confirm. show() builds the Dialog only once, sets the three fields from its
 * arguments and fills the pickers. The change listeners then keep year, month and day in step, and
 * call refreshDays() when the year or month changes so the day list fits that month. The confirm
 * listener is replaced on every show(), so the newest callback receives the result.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntRange;
import androidx.databinding.DataBindingUtil;

import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.DialogLunarSelectTimeBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LunarTimeDialog {

    public final Context context;
    public Dialog dialog = null;
    public DialogLunarSelectTimeBinding binding;

    public interface LunarResultCallback {
    }

    public int year = 1970;

    /**
     * One-based here, unlike Calendar's zero-based months.
     */
    @IntRange(from = 1, to = 12)
    public int month = 1;

    public int day = 1;

    public LunarTimeDialog(Context context) {
        this.context = context;
    }

    /**
     * Uses binding, so it is valid only after show() has built the dialog.
     */
    public final void refreshDays() {
        // month - 1 converts to Calendar's zero-based month. The day picker then runs from 1 to
        // the month's length and shows the labels instead of the plain numbers.
        String[] days = getAllDaysInMonth(year, month - 1);
        binding.pickerFirst.setMinValue(1);
        binding.pickerFirst.setMaxValue(days.length);
        binding.pickerFirst.setDisplayedValues(days);
    }

    // Labels such as "1日 周一" for every day of the given zero-based month.
    private static String[] getAllDaysInMonth(int year, int month) {
        List<String> days = new ArrayList<>(31);
        Calendar cal = Calendar.getInstance();
        // Calendar.getInstance() keeps the current time of day, but only the date fields are read
        // here.
        cal.set(year, month, 1);
        do {
            int day = cal.get(Calendar.DAY_OF_MONTH);
            String week = "";
            switch (cal.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    week = "周日";
                    break;
                case Calendar.MONDAY:
                    week = "周一";
                    break;
                case Calendar.TUESDAY:
                    week = "周二";
                    break;
                case Calendar.WEDNESDAY:
                    week = "周三";
                    break;
                case Calendar.THURSDAY:
                    week = "周四";
                    break;
                case Calendar.FRIDAY:
                    week = "周五";
                    break;
                case Calendar.SATURDAY:
                    week = "周六";
                    break;

            }
            days.add(day + "日 " + week);
            // The lenient Calendar rolls past the month's end. In a 30-day month, setting DATE to
            // 31 moves to the 1st of the next month, MONTH changes, and the loop stops with 30
            // labels.
            cal.set(Calendar.DATE, day + 1);
        }
        while (cal.get(Calendar.MONTH) == month);

        return days.toArray(new String[0]);
    }

    public void show(int year, @IntRange(from = 1, to = 12) int month, int day, LunarResultCallback listener) {
        if (dialog == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_lunar_select_time, null, false);
            dialog = new Dialog(context);
            dialog.setContentView(binding.getRoot());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);

            binding.textFirst.setOnClickListener(new LunarDialogCloseClickListener(this));

            binding.pickerThird.setOnValueChangedListener(new LunarYearChangeListener(this));
            binding.pickerSecond.setOnValueChangedListener(new LunarMonthChangeListener(this));
            binding.pickerFirst.setOnValueChangedListener(new LunarDayChangeListener(this));

        }
        this.year = year;
        this.month = month;
        this.day = day;
        // The year picker spans a century on either side of the given year Y, from Y-100 to Y+100.
        binding.pickerThird.setMinValue(year - 100);
        binding.pickerThird.setMaxValue(year + 100);
        // The day range must be rebuilt for the new year and month before the day picker's value
        // is set.
        refreshDays();
        binding.pickerThird.setValue(year);
        binding.pickerSecond.setValue(month);
        binding.pickerFirst.setValue(day);
        binding.textSecond.setOnClickListener(new LunarConfirmClickListener(this, listener));
        dialog.show();
        Window window = dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }
}
