/*
 * Robolectric tests of the app's main fragments, each added to a plain FragmentActivity host. They
 * check the grade tabs of the home fragment, the info title, the mine fragment's feedback entry,
 * and the plan fragment's lists of days, hours and minutes. The last test drives the plan
 * fragment's pickers with synthetic touch drags and reads each picker's selected index by
 * reflection.
 */
package com.mitatro.haiqu.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mitatro.haiqu.R;
import com.mitatro.haiqu.ui.activity.FeedbackActivity;
import com.mitatro.haiqu.ui.view.CustomDatePicker;
import com.mitatro.haiqu.ui.view.DatePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own host
     * activity.
     */
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * commitNow runs the transaction at once, so the fragment's views exist when attach returns.
     */
    private <T extends Fragment> T attach(T fragment) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void homeSelectsOneGradeAtATime() {
        HomeFragment home = attach(new HomeFragment());
        assertSelected(home, home.seven);
        home.nine.performClick();
        assertSelected(home, home.nine);
        home.eight.performClick();
        assertSelected(home, home.eight);
    }

    /**
     * Only the given grade may be black with its underline shown; the other two must be gray with
     * their underlines INVISIBLE.
     */
    private static void assertSelected(HomeFragment home, TextView grade) {
        TextView[] grades = {home.seven, home.eight, home.nine};
        View[] underlines = {home.sevenUnderline, home.eightUnderline, home.nineUnderline};
        for (int i = 0; i < grades.length; i++) {
            boolean selected = grades[i] == grade;
            assertEquals(selected ? Color.BLACK : Color.GRAY, grades[i].getCurrentTextColor());
            assertEquals(selected ? View.VISIBLE : View.INVISIBLE, underlines[i].getVisibility());
        }
    }

    @Test
    public void infoShowsItsTitleWithoutBack() {
        InfoFragment info = attach(new InfoFragment());
        assertEquals("咨询", info.title.getText().toString());
        assertEquals(View.INVISIBLE, info.back.getVisibility());
    }

    @Test
    public void mineOpensFeedback() {
        MineFragment mine = attach(new MineFragment());
        mine.viewBinding.feedback.performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void planOffersAWeekOfDaysAndEveryHourAndMinute() {
        PlanFragment plan = attach(new PlanFragment());
        assertEquals("学习计划", plan.title.getText().toString());
        String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar day = Calendar.getInstance();
        // Day 0 reads 今天 and the weekday; DAY_OF_WEEK is 1 for Sunday, so the value minus one is
        // the index into week.
        assertEquals("今天 " + week[day.get(Calendar.DAY_OF_WEEK) - 1], plan.days.get(0));
        for (int i = 1; i < 7; i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            // Calendar rolls over months and MONTH counts from 0, so the day after January 31
            // gives 2月1日.
            String expected = (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日 " + week[day.get(Calendar.DAY_OF_WEEK) - 1];
            assertEquals(expected, plan.days.get(i));
        }
        assertEquals(7, plan.days.size());
        // Hours are listed from 0, so index 23 holds 23.
        assertEquals("23", plan.hours.get(23));
        assertEquals(60, plan.minutes.size());
    }

    @Test
    public void dragsMoveThePickersThatMayScroll() throws Exception {
        PlanFragment plan = new PlanFragment();
        plan.scrollUnits = CustomDatePicker.SCROLL_TYPE.HOUR.value;
        attach(plan);
        DisplayMetrics metrics = host.getResources().getDisplayMetrics();
        // A row is taken as twice 18sp in pixels, and each drag below is a multiple of it.
        float row = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, metrics) * 2;

        // A drag of 2.5 rows up ends on index 2. Overshooting drags of 20 rows up and 30 rows down
        // stop at the ends of the seven days, 6 and 0.
        drag(plan.viewBinding.dayPicker, -2.5f * row);
        assertEquals(2, selected(plan.viewBinding.dayPicker));
        drag(plan.viewBinding.dayPicker, -20 * row);
        assertEquals(6, selected(plan.viewBinding.dayPicker));
        drag(plan.viewBinding.dayPicker, 30 * row);
        assertEquals(0, selected(plan.viewBinding.dayPicker));

        drag(plan.viewBinding.hourPicker, 1.5f * row);
        assertEquals(23, selected(plan.viewBinding.hourPicker));
        drag(plan.viewBinding.minutePicker, -3 * row);
        assertEquals(0, selected(plan.viewBinding.minutePicker));
    }

    /**
     * Sends down, move and up events 10 ms apart at x 10, starting at y 500; a negative dy moves
     * the finger up.
     */
    private static void drag(View picker, float dy) {
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 500, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 500 + dy, 0));
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 10, 500 + dy, 0));
    }

    /**
     * Reads the int field named selected declared in DatePickerView, with access checks turned
     * off.
     */
    private static int selected(DatePickerView picker) throws ReflectiveOperationException {
        Field selected = DatePickerView.class.getDeclaredField("selected");
        selected.setAccessible(true);
        return selected.getInt(picker);
    }
}
