/*
 * Shows the status screen of a submitted application. It reads a state code from the launching
 * intent, shows either a not-yet-reviewed or a rejected message in tvTip, displays the contact
 * account held in WX, and lets the user copy that account to the clipboard. Views are bound
 * through ButterKnife in onCreate, and the presenter is injected through the Dagger component in
 * setupActivityComponent. The view-contract methods forward messages and activity launches to
 * ArmsUtils.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPetFuBaoApplyStateComponent;
import com.calmeno.clb.mvp.contract.NewPetFuBaoApplyStateContract;
import com.calmeno.clb.mvp.presenter.NewPetFuBaoApplyStatePresenter;
import com.calmeno.clb.utils.DialogUtil;

/**
 * ================================================
 * Description:
 * <p>
 * 宠付宝申请界面
 * ================================================
 */
public class NewPetFuBaoApplyStateActivity extends BaseActivity<NewPetFuBaoApplyStatePresenter> implements NewPetFuBaoApplyStateContract.View {

    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;//返回
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;//标题
    @BindView(R.id.image_2_qrcode)
    QMUIRadiusImageView2 image2Qrcode;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_copy)
    TextView tvCopy;//复制
    @BindView(R.id.tv_wx)
    TextView tvWx;//微信号
    /**
     * Builds the component from the app-wide component with this activity as the view, then
     * injects the presenter field.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPetFuBaoApplyStateComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_pet_fu_bao_apply_state;
    }
    /**
     * Filled from the "state" intent extra in initData. Only "0" is treated as not yet reviewed.
     */
    String state="";
    /**
     * The one source for the contact account. Both the tvWx label and the copied clipboard text
     * come from this field, so changing it updates both.
     */
    String WX="sample_wx_account";
    @Override
    public void initData(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> {
            finish();
        });
        navTitle.setText("宠付宝申请");
        state = getIntent().getStringExtra("state");

        // Any value other than "0", such as "1" or "2", falls through to the rejected message.
        if (state.equals("0")){
            tvTip.setText("当前状态：未审核；可联系运营商查看进度");
        }else{
            tvTip.setText("当前状态：审核不通过；可联系运营商了解详情");
        }
        tvWx.setText(WX);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tv_copy click handler against the window's views.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tv_copy})
    public void onViewClicked(View view) {
        // Only tv_copy is registered through @OnClick, so no other id arrives here.
        switch (view.getId()) {
            case R.id.tv_copy:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // "text" is only the clip's label. The copied content is the WX value, the same
                // text shown in tvWx.
                ClipData clip = ClipData.newPlainText("text", WX);
                cmb.setPrimaryClip(clip);
                DialogUtil.showCompleted("复制成功");
                break;
        }
    }
    public void broadcastIntent() {
        // Sends a broadcast that carries only the action string and no extras, so any receiver
        // registered for that action gets it.
        Intent intent = new Intent();
        intent.setAction("cn.finish.petfubao_apply");
        sendBroadcast(intent);
    }
}
