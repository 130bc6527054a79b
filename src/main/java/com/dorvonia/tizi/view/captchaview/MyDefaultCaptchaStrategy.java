/*
 * Customises the captcha's look and placement: a red dashed outline on the puzzle block, a
 * translucent white shadow paint, and random PositionInfo positions for the target block and the
 * swipe block.
 */
package com.dorvonia.tizi.view.captchaview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.Random;

public class MyDefaultCaptchaStrategy extends DefaultCaptchaStrategy {
    public MyDefaultCaptchaStrategy(Context context) {
        super(context);
    }

    @Override
    public void decoreateSwipeBlockBitmap(Canvas blockCanvas, Path blockPath) {

        Paint paint=new Paint();
        paint.setColor(Color.parseColor("#FF0000"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(20);

        // Dashes are 20px on and 20px off, and phase 10 shifts where the first dash starts along
        // the path.
        paint.setPathEffect(new DashPathEffect(new float[]{20f,20f}, 10));

        Path path = new Path(blockPath);
        blockCanvas.drawPath(path,paint);

    }

    @Override
    public PositionInfo getBlockPostionInfo(int widthPixels, int paddingY, int swipeBlockWidth) {
        Random rand = new Random();
        int maxW = widthPixels - swipeBlockWidth;
        int left = rand.nextInt(maxW + 1);
        // With widthPixels 600 and swipeBlockWidth 100, left is drawn from 0..500; a draw of 40 is
        // raised to 100, so left is never below swipeBlockWidth.
        if (left < swipeBlockWidth) left = swipeBlockWidth;

        int maxH =  paddingY - swipeBlockWidth;
        // paddingY must be at least swipeBlockWidth, or nextInt gets a bound of zero or less and
        // throws IllegalArgumentException.
        int top = rand.nextInt(maxH + 1);
        if (top < 0) top = 0;
        return  new PositionInfo(left, top);
    }



    @Override
    public Paint getBlockShadowPaint() {
        Paint blockShadowPaint = new Paint();
        blockShadowPaint.setColor(Color.parseColor("#FFFFFF"));
        // Alpha 165 of 255 leaves the white about 65% opaque.
        blockShadowPaint.setAlpha(165);
        return blockShadowPaint;
    }

    @Override
    public PositionInfo getPositionInfoForSwipeBlock(int widthPixels, int paddingY, int swipeBlockWidth) {
        Random rand = new Random();
        // control anchor point to be in widthPixels, but the block may still out of widthPixels.
        int maxW = widthPixels - swipeBlockWidth;
        // Unlike getBlockPostionInfo, left is not raised to swipeBlockWidth and can be any value
        // from 0 to widthPixels - swipeBlockWidth.
        int left = rand.nextInt(maxW + 1);

         maxW =  paddingY - swipeBlockWidth;
        int top = rand.nextInt(maxW + 1);
        if (top < 0) top = 0;
        return new PositionInfo(left, top);
    }
}
