/*
 * Wires AboutusActivity's views by id. The constructor looks up each required view in the source
 * hierarchy and casts it into the activity's matching field. For six clickable ids it installs a
 * DebouncingOnClickListener that forwards to the activity's onClick. Each clickable view is also
 * kept in a field here so unbind can detach its listener; unbind clears the activity's fields and
 * the stored views, and a second call throws IllegalStateException.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class AboutusActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    public AboutusActivity target;
    /**
     * Views that carry click listeners, kept only so unbind can remove those listeners; baInfoView
     * has no matching field on the activity.
     */
    public View tvTestView;
    public View tvCdView;
    public View tvVersionLogView;
    public View tvCheckUpdateView;
    public View tvCrashLogView;
    public View baInfoView;

    public AboutusActivity_ViewBinding(AboutusActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source, putting the description
        // string in the message, and castView throws when the view is not of the requested class.
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_test, "field 'tvTest' and method 'onClick'");
        target.tvTest = Utils.castView(view, R.id.tv_test, "field 'tvTest'", TextView.class);
        tvTestView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the current one has
        // been handled, so a double tap does not open two screens. Every clickable view forwards
        // to the same onClick, which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cd, "field 'tvCd' and method 'onClick'");
        target.tvCd = Utils.castView(view, R.id.tv_cd, "field 'tvCd'", TextView.class);
        tvCdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'");
        target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_versoncode, "field 'tvVersoncode'");
        target.tvVersoncode = Utils.castView(view, R.id.tv_versoncode, "field 'tvVersoncode'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.code, "field 'code'");
        target.code = Utils.castView(view, R.id.code, "field 'code'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_version_log, "field 'mTvUpdateLog' and method 'onClick'");
        target.mTvUpdateLog = Utils.castView(view, R.id.tv_version_log, "field 'mTvUpdateLog'",
                TextView.class);
        tvVersionLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_update, "field 'mTvCheckForUpdate' and method 'onClick'");
        target.mTvCheckForUpdate = Utils.castView(view, R.id.tv_check_update, "field 'mTvCheckForUpdate'",
                TextView.class);
        tvCheckUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_crash_log, "field 'mTvCrashLog' and method 'onClick'");
        target.mTvCrashLog = Utils.castView(view, R.id.tv_crash_log, "field 'mTvCrashLog'",
                TextView.class);
        tvCrashLogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_luxian, "field 'tvLuxian'");
        target.tvLuxian = Utils.castView(view, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
        // tv_ba_info is bound only to the click handler, so it is looked up but not assigned to
        // any activity field.
        view = Utils.findRequiredView(source, R.id.tv_ba_info, "method 'onClick'");
        baInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AboutusActivity target = this.target;
        // Guards against a second unbind; target is cleared before the fields, so any later call
        // fails this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTest = null;
        target.tvCd = null;
        target.llHead = null;
        target.tvVersoncode = null;
        target.code = null;
        target.mTvUpdateLog = null;
        target.mTvCheckForUpdate = null;
        target.mTvCrashLog = null;
        target.tvLuxian = null;

        // The anonymous listeners hold the constructor's target parameter, so removing them drops
        // their references to the activity.
        tvTestView.setOnClickListener(null);
        tvTestView = null;
        tvCdView.setOnClickListener(null);
        tvCdView = null;
        tvVersionLogView.setOnClickListener(null);
        tvVersionLogView = null;
        tvCheckUpdateView.setOnClickListener(null);
        tvCheckUpdateView = null;
        tvCrashLogView.setOnClickListener(null);
        tvCrashLogView = null;
        baInfoView.setOnClickListener(null);
        baInfoView = null;
    }
}
