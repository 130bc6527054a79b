/*
 * Wires ChooseHangOffActivity to its layout. The constructor looks up each required view by id in
 * the source view, casts it into the matching activity field, and puts click listeners on the
 * search and commit views that forward to the activity's onClick. unbind reverses this by nulling
 * the fields and removing both listeners; a second call throws.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class ChooseHangOffActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public ChooseHangOffActivity target;

    /**
     * Kept only so unbind can detach the listeners; the commit view has no activity field of its
     * own.
     */
    public View searchView;
    public View commitView;

    public ChooseHangOffActivity_ViewBinding(final ChooseHangOffActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and the description string
        // names the field in that error.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
        searchView = view;
        // DebouncingOnClickListener ignores a repeat click that comes before the previous one is
        // handled, so a double tap does not send two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etCgCar = Utils.castView(Utils.findRequiredView(source, R.id.cgtg_carnum, "field 'etCgCar'"), R.id.cgtg_carnum, "field 'etCgCar'", EditText.class);
        target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
        // Commit is looked up only for its click; it forwards to the same onClick, which tells the
        // buttons apart by view id.
        view = Utils.findRequiredView(source, R.id.cgtg_commit, "method 'onClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChooseHangOffActivity target = this.target;
        // Guards against a second unbind, since target is nulled just after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llHead = null;
        target.search = null;
        target.etCgCar = null;
        target.rv = null;

        // Removing the listeners drops their references to the activity.
        searchView.setOnClickListener(null);
        searchView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
