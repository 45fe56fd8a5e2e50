// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView), which no registry
// serves. Wheels for the year, month, day, hours, minutes and seconds chosen by setType, kept
// inside the range dates (months and days follow the chosen year and month); returnData() reports
// the chosen date to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.List;

/**
 * Reports the chosen date through onTimeSelect with a null View in this stub, whereas the library
 * passes the view that was clicked to confirm.
 */
public class TimePickerView extends BasePickerView {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView year;
    private final WheelView month;
    private final WheelView day;
    private final WheelView hours;
    private final WheelView minutes;
    private final WheelView seconds;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        List<WheelView> wheels = inflateContent("timepicker", 6);
        year = wheels.get(0);
        month = wheels.get(1);
        day = wheels.get(2);
        hours = wheels.get(3);
        minutes = wheels.get(4);
        seconds = wheels.get(5);
        WheelView[] all = {year, month, day, hours, minutes, seconds};
        String[] labels = {options.labelYear, options.labelMonth, options.labelDay,
                options.labelHours, options.labelMinutes, options.labelSeconds};
        for (int i = 0; i < all.length; i++) {
            all[i].setVisibility(options.type.length > i && options.type[i] ? View.VISIBLE : View.GONE);
            all[i].setLabel(labels[i]);
        }
        start = copyOf(options.startDate);
        end = copyOf(options.endDate);
        if (options.startDate == null) {
            start.set(DEFAULT_START_YEAR, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (options.endDate == null) {
            end.set(DEFAULT_END_YEAR, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        Calendar initial = copyOf(options.date);
        if (initial.before(start)) {
            initial = copyOf(start);
        } else if (initial.after(end)) {
            initial = copyOf(end);
        }
        year.setAdapter(new NumericWheelAdapter(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        year.setCurrentItem(initial.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        showMonths(initial.get(Calendar.MONTH) + 1);
        showDays(initial.get(Calendar.DAY_OF_MONTH));
        hours.setAdapter(new NumericWheelAdapter(0, 23));
        hours.setCurrentItem(initial.get(Calendar.HOUR_OF_DAY));
        minutes.setAdapter(new NumericWheelAdapter(0, 59));
        minutes.setCurrentItem(initial.get(Calendar.MINUTE));
        seconds.setAdapter(new NumericWheelAdapter(0, 59));
        seconds.setCurrentItem(initial.get(Calendar.SECOND));
        year.setOnItemSelectedListener(index -> {
            showMonths(selected(month));
            showDays(selected(day));
        });
        month.setOnItemSelectedListener(index -> showDays(selected(day)));
    }

    private static Calendar copyOf(Calendar calendar) {
        Calendar copy = Calendar.getInstance();
        if (calendar != null) {
            copy.setTimeInMillis(calendar.getTimeInMillis());
        }
        return copy;
    }

    private static int selected(WheelView wheel) {
        return ((NumericWheelAdapter) wheel.getAdapter()).getItem(wheel.getCurrentItem());
    }

    /** Months 1-12 of the chosen year, cut to the range at its first and last year. */
    private void showMonths(int keepMonth) {
        int chosenYear = selected(year);
        int first = chosenYear == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int last = chosenYear == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        month.setAdapter(new NumericWheelAdapter(first, last));
        month.setCurrentItem(Math.max(first, Math.min(last, keepMonth)) - first);
    }

    /** Days of the chosen month, cut to the range at its first and last month. */
    private void showDays(int keepDay) {
        int chosenYear = selected(year);
        int chosenMonth = selected(month);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(chosenYear, chosenMonth - 1, 1);
        int first = 1;
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (chosenYear == start.get(Calendar.YEAR) && chosenMonth == start.get(Calendar.MONTH) + 1) {
            first = start.get(Calendar.DAY_OF_MONTH);
        }
        if (chosenYear == end.get(Calendar.YEAR) && chosenMonth == end.get(Calendar.MONTH) + 1) {
            last = end.get(Calendar.DAY_OF_MONTH);
        }
        day.setAdapter(new NumericWheelAdapter(first, last));
        day.setCurrentItem(Math.max(first, Math.min(last, keepDay)) - first);
    }

    /** Reports the chosen date to the OnTimeSelectListener. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        chosen.set(selected(year), selected(month) - 1, selected(day), selected(hours), selected(minutes),
                selected(seconds));
        mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), null);
    }
}
