/*
 * Lets the user pick goods items from a list fetched from the server and returns the picks to the
 * calling activity. initView starts the GOODS_INFO_NEW request with a callback that is given this
 * activity. It then attaches an AcceptanceGoodsAdapter built over goodsList to a vertical
 * RecyclerView. Pressing submit gathers the selected entries and finishes with RESULT_OK.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.AcceptanceGoodsAdapter;
import com.dorvonia.tizi.entity.AcceptandceGoods;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.List;

public class AcceptanceGoodsActivity extends BaseActivity {

    @BindView(R.id.image_main)
    public ImageView imageMain;
    @BindView(R.id.submit)
    public TextView submit;
    @BindView(R.id.acceptance_goods_list)
    public RecyclerView acceptanceGoodsList;
    public RecyclerView.Adapter adapter;
    /**
     * The adapter is constructed over this same list instance.
     */
    public List<AcceptandceGoods> goodsList = new ArrayList<>();
    /**
     * Texts of the selected entries, appended on each submit without being cleared first.
     */
    public List<String> selectedGoodsNames = new ArrayList<>();
    public LinearLayoutManager layoutManager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_acceptance_goods;
    }


    @Override
    public void initView() {
        XutilsHttp.getInstance().get(this, URL.getInstance().GOODS_INFO_NEW, null, new AcceptanceGoodsListCallback(this));
        adapter = new AcceptanceGoodsAdapter(this, goodsList);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        acceptanceGoodsList.setLayoutManager(layoutManager);
        acceptanceGoodsList.setAdapter(adapter);
    }

    @OnClick(R.id.submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.submit) {
            StringBuilder stringBuilder = new StringBuilder();
            boolean isFirst = true;
            // Entries keep list order, and a comma is added before every selected item except the
            // first, so picks A and C produce A,C; with no pick both extras come back empty.
            for (AcceptandceGoods acceptandce : goodsList) {
                if (acceptandce.isSelected()) {
                    selectedGoodsNames.add(acceptandce.getText());
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(acceptandce.getText());
                }
            }
            Intent intent = new Intent();
            // Both extras carry the items' getText values: acceptanceGoodsId as a String array and
            // acceptanceGoodsName as one comma-joined string.
            intent.putExtra("acceptanceGoodsId", selectedGoodsNames.toArray(new String[selectedGoodsNames.size()]));
            intent.putExtra("acceptanceGoodsName", stringBuilder.toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
