/*
 * Validates the password form on the device and only then calls the presenter's ChangePWD with the
 * logged-in user's token; the presenter answers through ChangePWDResult. The checks run in order
 * and stop at the first failure: the old password, then the new password, then whether the new
 * password and its confirmation match.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerChangePasswordComponent;
import com.calmeno.clb.di.module.ChangePasswordModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ChangePasswordContract;
import com.calmeno.clb.mvp.presenter.ChangePasswordPresenter;
import com.calmeno.clb.utils.UiUtils;

/**
 * 修改密码: the logged-in user types the old password and the new one twice; the form is checked
 * here and sent through the presenter, and a success closes the screen.
 */
public class ChangePasswordActivity extends BaseActivity<ChangePasswordPresenter> implements ChangePasswordContract.View {
    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etConfirmPwd;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChangePasswordComponent
                .builder()
                .appComponent(appComponent)
                .changePasswordModule(new ChangePasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        etOldPwd = findViewById(R.id.et_old_pwd);
        etNewPwd = findViewById(R.id.et_new_pwd);
        etConfirmPwd = findViewById(R.id.et_confirm_pwd);
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // All three fields are trimmed, so leading or trailing spaces are neither checked nor
        // sent.
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String confirmPwd = etConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            UiUtils.alertShowError(this, "请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            UiUtils.alertShowError(this, "请输入新密码");
            return;
        }
        // Only equality is tested; the new password is already known to be non-empty here, so an
        // empty confirmation fails this check. No length or strength rule is applied.
        if (!TextUtils.equals(newPwd, confirmPwd)) {
            UiUtils.alertShowError(this, "两次输入的新密码不一致");
            return;
        }
        // The confirmation is sent too, although it is already equal to the new password at this
        // point.
        mPresenter.ChangePWD(UserManage.getInstance().getUser().getToken(), oldPwd, newPwd, confirmPwd);
    }

    @Override
    public void ChangePWDResult(String type, String msg) {
        // Type "0" is the only success value. Any other type, including null, shows the server
        // message, or a generic failure text when that message is empty. The screen closes only
        // through the success dialog's callback.
        if (TextUtils.equals(type, "0")) {
            UiUtils.alertShowSuccess(this, "密码修改成功", dialog -> killMyself());
        } else {
            UiUtils.alertShowError(this, TextUtils.isEmpty(msg) ? "密码修改失败" : msg);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
