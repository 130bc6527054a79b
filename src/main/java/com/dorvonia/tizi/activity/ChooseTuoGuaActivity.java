/*
 * Shows a searchable list of trailers and, once the user confirms one, sends a request to detach
 * that trailer for the customer passed in the launching intent. `initView` reads the customer,
 * builds the adapter over `guaDanList` and installs a row-click handler that opens a confirm
 * dialog. The search handler clears that same list, checks the input and issues a GET to
 * `TRAILER_LIST`, with `TuoGuaListCallback` receiving the activity. Confirming in the dialog calls
 * `getTuoGuaData`, which posts to `TRAILER_OUT` with `TuoGuaCallback`.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.bean.GuaDanBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import app.compat.HttpParamsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseTuoGuaActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.good_name)
    public EditText goodName;
    @BindView(R.id.search)
    public TextView search;
    /**
     * Rows shown by the adapter; a click position from the adapter is looked up here, both for the
     * dialog text and for the detach request.
     */
    public List<GuaDanBean> guaDanList = new ArrayList<>();
    public MultiTypeAdapter adapter;

    /**
     * Read from the "customer" intent extra in `initView` and sent unchanged in the detach
     * request; it is null when the extra is absent.
     */
    public String customer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the `@BindView` fields and attaches the search click handler through
        // `ChooseTuoGuaActivity_ViewBinding`.
        ButterKnife.bind(this,getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_tuo_gua;
    }

    @Override
    public void initView() {
        tvTitle.setText("销售脱挂");
        customer = getIntent().getStringExtra("customer");
        adapter = new MultiTypeAdapter(getApplicationContext(), R.layout.item_tuo_gua,guaDanList,3);
        // A row tap only opens a confirm dialog; nothing is sent until the user presses the sure
        // button.
        adapter.setOnItemClickListener(new BaseViewHolderAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                RxDialogSureCancel dialog = new RxDialogSureCancel(ChooseTuoGuaActivity.this);
                dialog.getTitleView().setVisibility(View.VISIBLE);
                dialog.setTitle("提示");
                dialog.getTitleView().setTextSize(20);
                dialog.getTitleView().setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.font));
                dialog.setContent("你确定选择"+guaDanList.get(position).getTrailerNumber()+"脱挂吗？");
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog is dismissed before the request starts, so it does not stay
                        // on screen while the network call runs.
                        dialog.dismiss();
                        getTuoGuaData(guaDanList.get(position).getTrailerNumber());
                    }
                });
                dialog.show();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);

    }

    /**
     * Reads the access token from shared storage (null when none is stored) and puts the customer
     * into the map. `withParams` adds the plate number from `Constants` and the chosen trailer
     * number, then posts the map as JSON to `TRAILER_OUT` with `TuoGuaCallback` handling the
     * reply.
     */
    private void getTuoGuaData(String trailerNumber) {
        String accessToken = new SharedFileUtil(CarApplication.context).getData("accessToken", null);
        HashMap<String, String> map = new HashMap<>();
        map.put("customer",customer);
        HttpParamsHelper.withParams(map, "plateNumber", Constants.CAR_PLATENUMBER, "trailerNumber", trailerNumber).upLoadJson(this, URL.getInstance().TRAILER_OUT, map, accessToken, new TuoGuaCallback(this));
    }

    @OnClick(R.id.search)
    public void onViewClicked() {
        // The old results are cleared before validation, so a rejected search still leaves an
        // empty list.
        guaDanList.clear();
        adapter.notifyDataSetChanged();
        // Empty input skips the length check and searches with an empty trailerNumber. Non-empty
        // input must be at least 3 characters after trimming: " ab " trims to "ab" (length 2),
        // shows the toast and sends nothing.
        if (!TextUtils.isEmpty(goodName.getText().toString())) {
            if (goodName.getText().toString().trim().length() < 3) {
                ToastUtil.show(this,"请至少输入3位车号");
                return;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        // The untrimmed text is sent, so surrounding spaces reach the server.
        map.put("trailerNumber", goodName.getText().toString());
        XutilsHttp.getInstance().get(this, URL.getInstance().TRAILER_LIST, map, new TuoGuaListCallback(this));
    }
}
