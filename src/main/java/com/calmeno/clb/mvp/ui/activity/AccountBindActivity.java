/*
 * Lets a user link an account by entering a phone number and password. The submit handler checks
 * the input, then passes the phone, the password, the "uid" Intent extra and a fixed "act" value
 * to the presenter's bindWx. The presenter reports back through showBindState. A true value there
 * stores the submitted phone and password as the saved LoginUser, sets result code 3 and closes
 * the screen. The phone and password fields carry the last submitted values from the click handler
 * to that callback, while the back, forgot-password and register views only finish this screen or
 * open other screens.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAccountBindComponent;
import com.calmeno.clb.di.module.AccountBindModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AccountBindContract;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.presenter.AccountBindPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.HashMap;

public class AccountBindActivity extends BaseActivity<AccountBindPresenter> implements AccountBindContract.View {
    @BindView(R.id.nav_iv_back)
    ImageView navIvBack;
    @BindView(R.id.login_phone)
    ClearEditText loginPhone;
    @BindView(R.id.login_password)
    ClearEditText loginPassword;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.login_registered)
    TextView loginRegistered;
    @BindView(R.id.bind_submit)
    Button bindSubmit;
    /**
     * Copied from the inputs on each submit tap, before validation, and read again in
     * showBindState, so the saved user is whatever was typed at the last tap.
     */
    String phone = "";
    String password = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this view, then
        // injects the presenter into this activity.
        DaggerAccountBindComponent //如找不到该类,请注意编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountBindModule(new AccountBindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_account_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navIvBack.setOnClickListener(v -> {
            finish();
        });
        // Read once here and captured by the submit listener; getStringExtra gives null when the
        // extra is absent, and that null goes into the request map as is.
        String uid = getIntent().getStringExtra("uid");
        loginForgetPassword.setOnClickListener(v -> {
            startActivity(new Intent(this, ForgotPasswordActivity.class));
        });

        loginRegistered.setOnClickListener(v -> {
            startActivity(new Intent(this, RegisterActivity.class));
        });
        bindSubmit.setOnClickListener(v -> {
            phone = loginPhone.getText().toString();
            password = loginPassword.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                // With an empty phone, the first tap only moves focus to the phone field; the
                // error alert appears only once that field already has focus.
                if (loginPhone.hasFocus()) {
                    UiUtils.alertShowError(this, "请输入手机号");
                } else {
                    loginPhone.setFocusable(true);
                    loginPhone.requestFocus();
                }
                return;
            } else if (!PatternUtils.isMobileNO(phone)) {
                UiUtils.alertShowError(this, "请输入正确的手机号");
                return;
            } else if (TextUtils.isEmpty(password)) {
                UiUtils.alertShowError(this, "请输入密码");
                return;
            } else {
                // The presenter receives these four entries; its outcome arrives later through
                // showBindState, not as a return value.
                HashMap<String, String> params = new HashMap<>();
                params.put("act", "wechat_banding");
                params.put("phone", phone);
                params.put("password", password);
                params.put("uid", uid);
                mPresenter.bindWx(params);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views; the listeners set up in initData
        // act on these fields.
        ButterKnife.bind(this);

    }

    @Override
    public void showBindState(Boolean data) {
        // data is unboxed here, so it must not be null; false leaves the form open and shows
        // nothing.
        if (data) {
            LoginUser loginUser = new LoginUser();
            loginUser.phone = phone;
            loginUser.password = password;
            UserManage.getInstance().saveUser(loginUser);
            // Result code 3 reaches a caller that started this screen for a result, and only on
            // this true path.
            setResult(3);
            finish();

        }
    }
}
