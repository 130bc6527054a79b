/*
 * Lets the user pick up to seven business directions (Location entries) from a paged, searchable
 * list fetched from BUSINESS_DIRECTION, and returns them to the caller. onCreate seeds
 * chosenLocations from the chooseList extra and builds three fixed Locations. It then wires the
 * row click handler that enforces the choice rules, and sets up pull-to-refresh and load-more,
 * which both go through loadPage. loadPage appends each fetched page to locations, the list the
 * adapter shows, and checks rows already chosen by id. The submit click ends the activity with
 * chooseList set to chosenLocations.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.bean.Location;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tamsiree.rxui.view.dialog.RxDialogSure;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class CarryDirectionActivity3 extends BaseActivity {


    @BindView(R.id.image_main)
    public ImageView imageMain;
    @BindView(R.id.submit)
    public TextView submit;
    @BindView(R.id.carrier_direction_list)
    public RecyclerView rv;
    @BindView(R.id.good_name)
    public EditText goodName;
    @BindView(R.id.search)
    public TextView search;
    @BindView(R.id.refreshLayout)
    public TwinklingRefreshLayout mSwipeRefreshLayout;

    /**
     * Search text sent as directionName; null or empty means no filter. It is set by the search
     * click and cleared by pull-to-refresh.
     */
    public String keyword;

    /**
     * Rows shown by the adapter. Pages are appended in order, and the list is cleared only by
     * refresh and search.
     */
    public List<Location> locations = new ArrayList<>();
    public MultiTypeAdapter adapter;
    /**
     * Page last requested, starting at 1. Load-more increments it before its request, and refresh
     * and search reset it to 1.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * Current picks, returned on submit. Entries may be the row objects themselves or separate
     * objects from the intent or from defaultLocations, which is why lookups compare ids, not
     * references.
     */
    public List<Location> chosenLocations = new ArrayList<>();

    /**
     * The three fixed locations, filled in onCreate. They share province and city codes and differ
     * only in county code.
     */
    public List<Location> defaultLocations =new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // rv and mSwipeRefreshLayout are used right after super.onCreate, so the views must
        // already be bound when it returns.
        super.onCreate(savedInstanceState);
        Location location1 = new Location();
        location1.setId("24e31388f34711ea844eb02628ee27ce");
        location1.setProvinceCode("9d6d7dc5-00fd-1000-e000-07b7c0a8100d818DCAFB");
        location1.setCityCode("jUcAAAAGwGoMXda2");
        location1.setCountyCode("jUcAAAKm2AGFnT1/");
        location1.setDirectionName("河北省保定市安新县");
        location1.setCheck(false);

        Location location2 = new Location();
        location2.setId("18e8070cb6c611eab908b02628ee27ce");
        location2.setProvinceCode("9d6d7dc5-00fd-1000-e000-07b7c0a8100d818DCAFB");
        location2.setCityCode("jUcAAAAGwGoMXda2");
        location2.setCountyCode("jUcAAAKm2BCFnT1/");
        location2.setDirectionName("河北省保定市容城县");
        location2.setCheck(false);

        Location location3 = new Location();
        location3.setId("18f6e724b6c611eab908b02628ee27ce");
        location3.setProvinceCode("9d6d7dc5-00fd-1000-e000-07b7c0a8100d818DCAFB");
        location3.setCityCode("jUcAAAAGwGoMXda2");
        location3.setCountyCode("jUcAAAKm2BWFnT1/");
        location3.setDirectionName("河北省保定市雄县");
        location3.setCheck(false);

        defaultLocations.add(location1);
        defaultLocations.add(location2);
        defaultLocations.add(location3);

        // The extra is cast unchecked to List<Location>. Its entries are copied into
        // chosenLocations, so the caller's list object itself is not changed here.
        if (getIntent().getSerializableExtra("chooseList")!=null){
            List<Location> locationList = (List<Location>) getIntent().getSerializableExtra("chooseList");
            chosenLocations.addAll(locationList);

        }


        adapter = new MultiTypeAdapter(this, R.layout.carrier_direction_item, locations, 7);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseViewHolderAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A click first passes the conflict check, then the seven-pick limit; either can
                // return early with a toast. After that it goes to either the fixed-group handling
                // or the plain toggle.
                Location location = locations.get(position);
                LogUtil.d("CarryDirection" + location.toString());
                // Compares the clicked row with each chosen entry that has a different name but
                // the same province code. A name ending in 省 on either side conflicts. Otherwise,
                // a clicked entry with a county code conflicts with a chosen entry of the same
                // county code. A clicked entry without one conflicts with a same-city entry when
                // either name ends in 市. Example: with 河北省 chosen, clicking 河北省保定市雄县 stops at the
                // first toast. Same-named entries are skipped, so unchecking a chosen row is never
                // blocked here.
                for (int i = 0; i < chosenLocations.size(); i++) {
                    Location location1 = chosenLocations.get(i);
                    if (!location1.getDirectionName().equals(location.getDirectionName())) {
                        if (location1.getProvinceCode().equals(location.getProvinceCode())) {
                            if (location1.getDirectionName().endsWith("省") || location.getDirectionName().endsWith("省")) {
                                ToastUtil.show(getApplicationContext(), "选择省份有冲突");
                                return;
                            } else {
                                if (!TextUtils.isEmpty(location.getCountyCode())) {
                                    if (location.getCountyCode().equals(location1.getCountyCode())) {
                                        ToastUtil.show(getApplicationContext(), "选择县级有冲突");
                                        return;
                                    }
                                } else {
                                    if (location1.getCityCode().equals(location.getCityCode())) {
                                        if (location1.getDirectionName().endsWith("市") || location.getDirectionName().endsWith("市")) {
                                            ToastUtil.show(getApplicationContext(), "选择市级有冲突");
                                            return;
                                        }
                                    }
                                }
                            }

                        }

                    }

                }

                // At seven picks only rows already chosen (matched by id) get through, so
                // unchecking still works while an eighth pick is refused.
                if (chosenLocations.size()==7){
                    boolean isExits =false;
                    for (int j = 0; j < chosenLocations.size(); j++) {
                        Location location1 = chosenLocations.get(j);
                        if (location1.getId().equals(location.getId())){
                            isExits=true;
                            break;
                        }
                    }
                    if (!isExits){
                        ToastUtil.show(getApplicationContext(),"最多只能选择7个");
                        return;
                    }
                }



                // Clicking any of the three fixed ids acts on the whole group. With nothing
                // chosen, all three are added. With the three fixed ones chosen, the chosen list is
                // cleared and their rows are unchecked.
                // Otherwise a dialog explains the rule and nothing changes.
                if (location.getId().equals("24e31388f34711ea844eb02628ee27ce")||location.getId().equals("18e8070cb6c611eab908b02628ee27ce")||
                        location.getId().equals("18f6e724b6c611eab908b02628ee27ce")){
                    // The dialog is built on every click of a fixed row but shown only in the last
                    // branch.
                    RxDialogSure rxDialogSure =new RxDialogSure(CarryDirectionActivity3.this,true,null);
                    if (chosenLocations.isEmpty()){
                        // Only the clicked row's flag flips here, while all three fixed entries go
                        // into chosenLocations.
                        locations.get(position).setCheck(!locations.get(position).isCheck());
                        chosenLocations.addAll(defaultLocations);

                        showToast("如果选择安新县、雄县、容城县，则不能选择其他！如果选择其中的县，则三个县将会全选！");

                    }else {
                        // The actual test is three picks with at least one fixed id among them;
                        // the whole group being chosen is the usual way to meet it. Three
                        // unrelated picks fail isFixedGroupChosen and reach the dialog.
                        if (chosenLocations.size()==3 && isFixedGroupChosen()){
                            chosenLocations.clear();
                            for (Location item : locations) {
                                for (Location fixed : defaultLocations) {
                                    if (fixed.getId().equals(item.getId())) {
                                        item.setCheck(false);
                                    }
                                }
                            }

                        }else {
                            rxDialogSure.setTitle("温馨提示");
                            rxDialogSure.setContent("如果选择安新县、雄县、容城县，则不能选择其他！如果选择其中的县，则三个县将会全选！");
                            rxDialogSure.setSure("确定");
                            rxDialogSure.setSureListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    rxDialogSure.dismiss();

                                }
                            });
                            rxDialogSure.show();
                        }

                    }
                }else {

                    // Any other item toggles its check flag, unless the fixed group is chosen and
                    // the item is not yet checked. It is then added to chosenLocations,
                    // or removed from it by id, to match.
                    if (isFixedGroupChosen() && !locations.get(position).isCheck()) {
                        showToast("如果选择安新县、雄县、容城县，则不能选择其他！如果选择其中的县，则三个县将会全选！");
                        return;
                    }
                    // Flipping first lets the new flag choose between remove and add. Ids are
                    // compared because the chosen entry may be a separate object, such as one
                    // passed in through the intent.
                    locations.get(position).setCheck(!locations.get(position).isCheck());
                    if (!locations.get(position).isCheck()) {
                        for (int j = 0; j < chosenLocations.size(); j++) {
                            if (chosenLocations.get(j).getId().equals(locations.get(position).getId())) {
                                chosenLocations.remove(j);
                                break;
                            }
                        }

                    } else {
                        chosenLocations.add(locations.get(position));
                    }

                }
                // Every row is redrawn, since a fixed-group change can touch several rows at once.
                adapter.notifyDataSetChanged();
            }
        });
        //设置上拉加载的View
        mSwipeRefreshLayout.setBottomView(new LoadingView(getApplicationContext()));

        //设置下拉刷新的View
        mSwipeRefreshLayout.setHeaderView(new ProgressLayout(getApplicationContext()));

        // Both gestures go through loadPage. Load-more keeps keyword, so paging continues a
        // search, while refresh clears it.
        mSwipeRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // load more
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                pageNum = pageNum + 1;
                loadPage(pageNum);
            }

            // refresh
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                pageNum = 1;
                keyword = "";
                // Clearing before the request keeps old rows from staying ahead of page 1 when it
                // arrives.
                locations.clear();
                adapter.notifyDataSetChanged();
                loadPage(pageNum);
            }
        });
        rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        loadPage(pageNum);

    }

    /**
     * True when any chosen entry has one of the three fixed ids, not only when all three are
     * chosen.
     */
    private boolean isFixedGroupChosen() {
        for (Location chosen : chosenLocations) {
            for (Location fixed : defaultLocations) {
                if (fixed.getId().equals(chosen.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carry_direction2;
    }

    @Override
    public void initView() {

    }

    /**
     * Returns chosenLocations under chooseList, the same key onCreate reads. The list is cast to
     * Serializable, so Location must be Serializable for the extra to be written.
     */
    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit:
                Intent intent =new Intent();
                intent.putExtra("chooseList",(Serializable)chosenLocations);
                setResult(RESULT_OK,intent);
                finish();

        }
    }

    /**
     * The pageNum parameter hides the field, and callers pass the field's current value. On
     * success, both refresh indicators stop. Each fetched row whose id is chosen gets checked, so
     * picks survive paging and reloads, and then the page is appended. An empty rows array leaves
     * locations unchanged and shows a toast instead.
     */
    public final void loadPage(int pageNum) {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("directionName", keyword);
        }
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        XutilsHttp.getInstance().get(this, URL.getInstance().BUSINESS_DIRECTION, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                mSwipeRefreshLayout.finishRefreshing();
                mSwipeRefreshLayout.finishLoadmore();
                LogUtil.i("login onSuccess result:" + result);
                JSONObject resultObject = JSON.parseObject(result);
                JSONArray jsonArray = resultObject.getJSONArray("rows");
                if (jsonArray.size()!=0){
                    List<Location> locationList = JSON.parseArray(jsonArray.toJSONString(), Location.class);
                    for (Location location : locationList) {
                        for (int i = 0; i < chosenLocations.size(); i++) {
                            if (location.getId().equals(chosenLocations.get(i).getId())){
                                location.setCheck(true);
                            }
                        }
                    }
                    locations.addAll(locationList);
                    adapter.notifyDataSetChanged();
                }else{
                    ToastUtil.show(getApplicationContext(), "没有更多数据");
                }


            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                // A failed load-more sets the page back, so the next pull asks for it again.
                if (pageNum > 1 && CarryDirectionActivity3.this.pageNum == pageNum) {
                    CarryDirectionActivity3.this.pageNum = pageNum - 1;
                }
            }
        });

    }

    @OnClick(R.id.search)
    public void onViewClicked() {
        // An empty box gives an empty keyword, which loadPage treats as no filter, so searching
        // with nothing typed lists every row again.
        keyword = goodName.getText().toString();
        pageNum = 1;
        locations.clear();
        adapter.notifyDataSetChanged();
        loadPage(pageNum);
    }
}
