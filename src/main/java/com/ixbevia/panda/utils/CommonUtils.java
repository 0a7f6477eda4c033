/*
 * Static helpers for UI and text: showing or hiding the soft keyboard for the focused view,
 * matching mobile and landline numbers with regular expressions, trimming the fractional part of
 * server numbers to build single values or ranges, faking bold text with a glyph stroke, rounding
 * to two decimals, and reading the channel from manifest meta-data.
 */
package com.ixbevia.panda.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.LabelDetailsBean;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {


    /**
     * 输入法控制
     *
     * @param activity
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard only when the input method reports itself active and a view holds focus.
            View focus = activity.getCurrentFocus();
            if (inputMethodManager.isActive() && focus != null) {
                inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    /**
     * Does nothing when no view in the activity holds focus, because showSoftInput needs a target
     * view.
     */
    public static void showKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View focus = activity.getCurrentFocus();
            if (focus != null) {
                inputMethodManager.showSoftInput(focus, 0);
            }
        }
    }





    /**
     * 判断是否为手机号
     *
     * @param mobileNums
     * @return
     */
    public static boolean isMobileNo(String mobileNums) {
        // The pattern is anchored at both ends, so the whole string must be an allowed three-digit
        // prefix followed by eight digits. "13812345678" matches, but the same number with a space
        // or a country code does not.
        String telRegex = "^((13[0-9])|(14[5,7])|(15[0-3,5-8])|(17[0,3,5-8])|(18[0-9])|(147)|(19[0-9])|(166))\\d{8}$";


        Pattern pattern = Pattern.compile(telRegex);
        Matcher matcher = pattern.matcher(mobileNums);
        boolean isFind = matcher.matches();

        return isFind;
    }

    /**
     * 去掉服务端传来的.0
     *
     * @return
     */
    public static String getDataFormat(String str) {
        // Cuts the string at the first dot instead of rounding. "3500.0" becomes "3500" and "12.9"
        // becomes "12". A string without a dot comes back unchanged.
        int i = str.indexOf(".");
        String s = i != -1 ? str.substring(0, i) : str;
        return s;
    }

    /**
     * The equality check runs on the raw strings before trimming. "3000" and "3000.0" therefore
     * give "3000-3000" rather than a single value.
     */
    public static String getCompareStr(String minSalary, String maxSalary) {
        if (minSalary.equals(maxSalary)) {
            return getDataFormat(maxSalary);
        } else {
            return getDataFormat(minSalary) + "-" + getDataFormat(maxSalary);
        }
    }

    /**
     * 匹配文本中的手机号
     *
     * @param str
     * @return
     */
    public static String checkCellphone(String str) {
        // Unlike isMobileNo this pattern is not anchored and uses find, so it returns the first
        // eleven-digit run with an allowed prefix anywhere in the text. That run can sit inside a
        // longer number. It returns an empty string when nothing matches.
        String result;
        Pattern p = Pattern
                .compile("((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(17[0-9])|(19[0-9])|(166)|(18[0-9]))\\d{8}");
        Matcher m = p.matcher(str);
        if (m.find()) {
            result = m.group();// 返回第一部分
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Matches an area code of 0 plus two digits followed by eight digits, or 0 plus three digits
     * followed by seven or eight digits. Either form may carry a dash and a one-to-four-digit
     * extension. For "tel 010-12345678-12" it returns "010-12345678-12".
     */
    public static String checkTelephone(String str) {
        String result;
        Pattern p = Pattern
                .compile("(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)");
        Matcher m = p.matcher(str);
        if (m.find()) {
            result = m.group();// 返回第一部分
        } else {
            result = "";
        }
        return result;
    }

    /**
     * Same single-value-or-range rule as getCompareStr, but joined with "~". The monthly-time
     * method uses "~" as well, and the salary method uses "-".
     */
    public static String getDayTime(LabelDetailsBean.PosInfoDTO bean) {
        if (bean.getDayTime().equals(bean.getMaxDayTime())) {
            return getDataFormat(bean.getMaxDayTime());
        } else {
            return getDataFormat(bean.getDayTime()) + "~" + getDataFormat(bean.getMaxDayTime());
        }
    }

    public static String getMonthTime(LabelDetailsBean.PosInfoDTO bean) {
        if (bean.getMonthTime().equals(bean.getMaxMonthTime())) {
            return getDataFormat(bean.getMaxMonthTime());
        } else {
            return getDataFormat(bean.getMonthTime()) + "~" + getDataFormat(bean.getMaxMonthTime());
        }
    }

    public static String getMonthMoney(LabelDetailsBean.PosInfoDTO bean) {
        if (bean.getMinSalary().equals(bean.getMaxSalary())) {
            return getDataFormat(bean.getMaxSalary());
        } else {
            return getDataFormat(bean.getMinSalary()) + "-" + getDataFormat(bean.getMaxSalary());
        }
    }

    /**
     * Bold is imitated by stroking the glyph outlines as well as filling them. The default width
     * is 0.7 px; the overload below lets the caller choose the width.
     */
    public static void setTextViewBold(TextView textView) {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(0.7f);
    }

    public static void setTextViewBold(TextView textView,float width) {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(width);
    }

    /**
     * 主要是对输出结果进行小数点位数的控制
     */
    public static double getNumberDecimal(double value){
        // new BigDecimal(double) keeps the exact binary value, so 2.675, stored as slightly less
        // than that, rounds half-up to 2.67 rather than 2.68.
        BigDecimal bigDecimal =   new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }
    /**
     * Reads the CHANNEL entry from the application's manifest meta-data. The "xmjc" fallback
     * applies only when the package lookup fails. A missing CHANNEL key returns null from
     * Bundle.getString instead of the fallback.
     */
    public static String getChannel() {
        try {
            ApplicationInfo appInfo = MineApplication.getInstance().getPackageManager()
                    .getApplicationInfo(MineApplication.getInstance().getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "xmjc";
    }
}
