package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.BaseViewHolder;
import com.dorvonia.tizi.entity.ConfirmWaybillBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the waybills waiting for confirmation on WaybillCommitActivity, one row per waybill, in
 * the waybill row layout.
 */
public class ConfirmWaybillAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface onItemListener {
    }

    private final Context context;
    public List<ConfirmWaybillBean> datas;
    public onItemListener itemClickListener;

    public ConfirmWaybillAdapter(Context context, List<ConfirmWaybillBean> datas) {
        this.context = context;
        this.datas = datas == null ? new ArrayList<ConfirmWaybillBean>() : datas;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.waybill_item_list, parent, false);
        return new BaseViewHolder(view, null);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ConfirmWaybillBean item = datas.get(position);
        // The row layout is the waybill list's; the rows this bean has no data for are hidden.
        int[] hidden = {R.id.wcost, R.id.state, R.id.wLinename, R.id.watercraft, R.id.wUnloadRoughWeight,
                R.id.wUnloadTareWeight, R.id.wUnloadWeight, R.id.appointmentTime, R.id.planAccessTime,
                R.id.refuseBy, R.id.wMemo, R.id.wcost_unit, R.id.lost_tone_unit, R.id.lost_tone_num,
                R.id.lost_tone_amount, R.id.waybill_line_status_tips, R.id.waybill_line_remark,
                R.id.need_to_sample, R.id.wCarNoA, R.id.warehouseName, R.id.btn_edit,
                R.id.btn_cancle_waybill, R.id.btn_view_pounds, R.id.btn_transport_evolution, R.id.btn_cgyyjc};
        for (int id : hidden) {
            holder.findView(id).setVisibility(View.GONE);
        }
        holder.setText2(R.id.waybill_no, "运单号：" + text(item.getwNumber()));
        holder.setText2(R.id.hz_name, "货主名称：" + text(item.getPartnerName()));
        holder.setText2(R.id.gName, "物料：" + text(item.getgName()));
        holder.setText2(R.id.shipName, "船名：" + text(item.getShipName()) + " " + text(item.getCheci()));
        holder.setText2(R.id.wCarNo, "车牌号：" + text(item.getwCarNo()));
        holder.setText2(R.id.wUploadRoughWeight, "毛重：" + text(item.getwUploadRoughWeight()));
        holder.setText2(R.id.wUploadTareWeight, "皮重：" + text(item.getwUploadTareWeight()));
        holder.setText2(R.id.wUploadWeight, "净重：" + text(item.getwUploadWeight()));
        holder.setText2(R.id.creatTime, "推送时间：" + text(item.getwUploadTime()));
    }

    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
