/*
 * Shows the screen a viewer sees when a live stream has ended. It has a light status bar, a back
 * arrow and a fixed title, and both the confirm button and the back arrow close the activity. The
 * presenter is injected through Dagger, but no method of it is called here, and showLoading and
 * hideLoading do nothing.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerLiveViewerFinishComponent;
import com.calmeno.clb.mvp.contract.LiveViewerFinishContract;
import com.calmeno.clb.mvp.presenter.LiveViewerFinishPresenter;
import com.calmeno.tatavet.R;

public class LiveViewerFinishActivity extends BaseActivity<LiveViewerFinishPresenter> implements LiveViewerFinishContract.View {

    @BindView(R.id.nav_back)
    ImageView nav_back;
    @BindView(R.id.nav_title)
    TextView nav_title;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLiveViewerFinishComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout comes from the com.calmeno.clb R class while the ids come from the imported R, so
        // both must resolve to the same resources.
        return com.calmeno.clb.R.layout.activity_live_viewer;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,
                Color.parseColor("#ffffff"));
        nav_back.setOnClickListener(view -> finish());
        // A fixed title; this screen takes nothing from the Intent.
        nav_title.setText("直播结束");
    }

    /**
     * Left empty, so the presenter's loading calls have no visible effect on this screen.
     */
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
     * Butter Knife routes clicks on btn_confirm to this method.
     */
    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        // The id check uses com.calmeno.clb.R while the annotation uses the imported R; if the two ids
        // ever differed, the click would do nothing.
        if (view.getId() == com.calmeno.clb.R.id.btn_confirm) {
            finish();
        }
    }
}
