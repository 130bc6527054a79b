/*
 * Screen where a driver rates a waybill's service with stars and a text comment, then submits the
 * rating. initView reads the business type and waybill number from the intent, adds an icon to the
 * comment hint, maps star counts to a satisfaction code and keeps a character counter. Clicking
 * commit requires low ratings to come with a reason of at least ten characters. evaluate then
 * builds the request map, adds the current user's details and posts it. The shared
 * satisfactionCode is written by the rating listener and read by the click handler.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.compat.MapBuilder;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.ClearEditText;

import java.util.HashMap;

import org.xutils.common.util.LogUtil;

import ai.telnovan.android.StringBuilderFactory;

public class EvolutionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_editStatus)
    public TextView tvEditStatus;
    @BindView(R.id.et_content)
    public ClearEditText etContent;
    @BindView(R.id.rating_bar)
    public RatingBar mRatingBar;
    @BindView(R.id.tv_evolution)
    public TextView tvEvolutionDesc;

    public  String waybillNo;
    public  String businessType;
    /**
     * Static, but initView sets it from the stars shown when the screen opens, so a new screen does
     * not post the code left by the previous one.
     */
    public static String  satisfactionCode = "3";
    /**
     * Reached through the generated binding's debounced listener. For codes 0 and 1 (zero to two
     * whole stars), an empty comment and a comment under ten characters are each rejected with a
     * toast. Higher ratings submit any text, including none. Example: one star with comment "bad"
     * gives code 0 and length 3, so the length toast shows and nothing is posted.
     */
    @OnClick({R.id.commit_evolution})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.commit_evolution:
                // Length is counted on the untrimmed text, so spaces count toward the ten
                // characters.
                String content = etContent.getText().toString();
                if(satisfactionCode.equals("0") || satisfactionCode.equals("1")){
                    int msg=0;
                    if(TextUtils.isEmpty(content)){
                        msg=R.string.dissatisfaction_why;
                        ToastUtil.show(this, msg);
                        return;
                    }else if(content.length()<10){
                        msg=R.string.content_length_lessthan_ten;
                        ToastUtil.show(this, msg);
                        return;
                    }
                }
                evaluate(businessType,waybillNo,content,satisfactionCode);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding against the decor view searches the whole window hierarchy for the annotated
        // IDs.
        ButterKnife.bind(this,getWindow().getDecorView());
    }


    /**
     * The extra keys here must match the ones initView reads, waybillno and businessType.
     */
    public static void start2(Activity activity, String  type, String waybillNoString){
        Intent intent =new Intent(activity,EvolutionActivity.class);
        intent.putExtra("businessType",type);
        intent.putExtra("waybillno",waybillNoString);
        activity.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_evolution;
    }

    @Override
    public void initView() {
        tvTitle.setText(getResources().getString(R.string.evaluation_title));
        waybillNo = getIntent().getStringExtra("waybillno");
        businessType = getIntent().getStringExtra("businessType");

        //给edittext 设置提示
        String s = "  ";
        SpannableString spannableString = new SpannableString(StringBuilderFactory.create(s).append(getResources().getText(R.string.dissatisfaction_hint)).toString());
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_edit);
        // ImageSpan draws with the drawable's bounds, which start empty, so without this line the
        // icon would take no space.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan,0,1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        etContent.setHint(spannableString);


        //设置ratingbar
        RatingBar.OnRatingBarChangeListener ratingListener = new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                LogUtil.d("ratingBar rating"+rating);
                // Reads the bar's current value rather than the rating argument. Whole stars map
                // as follows: 0 or 1 gives code 0, 2 gives code 1, 3 gives code 2, and 4 or more
                // gives code 3, each with its own label.
                if(mRatingBar.getRating() == 0.0) {
                    satisfactionCode = "0" ;
                    tvEvolutionDesc.setText(R.string.dis_sty);
                }else if(mRatingBar.getRating() == 1.0) {
                    satisfactionCode = "0" ;
                    tvEvolutionDesc.setText(R.string.dis_sty);
                }else if(mRatingBar.getRating() == 2.0) {
                    satisfactionCode = "1" ;
                    tvEvolutionDesc.setText(R.string.so_sty);
                }else if(mRatingBar.getRating() == 3.0){
                    satisfactionCode = "2" ;
                    tvEvolutionDesc.setText(R.string.satisfied_btn);
                }else if(mRatingBar.getRating() >= 4){
                    satisfactionCode = "3" ;
                    tvEvolutionDesc.setText(R.string.perfect);
                }

            }
        };
        mRatingBar.setOnRatingBarChangeListener(ratingListener);
        // Running the listener once by hand shows the label for the starting stars; fromUser is
        // false, and the listener does not look at it.
        ratingListener.onRatingChanged(mRatingBar, mRatingBar.getRating(), false);

        //监听输入框,显示字符数量
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the count as n/999 after each edit, and at 999 characters or more every
                // further change repeats the toast.
                tvEditStatus.setText(s.length()+"/999");
                if(s.length() >= 999){
                    ToastUtil.show(EvolutionActivity.this, "文字输入太多了，亲");
                }
            }
        });
    }

    /**
     * The parameters shadow the fields and the static code, so the values passed in from onClick
     * are the ones sent.
     */
    private void evaluate(String businessType,String waybillNo,String content,String satisfactionCode){
        HashMap<String, String> dataMap = MapBuilder.createMap("businessType", businessType,"waybillno",waybillNo );
        dataMap.put("degreeOfSatisfaction",satisfactionCode);
        dataMap.put("appraise",content);
        // Phone number, plate number and name come from the User singleton at submit time.
        dataMap.put("phoneNumber", User.getInstance().getPhoneNumber());
        dataMap.put("carno", User.getInstance().getPlateNumber());
        dataMap.put("appraiser", User.getInstance().getName());
        SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.context);
        // HttpRequestHelper is given the SharedFileUtil, the accessToken key and the map, and the
        // object it returns posts the map to COMMIT_EVOLUTION. EvolutionCallback receives the
        // business type and the same map.
        HttpRequestHelper.putDataAndGet(sharedFileUtil, "accessToken", null, dataMap, "accessToken")
                .post(this, URL.getInstance().COMMIT_EVOLUTION, dataMap, new EvolutionCallback(this, businessType, dataMap));
    }

}
