/*
 * Connects ServicePhoneActivity to its layout. The constructor looks up each required view by id
 * under the given root, casts it and stores it in the matching public field of the activity. It
 * also puts a DebouncingOnClickListener on the four phone views, which forwards clicks to
 * onViewClicked. Those four views are kept here as well, so unbind can remove their listeners.
 * unbind clears every activity field and listener, and a second unbind throws.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

public class ServicePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the null check at the start of unbind relies on this to detect a second
     * call.
     */
    public ServicePhoneActivity target;

    /**
     * Held only so unbind can detach the click listener set in the constructor.
     */
    public View phoneOneView;
    public View phoneTwoView;
    public View phoneThreeView;
    public View phoneFourView;

    public ServicePhoneActivity_ViewBinding(final ServicePhoneActivity target, View view) {
        this.target = target;

        // findRequiredView throws with the quoted description when the id is absent from the
        // layout, and castView throws when the view is not a TextView, so a mismatched layout
        // fails at bind time rather than at first use.
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.tv_title, "field 'tvTitle'"), com.dorvonia.tizi.R.id.tv_title, "field 'tvTitle'", TextView.class);

        // The description names both the field and the click method because this single lookup
        // serves both.
        View phoneOneView = Utils.findRequiredView(view, com.dorvonia.tizi.R.id.phone_one, "field 'phoneOne' and method 'onViewClicked'");
        target.phoneOne = Utils.castView(phoneOneView, com.dorvonia.tizi.R.id.phone_one, "field 'phoneOne'", TextView.class);
        this.phoneOneView = phoneOneView;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap leads to
        // one onViewClicked call.
        this.phoneOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Passes the clicked view on unchanged, so onViewClicked tells the four numbers
                // apart by getId.
                target.onViewClicked(view);
            }
        });


        View phoneTwoView = Utils.findRequiredView(view, com.dorvonia.tizi.R.id.phone_two, "field 'phoneTwo' and method 'onViewClicked'");
        target.phoneTwo = Utils.castView(phoneTwoView, com.dorvonia.tizi.R.id.phone_two, "field 'phoneTwo'", TextView.class);
        this.phoneTwoView = phoneTwoView;
        this.phoneTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        View phoneThreeView = Utils.findRequiredView(view, com.dorvonia.tizi.R.id.phone_three, "field 'phoneThree' and method 'onViewClicked'");
        target.phoneThree = Utils.castView(phoneThreeView, com.dorvonia.tizi.R.id.phone_three, "field 'phoneThree'", TextView.class);
        this.phoneThreeView = phoneThreeView;
        this.phoneThreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        View phoneFourView = Utils.findRequiredView(view, com.dorvonia.tizi.R.id.phone_four, "field 'phoneFour' and method 'onViewClicked'");
        target.phoneFour = Utils.castView(phoneFourView, com.dorvonia.tizi.R.id.phone_four, "field 'phoneFour'", TextView.class);
        this.phoneFourView = phoneFourView;
        this.phoneFourView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        // The three lists get no listeners here; the service list's item click is set up in
        // initView.
        target.mServiceRecycler = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.service_recycler, "field 'mServiceRecycler'"), com.dorvonia.tizi.R.id.service_recycler, "field 'mServiceRecycler'", RecyclerView.class);
        target.mPortRecycler = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.port_recycler, "field 'mPortRecycler'"), com.dorvonia.tizi.R.id.port_recycler, "field 'mPortRecycler'", RecyclerView.class);
        target.mDisciplinaryRecycler = Utils.castView(Utils.findRequiredView(view, com.dorvonia.tizi.R.id.disciplinary_recycler, "field 'mDisciplinaryRecycler'"), com.dorvonia.tizi.R.id.disciplinary_recycler, "field 'mDisciplinaryRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the activity fields can still be nulled after this.target is
        // reset.
        ServicePhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later unbind call reaches the exception above.
        this.target = null;
        target.tvTitle = null;
        target.phoneOne = null;
        target.phoneTwo = null;
        target.phoneThree = null;
        target.phoneFour = null;
        target.mServiceRecycler = null;
        target.mPortRecycler = null;
        target.mDisciplinaryRecycler = null;
        // The anonymous listeners capture target, so removing them stops the views from holding
        // the activity.
        this.phoneOneView.setOnClickListener(null);
        this.phoneOneView = null;
        this.phoneTwoView.setOnClickListener(null);
        this.phoneTwoView = null;
        this.phoneThreeView.setOnClickListener(null);
        this.phoneThreeView = null;
        this.phoneFourView.setOnClickListener(null);
        this.phoneFourView = null;
    }
}
