/*
 * Binds the text box, save button and title of SuggestionsActivity from the root view, and routes
 * save clicks through a DebouncingOnClickListener to onViewClicked. The save view is kept so
 * unbind can detach its listener. unbind throws if the bindings were already cleared.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class SuggestionsActivity_ViewBinding implements Unbinder {
    public SuggestionsActivity target;

    /**
     * Kept only so unbind can remove the listener set below.
     */
    public View saveView;

    public SuggestionsActivity_ViewBinding(final SuggestionsActivity target, View view) {
        this.target = target;

        target.suggestions = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.suggestions, "field 'suggestions'"), com.dorvonia.tizi.R.id.suggestions, "field 'suggestions'", EditText.class);

        // One lookup provides both the save field and the click target.
        View saveView = Utils.findRequiredView(view, com.dorvonia.tizi.R.id.save, "field 'save' and method 'onViewClicked'");
        target.save = Utils.castView(saveView, com.dorvonia.tizi.R.id.save, "field 'save'", Button.class);
        this.saveView = saveView;
        this.saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.tvTitle = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.tv_title, "field 'tvTitle'"), com.dorvonia.tizi.R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        SuggestionsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.suggestions = null;
        target.save = null;
        target.tvTitle = null;
        // Detaches the listener, which captures the activity, before dropping the reference to the
        // view.
        this.saveView.setOnClickListener(null);
        this.saveView = null;
    }

}
