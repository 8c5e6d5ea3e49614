package com.mitatro.haiqu.ui.view;

/**
 * Holds the units a date picker may scroll, as bit flags to combine and mask.
 */
public class CustomDatePicker {
    /**
     * Each value is a distinct bit, so HOUR | MINUTE gives 3, meaning both units.
     */
    public enum SCROLL_TYPE {
        HOUR(1),
        MINUTE(2);

        public final int value;

        SCROLL_TYPE(int value) {
            this.value = value;
        }
    }
}
