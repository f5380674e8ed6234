/*
 * Replaces the rows of the daily weather table with a new list of days. The old rows are cleared
 * first. For each new day it works out whether it is past, today or future, a day code and a
 * formatted date label. These are stored in parallel arrays indexed like the day list. The adapter
 * is always left compact, so at most five rows are announced as inserted.
 */
package app.home.listeners;

import com.hh.weatherreport.adapter.HomeDaysWeatherTableAdapter;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.ui.home.HomeDaysWeatherFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class HomeDaysWeatherPopulateTask implements Runnable {
    public final HomeDaysWeatherFragment fragment;
    public final ArrayList days;

    @Override
    public final void run() {
        final HomeDaysWeatherTableAdapter tableAdapter = fragment.tableAdapter;
        final boolean wasCompact = tableAdapter.compact;
        // Forcing compact means every reload starts with the short table, whatever state it was in
        // before.
        tableAdapter.compact = true;
        final int clearCount = tableAdapter.days.size();
        if (clearCount > 0) {
            tableAdapter.days.clear();
            // The removed count must match what was on screen: at most 5 rows when compact, every
            // row when expanded. With 15 old days, expanded removes 15 and compact removes 5.
            tableAdapter.notifyItemRangeRemoved(0, wasCompact ? Math.min(clearCount, 5) : clearCount);
        }

        final int itemCount = days.size();
        // The arrays are recreated, sized to the new list, even when that list is empty.
        tableAdapter.pastFlags = new byte[itemCount];
        tableAdapter.dayCodes = new int[itemCount];
        tableAdapter.dateLabels = new String[itemCount];
        if (itemCount > 0) {
            tableAdapter.todayHighlighted = false;
            tableAdapter.tomorrowHighlighted = false;
            final SimpleDateFormat sdf = new SimpleDateFormat(DayWeatherInfo.getDateFormat(), Locale.CHINA);
            // Today's local midnight is the reference point for the day offsets below.
            final Calendar now = Calendar.getInstance();
            now.set(Calendar.MINUTE, 0);
            now.set(Calendar.SECOND, 0);
            now.set(Calendar.MILLISECOND, 0);
            now.set(Calendar.HOUR_OF_DAY, 0);
            final long currentMillis = now.getTimeInMillis();

            for (int i = 0; i < itemCount; ++i) {
                final DayWeatherInfo day = (DayWeatherInfo) days.get(i);
                tableAdapter.days.add(day);

                Calendar calendar = null;
                try {
                    java.util.Date date = sdf.parse(day.getDate());
                    calendar = Calendar.getInstance();
                    calendar.setTime(date);
                } catch (Exception ex) {
                    // A date that does not parse falls back to the current time, so that day is
                    // treated as today.
                    calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                }
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                final long millis = calendar.getTimeInMillis();
                // Both values are local midnights, so the result is a whole-day offset: yesterday
                // is -1, today 0, tomorrow 1.
                final long diff = (millis - currentMillis) / 86400000L;
                // The day code is -1 for yesterday, -2 for today and -3 for tomorrow. Any other
                // day uses Calendar.DAY_OF_WEEK, which runs from 1 to 7, so the two ranges never
                // overlap.
                Integer dayCode = null;
                if (diff < 0L) {
                    // pastFlags holds -1 for past days, 0 for today and 1 for future days.
                    tableAdapter.pastFlags[i] = -1;
                    if ((-diff) == 1L) {
                        dayCode = -1;
                    }
                } else if (diff == 0L) {
                    tableAdapter.pastFlags[i] = 0;
                    dayCode = -2;
                    tableAdapter.todayHighlighted = common.util.CommonUtils.isToday(calendar);
                } else {
                    tableAdapter.pastFlags[i] = 1;
                    if (diff == 1L) {
                        dayCode = -3;
                        tableAdapter.tomorrowHighlighted = common.util.CommonUtils.isToday(calendar);
                    }
                }

                if (dayCode == null) {
                    dayCode = calendar.get(Calendar.DAY_OF_WEEK);
                }
                tableAdapter.dayCodes[i] = dayCode;
                // If formatting fails, that day's label stays null.
                try {
                    tableAdapter.dateLabels[i] = tableAdapter.dateFormat.format(millis);
                } catch (Exception ex) {
                }
            }

            // Because the adapter was set compact above, only the first five rows at most are
            // shown as inserted.
            tableAdapter.notifyItemRangeInserted(0, Math.min(itemCount, 5));
        }
    }

    public HomeDaysWeatherPopulateTask(HomeDaysWeatherFragment daysFragment, ArrayList arrayList) {
        fragment = daysFragment;
        days = arrayList;
    }
}
