/*
 * Keeps the list, the selected index and a pixel offset for a drag in progress, and draws up to
 * seven rows around selected. Touch moves go to scrollBy, which adds to offset and steps selected
 * by one row each time offset passes half a row height; release calls settle, which animates
 * offset back to zero and reports the selected text straight away. onDraw places each row by its
 * index distance from selected plus offset and scales its size and opacity by distance from the
 * centre.
 */
package com.dorvonia.tizi.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of text items: the middle row is the selected one. Dragging up or down moves the selection
 * (wrapping around when scroll loop is on); on release the wheel settles on a row and the listener
 * gets its text.
 */
public class PickerView extends View {
    private static final int VISIBLE_ROWS = 5;

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> dataList = new ArrayList<>();
    private int selected;
    /**
     * Positive moves rows down; after scrollBy it stays within half a row height of zero.
     */
    private float offset;
    private float lastY;
    private boolean canScroll = true;
    private boolean canScrollLoop = true;
    private boolean canShowAnim = true;
    private OnSelectListener onSelectListener;
    private ValueAnimator animator;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDataList(List<String> list) {
        // A null list becomes empty; selection and offset go back to the first item.
        dataList = list == null ? new ArrayList<String>() : list;
        selected = 0;
        offset = 0;
        invalidate();
    }

    public void setSelected(int index) {
        if (dataList.isEmpty()) {
            return;
        }
        // Clamped, not wrapped: with 4 items, 10 selects 3 and -1 selects 0.
        selected = Math.max(0, Math.min(index, dataList.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
        invalidate();
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /** Fades the wheel in, e.g. after its items changed. */
    public void startAnim() {
        if (!canShowAnim) {
            return;
        }
        setAlpha(0.3f);
        animate().alpha(1f).setDuration(200).start();
    }

    public void onDestroy() {
        onSelectListener = null;
        if (animator != null) {
            animator.cancel();
        }
        animate().cancel();
    }

    private float itemHeight() {
        // One fifth of the height, at least 1 before layout gives the view a height.
        return Math.max(1f, getHeight() / (float) VISIBLE_ROWS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = dataList.size();
        if (size == 0) {
            return;
        }
        float itemH = itemHeight();
        float center = getHeight() / 2f;
        // i runs from -3 to 3: two rows each side of the centre plus one extra each way for rows
        // sliding in during a drag.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selected + i;
            if (canScrollLoop) {
                // With 4 items, selected 0 and i = -3: -3 % 4 is -3, and (-3 + 4) % 4 gives 1.
                // Lists shorter than seven rows repeat on screen.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = center + i * itemH + offset;
            // 1 at the centre, 0 at the edges: height 500 (rows of 100), i = 1 and offset 0 give y
            // = 350, scale 0.6, text size 52 and alpha 185.
            float scale = Math.max(0f, 1f - Math.abs(y - center) / (getHeight() / 2f));
            paint.setTextSize(itemH * (0.4f + 0.2f * scale));
            paint.setColor(Color.argb((int) (80 + 175 * scale), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canScroll || dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) {
                    // Stops a running settle so it does not overwrite the offset this drag builds.
                    animator.cancel();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                break;
            default:
                break;
        }
        return true;
    }

    private void scrollBy(float dy) {
        float itemH = itemHeight();
        int size = dataList.size();
        offset += dy;
        // Rows of 100, offset 40, dy 30: offset 70 passes 50, so the previous item is selected and
        // offset becomes -30. Without looping, the first and last item stop at half a row.
        while (offset > itemH / 2) {
            if (!canScrollLoop && selected == 0) {
                offset = Math.min(offset, itemH / 2);
                break;
            }
            selected = (selected - 1 + size) % size;
            offset -= itemH;
        }
        while (offset < -itemH / 2) {
            if (!canScrollLoop && selected == size - 1) {
                offset = Math.max(offset, -itemH / 2);
                break;
            }
            selected = (selected + 1) % size;
            offset += itemH;
        }
        invalidate();
    }

    private void settle() {
        // Read before animating, and the listener is called at once rather than when the animation
        // ends, even if the selection did not change.
        final String text = dataList.get(selected);
        animator = ValueAnimator.ofFloat(offset, 0f);
        animator.setDuration(canShowAnim ? 150 : 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        if (onSelectListener != null) {
            onSelectListener.onSelect(this, text);
        }
    }
}
