/*
 * Connects the view fields and click handler of CaigouYsActivity to the inflated layout, and
 * disconnects them again. The constructor looks up each required view by id in source, casts it to
 * the field's type and stores it on the target. The three clickable views, the commit button and
 * the two photo slots, are also kept in this class and given a listener that forwards to
 * onViewClicked. unbind reverses this by nulling the target's fields and removing those three
 * listeners.
 */
package com.dorvonia.tizi.activity.yyys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class CaigouYsActivity_ViewBinding implements Unbinder
{
    /**
     * Set to null by unbind, which is how a second call to unbind is detected.
     */
    public CaigouYsActivity target;

    /**
     * Kept only so that unbind can remove the listener set on this view; photo1View and photo2View
     * serve the same purpose for the photo slots.
     */
    public View commitView;

    public View photo1View;

    public View photo2View;

    public CaigouYsActivity_ViewBinding(CaigouYsActivity target, View source)
    {
        this.target = target;
        View view;
        // findRequiredView throws with the given description when the id is not found in source,
        // so a layout that lacks any of these views fails binding at that point.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
        target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        commitView = view;
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
        // fast double tap on submit reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        // Views without click handlers are looked up and cast in a single call each and are not
        // kept in this class.
        target.tvPhotoDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc_title, "field 'tvPhotoDesc'"), R.id.tv_desc_title, "field 'tvPhotoDesc'", TextView.class);
        target.llPhoto = Utils.castView(Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto'"), R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
        target.rgReason = Utils.castView(Utils.findRequiredView(source, R.id.rg_reason, "field 'rgReason'"), R.id.rg_reason, "field 'rgReason'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.rl_photo_1, "field 'rlPhoto1' and method 'onViewClicked'");
        target.rlPhoto1 = Utils.castView(view, R.id.rl_photo_1, "field 'rlPhoto1'", RelativeLayout.class);
        photo1View = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_photo_2, "field 'rlPhoto2' and method 'onViewClicked'");
        target.rlPhoto2 = Utils.castView(view, R.id.rl_photo_2, "field 'rlPhoto2'", RelativeLayout.class);
        photo2View = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clicked)
            {
                target.onViewClicked(clicked);
            }
        });
        target.photoRecview = Utils.castView(Utils.findRequiredView(source, R.id.photo_recview, "field 'photoRecview'"), R.id.photo_recview, "field 'photoRecview'", RecyclerView.class);
        target.backImg = Utils.castView(Utils.findRequiredView(source, R.id.backImg, "field 'backImg'"), R.id.backImg, "field 'backImg'", ImageView.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescInfo = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc_info, "field 'tvDescInfo'"), R.id.tv_desc_info, "field 'tvDescInfo'", TextView.class);
        target.edtLateTime = Utils.castView(Utils.findRequiredView(source, R.id.edt_late_time, "field 'edtLateTime'"), R.id.edt_late_time, "field 'edtLateTime'", TextView.class);
    }

    @Override
    public void unbind()
    {
        // Copied to a local before this.target is cleared, so the target's fields can still be
        // nulled afterwards.
        CaigouYsActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCommit = null;
        target.tvPhotoDesc = null;
        target.llPhoto = null;
        target.rgReason = null;
        target.rlPhoto1 = null;
        target.rlPhoto2 = null;
        target.photoRecview = null;
        target.backImg = null;
        target.tvTitle = null;
        target.tvDescInfo = null;
        target.edtLateTime = null;

        // Listeners are removed from the views themselves, because clearing the fields above does
        // not detach them.
        commitView.setOnClickListener(null);
        commitView = null;
        photo1View.setOnClickListener(null);
        photo1View = null;
        photo2View.setOnClickListener(null);
        photo2View = null;
    }
}
