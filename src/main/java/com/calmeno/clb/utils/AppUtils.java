/*
 * Gathers static helpers used across the app: text mappers for coupon, lottery and service codes,
 * number and price formatting for TextViews, device checks, unit conversion, package and process
 * queries, third-party login through the Umeng share SDK, view animations and in-process
 * broadcasts. Most methods read only their arguments, but two static caches are shared. isPad
 * fills SCREEN_WIDTH and SCREEN_HEIGHT on its first call, and the device checks fill BRAND and
 * MODEL from system properties on first use, so later answers reuse those first readings. The
 * broadcast helpers send LocalBroadcastManager intents with fixed action strings and extras such
 * as "response" or "desc", and receivers registered elsewhere in the process act on them. The
 * price setters apply either formatDouble's whole-number rule or two-decimal formatting, then call
 * setTypeface before setting the text.
 */
package com.calmeno.clb.utils;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemProperties;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.utils.DeviceUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * All members are static, and no instance is created here; the cache fields below are shared by
 * every caller in the process.
 */
public class AppUtils {

  // 优惠券代金卷类型 0:普通代金卷 1:指定商品 2:指定品牌
  public static String getCoupType(String coupontype) {
    // Maps the code to its label by exact comparison. Any other code, including an empty string,
    // gives "无", while a null code throws NullPointerException because equals is called on it.
    if (coupontype.equals("0")) {
      return "普通代金券";
    } else if (coupontype.equals("1")) {
      return "指定商品";
    } else if (coupontype.equals("2")) {
      return "指定品牌";
    }
    return "无";
  }

  // 优惠券满减优惠券类型 1:满额减活动优惠券 2：满额折活动优惠券 3：满数折活动优惠券
  public static String getDiscounType(String discounttype) {
    // Same pattern as getCoupType: codes "1" to "3" pick a label, anything else gives "无", and
    // null input throws.
    if (discounttype.equals("1")) {
      return "满额减活动优惠券";
    } else if (discounttype.equals("2")) {
      return "满额折活动优惠券";
    } else if (discounttype.equals("3")) {
      return "满数折活动优惠券";
    }
    return "无";
  }

  // 是否能加使用
  public static String isJoin(String joinuse) {
    // Only "0" and "1" are recognised; every other value returns "无".
    if (joinuse.equals("0")) {
      return "不可与活动叠加使用";
    } else if (joinuse.equals("1")) {
      return "可与活动叠加使用";
    }
    return "无";
  }

  //获取优惠券满减特定格式的字符串
  public static String getCouponText(Coupon coupon) {
    //1:满额减活动优惠券 2：满额折活动优惠券 3：满数折活动优惠券
    if (coupon != null) {
      // The coupon is logged before any branch. A discount type outside 1 to 3 falls through to
      // "无优惠", and a null discount type throws at the first equals.
      Log.e("print", "getCouponText: " + coupon.toString());
      if (coupon.getDiscounttype().equals("1")) {
        // Type "1" is a fixed amount off: condition 100 with edu 20 gives "满100减20元".
        return "满" + coupon.getUsecondition() + "减" + coupon.getEdu() + "元";
      } else if (coupon.getDiscounttype().equals("2")) {
        // For the discount types, edu holds the rate in tenths, so dividing by 10 gives the
        // displayed 折 value. Edu "85" becomes 8.5, and edu "80" becomes 8.0, printed as "8.0折"
        // because float concatenation keeps the trailing .0. A non-numeric edu throws
        // NumberFormatException.
        float discount = Float.parseFloat(coupon.getEdu()) / 10;
        SpannableString num = new SpannableString(discount + "折");
        // The SpannableString carries no spans, so concatenation simply inserts its text:
        // condition 100 and edu 85 give "满100打8.5折".
        return "满" + coupon.getUsecondition() + "打" + num;
      } else if (coupon.getDiscounttype().equals("3")) {
        float discount = Float.parseFloat(coupon.getEdu()) / 10;
        SpannableString num = new SpannableString(discount + "折");
        // Type "3" counts items rather than an amount, hence "件": condition 3 with edu 90 gives
        // "满3件打9.0折".
        return "满" + coupon.getUsecondition() + "件打" + num;
      }
    }
    return "无优惠";
  }


  /**
   * 用户登录的参数配置
   */
  public static HashMap<String, String> getHashMapData(HashMap<String, String> params) {
    // The caller's map is changed in place and also returned. The token comes from the current
    // user held by UserManage, so a user must be present for getUser().token to succeed.
    if (params != null) {
      params.put("token", UserManage.getInstance().getUser().token);
      params.put("isAppNewsType", "1");//显示手机APPtoast的提示
    } else {
      Log.e("print", "getHashMapData: HashMap为空");
      // With a null map, a fresh empty map is returned, so neither the token nor the isAppNewsType
      // flag is added on this path.
      params = new HashMap<>();
    }
    return params;
  }

  /**
   * 用户登录的参数配置
   */
  public static HashMap<String, String> getHashMapDataError(HashMap<String, String> params) {
    // Same as getHashMapData plus the isreturnerror flag. The same null rule applies, so a null
    // argument yields an empty map without any of the three keys.
    if (params != null) {
      params.put("token", UserManage.getInstance().getUser().token);
      params.put("isAppNewsType", "1");//显示手机APPtoast的提示
      params.put("isreturnerror", "1");
    } else {
      Log.e("print", "getHashMapData: HashMap为空");
      params = new HashMap<>();
    }
    return params;
  }

  /**
   * 手机号中间4位*代替
   */
  public static String getPhonexx(String phone) {
    // Null and empty both give the placeholder text, since TextUtils.isEmpty covers null.
    if (TextUtils.isEmpty(phone)) {
      return "无手机号";
    }
    // The mask keeps the first three characters and everything from index 7 on, so input shorter
    // than 8 characters is returned unchanged.
    if (phone.length() < 8) {
      return phone;
    } else {
      // Characters 3 to 6 always become four stars whatever the length: "12345678901" becomes
      // "123****8901", and "12345678" becomes "123****8".
      return phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
    }
  }

  /**
   * 整数去掉小数部分，否则保留两位小数
   */
  public static String formatDouble(float df) {
    // A value equals its rounded self only when it has no fraction, so 3.0f prints as "3" while
    // 3.456f prints as "3.46". Locale.US fixes the decimal point as '.'.
    if (Math.round(df) - df == 0) {
      return String.valueOf((long) df);
    }
    return String.format(Locale.US, "%.2f", df);
  }

  /**
   * 整数去掉小数部分，否则保留两位小数
   */
  public static String formatDouble(double df) {
    // Same whole-number test on a double. This String.format uses the default locale, so the
    // decimal separator follows the device setting.
    if (Math.round(df) - df == 0) {
      return String.valueOf((long) df);
    }
    return String.format("%.2f", df);
  }

  /**
   * 整数去掉小数部分，否则保留两位小数
   */
  public static String formatDouble(String d) {
    // Null or empty input gives "0" without parsing. Other text goes through Double.parseDouble,
    // which throws NumberFormatException on non-numeric input, then follows the same rule: "12.0"
    // gives "12" and "12.345" gives "12.35".
    if (TextUtils.isEmpty(d)) {
      return "0";
    } else {
      double df = Double.parseDouble(d);
      if (Math.round(df) - df == 0) {
        return String.valueOf((long) df);
      }
      return String.format("%.2f", df);
    }
  }

  /**
   * 判断String是否是整数
   */
  public static boolean isNumbers(String s) {
    // The whole string must be an optional minus sign followed by one or more digits. "-12" and
    // "007" match, while "1.0", "+1" and "" do not, and a null argument throws. No range is
    // checked, so a digit run longer than any int still matches.
    boolean flag = s.matches("-?[0-9]+");
    Log.e("print", "是否为整数: " + flag);
    return flag;
  }

  /**
   * 判断String是否是float数
   */
  public static boolean isFloat(String value) {
    // The result starts as true and becomes false only if the input is empty or all three parsers
    // reject it.
    boolean result = true;
    if (TextUtils.isEmpty(value) || value.length() == 0) {
      result = false;
    } else {
      try {
        // Integer.parseInt is tried first, then Double.parseDouble and then Float.parseFloat. So
        // "12" and "1.5" pass, as do forms Double accepts such as "1e3" or "NaN", while "abc"
        // fails. The parsed values are discarded; only whether a parse succeeded matters.
        Integer d = Integer.parseInt(value);
      } catch (NumberFormatException e) {
        try {
          Double d = Double.parseDouble(value);
        } catch (NumberFormatException e1) {
          try {
            Float d = Float.parseFloat(value);
          } catch (NumberFormatException e2) {
            result = false;
          }
        }
      }
    }
    return result;
  }

  public static boolean isNumber2(String str) {
    // Requires digits, a dot and more digits, so "12.5" matches while "12", ".5" and "12." do not.
    // A null argument throws.
    return str.matches("\\d+\\.\\d+$");
  }

  public static boolean isNumber3(String str) {
    // Matches only a leading dot followed by digits, such as ".5"; "0.5" does not match.
    return str.matches("\\.\\d+$");
  }

  public static String parseFloatToStr(float f) {
    // Logs the raw value, then applies the float formatDouble rule: 2.0f gives "2" and 2.5f gives
    // "2.50".
    Log.e("print", "parseFloatToStr: " + f);
    return formatDouble(f);
  }

  public static void setNoCompoundDrawables(TextView view) {
    // Clears all four compound drawables; passing nulls removes any icon set earlier through
    // setCompoundDrawables.
    view.setCompoundDrawables(null, null, null, null);
  }

  public static String StringFormat(String value) {
    // Empty or unparseable text gives "0" with no decimals; anything else gets two decimals, so
    // "3" gives "3.00" and "2.5" gives "2.50".
    if (TextUtils.isEmpty(value) || isFloat(value) == false) {
      return "0";
    }
    return String.format("%.2f", Float.parseFloat(value));
  }

  /**
   * RxView 防止重复点
   */
  public static void setOnRepetitionView(View view, int s, Repetition repetition) {
    //未指定间隔时默认3秒
    if (s == 0) {
      // Zero means the caller wants the default, so the throttle window becomes three seconds.
      s = 3;
    }
    // throttleFirst passes the first click and drops further clicks within the next s seconds, so
    // a double tap runs the callback once. RxView.clicks installs its own click listener on the
    // view, and the subscription is not kept here.
    RxView.clicks(view).throttleFirst(s, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        repetition.OnRepetitionView();
      }
    });
  }

  /**
   * 友盟授权获取用户personId
   */
  public static void authPlatformInfo(Activity activity, SHARE_MEDIA share_media,
      AuthLinstener authLinstener) {
    // The install check always asks about SHARE_MEDIA.WEIXIN, whatever platform is passed in. When
    // that client is missing, an alert is shown and the method returns without calling the
    // listener.
    UMShareAPI umShareAPI = UMShareAPI.get(activity);
    //集成友盟分享 先判断是否安装了微信客户端
    if (!umShareAPI.isInstall(activity, SHARE_MEDIA.WEIXIN)) {
      UiUtils.alertShowCommon(activity, "请先安装微信客户端");
      return;
    }
    UMShareConfig config = new UMShareConfig();
    // With authorisation required on getUserInfo, the SDK runs the authorisation step each time
    // platform info is requested. The config goes onto the UMShareAPI instance before the request
    // is made.
    config.isNeedAuthOnGetUserInfo(true);
    UMShareAPI.get(activity).setShareConfig(config);
    //loading
    LoadingPopupView popupView = new XPopup.Builder(activity).asLoading("正在加载...");
    umShareAPI.getPlatformInfo(activity, share_media, new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {
        popupView.show();
      }

      @Override
      public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        popupView.dismiss();
        Log.e("print", "onComplete: " + map.toString());
        // The listener receives the "unionid" entry of the returned map. If the map has no such
        // key, the listener gets null.
        String personId = map.get("unionid");
        authLinstener.onAuthData(personId);
      }

      @Override
      public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        // On error or cancel, only a toast is shown and the AuthLinstener is not called.
        Toast.makeText(activity, "授权出错", Toast.LENGTH_SHORT).show();
        popupView.dismiss();
      }

      @Override
      public void onCancel(SHARE_MEDIA share_media, int i) {
        Toast.makeText(activity, "已取消授权", Toast.LENGTH_SHORT).show();
        popupView.dismiss();
      }
    });
  }

  /**
   * 删除友盟授权
   */
  public static void deleteOauth(Activity activity, SHARE_MEDIA share_media,
      DeleteAuthLinstener authLinstener) {
    // Only onComplete reaches the DeleteAuthLinstener, passing the SDK's integer action code.
    // Start, error and cancel do nothing, so the listener is not called when deletion does not
    // complete.
    UMShareAPI umShareAPI = UMShareAPI.get(activity);
    umShareAPI.deleteOauth(activity, share_media, new UMAuthListener() {
      @Override
      public void onStart(SHARE_MEDIA share_media) {

      }

      @Override
      public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        Log.e("print", "onComplete:删除授权登录 " + i);
        authLinstener.onDeleteAuthData(i);
      }

      @Override
      public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

      }

      @Override
      public void onCancel(SHARE_MEDIA share_media, int i) {

      }
    });
  }

  /**
   * 隐藏银行卡号（前四后四）
   */
  public static String hideCardNo(String cardNo) {
    // Keeps indices 0 to 3 and the last four characters and stars everything between:
    // "6222021234567890" becomes "6222********7890". With eight or fewer characters no index falls
    // in that range, so the input comes back unchanged; a null card number throws.
    int length = cardNo.length();
    StringBuffer sbuffer = new StringBuffer();
    for (int i = 0; i < length; i++) {
      if (i >= 4 && i < length - 4) {
        sbuffer.append("*");
      } else {
        sbuffer.append(cardNo.charAt(i));
      }
    }
    return sbuffer.toString();
  }

  /**
   * 隐藏手机号（中间五位）
   */
  public static String hidePhoneNo(String telNo) {
    // Text that PatternUtils.isMobileNO rejects is returned as given.
    if (!PatternUtils.isMobileNO(telNo)) {
      return telNo;
    }
    int length = telNo.length();
    StringBuffer sbuffer = new StringBuffer();
    // Keeps the first three and last three characters: in an 11-digit "12345678901", indices 3 to
    // 7 are starred, giving "123*****901".
    for (int i = 0; i < length; i++) {
      if (i >= 3 && i < length - 3) {
        sbuffer.append("*");
      } else {
        sbuffer.append(telNo.charAt(i));
      }
    }
    return sbuffer.toString();
  }

  /**
   * Squared physical height and width in inches, filled lazily by isPad; both 0.0 means nothing
   * has been measured yet.
   */
  public static double SCREEN_HEIGHT;
  public static double SCREEN_WIDTH;

  /**
   * 是否属于平板
   */
  public static boolean isPad(Context mContext) {
    // Measured only on the first call, and later calls reuse the cached squares. The orientation
    // seen at that first call therefore decides every later answer for the life of the process.
    if (0.0 == SCREEN_WIDTH && 0.0 == SCREEN_HEIGHT) {
      Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE))
          .getDefaultDisplay();
      DisplayMetrics dm = new DisplayMetrics();
      display.getMetrics(dm);
      // Pixels divided by dots per inch give inches. The squares are stored so the diagonal is
      // just the square root of their sum.
      SCREEN_WIDTH = Math.pow(dm.widthPixels / dm.xdpi, 2);
      SCREEN_HEIGHT = Math.pow(dm.heightPixels / dm.ydpi, 2);
    }
    // Example: 1920×1080 pixels at 160 dpi on both axes gives 12 in and 6.75 in, squares of 144
    // and about 45.6, and a diagonal of about 13.9 in.
    double screenInches = Math.sqrt(SCREEN_WIDTH + SCREEN_HEIGHT);// 屏幕尺寸
    Log.e("print", "isPad:当前屏幕尺寸为：" + screenInches);
    // Both tests must hold: at least 6 in diagonally and wider than tall. A large screen first
    // measured in portrait counts as a phone.
    if (screenInches >= 6.0 && SCREEN_WIDTH > SCREEN_HEIGHT) {
      // 不小于6寸且横屏则为Pad
      Log.e("print", "isPad: 当前为平板");
      return true;
    }
    Log.e("print", "isPad: 当前为手机");
    return false;
  }

  /**
   * 判断设备是否为商米设备
   */
  public static boolean isShangMi() {
    // True for either the landscape model family or the handheld family.
    return isShangMiHengPing() || isShouChi();
  }

  /**
   * 判断设备是否可以开启钱箱
   */
  public static boolean canOpenDrawr() {
    // Only the landscape family qualifies, so handhelds return false. Exact-model names such as
    // "D2" also begin with "D" and pass here too.
    if (isShangMiHengPing()) {
      return true;

    }
    return false;
  }

  /**
   * 判断设备是否为商米手持设备
   */
  public static boolean isShouChi() {
    // BRAND and MODEL are read from system properties only while both are still empty, then reused
    // by every device check in the class.
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Requires the brand to equal "SUNMI" exactly, case included, and a model starting with V, M,
    // P or L: model "V2" matches and "T2" does not.
    return !TextUtils.isEmpty(BRAND) && !TextUtils.isEmpty(MODEL) && TextUtils
        .equals("SUNMI", BRAND) && (MODEL.startsWith("V") || MODEL.startsWith("M") || MODEL
        .startsWith("P") || MODEL.startsWith("L"));
  }

  /**
   * Cached build brand and model, shared by all the device checks. If both properties read back
   * empty, they are read again on the next call.
   */
  public static String BRAND = "";
  public static String MODEL = "";

  /**
   * 判断是否为商米横屏设备
   */
  public static boolean isShangMiHengPing() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Landscape family: brand "SUNMI" and a model starting with T, S or D. The "t1" test catches a
    // lower-case prefix that the upper-case "T" test misses.
    return !TextUtils.isEmpty(BRAND) && !TextUtils.isEmpty(MODEL) && TextUtils
        .equals("SUNMI", BRAND) && (MODEL.startsWith("T") || MODEL.startsWith("S") || MODEL
        .startsWith("D") || MODEL.startsWith("t1"));
  }

  /**
   * 判断是否为商米横屏T2带屏幕
   */
  public static boolean isT2() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Prefix match, so "T2" and any longer model starting with "T2" both count. A "T2" model also
    // falls in the landscape family.
    return !TextUtils.isEmpty(MODEL) && TextUtils.equals("SUNMI", BRAND) && MODEL.startsWith("T2");
  }

  /**
   * 判断是否为商米D2_d外接款
   */
  public static boolean isD2_d() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Exact model match, unlike the prefix tests above: "D2_d" matches but "D2" does not.
    return !TextUtils.isEmpty(MODEL) && TextUtils.equals("SUNMI", BRAND) && TextUtils
        .equals("D2_d", MODEL);
  }

  public static boolean isD2() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Exact match only; related names such as "D2s" or "D2_d" have their own checks.
    return !TextUtils.isEmpty(MODEL) && TextUtils.equals("SUNMI", BRAND) && TextUtils
        .equals("D2", MODEL);
  }

  public static boolean isD1() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Exact match on "D1"; the same cached BRAND and MODEL serve this and the checks that follow.
    return !TextUtils.isEmpty(MODEL) && TextUtils.equals("SUNMI", BRAND) && TextUtils
        .equals("D1", MODEL);
  }

  public static boolean isD1s() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Exact match on "D1s", so "D1s_d" is not counted here.
    return !TextUtils.isEmpty(MODEL) && TextUtils.equals("SUNMI", BRAND) && TextUtils
        .equals("D1s", MODEL);
  }

  public static boolean isD1s_d() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Exact match on "D1s_d"; it is also one of the three models isD_FuPin accepts.
    return !TextUtils.isEmpty(MODEL) && TextUtils.equals("SUNMI", BRAND) && TextUtils
        .equals("D1s_d", MODEL);
  }

  public static boolean isD2s() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Exact match on "D2s", distinct from "D2s_d" below.
    return !TextUtils.isEmpty(MODEL) && TextUtils.equals("SUNMI", BRAND) && TextUtils
        .equals("D2s", MODEL);
  }

  public static boolean isD2s_d() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Exact match on "D2s_d"; it is also counted by isD_FuPin.
    return !TextUtils.isEmpty(MODEL) && TextUtils.equals("SUNMI", BRAND) && TextUtils
        .equals("D2s_d", MODEL);
  }

  public static boolean isD2Prt() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Exact match on "D2Prt"; it is one of the eight names isWaiJie lists.
    return !TextUtils.isEmpty(MODEL) && TextUtils.equals("SUNMI", BRAND) && TextUtils
        .equals("D2Prt", MODEL);
  }

  public static boolean isWaiJie() {
    // True when the model equals one of the eight exact names checked above; the prefix-based
    // families are not included.
    return isD2_d() || isD2() || isD1() || isD1s() || isD1s_d() || isD2s() || isD2s_d() || isD2Prt();
  }

  public static boolean isWaiJie(Context mContext) {
    // Adds one more case: any device isPad reports as not a pad, which covers phones and any
    // screen first measured in portrait. Calling it also fills the isPad cache.
    return isD2_d() || isD2() || isD1() || isD1s() || isD1s_d() || isD2s() || isD2s_d() || isD2Prt() || !isPad(
        mContext);
  }

  public static boolean isD_FuPin() {
    // Only the three "_d" models count.
    return isD2_d() || isD1s_d() || isD2s_d();
  }

  /**
   * 判断是否为商米T1mini
   */
  public static boolean isT1mini() {
    if (TextUtils.isEmpty(BRAND) && TextUtils.isEmpty(MODEL)) {
      BRAND = SystemProperties.get("ro.product.brand");
      MODEL = SystemProperties.get("ro.product.model");
    }
    // Exact match on "T1mini". Such a model also starts with "T", so isShangMiHengPing and
    // canOpenDrawr return true for it as well.
    return !TextUtils.isEmpty(MODEL) && TextUtils.equals("SUNMI", BRAND) && TextUtils
        .equals("T1mini", MODEL);
  }

  /**
   * 手机分辩率 获取屏幕的宽度
   */
  public static int getWidthPx() {
    // Uses the application context's resource metrics, so no Activity is needed; the figure comes
    // from those resources rather than the real display size.
    return BaseApplication.GetAppContext().getResources().getDisplayMetrics().widthPixels;
  }

  /**
   * 手机分辩率 获取屏幕的高度
   */
  public static int getheightPx() {
    // Height counterpart of getWidthPx, using the same application-context metrics.
    return BaseApplication.GetAppContext().getResources().getDisplayMetrics().heightPixels;
  }

  /**
   * 获取实际手机显示宽度
   */
  public static int getPhoneWidthPx(Activity mContext) {
    DisplayMetrics dm = new DisplayMetrics();
    // getRealMetrics reports the full display size including system bars, unlike the resource
    // metrics used by getWidthPx.
    mContext.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
    int widthPixels = dm.widthPixels;
    return widthPixels;
  }

  /**
   * 获取实际手机显示高度
   */
  public static int getPhoneHeightPx(Activity mContext) {
    DisplayMetrics dm = new DisplayMetrics();
    // Same real-metrics source as getPhoneWidthPx, returning the height instead.
    mContext.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
    int heightPixels = dm.heightPixels;
    return heightPixels;
  }

  //1.dp2px
  public static int dip2px(Context context, float dpValue) {
    /*这种方式是经常使用的密度，值常为0.75，1，1.5，2，3.,dpi对应的是在分辨率为160x160的屏幕上，
    1dp等于1个像素  density返回的是密度比例数，不能返回具体的dpi   因为不同分辩率 dp密度 所占用像素数的不同*/
    float density = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds positive values to the nearest whole pixel: 11 dp at
    // density 1.5 is 16.5, plus 0.5 gives 17.0, so 17 px.
    return (int) (dpValue * density + 0.5f);
  }

  //2.px2dip
  public static int px2dip(Context context, float pxValue) {
    float density = context.getResources().getDisplayMetrics().density;
    // Inverse of dip2px with the same rounding: 17 px at density 1.5 is about 11.33, plus 0.5
    // gives 11 dp.
    return (int) (pxValue / density + 0.5f);
  }

  //3.px2sp
  public static int px2sp(Context context, float pxValue) {
    float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
    // scaledDensity includes the user's font-size setting, so the result changes with that setting
    // as well as with screen density.
    return (int) (pxValue / fontScale + 0.5f);
  }

  //4.sp2px
  public static int sp2px(Context context, float spValue) {
    float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
    // 14 sp at a scaledDensity of 2.0 gives 28, plus 0.5 cast down to 28 px.
    return (int) (spValue * fontScale + 0.5f);
  }

  public static int getVerCode(Context context) {
    // Integer.MAX_VALUE is returned if the app's own package cannot be found, so callers must not
    // read that value as a real version code.
    int verCode = Integer.MAX_VALUE;
    try {
      verCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0)
          .versionCode;
    } catch (PackageManager.NameNotFoundException e) {

      e.printStackTrace();
    }
    return verCode;
  }

  public static String getVerName(Context context) {
    // Returns an empty string on lookup failure; a package with no versionName gives null instead.
    String verName = "";
    try {
      verName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return verName;
  }

  public static int getAndroiodScreenProperty(Activity mContext) {
    // Logs the window size in dp and in pixels and returns only the pixel height. The dp figures
    // are pixels divided by density and truncated, so 1080 px at density 3.0 gives 360 dp.
    WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    Display display = wm.getDefaultDisplay();
    display.getMetrics(dm);
    int width = dm.widthPixels;
    int height = dm.heightPixels;
    float density = dm.density;
    int densityDpi = dm.densityDpi;
    int screenWidth = (int) (width / density);  //屏幕宽度(dp)
    int screenHeight = (int) (height / density); //屏幕高度(dp)
    Log.e("print", screenWidth + "===dp===" + screenHeight);
    Log.e("print", width + "===像素===" + height);
    return height;
  }

  //判断进程是否存活
  public static boolean isAppAlive(Context mContext, String processName) {
    // Compares processName exactly, case included, against each running process, and logs the
    // result either way.
    ActivityManager activityManager = (ActivityManager) mContext.getSystemService(
        Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
    for (int i = 0; i < runningAppProcesses.size(); i++) {
      if (runningAppProcesses.get(i).processName.equals(processName)) {
        LogUtils.d(String.format("the %s is running, isAppAlive return true", processName));
        return true;
      }
    }
    LogUtils.d(String.format("the %s is not running, isAppAlive return false", processName));
    return false;
  }

  public static String getAppName(Context context, int pID) {
    // Returns the name of the running process whose pid equals pID, or null when none matches. The
    // PackageManager fetched here is not read.
    String processName = null;
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List l = am.getRunningAppProcesses();
    Iterator i = l.iterator();
    PackageManager pm = context.getPackageManager();
    while (i.hasNext()) {
      ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
      try {
        if (info.pid == pID) {
          processName = info.processName;
          return processName;
        }
      } catch (Exception e) {
        LogUtils.d("Process Error>> :" + e.toString());
      }
    }
    return processName;
  }

  /**
   * 获取栈顶任务
   *
   * @param mContext 可以是Activity，也可以是Application
   */
  public static ActivityManager.RunningTaskInfo getTopTask(Context mContext) {
    ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
    // Asks for at most one task, the most recent, and returns null when the list is null or empty.
    List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
    if (tasks != null && !tasks.isEmpty()) {
      return tasks.get(0);
    }
    return null;
  }

  /**
   * 判断栈顶Activity是否为参数包名、类名对应的Activity
   */
  public static boolean isTopActivity(ActivityManager.RunningTaskInfo task, String packageName, String className) {
    // A null task gives false; otherwise the package name and the class name must both equal the
    // arguments exactly.
    if (task != null) {
      ComponentName compName = task.topActivity;
      if (compName.getPackageName().equals(packageName) && compName.getClassName()
          .equals(className)) {
        return true;
      }
    }
    return false;
  }

  /**
   * 判断apk是否安装
   */
  public static boolean isAppInstalled(Context mContext, String packageName) {
    boolean installed = false;
    PackageManager pm = mContext.getPackageManager();
    try {
      // Presence is inferred from whether getPackageInfo throws NameNotFoundException; the
      // returned info is discarded.
      pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      installed = true;
    } catch (PackageManager.NameNotFoundException e) {
      installed = false;
    }
    return installed;
  }

  /**
   * 请求接口发现token过期发送广播
   */
  public static void tokenOverdueBroadcast(Context mContext) {
    // LocalBroadcastManager delivers only inside this process, to receivers registered for
    // "action_token_overdue". The intent carries no extras.
    Intent intent = new Intent();
    intent.setAction(
        "action_token_overdue");
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
  }

  /**
   * 请求接口提示具体信息发送广播
   */
  public static void showMessageToUser(Context mContext, ReceiveData.BaseResponse response) {
    // No broadcast is sent when msg or Message contains either of the two listed phrases. The two
    // fields are checked independently.
    if (response != null && !TextUtils.isEmpty(response.msg)) {
      if (response.msg.contains("代理商未配置活动") || response.msg.contains("当前账户不是审核通过状态")) {
        return;
      }
    }
    if (response != null && !TextUtils.isEmpty(response.Message)) {
      if (response.Message.contains("代理商未配置活动") || response.Message.contains("当前账户不是审核通过状态")) {
        return;
      }
    }
    // A null response passes both checks and is still broadcast, with a null "response" extra.
    Intent intent = new Intent();
    intent.setAction(
        "show_message_to_user");
    Bundle bundle = new Bundle();
    bundle.putSerializable("response", response);
    intent.putExtras(bundle);
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
  }

  /**
   * 请求接口提示具体信息发现token过期发送广播
   */
  public static void tokenOverdueNewBroadcast(Context mContext, ReceiveData.BaseResponse response) {
    // Unlike tokenOverdueBroadcast, the response goes along under "response" so the receiver can
    // read it. No filtering is applied.
    Intent intent = new Intent();
    intent.setAction(
        "action_token_new_overdue");
    Bundle bundle = new Bundle();
    bundle.putSerializable("response", response);
    intent.putExtras(bundle);
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
  }

  /**
   * 请求接口提示具体信息具体信息发送广播
   */
  public static void showNewMessageToUser(Context mContext, ReceiveData.BaseResponse response) {
    //分页错误、调用频繁等信息不显示
    if (response != null && !TextUtils.isEmpty(response.msg)) {
      // Only msg is examined here, not Message, and any one of the four phrases stops the
      // broadcast. The outer check already ensures msg is non-empty, so each contains call has a
      // non-null string.
      if (!TextUtils.isEmpty(response.msg) && response.msg.contains("页数") ||
          response.msg.contains("调用频繁") ||
          response.msg.contains("代理商未配置活动") ||
          response.msg.contains("当前账户不是审核通过状态")) {
        Log.e("print", "showNewMessageToUser: " + response.msg);
        return;
      }
    }

    // When the response or its msg is null or empty, the broadcast is always sent.
    Intent intent = new Intent();
    intent.setAction(
        "show_new_message_to_user");
    Bundle bundle = new Bundle();
    bundle.putSerializable("response", response);
    intent.putExtras(bundle);
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
  }

  /**
   * 发送显示签到的广播
   */
  public static void showMinUserHin(Context mContext, ReceiveData.BaseResponse response) {
    // The response argument is not read; only the bare "tvsign_visible" action is sent.
    Intent intent = new Intent();
    intent.setAction(
        "tvsign_visible");
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
  }


  public static void showMinMywhite(Context mContext, ReceiveData.BaseResponse response) {
    Intent intent = new Intent();
    intent.setAction(
        "minmywhite");
    // The same response is attached twice, under "message" directly and under "response" through
    // the bundle, so receivers may read either key.
    intent.putExtra("message", response);
    Bundle bundle = new Bundle();
    bundle.putSerializable("response", response);
    intent.putExtras(bundle);
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
  }

  /**
   * 发送退出广播
   */
  public static void exit(Context mContext) {
    // Sends a bare action with no extras; the effect depends on the receivers registered for it.
    Intent intent = new Intent();
    intent.setAction(
        "action_show_exit_to_user");
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
  }

  /**
   * 请求接口提示具体信息具体信息发送广播
   */
  public static void showDescToUser(Context mContext, String desc) {
    // The text goes in the "desc" extra. Unlike the response-based senders, nothing is filtered.
    Intent intent = new Intent();
    intent.setAction(
        "show_Desc_to_user");
    intent.putExtra("desc", desc);
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
  }

  /**
   * 请求借口网络错误
   */
  public static void showNetToUser(Context mContext, String desc) {
    // Same shape as showDescToUser but on its own action, so this text reaches a different set of
    // receivers.
    Intent intent = new Intent();
    intent.setAction(
        "action_show_net_to_user");
    intent.putExtra("desc", desc);
    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
  }

  public static String getMetaValue(Context context, String name) {

    // A null context or name gives null at once.
    if (context == null || name == null) {
      return null;
    }

    ApplicationInfo appInfo;
    String mChannel = null;

    try {
      appInfo = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

      // Null application info, a missing meta-data bundle or an absent key each give null.
      // Bundle.getString also returns null when the stored value is not a String.
      mChannel = appInfo == null ? null : appInfo.metaData == null ? null
          : appInfo.metaData.getString(name);

    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }

    return mChannel;
  }

  private static void addMarginTop(Activity activity) {
    // Shifts the content view's first child down by the status bar height. The tag records that
    // the margin was added, so a second call does not add it again.
    ViewGroup contentView = activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
    View child = contentView.getChildAt(0);
    if (!TAG_MARGIN_ADDED.equals(child.getTag())) {
      // The cast requires the child's layout params to be FrameLayout.LayoutParams.
      FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
      lp.topMargin += DeviceUtils.getStatusBarHeight(activity);
      child.setLayoutParams(lp);
      child.setTag(TAG_MARGIN_ADDED);
    }
  }

  private static void removeMarginTop(Activity activity) {
    // Undoes addMarginTop only when its tag is present, and clears the tag. The pair can therefore
    // be called repeatedly in any order without the margin drifting.
    ViewGroup contentView = activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
    View child = contentView.getChildAt(0);
    if (TAG_MARGIN_ADDED.equals(child.getTag())) {
      FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) child.getLayoutParams();
      lp.topMargin -= DeviceUtils.getStatusBarHeight(activity);
      child.setLayoutParams(lp);
      child.setTag(null);
    }
  }

  /**
   * 用一个假的状态栏View设置状态栏颜色
   */
  private static void setKitKatStatusBarColor(Activity activity, int color) {
    ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
    // Any fake bar added earlier is removed first, so repeated calls replace it instead of
    // stacking views.
    View fakeStatusBarView = decorView.findViewWithTag(TAG_FAKE_STATUS_BAR_VIEW);
    if (fakeStatusBarView != null) {
      decorView.removeView(fakeStatusBarView);
    }
    fakeStatusBarView = new View(activity);
    // The view spans the full width and is exactly one status bar high, pinned to the top of the
    // decor view. It carries the tag the next call uses to find it.
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        DeviceUtils.getStatusBarHeight(activity));
    lp.gravity = Gravity.TOP;
    fakeStatusBarView.setLayoutParams(lp);
    fakeStatusBarView.setBackgroundColor(color);
    fakeStatusBarView.setTag(TAG_FAKE_STATUS_BAR_VIEW);
    decorView.addView(fakeStatusBarView);
  }

  /**
   * Tag values that mark the fake status bar view and the content child whose margin was shifted;
   * the methods above match them with equals and findViewWithTag.
   */
  private static final String TAG_FAKE_STATUS_BAR_VIEW = "statusBarView";
  private static final String TAG_MARGIN_ADDED = "marginAdded";

  public static ObjectAnimator tada(View view) {
    // Uses a shake factor of 1, so rotation swings to ±3 degrees.
    return tada(view, 1f);
  }

  /**
   * 晃动的动画
   */
  public static ObjectAnimator tada(View view, float shakeFactor) {
    // Keyframe fractions run from 0 to 1 over the 2000 ms duration. The view shrinks to 0.9 in the
    // first 20% (400 ms), grows to 1.1 at 30%, holds there and returns to 1.0 at the end. The
    // returned animator is not started, so the caller must call start.
    PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(.1f, .9f),
        Keyframe.ofFloat(.2f, .9f),
        Keyframe.ofFloat(.3f, 1.1f),
        Keyframe.ofFloat(.4f, 1.1f),
        Keyframe.ofFloat(.5f, 1.1f),
        Keyframe.ofFloat(.6f, 1.1f),
        Keyframe.ofFloat(.7f, 1.1f),
        Keyframe.ofFloat(.8f, 1.1f),
        Keyframe.ofFloat(.9f, 1.1f),
        Keyframe.ofFloat(1f, 1f)
    );
    PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(.1f, .9f),
        Keyframe.ofFloat(.2f, .9f),
        Keyframe.ofFloat(.3f, 1.1f),
        Keyframe.ofFloat(.4f, 1.1f),
        Keyframe.ofFloat(.5f, 1.1f),
        Keyframe.ofFloat(.6f, 1.1f),
        Keyframe.ofFloat(.7f, 1.1f),
        Keyframe.ofFloat(.8f, 1.1f),
        Keyframe.ofFloat(.9f, 1.1f),
        Keyframe.ofFloat(1f, 1f)
    );
    // Rotation alternates sign between keyframes, scaled by shakeFactor: a factor of 2 gives
    // swings between −6 and +6 degrees, starting and ending at 0.
    PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
        Keyframe.ofFloat(0f, 0f),
        Keyframe.ofFloat(.1f, -3f * shakeFactor),
        Keyframe.ofFloat(.2f, -3f * shakeFactor),
        Keyframe.ofFloat(.3f, 3f * shakeFactor),
        Keyframe.ofFloat(.4f, -3f * shakeFactor),
        Keyframe.ofFloat(.5f, 3f * shakeFactor),
        Keyframe.ofFloat(.6f, -3f * shakeFactor),
        Keyframe.ofFloat(.7f, 3f * shakeFactor),
        Keyframe.ofFloat(.8f, -3f * shakeFactor),
        Keyframe.ofFloat(.9f, 3f * shakeFactor),
        Keyframe.ofFloat(1f, 0f));
    return ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotate)
        .setDuration(2000);
  }

  public static ObjectAnimator nope(View view) {
    // delta is the dp_8 dimension converted to whole pixels, so the swing width follows screen
    // density.
    int delta =
        view.getResources().getDimensionPixelOffset(R.dimen.dp_8);
    // Six alternating swings of ±delta along X, about 16% of the timeline apart, starting and
    // ending at offset 0. As with tada, the returned 2000 ms animator must be started by the
    // caller.
    PropertyValuesHolder pvhTranslateX = PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
        Keyframe.ofFloat(0f, 0f),
        Keyframe.ofFloat(.10f, -delta),
        Keyframe.ofFloat(.26f, delta),
        Keyframe.ofFloat(.42f, -delta),
        Keyframe.ofFloat(.58f, delta),
        Keyframe.ofFloat(.74f, -delta),
        Keyframe.ofFloat(.90f, delta),
        Keyframe.ofFloat(1f, 0f)
    );
    return ObjectAnimator.ofPropertyValuesHolder(view, pvhTranslateX).setDuration(2000);
  }

  /**
   * 是否安装收银app
   */
  public static boolean isShouYinInstall(Context mContext) {
    // Scans every installed package for an exact name match rather than querying one package; a
    // null list gives false.
    PackageManager pm = mContext.getPackageManager();
    List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
    if (installedPackages != null) {
      for (int i = 0; i < installedPackages.size(); i++) {
        if (installedPackages.get(i).packageName.equals("com.sunmi.payment.desktop")) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 是否安装微信
   */
  public static boolean isWxInstall(Context mContext) {
    // Same full scan as isShouYinInstall, for the package name below.
    PackageManager pm = mContext.getPackageManager();
    List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
    if (installedPackages != null) {
      for (int i = 0; i < installedPackages.size(); i++) {
        if (installedPackages.get(i).packageName.equals("com.tencent.mm")) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 是否安装微博
   */
  public static boolean isWbInstall(Context mContext) {
    // Same full scan as isShouYinInstall, for the package name below.
    PackageManager pm = mContext.getPackageManager();
    List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
    if (installedPackages != null) {
      for (int i = 0; i < installedPackages.size(); i++) {
        if (installedPackages.get(i).packageName.equals("com.sina.weibo")) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 是否安装QQ
   */
  public static boolean isQQInstall(Context mContext) {
    // Same full scan as isShouYinInstall, for the package name below.
    PackageManager pm = mContext.getPackageManager();
    List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
    if (installedPackages != null) {
      for (int i = 0; i < installedPackages.size(); i++) {
        if (installedPackages.get(i).packageName.equals("com.tencent.mobileqq")) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * 去掉list字符串两端的中括号
   */
  public static String getIds(ArrayList<String> stringArrayList) {
    // ArrayList.toString gives "[a, b]", and dropping the brackets leaves "a, b": ["1","2"]
    // becomes "1, 2", and an empty list becomes "". replace removes every bracket, including one
    // inside an element, and the ", " separator keeps its space.
    String ids = stringArrayList.toString().replace("[", "").trim();
    ids = ids.replace("]", "").trim();
    ids = ids.trim();
    return ids;
  }

  //抽奖类型
  public static String getLotteryType(String couponSurpriseModel, String giftname) {
    // Code "1" and unknown codes give an empty string, "2" gives a fixed text, and "3" to "5" give
    // the same text around giftname. A null code throws NullPointerException because a String
    // switch calls hashCode on it.
    switch (couponSurpriseModel) {
      case "1":
        return "";
      case "2":
        return "你抽中了「再来一次」";
      case "3":
        return "你抽中了「" + giftname + "」";
      case "4":
        return "你抽中了「" + giftname + "」";
      case "5":
        return "你抽中了「" + giftname + "」";
      default:
        return "";
    }
  }

  //标题
  public static String getLotteryTypeTile(String couponSurprise) {
    // The empty check keeps null out of the switch. "1" gives the try-again title, and "2" to "5"
    // give the congratulation title.
    if (TextUtils.isEmpty(couponSurprise)) {
      return "";
    }
    switch (couponSurprise) {
      case "1":
        return "再接再厉";
      case "2":
        return "恭喜";
      case "3":
        return "恭喜";
      case "4":
        return "恭喜";
      case "5":
        return "恭喜";
      default:
        return "";
    }
  }

  //提示
  public static String getLotteryTypeTipe(String couponSurprise) {
    // There is no empty check here, so a null code throws while "" falls to the empty default.
    // Each of codes 1 to 5 has its own hint.
    switch (couponSurprise) {
      case "1":
        return "你没有中奖";
      case "2":
        return "抽奖机会增加一次";
      case "3":
        return "请前往优惠券页面进行查看";
      case "4":
        return "奖品会发送至您的默认地址";
      case "5":
        return "请前往我的钱包进行查看";
      default:
        return "";
    }
  }

  //驱虫类型名称转编号
  public static String getQuchongType(String type) {
    // Reverse of getQuchongType1 for codes 1 to 3. The name that code "4" maps to there has no
    // entry here and yields "".
    if (TextUtils.isEmpty(type)) {
      return "";
    }
    switch (type) {
      case "内驱":
        return "1";
      case "外驱":
        return "2";
      case "内外同驱":
        return "3";
      default:
        return "";
    }
  }

  //驱虫类型编号转名称
  public static String getQuchongType1(String type) {
    // Null or empty gives "暂无" before anything is logged; codes outside 1 to 4 also give "暂无".
    if (TextUtils.isEmpty(type)) {
      return "暂无";
    }
    Log.e("print", "getQuchongType1:驱虫类型 " + type);
    switch (type) {
      case "1":
        return "内驱";
      case "2":
        return "外驱";
      case "3":
        return "内外同驱";
      case "4":
        return "疫苗";
      default:
        return "暂无";
    }
  }

  //服务标签名称转编号
  public static String getQuchongType2(String type) {
    // Holds the same name-to-id pairs as tagName1 and tagNameId1 below, written as a switch. "美容"
    // maps to "1", outside the 9-to-13 run of the others.
    if (TextUtils.isEmpty(type)) {
      return "";
    }
    switch (type) {
      case "疫苗":
        return "9";
      case "驱虫":
        return "10";
      case "洗澡":
        return "11";
      case "美容":
        return "1";
      case "SPA":
        return "13";
      default:
        return "";
    }
  }

  //自定义字体
  public static void setTypeface(Context mContext, TextView tvPrice) {
    // The font is loaded from assets on every call, so each price update reads the asset again.
    // The asset path must exist exactly as written.
    Typeface fontFace = Typeface
        .createFromAsset(mContext.getAssets(), "fonts/DIN 30640 W04 Neuzeit GroteskBd.woff.ttf");
    tvPrice.setTypeface(fontFace);
  }

  /**
   * 根据库存显示有货或缺货
   */
  public static void setConfirmEnable(TextView tv_goods_price, TextView kucun_enabled,
      TextView confirm, String data, String inventory, Goodsdetail data1) {
    // data "0" selects the local inventory branch; any other value reads availability from the
    // goods detail's jd_extra state. A null data throws.
    if (data.equals("0")) {
      if (TextUtils.isEmpty(inventory)) {
        return;
      }
      // inventory must parse as an int, or this throws NumberFormatException. Stock above zero
      // enables kucun_enabled; otherwise its enabled state is left as it was and only the text
      // changes.
      if (Integer.parseInt(inventory) > 0) {
        confirm.setText("有货");
        kucun_enabled.setEnabled(true);
      } else {
        confirm.setText("缺货");
      }
    } else {
      // With no goods detail or no jd_extra, the views are left untouched; a state other than "1"
      // or "0" also changes nothing.
      if (data1 == null || data1.getJd_extra() == null) {
      } else {
        Goodsdetail.JdextraBean jdextra = data1.getJd_extra();
        if (!TextUtils.isEmpty(jdextra.getState()) && jdextra.getState().equals("1")) {
          confirm.setText("有货");
        } else if (!TextUtils.isEmpty(jdextra.getState()) && jdextra.getState().equals("0")) {
          confirm.setText("缺货");
        }
      }
    }
  }

  /**
   * 根据库存显示有货或缺货
   */
  public static void setConfirmEnable2(TextView tv_goods_price, TextView kucun_enabled,
      TextView confirm, String data, String inventory) {
    // Runs only the inventory branch of setConfirmEnable; for any data other than "0", nothing
    // happens.
    if (data.equals("0")) {
      if (TextUtils.isEmpty(inventory)) {
        return;
      }
      if (Integer.parseInt(inventory) > 0) {
        confirm.setText("有货");
        kucun_enabled.setEnabled(true);
      } else {
        confirm.setText("缺货");
      }
    }
  }

  /**
   * 根据库存设置确定按钮状态和有货缺货
   */
  public static void setConfirmEnable2(TextView tv_sku_message, TextView tv_goods_price,
      TextView confirm, String data, String inventory, Goodsdetail data1) {
    // Besides the availability text, this sets the confirm button's text, background and enabled
    // state together with tv_goods_price, so both views agree after an update from either branch.
    if (data.equals("0")) {
      if (TextUtils.isEmpty(inventory)) {
        return;
      }
      if (Integer.parseInt(inventory) > 0) {
        tv_sku_message.setText("确定");
        tv_sku_message.setEnabled(true);
        confirm.setText("有货");
        tv_sku_message.setBackgroundResource(R.drawable.shangcheng_button_bg);
        tv_goods_price.setEnabled(true);
      } else {
        // Zero or negative stock disables both views and swaps in the sold-out background.
        tv_goods_price.setEnabled(false);
        tv_sku_message.setEnabled(false);
        tv_sku_message.setText("已售罄");
        confirm.setText("缺货");
        tv_sku_message.setBackgroundResource(R.drawable.shangcheng_button_bg5);
      }
    } else if (data1 == null || data1.getJd_extra() == null) {
    } else {
      // The jd_extra state mirrors the inventory branch: "1" behaves like stock above zero and "0"
      // like no stock. Any other state, a null detail or a null extra leaves everything unchanged.
      Goodsdetail.JdextraBean jdextra = data1.getJd_extra();
      if (!TextUtils.isEmpty(jdextra.getState()) && jdextra.getState().equals("1")) {
        tv_sku_message.setText("确定");
        confirm.setText("有货");
        tv_sku_message.setBackgroundResource(R.drawable.shangcheng_button_bg);
        tv_sku_message.setEnabled(true);
        tv_goods_price.setEnabled(true);
      } else if (!TextUtils.isEmpty(jdextra.getState()) && jdextra.getState().equals("0")) {
        tv_goods_price.setEnabled(false);
        tv_sku_message.setEnabled(false);
        tv_sku_message.setText("已售罄");
        confirm.setText("缺货");
        tv_sku_message.setBackgroundResource(R.drawable.shangcheng_button_bg5);
      }
    }
  }

  /**
   * 显示价格，货币符号缩小，不设置颜色
   */
  public static void setPriceYouHuiTextNoColor(Context mContext, String data, TextView tv_price) {
    if (TextUtils.isEmpty(data)) {
      tv_price.setText("暂无报价");
    } else {
      // The amount is shown as given, not reformatted; only index 0, the currency sign, is shrunk.
      SpannableString spannableString = new SpannableString("¥ " + data);
      //货币符号缩小为0.4倍
      spannableString
          .setSpan(new RelativeSizeSpan(0.4f), 0, 1, 0);
      setTypeface(mContext, tv_price);
      tv_price.setText(spannableString);
    }
  }

  /**
   * 小数点后两位数会更小
   */
  public static void setPriceText(Context mContext, String data, TextView tv_price) {
    if (TextUtils.isEmpty(data)) {
      tv_price.setText("暂无报价");
    } else {
      // The amount is rounded to two decimals, then the sign at index 0 and the last two
      // characters (the decimals) are drawn at 70%. "12.5" becomes "¥ 12.50" with "¥" and "50"
      // smaller. A non-numeric string throws NumberFormatException.
      String format = String.format("%.2f", Float.parseFloat(data));
      SpannableString spannableString = new SpannableString("¥ " + format);
      spannableString
          .setSpan(new RelativeSizeSpan(0.7f), 0, 1, 0);
      spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - 2,
          spannableString.length(), 0);
      setTypeface(mContext, tv_price);
      // The color is fixed here; setPriceText2 differs only in color.
      tv_price.setTextColor(Color.parseColor("#FE3A22"));
      tv_price.setText(spannableString);
    }
  }

  /**
   * 白色金额显示，小数点后两位数会更小
   */
  public static void setPriceText2(Context mContext, String data, TextView tv_price) {
    if (TextUtils.isEmpty(data)) {
      tv_price.setText("暂无报价");
    } else {
      // Same layout as setPriceText, but the text color is white.
      String format = String.format("%.2f", Float.parseFloat(data));
      SpannableString spannableString = new SpannableString("¥ " + format);
      spannableString
          .setSpan(new RelativeSizeSpan(0.7f), 0, 1, 0);
      spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - 2,
          spannableString.length(), 0);
      setTypeface(mContext, tv_price);
      tv_price.setTextColor(Color.parseColor("#FFFFFF"));
      tv_price.setText(spannableString);
    }
  }

  /**
   * 指定颜色的价格显示
   */
  public static void setPriceText3(Context mContext, String data, TextView tv_price, String color) {
    // Empty data shows "¥ 0.00" instead of a placeholder. color must be a string Color.parseColor
    // accepts, such as "#FE3A22", or it throws IllegalArgumentException.
    if (TextUtils.isEmpty(data)) {
      data = "0";
    }
    String format = String.format("%.2f", Float.parseFloat(data));
    SpannableString spannableString = new SpannableString("¥ " + format);
    spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, 0);
    spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - 2,
        spannableString.length(), 0);
    setTypeface(mContext, tv_price);
    tv_price.setTextColor(Color.parseColor(color));
    tv_price.setText(spannableString);
  }

  /**
   * 指定颜色的价格显示(判断是否有小数点)
   */
  public static void setPriceText4(Context mContext, String data, TextView tv_price, String color) {
    if (TextUtils.isEmpty(data)) {
      data = "0";
    }
    double df = Double.parseDouble(data);
    String dfs;
    // Whole amounts drop the decimals: "8" shows "¥ 8", while "8.5" shows "¥ 8.50".
    if (Math.round(df) - df == 0) {
      dfs = String.valueOf((long) df);
    } else {
      dfs = String.format("%.2f", df);
    }
    SpannableString spannableString = new SpannableString("¥ " + dfs);
    spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, 0);
    // The decimals are shrunk only when they are shown. Shrinking the last two characters of "¥ 8"
    // would hit the space and the digit instead.
    if (Math.round(df) - df != 0) {
      spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - 2,
          spannableString.length(), 0);
    }
    setTypeface(mContext, tv_price);
    tv_price.setTextColor(Color.parseColor(color));
    tv_price.setText(spannableString);
  }

  /**
   * 显示保留两位小数的价格，不带货币符号
   */
  public static void setPriceTextNoColorNo(Context mContext, String data, TextView tv_price) {
    if (TextUtils.isEmpty(data)) {
      tv_price.setText("暂无报价");
    } else {
      // Two decimals with no sign and no spans; only the custom font is applied.
      String format = String.format("%.2f", Float.parseFloat(data));
      setTypeface(mContext, tv_price);
      tv_price.setText(format);
    }
  }

  /**
   * 显示保留两位小数的价格，不带货币符号
   */
  public static void setPriceTextNoColorNoTwPoit(Context mContext, String data, TextView tv_price) {
    // Empty data shows the no-quote placeholder; otherwise the view gets the two-decimal amount
    // without a currency sign.
    if (TextUtils.isEmpty(data)) {
      tv_price.setText("暂无报价");
    } else {
      String format = String.format("%.2f", Float.parseFloat(data));
      SpannableString spannableString = new SpannableString("¥ " + format);
      spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - 2,
          spannableString.length(), 0);
      setTypeface(mContext, tv_price);
      tv_price.setText(format);
    }
  }

  /**
   * 显示价格，不设置颜色
   */
  public static void setPriceTextNoColor(Context mContext, String data, TextView tv_price) {
    if (TextUtils.isEmpty(data)) {
      tv_price.setText("暂无报价");
    } else {
      // Same spans as setPriceText, but the view's current text color is kept.
      String format = String.format("%.2f", Float.parseFloat(data));
      SpannableString spannableString = new SpannableString("¥ " + format);
      spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, 0);
      spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - 2,
          spannableString.length(), 0);
      setTypeface(mContext, tv_price);
      tv_price.setText(spannableString);
    }
  }

  /**
   * 小数点获取  保留2位
   */
  public static String setPriceTextNormal(String data) {
    if (TextUtils.isEmpty(data)) {
      return "暂无报价";
    } else {
      // Returns text instead of setting a view: "3" gives "3.00", and empty input gives the
      // placeholder.
      return String.format("%.2f", Float.parseFloat(data));
    }
  }

  /**
   * tv_content滚到输出字样
   */
  public static void scrollText2(final TextView textView, int scrollTime) {
    // The Scroller drives the TextView's scroll position, and LinearInterpolator keeps the speed
    // constant across the text.
    final Scroller mScroller = new Scroller(textView.getContext(), new LinearInterpolator());
    textView.setScroller(mScroller);

    //进行滚动
    int maxScroll = (int) (textView.getPaint().measureText(textView.getText().toString()) + 0.5f);
    //滚动总距离
    int scrollX = maxScroll - textView.getWidth() + textView.getLeft() + textView
        .getCompoundPaddingLeft() + textView.getCompoundPaddingRight();

    // maxScroll is the measured text width, rounded. scrollX subtracts the view's width and adds
    // its left edge and compound paddings: 500 px of text in a 300 px view at left 0 with 10 px
    // padding on each side gives 220. A value of zero or less stops here with no scrolling.
    if (scrollX <= 0) {
      return;
    }

    //滚动时间,单位毫秒
    int duration = scrollTime * textView.getText().length();
    //起始坐标
    mScroller.startScroll(0, 0, scrollX, 0, duration);
    //持续刷新界面
    textView.invalidate();

    //滚动结束后重新设置文字
    Handler handler = new Handler();
    // The duration is scrollTime milliseconds per character, so 50 ms for 20 characters gives 1000
    // ms. The Handler binds to the calling thread's Looper, so the caller must be on a thread that
    // has one. After the scroll plus 500 ms, the text is set again while the width is briefly
    // WRAP_CONTENT, and then the width is restored.
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        //1.获得原宽度
        int originWidth = textView.getLayoutParams().width;
        //2.临时改为自适应宽度
        if (originWidth != ViewGroup.LayoutParams.WRAP_CONTENT) {
          textView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        //3.获得原内容
        CharSequence originContent = textView.getText();
        textView.setText(originContent);
        //4.恢复成最原始的宽度
        textView.getLayoutParams().width = originWidth;
      }
    }, duration + 500);
  }

  //只能用在TextView、Button等
  //设置字体中间带删除线
  public static void setDeleteLine(TextView textView) {
    // setFlags replaces the paint's whole flag set with this single flag rather than adding it to
    // the existing flags.
    textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线
  }

  /**
   * 将对象转换为json字符串
   */
  public static String toJson(Object object, Context mContext) {
    // A null object yields "" and a toast; otherwise Gson serialises it, with a new Gson built on
    // each call.
    String result = "";
    Gson gson = new Gson();
    if (object != null) {
      result = gson.toJson(object);
    } else {
      Toast.makeText(mContext, "需要解析的数据为空！", Toast.LENGTH_SHORT).show();
    }
    return result;
  }

  /**
   * Callback that setOnRepetitionView runs for each click that passes the throttle.
   */
  public interface Repetition {

    void OnRepetitionView();
  }

  /** The WeChat account authorised: its union id, picture, name and thumbnail (only the id is read here). */
  public interface SharePlatformLinster {

    void onComplete(String data, String bitmap, String name, String thumb);
  }

  /**
   * 友盟授权获取用户personId, for callers that take the share-platform listener: the union id
   * comes as data, the other fields are not read by this path and stay null.
   */
  public static void authPlatformInfo(Activity activity, SHARE_MEDIA share_media,
      SharePlatformLinster linster) {
    // The cast selects the AuthLinstener overload, so the call goes to the UMShareAPI path above
    // rather than back into this method.
    authPlatformInfo(activity, share_media, (AuthLinstener) personId -> linster.onComplete(personId, null, null, null));
  }

  /**
   * Receives the "unionid" value from authPlatformInfo's success path, which may be null; it is
   * not called on error or cancel.
   */
  public interface AuthLinstener {

    void onAuthData(String personId);
  }

  /**
   * Receives the integer action code, and only from deleteOauth's onComplete.
   */
  public interface DeleteAuthLinstener {

    void onDeleteAuthData(int data);
  }

  /**
   * Parallel arrays: the name at each index pairs with the id at the same index. These are the
   * same pairs getQuchongType2 encodes, so both must be changed together.
   */
  private static String[] tagName1 = {"疫苗", "驱虫", "洗澡", "美容", "SPA"};

  private static int[] tagNameId1 = {9, 10, 11, 1, 13};

  /**
   * Type values that getXiaoYeToUrl compares against; the other types it handles are compared as
   * inline literals.
   */
  public static final String XIAOYE_REGISTER = "register";
  public static final String XIAOYE_BANKCARD = "bankcard";
  public static final String XIAOYE_RESETPASS = "resetPass";

  /**
   * 获取小也白条跳转的URL
   *
   * @param type 跳转页面的类型
   * @param phone 手机号
   * @param page 页面标题
   * @return String 需要跳转的url
   */
  public static String getXiaoYeToUrl(Context mContext, String type, String phone, String page) {
    if (TextUtils.isEmpty("YOUR_REG_PARTNER_CODE")) {
      Toast
          .makeText(mContext, "白条商户号出错，请尝试重新登录！", Toast.LENGTH_SHORT)
          .show();
    }
    // The base page directory remains the result for "login" and for any unrecognised type, since
    // those cases leave url unchanged. A null type throws at the first equals.
    String url = "https://www.xiaoye365.com/baitiao/IOUitem/views/";
    Log.e("print", "getXiaoYeToUrl: " + type);
    // Each recognised type swaps in a page-specific address carrying phone, the partner code, the
    // page title and color=%23FFE000, where %23 is the percent-encoded '#'. phone and page are
    // appended as given. The register page also adds registerType, source and an openId taken from
    // the current user's phone.
    if (type.equals(XIAOYE_REGISTER)) {
      //身份注册
      url = "https://www.xiaoye365.com/baitiao/IOUitem/views/register.html?phone="
          + phone
          + "&regPartnerCode=YOUR_REG_PARTNER_CODE&color=%23FFE000&title="
          + page
          + "&registerType=business&source=h5&openId="
          + UserManage.getInstance().getUser().phone;
    } else if (type.equals("login")) {
      //登录
    } else if (type.equals("real")) {
      //实名认证
      url =
          "https://www.xiaoye365.com/baitiao/IOUitem/views/realName.html?phone="
              + phone
              + "&regPartnerCode=YOUR_REG_PARTNER_CODE&color=%23FFE000&title="
              + page;
    } else if (type.equals("face")) {
      //人脸识别
      url = "https://www.xiaoye365.com/baitiao/IOUitem/views/face.html?phone="
          + phone
          + "&regPartnerCode=YOUR_REG_PARTNER_CODE&color=%23FFE000&title="
          + page;
    } else if (type.equals("payPassword")) {
      //支付设置密码
      url = "https://www.xiaoye365.com/baitiao/IOUitem/views/setPass.html?phone="
          + phone
          + "&regPartnerCode=YOUR_REG_PARTNER_CODE&color=%23FFE000&title="
          + page;
    } else if (type.equals("bankcard")) {
      //添加银行卡
      url = "https://www.xiaoye365.com/baitiao/IOUitem/views/addBankCard.html?phone="
          + phone
          + "&regPartnerCode=YOUR_REG_PARTNER_CODE&color=%23FFE000&title="
          + page;
    } else if (type.equals("contact")) {
      //联系人信息
      url = "https://www.xiaoye365.com/baitiao/IOUitem/views/oneContact.html?phone="
          + phone
          + "&regPartnerCode=YOUR_REG_PARTNER_CODE&color=%23FFE000&title="
          + page;
    } else if (type.equals("business")) {
      //单位联系人
      url = "https://www.xiaoye365.com/baitiao/IOUitem/views/unitContact.html?phone="
          + phone
          + "&regPartnerCode=YOUR_REG_PARTNER_CODE&color=%23FFE000&title="
          + page;
    } else if (type.equals(XIAOYE_RESETPASS)) {
      //重置密码
      url = "https://www.xiaoye365.com/baitiao/IOUitem/views/resetPass.html?phone="
          + phone
          + "&regPartnerCode=YOUR_REG_PARTNER_CODE&color=%23FFE000&title="
          + page;
    } else if (type.equals("bankList")) {
      //银行卡列表
      url = "https://www.xiaoye365.com/baitiao/IOUitem/views/bankList.html?phone="
          + phone
          + "&regPartnerCode=YOUR_REG_PARTNER_CODE&color=%23FFE000&title="
          + page;
    }
    // Logs the final address before returning it.
    Log.e("print", "小也网页地址为: " + url);
    return url;
  }

  public static Drawable setBounds(Drawable drawable) {
    // setCompoundDrawables draws each drawable using its existing bounds, so they are set to the
    // intrinsic size here. The same drawable is returned for chaining.
    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
        drawable.getIntrinsicHeight());
    return drawable;
  }

  public static byte[] intToCarFormatByteArray(int mIntSize) {
    // Little-endian order, least significant byte first: 300 (0x12C) becomes {0x2C, 0x01, 0x00,
    // 0x00}. Each shifted value is masked to 8 bits, so -1 becomes four 0xFF bytes.
    byte[] b = new byte[4];
    b[0] = (byte) (mIntSize & 0xff);
    b[1] = (byte) (mIntSize >> 8 & 0xff);
    b[2] = (byte) (mIntSize >> 16 & 0xff);
    b[3] = (byte) (mIntSize >> 24 & 0xff);
    return b;
  }
}
