/*
 * Wires DriverInfoActivity to its layout. The constructor looks up each required view by id under
 * the given root, casts it to the field's widget type and assigns it to the activity. It also
 * attaches debounced click listeners to the two buttons, and both forward to the activity's
 * onClick. unbind reverses every assignment and detaches both listeners; it may run only once per
 * instance, because the target reference doubles as the "still bound" marker.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class DriverInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it first, so a second call finds null
     * and throws.
     */
    public DriverInfoActivity target;
    /**
     * Both button views are kept here only so unbind can remove their click listeners after the
     * activity's fields are cleared.
     */
    public View unbindView;
    public View updateCarView;

    /**
     * The quoted descriptions appear only in the exception text when an id is absent from the
     * layout or its view is not of the expected class, so a layout change fails here with an error
     * naming the field.
     */
    public DriverInfoActivity_ViewBinding(final DriverInfoActivity driverInfoActivity, View view) {
        this.target = driverInfoActivity;
        driverInfoActivity.userName = Utils.castView(Utils.findRequiredView(view, R.id.username, "field 'userName'"), R.id.username, "field 'userName'", TextView.class);
        driverInfoActivity.phoneNumber = Utils.castView(Utils.findRequiredView(view, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextView.class);
        driverInfoActivity.idCard = Utils.castView(Utils.findRequiredView(view, R.id.id_card, "field 'idCard'"), R.id.id_card, "field 'idCard'", TextView.class);
        driverInfoActivity.plateNumber = Utils.castView(Utils.findRequiredView(view, R.id.plate_number, "field 'plateNumber'"), R.id.plate_number, "field 'plateNumber'", TextView.class);
        // Looked up once and reused for the field, the listener and the kept reference, so all
        // three refer to the same view.
        View b = Utils.findRequiredView(view, R.id.unbind, "field 'unbind' and method 'onClick'");
        driverInfoActivity.unbind = Utils.castView(b, R.id.unbind, "field 'unbind'", Button.class);
        this.unbindView = b;
        // ButterKnife's debouncing listener ignores a click that arrives before it re-enables
        // itself, so a quick double tap runs onClick once; the clicked view is passed through, so
        // the single onClick handler receives which button was pressed.
        b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                driverInfoActivity.onClick(view2);
            }
        });
        View b2 = Utils.findRequiredView(view, R.id.update_car, "field 'updateCar' and method 'onClick'");
        driverInfoActivity.updateCar = Utils.castView(b2, R.id.update_car, "field 'updateCar'", Button.class);
        this.updateCarView = b2;
        b2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                driverInfoActivity.onClick(view2);
            }
        });
        driverInfoActivity.idcardFront = Utils.castView(Utils.findRequiredView(view, R.id.idcard_front, "field 'idcardFront'"), R.id.idcard_front, "field 'idcardFront'", ImageView.class);
        driverInfoActivity.idcardBack = Utils.castView(Utils.findRequiredView(view, R.id.idcard_back, "field 'idcardBack'"), R.id.idcard_back, "field 'idcardBack'", ImageView.class);
        driverInfoActivity.driverLicenseFront = Utils.castView(Utils.findRequiredView(view, R.id.driver_license_front, "field 'driverLicenseFront'"), R.id.driver_license_front, "field 'driverLicenseFront'", ImageView.class);
        driverInfoActivity.driverLicenseReverse = Utils.castView(Utils.findRequiredView(view, R.id.driver_license_reverse, "field 'driverLicenseReverse'"), R.id.driver_license_reverse, "field 'driverLicenseReverse'", ImageView.class);
        driverInfoActivity.qualificationPhoto = Utils.castView(Utils.findRequiredView(view, R.id.iv_qualification_certificate_photo, "field 'qualificationPhoto'"), R.id.iv_qualification_certificate_photo, "field 'qualificationPhoto'", ImageView.class);
        driverInfoActivity.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        DriverInfoActivity driverInfoActivity = this.target;
        if (driverInfoActivity != null) {
            this.target = null;
            driverInfoActivity.userName = null;
            driverInfoActivity.phoneNumber = null;
            driverInfoActivity.idCard = null;
            driverInfoActivity.plateNumber = null;
            driverInfoActivity.unbind = null;
            driverInfoActivity.updateCar = null;
            driverInfoActivity.idcardFront = null;
            driverInfoActivity.idcardBack = null;
            driverInfoActivity.driverLicenseFront = null;
            driverInfoActivity.driverLicenseReverse = null;
            driverInfoActivity.qualificationPhoto = null;
            driverInfoActivity.tvTitle = null;
            // Detaching the listeners drops the buttons' references to the anonymous listeners,
            // which capture the activity.
            this.unbindView.setOnClickListener(null);
            this.unbindView = null;
            this.updateCarView.setOnClickListener(null);
            this.updateCarView = null;
            return;
        }
        // Reached only when target is already null, that is on a repeated unbind.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
