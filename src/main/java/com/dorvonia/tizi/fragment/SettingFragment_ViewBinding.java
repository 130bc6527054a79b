/*
 * Binds the views of the settings layout onto fields of a SettingFragment and sends clicks from
 * four of them to its onViewClicked. The constructor looks up each required view under the source
 * view, casts it to the widget type the field expects and stores it on the target. For every view
 * that gets a click listener it also keeps its own reference, so that unbind can detach the
 * listener later. unbind works once after construction and throws on any later call.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import butterknife.internal.Utils;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, so a null value marks the binding as already released.
     */
    public SettingFragment target;

    /**
     * Only the four views that get click listeners are kept here, because unbind needs them to
     * remove those listeners.
     */
    public View unbindCarView;
    public View plateView;
    public View ownerZxView;
    public View logoutView;

    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredView throws when the id is missing from the layout, using the
        // description string in its message. castView throws when the view found is not of the
        // requested class.
        target.imageMain = Utils.castView(Utils.findRequiredView(source, R.id.image_main, "field 'imageMain'"), R.id.image_main, "field 'imageMain'", ImageView.class);
        target.tvType = Utils.castView(Utils.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'", TextView.class);
        target.driverZx = Utils.castView(Utils.findRequiredView(source, R.id.driver_zxdesc, "field 'driverZx'"), R.id.driver_zxdesc, "field 'driverZx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_owner_zx, "field 'btnZxOwner' and method 'onViewClicked'");
        target.btnZxOwner = Utils.castView(view, R.id.btn_owner_zx, "field 'btnZxOwner'", Button.class);
        ownerZxView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while another click is
        // still being handled. Every listener here calls the same target method with the clicked
        // view, so the target tells the sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.plate, "field 'plate' and method 'onViewClicked'");
        target.plate = Utils.castView(view, R.id.plate, "field 'plate'", TextView.class);
        plateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_unbind_car, "field 'ivUnbindCar' and method 'onViewClicked'");
        target.ivUnbindCar = Utils.castView(view, R.id.iv_unbind_car, "field 'ivUnbindCar'", ImageButton.class);
        unbindCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // gv and ivZxkf are bound as fields only and get no listener, so unbind does not track
        // them.
        target.gv = Utils.castView(Utils.findRequiredView(source, R.id.mygridview, "field 'gv'"), R.id.mygridview, "field 'gv'", GridView.class);
        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onViewClicked'");
        target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivZxkf = Utils.castView(Utils.findRequiredView(source, R.id.iv_zxkf, "field 'ivZxkf'"), R.id.iv_zxkf, "field 'ivZxkf'", ImageView.class);
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // A second unbind fails here before anything is nulled twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageMain = null;
        target.tvType = null;
        target.driverZx = null;
        target.btnZxOwner = null;
        target.plate = null;
        target.ivUnbindCar = null;
        target.gv = null;
        target.logout = null;
        target.ivZxkf = null;

        // Removing the listeners drops the anonymous classes' hold on the target, which they
        // captured in the constructor.
        ownerZxView.setOnClickListener(null);
        ownerZxView = null;
        plateView.setOnClickListener(null);
        plateView = null;
        unbindCarView.setOnClickListener(null);
        unbindCarView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
