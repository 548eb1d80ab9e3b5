/*
 * Builds a three-column grid of settings tiles and sends each tap to a settings screen, after a
 * shared 1.2-second debounce and, for most tiles, an access check against the current user's
 * authority list. The list built in initData and the switch in its click listener are matched by
 * position, so adding, removing or reordering a tile means renumbering the cases too. ButterKnife
 * binding is done in onCreateView and released in onDestroyView, and onDestroy then tears down the
 * presenter. A helper dialog confirms a phone number and requests the call permission before
 * opening the dialer with it.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.SystemItem;
import com.calmeno.clb.mvp.presenter.SettingPresenter;
import com.calmeno.clb.mvp.ui.activity.AutomaticReminderActivity;
import com.calmeno.clb.mvp.ui.activity.BookingManageActivity;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.activity.ClerkManageActivity;
import com.calmeno.clb.mvp.ui.activity.FosterSetActivity;
import com.calmeno.clb.mvp.ui.activity.FuPingActivity;
import com.calmeno.clb.mvp.ui.activity.InventoryActivity;
import com.calmeno.clb.mvp.ui.activity.MessageActivity;
import com.calmeno.clb.mvp.ui.activity.MessageServiceActivity;
import com.calmeno.clb.mvp.ui.activity.PrintActivity;
import com.calmeno.clb.mvp.ui.activity.PushSettingActivity;
import com.calmeno.clb.mvp.ui.activity.SMSActivity;
import com.calmeno.clb.mvp.ui.activity.SetActivityActivity;
import com.calmeno.clb.mvp.ui.activity.StoreManageActivity;
import com.calmeno.clb.mvp.ui.adapter.SystemSetAdapter;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SystemSetFragment extends BaseFragment<SettingPresenter> {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private View view;
    private RxPermissions mRxPermissions;
    private boolean Jin_Ri_SHOU_RU = false, Jin_Ri_Ji_Zhang = false, Ding_Dan = false,
            Xiao_Xi = false, Yu_Yue_Fu_Wu = false, Ji_Yang = false;
    Unbinder unbinder;

    /**
     * Left empty, so any data the host passes to this fragment is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Only an RxPermissions instance is created here, and no presenter is set up in this
        // method; onDestroy checks mPresenter for null before calling it.
        mRxPermissions = new RxPermissions(getActivity());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the fragment framework, not the inflater, attaches
        // the view to the container.
        view = inflater.inflate(com.calmeno.clb.R.layout.activity_system_setting1, container, false);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Three tiles per row; the fourteen tiles below fill four full rows and leave two on the
        // fifth.
        UiUtils.configRecycleView(recyclerview, new GridLayoutManager(getContext(), 3));

        // The order of this list is what the switch below relies on: index 0 is the
        // secondary-screen settings tile and index 13 is reminder settings. Each item holds a
        // title, a subtitle and a mipmap icon.
        List<SystemItem> list = new ArrayList<>();
        list.add(new SystemItem("副屏设置", "商米机副屏展示内容配置", com.calmeno.clb.R.mipmap.guanli_icon_5));
        // The subtitle is built at runtime from the app_name_words string resource followed by
        // fixed text.
        list.add(new SystemItem("软件设置", getResources().getString(com.calmeno.clb.R.string.app_name_words) + "软件基本权限配置", com.calmeno.clb.R.mipmap.guanli_icon_1));
        list.add(new SystemItem("小票设置", "小票打印机的内容配置", com.calmeno.clb.R.mipmap.guanli_icon_6));
        list.add(new SystemItem("短信设置", "短信功能的基本配置", com.calmeno.clb.R.mipmap.guanli_icon_4));
        list.add(new SystemItem("寄养设置", "寄养自定义协议内容配置", com.calmeno.clb.R.mipmap.guanli_icon_6));
        list.add(new SystemItem("店铺管理", "主店管理所有分店", com.calmeno.clb.R.mipmap.guanli_icon_8));
        list.add(new SystemItem("店员管理", "店长管理所有店员", com.calmeno.clb.R.mipmap.guanli_icon_3));
        list.add(new SystemItem("记账本", "让数据更清晰", com.calmeno.clb.R.mipmap.guanli_icon_3));
        list.add(new SystemItem("自动提醒", "省去手动提醒", com.calmeno.clb.R.mipmap.guanli_icon_1));
        list.add(new SystemItem("消息", "客户多久没有消费", com.calmeno.clb.R.mipmap.guanli_icon_3));
        list.add(new SystemItem("预约服务", "处理等待客户的预约", com.calmeno.clb.R.mipmap.guanli_icon_8));
        list.add(new SystemItem("库存", "管理店铺库存", com.calmeno.clb.R.mipmap.guanli_icon_2));
        list.add(new SystemItem("短信服务", "短信发送跟踪", com.calmeno.clb.R.mipmap.guanli_icon_3));
        list.add(new SystemItem("提醒设置", "你还怕错过消息吗", com.calmeno.clb.R.mipmap.guanli_icon_3));
        SystemSetAdapter adapter = new SystemSetAdapter(list);
        recyclerview.setAdapter(adapter);
        // The lambda's view parameter shadows the fragment's view field; only position is used to
        // choose the screen.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The debounce runs first, so a rejected tap never reaches a permission check, alert
            // or activity start.
            if (isFastClick()) {
                return;
            }
            switch (position) {
                case 0: { //副屏设置
                    // Each case passes the user's authority list and a code string to
                    // Permission.checkAccess; the screen opens only when it returns true,
                    // otherwise this listener does nothing more.
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "165")) {
                        startActivity(new Intent(getContext(), FuPingActivity.class));
                    }
                    break;
                }
                case 1: { //软件设置
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "86")) {
                        startActivity(new Intent(getContext(), SetActivityActivity.class));
                    }
                    break;
                }
                case 2: { //小票设置
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "88")) {
                        startActivity(new Intent(getContext(), PrintActivity.class));
                    }
                    break;
                }
                case 3: { //短信设置
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "89")) {
                        startActivity(new Intent(getContext(), SMSActivity.class));
                    }
                    break;
                }
                case 4: { //寄养设置
                    // Shop level is checked before authority: when shop_level equals
                    // Constants.LevelZY an alert says the free edition has no access, and
                    // checkAccess is not called at all.
                    if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                        UiUtils.alertShowCommon(getActivity(), "免费版无权限访问该功能");
                    } else {
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "166")) {
                            startActivity(new Intent(getContext(), FosterSetActivity.class));
                        }
                    }
                    break;
                }
                case 5: { //店铺管理
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "75")) {
                        Intent intent = new Intent(getContext(), StoreManageActivity.class);
                        // The title extra carries the same text as the tile title.
                        intent.putExtra("title", "店铺管理");
                        startActivity(intent);
                    }
                    break;
                }
                case 6: { //店员管理
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "76")) {
                        startActivity(new Intent(getActivity(), ClerkManageActivity.class));
                    }
                    break;
                }
                case 7: { //记账本
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "126")) {
                        startActivity(new Intent(getActivity(), ChargeAccountActivity.class));
                    }
                    break;
                }
                case 8: {  //自动提醒
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "91")) {
                        // A second gate once access passes: if Permission.isProfessional returns
                        // true the listener returns and the reminder screen is not opened.
                        // Returning from the lambda has the same effect as break.
                        if (Permission.isProfessional(getActivity())) {
                            return;
                        }
                        startActivity(new Intent(getActivity(), AutomaticReminderActivity.class));
                    }
                    break;
                }
                case 9: { //消息

                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "11")) {
                        startActivity(new Intent(getContext(), MessageActivity.class));
                    }
                    break;
                }
                case 10: { //预约服务
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "12")) {
                        startActivity(new Intent(getContext(), BookingManageActivity.class));//预约信息
                    }
                    break;
                }
                case 11: { //库存
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "17")) {
                        startActivity(new Intent(getActivity(), InventoryActivity.class));
                    }
                    break;
                }
                case 12: { //短信服务
                    // Written as an early return rather than an if block, with the same outcome.
                    // It uses the same code "89" as the SMS settings tile, so both tiles are
                    // allowed or denied together.
                    if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "89")) {
                        return;
                    }
                    startActivity(new Intent(getActivity(), MessageServiceActivity.class));
                    break;
                }
                case 13: { //提醒设置
                    // This is the one tile with no access check, so every user who reaches this
                    // grid can open it.
                    startActivity(new Intent(getActivity(), PushSettingActivity.class));
                    break;
                }
            }
        });
    }

    /**
     * Both fields are static, so the interval is measured across all tiles and across every
     * instance of this fragment.
     */
    private static final int MIN_DELAY_TIME = 1200;  // 两次点击间隔不能少于1200ms
    private static long lastClickTime;

    /**
     * Returns true when less than MIN_DELAY_TIME ms has passed since the previous call.
     * lastClickTime starts at 0, so the first tap passes. It is also updated on rejected taps:
     * taps at T, T+1000 and T+2000 reject the second and third, each 1000 ms after the one before,
     * and a tap at T+3300 passes because 1300 ms have passed since T+2000.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * Kept as a field so both button listeners, created before the dialog exists, can dismiss it.
     * It is assigned before show(), and the buttons can only fire after that.
     */
    private Dialog dialog1;

    /**
     * Shows a confirm dialog for the given number. Confirm dismisses it and requests CALL_PHONE,
     * and cancel only dismisses it.
     */
    private void initDialog(final String phone) {
        View.OnClickListener onClickListener, onCancleListener;
        onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                // The request emits true only when CALL_PHONE is granted. On denial nothing is
                // shown and the dialer is not opened.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // The dial action opens the dialer with the number filled in and does
                            // not place the call itself; NEW_TASK is added to the intent flags.
                            Intent intent = new Intent("android.intent.action.DIAL", Uri
                                    .parse("tel:" + phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                    // Errors from the permission request are dropped, leaving the user with no
                    // feedback.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        };
        onCancleListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }

        };
        dialog1 = DialogUtil.showCommonConfirm(getActivity(),
                "是否拨打" + phone + "?", onClickListener, onCancleListener);
        dialog1.show();
    }

    public SystemSetFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound recyclerview reference. A second unbind throws, so this must run
        // exactly once for each bind in onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's onDestroy runs only when one exists; both references are then cleared.
        this.mRxPermissions = null;
        if (mPresenter != null)
            mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binding uses the view returned by the base class, and the unbinder is kept for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
