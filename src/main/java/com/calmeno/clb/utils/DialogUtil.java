/*
 * Builds the app's dialogs, QMUI popups and XPopup bottom sheets, most of them as Android Dialogs
 * that inflate a layout, fill its text and wire its buttons to listener interfaces declared next
 * to the method that uses them. Many methods return the dialog unshown so the caller decides when
 * to show it, while others call show() themselves and some return nothing. A few static fields
 * carry state between calls: popups holds the latest QMUI popup, petlistIds and petlistName pass
 * the pet selection from the flow layout to the ok button in seletePat, and petId1 collects the
 * ids in showDay. Overloads of showStoreNum, quchongSelect and seletePat adapt other listener
 * types onto a single base dialog, so changing a base method changes every overload that wraps it.
 * The static methods marked synchronized hold the class lock only while the dialog is built; their
 * click handlers run later, outside the lock.
 */
package com.calmeno.clb.utils;

import com.calmeno.clb.mvp.ui.activity.ClickListener;
import com.calmeno.clb.mvp.ui.activity.EditResultCallBack;
import com.calmeno.clb.mvp.ui.activity.InputTempReading;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DeviceUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Break;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.HotelEntity;
import com.calmeno.clb.mvp.model.entity.Pay;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.model.entity.RefundMoney;
import com.calmeno.clb.mvp.model.entity.RevokeCheck1;
import com.calmeno.clb.mvp.model.entity.RevokeCheck2;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.StoreBuy2;
import com.calmeno.clb.mvp.ui.adapter.seach.SearchAdapter;
import com.calmeno.clb.mvp.ui.adapter.seach.SectionedSpanSizeLookup;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import rx.Subscriber;
import rx.functions.Action0;

/**
 * 弹框合集
 */

public class DialogUtil {


    /**
     * Callback for showConfirmRevoke: ok receives the tagId of the chosen refund method (an empty
     * string when none is checked) and the typed verification code, and getVerification fires when
     * the code button is pressed, just after its countdown starts.
     */
    public interface dialogListener {
        void ok(String id, String code);

        void getVerification();
    }

    /**
     * Builds the refund confirmation dialog without showing it. user and phone fill the amount
     * line and the verification row, revokeCheck supplies the tip and the refund methods, and ok
     * reports the chosen method and the code without closing the dialog. revokeCheck must be
     * non-null because its amount and payList fields are read directly. The method returns null
     * instead of a dialog when the verification row is shown and the code field's text is null at
     * build time, so callers must handle a null result.
     */
    public static synchronized Dialog showConfirmRevoke(Context context, RefundMoney user, String phone, RevokeCheck2 revokeCheck,
                                                        dialogListener resultListener) {
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.revoke_dialog_view);
        TextView dialogTis = (TextView) mDialog.findViewById(R.id.dialog_tis);
        TextView dialogAmount = (TextView) mDialog.findViewById(R.id.dialog_amount);
        TextView tvPhone = (TextView) mDialog.findViewById(R.id.tv_phone);
        TextView verificationCode = (TextView) mDialog.findViewById(R.id.verification_code);
        LinearLayout ll_top = (LinearLayout) mDialog.findViewById(R.id.ll_top);
        ClearEditText edt_verification_code = (ClearEditText) mDialog.findViewById(R.id.edt_verification_code);


        // The countdown starts before the listener is asked to send a code, so the button is
        // already locked while the request is in flight.
        verificationCode.setOnClickListener(view -> {
            CommonUtils.CountDownTimer(verificationCode).start();
            resultListener.getVerification();
        });
        // With a null user the amount line and verification row keep their layout defaults. An
        // isauthor of "0" hides the row, any other non-empty value shows the phone and the row,
        // and an empty value leaves the row as it is and only shows a toast.
        if (user != null) {
            dialogAmount.setText("退款金额：" + user.getRefund_money());
            if (!TextUtils.isEmpty(user.getIsauthor())) {
                if (user.getIsauthor().equals("0")) {
                    ll_top.setVisibility(View.GONE);
                } else {
                    tvPhone.setText(phone);
                    ll_top.setVisibility(View.VISIBLE);
                    // This check runs once while the dialog is being built, not when ok is
                    // pressed; when getText() returns null the dialog built so far is dropped and
                    // null is returned.
                    if (edt_verification_code.getText() == null) {
                        Toast.makeText(context, "请填写验证码", Toast.LENGTH_SHORT).show();
                        return null;
                    }
                }
            } else {
                Toast.makeText(context, "退款金额不能为空", Toast.LENGTH_SHORT).show();
            }
        }


        // Any non-empty amount replaces the layout's default tip with the note that card
        // consumption is returned the way it was paid; an empty amount keeps the default.
        if (!TextUtils.isEmpty(revokeCheck.amount)) {
            dialogTis.setText("注意：会员卡里的综合卡次卡消费分别原路返回！");
        }

        // Three-column grid; SectionedSpanSizeLookup gets both the adapter and the manager so
        // section headers can take a different span from the pay-method cells.
        RecyclerView payList = (RecyclerView) mDialog.findViewById(R.id.dialog_pay_list);
        SearchAdapter searchAdapter = new SearchAdapter(context);
        searchAdapter.setHasFoot(false);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, manager));
        payList.setLayoutManager(manager);
        payList.setAdapter(searchAdapter);
        // getTags reads get(0) to pre-check the first method, so this size check also keeps it
        // from running on an empty list.
        if (revokeCheck.payList != null && revokeCheck.payList.size() > 0) {
            ArrayList<HotelEntity.TagsEntity> lists = DialogUtil.getTags(revokeCheck.payList);
            if (lists != null) {
                searchAdapter.update(lists);
            }
        }


        mDialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            mDialog.cancel();
        });
        // Walks every checked tag and keeps the tagId of the last one whose section id is "pay",
        // so with several checked the last wins and with none an empty id is sent. The dialog
        // stays open; closing it is left to the listener.
        mDialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            ArrayList<HotelEntity.TagsEntity.TagInfo> checkIds = searchAdapter.getChecked();
            String pay = "";
            for (int i = 0; i < checkIds.size(); i++) {
                HotelEntity.TagsEntity.TagInfo tag = checkIds.get(i);
                if (TextUtils.equals(tag.tagsId, tagsId)) {
                    pay = tag.tagId;
                }
            }
            resultListener.ok(pay, edt_verification_code.getText().toString());
        });
        return mDialog;
    }

    /**
     * Callback for refundGoodsConfirm: same as dialogListener but ok also carries the return count
     * typed into the quantity field.
     */
    public interface dialogListener2 {
        void ok(String id, int number, String code);

        void getVerification();
    }

    /**
     * Builds the goods-return dialog without showing it: like showConfirmRevoke, but it adds a
     * quantity field that recomputes the refund while the count is edited and checks the count on
     * ok. The tip is always set here, and revokeCheck1 must be non-null because its number, amount
     * and payList are read directly.
     */
    public static synchronized Dialog refundGoodsConfirm(Context context, RefundMoney user, String phone, RevokeCheck1 revokeCheck1, dialogListener2 resultListener) {
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.revoke_dialog_view2);
        TextView dialogTis = (TextView) mDialog.findViewById(R.id.dialog_tis);
        dialogTis.setText("注意：会员卡里的综合卡次卡消费分别原路返回！");

        TextView dialogAmount = (TextView) mDialog.findViewById(R.id.dialog_amount);
        TextView tvPhone = (TextView) mDialog.findViewById(R.id.tv_phone);
        TextView verificationCode = (TextView) mDialog.findViewById(R.id.verification_code);
        LinearLayout ll_top = (LinearLayout) mDialog.findViewById(R.id.ll_top);
        ClearEditText edt_verification_code = (ClearEditText) mDialog.findViewById(R.id.edt_verification_code);
        verificationCode.setOnClickListener(view -> {
            CommonUtils.CountDownTimer(verificationCode).start();
            resultListener.getVerification();
        });
        // Unlike showConfirmRevoke, an empty isauthor leaves the view unchanged and shows no
        // toast. A null code text again makes the method return null.
        if (user != null) {
            dialogAmount.setText("可退款金额：" + user.getRefund_money() + "元");
            if (!TextUtils.isEmpty(user.getIsauthor())) {
                if (user.getIsauthor().equals("0")) {
                    ll_top.setVisibility(View.GONE);
                } else {
                    tvPhone.setText(phone);
                    ll_top.setVisibility(View.VISIBLE);
                    if (edt_verification_code.getText() == null) {
                        Toast.makeText(context, "请填写验证码", Toast.LENGTH_SHORT).show();
                        return null;
                    }
                }
            }
        }

        TextView number_tis = (TextView) mDialog.findViewById(R.id.dialog_number_tis);
        ClearEditText number = (ClearEditText) mDialog.findViewById(R.id.dialog_number);
        TextView number_max = (TextView) mDialog.findViewById(R.id.dialog_number_max);
        // The quantity field, its maximum label and its watcher are set up only when the bought
        // count is positive; otherwise the field keeps its layout default and no recalculation
        // happens.
        if (revokeCheck1.number > 0) {
            number_tis.setText("退货数量：");
            // The starting count is written before the watcher is attached, so opening the dialog
            // keeps the user's refundable amount in the amount line instead of a recomputed price.
            number.setText(String.valueOf(revokeCheck1.number));
            number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Refund = total amount ÷ bought count × typed count, in float. Example:
                    // amount "30", bought 3, typed 2 gives 30 / 3 × 2 = 20.0, shown as
                    // "退款金额：￥20.0". If the amount is not a float or the typed text is not a whole
                    // number, the line keeps its previous text.
                    if (!TextUtils.isEmpty(revokeCheck1.amount) && PatternUtils.isFloat(revokeCheck1.amount)) {
                        if (!TextUtils.isEmpty(s.toString()) && PatternUtils.isNumber(s.toString())) {
                            int number = Integer.valueOf(s.toString());
                            float price = (Float.valueOf(revokeCheck1.amount) / revokeCheck1.number) * number;
                            dialogAmount.setText("退款金额：￥" + String.valueOf(price));
                        }
                    }
                }
            });
            number_max.setText("最大" + revokeCheck1.number);
        }
        RecyclerView payList = (RecyclerView) mDialog.findViewById(R.id.dialog_pay_list);
        SearchAdapter searchAdapter = new SearchAdapter(context);
        searchAdapter.setHasFoot(false);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(searchAdapter, manager));
        payList.setLayoutManager(manager);
        payList.setAdapter(searchAdapter);
        if (revokeCheck1.payList != null && revokeCheck1.payList.size() > 0) {
            ArrayList<HotelEntity.TagsEntity> lists = DialogUtil.getTags(revokeCheck1.payList);
            if (lists != null) {
                searchAdapter.update(lists);
            }
        }
        mDialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> mDialog.cancel());
        // The refund method is picked exactly as in showConfirmRevoke: the last checked tag in the
        // "pay" section, or an empty id.
        mDialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            ArrayList<HotelEntity.TagsEntity.TagInfo> checkIds = searchAdapter.getChecked();
            String pay = "";
            for (int i = 0; i < checkIds.size(); i++) {
                HotelEntity.TagsEntity.TagInfo tag = checkIds.get(i);
                if (TextUtils.equals(tag.tagsId, tagsId)) {
                    pay = tag.tagId;
                }
            }
            // Empty or non-numeric text gives the whole-number alert. A count above
            // revokeCheck1.number gives the too-many alert. Any other count, zero included, goes
            // to ok with the code. Example: bought 3, typed 4 gives the alert, and typed 3 calls
            // ok(pay, 3, code).
            if (!TextUtils.isEmpty(number.getText().toString()) && PatternUtils.isNumber(number.getText().toString())) {
                int num = Integer.valueOf(number.getText().toString());
                if (num <= 0 || num <= revokeCheck1.number) {
                    resultListener.ok(pay, num, edt_verification_code.getText().toString());
                } else {
                    UiUtils.alertShowCommon(context, "退货数量不能大于购买数量");
                }
            } else {
                UiUtils.alertShowCommon(context, "请输入整数");
            }
        });
        return mDialog;
    }


    /**
     * Section id stamped on every refund-method tag by getTags and compared by both confirm
     * handlers when they pick the chosen method; these three uses must keep the same value.
     */
    private static final String tagsId = "pay";

    /**
     * Wraps the pay methods into one section titled "退款方式：", with one tag per Pay that carries its
     * id and name and the shared "pay" section id. The first tag is pre-checked, so a method is
     * selected when the dialog opens. An empty list makes get(0) throw IndexOutOfBoundsException,
     * which is why both callers check the size first.
     */
    private static ArrayList<HotelEntity.TagsEntity> getTags(ArrayList<Pay> payList) {
        ArrayList<HotelEntity.TagsEntity> tagsEntities = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "退款方式：";
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfoList = new ArrayList<>();
        for (Pay pay : payList) {
            LogUtils.d(pay.name);
            HotelEntity.TagsEntity.TagInfo tagInfo = new HotelEntity.TagsEntity.TagInfo();
            tagInfo.tagsId = tagsId;
            tagInfo.tagId = pay.id;
            tagInfo.tagName = pay.name;
            tagInfoList.add(tagInfo);
        }
        tagsEntity.tagInfoList = tagInfoList;
        tagsEntities.add(tagsEntity);
        tagsEntities.get(0).tagInfoList.get(0).isChecked = true;
        return tagsEntities;
    }


    /**
     * Shows the dialog at once and returns it. The window is fetched after show(), and both focus
     * flags are cleared so the window can take focus and the input method can attach to the
     * dialog's EditText.
     */
    public static Dialog showXiaoyePwd(Context context) {
        Dialog mDialog = new Dialog(context, R.style.MyEditTextDialogStyle);
        mDialog.setContentView(R.layout.dialog_showxiaoyepwd);
        mDialog.show();
        //解决弹窗edittext弹起键盘问题
        Window window = mDialog.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        return mDialog;
    }

    private static String[] tagName1 = {"疫苗", "驱虫", "洗澡", "美容", "SPA"};
    private static int[] tagNameId1 = {9, 10, 11, 1, 13};

    /**
     * Shows the layout at once and wires no buttons, so any handlers must be attached by the
     * caller through the returned dialog.
     */
    public static Dialog showXiaoyePwdEr(Activity context) {
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_showxiaoyebuz);

        mDialog.show();

        return mDialog;
    }

    /**
     * Made non-cancelable right after show(), so back presses and outside touches do not close it;
     * the caller must dismiss it through the returned dialog.
     */
    public static Dialog showXiaoyeDeficiency(Activity context) {
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_showxiaoyebuz1);
        mDialog.show();
        mDialog.setCancelable(false);
        return mDialog;
    }

    /**
     * showCompleted and showFail show the same remind toast with a success or a failure layout;
     * callPhone and other helpers here use showFail for short errors.
     */
    public static void showCompleted(String name) {
        ToastUtils.showRemindToast(R.layout.completed_layout, name);
    }

    public static void showFail(String name) {
        ToastUtils.showRemindToast(R.layout.fail_layout, name);
    }

    /**
     * The QMUI popup most recently shown by showPadPopup, showTextRemind or showPadMultipleChoice.
     * Each call overwrites it, and the item click in showPadMultipleChoice dismisses whatever it
     * holds at click time.
     */
    static QMUIPopup popups;

    /**
     * 弹出框
     *
     * @param context       上下文
     * @param layoutId      显示的布局id
     * @param anchor        锚点 View
     * @param dimAmount     背景暗处 0.1f-1.0f
     * @param radius        圆角
     * @param width         宽度  0 为默认不填
     * @param popupViewName 高度  0 为默认不填
     */
    public static QMUIPopup showPadPopup(Context context, int layoutId, View anchor, float dimAmount, int radius, int width, int popupViewName) {
        // Zero or negative dim amounts fall back to 0.1f; positive values are kept as passed.
        if (dimAmount > 0) {
            dimAmount = dimAmount;
        } else {
            dimAmount = 0.1f;
        }
        // Size rules: a width of 0 uses the library's default size. A width with a height of 0
        // passes the width without dp conversion. When both are given, both are converted from dp,
        // so 200 × 300 on a 2x density screen becomes 400 × 600 px.
        if (width == 0) {
            popups = QMUIPopups.popup(context);
        } else if (popupViewName == 0) {
            popups = QMUIPopups.popup(context, width);
        } else {
            popups = QMUIPopups.popup(context, QMUIDisplayHelper.dp2px(context, width), QMUIDisplayHelper.dp2px(context, popupViewName));
        }
        popups.animStyle(0)
                .preferredDirection(0)
                .view(layoutId) // 要显示的内容
                .skinManager(QMUISkinManager.defaultInstance(context)) // 注入 QMUISkinManager，使其能够响应皮肤变色
                .radius(QMUIDisplayHelper.dp2px(context, radius)) // 圆角大小
                .bgColor(Color.parseColor("#fefefe")) // 背景色
                .shadow(true) // 显示阴影
                .arrow(true) // 是否显示小箭头
                .arrowSize(QMUIDisplayHelper.dp2px(context, 8), QMUIDisplayHelper.dp2px(context, 8)) // 指定小箭头的宽高
                .dimAmount(dimAmount) // 背景变暗程度
                .edgeProtection(QMUIDisplayHelper.dp2px(context, 10)) // 布局显示时，与屏幕边缘的间距
                .offsetYIfTop(QMUIDisplayHelper.dp2px(context, 5)) // 当布局位于 anchor 上方时的纵向偏移
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .show(anchor);

        // The popup is already showing when it is returned, so callers reach its views through
        // getDecorView().
        return popups;
    }

    /**
     * Shows a fixed-layout tip popup on the anchor and returns it after showing. Unlike
     * showPadPopup, dimAmount is passed straight through with no fallback, so 0 gives no dimming.
     */
    public static QMUIPopup showTextRemind(Context context, View anchor, String tip, float dimAmount) {
        popups = QMUIPopups.popup(context)
                .preferredDirection(0)
                .view(R.layout.custom_attach_popup2) // 要显示的内容
                .skinManager(QMUISkinManager.defaultInstance(context)) // 注入 QMUISkinManager，使其能够响应皮肤变色
                .radius(QMUIDisplayHelper.dp2px(context, 10)) // 圆角大小
                .bgColor(Color.parseColor("#fefefe")) // 背景色
                .edgeProtection(QMUIDisplayHelper.dp2px(context, 20)) // 布局显示时，与屏幕边缘的间距
                .offsetX(QMUIDisplayHelper.dp2px(context, 20)) // 横向偏移
                .offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 5)) // 当布局位于 anchor 下方时的纵向偏移
                .shadow(true) // 显示阴影
                .arrow(true) // 是否显示小箭头
                .arrowSize(QMUIDisplayHelper.dp2px(context, 8), QMUIDisplayHelper.dp2px(context, 8)) // 指定小箭头的宽高
                .dimAmount(dimAmount)// 透明度 0.1f-1.0f
                .animStyle(3)
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .shadowElevation(2, 0.3f) // 设置阴影样式
                .show(anchor);
        // The tip goes into tv_name after show(), reading it from the popup's decor view.
        TextView tvTip = (TextView) popups.getDecorView().findViewById(R.id.tv_name);
        tvTip.setText(tip);
        return popups;
    }


    /**
     * Only a shop id of "0" produces a dialog: showNewCommonConfirm shows the authentication
     * reminder itself and it is returned. Any other shop id returns null. UserManage must already
     * hold a user, because getUser().shopid is read directly.
     */
    public static Dialog checkVisitors(Context context) {

        if (UserManage.getInstance().getUser().shopid.equals("0")) {
            return DialogUtil.showNewCommonConfirm(context, "温馨提醒", context.getResources().getString(R.string.app_auth_remind_msg), view -> {
            }, "去认证", "暂不认证");
        }

        return null;
    }


    /**
     * 多选弹出框
     *
     * @param context       上下文
     * @param anchor        锚点 View
     * @param byId          是根据Id 还是按名称查询
     * @param spanCount     影响一行几个Item
     * @param allData       数据源
     * @param selectdIds    之前选择过的
     * @param dimAmount     背景暗处 0.1f-1.0f
     * @param radius        圆角
     * @param width         宽度  0 为默认不填
     * @param popupViewName 高度  0 为默认不填
     */
    public static QMUIPopup showPadMultipleChoice(Context context, View anchor, Boolean byId, int spanCount, ArrayList<DialogSelete> allData, String selectdIds, float dimAmount, int radius, PadSeleteListener padSelete, int width, int popupViewName) {

        // Same dim and size rules as showPadPopup: non-positive dim becomes 0.1f, and width and
        // height pick one of three popup constructors.
        if (dimAmount > 0) {
            dimAmount = dimAmount;
        } else {
            dimAmount = 0.1f;
        }
        if (width == 0) {
            popups = QMUIPopups.popup(context);
        } else if (popupViewName == 0) {
            popups = QMUIPopups.popup(context, width);
        } else {
            popups = QMUIPopups.popup(context, QMUIDisplayHelper.dp2px(context, width), QMUIDisplayHelper.dp2px(context, popupViewName));
        }

        // Same styling as showPadPopup but with the list layout, and the popup is shown before the
        // list is filled.
        popups.preferredDirection(1)
                .view(R.layout.custom_tab_part_shadow_popup) // 要显示的内容
                .skinManager(QMUISkinManager.defaultInstance(context)) // 注入 QMUISkinManager，使其能够响应皮肤变色
                .radius(QMUIDisplayHelper.dp2px(context, radius)) // 圆角大小
                .bgColor(Color.parseColor("#fefefe")) // 背景色
                .edgeProtection(QMUIDisplayHelper.dp2px(context, 20)) // 布局显示时，与屏幕边缘的间距
                .offsetX(QMUIDisplayHelper.dp2px(context, 20)) // 横向偏移
                .offsetYIfBottom(QMUIDisplayHelper.dp2px(context, 5)) // 当布局位于 anchor 下方时的纵向偏移
                .shadow(true) // 显示阴影
                .arrow(true) // 是否显示小箭头
                .arrowSize(QMUIDisplayHelper.dp2px(context, 8), QMUIDisplayHelper.dp2px(context, 8)) // 指定小箭头的宽高
                .dimAmount(dimAmount) // 背景变暗程度
                .animStyle(3)
                .onDismiss(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                })
                .show(anchor);

        // Every flag is cleared first. Then the first entry whose id (byId true) or name (byId
        // false) equals selectdIds is checked, so at most one item starts bold. With null or empty
        // data no adapter is attached and the listener never fires.
        if (allData != null && allData.size() > 0) {
            for (int i = 0; i < allData.size(); i++) {
                allData.get(i).setCheck(false);
            }

            for (int i = 0; i < allData.size(); i++) {
                if (byId) {
                    if (allData.get(i).getId().equals(selectdIds)) {
                        allData.get(i).setCheck(true);
                        break;
                    }
                } else {
                    if (allData.get(i).getName().equals(selectdIds)) {
                        allData.get(i).setCheck(true);
                        break;
                    }
                }
            }

            // The RecyclerView is looked up in the shared popup just assigned above, so it belongs
            // to this call's popup.
            RecyclerView recyclerview = (RecyclerView) popups.getDecorView().findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new GridLayoutManager(context, spanCount));
            TabTypeAdapter tabTypeAdapter = new TabTypeAdapter(allData);
            recyclerview.setAdapter(tabTypeAdapter);

            // A tap reports the id and name, dismisses the shared popup, then marks the item and
            // clears every flag. The loop also unchecks the tapped item, so the data list is left
            // with nothing checked.
            tabTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
                DialogSelete dialogSelete = (DialogSelete) adapter.getItem(position);
                Log.e("print", "onCreate: 选择了" + dialogSelete.getName());
                Log.e("print", "onCreate: 选择了" + dialogSelete.getId());
                padSelete.onPadSelete(dialogSelete.getId(), dialogSelete.getName());
                popups.dismiss();

                dialogSelete.setCheck(true);
                for (int i1 = 0; i1 < adapter.getData().size(); i1++) {
                    ((DialogSelete) adapter.getData().get(i1)).setCheck(false);
                }
            });
        }

        return popups;
    }

    /**
     * Receives the id and name of the tapped entry in showPadMultipleChoice.
     */
    public interface PadSeleteListener {
        void onPadSelete(String id, String value);
    }

    /**
     * List adapter for showPadMultipleChoice that draws each entry's name.
     */
    private static class TabTypeAdapter extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {

        public TabTypeAdapter(List<DialogSelete> data) {
            super(R.layout.tabtypeadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DialogSelete item) {
            TextView tvType = helper.getView(R.id.tv_name);
            CheckBox check = helper.getView(R.id.check);
            // Bold marks the checked entry, and every other entry is set back to normal, which
            // also resets recycled rows.
            if (item.isCheck()) {
                tvType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            tvType.setText(item.getName());
        }
    }

    /**
     * An empty or null number only shows a failure toast. Otherwise a bottom sheet offers to dial
     * it, with moveUpToKeyboard off so the sheet stays at the bottom.
     */
    public static void callPhone(Activity context, String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            showFail("暂无电话号码");
            return;
        }
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .asCustom(new CallPopupViewBottomPopup(context, phoneNum))
                .show();
    }

    /**
     * 底部弹出拨号弹框
     */
    static class CallPopupViewBottomPopup extends BottomPopupView {

        /**
         * The activity is used both for the permission request and to start the call; phone is the
         * number shown on the button and dialed.
         */
        Activity activity;
        String phone;

        /**
         * Stores the activity and number for onCreate, which builds the sheet's buttons when the
         * popup is created.
         */
        public CallPopupViewBottomPopup(Activity context, String phone) {
            super(context);
            this.phone = phone;
            activity = context;
        }

        /**
         * Layout inflated by BottomPopupView for this sheet.
         */
        @Override
        protected int getImplLayoutId() {
            return R.layout.new_connet_popopview;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            // Both views come from the layout returned by getImplLayoutId, which has been inflated
            // by the time onCreate runs.
            TextView tvCall = findViewById(R.id.tv_call);
            TextView tvCancelCall = findViewById(R.id.tv_cancel_call);
            tvCall.setText("拨打:" + phone);
            tvCall.setOnClickListener(v -> {
                // Each tap creates a new RxPermissions and requests CALL_PHONE; onNext gets true
                // only when the permission is granted.
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request("android.permission.CALL_PHONE")
                        .subscribe(new Observer<Boolean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                // When granted, ACTION_CALL dials the tel: URI at once, with
                                // FLAG_ACTIVITY_NEW_TASK set. A SecurityException shows a toast
                                // asking the user to dial by hand instead of crashing. When
                                // denied, a toast explains that the permission is needed and the
                                // sheet stays open, so the user can tap again.
                                if (aBoolean) {
                                    //申请的权限全部允许
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_CALL);
                                        Uri data = Uri.parse("tel:" + phone);
                                        intent.setData(data);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        activity.startActivity(intent);
                                    } catch (SecurityException e) {
                                        showFail("拨号失败,请手动拨");
                                    }
                                    // Reached after a started call and after a caught
                                    // SecurityException alike, so after a grant the sheet closes
                                    // in both cases.
                                    dismiss();
                                } else {
                                    //只要有一个权限被拒绝，就会执行
                                    showFail("拨打电话需要获取您的权限");
                                }
                            }
                        });
            });
            tvCancelCall.setOnClickListener(v -> dismiss());
        }
    }

    /**
     * 手机验证码确认弹框
     */

    public static synchronized Dialog showConfirm1(Context context, String number, ConfirmDialogListener listener2, View.OnClickListener cancelListener) {
        // Returns the dialog unshown. The message shows the number, and the same number is passed
        // to getCode.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.confirm_dialog_view);
        ((TextView) mDialog.findViewById(R.id.dialog_message)).setText("手机号：" + number);
        // Without a cancel listener the cancel button gets no handler here.
        if (cancelListener != null) {
            mDialog.findViewById(R.id.btn_cancel).setOnClickListener(cancelListener);
        }
        // An empty code shows an error alert and keeps the dialog open. Otherwise ok gets the
        // code, and closing the dialog is left to the listener.
        mDialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            String code = ((TextView) mDialog.findViewById(R.id.confirm_code)).getText().toString();
            if (TextUtils.isEmpty(code)) {
                UiUtils.alertShowError(context, "请输入验证码");
                return;
            }
            listener2.ok(code);
        });
        // A 60 000 ms TimeCount ticks once per second and the button is disabled. The timer is
        // handed to getCode so the listener can call resetCode early, for example when sending
        // fails; onFinish resets the button in any case.
        mDialog.findViewById(R.id.confirm_get_code).setOnClickListener(view -> {
            final TextView btnCode = (TextView) view;
            TimeCount timeCount = new TimeCount(btnCode, 60000, 1000);
            timeCount.start();
            view.setEnabled(false);
            listener2.getCode(timeCount, number);
        });
        return mDialog;
    }

    /**
     * Callback for showConfirm1, showConfirm and showReuseAccountCode: ok receives the non-empty
     * code, and getCode receives the running timer and the number to send the code to.
     */
    public interface ConfirmDialogListener {
        void ok(String code);

        void getCode(TimeCount timeCount, String number);
    }

    /**
     * 手机验证码确认弹框
     */
    public static synchronized Dialog showConfirm(Context context, String phone, ConfirmDialogListener listener2, View.OnClickListener cancelListener) {
        // Same flow as showConfirm1 on a different layout: an empty code is refused, and getCode
        // gets the timer and the phone.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.confirm_dialog_view1);
        ((TextView) mDialog.findViewById(R.id.dialog_message)).setText("手机号：" + phone);
        if (cancelListener != null) {
            mDialog.findViewById(R.id.btn_cancel).setOnClickListener(cancelListener);
        }
        mDialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            String code = ((TextView) mDialog.findViewById(R.id.confirm_code)).getText().toString();
            if (TextUtils.isEmpty(code)) {
                UiUtils.alertShowError(context, "请输入验证码");
                return;
            }
            listener2.ok(code);
        });
        mDialog.findViewById(R.id.confirm_get_code).setOnClickListener(view -> {
            final TextView btnCode = (TextView) view;
            TimeCount timeCount = new TimeCount(btnCode, 60000, 1000);
            timeCount.start();
            view.setEnabled(false);
            listener2.getCode(timeCount, phone);
        });
        return mDialog;
    }

    /**
     * Returns the dialog unshown. The tip text and account number fill the header, and the confirm
     * button checks the code before calling ok.
     */
    public static synchronized Dialog showReuseAccountCode(Context context, String tip, String number, ConfirmDialogListener listener2, View.OnClickListener cancelListener) {
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_reuse_account_code);
        TextView dialogTip = mDialog.findViewById(R.id.dialog_tip);
        TextView tvNumber = mDialog.findViewById(R.id.tv_phone);
        TextView textView = mDialog.findViewById(R.id.clear_code);
        dialogTip.setText(tip);
        tvNumber.setText("账号：" + number);
        if (cancelListener != null) {
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(cancelListener);
        }
        mDialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // The code is trimmed before the empty check, so a code made only of spaces is
            // refused, unlike in showConfirm1.
            String code = textView.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                UiUtils.alertShowError(context, "请输入验证码");
                return;
            }
            listener2.ok(code);
        });
        // The same 60-second TimeCount flow as showConfirm1, keyed to the account number.
        mDialog.findViewById(R.id.tv_get_code).setOnClickListener(view -> {
            final TextView btnCode = (TextView) view;
            TimeCount timeCount = new TimeCount(btnCode, 60000, 1000);
            timeCount.start();
            view.setEnabled(false);
            listener2.getCode(timeCount, number);
        });
        return mDialog;
    }

    /**
     * 获取验证码按钮的倒计时
     */
    public static class TimeCount extends CountDownTimer {
        /**
         * The button this timer drives; when it is null, ticks and resets do nothing.
         */
        private TextView btnGetCode;

        /**
         * Both durations go straight to CountDownTimer; every caller in this class uses 60000 ms
         * with a 1000 ms step.
         */
        public TimeCount(TextView btnGetCode, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.btnGetCode = btnGetCode;
        }

        /**
         * Finishing runs resetCode, so the button becomes usable again after the full countdown.
         */
        @Override
        public void onFinish() {
            resetCode();
        }

        /**
         * Shows the remaining whole seconds by integer division, so 59 400 ms shows "59秒". Each
         * tick also keeps the button unclickable.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            if (btnGetCode == null) {
                return;
            }
            btnGetCode.setClickable(false);
            btnGetCode.setText(millisUntilFinished / 1000 + "秒");
        }

        /**
         * Restores the label, clickability and enabled state. Callers may run it before the
         * countdown ends, but the timer keeps ticking unless it is also cancelled.
         */
        public void resetCode() {
            if (btnGetCode == null) {
                return;
            }
            btnGetCode.setText("重新获取");
            btnGetCode.setClickable(true);
            btnGetCode.setEnabled(true);
        }
    }

    /**
     * Receives the edited fields of the split dialog in breakConfirm, in the order they are passed
     * at the ok call.
     */
    public interface BreakListener {
        void renderData(String name, String id, String bean, String weight, String spec, String salePrice, String memberPrice, String barcode);
    }

    /**
     * Builds the package-split dialog without showing it. It pre-fills name, sub-unit label, both
     * counts, spec, barcode and the three prices from breakNew, recomputes prices when either
     * count is edited, and checks the required fields before calling the listener.
     */
    public static Dialog breakConfirm(Context context, Break breakNew, BreakListener breakListener, View.OnClickListener cancelListener) {
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.break_dialog_view);
        ClearEditText breakName = (ClearEditText) mDialog.findViewById(R.id.break_name);
        TextView breakSmallTis = (TextView) mDialog.findViewById(R.id.break_small_tis);
        ClearEditText breakSmall = (ClearEditText) mDialog.findViewById(R.id.break_small);
        ClearEditText breakNumber = (ClearEditText) mDialog.findViewById(R.id.break_number);

        ClearEditText breakGui = (ClearEditText) mDialog.findViewById(R.id.break_gui);
        ClearEditText breakBarCode = (ClearEditText) mDialog.findViewById(R.id.break_bar_code);

        ClearEditText breakJinHuo = (ClearEditText) mDialog.findViewById(R.id.break_jin_huo);
        ClearEditText breakSale = (ClearEditText) mDialog.findViewById(R.id.break_sale);
        ClearEditText member_price = (ClearEditText) mDialog.findViewById(R.id.member_price);
        RelativeLayout member_price_layout = (RelativeLayout) mDialog.findViewById(R.id.member_price_layout);
        // breakName, breakSmallTis and breakSmall are filled before any watcher exists, so
        // pre-filling triggers no recalculation.
        breakName.setText(breakNew.name);
        breakSmallTis.setText(breakNew.backTitle);
        breakSmall.setText(breakNew.numbers);
        // Puts the cursor after the pre-filled name.
        breakName.setSelection((breakName.getText()).length());
        // Watches the sub-unit count. It is attached after breakSmall has its text, so only later
        // edits trigger it.
        breakSmall.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs only when both count fields have text. Each stored breakNew price that is
                // not empty becomes price × 2 ÷ this field's count; the results are computed from
                // the stored prices, not from the edited fields. Example: purchase_price "12" with
                // 4 typed gives 12 × 2 / 4 = 6.0. The text must parse as an int, and 0 gives a
                // float Infinity rather than an exception.
                if (editable != null && !TextUtils.isEmpty(editable.toString()) && !TextUtils.isEmpty(breakNumber.getText().toString())) {
                    int snumber = Integer.valueOf(editable.toString());
                    if (!TextUtils.isEmpty(breakNew.purchase_price)) {
                        float price = Float.valueOf(breakNew.purchase_price) * 2 / snumber;
                        breakJinHuo.setText(String.valueOf(price));
                    }
                    if (!TextUtils.isEmpty(breakNew.sell_price)) {
                        float price = Float.valueOf(breakNew.sell_price) * 2 / snumber;
                        breakSale.setText(String.valueOf(price));

                    }
                    if (!TextUtils.isEmpty(breakNew.member_price)) {
                        float price = Float.valueOf(breakNew.member_price) * 2 / snumber;
                        member_price.setText(String.valueOf(price));

                    }

                }
            }
        });
        // breakNumber is filled after breakSmall's watcher exists but before its own, and that
        // watcher listens only to breakSmall, so pre-filling recomputes nothing.
        breakNumber.setText(breakNew.cnumber);
        breakNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same formula as the breakSmall watcher, with this field's count as the divisor,
                // so whichever count was edited last decides the prices shown.
                if (editable != null && !TextUtils.isEmpty(editable.toString()) && !TextUtils.isEmpty(breakSmall.getText().toString())) {
                    int snumber = Integer.valueOf(editable.toString());
                    if (!TextUtils.isEmpty(breakNew.purchase_price)) {
                        float price = Float.valueOf(breakNew.purchase_price) * 2 / snumber;
                        breakJinHuo.setText(String.valueOf(price));
                    }
                    if (!TextUtils.isEmpty(breakNew.sell_price)) {
                        float price = Float.valueOf(breakNew.sell_price) * 2 / snumber;
                        breakSale.setText(String.valueOf(price));

                    }
                    if (!TextUtils.isEmpty(breakNew.member_price)) {
                        float price = Float.valueOf(breakNew.member_price) * 2 / snumber;
                        member_price.setText(String.valueOf(price));

                    }
                }
            }
        });
        breakGui.setText(breakNew.spec);
        breakBarCode.setText(breakNew.barcode);


        // The stored prices are written after both watchers are attached; because no count has
        // been edited yet, the dialog opens showing the stored prices.
        breakJinHuo.setText(breakNew.purchase_price);
        breakSale.setText(breakNew.sell_price);
        member_price.setText(breakNew.member_price);

        // The member price row is shown only when a Setting exists with ismemberprice equal to 1;
        // otherwise it keeps the layout's visibility.
        Setting setting = UserManage.getInstance().getSetting();
        if (setting != null && 1 == setting.ismemberprice) {
            member_price_layout.setVisibility(View.VISIBLE);
        }

        // Cancel only dismisses and calls no listener.
        mDialog.findViewById(R.id.btn_cancel).setOnClickListener(view -> mDialog.dismiss());
        // Without a breakListener the ok button gets no handler and does nothing.
        if (breakListener != null) {
            mDialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
                String breakName1 = breakName.getText().toString();
                String breakSmallTis1 = breakSmallTis.getText().toString();
                String breaksMall = breakSmall.getText().toString();
                String breakNumber1 = breakNumber.getText().toString();
                String breakGui1 = breakGui.getText().toString();
                String breakSale1 = breakSale.getText().toString();
                String breakBarCode1 = breakBarCode.getText().toString();
                String member_price1 = member_price.getText().toString();
                // Checks name, sub-count, split count and sale price in that order and stops at
                // the first empty one. If that field already has focus an error alert is shown;
                // otherwise focus moves to it with no message, so a second tap shows the error.
                // Spec, barcode and member price may be empty.
                if (TextUtils.isEmpty(breakName1)) {
                    if (breakName.hasFocus()) {
                        UiUtils.alertShowError(context, "商品名不能为空");
                    } else {
                        breakName.setFocusable(true);
                        breakName.requestFocus();
                    }
                    return;
                } else if (TextUtils.isEmpty(breaksMall)) {
                    if (breakSmall.hasFocus()) {
                        UiUtils.alertShowError(context, breakSmallTis1 + "不能为空");
                    } else {
                        breakSmall.setFocusable(true);
                        breakSmall.requestFocus();
                    }
                    return;
                } else if (TextUtils.isEmpty(breakNumber1)) {
                    if (breakNumber.hasFocus()) {
                        UiUtils.alertShowError(context, "要拆包数不能为空");
                    } else {
                        breakNumber.setFocusable(true);
                        breakNumber.requestFocus();
                    }
                    return;
                } else if (TextUtils.isEmpty(breakSale1)) {
                    if (breakSale.hasFocus()) {
                        UiUtils.alertShowError(context, "售货价不能为空");
                    } else {
                        breakSale.setFocusable(true);
                        breakSale.requestFocus();
                    }
                    return;
                }
                // Arguments are matched to renderData's parameters by position: name, breakNew.id,
                // breakNumber text, breakSmall text, spec, sale price, member price, barcode. The
                // dialog is not dismissed here.
                breakListener.renderData(breakName1, breakNew.id, breakNumber1, breaksMall, breakGui1, breakSale1, member_price1, breakBarCode1);
            });
        }
        return mDialog;
    }

    /**
     * Both listeners are attached as given, so closing the dialog on either button is up to them.
     */
    public static synchronized Dialog getUpdateDialog(Context context, View.OnClickListener cancelListener, View.OnClickListener okListener) {
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.update_dialog_view);
        mDialog.findViewById(R.id.dialog_close).setOnClickListener(cancelListener);
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(okListener);
        return mDialog;
    }

    /**
     * Receives the label picked on a wheel; the label text is all the caller gets.
     */
    public interface OnDialogSelectClickListener {
        void OnDialogSelectClickListener(String category);
    }

    /**
     * Builds the card type picker without showing it. setItems(list, 3) starts the wheel on the
     * fourth entry. Ok returns the label and dismisses, and cancel runs only the caller's
     * listener.
     */
    public static synchronized Dialog getDialogSelect(Context context, View.OnClickListener cancelListener, OnDialogSelectClickListener listenerOk) {
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view);
        mDialog.findViewById(R.id.btn_cancel).setOnClickListener(cancelListener);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        ArrayList<String> list = new ArrayList<>();
        list.add("综合卡");
        list.add("美容卡");
        list.add("疫苗卡");
        list.add("洗澡卡");
        wheelView.setItems(list, 3);
        mDialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            mDialog.dismiss();
        });
        return mDialog;
    }

    /**
     * Select tip by type of selection to determine whether to Bluetooth connection or USB connection
     */
    public static synchronized Dialog getDialogConnectSelect(Context context, View.OnClickListener cancelListener, OnDialogSelectClickListener listenerOk) {
        // Reuses the picker layout with two labels and a title. The caller tells Bluetooth from
        // USB only by comparing the returned label, so the label strings here and in the caller
        // must match.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view);
        TextView
                btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        TextView dialog_message = (TextView) mDialog.findViewById(R.id.dialog_message);
        dialog_message.setText("请选择连接方式");
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(cancelListener);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        ArrayList<String> list = new ArrayList<>();
        list.add("蓝牙连接");
        list.add("USB连接");
        // Starts on the first entry, Bluetooth.
        wheelView.setItems(list, 0);
        TextView btnOk = (TextView) mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(view -> {
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            mDialog.dismiss();
        });
        return mDialog;
    }

    /**
     * 设置页面选择线形图和柱状图
     */
    public static synchronized Dialog getDialogLineOrChart(String selectedId, Context context, View.OnClickListener cancelListener, OnDialogSelectClickListener listenerOk) {
        // Chart-style picker built on the shared picker layout and returned unshown; ok returns
        // the chosen label and dismisses.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view);
        TextView
                btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        TextView dialog_message = (TextView) mDialog.findViewById(R.id.dialog_message);
        dialog_message.setText("请选择显示方式");
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(cancelListener);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        ArrayList<String> list = new ArrayList();
        list.add("综合");
        list.add("线形图");
        list.add("柱状图");
        // setItems runs only for the entry equal to selectedId, so selectedId must be one of the
        // three labels; the match becomes the starting item.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(selectedId)) {
                wheelView.setItems(list, i);
            }
        }
        TextView btnOk = (TextView) mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(view -> {
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            mDialog.dismiss();
        });
        return mDialog;

    }

    public static synchronized Dialog getDialogDay(String selectedId, Context context, View.OnClickListener cancelListener, OnDialogSelectClickListener listenerOk) {
        // Period picker for day, week or month on the same layout, returned unshown; ok returns
        // the chosen label and dismisses.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view);
        TextView
                btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        TextView dialog_message = (TextView) mDialog.findViewById(R.id.dialog_message);
        dialog_message.setText("请选择显示方式");
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(cancelListener);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        ArrayList<String> list = new ArrayList();
        list.add("按天");
        list.add("按周");
        list.add("按月");
        // As in getDialogLineOrChart, setItems runs only for the label equal to selectedId, which
        // must therefore be one of the three.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(selectedId)) {
                wheelView.setItems(list, i);
            }
        }
        TextView btnOk = (TextView) mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(view -> {
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            mDialog.dismiss();
        });
        return mDialog;

    }

    public static synchronized Dialog getDialogSelectDLS(Context context, String selectedId, View.OnClickListener cancelListener, OnDialogSelectClickListener listenerOk) {
        // Agent picker: the wheel lists agent names from UserManage with a window animation and is
        // returned unshown.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view1);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);

        mDialog.findViewById(R.id.btn_cancel).setOnClickListener(cancelListener);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        ArrayList<String> list = new ArrayList<>();
        // list is built in agentList order, so a wheel position is also an index into agentList;
        // the ok handler relies on this.
        ArrayList<Agent> agentList = UserManage.getInstance().getAgentList();
        for (int i = 0; i < agentList.size(); i++) {
            list.add(agentList.get(i).getAgentname());
        }
        // setItems runs only for the name equal to selectedId, which must be one of the stored
        // agent names.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).toString().equals(selectedId)) {
                wheelView.setItems(list, i);
            }
        }
        // Choosing the agent already in use only dismisses. Choosing another saves the list and
        // the new id, then reports the chosen name, and the dialog is left open for the caller to
        // close.
        mDialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            int selectedPosition = wheelView.getSelectedPosition();
            Agent agent = agentList.get(selectedPosition);
            String id = agent.getId();
            if (UserManage.getInstance().getAgentId().equals(id)) {
                mDialog.dismiss();
            } else {
                Log.e("print", "选择的代理商ID为：");
                UserManage.getInstance().saveAgentList(agentList);
                UserManage.getInstance().saveAgentId(id);
                listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            }
        });
        return mDialog;
    }

    public static synchronized Dialog showCommonConfirm(Context context, String message, View.OnClickListener listener, String ok, View.OnClickListener cancelListener, String Cancel) {
        // Plain two-button confirm, returned unshown. A null listener hides its button, and a
        // button's text is set only when it is shown. An empty message keeps the layout's text.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        TextView btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        if (cancelListener != null) {
            btnCancel.setOnClickListener(cancelListener);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(Cancel);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        return mDialog;
    }

    public static synchronized Dialog showLoginExit(Context context, String message, View.OnClickListener listener, String ok, View.OnClickListener cancelListener, String Cancel) {
        // Same as the two-button confirm above but on its own layout and not cancelable, so the
        // back key does not close it; one of the buttons must be wired to dismiss it.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.dialog_view_confirm1);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        TextView btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        if (cancelListener != null) {
            btnCancel.setOnClickListener(cancelListener);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(Cancel);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        return mDialog;
    }

    public static synchronized Dialog showCommonConfirm(Context context, String message, View.OnClickListener listener, View.OnClickListener cancelListener) {
        // Two-button confirm with a window animation that keeps the layout's button texts; null
        // listeners hide their buttons.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        View btnCancel = mDialog.findViewById(R.id.btn_cancel);
        if (cancelListener != null) {
            btnCancel.setOnClickListener(cancelListener);
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        return mDialog;
    }


    public static synchronized Dialog showLocationCommonConfirm(Context context, String message, View.OnClickListener listener, View.OnClickListener cancelListener) {
        // Same as the previous confirm but on the location layout, with the ok label fixed as
        // "允许".
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm10);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("允许");
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        View btnCancel = mDialog.findViewById(R.id.btn_cancel);
        if (cancelListener != null) {
            btnCancel.setOnClickListener(cancelListener);
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        return mDialog;
    }

    public static synchronized Dialog showCommonConfirm(Context context, String message, String ok, View.OnClickListener listener, View.OnClickListener cancelListener) {
        // The ok text is set before the visibility check, so it is written even when the button
        // ends up hidden.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        btnOk.setText(ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        View btnCancel = mDialog.findViewById(R.id.btn_cancel);
        if (cancelListener != null) {
            btnCancel.setOnClickListener(cancelListener);
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        return mDialog;
    }

    public static synchronized Dialog showCommonConfirm(Context context, String message, String ok, View.OnClickListener listener, View.OnClickListener cancelListener, String Cancel) {
        // Both button texts are set up front; a null listener hides its button but keeps the text.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        Log.e("print", "mDialog: 小也白条登录框");
        mDialog.setContentView(R.layout.dialog_view_confirm);

        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        btnOk.setText(ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        TextView btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        btnCancel.setText(Cancel);
        if (cancelListener != null) {
            btnCancel.setOnClickListener(cancelListener);
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        return mDialog;
    }

    public static synchronized Dialog showEidtConfirm(Context context, String ok, String cancel, OnClickLisitener linstener) {
        // Reason-entry confirm, returned unshown. An empty or null ok or cancel argument keeps the
        // layout's default label.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        Log.e("print", "mDialog: 小也白条登录框");
        mDialog.setContentView(R.layout.dialog_edit_view_confirm);
        TextView btnOk = mDialog.findViewById(R.id.tv_ok);
        TextView btnNo = mDialog.findViewById(R.id.tv_no);
        EditText edittext = mDialog.findViewById(R.id.dialog_edit_input);
        if (!StringUtils.isEmpty(ok)) {
            btnOk.setText(ok);
        }
        if (!StringUtils.isEmpty(cancel)) {
            btnNo.setText(cancel);
        }
        // With a listener, an empty trimmed reason shows a toast and keeps the dialog open;
        // otherwise the untrimmed text is passed on and the dialog closes. Without a listener, ok
        // just closes.
        btnOk.setOnClickListener(view -> {
            if (linstener != null) {
                if (StringUtils.isEmpty(edittext.getText().toString().trim())) {
                    ToastUtils.showToast("请输入驳回退款原因");
                    return;
                }
                linstener.onClicView(view, edittext.getText().toString());
            }
            mDialog.dismiss();
        });
        btnNo.setOnClickListener(view -> {
            mDialog.dismiss();
        });
        return mDialog;
    }

    /**
     * Receives the tapped view and the text typed into showEidtConfirm.
     */
    public interface OnClickLisitener {
        void onClicView(View view, String msg);
    }

    public static synchronized Dialog showCommon(Context context, String message, int resId) {
        // Message dialog that closes when touched outside, returned unshown.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_common);
        TextView tv = ((TextView) mDialog.findViewById(R.id.dialog_message));
        // A resId above 0 draws that drawable above the message, sized to its minimum width and
        // height, with 40 px of padding; 0 or less draws no icon.
        if (resId > 0) {
            Drawable right = context.getResources().getDrawable(resId);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            tv.setCompoundDrawables(null, right, null, null);
            tv.setCompoundDrawablePadding(40);
        }

        if (!TextUtils.isEmpty(message)) {
            tv.setText(message);
        }
        // This dialog has no buttons, so an outside touch, the back key or the caller is how it
        // closes.
        mDialog.setCanceledOnTouchOutside(true);
        return mDialog;
    }

    public static synchronized Dialog showCommonSuccess(Context context, String message) {
        // Success message with a fixed icon above the text; tapping the text or outside closes it.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_common);
        TextView tv = ((TextView) mDialog.findViewById(R.id.dialog_message));
        Drawable right = context.getResources().getDrawable(R.mipmap.right_hight_light);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        tv.setCompoundDrawables(null, right, null, null);
        if (!TextUtils.isEmpty(message)) {
            tv.setText(message);
        }
        // The message view is the only tappable element, so tapping it is how the user closes the
        // dialog from inside.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        return mDialog;
    }

    public static synchronized Dialog showCommonError(Context context, String message) {
        // Same as showCommonSuccess but with the error icon.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_common);
        TextView tv = ((TextView) mDialog.findViewById(R.id.dialog_message));
        Drawable right = context.getResources().getDrawable(R.mipmap.tips_wrong_hight_light);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        tv.setCompoundDrawables(null, right, null, null);
        if (!TextUtils.isEmpty(message)) {
            tv.setText(message);
        }
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        return mDialog;
    }

    public static synchronized Dialog showEditText(Context context, String number, View.OnClickListener listenerOk, View.OnClickListener cancelListener) {
        // Number edit dialog, returned unshown; null listeners leave their buttons without
        // handlers, so nothing here closes the dialog.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view);
        if (listenerOk != null) {
            mDialog.findViewById(R.id.btn_ok).setOnClickListener(listenerOk);
        }
        if (cancelListener != null) {
            mDialog.findViewById(R.id.btn_cancel).setOnClickListener(cancelListener);
        }
        ((ClearEditText) mDialog.findViewById(R.id.edit_dialog_number)).setText(number);
        return mDialog;
    }

    public static synchronized Dialog showNewEditText(Context context, String number,
                                                      View.OnClickListener listenerOk, View.OnClickListener cancelListener) {
        // Same as showEditText on the newer layout, whose buttons are tv_confirm and tv_cancel.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_new_view);
        if (listenerOk != null) {
            mDialog.findViewById(R.id.tv_confirm).setOnClickListener(listenerOk);
        }
        if (cancelListener != null) {
            mDialog.findViewById(R.id.tv_cancel).setOnClickListener(cancelListener);
        }
        ((ClearEditText) mDialog.findViewById(R.id.edit_dialog_number)).setText(number);
        return mDialog;
    }

    public static synchronized Dialog showEditTime(Context context, ArrayList<String> times, String title, View.OnClickListener listenerOk) {
        // Time range editor, returned unshown. Only the ok button takes the caller's listener.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view1);
        if (listenerOk != null) {
            mDialog.findViewById(R.id.dialog_ok).setOnClickListener(listenerOk);
        }
        // Each time field opens showSelectTime over the same times list and writes the chosen
        // entry back into itself, without a position listener.
        mDialog.findViewById(R.id.edit_dialog_time1).setOnClickListener((v) -> {

            DialogUtil.showSelectTime(context, (TextView) v, times, null);
        });
        mDialog.findViewById(R.id.edit_dialog_time2).setOnClickListener((view) -> {

            DialogUtil.showSelectTime(context, (TextView) view, times, null);
        });
        ((TextView) mDialog.findViewById(R.id.title)).setText(TimeUtils.getYMDFromLong(title));
        return mDialog;
    }

    /**
     * Receives the text typed into one of the single-field edit dialogs.
     */
    public interface listenerData {
        void ok(String data);
    }

    public static synchronized void showCommonEdit(Context context, String textTip, String editText, listenerData listener) {
        // Shows at once and returns nothing, so the caller cannot dismiss it; ok is the only way
        // out besides back or outside touch.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view5);
        EditText EditText = (EditText) mDialog.findViewById(R.id.edit_dialog_text);
        EditText.setHint(textTip);
        EditText.setText(editText);
        EditText.setSelection(EditText.getText().length());
        // Ok passes the text even when it is empty, hides the keyboard, then closes.
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(view -> {
            listener.ok(EditText.getText().toString());
            DeviceUtils.hideSoftKeyboard(view.getContext(), view);
            mDialog.dismiss();
        });
        mDialog.show();
    }

    public static synchronized void showCommonEdit1(Context context, String textTip, String editText, listenerData listener) {
        // Same as showCommonEdit on a different layout.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view11);
        EditText EditText = (EditText) mDialog.findViewById(R.id.edit_dialog_text);
        EditText.setHint(textTip);
        EditText.setText(editText);
        EditText.setSelection(EditText.getText().length());
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(view -> {
            listener.ok(EditText.getText().toString());
            DeviceUtils.hideSoftKeyboard(view.getContext(), view);
            mDialog.dismiss();
        });
        mDialog.show();
    }

    public static synchronized void showStoreNum(Context context, String textTip, String editText, listenerData listener) {
        // Base quantity dialog: shows at once, with outside touch and back both closing it. Every
        // showStoreNum overload below funnels into this method.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view8);
        EditText editText1 = (EditText) mDialog.findViewById(R.id.edit_dialog_text);
        editText1.setHint(textTip);
        editText1.setText(editText);
        // The cursor position is taken from the editText argument itself, so that argument must be
        // non-null.
        editText1.setSelection(editText.length());
        // Empty text shows a toast and keeps the dialog open; any other text goes to the listener,
        // then the keyboard is hidden and the dialog closes.
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(view -> {
            String code = editText1.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(context, "请输入正确值", Toast.LENGTH_SHORT).show();
            } else {
                listener.ok(editText1.getText().toString());
                DeviceUtils.hideSoftKeyboard(view.getContext(), view);
                mDialog.dismiss();
            }
        });
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /** Gets the quantity entered in the quantity dialog as a number. */
    public interface StockStoreNum {
        void setNume(int num);
    }

    /** Gets the quantity entered in the quantity dialog as text. */
    public interface IgetNum {
        void getNumResult(String num);
    }

    /** The quantity dialog's buttons: confirm with the text, cancel, and the help link. */
    public interface DialogClickListener1 {
        void BtnConfirmOnClick(String str);

        void BtnCancelOnClick();

        void TushuoOnClick();
    }

    /** Gets the quantity dialog's result: type 1 with the entered text. */
    public interface StoreNumResult {
        void onResult(int type, Object value);
    }

    /** The quantity dialog for a number: text that is not a whole number is ignored. */
    public static void showStoreNum(Context context, String textTip, String editText, StockStoreNum listener) {
        // The trimmed text is parsed with Integer.parseInt, so "12 " gives 12. Text such as "1.5",
        // or a number outside the int range, shows a toast instead of calling setNume, and the
        // dialog closes anyway because the base method dismisses after its listener returns.
        showStoreNum(context, textTip, editText, (listenerData) data -> {
            try {
                listener.setNume(Integer.parseInt(data.trim()));
            } catch (NumberFormatException e) {
                Toast.makeText(context, "请输入正确值", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showStoreNum(Context context, String textTip, String editText, IgetNum listener) {
        // The entered text is forwarded unchanged.
        showStoreNum(context, textTip, editText, (listenerData) listener::getNumResult);
    }

    public static void showStoreNum(Context context, String textTip, String editText, DialogClickListener1 listener) {
        // Only the confirm callback is reached from here; BtnCancelOnClick and TushuoOnClick are
        // never called by this overload.
        showStoreNum(context, textTip, editText, (listenerData) listener::BtnConfirmOnClick);
    }

    public static void showStoreNum(Context context, String textTip, String editText, StoreNumResult listener) {
        // The type is always 1, and the value is the raw text String.
        showStoreNum(context, textTip, editText, (listenerData) data -> listener.onResult(1, data));
    }

    public static void showStoreNum(Context context, String textTip, String editText, ClickListener listener) {
        // The text is dropped; each confirmed entry only reports true.
        showStoreNum(context, textTip, editText, (listenerData) data -> listener.getStatus(true));
    }

    /** The quantity dialog for a number: text that is not a whole number is ignored. */
    public static void showStoreNum(Context context, String textTip, String editText, EditResultCallBack listener) {
        // Same parsing rule as the StockStoreNum overload: a non-integer gives a toast, and the
        // dialog still closes.
        showStoreNum(context, textTip, editText, (listenerData) data -> {
            try {
                listener.getResult(Integer.parseInt(data.trim()));
            } catch (NumberFormatException e) {
                Toast.makeText(context, "请输入正确值", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showStoreNum(Context context, String textTip, String editText, InputTempReading listener) {
        // onConfirm receives the raw text.
        showStoreNum(context, textTip, editText, (listenerData) listener::onConfirm);
    }

    public static synchronized void showXioayePwd(Context context, String textTip, String editText, listenerData listener) {
        // Same flow as the base showStoreNum on its own layout, but without the explicit
        // cancelable settings; editText must be non-null for the cursor call.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view10);
        EditText editText1 = (EditText) mDialog.findViewById(R.id.edit_dialog_text);
        editText1.setHint(textTip);
        editText1.setText(editText);
        editText1.setSelection(editText.length());
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(view -> {
            String code = editText1.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(context, "请输入正确值", Toast.LENGTH_SHORT).show();
            } else {
                listener.ok(editText1.getText().toString());
                DeviceUtils.hideSoftKeyboard(view.getContext(), view);
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    public static synchronized void showAuthCode(Context context, String textTip, String editText, listenerData listener) {
        // Same empty-text check as showStoreNum but with no cursor placement, so a null editText
        // is only written into the field.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view9);
        EditText editText1 = (EditText) mDialog.findViewById(R.id.edit_dialog_text);
        editText1.setHint(textTip);
        editText1.setText(editText);
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(view -> {
            String code = editText1.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(context, "请输入正确值", Toast.LENGTH_SHORT).show();
            } else {
                listener.ok(editText1.getText().toString());
                DeviceUtils.hideSoftKeyboard(view.getContext(), view);
                mDialog.dismiss();
            }
        });
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    public static synchronized void showCommonStringEdit(Context context, String textTip, String editText, listenerData listener) {
        // Shows at once; ok passes the text even when empty and closes without hiding the
        // keyboard.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view6);
        EditText EditText = (EditText) mDialog.findViewById(R.id.edit_dialog_text);
        EditText.setHint(textTip);
        EditText.setText(editText);
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(view -> {
            listener.ok(EditText.getText().toString());
            mDialog.dismiss();
        });
        mDialog.show();
    }

    public static synchronized Dialog showEditReason(Context context, View.OnClickListener listenerOk) {
        // Only the ok listener is attached, so closing the dialog is up to that listener.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view2);
        if (listenerOk != null) {
            mDialog.findViewById(R.id.dialog_ok).setOnClickListener(listenerOk);
        }
        return mDialog;
    }


    public static synchronized Dialog showPayPassword(Context context, View.OnClickListener listenerOk) {
        // Same pattern as showEditReason on the payment password layout.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view3);
        if (listenerOk != null) {
            mDialog.findViewById(R.id.dialog_ok).setOnClickListener(listenerOk);
        }
        return mDialog;
    }

    public static void showSelectTime(Context context, TextView timeText, List<String> tList, ListenerPosition listener) {
        // Single-wheel picker that shows at once and closes on an outside touch.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_wheelview);
        WheelView timeView = mDialog.findViewById(R.id.wheel_view_wv);
        // Always starts on the first entry; ok writes the chosen label into timeText and reports
        // its position to a non-null listener.
        timeView.setItems(tList, 0);
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener((v) -> {
            timeText.setText(timeView.getSelectedItem());
            if (listener != null) {
                listener.position(timeView.getSelectedPosition());
            }
            mDialog.dismiss();
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }


    public static void showSelectTime(Context context, TextView timeText, List<String> tList, List<String> aList, ListenerPosition listener, int position) {
        // Two-wheel picker: the first wheel starts at position, the second at 0.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_wheelview_double);
        WheelView timeView = mDialog.findViewById(R.id.wheel_view_wv_hour);
        WheelView timeView1 = mDialog.findViewById(R.id.wheel_view_wv_minute);
        timeView.setItems(tList, position);
        timeView1.setItems(aList, 0);
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener((v) -> {
            // Writes "first:second", so "09" and "30" become "09:30"; only the first wheel's
            // position is reported.
            timeText.setText(timeView.getSelectedItem() + ":" + timeView1.getSelectedItem());
            if (listener != null) {
                listener.position(timeView.getSelectedPosition());
            }
            mDialog.dismiss();
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }


    public static synchronized Dialog showDay(Context context, ArrayList<PetInfo> petInfo, boolean isShowDay, boolean isshowYueKa, View.OnClickListener cancelListener, ListenerGetPet listenerGetPet) {
        // Pet and period dialog, returned unshown. The pets become one "cw" section in a
        // three-column grid, and the two flags show or hide the day and monthly rows.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view4);
        RecyclerView mRecyclerView = (RecyclerView) mDialog.findViewById(R.id.day_layout_type);
        SearchAdapter search = new SearchAdapter(context);
        search.setHasFoot(false);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(search, manager));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(search);
        ArrayList<HotelEntity.TagsEntity> list = new ArrayList<>();
        HotelEntity.TagsEntity tagsEntity = new HotelEntity.TagsEntity();
        tagsEntity.tagsName = "选择宠物";
        tagsEntity.tagsId = "cw";
        ArrayList<HotelEntity.TagsEntity.TagInfo> tagInfo = new ArrayList<>();
        for (int i = 0; i < petInfo.size(); i++) {
            PetInfo info = petInfo.get(i);
            HotelEntity.TagsEntity.TagInfo pet = new HotelEntity.TagsEntity.TagInfo();
            pet.tagsId = "cw";
            pet.tagId = info.getId();
            pet.tagName = info.getNickname();
            tagInfo.add(pet);
        }
        tagsEntity.tagInfoList = tagInfo;
        list.add(tagsEntity);
        // The adapter gets the list first, and the first pet is marked after that, through the
        // same tag object held in the list.
        search.update(list);
        // Only a non-empty pet list gets a default check; with no pets nothing is pre-checked.
        if (tagsEntity.tagInfoList.size() > 0) {
            tagsEntity.tagInfoList.get(0).isChecked = true;
        }
        TextView dialog_tis = (TextView) mDialog.findViewById(R.id.dialog_tis);
        RelativeLayout dialog_day = (RelativeLayout) mDialog.findViewById(R.id.dialog_day);
        // Each flag shows or hides its own pair of label and row; the flags are independent.
        if (isShowDay) {
            dialog_tis.setVisibility(View.VISIBLE);
            dialog_day.setVisibility(View.VISIBLE);
        } else {
            dialog_tis.setVisibility(View.GONE);
            dialog_day.setVisibility(View.GONE);
        }
        TextView dialog_qc_tis = (TextView) mDialog.findViewById(R.id.dialog_qc_tis);
        RelativeLayout dialog_qc_day = (RelativeLayout) mDialog.findViewById(R.id.dialog_qc_day);
        if (isshowYueKa) {
            dialog_qc_tis.setVisibility(View.VISIBLE);
            dialog_qc_day.setVisibility(View.VISIBLE);
        } else {
            dialog_qc_tis.setVisibility(View.GONE);
            dialog_qc_day.setVisibility(View.GONE);
        }
        // Joins the ids of all checked pets with commas into petId1, starting from an empty string
        // on each tap. The dialog is not dismissed here.
        mDialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            petId1 = "";
            ArrayList<HotelEntity.TagsEntity.TagInfo> checkedCinemaIds = search.getChecked();
            for (int i = 0; i < checkedCinemaIds.size(); i++) {
                HotelEntity.TagsEntity.TagInfo tags = checkedCinemaIds.get(i);
                petId1 = petId1 + tags.tagId + ",";
            }
            // Drops the trailing comma: ids "3" and "7" build "3,7," and send "3,7"; with none
            // checked an empty string is sent.
            if (petId1.endsWith(",")) {
                petId1 = petId1.substring(0, petId1.length() - 1);
            }
            listenerGetPet.getPet(petId1);
        });
        if (cancelListener != null) {
            mDialog.findViewById(R.id.btn_cancel).setOnClickListener(cancelListener);
        }
        return mDialog;
    }

    /**
     * Reset at the start of every ok tap in showDay, so it holds only the latest joined ids.
     */
    private static String petId1 = "";

    /**
     * Receives the comma-joined pet ids from showDay.
     */
    public interface ListenerGetPet {
        void getPet(String petId1);
    }

    public static synchronized Dialog showSetDialog(Context context, ClerkLevel clerkLevel, SetDialogListener setDialogListener, View.OnClickListener cancelListener) {
        // Commission settings dialog, returned unshown; the four fields are pre-filled from
        // clerkLevel.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.set_dialog_view);
        ClearEditText tx_product = (ClearEditText) mDialog.findViewById(R.id.set_product);
        ClearEditText tx_service = (ClearEditText) mDialog.findViewById(R.id.set_service);
        ClearEditText tx_foster = (ClearEditText) mDialog.findViewById(R.id.set_foster);
        ClearEditText tx_huoti = (ClearEditText) mDialog.findViewById(R.id.set_huoti);
        tx_product.setText(clerkLevel.pro_com);
        tx_service.setText(clerkLevel.ser_com);
        tx_foster.setText(clerkLevel.jy_com);
        tx_huoti.setText(clerkLevel.living_com);
        if (cancelListener != null) {
            mDialog.findViewById(R.id.btn_cancel).setOnClickListener(cancelListener);
        }
        // Writes the four fields back into the caller's ClerkLevel object and passes that same
        // object to ok, so the caller's instance is changed even if ok rejects it.
        mDialog.findViewById(R.id.btn_ok).setOnClickListener((v) -> {
            clerkLevel.pro_com = tx_product.getText().toString();
            clerkLevel.ser_com = tx_service.getText().toString();
            clerkLevel.jy_com = tx_foster.getText().toString();
            clerkLevel.living_com = tx_huoti.getText().toString();
            setDialogListener.ok(clerkLevel);
        });
        // Both detail links parse clerkLevel.groupid with Integer.valueOf, so it must hold a whole
        // number.
        mDialog.findViewById(R.id.product_set_detail).setOnClickListener(view -> {
            setDialogListener.product(Integer.valueOf(clerkLevel.groupid));
        });
        mDialog.findViewById(R.id.service_set_detail).setOnClickListener(view -> {
            setDialogListener.service(Integer.valueOf(clerkLevel.groupid));
        });
        return mDialog;
    }

    public interface SetDialogListener {
        void ok(ClerkLevel clerkLevel);

        void product(int groupid);

        void service(int groupid);
    }

    /**
     * Input type codes compared with String.equals in showNewCommonEditDialog and
     * showNewCommEditDialog; any other code leaves the layout's input type.
     */
    public interface InputTypes {
        //只可输入数
        String NUMBER = "1";
        //只可输入字符
        String STR = "2";
        //可输入小数点
        String POINT = "3";
        //数字可输入小数点
        String NUMBER_NUMBERDECIMAL = "4";
        //密码
        String PASSWORD = "5";
    }

    public static synchronized void showCFBPayEdit(Context context, String textTip, String editText, listenerCFBPayData listener) {
        // Payment code entry that shows at once; both routes send an empty type string with the
        // code.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view7);
        EditText EditText = (EditText) mDialog.findViewById(R.id.edit_dialog_text);
        EditText.setHint(textTip);
        EditText.setText(editText);
        // Only an action that carries a KeyEvent with the Enter key submits. The text is trimmed
        // and passed through StringUtils.stringFilter, and a non-empty result is sent and the
        // dialog closed. Every editor action returns true, so none falls through to default
        // handling.
        EditText.setOnEditorActionListener((v, actionId, event) -> {
            if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    String text = v.getText().toString().trim();
                    text = StringUtils.stringFilter(text);
                    if (!TextUtils.isEmpty(text)) {
                        listener.ok("", text);
                        mDialog.dismiss();
                    }
                }
            }
            return true;
        });
        // The button sends the untrimmed, unfiltered text; empty text shows an error and keeps the
        // dialog open.
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(view -> {
            if (!TextUtils.isEmpty(EditText.getText().toString())) {
                listener.ok("", EditText.getText().toString());
                mDialog.dismiss();
            } else {
                UiUtils.alertShowError(context, "请输入用户付款码无效");
            }
        });
        mDialog.show();
    }

    public static synchronized Dialog showCopyTis(Context context, String shopphoans, CopyDialogListener copyDialogListener) {
        // Shows the phone dialog at once. Copy puts shopphoans on the clipboard, cancel closes,
        // and the other button asks the listener to call.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.copy_dialog_view);
        ((TextView) mDialog.findViewById(R.id.copy_phone)).setText(shopphoans);
        ((TextView) mDialog.findViewById(R.id.tv_copy)).setOnClickListener((v) -> {
            // 剪切板Copy;
            ClipboardManager myClipboard;
            // Uses the android.content ClipboardManager's setText, which replaces the clipboard
            // content with the plain text.
            myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            String text = shopphoans;
            myClipboard.setText(text);
            Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
        });
        TextView btnCancel = ((TextView) mDialog.findViewById(R.id.btn_cancel));
        btnCancel.setText("取消");
        btnCancel.setOnClickListener((v) -> {
            mDialog.dismiss();
        });
        TextView btnOk = ((TextView) mDialog.findViewById(R.id.btn_ok));
        btnOk.setText("联系客服");
        // The number passed here is fixed in code, not shopphoans.
        btnOk.setOnClickListener((v) -> {
            copyDialogListener.callPhone("01000000000");
        });

        mDialog.show();


        return mDialog;
    }

    /**
     * Receives the number to dial from showCopyTis.
     */
    public interface CopyDialogListener {
        void callPhone(String phone);
    }

    /**
     * Receives a type, always empty from showCFBPayEdit, and the entered payment code.
     */
    public interface listenerCFBPayData {
        void ok(String type, String data);
    }

    /**
     * Receives the wheel position picked in showSelectTime.
     */
    public interface ListenerPosition {
        void position(int position);
    }

    public static Dialog showGetGift(Context context, int imgResId, String allnumber, String mynumber, String err, String success, String id, GetGiftListener listener) {
        // Reward dialog that shows at once. The image and button texts come from the arguments,
        // and id decides whether the dialog can be closed.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.getgift_layout);
        ImageView mImage = mDialog.findViewById(R.id.iv_img);
        TextView tvTitle1 = mDialog.findViewById(R.id.tv_title1);
        TextView tvTitle2 = mDialog.findViewById(R.id.tv_title2);
        TextView mCanel = mDialog.findViewById(R.id.tv_cancel);
        TextView mConfirm = mDialog.findViewById(R.id.tv_confirm);
        ImageView ivCanel = mDialog.findViewById(R.id.iv_cancel);
        mImage.setImageResource(imgResId);
        mCanel.setText(err);
        mConfirm.setText(success);
        // A non-empty id locks the dialog: no close icon, not cancelable, no image tap and no
        // animation. An empty id allows closing, makes the image call ok and starts the animation.
        if (!TextUtils.isEmpty(id)) {
            ivCanel.setVisibility(View.GONE);
            mDialog.setCancelable(false);
        } else {
            mDialog.setCancelable(true);
            ivCanel.setVisibility(View.VISIBLE);
            ivCanel.setOnClickListener(view -> {
                mDialog.dismiss();
            });

            mImage.setOnClickListener(view -> {
                listener.ok(id);
            });
            // After 500 ms the image starts the AppUtils.tada animation with a repeat count of -1
            // (ObjectAnimator.INFINITE), so it keeps running. Handler() binds to the calling
            // thread's looper, so this must run on a looper thread such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ObjectAnimator tada = AppUtils.tada(mImage);
                    tada.setRepeatCount(-1);
                    tada.start();
                }
            }, 500);
        }
        // The count is wrapped in a coloured font tag and rendered as HTML; with no count the
        // title reads "填写成功".
        if (!TextUtils.isEmpty(allnumber)) {
            //设置已推荐用户达
            String str1 = "您当前已推荐用户达";
            String str2 = "<font color='#F58623'>" + allnumber + "</font>";
            String str3 = "个";
            String value = str1 + str2 + str3;
            TextViewUtil.fromHtml(value, tvTitle1);
        } else {
            tvTitle1.setText("填写成功");
        }
        // Same HTML pattern for the claimable count, with a <br> line break; with no count a fixed
        // message is shown.
        if (!TextUtils.isEmpty(mynumber)) {
            String str1 = "可领取";
            String str2 = "<font color='#EA2417'>" + mynumber + "</font>";
            String str3 = "一份<br>领取后将会清空本轮推荐人数";
            String value = str1 + str2 + str3;
            TextViewUtil.fromHtml(value, tvTitle2);
        } else {
            tvTitle2.setText("快去联系客服小姐姐领取奖励吧！");
        }
        // Both buttons only call the listener with id; closing the dialog is left to the listener.
        mCanel.setOnClickListener(view -> {
            listener.cencel(id);
        });
        mConfirm.setOnClickListener(view -> {
            listener.ok(id);
        });
        mDialog.show();
        return mDialog;
    }

    public interface GetGiftListener {
        void cencel(String id);

        void ok(String id);
    }

    public static Dialog showChangePhone(Context context, String phone1, String phone2, ChangePhoneListener listener) {
        // Phone change dialog that shows at once: the old number is shown, the new one is
        // editable, and a code can be requested with a 60-step countdown.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_showchangephone);
        TextView phone1_text = mDialog.findViewById(R.id.tv_phone1);
        ClearEditText phone2_text = mDialog.findViewById(R.id.edit_phone2);
        ClearEditText code = mDialog.findViewById(R.id.edit_code);
        Button mCode = mDialog.findViewById(R.id.btn_get_code);
        TextView mCancel = mDialog.findViewById(R.id.btn_cancel);
        TextView mConfirm = mDialog.findViewById(R.id.btn_ok);
        // Each tap subscribes to a new RxCountDown from 60. doOnSubscribe requests a code for
        // phone1, the old number, and greys out the button. onNext shows the remaining count, and
        // onCompleted restores the label, enabled state and colour.
        mCode.setOnClickListener(view -> RxCountDown.countdown(60)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        listener.getCode(phone1);
                        mCode.setEnabled(false);
                        // The cast requires the button's background to be a GradientDrawable, such
                        // as a shape drawable.
                        GradientDrawable myGrad = (GradientDrawable) mCode.getBackground();
                        myGrad.setColor(Color.parseColor("#EEEEEE"));
                    }
                })
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        mCode.setText("获取验证码");
                        mCode.setEnabled(true);
                        GradientDrawable myGrad = (GradientDrawable) mCode.getBackground();
                        myGrad.setColor(Color.parseColor("#FFDB43"));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        mCode.setText(integer + "后重新获取");
                    }
                }));
        phone1_text.setText(phone1);
        phone2_text.setText(phone2);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Checks in order: the code is not empty, the new phone is not empty, and
        // PatternUtils.isMobileNO accepts the phone. Each failure shows its own toast and keeps
        // the dialog open.
        mConfirm.setOnClickListener((v) -> {
            String eCode = code.getText().toString();
            if (TextUtils.isEmpty(eCode)) {
                Toast.makeText(context, "验证码不能为空", Toast.LENGTH_SHORT).show();
            } else {
                String ePhone = phone2_text.getText().toString();
                if (TextUtils.isEmpty(ePhone)) {
                    Toast.makeText(context, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Only a valid number reaches ok, and the dialog closes right after.
                    if (PatternUtils.isMobileNO(ePhone)) {
                        listener.ok(ePhone, eCode);
                        mDialog.dismiss();
                    } else {
                        Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        mDialog.show();
        return mDialog;
    }

    /**
     * ok receives the new phone and the code; getCode receives the old phone from showChangePhone.
     */
    public interface ChangePhoneListener {
        void ok(String phone, String code);

        void getCode(String phone);
    }


    public static synchronized Dialog sendExpressSelect(Context context, String ExpressSelect, View.OnClickListener cancelListener, OnDialogSelectClickListener listenerOk) {
        // Delivery picker that shows at once. ExpressSelect must be non-null because equals is
        // called on it.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view);
        TextView
                btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        TextView dialog_message = (TextView) mDialog.findViewById(R.id.dialog_message);
        dialog_message.setText("请选择配送方式");
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(cancelListener);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        ArrayList<String> list = new ArrayList<>();
        list.add("快递配送");
        list.add("送货上门");
        list.add("到店自提");
        // The wheel starts on the first entry, and a matching label sets it again at that entry's
        // index; an unknown label keeps the first.
        wheelView.setItems(list, 0);
        if (ExpressSelect.equals("快递配送")) {
            wheelView.setItems(list, 0);
        }
        if (ExpressSelect.equals("送货上门")) {
            wheelView.setItems(list, 1);
        }
        if (ExpressSelect.equals("到店自提")) {
            wheelView.setItems(list, 2);
        }
        TextView btnOk = (TextView) mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(view -> {
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            mDialog.dismiss();
        });
        mDialog.show();
        return mDialog;
    }

    public static synchronized Dialog retuenSelect(Context context, String Select, ArrayList list, View.OnClickListener cancelListener, OnDialogSelectClickListener listenerOk) {
        // Picker over a caller-supplied list that shows at once. Select must be non-null.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view);
        TextView
                btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        TextView dialog_message = (TextView) mDialog.findViewById(R.id.dialog_message);
        dialog_message.setText("请选择配送方式");
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(cancelListener);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        int index = 0;

        // The loop does not stop at a match, so the last equal entry wins; with no match the index
        // stays 0.
        for (int i = 0; i < list.size(); i++) {
            if (Select.equals(list.get(i))) {
                index = i;
            }
        }
        wheelView.setItems(list, index);

        TextView btnOk = (TextView) mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(view -> {
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            mDialog.dismiss();
        });
        mDialog.show();
        return mDialog;
    }

    public static synchronized Dialog marketSelect(Context context, String Select, ArrayList list, OnDialogSelectClickListener listenerOk) {
        // Same as retuenSelect on the compact layout without a cancel button, so ok, back or an
        // outside touch closes it.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view2);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        int index = 0;

        for (int i = 0; i < list.size(); i++) {
            if (Select.equals(list.get(i))) {
                index = i;
            }
        }
        wheelView.setItems(list, index);

        TextView btnOk = (TextView) mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(view -> {
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            mDialog.dismiss();
        });
        mDialog.show();
        return mDialog;
    }

    public static synchronized Dialog showCommerceCollegeConfirm(Context context, String message, View.OnClickListener listener, String ok, View.OnClickListener cancelListener, String Cancel) {
        // Two-button confirm with an animation that shows at once; null listeners hide their
        // buttons, and texts are set only on visible buttons.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm2);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        TextView btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        if (cancelListener != null) {
            btnCancel.setOnClickListener(cancelListener);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(Cancel);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        mDialog.show();
        return mDialog;
    }

    public static synchronized Dialog showCommerceCollegeConfirm1(Context context, String message, String content, View.OnClickListener listener, String ok, View.OnClickListener cancelListener, String Cancel) {
        // Adds a content line to the previous confirm; an empty message or content keeps that
        // view's layout text.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm3);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        TextView btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        if (cancelListener != null) {
            btnCancel.setOnClickListener(cancelListener);
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(Cancel);
        } else {
            btnCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) mDialog.findViewById(R.id.dialog_content)).setText(content);
        }
        mDialog.show();
        return mDialog;
    }


    public static synchronized Dialog showCommerceCollegeConfirm2(Context context, String message, String content, View.OnClickListener listener, String ok) {
        // Single-button version with a title and content; the button calls the listener and does
        // not dismiss here.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm4);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) mDialog.findViewById(R.id.dialog_content)).setText(content);
        }
        mDialog.show();
        return mDialog;
    }

    public static synchronized Dialog showCommerceCollegeClose(Context context, String message, String content, View.OnClickListener listener, String ok) {
        // Single-button version with a close icon that dismisses; ok only calls the listener.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm5);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) mDialog.findViewById(R.id.dialog_content)).setText(content);
        }
        // The close icon is the only handler here that dismisses.
        ImageView mCLose = mDialog.findViewById(R.id.iv_close);
        mCLose.setOnClickListener((v) -> {
            mDialog.dismiss();
        });
        mDialog.show();
        return mDialog;
    }


    public static synchronized Dialog payCtoreSelect(Context context, String Select, ArrayList list, View.OnClickListener cancelListener, OnDialogSelectClickListener listenerOk) {
        // Payment method picker over the caller's list that shows at once; the last entry equal to
        // Select becomes the start, defaulting to 0.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view);
        TextView
                btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        TextView dialog_message = (TextView) mDialog.findViewById(R.id.dialog_message);
        dialog_message.setText("请选择支付方式");
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(cancelListener);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        int index = 0;

        for (int i = 0; i < list.size(); i++) {
            if (Select.equals(list.get(i))) {
                index = i;
            }
        }
        wheelView.setItems(list, index);

        TextView btnOk = (TextView) mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(view -> {
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            mDialog.dismiss();
        });
        mDialog.show();
        return mDialog;
    }

    public static synchronized Dialog showCommercePrintscreen(Activity context, PopupWindow popupWindow) {
        // Shows a MyDialog over the given popup window, with no dimming and shifted by the y
        // offset, so touches also reach the popup's content.
        MyDialog mDialog = new MyDialog(context, popupWindow);
        mDialog.setContentView(R.layout.dialog_view_confirm6);
        Window dialogWindow = mDialog.getWindow();
        // dimAmount 0 leaves the screen undimmed; x and y are offsets from the window's gravity
        // position.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.dimAmount = 0f;
        lp.x = 0;
        lp.y = -150;
        dialogWindow.setAttributes(lp);
        // Returning true marks every touch the decor view's listener receives as handled.
        dialogWindow.getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    Log.e("print", "onTouch:222 ");
                }
                Log.e("print", "onTouch: ");
                return true;
            }
        });
        // Tapping the root view closes the dialog.
        mDialog.findViewById(R.id.rl_root).setOnClickListener((v) -> {
            mDialog.dismiss();
        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Dialog that passes each touch to the popup window's content view before handling it itself;
     * it uses the default dialog theme through super(context).
     */
    static class MyDialog extends Dialog {

        PopupWindow popupWindow;
        private Context mContext;

        public MyDialog(Context context, PopupWindow popupWindow) {
            super(context);
            mContext = context;
            this.popupWindow = popupWindow;


        }


        /**
         * popupWindow and its content view must be non-null, because every touch is sent to them
         * first; the dialog then handles the same event normally.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            popupWindow.getContentView().dispatchTouchEvent(ev);
            Log.e("print", ": ---");
            return super.dispatchTouchEvent(ev);
        }

    }


    public static synchronized Dialog quchongSelect(Context context, String Select, OnDialogSelectClickListener listenerOk) {
        // Deworming type picker that shows at once; Select must be non-null.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view2);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        ArrayList<String> list = new ArrayList<>();
        list.add("内外同驱");
        list.add("外驱");
        list.add("内驱");
        // The last label equal to Select sets the start, and 0 is used when none matches.
        int index = 0;

        for (int i = 0; i < list.size(); i++) {
            if (Select.equals(list.get(i))) {
                index = i;
            }
        }
        wheelView.setItems(list, index);

        TextView btnOk = (TextView) mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(view -> {
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            mDialog.dismiss();
        });
        mDialog.show();
        return mDialog;
    }

    /** Gets the deworming type chosen: its name and its code ("1" 内外同驱, "2" 外驱, "3" 内驱). */
    public interface ListenerQuChong {
        void getQuChong(String data, String type);
    }

    public static Dialog quchongSelect(Context context, String Select, ListenerQuChong listener) {
        // Converts the label into a code by list position plus one.
        return quchongSelect(context, Select, (OnDialogSelectClickListener) value -> {
            // Example: "外驱" is at index 1 and gives "2"; a label not in the list gives -1, and ""
            // is sent as the code.
            int index = Arrays.asList("内外同驱", "外驱", "内驱").indexOf(value);
            listener.getQuChong(value, index < 0 ? "" : String.valueOf(index + 1));
        });
    }

    /**
     * 小也-企售宝 商品信息变动提示
     */
    public static void showPriceChangeDilo(Context mContext, ArrayList<StoreBuy2.PriceChangeBean> list) {
        // Price change notice that shows at once: a one-column list of changed items with an ok
        // that closes it.
        Dialog mDialog = new Dialog(mContext, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm8);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        RecyclerView recyclerview = mDialog.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
        recyclerview.setAdapter(new PriceChangeAdapter(list));
        btnOk.setOnClickListener((v) -> {
            mDialog.dismiss();
        });
        // Not cancelable, so only ok closes the notice.
        mDialog.setCancelable(false);
        mDialog.show();
    }


    /**
     * Draws each changed item's name, price with a ￥ sign, and property.
     */
    private static class PriceChangeAdapter extends BaseQuickAdapter<StoreBuy2.PriceChangeBean, BaseViewHolder> {

        public PriceChangeAdapter(List<StoreBuy2.PriceChangeBean> data) {
            super(R.layout.pricechange_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreBuy2.PriceChangeBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView guige = helper.getView(R.id.guige);
            tv_name.setText(item.getProductname());
            tv_price.setText("￥" + item.getPrice());
            // The spec is appended only when a property name exists, giving "property/spec"; with
            // no property the guige view keeps whatever text it already had.
            if (!TextUtils.isEmpty(item.getPropertyname())) {
                guige.setText(item.getPropertyname());
                if (!TextUtils.isEmpty(item.getSpec())) {
                    guige.setText(item.getPropertyname() + "/" + item.getSpec());
                }
            }


        }
    }

    public static synchronized Dialog quchongTypeSelect(Context context, String Select, OnDialogSelectClickListener listenerOk) {
        // Service type picker that shows at once; same start rule as quchongSelect, with Select
        // required non-null.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view2);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);
        ArrayList<String> list = new ArrayList<>();
        list.add("疫苗");
        list.add("驱虫");
        list.add("洗澡");
        list.add("美容");
        list.add("SPA");
        int index = 0;

        for (int i = 0; i < list.size(); i++) {
            if (Select.equals(list.get(i))) {
                index = i;
            }
        }
        wheelView.setItems(list, index);

        TextView btnOk = (TextView) mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(view -> {
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedItem());
            mDialog.dismiss();
        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Shared between seletePat's selection listener and its ok button; they keep their values
     * across dialogs and are null until the first selection event.
     */
    static ArrayList<String> petlistIds;
    static ArrayList<String> petlistName;

    /**
     * Receives the ids and names of the pets chosen in seletePat.
     */
    public interface OnDialogSelectPetClickListener {
        void OnDialogSelectClickListener(ArrayList<String> petlistId, ArrayList<String> petlistName);
    }

    /** Gets the pets chosen: their names joined by commas, and their ids. */
    public interface ListenerGetPet1 {
        void getPet(String data, ArrayList<String> petid);
    }

    public static void seletePat(Context ctx, ArrayList<PetInfo> petlists, ArrayList<String> selectedPettlists,
                                 ListenerGetPet1 listener) {
        // Joins the names with commas, so ["A", "B"] becomes "A,B"; a null name list gives "". The
        // id list is passed as it is, possibly null.
        seletePat(ctx, petlists, selectedPettlists, (OnDialogSelectPetClickListener) (petlistId, petlistName) ->
                listener.getPet(petlistName == null ? "" : TextUtils.join(",", petlistName), petlistId));
    }

    public static void seletePat(Context ctx, ArrayList<PetInfo> petlists,
                                 ArrayList<String> selectedPettlists, OnDialogSelectPetClickListener listenerOk) {
        // Multi-select pet dialog that shows at once; the pets are laid out as tags in a
        // TagFlowLayout.
        Dialog mDialog = new Dialog(ctx, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm7);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        TagFlowLayout flowlayout = mDialog.findViewById(R.id.flowlayout_pat);

        // Ok sends whatever the static lists hold when it is tapped. If nothing was selected in
        // this dialog, these are values left from an earlier dialog, or null. A null listener
        // hides ok.
        if (listenerOk != null) {
            btnOk.setOnClickListener(view -> {
                listenerOk.OnDialogSelectClickListener(petlistIds, petlistName);
                mDialog.dismiss();
            });
        } else {
            btnOk.setVisibility(View.GONE);
        }

        // Tag labels are the pets' nicknames in petlists order, so a tag position is also an index
        // into petlists.
        ArrayList<String> petlistName1 = new ArrayList<>();
        for (int i = 0; i < petlists.size(); i++) {
            petlistName1.add(petlists.get(i).getNickname());
        }

        TagAdapter<String> tagAdapter = new TagAdapter<String>(petlistName1) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(ctx).inflate(R.layout.flowlayout_item11, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);

        // Pre-selects the position of every pet whose id appears in selectedPettlists; unknown ids
        // are skipped, and duplicate pet ids are all selected.
        if (selectedPettlists != null) {
            final HashSet<Integer> set = new HashSet<>();
            for (int i = 0; i < selectedPettlists.size(); i++) {
                for (int j = 0; j < petlists.size(); j++) {
                    if (selectedPettlists.get(i).equals(petlists.get(j).getId())) {
                        set.add(j);
                    }
                }
            }
            tagAdapter.setSelectedList(set);
        }

        // Each selection change replaces both static lists with new ones built from the current
        // position set.
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] data = selectPosSet.toArray();
                // The order follows selectPosSet.toArray(), and each position indexes petlists for
                // its id and nickname.
                if (data.length > 0) {

                    ArrayList<String> petlistId = new ArrayList<>();
                    ArrayList<String> petlistNam = new ArrayList<>();
                    for (int i = 0; i < data.length; i++) {
                        Integer o1 = (Integer) data[i];
                        petlistId.add(petlists.get(o1).getId());
                        petlistNam.add(petlists.get(o1).getNickname());
                        Log.e("print", "onSelected: " + petlists.get(o1).getNickname());

                    }
                    petlistIds = petlistId;
                    petlistName = petlistNam;
                } else {
                    ArrayList<String> petlistId = new ArrayList<>();
                    ArrayList<String> petlistNam = new ArrayList<>();
                    petlistNam.add("请选择宠物");
                    petlistIds = petlistId;
                    petlistName = petlistNam;
                    Log.e("print", "onSelected:暂无选择 ");

                }
            }
        });
        mDialog.show();
    }

    public static synchronized Dialog XiaoYeSelect(Context context, ArrayList list, View.OnClickListener cancelListener, OnDialogSelectClickListener listenerOk) {
        // Bank card picker that shows at once and starts on the first entry.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialogselect_view);
        TextView
                btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        TextView dialog_message = (TextView) mDialog.findViewById(R.id.dialog_message);
        dialog_message.setText("请选择还款的银行卡号");
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(cancelListener);
        WheelView wheelView = (WheelView) mDialog.findViewById(R.id.wheel_view_wv);


        wheelView.setItems(list, 0);

        TextView btnOk = (TextView) mDialog.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(view -> {
            // Sends the wheel position as text, so the third entry gives "2"; the caller maps it
            // back to its list.
            listenerOk.OnDialogSelectClickListener(wheelView.getSelectedPosition() + "");
            mDialog.dismiss();
        });
        mDialog.show();
        return mDialog;
    }

    /**
     * 无关闭按钮，不可取消
     */
    public static synchronized Dialog showXiaoYeNoClose(Context context, String message, String content, View.OnClickListener listener, String ok) {
        // Single-button notice that shows at once, with no close icon and no cancel; only the ok
        // listener can close it.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm5);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) mDialog.findViewById(R.id.dialog_content)).setText(content);
        }
        ImageView mCLose = mDialog.findViewById(R.id.iv_close);
        mCLose.setOnClickListener((v) -> {
            mDialog.dismiss();
        });
        // The close icon is wired but then hidden, so the user cannot reach it.
        mCLose.setVisibility(View.GONE);
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }


    public static synchronized Dialog showXiaoYeClose(Context context, String message, String content, View.OnClickListener listener, String ok, String cancel) {
        // Two-button notice that shows at once and is not cancelable; cancel closes, and ok only
        // calls the listener.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm9);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        TextView btnCancle = mDialog.findViewById(R.id.btn_cancel);
        btnCancle.setText(cancel);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) mDialog.findViewById(R.id.dialog_content)).setText(content);
        }
        // Cancel is the only built-in way to close this dialog.
        btnCancle.setOnClickListener((v) -> {
            mDialog.dismiss();
        });
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }


    public static synchronized Dialog showNewCommon(Context context, String message, String content, View.OnClickListener listener, String ok, String cancel) {
        // Same as showXiaoYeClose on a different layout and without the window animation.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm11);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        TextView btnCancle = mDialog.findViewById(R.id.btn_cancel);
        btnCancle.setText(cancel);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) mDialog.findViewById(R.id.dialog_content)).setText(content);
        }
        btnCancle.setOnClickListener((v) -> {
            mDialog.dismiss();
        });
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }

    /**
     * 无叉带动画
     */
    public static synchronized Dialog showCommomSingConfirm(Context context, String message, String content, View.OnClickListener listener, String ok) {
        // Single-button notice with an animation and no close icon that shows at once; ok calls
        // the listener and does not dismiss here.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm4);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);
        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
            btnOk.setText(ok);
        } else {
            btnOk.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        if (!TextUtils.isEmpty(content)) {
            ((TextView) mDialog.findViewById(R.id.dialog_content)).setText(content);
        }
        mDialog.show();
        return mDialog;
    }

    public static synchronized void showCommomPWD(Context ctx, String textTip, String message, listenerData listener) {
        // Password entry that shows at once and can be cancelled by back or an outside touch.
        Dialog mDialog = new Dialog(ctx, R.style.CustomDialog);
        mDialog.setContentView(R.layout.edit_dialog_view12);
        EditText editText = (EditText) mDialog.findViewById(R.id.edit_dialog_text);
        ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        editText.setHint(textTip);
        // Empty text shows a toast and keeps the dialog open; otherwise the text is sent, the
        // keyboard hidden and the dialog closed.
        mDialog.findViewById(R.id.dialog_ok).setOnClickListener(view -> {
            String code = editText.getText().toString();
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(ctx, "请输入正确值", Toast.LENGTH_SHORT).show();
            } else {
                listener.ok(editText.getText().toString());
                DeviceUtils.hideSoftKeyboard(view.getContext(), view);
                mDialog.dismiss();
            }
        });
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    public static synchronized Dialog showNewCommonEditDialog(Context context, String title, String hintStr, String editStr, View.OnClickListener listener, String ok, String cancel, String type) {
        // Edit dialog that shows at once, with the input mode chosen by the type code from
        // InputTypes; type must be non-null.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm_new);
        TextView content_text = mDialog.findViewById(R.id.dialog_message);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        NewClearEditText edittext = mDialog.findViewById(R.id.clear_edit);
        // NUMBER sets TYPE_CLASS_NUMBER, POINT sets only TYPE_NUMBER_FLAG_DECIMAL, STR sets
        // TYPE_CLASS_TEXT, and NUMBER_NUMBERDECIMAL combines the decimal flag with the number
        // class.
        if (type.equals(InputTypes.NUMBER)) {
            edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (type.equals(InputTypes.POINT)) {
            //数字可输入小数点
            edittext.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        if (type.equals(InputTypes.STR)) {
            edittext.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // PASSWORD keeps the input type and only masks what is shown.
        if (type.equals(InputTypes.PASSWORD)) {
            //密码
            edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (type.equals(InputTypes.NUMBER_NUMBERDECIMAL)) {
            //数字可输入小数点
            edittext.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }

        content_text.setText(title);
        tv_cancel.setText(cancel);
        tv_confirm.setText(ok);
        edittext.setHint(hintStr);
        if (!TextUtils.isEmpty(editStr)) {
            edittext.setText(editStr);
        }
        if (TextUtils.isEmpty(cancel)) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }

        tv_cancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        // Closes first, then passes the NewClearEditText itself as the View, so the listener reads
        // the text from the view it receives.
        tv_confirm.setOnClickListener(v -> {
            mDialog.dismiss();
            listener.onClick(edittext);
        });
        mDialog.show();
        return mDialog;
    }

    /**
     * Receives the dialog's NewClearEditText before it is configured.
     */
    public interface EditTextListenter {
        void getEditText(NewClearEditText edittext);
    }

    public static synchronized Dialog showNewCommEditDialog(Context context, String title, String hintStr, String editStr, View.OnClickListener listener, EditTextListenter editlistener, String ok, String cancel, String type) {
        // Like showNewCommonEditDialog but with a third auto-code button, and every button calls
        // the same listener with the tapped view, so the listener must tell them apart by id;
        // listener must be non-null.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm_edit);
        TextView content_text = mDialog.findViewById(R.id.dialog_message);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_auto = mDialog.findViewById(R.id.tv_aotu_code);
        NewClearEditText edittext = mDialog.findViewById(R.id.clear_edit);

        // The edit view is handed out before the type, hint and text are applied below, which
        // overwrite any of those the listener sets.
        if (editlistener != null) {
            editlistener.getEditText(edittext);
        }


        if (type.equals(InputTypes.NUMBER)) {
            edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if (type.equals(InputTypes.POINT)) {
            //数字可输入小数点
            edittext.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }

        if (type.equals(InputTypes.STR)) {
            edittext.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        if (type.equals(InputTypes.PASSWORD)) {
            //密码
            edittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        if (type.equals(InputTypes.NUMBER_NUMBERDECIMAL)) {
            //数字可输入小数点
            edittext.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }

        content_text.setText(title);
        tv_cancel.setText(cancel);
        tv_confirm.setText(ok);
        edittext.setHint(hintStr);
        if (!TextUtils.isEmpty(editStr)) {
            edittext.setText(editStr);
        }
        if (TextUtils.isEmpty(cancel)) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }

        // Both cancel and confirm call the listener before dismissing.
        tv_cancel.setOnClickListener(v -> {
            listener.onClick(v);
            mDialog.dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            listener.onClick(v);
            mDialog.dismiss();
        });
        // The auto-code button calls the listener and leaves the dialog open.
        tv_auto.setOnClickListener(v -> {
            listener.onClick(v);
        });
        mDialog.show();
        return mDialog;
    }

    public static synchronized Dialog showNewCommonConfirm(Context context, String title, String content, View.OnClickListener listener, String ok, String cancel) {
        // Title and content confirm that shows at once and is cancelable. Cancel only dismisses,
        // and a null listener hides confirm.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm_new_confirm);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        View view = mDialog.findViewById(R.id.view_lines);
        tv_cancel.setText(cancel);
        if (listener != null) {
            tv_confirm.setOnClickListener(listener);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(ok);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }
        TextView dialog_tip = mDialog.findViewById(R.id.dialog_tip);
        dialog_tip.setText(title);
        if (!TextUtils.isEmpty(content)) {
            TextView tv_tip = mDialog.findViewById(R.id.tv_tip);
            tv_tip.setText(content);
        }
        tv_cancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        // An empty cancel text hides both the cancel button and the divider between the buttons.
        if (TextUtils.isEmpty(cancel)) {
            tv_cancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
        mDialog.setCancelable(true);
        mDialog.show();
        return mDialog;
    }

    public static synchronized Dialog showNewCommonConfirm(Context context, String title, String content, int tvHtml, View.OnClickListener listener, String ok, String cancel) {
        // Same as the previous confirm, but the content is parsed as HTML and tvHtml is applied as
        // the content's gravity.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm_new_confirm);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        View view = mDialog.findViewById(R.id.view_lines);
        tv_cancel.setText(cancel);
        if (listener != null) {
            tv_confirm.setOnClickListener(listener);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(ok);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }
        TextView dialog_tip = mDialog.findViewById(R.id.dialog_tip);
        dialog_tip.setText(title);
        if (!TextUtils.isEmpty(content)) {
            TextView tv_tip = mDialog.findViewById(R.id.tv_tip);
            // Html.fromHtml turns tags in content into styled text, and setGravity takes a Gravity
            // value.
            tv_tip.setText(Html.fromHtml(content));
            tv_tip.setGravity(tvHtml);
        }
        tv_cancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        if (TextUtils.isEmpty(cancel)) {
            tv_cancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
        mDialog.setCancelable(true);
        mDialog.show();
        return mDialog;
    }


    public static synchronized Dialog showNewCommonConfirm2(Context context, String title, String content, View.OnClickListener listener, View.OnClickListener cancelListenr, String ok, String cancel) {
        // Confirm with a caller-supplied cancel listener that shows at once; neither button
        // dismisses here.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm_new_confirm);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        View view = mDialog.findViewById(R.id.view_lines);
        tv_cancel.setText(cancel);
        if (listener != null) {
            tv_confirm.setOnClickListener(listener);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(ok);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }
        if (cancelListenr != null) {
            tv_cancel.setOnClickListener(cancelListenr);
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(cancel);
        } else {
            tv_cancel.setVisibility(View.GONE);
        }
        TextView dialog_tip = mDialog.findViewById(R.id.dialog_tip);
        dialog_tip.setText(title);
        if (!TextUtils.isEmpty(content)) {
            TextView tv_tip = mDialog.findViewById(R.id.tv_tip);
            tv_tip.setText(content);
        }
        // This check runs last, so an empty cancel text hides the cancel button even when
        // cancelListenr was given, and a non-empty one shows it even without a listener.
        if (TextUtils.isEmpty(cancel)) {
            tv_cancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        }
        mDialog.setCancelable(true);
        mDialog.show();
        return mDialog;
    }

    public static synchronized Dialog showConfirmForWmall(Context context, String title, String content, View.OnClickListener listener, String ok, String cancel) {
        // Confirm that shows at once and is cancelable, where ok closes the dialog itself after
        // the listener runs.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm_new_confirm);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        View view = mDialog.findViewById(R.id.view_lines);
        tv_cancel.setText(cancel);
        if (TextUtils.isEmpty(cancel)) {
            tv_cancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        if (listener != null) {
            // The listener runs before dismiss, so it still sees the dialog open.
            tv_confirm.setOnClickListener(view1 -> {
                listener.onClick(view1);
                mDialog.dismiss();
            });
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(ok);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            TextView dialog_tip = mDialog.findViewById(R.id.dialog_tip);
            dialog_tip.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView tv_tip = mDialog.findViewById(R.id.tv_tip);
            tv_tip.setText(content);
        }
        tv_cancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        mDialog.setCancelable(true);
        mDialog.show();
        return mDialog;
    }

    /**
     * onOK and onCancel hooks; see the methods using it for when each fires.
     */
    public interface ComfirmLinster {
        void onOK();

        void onCancel();
    }

    //获取验证码，字体倒计时
    public static synchronized Dialog showNewCodeConfirm(Context context, String textTip, String content, String textCode, ComfirmLinster listener, String ok, String cancel) {
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        // Code-entry confirm that shows at once. Confirm calls onOK without dismissing, and cancel
        // only dismisses.
        mDialog.setContentView(R.layout.dialog_view_confirm_new_code_confirm);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tv_tip = mDialog.findViewById(R.id.tv_tip);
        tv_cancel.setText(cancel);
        // listener must be non-null, since confirm and the code button both call it.
        tv_confirm.setOnClickListener(v -> {
            listener.onOK();
        });

        if (TextUtils.isEmpty(content)) {
            tv_tip.setVisibility(View.GONE);
        } else {
            tv_tip.setText(content);
            tv_tip.setVisibility(View.VISIBLE);
        }

        ClearEditText edittext = mDialog.findViewById(R.id.edt_verification_code);
        TextView btnCode = mDialog.findViewById(R.id.verification_code);
        // Each tap subscribes to a new 60-step countdown, and the button background must be a
        // GradientDrawable for the colour casts.
        btnCode.setOnClickListener(v -> {
            RxCountDown.countdown(60)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            // onCancel is the hook called when the countdown starts, so a listener
                            // sends the code there; the cancel button never calls it.
                            listener.onCancel();
                            btnCode.setEnabled(false);
                            GradientDrawable myGrad = (GradientDrawable) btnCode.getBackground();
                            myGrad.setColor(Color.parseColor("#EEEEEE"));
                        }
                    })
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onCompleted() {
                            btnCode.setText("获取验证码");
                            btnCode.setEnabled(true);
                            GradientDrawable myGrad = (GradientDrawable) btnCode.getBackground();
                            myGrad.setColor(Color.parseColor("#FFDB43"));
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Integer integer) {
                            btnCode.setText(integer + "后重新获取");
                        }
                    });
        });

        if (!TextUtils.isEmpty(textTip)) {
            TextView dialog_tip = mDialog.findViewById(R.id.dialog_tip);
            dialog_tip.setText(textTip);
        }

        tv_cancel.setOnClickListener(v -> {
            mDialog.dismiss();
        });
        mDialog.setCancelable(true);
        mDialog.show();
        return mDialog;
    }

    /**
     * Two-button confirm that shows at once and cannot be cancelled, so one of its buttons must
     * close it.
     */
    public static synchronized Dialog showNewCommonConfirmOrCancel(Context context, String title, String content, ComfirmLinster listener, String ok, String cancel) {
        //包括取消和确定
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm_new_confirm);


        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        View view = mDialog.findViewById(R.id.view_lines);

        tv_cancel.setText(cancel);
        // Empty cancel or ok text hides that button and the divider.
        if (TextUtils.isEmpty(cancel)) {
            tv_cancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(ok)) {
            tv_confirm.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        // A non-null listener makes confirm visible again even when ok is empty; confirm dismisses
        // first, then calls onOK.
        if (listener != null) {
            tv_confirm.setOnClickListener(view1 -> {
                mDialog.dismiss();
                listener.onOK();
            });
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(ok);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            TextView dialog_tip = mDialog.findViewById(R.id.dialog_tip);
            dialog_tip.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView tv_tip = mDialog.findViewById(R.id.tv_tip);
            tv_tip.setText(content);
        }
        // Cancel is wired only with a listener, and then it dismisses before calling onCancel.
        if (listener != null) {
            tv_cancel.setOnClickListener(v -> {
                mDialog.dismiss();
                listener.onCancel();
            });
        }
        // Not cancelable, so back and outside touches are ignored.
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }

    public static synchronized Dialog showNewSingConfirm(Context context, String title, String content, View.OnClickListener listener, String ok) {
        // Single-button notice that shows at once and cannot be cancelled; with a null listener
        // there is no button at all.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_sing_new_confirm);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);
        if (listener != null) {
            tv_confirm.setOnClickListener(listener);
            tv_confirm.setVisibility(View.VISIBLE);
            tv_confirm.setText(ok);
        } else {
            tv_confirm.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            TextView dialog_tip = mDialog.findViewById(R.id.dialog_tip);
            dialog_tip.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            TextView tv_tip = mDialog.findViewById(R.id.tv_tip);
            tv_tip.setText(content);
        }

        // The confirm listener must close the dialog, because nothing else here can.
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }

    public static synchronized BasePopupView showSeleteOneLineDialog(Context context, String name, String title, ArrayList<DialogSelete> list, View.OnClickListener listener) {

        // Shows a bottom wheel sheet over list names, starting at the entry whose id equals name,
        // and returns the shown popup.
        BasePopupView show = new XPopup.Builder(context).autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .asCustom(new DialogSeleteOneLine(context, title, name, list, listener))
                .show();
        return show;
    }

    public static synchronized BasePopupView showSeleteOneLinePayDialog(Activity context, String name, String title, ArrayList<DialogSelete> list, View.OnClickListener listener) {

        // Same sheet but with the confirm rule in DialogSeleteOneLine1; it needs an Activity for
        // the follow-up dialog.
        BasePopupView show = new XPopup.Builder(context).autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .asCustom(new DialogSeleteOneLine1(context, title, name, list, listener))
                .show();
        return show;

    }


    public static synchronized BasePopupView showSeleteBooDialog(Activity context, String name, String title, ArrayList<DialogSelete> list, View.OnClickListener listener) {
        // Identical to showSeleteOneLinePayDialog.
        BasePopupView show = new XPopup.Builder(context).autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .asCustom(new DialogSeleteOneLine1(context, title, name, list, listener))
                .show();
        return show;
    }

    /**
     * Bottom sheet with one wheel of DialogSelete names; confirm closes it and hands the wheel
     * view to the listener.
     */
    private static class DialogSeleteOneLine extends BottomPopupView {
        private String name;
        private String title;
        private ArrayList<DialogSelete> list;
        private View.OnClickListener listener;

        public DialogSeleteOneLine(Context context, String title, String name, ArrayList<DialogSelete> list, View.OnClickListener listener) {
            super(context);
            this.name = name;
            this.listener = listener;
            this.list = list;
            this.title = title;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialogseleteoneline_layout;
        }

        /**
         * Builds the wheel, title and buttons once the sheet's layout exists.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            WheelView timeView = findViewById(R.id.wheel_view_wv);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvCancle = findViewById(R.id.tv_cancel);
            TextView header = findViewById(R.id.tv_title);
            header.setText(title);

            tvCancle.setOnClickListener((v) -> {
                dismiss();
            });
            ArrayList<String> arrayList = new ArrayList<>();

            // The wheel shows names, but the start position is found by comparing ids with name.
            int position = 0;
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i).getName());
            }
            // An empty list skips setItems, so the wheel gets no items; a missing or unmatched id
            // starts at 0.
            if (list.size() > 0) {
                if (!TextUtils.isEmpty(name)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(name)) {
                            position = i;
                            break;
                        }
                    }
                }
                timeView.setItems(arrayList, position);
            }
            // Dismisses first, then passes the WheelView as the View, so the listener reads the
            // selection from it.
            tvConfirm.setOnClickListener((v) -> {
                dismiss();
                listener.onClick(timeView);
            });
        }
    }

    /**
     * Same sheet as DialogSeleteOneLine, but confirm can block one pay method.
     */
    private static class DialogSeleteOneLine1 extends BottomPopupView {
        private String name;
        private String title;
        private ArrayList<DialogSelete> list;
        private View.OnClickListener listener;
        /**
         * Activity needed by showPayFuBao when confirm is blocked.
         */
        Activity ctx;
        public DialogSeleteOneLine1(Activity activity, String title, String name, ArrayList<DialogSelete> list, View.OnClickListener listener) {
            super(activity);
            this.ctx=activity;
            this.name = name;
            this.listener = listener;
            this.list = list;
            this.title = title;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialogseleteoneline_layout;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            WheelView timeView = findViewById(R.id.wheel_view_wv);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvCancle = findViewById(R.id.tv_cancel);
            TextView header = findViewById(R.id.tv_title);
            header.setText(title);
            tvCancle.setOnClickListener((v) -> {
                dismiss();
            });
            ArrayList<String> arrayList = new ArrayList<>();

            int position = 0;
            for (int i = 0; i < list.size(); i++) {
                arrayList.add(list.get(i).getName());
            }
            if (list.size() > 0) {
                if (!TextUtils.isEmpty(name)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getId().equals(name)) {
                            position = i;
                            break;
                        }
                    }
                }
                timeView.setItems(arrayList, position);
            }
            // Confirm runs the same check as before dismissing, except for the label handled
            // below.
            tvConfirm.setOnClickListener((v) -> {
                // Picking this label while the user's isOpenPetPay is anything other than "true"
                // opens showPayFuBao and keeps the sheet open; any other label dismisses and
                // notifies.
                if(timeView.getSelectedItem().equals("宠付宝")){
                    Log.e("print", "onCreate: "+UserManage.getInstance().getUser().isOpenPetPay );
                    if(!UserManage.getInstance().getUser().isOpenPetPay.equals("true")){
                        DialogUtil.showPayFuBao(ctx);
                        return;
                    }
                }
                dismiss();

                listener.onClick(timeView);
            });
        }
    }

    /**
     * Shows the pay-service notice through showNewCommonConfirmOrCancel with a contact button and
     * a cancel button.
     */
    public static void showPayFuBao(Activity context) {
        showNewCommonConfirmOrCancel(context, "电话（01000000000）", "您还没有开通“宠付宝”收银功能，请提交资料审核开通。宠付宝是示例企业与收钱吧联合推出的收银功能，支持主流移动支付方式：微信、支付宝、云闪付、信用卡、花呗等，资金直接进入商家账户，交易流水清晰明确。宠付宝让您的收银更安全、更便捷、更高效。详情请联系工作人员。", new ComfirmLinster() {
            @Override
            public void onOK() {
                // On a tablet it only shows a toast; otherwise callPhone opens the dial sheet for
                // the fixed number.
                if (AppUtils.isPad(context)) {
                    DialogUtil.showFail("请使用手机拨打");
                } else {
                    DialogUtil.callPhone(context, "01000000000");
                }
            }

            @Override
            public void onCancel() {

            }
        }, "联系客服", "取消");

    }

    public static synchronized Dialog showCommonConfirm(Context context, String message, String cancelTest, String okText, View.OnClickListener listener, View.OnClickListener cancelListener, boolean isShow) {
        // Confirm returned unshown whose cancelability follows isShow: false ignores back and
        // outside touches.
        Dialog mDialog = new Dialog(context, R.style.CustomDialog);
        mDialog.setContentView(R.layout.dialog_view_confirm12);
        // isShow controls both outside touches and the back key.
        mDialog.setCanceledOnTouchOutside(isShow);
        mDialog.setCancelable(isShow);
        TextView btnCancel = (TextView) mDialog.findViewById(R.id.btn_cancel);
        TextView btnOk = mDialog.findViewById(R.id.btn_ok);

        // Empty texts keep the layout's labels; null listeners hide their buttons.
        if (!TextUtils.isEmpty(cancelTest)) {
            btnCancel.setText(cancelTest);
        }
        if (!TextUtils.isEmpty(okText)) {
            btnOk.setText(okText);
        }

        if (listener != null) {
            btnOk.setOnClickListener(listener);
            btnOk.setVisibility(View.VISIBLE);
        } else {
            btnOk.setVisibility(View.GONE);
        }

        if (cancelListener != null) {
            btnCancel.setOnClickListener(cancelListener);
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            btnCancel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            ((TextView) mDialog.findViewById(R.id.dialog_message)).setText(message);
        }
        return mDialog;
    }


    public static void showChangeWVipCardDialog(Context context, ArrayList<String> list) {
        // Card change dialog that shows at once and cannot be cancelled; the close icon or the
        // background closes it.
        Dialog dialog = new Dialog(context, R.style.CustomDialog);
        dialog.setContentView(R.layout.dialog_change_wvip_card);
        TextView tvCurCardName = dialog.findViewById(R.id.tv_cur_card_name);

        TextView tvChangeCardName = dialog.findViewById(R.id.tv_change_card_name);
        RelativeLayout rlBg = dialog.findViewById(R.id.rl_bg);
        ImageView ivClose = dialog.findViewById(R.id.iv_close);

        // Opens the one-column, id-matched multiple-choice popup on the tapped view with no
        // preselection, radius 10 and a 200 × 300 dp size; the dim amount of 0 becomes 0.1f there.
        tvChangeCardName.setOnClickListener(view -> {
            //选择会员卡类型
            showPadMultipleChoice(context, view, true, 1, Constants.getElmDisposeType(), "", 0f, 10, new PadSeleteListener() {
                @Override
                public void onPadSelete(String id, String value) {

                }
            }, 200, 300);
        });


        ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        rlBg.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.setCancelable(false);
        dialog.show();
    }
}
