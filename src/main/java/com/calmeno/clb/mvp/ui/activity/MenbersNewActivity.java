/*
 * Hosts a single MenbersNewFragment in the fl_content container of a shared host layout. The
 * presenter is injected with this activity as its view, but the list, level, permission, edit and
 * delete callbacks here are empty. The fragment is added only on a fresh start. After recreation
 * the FragmentManager restores the one it had, and adding again would stack a second copy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMenbersNewComponent;
import com.calmeno.clb.di.module.MenbersNewModule;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MenbersNewPresenter;
import com.calmeno.clb.mvp.ui.fragment.MenbersNewFragment;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员 of the "0" system opened from the management tiles (id 25): a full screen around
 * MenbersNewFragment, which lists, sorts and edits the members.
 */
public class MenbersNewActivity extends BaseActivity<MenbersNewPresenter> implements MenbersNewContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity, so the presenter's view is this screen, not the
        // hosted fragment.
        DaggerMenbersNewComponent
                .builder()
                .appComponent(appComponent)
                .menbersNewModule(new MenbersNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_fragment_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, MenbersNewFragment.newInstance())
                    .commit();
        }
    }

    @Override
    public void showUserListResult(List<UserInfo> list) {
    }

    @Override
    public void getUserLevelResult(ArrayList<UserLevel> list) {
    }

    /**
     * Creates a new RxPermissions bound to this activity on each call instead of keeping one.
     */
    @Override
    public RxPermissions getRxPermissions() {
        return new RxPermissions(this);
    }

    @Override
    public void onRequestPermissionSuccess(String permissionType) {
    }

    @Override
    public void showEditUserState(Boolean result) {
    }

    @Override
    public void delUserResult(Boolean success) {
    }

    /**
     * Called by the presenter to close the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
