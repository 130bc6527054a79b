/*
 * Shows toast messages and turns numeric map-service error codes into readable messages that are
 * toasted and written to the log. showShort, showLong and showTop share one static Toast field, so
 * each call cancels the toast the previous one stored before showing its own. The show overloads
 * and showFullTextToast do not touch that field. showerror throws an AMapException for each known
 * code and catches it in the same method, so the toast and log steps live in one catch block. The
 * log helpers prefix every line with TAG and frame it with LINE, which the static block builds
 * once when the class loads.
 */
package com.dorvonia.tizi.util;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

import org.xutils.common.util.LogUtil;

/**
 * toast提示
 */
public class ToastUtil {

	/**
	 * Width of the log frame; printLog wraps text at LENGTH - 2 so that the two border characters
	 * fit on each line.
	 */
	public final static int LENGTH = 80;
	public final static String LINE_CHAR = "=";
	public final static String BOARD_CHAR = "|";
	public static String LINE = "";

	static {
		// Builds LINE once at class load by repeating LINE_CHAR LENGTH times, giving a rule of 80
		// '=' characters.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < LENGTH; i++) {
			sb.append(LINE_CHAR);
		}
		LINE = sb.toString();
	}

	private static Application sContext;
	public static void init(Application context) {
		sContext = context;
	}

	/**
	 * Writes a framed error block with a title, the message, the code and a lookup hint, one line
	 * per print call so each line carries the TAG prefix.
	 */
	private static void logError(String error, int errorCode) {
		print(LINE);
		print("                                   错误信息                                     ");
		print(LINE);
		print(error);
		print("错误码: " + errorCode);
		print("                                                                               ");
		print("如果需要更多信息，请根据错误码到以下地址进行查询");
		print("  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
		print("如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
		print(LINE);
	}

	private static void print(String info) {
		// TAG is joined with no separator, so code 1002 logs the line "AMAP_ERROR错误码: 1002".
		LogUtil.i(TAG + info);
	}

	/**
	 * Splits info into bordered lines that are LENGTH characters wide. Text shorter than 78
	 * characters is padded with spaces to 78. Longer text prints its first 78 characters and then
	 * recurses on the rest. For example, 100 characters give one full line and then a 22-character
	 * line padded with 56 spaces. Exactly 78 characters take the else branch and are followed by a
	 * line of 78 spaces, because the empty remainder is padded too.
	 */
	private static void printLog(String info) {
		if (info.length() < LENGTH - 2) {
			StringBuilder sb = new StringBuilder();
			sb.append(BOARD_CHAR).append(info);
			for (int i = 0; i < (LENGTH - 2) - info.length(); i++) {
				sb.append(" ");
			}
			sb.append(BOARD_CHAR);
			print(sb.toString());
		} else {
			String str = info.substring(0, LENGTH - 2);
			print(BOARD_CHAR + str + BOARD_CHAR);
			printLog(info.substring(LENGTH - 2));
		}
	}

	public static final String TAG = "AMAP_ERROR";
	/**
	 * Holds the last toast from showShort, showLong or showTop so that the next of these calls can
	 * cancel it.
	 */
	private static Toast toast;
	/**
	 * 显示Toast
	 * 
	 * @param msg
	 */
	public static void showShort(Context context, String msg) {
		if (toast == null) {
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		} else {
			// Cancelling first hides the old message at once instead of letting it finish its
			// display time before the new one appears.
			toast.cancel();
			toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
			toast.setDuration(Toast.LENGTH_SHORT);
		}
		toast.show();
	}
	public static void showLong(Context context, String msg) {
		if (toast == null) {
			toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		} else {
			toast.cancel();
			toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
			toast.setDuration(Toast.LENGTH_LONG);
		}
		toast.show();
	}
	/**
	 * 显示Toast
	 *
	 * @param msg
	 */
	public static void showTop(Context context, String msg) {
		// Unlike showShort and showLong, this always builds a fresh toast and pins it to the top
		// edge with zero offsets.
		if (toast != null)
			toast.cancel();
		toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.TOP, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}
	public static void showFullTextToast(Context context, String toastText) {
		// Uses a local Toast instead of the shared field, so the other methods never cancel this
		// one. The custom TextView allows up to five lines with no ellipsis, white text on a black
		// background with 0xCC alpha.
		Toast toast = new Toast(context);
		TextView tv = new TextView(context);
		tv.setText(toastText);
		tv.setPadding(40, 24, 40, 24);
		tv.setBackgroundColor(0xCC000000);
		tv.setTextColor(0xFFFFFFFF);
		tv.setMaxLines(5);
		tv.setEllipsize(null);
		toast.setView(tv);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.show();
	}
	/**
	 * 显示Toast
	 * 
	 * @param resId
	 */
	public static void show(Context context, int resId) {
		// Uses the application context and leaves the shared toast untouched, so these toasts can
		// overlap the ones from showShort and showLong.
		Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_LONG).show();
	}

	/**
	 * 显示Toast
	 * 
	 * @param msg
	 */
	public static void show(Context context, String msg) {
		Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * errorCode消息提示
	 */
	public static void showerror(Context context, int errorCode) {
		// Each recognised code throws an AMapException carrying its message, and the catch block
		// below toasts that message and logs it with the code. For example, 1002 ends as a toast
		// "用户key不正确或过期" and a log block for code 1002. Codes 2101, 2100, 4000 and 4001 are tested
		// before the switch.
		try {
			if (errorCode == 2101) {
				throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
			} else if (errorCode == 2100) {
				throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
			} else if (errorCode == 4000){
				throw new AMapException("短串分享认证失败");
			} else if (errorCode == 4001){
				throw new AMapException("短串请求失败");
			}
			switch (errorCode) {

			// 服务
			case 1001:
				throw new AMapException("用户签名未通过");
			case 1002:
				throw new AMapException("用户key不正确或过期");
			case 1003:
				throw new AMapException("请求服务不存在");
			case 1004:
				throw new AMapException("访问已超出日访问量");
			case 1005:
				throw new AMapException("用户访问过于频繁");
			case 1006:
				throw new AMapException("用户IP无效");
			case 1007:
				throw new AMapException("用户域名无效");
			case 1008:
				throw new AMapException("用户MD5安全码未通过");
			case 1009:
				throw new AMapException("请求key与绑定平台不符");
			case 1010:
				throw new AMapException("IP访问超限");
			case 1011:
				throw new AMapException("服务不支持https请求");
			case 1012:
				throw new AMapException("权限不足，服务请求被拒绝");
			case 1013:
				throw new AMapException("开发者删除了key，key被删除后无法正常使用");

			// 网络
			case 1100:
				throw new AMapException("请求服务响应错误");
			case 1101:
				throw new AMapException("引擎返回数据异常");
			case 1102:
				throw new AMapException("服务端请求链接超时");
			case 1103:
				throw new AMapException("读取服务结果超时");

			// 请求参数
			case 1200:
				throw new AMapException("请求参数非法");
			case 1201:
				throw new AMapException("缺少必填参数");
			case 1202:
				throw new AMapException("请求协议非法");
			case 1203:
				throw new AMapException("其他未知错误");

			case 1802:
				throw new AMapException("socket 连接超时 - SocketTimeoutException");
			case 1806:
				throw new AMapException("http或socket连接失败 - ConnectionException");
			case 1803:
				throw new AMapException("url异常 - MalformedURLException");
			case 1902:
				throw new AMapException("IO 操作异常 - IOException");
			case 1801:
				throw new AMapException("协议解析错误 - ProtocolException");
			case 1901:
				throw new AMapException("无效的参数 - IllegalArgumentException");
			case 1903:
				throw new AMapException("空指针异常 - NullPointException");
			case 1804:
				throw new AMapException("未知主机 - UnKnowHostException");
			case 1800:
				throw new AMapException("没有对应的错误");
			case 1900:
				throw new AMapException("未知错误");

			/* key */
			case 2000:
				throw new AMapException("tableID格式不正确不存在");
			case 2001:
				throw new AMapException("ID不存在");
			case 2002:
				throw new AMapException("服务器维护中");
			case 2003:
				throw new AMapException("key对应的tableID不存在");

			// 雲图服务附加错误码
			case 2200:
				throw new AMapException("已开启自动上传");
			case 2201:
				throw new AMapException("USERID非法");
			case 2202:
				throw new AMapException("NearbyInfo对象为空");
			case 2203:
				throw new AMapException("两次单次上传的间隔低于7秒");
			case 2204:
				throw new AMapException("Point为空，或与前次上传的相同");

			// 路线规划错误码
			case 3000:
				throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
			case 3001:
				throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
			case 3002:
				throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
			case 3003:
				throw new AMapException("起点终点距离过长");
			default: {
				// An unmatched code throws nothing: it toasts "查询失败：" and the code through the
				// caller's context and logs directly.
				Toast.makeText(context, "查询失败：" + errorCode, Toast.LENGTH_LONG).show();
				logError("查询失败", errorCode);
			}
			}
		} catch (Exception e) {
			// This path uses the application context, unlike the default branch, which uses the
			// context it was given.
			Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
			logError(e.getMessage(), errorCode);
		}
	}
}
