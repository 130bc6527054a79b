/*
 * Shows the user's cars as a paged, swipeable list backed by the shared cars list and
 * CarListAdapter. Pages of 10 are fetched from GET_CAR_LIST using the stored accessToken. onResume
 * and pull-to-refresh restart from page 1, load-more asks for the next page, and restorePage steps
 * the counter back when a request fails. A swipe menu offers delete behind a confirmation dialog,
 * and row actions open CreateCarActivity for the chosen car.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.CarListAdapter;
import com.dorvonia.tizi.compat.CommonDialog;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

/**
 * 车辆列表页面
 */
public class CarListActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.car_list)
    public SwipeMenuRecyclerView swipeRecyclerView;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;

    // 下拉刷新，上拉加载更多
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.add_car)
    public Button addCar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    public CarListAdapter carAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Backing list shared with carAdapter; it is cleared before each page-1 load, and each
     * successful page is appended to it.
     */
    public List<JSONObject> cars = new ArrayList<>();
    /**
     * Last page requested, counted from 1; raised before a load-more request and stepped back by
     * restorePage on failure.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_carlist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts paging, so the list is reloaded from page 1 whenever the screen
        // returns, for example after CreateCarActivity closes. This relies on initView having
        // already created carAdapter.
        pageNum = 1;
        cars.clear();
        carAdapter.notifyDataSetChanged();
        loadCarList(pageNum);
        //获取补录信息
        try {
            // Sent with no parameters, and the response goes to BLInfoStatusCallBack. A thrown
            // exception is only logged, so the car list request above is unaffected.
            Map msgMap = new HashMap();
            XutilsHttp.getInstance().get(CarListActivity.this, URL.getInstance().BLINFO_BTN, msgMap, new BLInfoStatusCallBack(CarListActivity.this));
        } catch (Exception e) {
            LogUtil.e("获取补录信息接口报错");
        }
    }


    @Override
    public void initView() {

        tvTitle.setText(R.string.my_car);

        carAdapter = new CarListAdapter(this, cars);
        layoutManager = new LinearLayoutManager(this);
        //设置垂直显示，也可以设置水平显示
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeRecyclerView.setLayoutManager(layoutManager);// 布局管理器。
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu swipeLeftMenu,
                                           SwipeMenu swipeRightMenu,
                                           int viewType) {
                int width = 130;
                // 1.MATCH_PARENT 自适应高度，保持和内容一样高；
                // 2.指定具体的高，比如80;
                // 3.WRAP_CONTENT，自身高度，不推荐；
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                // 添加右侧的，如果不添加，则右侧不会出现菜单。
                {
                    // Only one item is added to the right menu, so a tap on it reports menu
                    // position 0, the delete branch.
                    SwipeMenuItem deleteItem = new SwipeMenuItem(CarListActivity.this)
                            .setImage(R.mipmap.icon_delete) // 图标。
                            .setWidth(width)
                            .setHeight(height);
                    swipeRightMenu.addMenuItem(deleteItem);
                }
            }
        };

        // 设置菜单创建器。
        swipeRecyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        // 菜单监听。
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // The menu closes first, so the row returns to its normal state whether or not the
                // deletion is confirmed.
                menuBridge.closeMenu();

                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

                if (menuPosition == 0) {
                    final CommonDialog dialog = new CommonDialog(CarListActivity.this);
                    dialog.message = "请确认是否删除该车辆";
                    dialog.positiveText = "确认";
                    dialog.cancelText = "取消";
                    dialog.listener = new CommonDialog.DialogListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            // The car is identified to the server by its plateNumber, and
                            // adapterPosition is passed on to the removal callback.
                            String plate = cars.get(adapterPosition).getString("plateNumber");
                            removeCar(plate,adapterPosition);
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    };
                    dialog.show();
                } else if(menuPosition == 1){
                    cars.get(adapterPosition).getInteger("authTag");
                }
            }
        };
        carAdapter.listener = new CarListAdapter.CarListListener() {
            // Every row action opens the car in CreateCarActivity's edit mode, which reads these extras.
            @Override
            public void onBtnClick(JSONObject object) {
                editCar(object);
            }

            @Override
            public void onItemClick(JSONObject simpleCacheEntry, Integer authTag) {
                editCar(simpleCacheEntry);
            }

            @Override
            public void onEditClick(int position) {
                editCar(cars.get(position));
            }

            @Override
            public void onItemBtnClick(JSONObject object) {
                editCar(object);
            }

            private void editCar(JSONObject car) {
                Intent intent = new Intent(CarListActivity.this, CreateCarActivity.class);
                intent.putExtra("plateNumber", car.getString("plateNumber"));
                // A missing authTag or msgChangeTag is sent as -1, so the extras are always ints
                // and a null Integer is never unboxed.
                intent.putExtra("authTag", car.getInteger("authTag") == null ? -1 : car.getInteger("authTag"));
                intent.putExtra("msgChangeTag", car.getInteger("msgChangeTag") == null ? -1 : car.getInteger("msgChangeTag"));
                startActivity(intent);
            }
        };
        swipeRecyclerView.setSwipeMenuItemClickListener(mMenuItemClickListener);
        swipeRecyclerView.setAdapter(carAdapter);

        /**
         * 设置底部加载
         */
        mSwipeRefreshLayout.setBottomView(new LoadingView(this));
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(this));

        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Pre-increments the field: from page 2 the request is for page 3, and if it fails
                // restorePage returns the counter to 2.
                loadCarList(++pageNum);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Same reset as onResume: the counter goes back to 1 and the list is emptied
                // before requesting, so new rows are not appended to old ones.
                pageNum = 1;
                cars.clear();
                carAdapter.notifyDataSetChanged();
                loadCarList(pageNum);
            }
        });

    }


    @OnClick(R.id.add_car)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_car:
                // Opens CreateCarActivity with no extras, unlike editCar, which passes
                // plateNumber, authTag and msgChangeTag.
                Intent intent = new Intent(CarListActivity.this, CreateCarActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * The parameter shadows the field, so inside the callbacks pageNum is the page this request
     * asked for; the field is read only in restorePage.
     */
    public final void loadCarList(int pageNum) {
        Map map = new HashMap<>();
        // The token is read from shared storage under accessToken each time a page is requested;
        // pageSize is fixed at 10.
        map.put("accessToken", new SharedFileUtil(CarApplication.instance).getData("accessToken", null));
        map.put("pageNum", pageNum + "");
        map.put("pageSize", "10");
        XutilsHttp.getInstance().get(this, URL.getInstance().GET_CAR_LIST, map, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                JSONObject json = ResponseParser.parseWithLog("login onSuccess result:", result,
                        result);
                // Code "0" appends the rows to cars in server order, so pages accumulate. The
                // adapter is pointed at the same list before redrawing.
                if ("0".equals(json.getString("code"))) {
                    JSONArray jsonUserArr = json.getJSONArray("rows");
                    cars.addAll((List) JSON.parse(jsonUserArr.toString()));
                    carAdapter.items = cars;
                    carAdapter.notifyDataSetChanged();
                } else if ("204".equals(json.getString("code"))) { // 授权失败
                    ToastUtil.show(getApplicationContext(), R.string.login_failed);
                }
                // Any code other than "0", including 204, counts as a failed page and steps the
                // counter back.
                if (!"0".equals(json.getString("code"))) {
                    restorePage(pageNum);
                }
                // Both finishers are called because the same callback serves pull-to-refresh and
                // load-more.
                mSwipeRefreshLayout.finishRefreshing();
                mSwipeRefreshLayout.finishLoadmore();
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
                restorePage(pageNum);
                mSwipeRefreshLayout.finishRefreshing();
                mSwipeRefreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Steps back only a load-more page that is still current. For example, if page 3 fails while
     * pageNum is still 3, pageNum becomes 2 and the next load-more retries page 3. Page 1 is never
     * stepped back. If a refresh has already reset pageNum to 1, a late failure for page 3 leaves
     * it alone.
     */
    private void restorePage(int failedPage) {
        if (failedPage > 1 && pageNum == failedPage) {
            pageNum = failedPage - 1;
        }
    }

    /**
     * 删除车辆
     */
    private void removeCar(String plateNumber, final int position) {
        // The plate is the only entry put in map here; the list position and this activity go to
        // CarRemoveCallBack.
        Map<String, String> map = new HashMap<>();
        map.put("plateNumber", plateNumber);
        HttpRequestHelper.putDataAndGet(new SharedFileUtil(CarApplication.instance),
                "accessToken", null, map, "accessToken")
                .post(this, URL.getInstance().DELETE_CAR, map, new CarRemoveCallBack(this, position));
    }
}
