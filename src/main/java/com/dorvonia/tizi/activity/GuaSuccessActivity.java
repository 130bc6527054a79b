/*
 * Result screen that shows a title chosen from the Flag extra and closes when its button is
 * pressed. start3 puts the flag into the intent, initView picks the title, and the bound button
 * calls finish.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvonia.tizi.R;

public class GuaSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.btn)
    public Button btn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this,getWindow().getDecorView());
    }
    public static void start3(Activity activity,String Flag){
        Intent intent =new Intent(activity, GuaSuccessActivity.class);
        intent.putExtra("Flag",Flag);
        activity.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_gua_success;
    }

    @Override
    public void initView() {
        String flag = getIntent().getStringExtra("Flag");
        // TUOGUA and JIEGUA each set their own title and return early. A null, empty or any other
        // flag falls through to the default title below.
        if(!TextUtils.isEmpty(flag)){
            if (flag.equals("TUOGUA")){
                tvTitle.setText("脱挂结果");
                return;
            }else if(flag.equals("JIEGUA")){
                tvTitle.setText("接挂结果");
                return;
            }
        }
        tvTitle.setText("挂接结果");
    }


    /**
     * Called through the debounced listener that the generated binding sets on the button.
     */
    @OnClick({R.id.btn})
    public void onViewClicked() {
        finish();
    }
}
