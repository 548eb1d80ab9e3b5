/*
 * Password-reset screen. getCode checks the phone number, starts a 60-second countdown on the code
 * button and asks the presenter for an SMS code; RenderCodeResult stops the countdown and restores
 * the button if sending fails. submit checks the phone, the code and the new password, then asks
 * the presenter to change the password. RenderModifyResult then either shows a confirm dialog that
 * closes the screen, or shows the server's message. The timer, the code button and the dialog
 * field are shared between these callbacks, and onDestroy cancels the timer.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerForgotPasswordComponent;
import com.calmeno.clb.di.module.ForgotPasswordModule;
import com.calmeno.clb.mvp.contract.ForgotPasswordContract;
import com.calmeno.clb.mvp.presenter.ForgotPasswordPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;

/**
 * ================================================
 * 描    述：忘记密码界面 ForgotPasswordActivity
 * <p>
 * ================================================
 */

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordPresenter> implements ForgotPasswordContract.View {
    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(R.id.forgot_password_phone)
    ClearEditText etPhone;
    @BindView(R.id.forgot_password_code)
    ClearEditText etCode;
    @BindView(R.id.forgot_password_psw)
    ClearEditText etPSW;
    @BindView(R.id.forgot_password_get_code)
    TextView btnGetCode;
    @BindView(R.id.forgot_password_login)
    TextView tvForgot;
    /**
     * Held in a field so the confirm button's listener can dismiss the same dialog it belongs to.
     */
    private Dialog dialog = null;
    private String mCode = "";
    /**
     * 60000 ms in total, ticking every 1000 ms; each tick shows whole seconds left, e.g. 42500 ms
     * left shows "42秒".
     */
    private TimeCount timeCount = new TimeCount(60000, 1000);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Unlike the quick-add screen, the view is passed in through ForgotPasswordModule.
        DaggerForgotPasswordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .forgotPasswordModule(new ForgotPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forgot_password1;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The link text is HTML for styling only; the move to login is handled by the
        // forgot_password_login case in click.
        TextViewUtil.fromHtml("已找回，<font color='#4095f7'>去登录</font>", tvForgot);
        //设置状态栏白色 字体深色
       Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // nav_iv_back is also listed in click's @OnClick; both paths just close the screen.
        navIvBack.setOnClickListener(v -> finish());
    }


    /**
     * One handler serves four views, told apart by id.
     */
    @OnClick({R.id.forgot_password_go, R.id.forgot_password_login, R.id.forgot_password_get_code, R.id.nav_iv_back})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.forgot_password_get_code:
                getCode();
                break;
            case R.id.forgot_password_go:
                submit();
                break;
            case R.id.forgot_password_login:
                // 去登录
                Intent intent = new Intent(ForgotPasswordActivity.this, LoginActivity.class);
                startActivity(intent);
                killMyself();
                break;
            case R.id.nav_iv_back:
                killMyself();
                break;
        }
    }

    private void getCode() {
        String mobile = etPhone.getText().toString();
        // Empty phone: the first tap only moves focus to the field, and the error shows only when
        // the field already has focus. Example: cursor in the code field, phone empty, tap "get
        // code" → focus moves to the phone field with no message; tap again → "请输入手机号".
        if ( TextUtils.isEmpty(mobile)) {
            if (etPhone.hasFocus()){
                UiUtils.alertShowError(ForgotPasswordActivity.this, "请输入手机号");
            }else {
                etPhone.setFocusable(true);
                etPhone.requestFocus();
            }

            return;
        }
        // Number format is judged by PatternUtils.isMobileNO.
        if (!PatternUtils.isMobileNO(mobile)) {
            UiUtils.alertShowError(ForgotPasswordActivity.this, "请输入正确的手机号");
            return;
        }
        // Countdown and disabled button start before the reply arrives; RenderCodeResult undoes
        // both on failure.
        timeCount.start();
        btnGetCode.setEnabled(false);
        mPresenter.getCode(mobile, "1");
    }

    /**
     * Same phone checks as getCode, then the code and the new password, each with the same
     * focus-then-error pattern. Only when every check passes is ModifyPWD called, with phone,
     * password and code in that order.
     */
    private void submit() {
        String mobile = etPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            if (etPhone.hasFocus()){
                UiUtils.alertShowError(ForgotPasswordActivity.this, "请输入手机号");
            }else {
                etPhone.setFocusable(true);
                etPhone.requestFocus();
            }

            return;
        }
        if (!PatternUtils.isMobileNO(mobile)) {
            UiUtils.alertShowError(ForgotPasswordActivity.this, "请输入正确的手机号");
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            if (etCode.hasFocus()){
                UiUtils.alertShowError(ForgotPasswordActivity.this, "请输入验证码");
            }else {
                etCode.setFocusable(true);
                etCode.requestFocus();
            }
            return;
        }
        String psw = etPSW.getText().toString();
        if (TextUtils.isEmpty(psw)) {
            if (etPSW.hasFocus()){
                UiUtils.alertShowError(ForgotPasswordActivity.this, "请输入新密码");
            }else {
                etPSW.setFocusable(true);
                etPSW.requestFocus();
            }
            return;
        }

        //修改密码
        mPresenter.ModifyPWD(mobile, psw, code);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void RenderModifyResult(String result, String message) {
        // "0" means success; TextUtils.equals treats a null result as not equal, so null takes the
        // error branch.
        if (TextUtils.equals(result, "0")) {

            // Confirming dismisses the dialog and closes this screen.
            dialog = DialogUtil.showCommonConfirm(this, "修改成功，请重新登录！", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    killMyself();
                }
            }, null);
            dialog.show();


        } else {
            UiUtils.alertShowError(ForgotPasswordActivity.this, message);
        }

    }

    @Override
    public void RenderCodeResult(String result, String message) {
        // Same success test as RenderModifyResult. On failure, resetCode runs right after cancel,
        // because CountDownTimer does not call onFinish after cancel.
        if (TextUtils.equals(result, "0")) {
            mCode = result;
            UiUtils.alertShowSuccess(ForgotPasswordActivity.this, "发送成功，请留意短信！", null);
        } else {
            UiUtils.alertShowError(ForgotPasswordActivity.this, "获取验证码失败，请重试！");
            timeCount.cancel();
            resetCode();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from touching the button once the screen is destroyed.
        timeCount.cancel();
        super.onDestroy();
    }

    private void resetCode() {
        // The timer callbacks also call this, so a null button field is skipped rather than
        // dereferenced.
        if (btnGetCode == null) {
            return;
        }
        // Restores the label, background and clickability that onTick changed.
        btnGetCode.setText("重新获取");
        btnGetCode.setBackgroundResource(R.drawable.common_yanzheng_ye);
        btnGetCode.setClickable(true);
        btnGetCode.setEnabled(true);
    }

    /**
     * Inner class, so its callbacks can reach btnGetCode and resetCode of the enclosing activity.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            resetCode();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Each tick re-applies the grey, unclickable look, so the button stays disabled for
            // the whole count.
            if (btnGetCode == null) {
                return;
            }
            btnGetCode.setClickable(false);
            btnGetCode.setBackgroundResource(R.drawable.common_yanzheng_hui);
            btnGetCode.setText(millisUntilFinished / 1000 + "秒");
        }
    }
}
