/*
 * Resets an account by phone number and SMS code. In initData the two buttons are hooked up:
 * get-code runs getReuseAccountCode and submit runs getResetAccount. Both methods validate the
 * inputs and then pass a parameter map, keyed by an "act" value, to the presenter. The presenter
 * reports back through showResetAccountCode and showResetAccount. A 60-second TimeCount locks the
 * get-code button and shows the seconds left; resetCode unlocks it when the timer ends or when a
 * send fails. The timer and the button state are shared by these methods.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabManageResetComponent;
import com.calmeno.clb.mvp.contract.NewTabManageResetContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.presenter.NewTabManageResetPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PatternUtils;

import java.util.HashMap;

public class NewTabManageResetActivity extends BaseActivity<NewTabManageResetPresenter> implements NewTabManageResetContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.clear_code)
    NewClearEditText clearCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set to the response's result string when a code is sent successfully.
     */
    private String mCode = "";
    /**
     * 60000 ms total with a 1000 ms tick; for example, a tick with 59400 ms left shows "59秒"
     * because the division truncates.
     */
    private TimeCount timeCount = new TimeCount(60000, 1000);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewTabManageResetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_tab_manage_reset; //这个类绑定的布局文件
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Gives the status bar light-mode styling on the white navigation colour.
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("重置账号");
        navBack.setOnClickListener(v -> finish());
        // Taps on the get-code button go through AppUtils.setOnRepetitionView to
        // getReuseAccountCode instead of a plain click listener.
        AppUtils.setOnRepetitionView(tvGetCode, 0, new AppUtils.Repetition() {

            @Override
            public void OnRepetitionView() {
                getReuseAccountCode();
            }
        });

        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getResetAccount();
            }
        });

    }

    @Override
    public void showMessage(String message) {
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
        // Binds the @BindView fields against this activity's layout after super.onCreate returns.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        timeCount.cancel();
        super.onDestroy();
    }

    public void getReuseAccountCode() {
        String phone = clearPhone.getText().toString().trim();
        // With an empty phone field, a message appears only if the field already has focus;
        // otherwise the first tap just moves focus to it.
        if (TextUtils.isEmpty(phone)) {
            if (clearPhone.hasFocus()) {
                DialogUtil.showFail("请输入手机号");
            } else {
                clearPhone.setFocusable(true);
                clearPhone.requestFocus();
            }
            return;
        }
        // Rejects a phone number whose format fails PatternUtils.isMobileNO, before any request or
        // countdown starts.
        if (!PatternUtils.isMobileNO(phone)) {
            DialogUtil.showFail("请输入正确的手机号");
            return;
        }

        // The countdown and the disabled button start before the request is sent; if there is no
        // presenter, nothing happens at all and no message is shown.
        if (mPresenter != null) {
            timeCount.start();
            tvGetCode.setEnabled(false);
            HashMap<String, String> map = new HashMap<>();
            // "act" tells the server which action to run, and the map goes through
            // AppUtils.getHashMapData before it reaches the presenter.
            map.put("act", "reset_account_code");
            map.put("phone", phone);
            mPresenter.getResetAccountCode(AppUtils.getHashMapData(map));
        }
    }

    public void getResetAccount() {
        String phone = clearPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            if (clearPhone.hasFocus()) {
                DialogUtil.showFail("请输入手机号");
            } else {
                clearPhone.setFocusable(true);
                clearPhone.requestFocus();
            }
            return;
        }
        if (!PatternUtils.isMobileNO(phone)) {
            DialogUtil.showFail("请输入正确的手机号");
            return;
        }
        // The code is only checked for being non-empty here; it is sent as-is and not compared
        // with mCode.
        String smsCod = clearCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCod)) {
            if (clearCode.hasFocus()) {
                DialogUtil.showFail("请输入验证码");
            } else {
                clearCode.setFocusable(true);
                clearCode.requestFocus();
            }
            return;
        }

        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "reset_account");
            map.put("phone", phone);
            map.put("sms_code", smsCod);
            mPresenter.getResetAccount(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showResetAccountCode(ReceiveData.BaseResponse baseResponse) {
        // A result of "0" means the code was sent; any other result stops the countdown and
        // unlocks the button at once, so the user can try again without waiting 60 seconds.
        if (TextUtils.equals(baseResponse.result, "0")) {
            mCode = baseResponse.result;
            DialogUtil.showCompleted("发送成功，请留意短信！");
        } else {
            DialogUtil.showFail("获取验证码失败，请重试！");
            timeCount.cancel();
            resetCode();
        }

    }

    @Override
    public void showResetAccount(ReceiveData.BaseResponse baseResponse) {
        // Only on result "0" does the screen return -1 (Activity.RESULT_OK) to its caller and
        // close; other results leave the screen as it is with no message from this method.
        if (TextUtils.equals(baseResponse.result, "0")) {
            DialogUtil.showCompleted("重置成功");
            setResult(RESULT_OK);
            finish();
        }

    }

    /**
     * 处理短信验证码是否存在，已经剩余时间
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 参数依次为总时长 ， 间隔时长
        }

        @Override
        public void onFinish() {//计时完毕时调用
            resetCode();
        }

        @Override
        public void onTick(long millisUntilFinished) { // 计时过程中显示
            // tvGetCode is set to null by the view binding's unbind, so ticks that come after that
            // change nothing.
            if (null == tvGetCode) {
                return;
            }
            // Sets the button unclickable with the grey background on every tick, so it stays
            // locked while the countdown runs.
            tvGetCode.setClickable(false);
            tvGetCode.setBackgroundResource(R.drawable.common_yanzheng_hui);
            tvGetCode.setText((millisUntilFinished / 1000) + "秒");
        }
    }

    /*重置验证码*/
    private void resetCode() {
        // Restores both the clickable and the enabled flags, because getReuseAccountCode disables
        // the button and onTick makes it unclickable.
        if (null == tvGetCode) return;
        tvGetCode.setText("重新获取");
        tvGetCode.setBackgroundResource(R.drawable.common_yanzheng_ye);
        tvGetCode.setClickable(true);
        tvGetCode.setEnabled(true);
    }

    Dialog mDialog;

}
