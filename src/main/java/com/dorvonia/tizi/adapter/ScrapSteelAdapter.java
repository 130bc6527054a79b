/*
 * Binds CyGoodsBean rows showing goods name and remaining tonnage, a selection checkbox and a
 * queue line label, with mode choosing which control is offered. Checkbox changes write the
 * selected flag back to the bean through CheckChangeListener. Taps on the line label go to
 * listener with the position and queue sort.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ActionClickListener2;
import com.dorvonia.tizi.entity.CyGoodsBean;

import java.util.List;

public class ScrapSteelAdapter extends BaseViewHolderAdapter{

	public ScrapSteelAdapter.GoodsSelectListener listener;

	/**
	 * 1 shows the checkbox, and -1 hides it and shows the styled queue line. Other values change
	 * neither view.
	 */
	public int mode = 1;
	public Context context3;

	public ScrapSteelAdapter(Context mContext, int layoutId, List data) {
		super(mContext,layoutId, data);
		context3 = mContext;
	}

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, Object o, final int position) {
		final int pos = position;
		final CyGoodsBean model = (CyGoodsBean)o;
		baseViewHolder.setText2(R.id.tv_cy_goods_name, model.getGoodsName());
		baseViewHolder.setText2(R.id.tv_goods_remain, "("+context3.getResources().getString(R.string.scrap_remain)+model.getRemainingAmount() + "吨)");


		final CheckBox checkBox = baseViewHolder.findView(R.id.ckbox_cy_goods_select);
		final TextView lineTextView = baseViewHolder.findView(R.id.tv_line);

		// The old listener is removed first so that setting the recycled checkbox to this bean's
		// state cannot write into the bean the view showed before.
		checkBox.setOnCheckedChangeListener(null);
		baseViewHolder.findView(R.id.ckbox_cy_goods_select).setSelected(model.isSelected());
		checkBox.setChecked(model.isSelected());
		if(mode == -1){
			checkBox.setVisibility(View.GONE);
			lineTextView.setVisibility(View.VISIBLE);
			String lineStr = context3.getString(R.string.line_desc)+model.getQueueSort();
			SpannableString spannableString = new SpannableString(lineStr);
			// Text up to and including the last '>' is blue and the rest is red, so "ab>7" gives
			// blue "ab>" and red "7". With no '>' the index is -1 and the whole text is red.
			spannableString.setSpan(new ForegroundColorSpan(context3.getResources().getColor(R.color.blue_light)), 0, lineStr.lastIndexOf(">")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			spannableString.setSpan(new ForegroundColorSpan(context3.getResources().getColor(R.color.red1)), lineStr.lastIndexOf(">")+1, lineStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			lineTextView.setText(spannableString);
		}else if(mode ==1){
			lineTextView.setVisibility(View.GONE);
			checkBox.setVisibility(View.VISIBLE);
		}

		// Runs after the mode branch and overrides the label's visibility, which shows only for
		// selected beans in either mode.
		if (model.isSelected()){
			lineTextView.setVisibility(View.VISIBLE);
		}else{
			lineTextView.setVisibility(View.GONE);
		}

		baseViewHolder.itemView.setOnClickListener(new ActionClickListener2(model, checkBox));
		checkBox.setOnCheckedChangeListener(new CheckChangeListener(model, checkBox));
		checkBox.setChecked(model.isSelected());
		lineTextView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				// listener is not checked for null here, so it must be set before a visible line
				// label can be tapped.
				listener.onItemSelected(pos,model.getQueueSort());
			}
		});
    }
    public interface GoodsSelectListener{
		void onItemSelected(int position, String text);
    }
}
