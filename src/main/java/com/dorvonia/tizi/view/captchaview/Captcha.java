/*
 * Builds the captcha in code: a frame holding the puzzle picture and a refresh icon, with a slider
 * below it. PictureView.newPuzzle asks the strategy for the piece shape, the gap and the start
 * position, and cuts the piece out of a random picture. The slider or a drag moves blockPos, and
 * on release check() compares it with gap. startTime, failedCount and locked are shared between
 * the outer class and PictureView; check() sets locked and only reset() clears it.
 */
package com.dorvonia.tizi.view.captchaview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.dorvonia.tizi.R;

import java.util.Random;

/**
 * Slide-puzzle captcha: a picture with a gap, the piece cut from it, a refresh icon and, in
 * MODE_BAR, a slider that moves the piece (in MODE_DRAG the piece is dragged on the picture).
 * Dropping the piece on the gap calls CaptchaListener.onAccess with the time taken, a miss calls
 * onFailed, or onMaxFailed once the failures reach the set maximum (-1: no maximum). The message the
 * listener returns is shown. After a result the piece stays put until reset.
 */
public class Captcha extends LinearLayout {
    public static final int MODE_DRAG = 1;
    public static final int MODE_BAR = 2;
    /**
     * Slider resolution: progress 0 to 1000 maps linearly onto the piece's left edge, from 0 to
     * picture width minus blockSize.
     */
    private static final int BAR_MAX = 1000;

    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int count);

        String onMaxFailed();
    }

    private final PictureView pictureView;
    private final TextSeekbar seekbar;
    private DefaultCaptchaStrategy strategy;
    private CaptchaListener captchaListener;
    private int mode = MODE_BAR;
    private int maxFailedCount = -1;
    /**
     * Misses since the count last restarted; neither a success nor an ordinary reset clears it.
     */
    private int failedCount;
    private int blockSize;
    /**
     * Set when a slider drag or a touch on the piece starts; onAccess receives the milliseconds
     * since then.
     */
    private long startTime;
    /**
     * True from a checked drop until reset(); while set, neither slider nor drag moves the piece.
     */
    private boolean locked;

    public Captcha(Context context) {
        this(context, null);
    }

    public Captcha(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Captcha(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        strategy = new DefaultCaptchaStrategy(context);
        blockSize = (int) (50 * getResources().getDisplayMetrics().density);
        FrameLayout frame = new FrameLayout(context);
        pictureView = new PictureView(context);
        pictureView.setId(R.id.vertifyView);
        frame.addView(pictureView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        ImageView refreshView = new ImageView(context);
        refreshView.setId(R.id.refresh);
        refreshView.setImageResource(android.R.drawable.ic_popup_sync);
        refreshView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                reset(false);
            }
        });
        int icon = (int) (32 * getResources().getDisplayMetrics().density);
        frame.addView(refreshView, new FrameLayout.LayoutParams(icon, icon, Gravity.TOP | Gravity.END));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekbar = new TextSeekbar(context, null, androidx.appcompat.R.attr.seekBarStyle);
        seekbar.setMax(BAR_MAX);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags move the piece, so reset's setProgress(0) does not.
                if (fromUser && !locked) {
                    // The top stays at blockPos.top, which in MODE_BAR is the gap's row. Width
                    // 1080, blockSize 150 and progress 500 give 500 × 930 / 1000 = 465.
                    pictureView.moveBlock(progress * (pictureView.getWidth() - blockSize) / BAR_MAX,
                            pictureView.blockPos == null ? 0 : pictureView.blockPos.top);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                startTime = System.currentTimeMillis();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (!locked) {
                    check();
                }
            }
        });
        addView(seekbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setCaptchaStrategy(DefaultCaptchaStrategy strategy) {
        this.strategy = strategy;
        pictureView.newPuzzle();
    }

    public void setCaptchaListener(CaptchaListener captchaListener) {
        this.captchaListener = captchaListener;
    }

    public void setMaxFailedCount(int maxFailedCount) {
        this.maxFailedCount = maxFailedCount;
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
        pictureView.newPuzzle();
    }

    public void setMode(int mode) {
        this.mode = mode;
        seekbar.setVisibility(mode == MODE_BAR ? VISIBLE : GONE);
        pictureView.newPuzzle();
    }

    /** Starts a new puzzle; after onMaxFailed the failure count starts again. */
    public void reset(boolean clearWithAnim) {
        locked = false;
        // The count restarts only once it has reached a positive maximum, so ordinary refreshes
        // keep earlier misses.
        if (maxFailedCount > 0 && failedCount >= maxFailedCount) {
            failedCount = 0;
        }
        seekbar.setProgress(0);
        seekbar.setEnabled(true);
        pictureView.newPuzzle();
        if (clearWithAnim) {
            pictureView.setAlpha(0f);
            pictureView.animate().alpha(1f).setDuration(300).start();
        }
    }

    private void check() {
        PositionInfo gap = pictureView.gap;
        PositionInfo pos = pictureView.blockPos;
        // No puzzle exists while the view is too small for the piece, so a release then does
        // nothing and does not lock.
        if (gap == null || pos == null) {
            return;
        }
        // Locks before notifying, so further moves are ignored until reset.
        locked = true;
        seekbar.setEnabled(false);
        // A drop counts as a hit within a tenth of the piece size on both axes, at least 1 pixel:
        // blockSize 150 allows 15 pixels either way.
        int tolerance = Math.max(1, blockSize / 10);
        String msg = null;
        if (Math.abs(pos.left - gap.left) <= tolerance && Math.abs(pos.top - gap.top) <= tolerance) {
            if (captchaListener != null) {
                msg = captchaListener.onAccess(System.currentTimeMillis() - startTime);
            }
        } else {
            failedCount++;
            if (captchaListener != null) {
                // With a positive maximum, the miss that reaches it calls onMaxFailed instead of
                // onFailed; with -1 or 0, onFailed is always used.
                msg = maxFailedCount > 0 && failedCount >= maxFailedCount
                        ? captchaListener.onMaxFailed() : captchaListener.onFailed(failedCount);
            }
        }
        if (msg != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /** The picture with the gap and the piece. Its height is half its width. */
    private class PictureView extends View {
        private Bitmap picture;
        private Bitmap block;
        private Path blockPath;
        private Paint shadowPaint;
        PositionInfo gap;
        PositionInfo blockPos;
        private float lastX;
        private float lastY;

        PictureView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height is always half the measured width, whatever the height spec says.
            setMeasuredDimension(width, width / 2);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // The picture, gap and start position are all computed for the current size, so a new
            // size needs a new puzzle.
            newPuzzle();
        }

        void newPuzzle() {
            int w = getWidth();
            int h = getHeight();
            // The piece needs room for at least two blocks across and more than one block of
            // height, matching the ranges the strategy draws the gap from; otherwise everything is
            // cleared and onDraw paints nothing.
            if (w < 2 * blockSize || h <= blockSize) {
                picture = null;
                gap = null;
                blockPos = null;
                invalidate();
                return;
            }
            picture = makePicture(w, h);
            blockPath = strategy.getBlockShape(blockSize);
            shadowPaint = strategy.getBlockShadowPaint();
            gap = strategy.getBlockPostionInfo(w, h, blockSize);
            // In MODE_BAR the piece starts at the left edge on the gap's row, so the slider only
            // has to bring it sideways; in MODE_DRAG the strategy picks the start.
            PositionInfo start = mode == MODE_BAR ? new PositionInfo(0, gap.top)
                    : strategy.getPositionInfoForSwipeBlock(w, h, blockSize);
            blockPos = new PositionInfo(start.left, start.top);
            block = Bitmap.createBitmap(blockSize, blockSize, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(block);
            // Clipping to the piece outline and drawing the picture shifted by minus the gap
            // corner copies exactly the gap's pixels into the piece bitmap.
            canvas.clipPath(blockPath);
            canvas.drawBitmap(picture, -gap.left, -gap.top, null);
            strategy.decoreateSwipeBlockBitmap(canvas, blockPath);
            invalidate();
        }

        private Bitmap makePicture(int w, int h) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Random rand = new Random();
            // Red and green stay below 128 and blue at least 128; 24 circles of random colour and
            // place follow, so each puzzle gets a new picture.
            canvas.drawColor(Color.rgb(rand.nextInt(128), rand.nextInt(128), 128 + rand.nextInt(128)));
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (int i = 0; i < 24; i++) {
                paint.setColor(Color.rgb(rand.nextInt(256), rand.nextInt(256), rand.nextInt(256)));
                canvas.drawCircle(rand.nextInt(w), rand.nextInt(h), h / 10f + rand.nextInt(h / 4), paint);
            }
            return bitmap;
        }

        void moveBlock(int left, int top) {
            if (blockPos == null) {
                return;
            }
            blockPos.left = Math.max(0, Math.min(left, getWidth() - blockSize));
            blockPos.top = Math.max(0, Math.min(top, getHeight() - blockSize));
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (picture == null) {
                return;
            }
            canvas.drawBitmap(picture, 0, 0, null);
            canvas.save();
            canvas.translate(gap.left, gap.top);
            // The shaded outline goes on the gap first and the piece last, so the piece covers the
            // gap when dropped on it.
            canvas.drawPath(blockPath, shadowPaint);
            canvas.restore();
            canvas.drawBitmap(block, blockPos.left, blockPos.top, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (mode == MODE_BAR || locked || blockPos == null) {
                return super.onTouchEvent(event);
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A touch-down outside the piece is not taken, so the rest of that gesture
                    // does not arrive here.
                    if (event.getX() < blockPos.left || event.getX() > blockPos.left + blockSize
                            || event.getY() < blockPos.top || event.getY() > blockPos.top + blockSize) {
                        return false;
                    }
                    startTime = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves by whole pixels and advances lastX and lastY by the same whole
                    // amounts, so the dropped fraction carries into the next move instead of being
                    // lost.
                    int dx = (int) (event.getX() - lastX);
                    int dy = (int) (event.getY() - lastY);
                    moveBlock(blockPos.left + dx, blockPos.top + dy);
                    lastX += dx;
                    lastY += dy;
                    return true;
                case MotionEvent.ACTION_UP:
                    check();
                    break;
                default:
                    break;
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
    }
}
