package adapters;

import android.content.Context;

import com.dorvonia.tizi.entity.ConfirmWaybillBean;

import java.util.List;

/**
 * The waybills to confirm: one text row per waybill with its number, vehicle, port, ships, goods,
 * carrier and weights.
 */
public class ConfirmWaybillAdapter extends TextRowAdapter<ConfirmWaybillBean> {
    public List<ConfirmWaybillBean> datas;
    public onItemListener itemClickListener;

    public interface onItemListener {
    }

    public ConfirmWaybillAdapter(Context context, List<ConfirmWaybillBean> datas) {
        super(context);
        this.datas = datas;
    }

    @Override
    protected List<ConfirmWaybillBean> items() {
        return datas;
    }

    @Override
    protected String rowText(ConfirmWaybillBean bean) {
        return "运单号：" + bean.getwNumber() + "\n车号：" + bean.getwCarNo()
                + "\n港口：" + bean.getPortName() + "  船名：" + bean.getShipName()
                + "\n货物：" + bean.getgName() + "  发货方：" + bean.getPartnerName()
                + "\n承运方：" + bean.getpName()
                + "\n毛重：" + bean.getwUploadRoughWeight() + "  皮重：" + bean.getwUploadTareWeight()
                + "  净重：" + bean.getwUploadWeight() + "\n装货时间：" + bean.getwUploadTime();
    }
}
