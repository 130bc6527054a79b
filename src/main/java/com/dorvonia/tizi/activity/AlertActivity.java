/*
 * Brings a message screen to the front, even over the lock screen, and shows the content extra. A
 * tap dismisses the keyguard, opens HomeActivity and closes this screen.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorvonia.tizi.R;

import org.xutils.common.util.LogUtil;

/**
 * 文件描述：弹出到最前面的提醒
 */
public class AlertActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_alert;
    }

    /**
     * Left empty because this screen finds its views in onCreate.
     */
    @Override
    public void initView() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.i("tag onCreate:启动了消息内容的activity ");
        // These flags let the window light the screen, keep it on and appear above the keyguard
        // when launched while the device is locked.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON  //保持屏幕常亮
                        | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON //打开屏幕
                        | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED //锁屏也可以显示
                        | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD //解开锁屏
        );
        setContentView(R.layout.activity_alert);
        TextView content = findViewById(R.id.content);
        // An absent or empty content extra keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("content"))) {
            content.setText(getIntent().getStringExtra("content"));
        }
        findViewById(R.id.message_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disables the keyguard before starting HomeActivity so it opens without the lock
                // screen coming back.
                KeyguardManager.KeyguardLock keyguardLock = ((KeyguardManager) getSystemService(Activity.KEYGUARD_SERVICE)).newKeyguardLock("");
                keyguardLock.disableKeyguard();
                startActivity(new Intent(AlertActivity.this, HomeActivity.class));
                finish();
            }
        });
    }
}
