/*
 * Detail screen for a ship-out booking that already exists. initView reads the ShipOutBean passed
 * by BookedDetailCallback and fills the text fields. The verifier and reason rows show only when
 * those values are present. The cancel button opens a confirmation dialog sized from the screen
 * width measured in initView, and the action text gets a MultiClickListener.
 */
package com.dorvonia.tizi.activity.shipout;

import android.app.Dialog;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.MultiClickListener;
import com.dorvonia.tizi.entity.ShipOutBean;
import com.dorvonia.tizi.view.AppDialog;

import java.util.ArrayList;
import java.util.List;

import app.compat.ActionListener;

/**
 * 已经预约过的出港信息
 */
public class ShipOutBookedActivity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * Screen width in pixels, set in initView and used later for the cancel dialog's width.
     */
    public int screenWidth2;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_port_name)
    public TextView tvPortName;
    @BindView(R.id.tv_yunfei)
    public TextView tvYunFei;
    @BindView(R.id.tv_plan_id)
    public TextView tvPlanId;
    @BindView(R.id.tv_yyr)
    public TextView tvYyr;
    @BindView(R.id.tv_car)
    public TextView tvCar;
    @BindView(R.id.tv_ship_name)
    public TextView tvShipName;
    @BindView(R.id.tv_accept_ship_name)
    public TextView tvAcceptShipName;
    @BindView(R.id.tv_goods_name)
    public TextView tvGoodsName;
    @BindView(R.id.tv_goods_address)
    public TextView tvGoodsAddress;
    @BindView(R.id.desc_reason)
    public TextView descReason;
    @BindView(R.id.tv_reason)
    public TextView tvReason;
    @BindView(R.id.tv_shr)
    public TextView tvShr;
    @BindView(R.id.desc_shr)
    public TextView descShr;
    @BindView(R.id.view_btm)
    public View viewBtm;
    @BindView(R.id.action)
    public TextView tvAction;
    @BindView(R.id.cancle_btn_book)
    public Button btnCancle;


    /**
     * The booking shown on this screen, taken from the intent extra.
     */
    public ShipOutBean shipOutBean;
    private List<ShipOutBean> planList = new ArrayList<>();

    public ShipOutBookedActivity() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ship_out_booked;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.ship_out_booked);
        tvAction.setText("其他计划");
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        // getMetrics fills dm with the default display's size, so widthPixels is the full display
        // width, not this view's width.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth2 = dm.widthPixels;

        // The extra must be present, because every line below reads from the bean without a null
        // check.
        shipOutBean = (ShipOutBean) getIntent().getSerializableExtra("shipOutBean");
        tvPlanId.setText(shipOutBean.getPlanId());
        tvCar.setText(shipOutBean.getVehicleNumber());
        // Driver name and phone are joined with an underscore, so name A and phone 123 give
        // "A_123".
        tvYyr.setText(shipOutBean.getDriverName() + "_" + shipOutBean.getDriverPhone());
        tvPortName.setText(shipOutBean.getPortName());
        tvYunFei.setText(shipOutBean.getPrice());
        tvShipName.setText(shipOutBean.getPshipName());
        tvAcceptShipName.setText(shipOutBean.getJshipName());
        // The goods text is the first goods name with the second in parentheses, so X and Y give
        // "X(Y)".
        tvGoodsName.setText(shipOutBean.getPgoodsName() + "(" + shipOutBean.getJgoodsName() + ")");
        tvGoodsAddress.setText(shipOutBean.getLoadPlace());
        // With no verifier, both the label and the value are GONE and take up no space.
        if (!TextUtils.isEmpty(shipOutBean.getVerifyBy())) {
            descShr.setVisibility(View.VISIBLE);
            tvShr.setVisibility(View.VISIBLE);
            tvShr.setText(shipOutBean.getVerifyBy());
        } else {
            descShr.setVisibility(View.GONE);
            tvShr.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(shipOutBean.getReason())) {
            descReason.setVisibility(View.VISIBLE);
            tvReason.setVisibility(View.VISIBLE);
            tvReason.setText(shipOutBean.getReason());
        } else {
            // Unlike the verifier row, an empty reason row is INVISIBLE, so it still keeps its
            // space in the layout.
            descReason.setVisibility(View.INVISIBLE);
            tvReason.setVisibility(View.INVISIBLE);
        }

        // viewBtm is hidden only when both reason and verifier are empty; with either one present
        // it keeps its layout state.
        if (TextUtils.isEmpty(shipOutBean.getReason()) && TextUtils.isEmpty(shipOutBean.getVerifyBy())) {
            viewBtm.setVisibility(View.GONE);
        }

        tvAction.setOnClickListener(new MultiClickListener(this));
    }


    @OnClick(R.id.cancle_btn_book)
    public void onViewClicked(View view) {
        // Only the cancel button reaches this handler, through the debouncing listener set up in
        // the ViewBinding.
        switch (view.getId()) {
            case R.id.cancle_btn_book:
                // The dialog is sized after it is created and before it is shown. Width is 80% of
                // screenWidth2, so 1080 px gives 864 after the int cast, and height wraps the
                // content.
                Dialog dialog = AppDialog.createAlertDialog(this, R.string.remind, R.string.cancel_msg,
                        new ActionListener(this));
                //设置宽高
                dialog.getWindow().setLayout((int) (screenWidth2 * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);

                dialog.show();
                break;
        }
    }
}
