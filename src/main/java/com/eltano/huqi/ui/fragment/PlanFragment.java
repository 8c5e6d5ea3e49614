/*
 * Builds a study-plan time chooser from three wheel pickers for day, hour and minute. setupTimes
 * fills the string lists, then setupPickers gives them to the pickers, selects the first entry of
 * each and decides which pickers may scroll. Last, the shared action bar gets its title. The lists
 * must exist before setupPickers reads them, so the order in onCreateView matters.
 */
package com.eltano.huqi.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mitatro.haiqu.databinding.FragmentPlanBinding;
import com.mitatro.haiqu.ui.view.CustomDatePicker;
import com.mitatro.haiqu.ui.view.DatePickerView;
import com.mitatro.haiqu.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlanFragment extends BaseFragment {
    FragmentPlanBinding viewBinding;
    DatePickerView dayPicker, hourPicker, minutePicker;
    ImageButton back;
    TextView title;
    List<String> days, hours, minutes;
    /**
     * This is the number of day entries: today plus the next six days.
     */
    static final int MaxDay = 7;
    /**
     * Adds the hour and minute scroll-type values together. executeScroll tests each type's bits
     * against this sum to decide whether that picker may scroll.
     */
    int scrollUnits = CustomDatePicker.SCROLL_TYPE.HOUR.value + CustomDatePicker.SCROLL_TYPE.MINUTE.value;


    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentPlanBinding.inflate(inflater, container, false);
    }

    @Override
    protected FragmentPlanBinding getViewBinding() { return viewBinding; }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        if (controller != null) controller.setAppearanceLightStatusBars(false);
        setupTimes();
        setupPickers();
        setActionBar(root, "学习计划");
        return root;
    }

    public void setActionBar(View v, String title) {
        back = v.findViewById(R.id.back_btn);
        this.title = v.findViewById(R.id.title_text);
        if(this.title != null)
            this.title.setText(title);
        if(back != null)
            back.setVisibility(View.INVISIBLE);
    }

    void setupTimes() {
        days = new ArrayList<>();
        hours = new ArrayList<>();
        minutes = new ArrayList<>();

        setupDays();
        // Hours run 0 to 23 and minutes 0 to 59, as plain numbers with no zero padding, so 5 shows
        // as "5".
        for (int i = 0; i < 24; i++)
            hours.add(i + "");
        for (int i = 0; i < 60; i++)
            minutes.add(i + "");
    }

    void setupDays() {
        // DAY_OF_WEEK 从 1（周日）开始，下标 0 留空
        String[] weeksName = new String[]{"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        // A single Calendar is moved forward in place, one day for each entry after the first, so
        // Calendar handles month and year rollover. If today is the last day of a month, entry 1
        // shows the next month and day 1.
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < MaxDay; i++) {
            int weekNum = day.get(Calendar.DAY_OF_WEEK);
            // The first entry uses today's weekday, read just above, without moving the calendar.
            if (i == 0) {
                days.add("今天 " + weeksName[weekNum]);
            }
            else {
                day.add(Calendar.DATE, 1);
                weekNum = day.get(Calendar.DAY_OF_WEEK);
                // Calendar.MONTH counts from zero, so adding one gives the month number that is
                // shown.
                int month = day.get(Calendar.MONTH) + 1;
                int date = day.get(Calendar.DAY_OF_MONTH);
                days.add(month + "月" + date + "日 " + weeksName[weekNum]);
            }
        }
    }

    private void setupPickers() {
        // setIsLoop(false) is applied only to the day picker; the hour and minute pickers keep
        // their own setting.
        viewBinding.dayPicker.setIsLoop(false);
        viewBinding.dayPicker.setData(days);
        viewBinding.hourPicker.setData(hours);
        viewBinding.minutePicker.setData(minutes);

        // Index 0 selects today and hour 0, minute 0 as the starting choice.
        viewBinding.dayPicker.setSelected(0);
        viewBinding.hourPicker.setSelected(0);
        viewBinding.minutePicker.setSelected(0);
        executeScroll();
    }

    private void executeScroll() {
        // The day list always holds MaxDay entries, so the day picker can scroll. Hour and minute
        // scrolling also need all bits of their scroll type to be present in scrollUnits.
        viewBinding.dayPicker.setCanScroll(days.size() > 1);
        viewBinding.hourPicker.setCanScroll(hours.size() > 1 && (scrollUnits & CustomDatePicker.SCROLL_TYPE.HOUR.value) == CustomDatePicker.SCROLL_TYPE.HOUR.value);
        viewBinding.minutePicker.setCanScroll(minutes.size() > 1 && (scrollUnits & CustomDatePicker.SCROLL_TYPE.MINUTE.value) == CustomDatePicker.SCROLL_TYPE.MINUTE.value);
    }
}
