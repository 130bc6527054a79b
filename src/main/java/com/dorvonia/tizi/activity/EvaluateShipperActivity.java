/*
 * Screen for rating a shipper: the user picks stars and writes text. The submit button posts the
 * waybill number, the stored phone number, the star value and the text to the evaluate-shipper
 * URL. The rating listener keeps the rating field current, and the submit handler reads it at
 * click time. dispatchTouchEvent also hides the soft keyboard when a press lands outside the
 * focused EditText.
 */
package com.dorvonia.tizi.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.keyboard.KeyboardUtils;

import java.util.HashMap;

public class EvaluateShipperActivity extends BaseActivity{
    public TextView titleView;
    public RatingBar ratingBar;
    public EditText contentEditText;
    public Button submitButton;
    /**
     * Last value reported by the rating bar listener; it stays 0 if the user never touches the bar
     * and is then posted as "0.0".
     */
    public float rating;
    /**
     * Stays empty unless the launching intent carries a wayBillNumber extra, and submit posts
     * whatever value it holds.
     */
    public String waybillNumber="";

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, and super is called either way so the touch still
        // reaches its target view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // 判断点击位置是否在编辑框之外，若是则隐藏键盘
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // getLocationOnScreen gives screen coordinates, matching getRawX and getRawY. Example: an
        // EditText at left 100 with width 200 spans x 100 to 300, so a press at x 350 returns true
        // and a press at x 150 returns false. The comparisons are strict, so a press exactly on an
        // edge counts as outside. A focused view that is not an EditText, or null, returns false.
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationOnScreen(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_shipper;
    }

    @Override
    public void initView() {
        titleView= findViewById(R.id.tv_title);
        ratingBar= findViewById(R.id.ratingBar);
        contentEditText= findViewById(R.id.editTextTextMultiLine);
        submitButton= findViewById(R.id.btn_submit);
        titleView.setText("评价货主");
        if (getIntent().hasExtra("wayBillNumber")){
            waybillNumber=getIntent().getStringExtra("wayBillNumber");
        }


        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                rating=v;
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = EditTextTrimUtil.getTrimmedText(contentEditText);
                SharedFileUtil sharedFileUtil = new SharedFileUtil(EvaluateShipperActivity.this);
                // The evaluator is identified by the phone number saved under phoneNumber,
                // defaulting to an empty string.
                String s1 = sharedFileUtil.getData("phoneNumber", "");
                HashMap<String, String> map = new HashMap<>();
                map.put("waybillNumber",waybillNumber);
                map.put("evaluateBy",s1);
                // String.valueOf of the float, so three stars is sent as "3.0".
                map.put("evaluateLevel",String.valueOf(rating));
                map.put("evaluateContent",s);
                XutilsHttp.getInstance().post(EvaluateShipperActivity.this, URL.getInstance().EVALUATE_SHIPPER,map,new EvaluateShipperCallBack(EvaluateShipperActivity.this));
            }
        });
    }
}
