/*
 * Glide target that takes a loaded bitmap and makes it the background of one photo-slot layout.
 */
package com.dorvonia.tizi.activity.yyys;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class PhotoBackgroundTarget extends SimpleTarget<Bitmap>
{
    public final RelativeLayout layout;

    public PhotoBackgroundTarget(CaigouYsActivity activity, RelativeLayout layout)
    {
        this.layout = layout;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation)
    {
        // Replaces the slot's current background, so a second upload to the same slot shows only
        // the newest photo.
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        layout.setBackground(drawable);
    }
}
