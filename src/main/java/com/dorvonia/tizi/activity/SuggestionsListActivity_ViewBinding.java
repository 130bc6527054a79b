/*
 * Binds SuggestionsListActivity's title TextView and suggestions RecyclerView from the given root
 * view, and sends clicks on the add-suggestions view to the activity's onViewClicked through a
 * debouncing listener. unbind undoes this: it nulls the activity's view fields, detaches the click
 * listener and drops its own references, so a second call throws.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class SuggestionsListActivity_ViewBinding implements Unbinder {
    public SuggestionsListActivity target;
    /**
     * Kept only so unbind can detach the click listener; this view is not stored on the activity.
     */
    public View addSuggestionsView;

    public SuggestionsListActivity_ViewBinding(final SuggestionsListActivity target, View view) {
        this.target = target;
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.suggestionsList = Utils.castView(Utils.findRequiredView(view, R.id.suggestions_list, "field 'suggestionsList'"), R.id.suggestions_list, "field 'suggestionsList'", RecyclerView.class);
        View view2 = Utils.findRequiredView(view, R.id.add_suggestions, "method 'onViewClicked'");
        this.addSuggestionsView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SuggestionsListActivity suggestionsListActivity = this.target;
        if (suggestionsListActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind hit the check above instead of
        // touching a released activity.
        this.target = null;
        suggestionsListActivity.tvTitle = null;
        suggestionsListActivity.suggestionsList = null;
        this.addSuggestionsView.setOnClickListener(null);
        this.addSuggestionsView = null;
    }
}
