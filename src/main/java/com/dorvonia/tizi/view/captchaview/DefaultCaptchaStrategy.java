package com.dorvonia.tizi.view.captchaview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Random;

/**
 * Look and placement of the puzzle piece of a Captcha: its shape, where the gap is cut out of the
 * picture, where the piece starts, how the gap is shaded and how the cut piece is decorated.
 */
public class DefaultCaptchaStrategy {
    protected final Context context;

    public DefaultCaptchaStrategy(Context context) {
        this.context = context;
    }

    /**
     * Piece outline inside a blockSize square: a body with a round knob on its top and right side.
     */
    public Path getBlockShape(int blockSize) {
        float r = blockSize / 8f;
        float body = blockSize - 2 * r;
        Path path = new Path();
        path.addRect(0, 2 * r, body, blockSize, Path.Direction.CW);
        path.addCircle(body / 2, 2 * r, r, Path.Direction.CW);
        path.addCircle(body, 2 * r + body / 2, r, Path.Direction.CW);
        return path;
    }

    /** Top-left corner of the gap in a picture of widthPixels x paddingY pixels. */
    public PositionInfo getBlockPostionInfo(int widthPixels, int paddingY, int swipeBlockWidth) {
        Random rand = new Random();
        int left = swipeBlockWidth + rand.nextInt(Math.max(1, widthPixels - 2 * swipeBlockWidth + 1));
        int top = rand.nextInt(Math.max(1, paddingY - swipeBlockWidth + 1));
        return new PositionInfo(left, top);
    }

    /** Start of the piece when it is dragged freely on the picture. */
    public PositionInfo getPositionInfoForSwipeBlock(int widthPixels, int paddingY, int swipeBlockWidth) {
        Random rand = new Random();
        return new PositionInfo(rand.nextInt(Math.max(1, widthPixels - swipeBlockWidth + 1)),
                rand.nextInt(Math.max(1, paddingY - swipeBlockWidth + 1)));
    }

    /** Paint that shades the gap left in the picture. */
    public Paint getBlockShadowPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setAlpha(150);
        return paint;
    }

    /** Draws over the cut piece; blockPath is its outline. */
    public void decoreateSwipeBlockBitmap(Canvas blockCanvas, Path blockPath) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        blockCanvas.drawPath(blockPath, paint);
    }
}
