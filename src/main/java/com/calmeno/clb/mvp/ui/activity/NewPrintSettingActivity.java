/*
 * Shows the print settings menu, a titled screen whose seven rows each open a separate
 * print-settings activity. setupActivityComponent injects the presenter, initView supplies the
 * layout, and initData styles the window and status bar, wires the back button and sets the title.
 * onViewClicked maps each clicked row id to its target activity. The contract methods forward
 * messages and intents to ArmsUtils or finish the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewPrintSettingComponent;
import com.calmeno.clb.mvp.contract.NewPrintSettingContract;
import com.calmeno.clb.mvp.presenter.NewPrintSettingPresenter;
import com.calmeno.tatavet.R;

public class NewPrintSettingActivity extends BaseActivity<NewPrintSettingPresenter> implements NewPrintSettingContract.View {


    /**
     * Holds the Intent most recently built in onViewClicked; each click overwrites it.
     */
    Intent intent;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPrintSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from com.calmeno.clb.R, while the nav ids come from
        // com.calmeno.tatavet.R. The layout must still contain both nav views and all seven row
        // ids, because every lookup in the binding class is required.
        return com.calmeno.clb.R.layout.activity_new_print_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //软键盘弹出时平移布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置白底黑字
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        //返回键关闭页面
        navBack.setOnClickListener(v -> {
            finish();
        });
        // The title is set in code.
        navTitle.setText("打印设置");

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * ButterKnife.bind(this) builds NewPrintSettingActivity_ViewBinding over the window's decor
     * view, so it runs after super.onCreate has returned. The binding fills navBack and navTitle
     * and attaches the seven row click listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * The binding class registers a debounced listener on each of these seven ids; this list must
     * name the same rows.
     */
    @OnClick({com.calmeno.clb.R.id.rl_basic, com.calmeno.clb.R.id.rl_appointment, com.calmeno.clb.R.id.rl_cashier, com.calmeno.clb.R.id.rl_foster_consume, com.calmeno.clb.R.id.rl_foster_deposit, com.calmeno.clb.R.id.rl_foster_protocol, com.calmeno.clb.R.id.rl_recharge})
    public void onViewClicked(View view) {
        // Each case builds a new explicit Intent for one settings screen and starts it. For
        // example, tapping rl_recharge opens NewPrintRechargeActivity. An id that is not listed
        // falls to default and does nothing.
        switch (view.getId()) {

            case com.calmeno.clb.R.id.rl_basic:
                intent = new Intent(this, NewPrintBaseActivity.class);
                startActivity(intent);
                break;
            case com.calmeno.clb.R.id.rl_cashier:
                intent = new Intent(this, NewPrintCeshierActivity.class);
                startActivity(intent);
                break;
            case com.calmeno.clb.R.id.rl_recharge:
                intent = new Intent(this, NewPrintRechargeActivity.class);
                startActivity(intent);
                break;
            case com.calmeno.clb.R.id.rl_foster_deposit:
                intent = new Intent(this, NewPrintFosterDepositActivity.class);
                startActivity(intent);
                break;
            case com.calmeno.clb.R.id.rl_foster_consume:
                intent = new Intent(this, NewPrintFosterConsumeActivity.class);
                startActivity(intent);
                break;
            case com.calmeno.clb.R.id.rl_foster_protocol:
                intent = new Intent(this, NewPrintFosterProtocolActivity.class);
                startActivity(intent);
                break;
            case com.calmeno.clb.R.id.rl_appointment:
                intent = new Intent(this, NewPrintAppointmentActivity.class);
                startActivity(intent);
                break;
            default:
                break;

        }
    }
}
