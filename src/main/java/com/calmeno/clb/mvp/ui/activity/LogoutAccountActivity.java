/*
 * Screen for deleting the user's account. Dagger injects the presenter, and ButterKnife binds the
 * views. The verify button asks the presenter for an SMS code, and the presenter replies through
 * showVerifyCode, which runs a 60-second countdown on that button. The OK button sends the deletion
 * request with the typed code, and a successful showLogoutAccount ends with a message, the stored
 * user replaced by a blank one, app exit and the login screen. The countdown subscription is the
 * only state kept and is released in onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLogoutAccountComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LogoutAccountContract;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.presenter.LogoutAccountPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class LogoutAccountActivity extends BaseActivity<LogoutAccountPresenter> implements LogoutAccountContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text1)
    TextView navRightText1;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.clear_verify_phone)
    NewClearEditText clearVerifyPhone;
    @BindView(R.id.tv_verify_phone)
    TextView tvVerifyPhone;
    @BindView(R.id.rl_verify2)
    RelativeLayout rlVerify2;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    /**
     * Countdown subscription from showVerifyCode, stays null until a countdown starts, so
     * onDestroy can dispose it.
     */
    Disposable mDisposable = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter stays null until this injection runs, which is why every presenter call below
        // is guarded by a null check.
        DaggerLogoutAccountComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarColor(this, getResources().getColor(R.color.white));
        // The base class sets this layout for the activity; returning 0 would mean the activity
        // must call setContentView itself.
        return R.layout.activity_logout_account; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("注销账号");
        // Each tap on the verify button requests a new SMS code through getRefundCardCode; the
        // second argument passed is 0.
        AppUtils.setOnRepetitionView(tvVerifyPhone, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getRefundCardCode();
            }
        });

        /**
         * 提交申请
         */
        AppUtils.setOnRepetitionView(tvOk, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // Submitting sends the typed SMS code; the login is cleared only when the server
                // accepts it, in showLogoutAccount.
                sendLogoutAccount();
            }
        });

    }

    /**
     * 获取注销账号的短信验证码
     */
    private void getRefundCardCode() {
        // Only the act key is sent; the map passes through AppUtils.getHashMapData before reaching
        // the presenter.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "account_deleting_sms");
        if (mPresenter != null) mPresenter.getVerifyCode(AppUtils.getHashMapData(map));
    }

    /**
     * 发起注销申请
     */
    private void sendLogoutAccount() {
        // The typed code is trimmed first; if the result is blank, a prompt is shown and no
        // request is made.
        String smsCode = clearVerifyPhone.getText().toString().trim();
        if (StringUtils.isBlank(smsCode)) {
            DialogUtil.showFail("请输入验证码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "account_deleting");
        map.put("sms_code", smsCode);
        // The request carries both the act key and the trimmed code under sms_code.
        if (mPresenter != null) mPresenter.logoutAccount(AppUtils.getHashMapData(map));
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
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
    public void showVerifyCode(Boolean bool) {
        // bool is a boxed Boolean, so a null value throws when unboxed here; false leaves the
        // button as it is.
        if (bool) {
            // 验证码60s倒计时
            mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext((Consumer<Long>) aLong -> {
                        tvVerifyPhone.setText((60 - aLong) + "s");
                        tvVerifyPhone.setBackgroundResource(R.drawable.new_common_bg_gray_100);
                    })
                    .doOnComplete(() -> {
                        tvVerifyPhone.setText("获取验证码");
                        tvVerifyPhone.setBackgroundResource(R.drawable.new_common_bg1);
                    }).subscribe();
        }
    }

    @Override
    public void showLogoutAccount(Boolean bool) {
        // Same null rule as showVerifyCode; only true triggers the exit path.
        if (bool) {
            // 注销成功
            DialogUtil.showCompleted("注销成功");
            // Blank user saved, app exited, login screen opened.
            UserManage.getInstance().saveUser(new LoginUser("", "", "",
                    "", "", "", "",
                    "", "", "", "",
                    null, "", ""));//关闭退出登录
            AppUtils.exit(this);
            finish();
//            退出
            startActivity(new Intent(this, LoginActivity.class));
        }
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
        // Binding comes after super.onCreate, where the base class sets the layout from initView,
        // so the views exist to be found.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a running countdown so its callbacks no longer update views of a
        // destroyed screen; resetting to null keeps a repeated call harmless.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
