/*
 * Filing-information screen that supplies its layout id and sets its title text once the views are
 * bound.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;

/**
 * @Description:备案信息页面
 */
public class BeiAnInfoActivity extends BaseActivity {


    @BindView(R.id.ll_head)
    public LinearLayout llHead;


    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call fills tvTitle, so initView and any other code that reads it need the bind to
        // have run first.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_beian_info;
    }

    @Override
    public void initView() {
        tvTitle.setText("备案信息");
    }


}
