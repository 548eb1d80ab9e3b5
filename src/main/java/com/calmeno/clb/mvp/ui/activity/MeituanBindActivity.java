/*
 * Static screen that shows binding steps and lets the user copy a block of text. initData sets the
 * title and makes the back button close the screen through killMyself. The copy button, wired to
 * onViewClick, puts the trimmed text of tv_content on the clipboard and shows a short toast. The
 * view-contract methods send messages to a snackbar and intents to ArmsUtils.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMeituanBindComponent;
import com.calmeno.clb.mvp.contract.MeituanBindContract;
import com.calmeno.clb.mvp.presenter.MeituanBindPresenter;
import com.calmeno.tatavet.R;

public class MeituanBindActivity extends BaseActivity<MeituanBindPresenter> implements MeituanBindContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_content)
    TextView tv_content;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMeituanBindComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_meituan_bind;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("绑定步骤");
        // Back goes through killMyself, so it closes the screen the same way a presenter-requested
        // close does.
        navBack.setOnClickListener(v -> killMyself());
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
     * The handler takes the view argument but does not check which view was tapped, since only
     * tv_copy is registered.
     */
    @OnClick({com.calmeno.clb.R.id.tv_copy})
    public void onViewClick(View view){
        // trim drops leading and trailing whitespace, so content of "  abc \n" is copied as "abc".
        ClipboardUtils.copyText(tv_content.getText().toString().trim());
        ToastUtils.showShort("复制成功");
    }
}
