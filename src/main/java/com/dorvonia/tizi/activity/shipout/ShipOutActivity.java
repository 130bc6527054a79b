/*
 * Screen listing ship-out plans for one port at a time. initView asks for the port names.
 * PortNameCallback fills shipNameSpinner and starts the first plan request, and PortPlanCallback
 * writes each result into the public planList, adapter and refresh layout. Pull-to-refresh,
 * load-more and spinner selection all request again through loadPortPlans. They use the current
 * portName and page, which are fields shared with those callbacks.
 */
package com.dorvonia.tizi.activity.shipout;

import com.dorvonia.tizi.adapter.PlanAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.entity.ShipOutBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.dorvonia.tizi.view.spinner.OnSpinnerItemSelectedListener;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

import org.xutils.common.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 出港计划信息需要加载两次，第一次加载所有的港口，第二次加载第一个港口的出港计划信息
 */
public class ShipOutActivity extends BaseActivity {
    /**
     * The first page number. PortPlanCallback compares against it to decide whether to end a
     * refresh or a load-more.
     */
    public static final int START_PAGE = 0;

    public PlanAdapter adapter;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * 当前正在显示的港口名
     */
    public String portName;
    @BindView(R.id.ship_name_spinner)
    public NiceSpinner shipNameSpinner;

    /**
     * 所有的港口名字
     */
    public List<String> portNames = new ArrayList<>();
    /**
     * 出港计划列表
     */
    public List<ShipOutBean> planList = new ArrayList<>();
    /**
     * 页面号，第几页
     */
    public int page = START_PAGE;


    public ShipOutActivity() {
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.ship_out);
        // The adapter starts on the empty planList; PortPlanCallback later replaces its data with
        // each parsed page.
        adapter = new PlanAdapter(this, planList);
        rv.setAdapter(adapter);
        // Book clicks from the rows go to BookClickHandler, which keeps a reference to this
        // activity.
        adapter.bookClickListener = new BookClickHandler(this);
        adapter.onItemClickListener = new PlanAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        };
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        //加载所有的港口
        XutilsHttp.getInstance().get(this, URL.getInstance().GET_PORT_NAME, null,
                new PortNameCallback(ShipOutActivity.this));
        // Load-more uses a LoadingView footer and pull-to-refresh uses a ProgressLayout header.
        mSwipeRefreshLayout.setBottomView(new LoadingView(this));
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(this));
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // More pages are asked for only when more than 10 rows are shown. With exactly 10,
                // load-more ends at once with the no-more toast. page goes up before the call, so
                // after page 0 holds 11 rows the next request asks for page 1.
                if (planList.size() > 10) {
                    page++;
                    loadPortPlans(ShipOutActivity.this, portName, page);
                } else {
                    mSwipeRefreshLayout.finishLoadmore();
                    ToastUtil.show(ShipOutActivity.this, R.string.no_more);
                }
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The page is reset and the list emptied before the request, so the list stays
                // blank until PortPlanCallback fills it again.
                page = START_PAGE;
                planList.clear();
                adapter.notifyDataSetChanged();
                loadPortPlans(ShipOutActivity.this, portName, page);
            }
        });
        //当自选项发生变化的时候重新加载出港计划
        shipNameSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                // The selected item's text becomes the port that every later refresh and load-more
                // uses.
                portName = parent.getSelectedItem().toString();
                LogUtil.d("portName:" + portName);
                //给定初始页码
                page = START_PAGE;
                // The page goes back to START_PAGE but planList is not cleared here; the reply
                // replaces it.
                loadPortPlans(ShipOutActivity.this, portName, page);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ship_out;
    }

    /**
     * Builds the GET parameters for one page of plans and tags the callback with that same page.
     * start carries the page number as text, so page 2 is sent as "2".
     */
    public static void loadPortPlans(ShipOutActivity activity, String portName, int page) {
        HashMap<String, Object> params = new HashMap<>();
        SharedFileUtil spfUtil = new SharedFileUtil(CarApplication.context);
        params.put("accessToken", spfUtil.getData("accessToken", null));
        params.put("portName", portName);
        params.put("start", "" + page);
        XutilsHttp.getInstance().get(activity, URL.getInstance().GET_PORT_PLAN, params,
                new PortPlanCallback(activity, page));

    }

    /** The plan rows' book button: ActionClickListener books through this activity. */
    public static final class BookClickHandler implements PlanAdapter.OnBookClickListener {
        public final ShipOutActivity activity;

        public BookClickHandler(ShipOutActivity activity) {
            this.activity = activity;
        }
    }
}
