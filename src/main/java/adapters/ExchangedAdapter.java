package adapters;

import android.content.Context;

import com.dorvonia.tizi.entity.PointProductBean;

import java.util.List;

/**
 * Exchanged point products: one text row per exchange with its product, points, order number,
 * station, time and status.
 */
public class ExchangedAdapter extends TextRowAdapter<PointProductBean> {
    public List<PointProductBean> data;

    public ExchangedAdapter(Context context, List<PointProductBean> data) {
        super(context);
        this.data = data;
    }

    public void setData(List<PointProductBean> data) {
        this.data = data;
    }

    @Override
    protected List<PointProductBean> items() {
        return data;
    }

    @Override
    protected String rowText(PointProductBean bean) {
        return bean.getProductName() + "  ×" + bean.getExchangeNum()
                + "\n积分：" + bean.getChangePoints() + "\n订单号：" + bean.getOrderNumber()
                + "\n站点：" + bean.getStationName() + "\n时间：" + bean.getCreateTime()
                + "\n状态：" + bean.getStatus();
    }
}
