/*
 * Shows the about screen: the app version, a download icon loaded with Glide, and the stored route
 * mode. It also routes taps on its text entries to the update log, the update check, the crash
 * log, the filing info and two test screens. ButterKnife injects the fields in onCreate; initView
 * then reads SharedFileUtil values to fill the labels and decide whether the test entries appear.
 * Every tap lands in the single onClick, which switches on the view id.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.BeiAnInfoActivity;
import com.dorvonia.tizi.activity.testactivity.TestActivity;
import com.dorvonia.tizi.activity.testactivity.YqcdActivity;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.VersionUtils;
import com.yq.toollib.crash.CrashListActivity;

public class AboutusActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_test)
    public TextView tvTest;
    @BindView(R.id.tv_cd)
    public TextView tvCd;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.tv_versoncode)
    public TextView tvVersoncode;
    @BindView(R.id.code)
    public ImageView code;
    @BindView(R.id.tv_version_log)
    public TextView mTvUpdateLog;
    @BindView(R.id.tv_check_update)
    public TextView mTvCheckForUpdate;
    @BindView(R.id.tv_crash_log)
    public TextView mTvCrashLog;
    @BindView(R.id.tv_luxian)
    public TextView tvLuxian;
    /**
     * Device id read from SharedFileUtil in initView; the empty string here is only the fallback
     * passed to getData when nothing is stored.
     */
    public String androidId = "";
    /**
     * Route mode shown in tvLuxian, read from the RUN_MODE preference with URL.RUN_MODE as the
     * default.
     */
    public int runMode;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields and the @OnClick handler against the window's decor view
        // after the base class has run its own onCreate.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void initView() {
        tvTitle.setText("关于");
        tvVersoncode.setText(String.format("示例物流司机端%s", VersionUtils.getAppVersion(getApplicationContext())));
        Glide.with(this).load(R.mipmap.icon_download).into(code);
        SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.context);
        runMode = sharedFileUtil.getData("RUN_MODE", URL.RUN_MODE);
        // The label is 路线： followed by the number, so a runMode of 2 shows 路线：2.
        tvLuxian.setText(ai.telnovan.android.StringBuilderFactory.create("路线：").append(runMode).toString());
        // The test and cd entries become visible when the stored androidId equals one of the six
        // listed values or the testUser preference is 1; otherwise they keep their layout
        // visibility. The assignment inside the first comparison stores the id in the field before
        // the chain of equals checks reads it.
        if ((androidId = sharedFileUtil.getData("androidId", androidId)).equals("b8464c5e068ae066") ||
                androidId.equals("42a7edf6026959cb") ||
                androidId.equals("55a98d4e3e923ed7") || androidId.equals("ba3fbcaa3be2f29b") ||
                androidId.equals("69b4a8f80f4e2da3") ||
                androidId.equals("1e0ae40119b14281") ||
                new SharedFileUtil(this).getData("testUser", 0) == 1) {
            //测试环境
            tvTest.setVisibility(View.VISIBLE);
            tvCd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_version_log, R.id.tv_check_update, R.id.tv_crash_log, R.id.tv_test, R.id.tv_cd, R.id.tv_ba_info})
    @Override
    public void onClick(View view) {
        Intent intent;
        // Each case opens one screen; an id not listed matches no case and the tap does nothing.
        switch (view.getId()) {
            case R.id.tv_version_log:
                //查看版本日志
                intent = new Intent(AboutusActivity.this, UpdateLogsActivity.class);
                startActivity(intent);
                break;
            // Delegates to the base-class helper, passing the application, this activity and true.
            case R.id.tv_check_update: {
                //检查更新
                bindPushAndCheckUpdate(getApplication(), this, true);
            }
            break;
            case R.id.tv_crash_log:
                //app崩溃日志
                Intent intent1 = new Intent(getApplicationContext(), CrashListActivity.class);
                // The activity is started from the application context rather than from this
                // activity, and Android requires FLAG_ACTIVITY_NEW_TASK in that case or it throws.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(intent1);
                break;
            case R.id.tv_test:
                intent = new Intent(this, TestActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_ba_info:
                intent = new Intent(this, BeiAnInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_cd:
                intent = new Intent(AboutusActivity.this, YqcdActivity.class);
                startActivity(intent);
                break;
        }
    }
}
