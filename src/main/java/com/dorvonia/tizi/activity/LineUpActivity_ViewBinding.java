/*
 * Links the activity's four view fields to required views found in a source view, and clears them
 * again on unbind.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dorvonia.tizi.R;

public class LineUpActivity_ViewBinding implements Unbinder {
    public LineUpActivity target;

    public LineUpActivity_ViewBinding(LineUpActivity target, View source) {
        this.target = target;

        // findRequiredView fails if the id is missing, and castView fails if the view is not the
        // expected type, naming the field in each message.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mapView = Utils.castView(Utils.findRequiredView(source, R.id.line_up_map, "field 'mapView'"), R.id.line_up_map, "field 'mapView'", MapView.class);
        target.mLineUpBtn = Utils.castView(Utils.findRequiredView(source, R.id.line_up_btn, "field 'mLineUpBtn'"), R.id.line_up_btn, "field 'mLineUpBtn'", Button.class);
        target.edit = Utils.castView(Utils.findRequiredView(source, R.id.edit, "field 'edit'"), R.id.edit, "field 'edit'", ImageView.class);
    }

    @Override
    public void unbind() {
        LineUpActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvTitle = null;
        target.mapView = null;
        target.mLineUpBtn = null;
        target.edit = null;
    }
}
