/*
 * Lets a driver pick products and join or cancel a loading queue. initView picks the mode. A queue
 * entry passed in the intent is shown at once with a red cancel button. Otherwise the product plan
 * is fetched, and ScrapPlanCallback fills the list under a blue queue button. Selecting a row asks
 * for that product's ranking through QueueInfoCallback. The line button opens a cancel
 * confirmation when selectedBean is set; otherwise it posts the selected products, after which
 * UploadLineCallback fetches the queue entry that LineInfoCallback turns into selectedBean. The
 * public fields are the state these callbacks read and replace.
 */
package com.dorvonia.tizi.activity.scrapsteel;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.compat.ActionListener;

import butterknife.BindView;
import butterknife.OnClick;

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

/**
 * 装载产品
 */
public class ScrapSteelLoadActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.cy_goods_rv)
    public RecyclerView cyGoodsRv;
    @BindView(R.id.btn_line)
    public Button btnLine;
    @BindView(R.id.cy_line_rv)
    public RecyclerView cyLineRv;

    public ScrapSteelAdapter goodsAdapter;
    public static final int NO_SELECTION = 0;
    public CyGoodsQueueAdapter lineAdapter;
    /**
     * Rebuilt on each queue press; only its size is checked to decide whether anything was picked.
     */
    public List<String> selectedNames = new ArrayList<String>();
    /**
     * Non-null means the driver is already queued, which sends the line button to the cancel
     * branch. It is set from the intent or by LineInfoCallback.
     */
    public CyGoodsBean selectedBean;
    /**
     * Product names kept in the same order as goodsList, so the row listener can look a name up by
     * position.
     */
    public ArrayList<String> goodsNameList=new ArrayList<>();
    public ArrayList<CyGoodsBean> goodsList=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_scrap_steel_load;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.scrap_steel_loading);
        cyGoodsRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        cyLineRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The entry passed by the starting screen; when it is absent the plan is fetched instead.
        selectedBean = (CyGoodsBean) getIntent().getSerializableExtra("cyGoodsBean");
        if (selectedBean!=null){
            showSelectedGoods(selectedBean);
            btnLine.setBackground(getResources().getDrawable(R.drawable.button_radius_10_bg_red));
            btnLine.setText(R.string.cancle_line_btn);
        } else {
            XutilsHttp.getInstance().get(this, URL.getInstance().GET_SCRAP_PLAN,null, new ScrapPlanCallback(this));
            btnLine.setBackground(getResources().getDrawable(R.drawable.button_radius_10_bg_blue));
            btnLine.setText(R.string.line_btn);
        }
    }
    /**
     * Splits one bean's comma-joined fields into one selected row per product. For example,
     * transportGoods "A,B", remainingAmount "5,3" and queueSort "2,7" give rows (A, 2, 5) and (B,
     * 7, 3), which share the bean's id and createTime. remainingAmount and queueSort need at least
     * as many parts as transportGoods. Rows are appended to goodsList, so callers clear it first.
     */
    public final void showSelectedGoods(CyGoodsBean tempBean) {
        goodsNameList.clear();
        if (tempBean.getTransportGoods().contains(",")){
            String[] goodNameArray=tempBean.getTransportGoods().split(",");
            String[] remainAmountArray=tempBean.getRemainingAmount().split(",");
            String[] queueSortArray=tempBean.getQueueSort().split(",");
            for (int i=0;i<goodNameArray.length;i++){
                goodsNameList.add(goodNameArray[i]);
                CyGoodsBean cyGoodsBean;
                if(remainAmountArray[i].contains(",")){
                    String amount=remainAmountArray[i].substring(0,remainAmountArray[i].length()-1);
                    cyGoodsBean=new CyGoodsBean(tempBean.getId(),goodNameArray[i],queueSortArray[i],amount,tempBean.getCreateTime(),true);
                } else {
                    cyGoodsBean=new CyGoodsBean(tempBean.getId(),goodNameArray[i],queueSortArray[i],remainAmountArray[i],tempBean.getCreateTime(),true);
                }
                goodsList.add(cyGoodsBean);

            }
        } else {
            CyGoodsBean cyGoodsBean;
            // With a single product, an amount containing a comma loses its last character, so
            // "12," becomes "12".
            if (tempBean.getRemainingAmount().contains(",")){
                String amount=tempBean.getRemainingAmount().substring(0,tempBean.getRemainingAmount().length()-1);
                cyGoodsBean=new CyGoodsBean(tempBean.getId(), tempBean.getTransportGoods(), tempBean.getQueueSort(), amount, tempBean.getCreateTime(), true);
            } else {
                cyGoodsBean = new CyGoodsBean(tempBean.getId(), tempBean.getTransportGoods(), tempBean.getQueueSort(), tempBean.getRemainingAmount(), tempBean.getCreateTime(), true);
            }
            goodsList.add(cyGoodsBean);
            goodsNameList.add(tempBean.getTransportGoods());
        }
        goodsAdapter=new ScrapSteelAdapter(ScrapSteelLoadActivity.this,R.layout.item_cy_goods,goodsList);
        goodsAdapter.mode = -1;
        goodsAdapter.data = goodsList;
        cyGoodsRv.setAdapter(goodsAdapter);
        // The position indexes goodsNameList, which this method filled in the same order as
        // goodsList, and the goodsName argument is not used. Each tap sends a new ranking request
        // for that product.
        goodsAdapter.listener = new ScrapSteelAdapter.GoodsSelectListener() {
            @Override
            public void onItemSelected(int position, String goodsName) {
                String transportGoods=goodsNameList.get(position);
                HashMap<String, Object> params = new HashMap<>();
                params.put("transportGoods", transportGoods);
                XutilsHttp.getInstance().get(ScrapSteelLoadActivity.this, URL.getInstance().STEEL_QUEUE_INFO, params, new QueueInfoCallback(ScrapSteelLoadActivity.this));

            }

        };
    }

    /**
     * Both views route here, but only the line button has a case; a tap on tv_cy_goods falls to
     * default and does nothing.
     */
    @OnClick({R.id.tv_cy_goods, R.id.btn_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_line:
                //判断是否是点击的取消排队按钮

                if (selectedBean!=null)
                {      Dialog alertDialog=AppDialog.createAlertDialog(this,R.string.remind,R.string.cancel_line_msg,new ActionListener(this));
                    // The dialog width is 80% of screenWidth, for example 864 px on a 1080 px
                    // screen, and its height wraps the content.
                    alertDialog.getWindow().setLayout((int) (screenWidth*0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                    alertDialog.show();
                } else {
                    //这里执行的是去排队操作
                    selectedNames.clear();
                    // The names are built with a trailing comma, for example "A,B,", and the
                    // substring below strips it to "A,B". That is only done when at least one item
                    // was selected.
                    String goodsName="";
                    for (int i=0;i<goodsList.size();i++){
                        if (goodsList.get(i).isSelected()){
                            selectedNames.add(goodsList.get(i).getGoodsName());
                            goodsName=goodsName+goodsList.get(i).getGoodsName()+",";
                        }
                    }
                    if (selectedNames.size()!=0) {
                        //执行上传的逻辑  准备参数
                        String plateNumber = User.getInstance().getPlateNumber();
                        goodsName = goodsName.substring(0, goodsName.length() - 1);
                        // The access token is read from the shared file, with null as the default
                        // when none is stored, and is passed to upLoadJson.
                        String accessToken = new SharedFileUtil(CarApplication.context).getData("accessToken", null);
                        HashMap<String, Object> params = MapBuilder.createMap("transportGoods", goodsName, "plateNumber", plateNumber);
                        params.put("driverName", User.getInstance().getName());
                        params.put("driverPhone", User.getInstance().getPhoneNumber());
                        // On success, UploadLineCallback fetches the driver's queue entry so the
                        // screen switches to the cancel state.
                        XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().STEEL_INSERT_LINE, params, accessToken, new UploadLineCallback(this));
                    }else {
                        ToastUtil.show(this,"请选择要排队的产品");
                    }
                }
                break;
            default:
                break;
        }
    }

}
