/*
 * Shows the scrap-steel bidding screen in one of two states, chosen by the intent's cyGoodsBean
 * extra. With an existing queue entry, bindGoods expands it into one row per product and the
 * button turns red for cancelling. Otherwise the product list is fetched through CargoListCallback
 * and the button is blue for joining. Joining sends the selected product names, joined by commas,
 * with the driver's plate, name and phone. On success LineInsertCallback refetches the entry and
 * LineInfoCallback rebinds it. These callbacks write directly into goodsList, goodsNames,
 * selectedGoods, cyGoodsAdapter and btnLine, so those fields are state shared with the network
 * replies.
 */
package com.dorvonia.tizi.activity.housingfund;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.compat.ActionListener;

import app.compat.MapBuilder;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.adapter.CyGoodsQueueAdapter;
import com.dorvonia.tizi.adapter.ScrapSteelAdapter;
import com.dorvonia.tizi.entity.CyGoodsBean;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FgjjInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.cy_goods_rv)
    public RecyclerView cyGoodsRv;
    @BindView(R.id.cy_line_rv)
    public RecyclerView cyLineRv;
    @BindView(R.id.btn_line)
    public Button btnLine;

    public static final int DEFAULT_TYPE = 0;
    public CyGoodsQueueAdapter lineAdapter;
    public ScrapSteelAdapter cyGoodsAdapter;
    /**
     * Refilled on each join click and used only to count the selected products; the request string
     * is built alongside it.
     */
    public List<String> selectedNames = new ArrayList<>();
    /**
     * Kept in the same order as goodsList, because the item-selection listener in bindGoods looks
     * up names by adapter position.
     */
    public ArrayList<String> goodsNames = new ArrayList<>();
    public ArrayList<CyGoodsBean> goodsList = new ArrayList<>();

    /**
     * Non-null means the driver already holds a queue entry; it decides both how the button looks
     * and what a button click does.
     */
    public CyGoodsBean selectedGoods;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scrap_steel_load;
    }

    @Override
    public void initView() {
        tvTitle.setText("废钢竞价信息");
        cyGoodsRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cyLineRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        selectedGoods = (CyGoodsBean) getIntent().getSerializableExtra("cyGoodsBean");
        //判断是否已有排队信息
        if (selectedGoods != null) {
            bindGoods(selectedGoods);
            btnLine.setBackground(getResources().getDrawable(R.drawable.button_radius_10_bg_red));
            btnLine.setText(R.string.cancle_line_btn);
        } else {
            XutilsHttp.getInstance().get(this, URL.getInstance().GET_SCRAP_PLAN, null, new CargoListCallback(this));
            btnLine.setBackground(getResources().getDrawable(R.drawable.button_radius_10_bg_blue));
            btnLine.setText(R.string.line_btn);
        }

    }

    @OnClick({R.id.btn_line, R.id.tv_cy_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_line:
                //判断是否已有排队信息
                if (selectedGoods != null) {
                    Dialog cancleLineDialog = AppDialog.createAlertDialog(this, R.string.remind, R.string.cancel_line_msg, new ActionListener(this));
                    // Sizes the dialog to 80% of the screen width before showing it, e.g. 864 px
                    // wide on a 1080 px screen, with the height fitted to its content.
                    cancleLineDialog.getWindow().setLayout((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                    cancleLineDialog.show();
                } else {
                    String lineName = "";
                    selectedNames.clear();
                    // Collects every bean marked selected; if A and B are selected, this yields
                    // selectedNames [A, B] and lineName "A,B,".
                    for (int i = 0; i < goodsList.size(); i++) {
                        if (goodsList.get(i).isSelected()) {

                            selectedNames.add(goodsList.get(i).getGoodsName());
                            lineName += goodsList.get(i).getGoodsName() + ",";
                        }
                    }
                    // Stops before any request when nothing is selected, which also keeps lineName
                    // non-empty for the trim below.
                    if (selectedNames.size() == 0) {
                        ToastUtil.show(this, "请选择要排队的产品");
                        return;
                    }

                    String plateNumber = User.getInstance().getPlateNumber();
                    // Drops the trailing comma, so "A,B," becomes "A,B".
                    String queueSort = lineName.substring(0, lineName.length() - 1);
                    String sharedToken = new SharedFileUtil(CarApplication.context).getData("accessToken", null);
                    HashMap params = MapBuilder.createMap("transportGoods", queueSort, "plateNumber", plateNumber);
                    params.put("driverName", User.getInstance().getName());
                    params.put("driverPhone", User.getInstance().getPhoneNumber());
                    XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().STEEL_INSERT_LINE, params, sharedToken, new LineInsertCallback(this));
                }
                break;
        }
    }

    /**
     * 绑定承运产品与竞买排队序号
     */
    public final void bindGoods(CyGoodsBean selectedGoods) {
        // Appends to goodsList without clearing it, so callers must start from an empty list, as
        // LineInfoCallback does; goodsNames, by contrast, is cleared here.
        goodsNames.clear();
        CyGoodsBean model;
        // A comma in transportGoods means several products. remainingAmount and queueSort must
        // then hold at least as many comma-separated parts, matched by index. E.g. goods "A,B",
        // amounts "5,8" and sorts "3,7" give rows (A, 3, 5) and (B, 7, 8), each carrying the
        // entry's id and create time.
        if (selectedGoods.getTransportGoods().contains(",")) {
            String[] goodsName = selectedGoods.getTransportGoods().split(",");
            String[] remainingAmount = selectedGoods.getRemainingAmount().split(",");
            String[] queueSort = selectedGoods.getQueueSort().split(",");
            for (int i = 0; i < goodsName.length; i++) {
                goodsNames.add(goodsName[i]);
                if (remainingAmount[i].contains(",")) {
                    String remaining = remainingAmount[i].substring(0, remainingAmount[i].length() - 1);
                    model = new CyGoodsBean(selectedGoods.getId(), goodsName[i], queueSort[i], remaining, selectedGoods.getCreateTime(), true);
                } else {
                    model = new CyGoodsBean(selectedGoods.getId(), goodsName[i], queueSort[i], remainingAmount[i], selectedGoods.getCreateTime(), true);

                }
                goodsList.add(model);
            }
        } else {
            // With a single product, a trailing comma on the remaining amount is cut, e.g. "5,"
            // becomes "5".
            if (selectedGoods.getRemainingAmount().contains(",")) {
                String remaining = (selectedGoods.getRemainingAmount()).substring(0, selectedGoods.getRemainingAmount().length() - 1);
                model = new CyGoodsBean(selectedGoods.getId(), selectedGoods.getTransportGoods(), selectedGoods.getQueueSort(), remaining, selectedGoods.getCreateTime(), true);
            } else {
                model = new CyGoodsBean(selectedGoods.getId(), selectedGoods.getTransportGoods(), selectedGoods.getQueueSort(), selectedGoods.getRemainingAmount(), selectedGoods.getCreateTime(), true);
            }
            goodsList.add(model);
            goodsNames.add(selectedGoods.getTransportGoods());
        }


        // A fresh adapter over goodsList replaces any earlier one. Mode is set to -1 only here,
        // not on the adapter CargoListCallback builds.
        cyGoodsAdapter = new ScrapSteelAdapter(this, R.layout.item_cy_goods, goodsList);
        cyGoodsAdapter.mode = -1;
        cyGoodsAdapter.data = goodsList;
        cyGoodsRv.setAdapter(cyGoodsAdapter);

        // Selecting row pos requests queue info for goodsNames.get(pos), so goodsNames must line
        // up with the adapter rows. FgjjInfoCallback handles the reply.
        cyGoodsAdapter.listener = new ScrapSteelAdapter.GoodsSelectListener() {
            @Override
            public void onItemSelected(int pos, String nameId) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("transportGoods", goodsNames.get(pos));
                XutilsHttp.getInstance().get(FgjjInfoActivity.this, URL.getInstance().STEEL_QUEUE_INFO, params, new FgjjInfoCallback(FgjjInfoActivity.this));
            }
        };
    }

}
