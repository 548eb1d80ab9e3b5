/*
 * Shows a foster agreement built from the FosterPrint that the launching Intent carries under
 * "foster". The agreement text starts from the user's cached settings, and the presenter's
 * FosterPrint request can replace it. Printing is a round trip over LocalBroadcastManager: a tap
 * disables the print button and broadcasts ACTION_PRINT_FOSTER with the print object. The receiver
 * registered in initData then either closes the screen on action_show_print_end, or shows an error
 * and re-enables the button on action_show_print_failed. onDestroy unregisters that receiver.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerFosterProtocolComponent;
import com.calmeno.clb.di.module.FosterProtocolModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterProtocolContract;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.presenter.FosterProtocolPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

public class FosterProtocolActivity extends BaseActivity<FosterProtocolPresenter> implements FosterProtocolContract.View {

    @BindView(com.calmeno.clb.R.id.tv_yifang1)
    TextView tvYifang1;
    @BindView(com.calmeno.clb.R.id.tv_print)
    TextView tvPrint;
    @BindView(com.calmeno.clb.R.id.tv_nama)
    TextView tvNama;
    @BindView(com.calmeno.clb.R.id.tv_yucun)
    TextView tvYucun;
    @BindView(com.calmeno.clb.R.id.tv_yifang_phone)
    TextView tvYifangPhone;
    /**
     * Bound to the print_tis id. Its hint text depends on whether AppUtils.isPad reports a tablet.
     */
    @BindView(com.calmeno.clb.R.id.print_tis)
    TextView tvTis;


    @BindView(com.calmeno.clb.R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(com.calmeno.clb.R.id.tv_jiafang1)
    TextView tvJiafang1;
    @BindView(com.calmeno.clb.R.id.tv_date)
    TextView tvDate;
    @BindView(com.calmeno.clb.R.id.tv_day)
    TextView tvDay;
    @BindView(com.calmeno.clb.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_note)
    TextView tvNote;
    @BindView(com.calmeno.clb.R.id.tv_jiafang)
    TextView tvJiafang;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(com.calmeno.clb.R.id.tv_address)
    TextView tvAddress;
    @BindView(com.calmeno.clb.R.id.tv_yifang)
    TextView tvYifang;
    @BindView(com.calmeno.clb.R.id.tv_petdetail)
    TextView tvPetdetail;
    /**
     * Set by registerBroadcast, then unregistered and reset to null in onDestroy. Null means no
     * receiver is registered.
     */
    private BroadcastReceiver receiver;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFosterProtocolComponent
                .builder()
                .appComponent(appComponent)
                .fosterProtocolModule(new FosterProtocolModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_foster_protocol;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navBack.setOnClickListener(view -> {
            finish();
        });
        navTitle.setText("打印寄养协议");
        // Tablets and phones get different hint text about where printing is set up.
        if (AppUtils.isPad(this)) {
            tvTis.setText("温馨提醒：打印前请编辑好协议，管理-->系统设置-->寄养设置");
        } else {
            tvTis.setText("温馨提醒：打印设备连接需要在-->管理-->系统设置-->小票打印设置-->选择设配连接");
        }
        tvNama.setText(UserManage.getInstance().getUser().shopname);
        // Every line below reads fields of print, so the launching Intent has to carry a
        // FosterPrint under "foster".
        print = ((FosterPrint) getIntent().getSerializableExtra("foster"));

        Log.e("print", "initData: " + print.toString() + "------>" + UserManage.getInstance().getFosterPrint().foster_protocol);
        // The reply comes back through FosterPrintResult, which can overwrite the cached agreement
        // text shown a few lines below.
        mPresenter.FosterPrint(UserManage.getInstance().getUser().token);
        tvNote.setText("备注: " + print.remark);
        // The shop row shows yifang with its phone and address, and the owner row shows jiafang
        // with its phone.
        tvJiafang.setText("宠物店: " + print.yifang);
        tvYifang.setText("宠物主人: " + print.jiafang);
        tvPhone.setText(print.yifang_dh);
        tvAddress.setText("地址: " + print.yifang_dizhi);
        tvYifangPhone.setText(print.jiafang_dh);
        // Joins four pet fields with slashes. For example, name Lucky, sex M, type Dog and color
        // White give "Lucky/M/Dog/White", and a null field appears as "null".
        tvPetdetail.setText(print.petName + "/" + print.petSex + "/" + print.petType + "/" + print.petColor);
        tvDay.setText(print.price + "/天");
        tvStartTime.setText("开始时间 " + print.startTime);
        tvEndTime.setText("结束时间 " + print.entTime);
        tvYucun.setText("预存金额 " + print.yucun);
        // Copies the cached agreement text and number into print, so a print started before
        // FosterPrintResult arrives still sends the cached values.
        print.foster_protocol = UserManage.getInstance().getFosterPrint().foster_protocol;
        print.protocol_num = UserManage.getInstance().getFosterPrint().protocol_num;
        tvProtocol.setText(print.foster_protocol);
        tvYifang1.setText("甲方 : " + print.yifang);
        tvJiafang1.setText("乙方 : _ _ _ _ _ ");
        tvDate.setText(TimeUtils.getCurrentDate1());
        // Registered before the click listener is attached, so the end and failure broadcasts can
        // be handled for any print sent from this screen.
        registerBroadcast();
        tvPrint.setOnClickListener(view -> {

            // Stays disabled until a failure broadcast re-enables it, which blocks repeat taps
            // while a print is pending. A success broadcast closes the screen instead.
            tvPrint.setEnabled(false);
            UiUtils.alertShowCommon(this, "正在打印。。。。。");

            Intent intent = new Intent();

            intent.setAction("ACTION_PRINT_FOSTER");
            // Sends print as it stands at tap time, including any agreement text and number that
            // FosterPrintResult has updated.
            intent.putExtra("foster", print);
            LocalBroadcastManager.getInstance(FosterProtocolActivity.this).sendBroadcast(intent);

        });

    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_show_print_end");
        intentFilter.addAction("action_show_print_failed");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // Both checks compare against the action names added to the filter above, so each
                // delivered intent matches exactly one branch.
                if (TextUtils.equals("action_show_print_end", intent.getAction())) {

                    finish();

                }

                if (TextUtils.equals("action_show_print_failed", intent.getAction())) {

                    UiUtils.alertShowError(FosterProtocolActivity.this, "打印设备连接失败");
                    tvPrint.setEnabled(true);
                }


            }
        };

        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops LocalBroadcastManager from holding this activity through the
        // receiver. The null check and reset keep a repeated call harmless.
        if (receiver != null) {

            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Filled in initData from the Intent extra and updated by FosterPrintResult. This same object
     * is sent with each print broadcast.
     */
    FosterPrint print;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails this check before UiUtils starts anything.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields to this activity's window once the base onCreate has
        // finished.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void FosterPrintResult(FosterPrint fosterPrint) {
        // A null result changes nothing. Otherwise the protocol number is always taken from the
        // result. The text, both on screen and in print, changes only when the result's text is
        // non-empty, so an empty server text keeps the cached one.
        if (fosterPrint == null) {
            return;
        }
        print.protocol_num = fosterPrint.protocol_num;
        if (!TextUtils.isEmpty(fosterPrint.foster_protocol)) {
            tvProtocol.setText(fosterPrint.foster_protocol);
            print.foster_protocol = fosterPrint.foster_protocol;
        }
    }
}
