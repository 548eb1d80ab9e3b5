/*
 * Shows a title bar with a close button inside LiveRoomActivity. setupFragmentComponent injects
 * the presenter, initView inflates the layout, and initData pads the title below the status bar
 * and keeps a reference to the host activity. A click on the close button, wired up by the view
 * binding, calls the activity's leaveClose. The loading and lifecycle callbacks of the view
 * contract are empty, while messages and activity launches are forwarded to ArmsUtils.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLiveRoomLeftComponent;
import com.calmeno.clb.mvp.contract.LiveRoomLeftContract;
import com.calmeno.clb.mvp.presenter.LiveRoomLeftPresenter;
import com.calmeno.clb.mvp.ui.activity.LiveRoomActivity;
import com.calmeno.clb.utils.ScreenUtils;

public class LiveRoomLeftFragment extends BaseFragment<LiveRoomLeftPresenter> implements LiveRoomLeftContract.View {

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    LiveRoomActivity mActivity;
    View rootview;
    public static LiveRoomLeftFragment newInstance() {
        LiveRoomLeftFragment fragment = new LiveRoomLeftFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerLiveRoomLeftComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_live_room_left, container, false);

        return rootview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The top padding equals the status bar height, so the title sits below the status bar
        // instead of under it.
        rl_title.setPadding(0,ScreenUtils.getStatusHeight(getActivity()),0,0);
        // The cast requires the host to be LiveRoomActivity; any other host throws a
        // ClassCastException here.
        mActivity=(LiveRoomActivity)getActivity();


    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }


    /**
     * Only iv_close_left is bound here. The id check keeps any ids added later from reaching
     * leaveClose.
     */
    @OnClick({R.id.iv_close_left})
    public void onClick(View view){
        if(view.getId() == R.id.iv_close_left){
            mActivity.leaveClose();
        }
    }
}
