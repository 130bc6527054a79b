/*
 * Binds a YuanQuFragment to its inflated layout. The constructor looks up each view by id in the
 * source view, stores it in the matching public field of the fragment, and attaches a click
 * listener that forwards to the fragment's onViewClicked. Each view is also kept in a field of
 * this class so that unbind can detach its listener later. Twenty-five views get listeners, and
 * twenty-four of them also fill a fragment field. unbind has to follow the constructor and may run
 * only once, because a second call throws.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class YuanQuFragment_ViewBinding implements Unbinder {
	/**
	 * Held until unbind and null afterwards, which is how unbind detects a repeated call.
	 */
	public YuanQuFragment target;

	/**
	 * Each view field keeps the looked-up view so that unbind can clear its listener without going
	 * through the fragment, whose fields it has already nulled by then.
	 */
	public View viewTvCurrent;
	public View viewIconYuanqu1;
	public View viewIconBuyWaybill;
	public View viewIconYuanqu2;
	public View viewIconYhq;
	public View viewIconYuanqu3;
	public View viewGuide;
	public View viewIconYuanqu4;
	public View viewIconYuanqu5;
	public View viewIconYuanqu6;
	public View viewIconYuanqu7;
	public View viewIconYuanqu8;
	public View viewTvLocationCharge;
	public View viewIconYuanqu9;
	public View viewTvCp;
	public View viewIconYuanqu10;
	public View viewIconExam;
	public View viewIconYuanqu11;
	public View viewIconYuanqu12;
	public View viewIconYuanqu13;
	public View viewIconYuanqu14;
	public View viewTvHangOn;
	public View viewTvHangOff;
	public View viewItvSkEwm;
	/**
	 * The only reference this class keeps to tv_interface_charge, because the fragment gets no
	 * field for that view.
	 */
	public View viewTvInterfaceCharge;

	/**
	 * Every lookup runs here in sequence. If an id is absent from source, findRequiredView throws
	 * and binding stops part-way, with the earlier fields already assigned and their listeners
	 * already set.
	 */
	public YuanQuFragment_ViewBinding(final YuanQuFragment target, View source) {
		this.target = target;

		// One local variable is reused for every lookup, and it is copied into the matching view
		// field before it is reassigned.
		View view;
		// The quoted description only shapes the library's error message when the id is missing or
		// the view has the wrong type.
		view = Utils.findRequiredView(source, R.id.tv_current, "field 'tvCurrent' and method 'onViewClicked'");
		// castView checks that the view is a TextView and throws instead of storing a view of
		// another class found under this id.
		target.tvCurrent = Utils.castView(view, R.id.tv_current, "field 'tvCurrent'", TextView.class);
		viewTvCurrent = view;
		// The library's DebouncingOnClickListener ignores further clicks on any debounced view
		// until the main thread runs its reset, so a quick double tap is delivered only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// This is the only binding that calls the no-argument onViewClicked, so the
				// fragment handles tv_current apart from the shared handler that receives the
				// clicked view.
				target.onViewClicked();
			}
		});
		// The bindings from here to the end follow one pattern: a required lookup, a TextView
		// cast, the saved view and a listener that forwards the view. Only the ids and fields
		// change, and the order of the blocks decides only which missing id is reported first.
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_1, "field 'iconYuanqu1' and method 'onViewClicked'");
		target.iconYuanqu1 = Utils.castView(view, R.id.icon_yuanqu_1, "field 'iconYuanqu1'", TextView.class);
		viewIconYuanqu1 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// The clicked view is passed on, so the shared onViewClicked(View) has to tell all
				// these views apart from that argument alone.
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_buy_waybill, "field 'iconBuyWaybill' and method 'onViewClicked'");
		target.iconBuyWaybill = Utils.castView(view, R.id.icon_buy_waybill, "field 'iconBuyWaybill'", TextView.class);
		viewIconBuyWaybill = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_2, "field 'iconYuanqu2' and method 'onViewClicked'");
		target.iconYuanqu2 = Utils.castView(view, R.id.icon_yuanqu_2, "field 'iconYuanqu2'", TextView.class);
		viewIconYuanqu2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yhq, "field 'iconYhq' and method 'onViewClicked'");
		target.iconYhq = Utils.castView(view, R.id.icon_yhq, "field 'iconYhq'", TextView.class);
		viewIconYhq = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_3, "field 'iconYuanqu3' and method 'onViewClicked'");
		target.iconYuanqu3 = Utils.castView(view, R.id.icon_yuanqu_3, "field 'iconYuanqu3'", TextView.class);
		viewIconYuanqu3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Here the field and id names differ: the market_guide view goes into the fragment field
		// guide, so renaming either side must keep this pairing.
		view = Utils.findRequiredView(source, R.id.market_guide, "field 'guide' and method 'onViewClicked'");
		target.guide = Utils.castView(view, R.id.market_guide, "field 'guide'", TextView.class);
		viewGuide = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_4, "field 'iconYuanqu4' and method 'onViewClicked'");
		target.iconYuanqu4 = Utils.castView(view, R.id.icon_yuanqu_4, "field 'iconYuanqu4'", TextView.class);
		viewIconYuanqu4 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_5, "field 'iconYuanqu5' and method 'onViewClicked'");
		target.iconYuanqu5 = Utils.castView(view, R.id.icon_yuanqu_5, "field 'iconYuanqu5'", TextView.class);
		viewIconYuanqu5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_6, "field 'iconYuanqu6' and method 'onViewClicked'");
		target.iconYuanqu6 = Utils.castView(view, R.id.icon_yuanqu_6, "field 'iconYuanqu6'", TextView.class);
		viewIconYuanqu6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_7, "field 'iconYuanqu7' and method 'onViewClicked'");
		target.iconYuanqu7 = Utils.castView(view, R.id.icon_yuanqu_7, "field 'iconYuanqu7'", TextView.class);
		viewIconYuanqu7 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_8, "field 'iconYuanqu8' and method 'onViewClicked'");
		target.iconYuanqu8 = Utils.castView(view, R.id.icon_yuanqu_8, "field 'iconYuanqu8'", TextView.class);
		viewIconYuanqu8 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// tv_location_charge and tv_cp sit among the numbered icons but are bound the same way,
		// into tvLocationCharge and tvCp.
		view = Utils.findRequiredView(source, R.id.tv_location_charge, "field 'tvLocationCharge' and method 'onViewClicked'");
		target.tvLocationCharge = Utils.castView(view, R.id.tv_location_charge, "field 'tvLocationCharge'", TextView.class);
		viewTvLocationCharge = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_9, "field 'iconYuanqu9' and method 'onViewClicked'");
		target.iconYuanqu9 = Utils.castView(view, R.id.icon_yuanqu_9, "field 'iconYuanqu9'", TextView.class);
		viewIconYuanqu9 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_cp, "field 'tvCp' and method 'onViewClicked'");
		target.tvCp = Utils.castView(view, R.id.tv_cp, "field 'tvCp'", TextView.class);
		viewTvCp = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_10, "field 'iconYuanqu10' and method 'onViewClicked'");
		target.iconYuanqu10 = Utils.castView(view, R.id.icon_yuanqu_10, "field 'iconYuanqu10'", TextView.class);
		viewIconYuanqu10 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// itv_exam goes into the field iconExam, another case where the id and field names do not
		// match.
		view = Utils.findRequiredView(source, R.id.itv_exam, "field 'iconExam' and method 'onViewClicked'");
		target.iconExam = Utils.castView(view, R.id.itv_exam, "field 'iconExam'", TextView.class);
		viewIconExam = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_11, "field 'iconYuanqu11' and method 'onViewClicked'");
		target.iconYuanqu11 = Utils.castView(view, R.id.icon_yuanqu_11, "field 'iconYuanqu11'", TextView.class);
		viewIconYuanqu11 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_12, "field 'iconYuanqu12' and method 'onViewClicked'");
		target.iconYuanqu12 = Utils.castView(view, R.id.icon_yuanqu_12, "field 'iconYuanqu12'", TextView.class);
		viewIconYuanqu12 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_13, "field 'iconYuanqu13' and method 'onViewClicked'");
		target.iconYuanqu13 = Utils.castView(view, R.id.icon_yuanqu_13, "field 'iconYuanqu13'", TextView.class);
		viewIconYuanqu13 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.icon_yuanqu_14, "field 'iconYuanqu14' and method 'onViewClicked'");
		target.iconYuanqu14 = Utils.castView(view, R.id.icon_yuanqu_14, "field 'iconYuanqu14'", TextView.class);
		viewIconYuanqu14 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// tv_purchase_hang_on and tv_purchase_hang_off fill tvHangOn and tvHangOff and go to the
		// same handler as the icons.
		view = Utils.findRequiredView(source, R.id.tv_purchase_hang_on, "field 'tvHangOn' and method 'onViewClicked'");
		target.tvHangOn = Utils.castView(view, R.id.tv_purchase_hang_on, "field 'tvHangOn'", TextView.class);
		viewTvHangOn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_purchase_hang_off, "field 'tvHangOff' and method 'onViewClicked'");
		target.tvHangOff = Utils.castView(view, R.id.tv_purchase_hang_off, "field 'tvHangOff'", TextView.class);
		viewTvHangOff = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// itv_sk_ewm is the last view here that also fills a fragment field.
		view = Utils.findRequiredView(source, R.id.itv_sk_ewm, "field 'itvSkEwm' and method 'onViewClicked'");
		target.itvSkEwm = Utils.castView(view, R.id.itv_sk_ewm, "field 'itvSkEwm'", TextView.class);
		viewItvSkEwm = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// This view only gets a listener, with no cast and no fragment field. That is why the
		// description names just the method, and the fragment can reach this view only through its
		// click argument.
		view = Utils.findRequiredView(source, R.id.tv_interface_charge, "method 'onViewClicked'");
		viewTvInterfaceCharge = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	/**
	 * Undoes the constructor in two passes: it first nulls the fragment's view fields, then
	 * detaches every listener and drops the saved views.
	 */
	@Override
	public void unbind() {
		YuanQuFragment target = this.target;
		// A second call finds target null and throws, so the owner must call unbind only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so that the check above rejects any later call.
		this.target = null;

		// After these assignments the fragment's view fields read null, so fragment code that runs
		// later must not use them.
		target.tvCurrent = null;
		target.iconYuanqu1 = null;
		target.iconBuyWaybill = null;
		target.iconYuanqu2 = null;
		target.iconYhq = null;
		target.iconYuanqu3 = null;
		target.guide = null;
		target.iconYuanqu4 = null;
		target.iconYuanqu5 = null;
		target.iconYuanqu6 = null;
		target.iconYuanqu7 = null;
		target.iconYuanqu8 = null;
		target.tvLocationCharge = null;
		target.iconYuanqu9 = null;
		target.tvCp = null;
		target.iconYuanqu10 = null;
		target.iconExam = null;
		target.iconYuanqu11 = null;
		target.iconYuanqu12 = null;
		target.iconYuanqu13 = null;
		target.iconYuanqu14 = null;
		target.tvHangOn = null;
		target.tvHangOff = null;
		target.itvSkEwm = null;

		// Each anonymous listener holds the final target. Removing the listeners stops the views
		// from delivering clicks to the fragment and from keeping it reachable.
		viewTvCurrent.setOnClickListener(null);
		viewTvCurrent = null;
		viewIconYuanqu1.setOnClickListener(null);
		viewIconYuanqu1 = null;
		viewIconBuyWaybill.setOnClickListener(null);
		viewIconBuyWaybill = null;
		viewIconYuanqu2.setOnClickListener(null);
		viewIconYuanqu2 = null;
		viewIconYhq.setOnClickListener(null);
		viewIconYhq = null;
		viewIconYuanqu3.setOnClickListener(null);
		viewIconYuanqu3 = null;
		viewGuide.setOnClickListener(null);
		viewGuide = null;
		viewIconYuanqu4.setOnClickListener(null);
		viewIconYuanqu4 = null;
		viewIconYuanqu5.setOnClickListener(null);
		viewIconYuanqu5 = null;
		viewIconYuanqu6.setOnClickListener(null);
		viewIconYuanqu6 = null;
		viewIconYuanqu7.setOnClickListener(null);
		viewIconYuanqu7 = null;
		viewIconYuanqu8.setOnClickListener(null);
		viewIconYuanqu8 = null;
		viewTvLocationCharge.setOnClickListener(null);
		viewTvLocationCharge = null;
		viewIconYuanqu9.setOnClickListener(null);
		viewIconYuanqu9 = null;
		viewTvCp.setOnClickListener(null);
		viewTvCp = null;
		viewIconYuanqu10.setOnClickListener(null);
		viewIconYuanqu10 = null;
		viewIconExam.setOnClickListener(null);
		viewIconExam = null;
		viewIconYuanqu11.setOnClickListener(null);
		viewIconYuanqu11 = null;
		viewIconYuanqu12.setOnClickListener(null);
		viewIconYuanqu12 = null;
		viewIconYuanqu13.setOnClickListener(null);
		viewIconYuanqu13 = null;
		viewIconYuanqu14.setOnClickListener(null);
		viewIconYuanqu14 = null;
		viewTvHangOn.setOnClickListener(null);
		viewTvHangOn = null;
		viewTvHangOff.setOnClickListener(null);
		viewTvHangOff = null;
		viewItvSkEwm.setOnClickListener(null);
		viewItvSkEwm = null;
		// Cleared like the others even though the fragment has no field for this view. This is the
		// only place where its listener is released.
		viewTvInterfaceCharge.setOnClickListener(null);
		viewTvInterfaceCharge = null;
	}
}
