package com.dorvonia.tizi.util.watermarker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws text lines (such as a time stamp) onto a photo and writes it back to its file.
 */
public class WaterMask {

    /** Supplies the watermark for the next photo. */
    public interface WaterMaskListener {
        WaterMaskParam onDraw();
    }

    /** What to draw: the lines, the corner, and how many characters fit across the photo. */
    public static class WaterMaskParam {
        public List<String> txt = new ArrayList<>();
        public int location = DefWaterMaskParam.Location.left_bottom;
        public int itemCount = 30;
    }

    public static class DefWaterMaskParam {
        public static class Location {
            public static final int left_top = 0;
            public static final int right_top = 1;
            public static final int left_bottom = 2;
            public static final int right_bottom = 3;
        }
    }

    /** Draws param onto bitmap and saves it as a JPEG at path. A null bitmap or param does nothing. */
    public static void draw(Context context, Bitmap bitmap, String path, WaterMaskParam param) {
        if (bitmap == null || param == null || param.txt.isEmpty()) {
            return;
        }
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        float textSize = (float) result.getWidth() / Math.max(1, param.itemCount);
        paint.setTextSize(textSize);
        float margin = textSize / 2;
        float lineHeight = textSize * 1.2f;
        boolean bottom = param.location == DefWaterMaskParam.Location.left_bottom
                || param.location == DefWaterMaskParam.Location.right_bottom;
        boolean right = param.location == DefWaterMaskParam.Location.right_top
                || param.location == DefWaterMaskParam.Location.right_bottom;
        float y = bottom ? result.getHeight() - margin - lineHeight * (param.txt.size() - 1) : margin + textSize;
        for (String line : param.txt) {
            float x = right ? result.getWidth() - margin - paint.measureText(line) : margin;
            canvas.drawText(line, x, y, paint);
            y += lineHeight;
        }
        try (OutputStream out = new FileOutputStream(path)) {
            result.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
