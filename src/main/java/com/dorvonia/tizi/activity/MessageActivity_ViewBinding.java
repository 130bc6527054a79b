/*
 * Looks up every view MessageActivity declares with @BindView in the given source view, casts it
 * to the field's type and stores it in the activity, and hooks the four type tabs to
 * onViewClicked. The tab views are kept in fields of their own so unbind can detach their
 * listeners. unbind then clears the activity's view fields and may run only once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and uses that to detect a second call.
   */
  public MessageActivity target;

  /**
   * Kept only so unbind can remove the first tab's click listener; the next three fields do the
   * same for the other tabs.
   */
  public View linType1View;

  public View linType2View;

  public View linType3View;

  public View linType4View;

  /**
   * Each lookup fails with an exception if the id is missing from source, and each cast fails if
   * the view has another type, so a layout mismatch surfaces here rather than as a null field
   * later.
   */
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    // Reused for each clickable tab so one lookup serves the field, the saved reference and the
    // listener.
    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.messageList = Utils.castView(Utils.findRequiredView(source, R.id.message_list, "field 'messageList'"), R.id.message_list, "field 'messageList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // Plain View fields need no cast.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.viewBlue = Utils.findRequiredView(source, R.id.view_blue, "field 'viewBlue'");
    view = Utils.findRequiredView(source, R.id.lin_type1, "field 'linType1' and method 'onViewClicked'");
    target.linType1 = Utils.castView(view, R.id.lin_type1, "field 'linType1'", LinearLayout.class);
    linType1View = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap on a tab does not
    // start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // Passes the clicked view so onViewClicked can tell the tabs apart by id.
        target.onViewClicked(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.viewBlue2 = Utils.findRequiredView(source, R.id.view_blue2, "field 'viewBlue2'");
    view = Utils.findRequiredView(source, R.id.lin_type2, "field 'linType2' and method 'onViewClicked'");
    target.linType2 = Utils.castView(view, R.id.lin_type2, "field 'linType2'", LinearLayout.class);
    linType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.viewBlue3 = Utils.findRequiredView(source, R.id.view_blue3, "field 'viewBlue3'");
    view = Utils.findRequiredView(source, R.id.lin_type3, "field 'linType3' and method 'onViewClicked'");
    target.linType3 = Utils.castView(view, R.id.lin_type3, "field 'linType3'", LinearLayout.class);
    linType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
    target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
    target.viewBlue4 = Utils.findRequiredView(source, R.id.view_blue4, "field 'viewBlue4'");
    view = Utils.findRequiredView(source, R.id.lin_type4, "field 'linType4' and method 'onViewClicked'");
    target.linType4 = Utils.castView(view, R.id.lin_type4, "field 'linType4'", LinearLayout.class);
    linType4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.tvTitle = null;
    target.messageList = null;
    target.mSwipeRefreshLayout = null;
    target.llHead = null;
    target.view = null;
    target.viewBlue = null;
    target.linType1 = null;
    target.view2 = null;
    target.viewBlue2 = null;
    target.linType2 = null;
    target.view3 = null;
    target.viewBlue3 = null;
    target.linType3 = null;
    target.view4 = null;
    target.viewBlue4 = null;
    target.linType4 = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping it
    // reachable.
    linType1View.setOnClickListener(null);
    linType1View = null;
    linType2View.setOnClickListener(null);
    linType2View = null;
    linType3View.setOnClickListener(null);
    linType3View = null;
    linType4View.setOnClickListener(null);
    linType4View = null;
  }
}
