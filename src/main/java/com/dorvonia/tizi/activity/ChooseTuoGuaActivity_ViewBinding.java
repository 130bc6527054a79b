/*
 * Connects `ChooseTuoGuaActivity`'s five `@BindView` fields to their views by id, and routes
 * clicks on the search view to `onViewClicked`. The constructor does the lookups and attaches the
 * listener; `unbind` nulls the fields and detaches that listener. `findRequiredView` throws when
 * an id is absent from the layout, so a layout without one of these ids fails at bind time rather
 * than later.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class ChooseTuoGuaActivity_ViewBinding implements Unbinder {
  public ChooseTuoGuaActivity target;

  /**
   * Kept so that `unbind` can remove the click listener after the target's own field has been
   * nulled.
   */
  public View searchView;

  public ChooseTuoGuaActivity_ViewBinding(final ChooseTuoGuaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = Utils.castView(view, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.good_name, "field 'goodName'");
    target.goodName = Utils.castView(view, R.id.good_name, "field 'goodName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    searchView = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap does not start two
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTuoGuaActivity target = this.target;
    // A second `unbind` call finds the target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llHead = null;
    target.rv = null;
    target.goodName = null;
    target.search = null;

    // The listener is removed through the saved view because `target.search` was nulled just
    // above.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
