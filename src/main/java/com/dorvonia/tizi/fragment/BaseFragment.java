/*
 * Base class for the app's fragments. It keeps the host as a BaseActivity, inflates the layout id
 * that a subclass returns, binds the views with ButterKnife and then passes the root view to
 * initView. lazyLoad runs the first time the fragment is shown after being hidden.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.util.ToastUtil;

abstract public class BaseFragment extends Fragment{
	/**
	 * Set once lazyLoad has run. Setting it back to false makes the next show call lazyLoad again.
	 */
	public boolean loaded = false;
	abstract
	public int getLayoutId();
	public void doBack(View view){

	}

	public interface BaseFragmentListener {
	};

	public BaseActivity activity;

	/**
	 * Shows a toast and returns true when there is no current user or the user has no plate
	 * number, so callers stop on true. False means both are present.
	 */
	public boolean checkPlateNumber(Activity activity){
		if (null == User.getInstance()) {
			ToastUtil.showShort(activity, getResources().getString(R.string.login_again));

			return true;
		} else {
			if (TextUtils.isEmpty(User.getInstance().getPlateNumber())){
				ToastUtil.showShort(activity,getResources().getString(R.string.first_change_car));
				return true;
			}
		}
		return false;
	}


	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The host must be a BaseActivity, or this cast throws ClassCastException.
		this.activity = (BaseActivity) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(getLayoutId(), container, false);
		// Binding runs before initView so that subclasses find their ButterKnife fields already
		// set.
		ButterKnife.bind(this, rootView);
		initView(rootView, savedInstanceState);
		return rootView;
	}
	abstract
	public void lazyLoad();

	abstract
	public void initView(View rootView, Bundle savedInstanceState);

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(!hidden&&!loaded){
			lazyLoad();
			loaded = true;
		}

	}


}
