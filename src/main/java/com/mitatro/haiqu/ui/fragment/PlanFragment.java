/*
 * Study-plan screen with three wheel pickers for day, hour and minute. onCreateView first builds
 * the string lists: seven day labels starting from today, hours 0 to 23 and minutes 0 to 59. It
 * then passes the lists to the pickers, selects the first entry of each, and decides which pickers
 * may scroll. setupTimes has to run before setupPickers because the pickers read those lists. The
 * action bar gets a title and a hidden back button, the same way InfoFragment does it.
 */
package com.mitatro.haiqu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitatro.haiqu.R;
import com.mitatro.haiqu.databinding.FragmentPlanBinding;
import com.mitatro.haiqu.ui.view.CustomDatePicker;
import com.mitatro.haiqu.ui.view.DatePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PlanFragment extends BaseFragment {
    /**
     * Number of day entries, with today counted as the first.
     */
    static final int MaxDay = 7;
    List<String> days, hours, minutes;
    FragmentPlanBinding viewBinding;
    TextView title;
    ImageButton back;
    DatePickerView dayPicker, hourPicker, minutePicker;

    /**
     * Units that are allowed to scroll, combined by adding the HOUR and MINUTE values.
     * executeScroll masks scrollUnits with each value to decide whether that picker may scroll.
     */
    int scrollUnits = CustomDatePicker.SCROLL_TYPE.HOUR.value + CustomDatePicker.SCROLL_TYPE.MINUTE.value;


    @Override
    protected void setViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentPlanBinding.inflate(inflater, container, false);
    }

    @Override
    protected FragmentPlanBinding getViewBinding() {
        return viewBinding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (controller != null) {
            controller.setAppearanceLightStatusBars(false);
        }
        setupTimes();
        setupPickers();
        setActionBar(v, "学习计划");
        return v;
    }

    public void setActionBar(View v, String title) {
        back = v.findViewById(R.id.back_btn);
        this.title = v.findViewById(R.id.title_text);
        if (this.title != null){
            this.title.setText(title);
        }
        if(back != null) {
            back.setVisibility(View.INVISIBLE);
        }
    }

    void setupTimes() {
        days = new ArrayList<>();
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        setupDays();
        for (int i = 0; i < 24; i++) {
            // Plain numbers with no zero padding, so five shows as "5".
            hours.add(i + "");
        }
        for (int j = 0; j < 60; j++) {
            minutes.add(j + "");
        }
    }

    void setupDays() {
        // Index 0 is never used because Calendar.DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7.
        String[] dayDes = {"", "周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();

        for (int k = 0; k < MaxDay; k++) {
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            if (k == 0) {
                days.add("今天 " + dayDes[day]);
            } else {
                // The same calendar moves forward one day for each later entry, rolling over month
                // and year ends. For example, on 31 January the next label is 2月1日.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                day = calendar.get(Calendar.DAY_OF_WEEK);
                int month = calendar.get(Calendar.MONTH);
                int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                // Calendar.MONTH is zero-based
                days.add((month + 1) + "月" + dayOfMonth + "日 " + dayDes[day]);
            }
        }
    }

    private void setupPickers() {
        // The day list does not loop, so it stops at today at one end and at the seventh day at
        // the other.
        viewBinding.dayPicker.setIsLoop(false);
        viewBinding.dayPicker.setData(days);
        viewBinding.hourPicker.setData(hours);
        viewBinding.minutePicker.setData(minutes);
        viewBinding.dayPicker.setSelected(0);
        viewBinding.hourPicker.setSelected(0);
        viewBinding.minutePicker.setSelected(0);
        // Runs after setData so that scrolling is decided from the same lists the pickers now
        // hold.
        executeScroll();
    }

    private void executeScroll() {
        // A picker with one entry or none is locked. For example, the hour picker scrolls only if
        // hours has more than one entry and all of the HOUR value's bits are present in
        // scrollUnits.
        viewBinding.dayPicker.setCanScroll(days.size() > 1);
        viewBinding.hourPicker.setCanScroll(hours.size() > 1 && (scrollUnits & CustomDatePicker.SCROLL_TYPE.HOUR.value) == CustomDatePicker.SCROLL_TYPE.HOUR.value);
        viewBinding.minutePicker.setCanScroll(minutes.size() > 1 && (scrollUnits & CustomDatePicker.SCROLL_TYPE.MINUTE.value) == CustomDatePicker.SCROLL_TYPE.MINUTE.value);
    }
}
