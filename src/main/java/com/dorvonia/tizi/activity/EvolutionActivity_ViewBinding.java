/*
 * Binds EvolutionActivity's annotated views and its commit click handler, and undoes both on
 * unbind. The constructor finds and type-checks each required view under source. It then wraps the
 * commit button's click in a debouncing listener that calls target.onClick. commitView keeps the
 * button so unbind can remove that listener.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.ClearEditText;

public class EvolutionActivity_ViewBinding implements Unbinder {
    public EvolutionActivity target;

    /**
     * Kept only so unbind can detach the click listener, because no field of the activity holds
     * the commit button.
     */
    public View commitView;

    public EvolutionActivity_ViewBinding(final EvolutionActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvEditStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_editStatus, "field 'tvEditStatus'"), R.id.tv_editStatus, "field 'tvEditStatus'", TextView.class);
        target.mRatingBar = Utils.castView(Utils.findRequiredView(source, R.id.rating_bar, "field 'mRatingBar'"), R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
        target.tvEvolutionDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_evolution, "field 'tvEvolutionDesc'"), R.id.tv_evolution, "field 'tvEvolutionDesc'", TextView.class);
        target.etContent = Utils.castView(Utils.findRequiredView(source, R.id.et_content, "field 'etContent'"), R.id.et_content, "field 'etContent'", ClearEditText.class);
        View view;
        // The description names the method, so a missing commit_evolution ID produces an exception
        // that mentions onClick.
        view = Utils.findRequiredView(source, R.id.commit_evolution, "method 'onClick'");
        commitView = view;
        // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a
        // quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        EvolutionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvEditStatus = null;
        target.mRatingBar = null;
        target.tvEvolutionDesc = null;
        target.etContent = null;
        // Removing the listener frees the anonymous instance, which holds a reference to the
        // activity.
        commitView.setOnClickListener(null);
        commitView = null;

    }
}
