package com.dorvonia.tizi.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolder;
import com.dorvonia.tizi.adapter.BaseViewHolderAdapter;
import com.dorvonia.tizi.bean.CarBussinessVo;
import com.dorvonia.tizi.bean.CarInfoView;
import com.dorvonia.tizi.entity.DirectionRankInfo;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Queue detail of a group (集团配货) or contract (客户承包) queue: the car's rank on each of its
 * carrier directions; tapping a direction opens that line's list.
 */
public class DetailLineUpActivity extends BaseActivity {
    public CarInfoView carInfo;
    public CarBussinessVo carBussinessVo;
    public DirectionRankAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("排队详情");
        carInfo = (CarInfoView) getIntent().getSerializableExtra("car");
        carBussinessVo = (CarBussinessVo) getIntent().getSerializableExtra("carBussinessVo");
        // Directions and line codes are parallel comma lists; each direction gets the car's rank.
        List<DirectionRankInfo> ranks = new ArrayList<>();
        if (carInfo != null && !TextUtils.isEmpty(carInfo.getCarrierDirection())) {
            String[] directions = carInfo.getCarrierDirection().split(",");
            String[] lineCodes = TextUtils.isEmpty(carInfo.getLineCodes()) ? new String[0] : carInfo.getLineCodes().split(",");
            for (int i = 0; i < directions.length; i++) {
                if (!TextUtils.isEmpty(directions[i].trim())) {
                    ranks.add(new DirectionRankInfo(carInfo.getQueueSort(), directions[i], i < lineCodes.length ? lineCodes[i] : ""));
                }
            }
        }
        adapter = new DirectionRankAdapter(this, this, ranks);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        TwinklingRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }

    /** One row per direction with the rank; a tap opens LineListActivity for it. */
    public static class DirectionRankAdapter extends BaseViewHolderAdapter<DirectionRankInfo, BaseViewHolder> {
        public final DetailLineUpActivity activity;

        public DirectionRankAdapter(DetailLineUpActivity activity, Context context, List<DirectionRankInfo> data) {
            super(context, R.layout.adapter_carry_direction_details, data);
            this.activity = activity;
        }

        @Override
        public void bindItem(BaseViewHolder holder, DirectionRankInfo item, int position) {
            holder.setText2(R.id.plate_number, activity.carInfo.getPlateNumber());
            holder.setText2(R.id.rank, String.format("%s", item.getRank()));
            holder.setText2(R.id.direction, item.getDirection());
            holder.itemView.setOnClickListener(new ActionClickListener2(this, item));
        }
    }
}
