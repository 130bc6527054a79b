/*
 * Shows a credit QR code for one waybill. initView reads the waybill number, amount and credit
 * code from the launching intent's extras. It shows the amount masked and highlighted in the
 * description. It then encodes the stored access token, the current user's details, the waybill,
 * the unmasked amount and the code into a QR bitmap.
 */
package com.dorvonia.tizi.activity.shouxin;

import ai.telnovan.android.StringBuilderFactory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.tamsiree.rxkit.RxImageTool;

import androidx.core.content.ContextCompat;
import qrcode.QrCodeUtil;

public class ShouXinCodeActivity extends BaseActivity {
    public static final int initialFlag=0;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_qrcode)
    public ImageView qrCode;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;


    /**
     * Filled from intent extras in initView; once that runs, shouxinMoney holds the masked amount,
     * not the value that was passed in.
     */
    public String waybillNum,shouxinMoney, shouxinCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shouxin_code;
    }


    @Override
    public void initView() {
        tvTitle.setText("授信二维码");
        //载入Accesstoken
        String accessToken = "";
        SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.context);
        // If this returns null, the builder below appends the four characters null in the token's
        // place.
        accessToken = sharedFileUtil.getData("accessToken", null);

        Intent intent = getIntent();
        waybillNum = intent.getStringExtra("waybillNum");
        shouxinMoney = intent.getStringExtra("shouxinMoney");
        shouxinCode = intent.getStringExtra("shouxinCode");
        // The raw amount is copied before masking because the QR content needs the real figure,
        // while the label shows only the masked one.
        String rawMoney = shouxinMoney;
        shouxinMoney = com.dorvonia.tizi.util.SysApp.replaceWithAsterisk(shouxinMoney, 1, 1);
        String desctext = StringBuilderFactory.create("授信额度:").append(shouxinMoney).toString();
        SpannableString spannable = new SpannableString(desctext);
        // Both spans start one past the first ':' in desctext and run to its end, so only the
        // amount after the label is coloured and sized; AbsoluteSizeSpan(60) means 60 pixels.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), desctext.indexOf(":") + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
//设置字体大小
        spannable.setSpan(new AbsoluteSizeSpan(60), desctext.indexOf(":") + 1, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDesc.setText(spannable);

        // Keeps the text after the first ':' in the unmasked amount, e.g. "x:500" gives "500". With no
        // ':' indexOf returns -1, so the start is 0 and the whole string is kept.
        String endMoney = rawMoney.substring(rawMoney.indexOf(":")+1,rawMoney.length());
        // Fields are joined in a fixed order: sx, token, name, ID card, phone, waybill, amount,
        // code. For example, waybill W1, amount 500 and code C9 end the string with W1,500,C9.
        String content = new StringBuilder().append("sx,").append(accessToken).append(",")
                .append(User.getInstance().getName()).append(",")
                .append(User.getInstance().getIdCard()).append(",")
                .append(User.getInstance().getPhoneNumber()).append(",")
                .append(waybillNum).append(",")
                .append(endMoney).append(",")
                .append(shouxinCode)
                .toString();
        // The size argument is 50 dp converted to pixels for this device.
        Bitmap qrImage = QrCodeUtil.createBitmap(content, RxImageTool.dip2px(50));
        qrCode.setImageBitmap(qrImage);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
