/*
 * Test screen that fires requests and shows what comes back. initView wires a clear button, two
 * TestClickListener buttons (codes 1 and 2) and two radio groups that set jmEnabled and
 * postMethod. The static handleResponse takes the activity, parses the JSON reply and, when code
 * is 0, writes data into tvResult, decrypting it with AES first when jmEnabled is set. Views are
 * bound in onCreate after super.onCreate.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.util.AESEncryptionUtils;
import com.dorvonia.tizi.view.ClearEditText;

import org.xutils.common.util.LogUtil;

public class TestActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.edt_ip)
    public ClearEditText edtIp;

    @BindView(R.id.tv_result)
    public ClearEditText tvResult;
    @BindView(R.id.btn_clear)
    public Button btnClear;
    @BindView(R.id.msg_send_btn)
    public Button btnSendMsg;
    @BindView(R.id.btn_request)
    public Button btnRequest;

    //加密返回选择
    @BindView(R.id.rg_jmf)
    public RadioGroup rgJmf;

    @BindView(R.id.rb_jm)
    public RadioButton rbJm;
    @BindView(R.id.rb_no)
    public RadioButton rbNo;


    @BindView(R.id.rg_method)
    public RadioGroup rgMethod;
    @BindView(R.id.rb_post)
    public RadioButton rbPost;
    @BindView(R.id.rb_get)
    public RadioButton rbGet;


    /**
     * jmEnabled decides whether handleResponse decrypts; postMethod is set from rgMethod but not
     * read in this class.
     */
    public boolean jmEnabled = false;  //false不加密  true加密
    public boolean postMethod = true;  //是否时post方法

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding against the decor view fills every @BindView field from the inflated layout; a
        // missing id throws here.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initView() {
        tvTitle.setText("测试页面V2");

        //清空数据
        btnClear.setOnClickListener(view -> {
            tvResult.setText("");
        });
        // The integer argument lets TestClickListener tell the send-message button (1) from the
        // request button (2).
        btnSendMsg.setOnClickListener(new TestClickListener(this, 1));

        btnRequest.setOnClickListener(new TestClickListener(this, 2));

        rgJmf.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the ids of rbJm and rbNo change the flag; any other checked id leaves it as
                // it was, starting from false.
                if(checkedId== rbJm.getId()){
                    jmEnabled=true;
                }else if (checkedId == rbNo.getId()){
                    jmEnabled=false;
                }
            }
        });
        rgMethod.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same pattern as above: rbPost sets true, rbGet sets false, anything else is
                // ignored.
                if(checkedId== rbPost.getId()){
                    postMethod=true;
                }else if (checkedId == rbGet.getId()){
                    postMethod=false;
                }
            }
        });
    }

    /**
     * Value of the reply's code field that counts as success.
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * Does nothing when isError is true or responseString is null; a string that is not JSON makes
     * JSON.parseObject throw.
     */
    public static void handleResponse(TestActivity activity, boolean isError, String responseString) {
        if (!isError && responseString != null) {
            JSONObject jsonObject = JSON.parseObject(responseString);
            String msg = jsonObject.getString("msg");
            Integer code = jsonObject.getInteger("code");
            // code is boxed, so the null check runs first to avoid an unboxing
            // NullPointerException when the key is absent. For example, {"code":0,"data":"x"}
            // shows x, while {"code":1} leaves tvResult unchanged.
            if(code != null && code == SUCCESS_CODE){
                String bz = jsonObject.getString("bz");
                String data = jsonObject.getString("data");
                    activity.tvResult.setTextColor(activity.getResources().getColor(R.color.font));
                if(activity.jmEnabled){
                    // The IV and key come from static fields of AESEncryptionUtils, so every reply
                    // is decrypted with the same pair.
                    AESEncryptionUtils aesEncryptionUtils = new AESEncryptionUtils(AESEncryptionUtils.list_iv,AESEncryptionUtils.list_key);
                    String jmData;
                    try {
                        jmData = aesEncryptionUtils.decrypt(data);
                    } catch (Exception e) {
                        // A decrypt failure is rethrown unchecked and propagates out of
                        // handleResponse to its caller, so tvResult is not updated.
                        throw new RuntimeException(e);
                    }
                    activity.tvResult.setText("解密结果："+jmData);
                    LogUtil.d("jm data:"+jmData);
                }else{
                    activity.tvResult.setText("不加密的结果："+data);
                }
            }

        }

    }
}
