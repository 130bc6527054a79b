/*
 * SeekBar that, after its normal drawing, paints a fixed hint string centred over the bar in 14dp
 * grey anti-aliased text; the paint is built once in the constructor and reused by every onDraw.
 */
package com.dorvonia.tizi.view.captchaview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.tamsiree.rxkit.RxImageTool;

public class TextSeekbar extends AppCompatSeekBar
 {

    private Paint textPaint;

    public TextSeekbar(Context context) {
        this(context, null);

    }

    public TextSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public TextSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {


        super(context, attrs, defStyleAttr);

        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(RxImageTool.dp2px(context,14));
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#545454"));

    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        float top = fontMetrics.top;//为基线到字体上边框的距离
        float bottom = fontMetrics.bottom;//为基线到字体下边框的距离

        // Centres the text box vertically as baseline = height/2 - (top + bottom)/2, where top is
        // negative because it lies above the baseline; for example, height 100, top -30 and bottom
        // 8 give 50 + 15 - 4 = 61.
        int baseLineY = (int) (getHeight() / 2 - top / 2 - bottom / 2);//基线中间点的y轴计算公式
        canvas.drawText("向右滑动滑块完成拼图", getWidth()/2, baseLineY, textPaint);
    }
}
