/*
 * Shows the details of one bill, identified by billNumber. initView reads that number from the
 * launching intent, sets up a vertical list backed by the orders list, and requests the bill
 * through CarOrderDetailCallback. Scrolling the outer view is copied into the inner scroll view of
 * each list row, so the rows move together. Both click targets act on the first entry of orders
 * and open another screen, and they do nothing while orders is empty.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.DetailOrderAdapter;
import com.dorvonia.tizi.entity.DetailOrder;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailCarOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.order_num)
    public TextView orderNum;
    @BindView(R.id.customer_name)
    public TextView customerName;
    @BindView(R.id.order_address)
    public TextView orderAddress;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.telephone)
    public TextView telephone;
    @BindView(R.id.date)
    public TextView date;
    @BindView(R.id.type)
    public TextView type;
    @BindView(R.id.old_type)
    public TextView oldType;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    @BindView(R.id.rv)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.chehao)
    public TextView chehao;
    @BindView(R.id.siji_telephone)
    public TextView sijiTelephone;
    @BindView(R.id.yunshudanwei)
    public TextView yunshudanwei;
    @BindView(R.id.scroll)
    public ObservableScrollView scroll;
    /**
     * Taken from the intent extra billNumber in initView. It is null if the launcher did not
     * supply it, and it is sent as-is in the request.
     */
    public String billNumber;
    public DetailOrderAdapter adapter;
    /**
     * The same list instance is given to the adapter, so the adapter and onViewClicked both see
     * whatever it holds. It starts empty.
     */
    public List<DetailOrder> orders = new ArrayList<>();

    @Override
    public void initView() {
        tvTitle.setText("装车单详情");
        Intent data = getIntent();
        billNumber = data.getStringExtra("billNumber");
        adapter = new DetailOrderAdapter(getApplicationContext(), R.layout.item_detial_order, orders);
        LinearLayoutManager ll = new LinearLayoutManager(getApplicationContext());
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(ll);
        recyclerView.setAdapter(adapter);
        //设置滑动监听
        scroll.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                for (int i = 0; i < orders.size(); i++) {
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
                    ObservableScrollView sc = holder.itemView.findViewById(R.id.scroll);
                    sc.scrollTo(x, y);
                }
            }
        });
        // The adapter keeps this callback in its listener field. The callback holds a strong
        // reference to this activity.
        adapter.listener = new ScrollCallback(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("billNumber", billNumber);
        // The reply goes to CarOrderDetailCallback. Nothing in this class adds to orders, so the
        // click handlers stay inert until something fills that list.
        XutilsHttp.getInstance().get(DetailCarOrderActivity.this, URL.getInstance().SALE_LOAD_DETAIL, params, new CarOrderDetailCallback(DetailCarOrderActivity.this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_car_order;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Both ids share this handler. The switch picks the destination, and default returns early so
     * startActivity never receives a null intent.
     */
    @OnClick({R.id.btn_sure, R.id.order_num})
    public void onViewClicked(View view) {
        Intent intent = null;
        DetailOrder mDetailOrder = null;
        switch (view.getId()) {
            // Opens LoadingProcessActivity for the first order only. The extras use the camelCase
            // keys billNumber and waybillNumber.
            case R.id.order_num:
                if (orders.size() == 0) {
                    return;
                }
                mDetailOrder = orders.get(0);
                intent = new Intent(DetailCarOrderActivity.this, LoadingProcessActivity.class);
                intent.putExtra("billNumber", mDetailOrder.getBillNumber());
                intent.putExtra("waybillNumber", mDetailOrder.getWaybillNumber());
                break;
            // Opens OrderSureActivity with the different keys bill_number and waybill_number, so
            // the receiving screen must read those exact names.
            case R.id.btn_sure:
                if (orders.size() == 0) {
                    return;
                }
                mDetailOrder = orders.get(0);
                intent = new Intent(DetailCarOrderActivity.this, OrderSureActivity.class);
                intent.putExtra("bill_number", mDetailOrder.getBillNumber());
                intent.putExtra("waybill_number", mDetailOrder.getWaybillNumber());
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /** Lets a row's scroll reach this screen, so the header and the other rows follow it. */
    public static class ScrollCallback implements DetailOrderAdapter.OnDetailScrollListener {
        /**
         * Held strongly for as long as the adapter's listener field points at this callback.
         */
        public final DetailCarOrderActivity activity;

        public ScrollCallback(DetailCarOrderActivity activity) {
            this.activity = activity;
        }
    }
}
