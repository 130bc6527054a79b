/*
 * Displays a list of AgreeMent entries in a RecyclerView, one row per element. Each row shows the
 * agreement name in 《》 brackets, a signed or unsigned status and a start~end date line. The
 * adapter keeps the activity and list references handed to its constructor. SignCallback reads the
 * activity field to start the contract screen or to show a toast, and getItemCount reads the list
 * size on every call.
 */
package com.dorvonia.tizi.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ai.telnovan.android.StringBuilderFactory;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.LayoutInflaterUtil;
import com.dorvonia.tizi.entity.AgreeMent;

import java.util.List;

public class AgreementAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * The caller's list is used directly, not copied, and must not be null because getItemCount
     * calls size on it.
     */
    public List<AgreeMent> agreements ;

    public AgreementAdapter(Activity activity, List<AgreeMent> agreements) {
        this.activity = activity;
        this.agreements = agreements;
    }

    /**
     * Holds the four child views, which are looked up once when a row is inflated, so binding does
     * no further findViewById calls.
     */
    public class AgreementViewHolder extends RecyclerView.ViewHolder {

        public TextView title;
        public TextView status;
        public LinearLayout dateLayout;
        public TextView supplyTitle;
        public AgreementViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.agreement_title);
            status = itemView.findViewById(R.id.status);
            dateLayout = itemView.findViewById(R.id.lin_date);
            supplyTitle = itemView.findViewById(R.id.supply_title);
        }
    }

    @Override
    public int getItemCount() {
        return agreements.size();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflaterUtil.inflate2(parent, R.layout.agreement_item, parent, false);//填充视图 填充的ViewHolder
        return new AgreementViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //在此方法中绑定数据
        AgreementViewHolder agreementViewHolder = (AgreementViewHolder) holder;
        AgreeMent agreement = agreements.get(position);
        //显示协议内容的标题
        agreementViewHolder.title.setText(StringBuilderFactory.create("《").append(agreement.getSignName()).append("》").toString());
        // Only a sign state of exactly 1 counts as signed; 0 or any other number falls to the
        // unsigned branch.
        if(agreement.getSignState() == 1){ //1为已签约
            agreementViewHolder.status.setText("已签约");
            agreementViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else{ //未签约
            agreementViewHolder.status.setText("未签约");
            agreementViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
        //协议开始时间~结束时间
        agreementViewHolder.supplyTitle.setText(agreement.getStartTime()+"~"+agreement.getEndTime());
        // Only the start time decides visibility. A null start hides the date row even though its
        // text was already set. A null end with a non-null start stays visible, and string
        // concatenation prints that end as null.
        Object startTime = agreement.getStartTime();
        agreementViewHolder.dateLayout.setVisibility(startTime != null ? View.VISIBLE : View.GONE);
    }
}
