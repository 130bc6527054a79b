/*
 * Binds the views of CarInfoAffiliatedFragment for ButterKnife. The constructor looks up each view
 * by id in the inflated layout, casts it, stores it in the fragment's public field and attaches
 * click and long-click listeners that forward to the fragment's handlers. It keeps its own
 * reference to every view that got a listener, so that unbind can detach the listeners and clear
 * the fragment's fields. unbind may run only once per binding.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;

public class CarInfoAffiliatedFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind is detected.
     */
    public CarInfoAffiliatedFragment target;

    /**
     * Kept only so that unbind can remove the listeners set in the constructor.
     */
    public View validityStartView;
    public View validityEndView;
    public View businessCertificateView;
    public View finishView;

    public CarInfoAffiliatedFragment_ViewBinding(final CarInfoAffiliatedFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the quoted field when the id is not in the
        // layout, and castView does the same when the view has the wrong type.
        target.yezhuName = Utils.castView(Utils.findRequiredView(source, R.id.affiliated_yezhuName, "field 'yezhuName'"), R.id.affiliated_yezhuName, "field 'yezhuName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.affiliated_validityStart, "field 'validityStart' and method 'onViewClicked'");
        target.validityStart = Utils.castView(view, R.id.affiliated_validityStart, "field 'validityStart'", TextView.class);
        validityStartView = view;
        // DebouncingOnClickListener passes a click on to doClick and drops any further clicks that
        // arrive before it resets, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.affiliated_validityEnd, "field 'validityEnd' and method 'onViewClicked'");
        target.validityEnd = Utils.castView(view, R.id.affiliated_validityEnd, "field 'validityEnd'", TextView.class);
        validityEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.id_affiliated_businessCertificate, "field 'businessCertificate', method 'onViewClicked', and method 'onViewLongClicked'");
        target.businessCertificate = Utils.castView(view, R.id.id_affiliated_businessCertificate, "field 'businessCertificate'", ImageView.class);
        businessCertificateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The certificate image has both listeners. The long-click result comes from
        // onViewLongClicked, so that method decides whether the press is consumed.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onViewLongClicked(v);
            }
        });
        // The owner name and operation number fields get no listener, so no view is stored for
        // them.
        target.transportOptNumber = Utils.castView(Utils.findRequiredView(source, R.id.affiliated_transportOptNumber, "field 'transportOptNumber'"), R.id.affiliated_transportOptNumber, "field 'transportOptNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.affiliated_finish, "field 'btnSave' and method 'onViewClicked'");
        target.btnSave = Utils.castView(view, R.id.affiliated_finish, "field 'btnSave'", Button.class);
        finishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CarInfoAffiliatedFragment target = this.target;
        // A second call throws rather than touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yezhuName = null;
        target.validityStart = null;
        target.validityEnd = null;
        target.businessCertificate = null;
        target.transportOptNumber = null;
        target.btnSave = null;

        // The listeners are removed so the views no longer hold the anonymous classes, which
        // reference the fragment.
        validityStartView.setOnClickListener(null);
        validityStartView = null;
        validityEndView.setOnClickListener(null);
        validityEndView = null;
        businessCertificateView.setOnClickListener(null);
        businessCertificateView.setOnLongClickListener(null);
        businessCertificateView = null;
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
