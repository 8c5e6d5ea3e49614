package com.mitatro.haiqu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the selected entry is drawn in the middle, with its neighbours above and
 * below. A vertical drag moves the selection one entry per row height dragged, when scrolling is
 * allowed; past either end it wraps around only when looping.
 */
public class DatePickerView extends View {
    /**
     * Rows drawn on each side of the selection, five rows in all.
     */
    static final int VisibleNeighbours = 2;

    List<String> data = new ArrayList<>();
    int selected;
    boolean isLoop = true;
    boolean canScroll = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final float rowHeight;
    private float lastY;

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        // A row is twice the text size. At 18sp with a scale of 2, that is 36px text in 72px rows.
        rowHeight = textSize * 2;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data = data;
        // Resets to the first entry, since the old index may lie past the end of the new list.
        selected = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        this.selected = selected;
        invalidate();
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    /**
     * The entry at the given distance from the selection, or -1 where there is none.
     */
    int indexAt(int distance) {
        int index = selected + distance;
        if (isLoop && !data.isEmpty()) {
            // floorMod keeps negatives in range: selected 0 and distance -1 over 24 entries gives
            // 23. An empty list skips this and yields -1.
            return Math.floorMod(index, data.size());
        }
        return index >= 0 && index < data.size() ? index : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centreY = getHeight() / 2f;
        for (int distance = -VisibleNeighbours; distance <= VisibleNeighbours; distance++) {
            int index = indexAt(distance);
            if (index < 0) {
                continue;
            }
            boolean isSelected = distance == 0;
            paint.setTextSize(isSelected ? textSize * 1.2f : textSize);
            paint.setColor(isSelected ? Color.BLACK : Color.GRAY);
            // Adding half the text size to the row centre lowers the baseline so the glyphs sit
            // roughly centred on the row.
            canvas.drawText(data.get(index), getWidth() / 2f, centreY + distance * rowHeight + textSize / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down is what makes the later move events arrive here.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!canScroll || data.isEmpty()) {
                    return true;
                }
                // Dragging up brings the following entries to the middle, dragging down the earlier.
                while (lastY - event.getY() >= rowHeight) {
                    move(1);
                    lastY -= rowHeight;
                }
                while (event.getY() - lastY >= rowHeight) {
                    move(-1);
                    lastY += rowHeight;
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(int step) {
        int index = indexAt(step);
        // Without looping, the ends give -1 and the selection stays where it is.
        if (index >= 0) {
            selected = index;
            invalidate();
        }
    }
}
