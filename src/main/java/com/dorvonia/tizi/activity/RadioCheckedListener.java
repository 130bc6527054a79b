/*
 * One radio-group listener shared by two screens, with kind choosing the behavior. Kinds 0 to 4
 * belong to OrderSureActivity, and each toggles one detail row. The DriverPayActivity constructor
 * fixes kind 5, which swaps the payment fragment. target holds the activity and is cast back
 * according to kind, so the kind must match the constructor used.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.RadioGroup;

import com.dorvonia.tizi.R;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Any kind outside 0 to 4 reaches the default branch and casts target to DriverPayActivity, so
     * an OrderSureActivity listener built with such a kind throws ClassCastException there.
     */
    public final int kind;
    public final Object target;

    public RadioCheckedListener(final DriverPayActivity driverPayActivity) {
        this.kind = 5;
        this.target = driverPayActivity;
    }

    /**
     * Kinds map to rows: 0 productAmountLin, 1 productDataPlateLin, 2 productPackLin, 3
     * productRustLin and 4 productSafeLin.
     */
    public RadioCheckedListener(final OrderSureActivity orderSureActivity, final int kind) {
        this.kind = kind;
        this.target = orderSureActivity;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup radioGroup, final int n) {
        switch (kind) {
            case 0: {
                final OrderSureActivity orderSureActivity2 = (OrderSureActivity) this.target;
                int visibility5;
                // "Yes" hides the row and any other choice shows it.
                if (n == R.id.product_amount_yes) {
                    visibility5 = View.GONE;
                } else {
                    visibility5 = View.VISIBLE;
                }
                orderSureActivity2.productAmountLin.setVisibility(visibility5);
                return;
            }
            case 1: {
                final OrderSureActivity orderSureActivity3 = (OrderSureActivity) this.target;
                int visibility4;
                // The rule is the same as in case 0: checking product_dataPlate_yes sets GONE, and
                // any other id, such as a no button, sets VISIBLE.
                if (n == R.id.product_dataPlate_yes) {
                    visibility4 = View.GONE;
                } else {
                    visibility4 = View.VISIBLE;
                }
                orderSureActivity3.productDataPlateLin.setVisibility(visibility4);
                return;
            }
            case 2: {
                final OrderSureActivity orderSureActivity4 = (OrderSureActivity) this.target;
                int visibility3;
                if (n == R.id.product_pack_yes) {
                    visibility3 = View.GONE;
                } else {
                    visibility3 = View.VISIBLE;
                }
                orderSureActivity4.productPackLin.setVisibility(visibility3);
                return;
            }
            case 3: {
                final OrderSureActivity orderSureActivity5 = (OrderSureActivity) this.target;
                int visibility2;
                if (n == R.id.product_rust_yes) {
                    visibility2 = View.GONE;
                } else {
                    visibility2 = View.VISIBLE;
                }
                orderSureActivity5.productRustLin.setVisibility(visibility2);
                return;
            }
            case 4: {
                final OrderSureActivity orderSureActivity6 = (OrderSureActivity) this.target;
                int visibility;
                if (n == R.id.product_safe_yes) {
                    visibility = View.GONE;
                } else {
                    visibility = View.VISIBLE;
                }
                orderSureActivity6.productSafeLin.setVisibility(visibility);
                return;
            }
            default: {
                final DriverPayActivity driverPayActivity = (DriverPayActivity) this.target;
                switch (n) {
                    // Checking radioButton resets selectedPayType to -1, restores the radioBtn1
                    // label and calls switchFragment(1, 0). radioButton2 passes the arguments
                    // reversed and leaves selectedPayType as it is.
                    case R.id.radioButton: {
                        driverPayActivity.selectedPayType = -1;
                        driverPayActivity.selectedPayType = -1;
                        driverPayActivity.radioBtn1.setText("钱包");
                        driverPayActivity.switchFragment(1, 0);
                        break;
                    }
                    case R.id.radioButton2: {
                        driverPayActivity.switchFragment(0, 1);
                        break;
                    }
                    // Other ids, including the -1 that RadioGroup passes when the check is
                    // cleared, are ignored.
                    default:
                        break;
                }
                return;
            }
        }
    }
}
