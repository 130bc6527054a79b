/*
 * Shows the vehicle's loading lists in a RecyclerView. initView titles the screen, wraps
 * yundanList in a YundanAdapter, and sends a GET request for the vehicle number in
 * Constants.CAR_PLATENUMBER, handing this activity to LoadListCallBack. Tapping a row opens
 * DetailCarOrderActivity for that row's bill number. Tapping the bg overlay hides it.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.adapter.YundanAdapter;
import com.dorvonia.tizi.entity.Yundan;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**装车单列表*/
public class LoadListActivity extends BaseActivity {
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.code)
    public ImageView code;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.bg)
    public RelativeLayout bg;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    public YundanAdapter adapter;
    /**
     * The adapter is built with this list and the item click reads from it, so its contents must
     * match the rows on screen.
     */
    public List<Yundan> yundanList = new ArrayList<>();

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Binds through LoadListActivity_ViewBinding with the decor view as root. This fills the
        // @BindView fields and wires the bg click to onViewClicked.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        tvTitle.setText("我的装车单");
        adapter = new YundanAdapter(this,R.layout.item_yundan,yundanList);
        adapter.setOnItemClickListener(new BaseViewHolderAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getApplicationContext(), DetailCarOrderActivity.class);
                // Indexes yundanList by adapter position, so the list and the adapter's rows must
                // stay in step, or this picks the wrong bill or throws IndexOutOfBoundsException.
                intent.putExtra("billNumber", yundanList.get(position).getBillNumber());
                startActivity(intent);
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv.setAdapter(adapter);
        adapter.listener = new YundanAdapter.YundanClickListener() {
        };

        HashMap<String, Object> params = new HashMap<>();
        // The query carries only the plate number, so the result depends entirely on
        // CAR_PLATENUMBER holding the current vehicle.
        params.put("vehicleNumber", Constants.CAR_PLATENUMBER);
        XutilsHttp.getInstance().get(this, URL.getInstance().GETLOAD,
                params,
                new LoadListCallBack(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_list;
    }

    @OnClick(R.id.bg)
    public void onViewClicked() {
        // GONE removes the overlay from layout as well as from sight, and nothing in this class
        // shows it again.
        bg.setVisibility(View.GONE);
    }
}
