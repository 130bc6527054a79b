/*
 * Reuses the shared recharge layout for a plate-based recharge: it hides the rows that do not
 * apply, relabels the type picker as the plate picker and asks for the owner's car list, whose
 * reply goes to VehicleListCallback. The amount field and the picker keep two string fields
 * current, so the click listeners can read the input without querying the views.
 */
package com.dorvonia.tizi.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

/**
 * Recharge of a vehicle's terminal ("接口") service fee: pick one of the owner's plates, enter the
 * amount, confirm, and pay through UnionPay (RECHARGE_INTERFACE).
 */
public class InterfaceRechargeActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public Spinner chargeType;
    public EditText payAmount;
    /**
     * Empty until the user types, then replaced on every edit by the trimmed text, e.g. " 50 " is
     * stored as "50".
     */
    public String selectedChargeAmount = "";
    /**
     * Holds the picked entry as text through String.valueOf, so a null item becomes "null"; it
     * resets to "" when nothing is selected.
     */
    public String selectedChargeType = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        chargeType = findViewById(R.id.charge_type);
        payAmount = findViewById(R.id.pay_amount);
        // The parent row of each id is hidden rather than the view itself, so a label and its
        // input disappear together.
        for (int id : new int[]{R.id.driver_name, R.id.driver_phone, R.id.name, R.id.id_num,
                R.id.phone, R.id.card_type, R.id.remark}) {
            ((View) findViewById(id).getParent()).setVisibility(View.GONE);
        }
        ((TextView) findViewById(R.id.charge_type_label)).setText("车牌号");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // Both buttons share one listener class; 0 selects the history behaviour and 1 the payment
        // behaviour.
        findViewById(R.id.history).setOnClickListener(new RechargeClickListener(this, 0));
        findViewById(R.id.pay_btn).setOnClickListener(new RechargeClickListener(this, 1));
        payAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectedChargeAmount = s.toString().trim();
            }
        });
        chargeType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedChargeType = String.valueOf(parent.getItemAtPosition(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedChargeType = "";
            }
        });
        HashMap<String, Object> params = new HashMap<>();
        // The car list request carries only the access token held by the base activity.
        params.put("accessToken", accessToken);
        XutilsHttp.getInstance().get(this, URL.getInstance().GET_CAR_LIST, params, new VehicleListCallback(this));
    }
}
