package com.dorvonia.tizi.util;

import java.util.Calendar;

/**
 * Guards against repeated clicks within a short interval.
 */
public class OneClick {

	/** Minimum interval between two accepted clicks, in milliseconds. */
	private static final int CLICK_DELAY_TIME = 1000;
	
	/** Time of the last accepted click. */
	private long lastClickTime = 0;
	
	private String methodName;
	
	public OneClick(String methodName) {
		this.methodName = methodName;
	}
	
	/** Returns true if this click came too soon after the last accepted one. */
	public boolean check(){
		long time = Calendar.getInstance().getTimeInMillis();
		// Strictly greater, so a click exactly 1000 ms later is still rejected; rejected clicks
		// never restart the interval.
		if (time - lastClickTime > CLICK_DELAY_TIME) {
			lastClickTime = time;
			return false;
		}
		
		return true;
	}

	public String getMethodName() {
		return methodName;
	}
}
