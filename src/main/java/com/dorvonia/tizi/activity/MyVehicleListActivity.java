/*
 * Shows the cars returned for the stored access token as a paged, pull-to-refresh list, and opens
 * a per-car screen when one is tapped. initView wires the list, adapter and refresh layout, then
 * starts a refresh. The refresh and load-more listeners set pageNum and call loadCarList, which
 * sends it with the token and page size to the car-list endpoint. pageNum is the only paging
 * state, shared between the listeners and loadCarList, so it must be set before each request is
 * built. Which screen a tap opens depends on the ENTERFLAG extra held in enterFlag.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import java.util.HashMap;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

public class MyVehicleListActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.my_vehicle_list)
    public RecyclerView myVehicleList;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    public LinearLayoutManager layoutManager;
    public MultiTypeAdapter vehicleAdapter;
    /**
     * Page to request next, where 1 is the first page. Refresh resets it and load-more increments
     * it before each request, so after a refresh and two load-mores it is 3.
     */
    public int pageNum = 1;
    /**
     * initView replaces this empty default with the ENTERFLAG extra, which may be null; the click
     * handler treats null and empty alike.
     */
    public String enterFlag = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields by looking them up under the window's decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vehicle_list;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.my_car);
        enterFlag = getIntent().getStringExtra("ENTERFLAG");
        vehicleAdapter = new MultiTypeAdapter(this, 9);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myVehicleList.setLayoutManager(layoutManager);
        myVehicleList.setAdapter(vehicleAdapter);

        // Footer shown while more pages load and header shown while refreshing; load-more must be
        // enabled for onLoadMore to be called.
        mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));
        mSwipeRefreshLayout.setEnableLoadmore(true);
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // A refresh always restarts from the first page.
                pageNum = 1;
                loadCarList(MyVehicleListActivity.this);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Advances before requesting, so the following page is fetched rather than the
                // current one again.
                pageNum++;
                loadCarList(MyVehicleListActivity.this);
            }
        });

        vehicleAdapter.setOnItemClickListener(new BaseViewHolderAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The cast relies on every item in this adapter being a Car.
                Car car = (Car) vehicleAdapter.getItem(position);
                String plateNumber = car.getPlateNumber();
                Intent intent = null;
                // No flag opens the vehicle integral screen and GOLOCATIONFEES opens the location
                // fees screen. Any other flag ignores the tap and returns before the still-null
                // intent is used.
                if(TextUtils.isEmpty(enterFlag)){
                    intent = new Intent(MyVehicleListActivity.this,VehicleIntegralNewActivity.class);
                }else if(enterFlag.equals("GOLOCATIONFEES")){
                    intent = new Intent(MyVehicleListActivity.this,VehicleLocationFeesActivity.class);
                }else{
                    return;
                }
                // The target screen receives the tapped car's plate number under the plateNumber
                // key.
                intent.putExtra("plateNumber",plateNumber);
                startActivity(intent);
            }
        });
        // Calls the listener's onRefresh, so the first page loads without a pull gesture.
        mSwipeRefreshLayout.startRefresh();



    }
    /**
     * Builds the GET parameters from the stored access token, the activity's current pageNum as a
     * string and the fixed page size. The response goes to a MyVehicleListCallback bound to the
     * same activity. pageNum is the only activity state it reads.
     */
    public static void loadCarList(MyVehicleListActivity activity) {
        HashMap<String, String> stringParams = new HashMap<String, String>();
        stringParams.put("accessToken", new SharedFileUtil(CarApplication.appContext).getData("accessToken",null));
        stringParams.put("pageNum",""+activity.pageNum);
        stringParams.put("pageSize", Constants.PAGE_SIZE);
        XutilsHttp.getInstance().get(activity, URL.getInstance().GET_CAR_LIST, stringParams, new MyVehicleListCallback(activity));
    }


}
