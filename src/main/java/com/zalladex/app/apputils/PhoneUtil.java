/*
 * Android helpers built on the application context: one shared progress dialog, device
 * identifiers, Wi-Fi state, custom toasts, soft keyboard control and a small preference store.
 * Every stored entry lives in the private file named by Constants.APP_SP. Both key and value are
 * turned into hex text with HexDataUtils and Constants.CHARSET, so callers always use plain keys.
 * The typed loaders and savers and the comma-joined list helpers, except emptyList, go through
 * loadString and saveString and share their rules on empty input.
 */
package com.zalladex.app.apputils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renroria.mygf.R;

/**
* @description 手机操作
*/
public class PhoneUtil {
	
	/**
	 * Only one dialog reference is held. A second `showLoading` closes the first before it
	 * replaces it.
	 */
	private static ProgressDialog progressDialog;
	
	public static void showLoading(Context context, String msg) {
		closeLoading();
		progressDialog = ProgressDialog.show(context, context.getResources().getString(R.string.tips_title), msg);
	}
	
	public static void closeLoading() {
		// The reference is cleared only while the dialog is still showing; a dialog that is
		// already gone stays referenced until the next showLoading replaces it.
		if(null != progressDialog && progressDialog.isShowing()) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}
	
	/**
	 * 获取IMEI
	 * @return
	 */
	public static String getImei() {
		TelephonyManager tm = (TelephonyManager) AppApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
		String imei = tm.getDeviceId();
		// When no device id is available (empty, blank or "null"), the Android id is used instead:
		// the Wi-Fi MAC address reads as the same placeholder on every device since Android 6.
		if (CommonUtil.isEmpty(imei)) {
			imei = Settings.Secure.getString(AppApplication.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return imei;
	}
	
	public static boolean isWifiConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A null NetworkInfo, when no Wi-Fi network is reported, counts as not connected.
        return wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
	}
	
	/**
	 * 获取MAC地址
	 * @return
	 */
	public static String getLocalMacAddress() {
		WifiManager wifi = (WifiManager) AppApplication.getAppContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		return info.getMacAddress();
	}

	public static String getIMEI(){
		return null;
	}
	
	
	/**
	 * 加载SharedPreference的值
	 */
	public static String loadString(String key) {
		Context context=AppApplication.getAppContext();
		SharedPreferences sp = context.getSharedPreferences(Constants.APP_SP, Context.MODE_PRIVATE);
		// The key is hex-encoded exactly as saveString encodes it, so plain keys match between
		// save and load.
		String value=sp.getString(HexDataUtils.stringToHexString(key, Constants.CHARSET), null);
		// A missing entry gives null, not "", so the typed loaders check for that before parsing.
		if(!CommonUtil.isEmpty(value)){
			value=HexDataUtils.hexStringToString(value, Constants.CHARSET);
		}else{
			return null;
		}
		return value;
	}

	/**
	 * 保存SharedPreference中的值
	 */
	public static boolean saveString(String key, String value) {
		// Empty, blank or "null" keys or values are refused with false and nothing is written, so
		// an entry cannot be blanked this way; emptyList removes it instead.
		if (CommonUtil.isEmpty(key) || CommonUtil.isEmpty(value)) {
			return false;
		}
		SharedPreferences sp = AppApplication.getAppContext().getSharedPreferences(Constants.APP_SP, Context.MODE_PRIVATE);
		 // commit writes synchronously and returns whether the write succeeded, and that becomes
		 // the result.
		 return sp.edit().putString(HexDataUtils.stringToHexString(key, Constants.CHARSET), HexDataUtils.stringToHexString(value, Constants.CHARSET)).commit();
	}
	
	/**
	 * load int value
	 */
	public static int loadInt(String key) {
		String value = loadString(key);
		if (CommonUtil.isEmpty(value)) {
			return 0;
		}
		// Only a missing entry gives 0; a stored value that is not a whole number throws
		// NumberFormatException.
		return Integer.valueOf(value);
	}
	
	/**
	 * save int value
	 */
	public static boolean saveInt(String key, int value) {
		return saveString(key, String.valueOf(value));
	}
	
	/**
	 * load long value
	 */
	public static long loadLong(String key) {
		String value = loadString(key);
		if (CommonUtil.isEmpty(value)) {
			return 0;
		}
		// Same rules as loadInt; a value saved by saveInt also loads here, since both store
		// decimal text.
		return Long.valueOf(value);
	}
	
	/**
	 * save long value
	 */
	public static boolean saveLong(String key, long value) {
		return saveString(key, String.valueOf(value));
	}

	public static String[] loadList(String key) {
		String value = loadString(key);
		String list[] = null;
		if (CommonUtil.isEmpty(value)) {
			// When nothing is stored the result is null, not an empty array.
			return list;
		}
		// A value that itself contains a comma splits into extra items; adding "a,b" and then "c"
		// loads as three items.
		list = value.split(",");
		return list;
	}

	public static boolean addToList(String key, String value) {
		String saveValue = null;
		String strValue = loadString(key);
		if (CommonUtil.isEmpty(strValue)) {
			saveValue = value;
		} else {
			// Duplicates are kept: with "a" stored, adding "b" saves "a,b". Adding an empty value
			// to an empty list is refused by saveString and returns false.
			saveValue = strValue + "," + value;
		}

		return saveString(key, saveValue);
	}
	
	/**
	 * empty List data
	 * @param key
	 * @return
	 */
	public static boolean emptyList(String key) {
		if (CommonUtil.isEmpty(key)) {
			return false;
		}
		SharedPreferences sp = AppApplication.getAppContext().getSharedPreferences(Constants.APP_SP, Context.MODE_PRIVATE);
		// Removes the entry under its hex-encoded key, after which loadList returns null.
		return sp.edit().remove(HexDataUtils.stringToHexString(key, Constants.CHARSET)).commit();
	}
	
	public static void toast(String msg) {
		Toast.makeText(AppApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
	}
	
	public static void showToast(Context context, View layout, boolean isSucceed, String msg) {
		// layout must contain tvImageToast, tvTextToast and tvTitleToast; all three toast methods
		// fill these same views.
		ImageView imageView = (ImageView) layout.findViewById(R.id.tvImageToast);
		if(isSucceed) {
			imageView.setImageResource(R.drawable.ic_success);
		} else {
			imageView.setImageResource(R.drawable.ic_error);
		}
		TextView text = (TextView) layout.findViewById(R.id.tvTextToast);
		text.setText(msg);
		TextView title = (TextView) layout.findViewById(R.id.tvTitleToast);
		title.setText(context.getResources().getString(R.string.tips_title));
		
		// The passed layout becomes the toast's view, centered and short; showToastGrow and
		// showToastGold use the long duration.
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();
	}
	
	public static void showToastGrow(Context context, View layout, String msg) {
		ImageView imageView = (ImageView) layout.findViewById(R.id.tvImageToast);
		imageView.setImageResource(R.drawable.goodwill);
		TextView title = (TextView) layout.findViewById(R.id.tvTitleToast);
		title.setText(context.getResources().getString(R.string.tips_title));
		TextView text = (TextView) layout.findViewById(R.id.tvTextToast);
		text.setText(msg);
		
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
	
	public static void showToastGold(Context context, View layout, String msg, String gold) {
		ImageView imageView = (ImageView) layout.findViewById(R.id.tvImageToast);
		imageView.setImageResource(R.drawable.gold);
		TextView title = (TextView) layout.findViewById(R.id.tvTitleToast);
		// The gold text goes in the title slot, where the other two toast methods put the tips
		// title.
		title.setText(gold);
		TextView text = (TextView) layout.findViewById(R.id.tvTextToast);
		text.setText(msg);
		
		Toast toast = new Toast(context);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		toast.show();
	}
	
	public static void hideSystemKeyBoard(View view) {
		InputMethodManager imm = (InputMethodManager)AppApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token identifies the window to act on, and a view that is not attached
        // to a window has no token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
	
	public static void showSystemKeyBoard(View view) {
	    InputMethodManager imm = (InputMethodManager)AppApplication.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	    imm.showSoftInput(view, 0);
	}
}
