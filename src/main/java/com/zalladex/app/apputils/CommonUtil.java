/*
 * Static, stateless helpers: read string resources through the application context, test and
 * convert text where null and the literal "null" count as empty, and turn the clock into integers
 * such as yyyyMMdd that getDiffDays can read back. Each date method builds its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.zalladex.app.apputils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * description 通用工具类
 */
public class CommonUtil {

	/**
	 * 获取String
	 *
	 * @return
	 */
	public static String getString(int resId) {
		String temp = "";

		Context context = AppApplication.getAppContext();

		// When the application context or its resources are null, "" is returned instead of
		// throwing.
		if (null != context) {
			Resources resources = context.getResources();

			if (null != resources) {
				temp = resources.getString(resId);
			}
		}

		return temp;
	}

	/**
	 * judge is num
	 *
	 * @param str
	 * @return
	 */
	public static boolean isNumeric(String str) {
		// The * allows zero digits, so "" counts as numeric while "-1" and "1.5" do not; a null
		// str throws.
		Pattern pattern = Pattern.compile("[0-9]*");
		return pattern.matcher(str).matches();
	}

	/**
	 * judge is contains
	 *
	 * @param wheres
	 * @param name
	 * @return
	 */
	public static boolean isContains(String[] wheres, String name) {
		boolean result = false;
		if (null == wheres || wheres.length == 0) {
			return result;
		}
		for (int i = 0; i < wheres.length; i++) {
			if (wheres[i].equals(name)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 判断字符串是否为空
	 *
	 * @param temp
	 * @return
	 */
	public static boolean isNull(String temp) {
		// Unlike isEmpty there is no trim, so "  " is not null here and nullToEmpty keeps it
		// unchanged.
		return null == temp || "null".equals(temp) || "".equals(temp);
	}

	/**
	 * 字符串转int，失败返回-1
	 *
	 * @param num
	 * @return
	 */
	public static int stringToInt(String num) {
		// -1 is also the failure value, so a parsed "-1" looks like bad input; " 12 " passes
		// isEmpty but parseInt rejects the spaces and -1 is returned.
		int data = -1;

		if (isEmpty(num)) {
			return data;
		}

		try {
			data = Integer.parseInt(num);
		} catch (Exception e) {

		}

		return data;
	}

	/**
	 * 字符串转double，失败返回-1
	 *
	 * @param num
	 * @return
	 */
	public static double stringToDouble(String num) {
		double data = -1;
		if (isEmpty(num)) {
			return data;
		}

		try {
			// parseDouble ignores surrounding whitespace, so " 1.5 " gives 1.5 where stringToInt
			// would give -1.
			data = Double.parseDouble(num);
		} catch (Exception e) {

		}

		return data;
	}

	/**
	 * SDCardPath
	 *
	 * @return
	 */
	public static String getSDcardPath() {
		File file = Environment.getExternalStorageDirectory();
		return file.getAbsolutePath() + Constants.PATH_SEPARATOR_CHAR;
	}

	/**
	 * judge string is empty
	 */
	public static boolean isEmpty(String str) {
		// The "" test runs on trimmed text, so "  " is empty; "null" is matched untrimmed, so "
		// null " is not.
		return str == null || "".equals(str.trim()) || "null".equals(str);
	}

	public static String nullToEmpty(String temp) {
		String data = temp;
		if (isNull(temp)) {
			data = "";
		}

		return data;
	}

    public static int getCurrentTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        String currentTime = sdf.format(date);
        return Integer.parseInt(currentTime);
    }
    
    public static int getCurrentDate() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String currentTime = sdf.format(date);
        return Integer.parseInt(currentTime);
    }
    
    public static int getDiffDays(int from, int to) throws ParseException {
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    	// Both dates are read as UTC midnights, so a daylight-saving change between them does not
    	// shorten a day.
    	sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    	Date fDate = sdf.parse(String.valueOf(from));
    	Date oDate = sdf.parse(String.valueOf(to));
    	long diff = oDate.getTime() - fDate.getTime();
    	// Both values are UTC midnights, so diff is a whole multiple of 86,400,000 ms: consecutive
    	// days give 1, and a to earlier than from gives a negative count.
    	return (int) (diff / (1000 * 60 * 60 * 24));
    }
    
    public static int getCurrentHour() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        String currentTime = sdf.format(date);
        return Integer.parseInt(currentTime);
    }
    
    public static String getCurrentImei() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmsss");
        // Appends a double in [0, 100) as its full decimal text, so the result length varies from
        // call to call.
        return sdf.format(date) + (Math.random() * 100);
    }
	    
    public static int getRandomNum() {
    	// Math.random() lies in [0, 1), so the cast yields 0, 1 or 2.
    	return (int) (Math.random() * 3);
	}

    
    public static String getMouthCode(String text) {
    	String code = "";
    	// text must be non-null; each character of the trimmed text adds one ten-value ramp, so
    	// "ab" gives 20 numbers.
    	for(int i = 0; i < text.trim().length(); i++) {
    		String temp = "0.2,0.4,0.6,0.8,1,0.8,0.6,0.4,0.2,0,";
    		code += temp;
    	}
    	// Drops the final comma; for blank text code stays "" and nothing is cut.
    	if(!StringUtils.isEmpty(code)) {
    		code = code.substring(0, code.length() - 1);
    	}
    	return code;
    }
}
