/*
 * Connects `CommitPhotoActivity`'s thirteen `@BindView` fields to their views by id. It gives
 * seven of them, the commit button and the six photo slots, a debouncing click listener that calls
 * `onViewClicked` with the clicked view, so the activity can switch on its id. `unbind` nulls the
 * thirteen fields and then removes the seven listeners through views saved in this class.
 * `findRequiredView` throws if an id is absent, and a slot hidden by visibility still exists, so
 * its lookup still succeeds.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class CommitPhotoActivity_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`; a null value marks the bindings as cleared.
   */
  public CommitPhotoActivity target;

  /**
   * This and the six photo view fields below keep the clickable views so that `unbind` can detach
   * listeners after the target's fields are nulled.
   */
  public View commitView;

  public View photo1View;

  public View photo2View;

  public View photo3View;

  public View photo4View;

  public View photo5View;

  public View photo6View;

  public CommitPhotoActivity_ViewBinding(final CommitPhotoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    commitView = view;
    // Passing `clickedView` lets the shared handler distinguish the commit button from the photo
    // slots by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_second, "field 'llSecond'");
    target.llSecond = Utils.castView(view, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
    // Each photo slot repeats the same pattern: look up, cast, save the view and attach a listener
    // that calls the same handler.
    view = Utils.findRequiredView(source, R.id.rl_photo_1, "field 'rlPhoto1' and method 'onViewClicked'");
    target.rlPhoto1 = Utils.castView(view, R.id.rl_photo_1, "field 'rlPhoto1'", RelativeLayout.class);
    photo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_2, "field 'rlPhoto2' and method 'onViewClicked'");
    target.rlPhoto2 = Utils.castView(view, R.id.rl_photo_2, "field 'rlPhoto2'", RelativeLayout.class);
    photo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_3, "field 'rlPhoto3' and method 'onViewClicked'");
    target.rlPhoto3 = Utils.castView(view, R.id.rl_photo_3, "field 'rlPhoto3'", RelativeLayout.class);
    photo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_4, "field 'rlPhoto4' and method 'onViewClicked'");
    target.rlPhoto4 = Utils.castView(view, R.id.rl_photo_4, "field 'rlPhoto4'", RelativeLayout.class);
    photo4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_5, "field 'rlPhoto5' and method 'onViewClicked'");
    target.rlPhoto5 = Utils.castView(view, R.id.rl_photo_5, "field 'rlPhoto5'", RelativeLayout.class);
    photo5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_photo_6, "field 'rlPhoto6' and method 'onViewClicked'");
    target.rlPhoto6 = Utils.castView(view, R.id.rl_photo_6, "field 'rlPhoto6'", RelativeLayout.class);
    photo6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views are only looked up and cast; they get no listener and no saved copy.
    view = Utils.findRequiredView(source, R.id.photo_recview, "field 'photoRecview'");
    target.photoRecview = Utils.castView(view, R.id.photo_recview, "field 'photoRecview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backImg, "field 'backImg'");
    target.backImg = Utils.castView(view, R.id.backImg, "field 'backImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc_title, "field 'tvDescTitle'");
    target.tvDescTitle = Utils.castView(view, R.id.tv_desc_title, "field 'tvDescTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_desc_info, "field 'tvDescInfo'");
    target.tvDescInfo = Utils.castView(view, R.id.tv_desc_info, "field 'tvDescInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    CommitPhotoActivity target = this.target;
    // Calling `unbind` twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so that it no longer refers to the views after
    // unbinding.
    target.tvCommit = null;
    target.llSecond = null;
    target.rlPhoto1 = null;
    target.rlPhoto2 = null;
    target.rlPhoto3 = null;
    target.rlPhoto4 = null;
    target.rlPhoto5 = null;
    target.rlPhoto6 = null;
    target.photoRecview = null;
    target.backImg = null;
    target.tvTitle = null;
    target.tvDescTitle = null;
    target.tvDescInfo = null;

    // The listeners are removed through the saved views because `target.tvCommit` and the slot
    // fields are already null at this point.
    commitView.setOnClickListener(null);
    commitView = null;
    photo1View.setOnClickListener(null);
    photo1View = null;
    photo2View.setOnClickListener(null);
    photo2View = null;
    photo3View.setOnClickListener(null);
    photo3View = null;
    photo4View.setOnClickListener(null);
    photo4View = null;
    photo5View.setOnClickListener(null);
    photo5View = null;
    photo6View.setOnClickListener(null);
    photo6View = null;
  }
}
