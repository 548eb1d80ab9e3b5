/*
 * Shows the shift-record detail screen: a title and a back button that closes it. The presenter is
 * injected through a Dagger component, and the two views are bound into ButterKnife fields by id.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewStatShiftRecordsDetailComponent;
import com.calmeno.clb.mvp.contract.NewStatShiftRecordsDetailContract;
import com.calmeno.clb.mvp.presenter.NewStatShiftRecordsDetailPresenter;
import com.calmeno.tatavet.R;

public class NewStatShiftRecordsDetailActivity extends BaseActivity<NewStatShiftRecordsDetailPresenter> implements NewStatShiftRecordsDetailContract.View {
    /**
     * Bound by id from the com.calmeno.tatavet R class; the binding fails if the layout lacks a
     * view with this id and type.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewStatShiftRecordsDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from the com.calmeno.clb R class while the bound view ids come from
        // com.calmeno.tatavet R; both must resolve to the same layout views.
        return com.calmeno.clb.R.layout.activity_new_stat_shift_records_detail; //这是Activity关联的布局文件
    }

    /**
     * navTitle and navBack must already be bound here, or these calls throw.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("交班详情");
        navBack.setOnClickListener(view -> finish());
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {

    }

    /**
     * 显示信息
     *
     * @param message 消息内容, 不能为 {@code null}
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it is shown in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }
}
