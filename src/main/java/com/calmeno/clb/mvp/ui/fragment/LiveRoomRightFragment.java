/*
 * Shows a details list for the current live room. The data comes from the hosting
 * LiveRoomActivity's listsBean: its thumb and then each of allthumbs go into a list that
 * LiveDetailsAdapter renders, along with the anchor's head image. That image arrives later, when
 * the presenter answers getAnchorInfo by calling showAnchorInfo, which Base64-decodes and parses
 * the reply and hands the head URL to the adapter. Becoming visible pauses the activity's player
 * and becoming hidden resumes it. A loading dialog closes itself 20 seconds after it is shown. The
 * host activity must be a LiveRoomActivity, because it is cast without a check.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLiveRoomRightComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LiveRoomRightContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LiveAnchorEntity;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.presenter.LiveRoomRightPresenter;
import com.calmeno.clb.mvp.ui.activity.LiveRoomActivity;
import com.calmeno.clb.mvp.ui.adapter.LiveDetailsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class LiveRoomRightFragment extends BaseFragment<LiveRoomRightPresenter> implements LiveRoomRightContract.View {


    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.rv_details)
    RecyclerView recyclerView;

    /**
     * Built in initData over the data list, before that list is filled; the refresh comes either
     * at once or from showAnchorInfo.
     */
    LiveDetailsAdapter mAdapter;
    /**
     * Takes no arguments; all state is read from the host activity in initData.
     */
    public static LiveRoomRightFragment newInstance() {
        LiveRoomRightFragment fragment = new LiveRoomRightFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component for this view, which sets mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLiveRoomRightComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    View rootview;
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.fragment_live_room_right, container, false);
        return rootview;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * May be called before the view exists; the rootview check keeps it from reaching the activity
     * before initView has run.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootview == null) {
            return;
        }
        if (isVisibleToUser) {
            ((LiveRoomActivity)getActivity()).pauseLivePlayer();
        } else {
            ((LiveRoomActivity)getActivity()).resumeLivePlayer();
        }
    }
    VideoInfoEntity.ListsBean listsBean;
    LiveAnchorEntity.DataBean AnchorInfo;
    LiveRoomActivity mActivity;
    List<String> data = new ArrayList<>();
    /**
     * Starts empty, so the adapter renders without a head image until anchor info arrives. The
     * String is passed by value, so reassigning head later needs setHead.
     */
    String head = "";
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the title clear of it.
        ll_title.setPadding(0, ScreenUtils.getStatusHeight(getActivity()),0,0);

        mActivity =  (LiveRoomActivity) getActivity();
        listsBean=mActivity.listsBean;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter = new LiveDetailsAdapter(getContext(),head,listsBean,data));

        data.clear();
        // The thumb is always first, followed by allthumbs in order; thumb "a" with allthumbs
        // ["b","c"] gives ["a","b","c"].
        data.add(listsBean.getThumb());
        if(listsBean.getAllthumbs()!=null && listsBean.getAllthumbs().size()>0){
            for (int i = 0; i < listsBean.getAllthumbs().size(); i++) {
                data.add(listsBean.getAllthumbs().get(i));
            }
        }

        // AnchorInfo outlives a repeat initData, so the request is sent only until a reply has
        // been parsed.
        if(AnchorInfo==null){
            getAnchorInfo(listsBean.getAuthorid());
        }else {
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Created on the first showLoading and reused afterwards.
     */
    private Dialog loadingDialog;
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {

                // The GifDrawable constructor can throw an IOException, which the surrounding
                // catch absorbs.
                GifDrawable gifDrawable = new GifDrawable(getResources(),R.mipmap.loadding);

                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageview = new ImageView(getContext());
                ViewGroup.LayoutParams viewWH = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60F), AppUtils.dip2px(getContext(), 60F));
                imageview.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageview, viewWH);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call posts another timer. closeDialog removes all pending copies, but only when
            // it finds the dialog showing.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment.
     */
    private Handler mHandler = new Handler();

    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Same steps as hideLoading; this one is run by the 20000 ms timer.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    }

    /**
     * Builds the request map with the current user's token, the action name and the author id.
     * getUser must not return null.
     */
    public void getAnchorInfo(String id){
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("act", "getauthorinfo");
        map.put("authorid", id);
        mPresenter.getAnchorInfo(map);
    }
    @Override
    public void showAnchorInfo(ReceiveData.BaseResponse data) {
        // Result "0" marks success. Data may still be empty or the literal text "null", and both
        // count as an error.
        if (data.Result.equals("0")) {
            if (!TextUtils.isEmpty(data.Data) && !data.Data.equals("null")) {
                // Data is Base64 text; decoding it with the platform charset yields JSON.
                String info = new String(Base64.decode(data.Data, Base64.DEFAULT));

                // An empty decode still refreshes, so the thumbnails show without a head image.
                if (TextUtils.isEmpty(info)){
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                LogUtils.i("print","主播信息"+info);
                // The parsed anchor's thumb becomes the head image passed to the adapter.
                AnchorInfo = new Gson().fromJson(info, new TypeToken<LiveAnchorEntity.DataBean>() {}.getType());
                head = AnchorInfo.getThumb();
                mAdapter.setHead(head);
                mAdapter.notifyDataSetChanged();
            } else {
                // Every error branch shows data.Message and still refreshes the list.
                DialogUtil.showCommonError(getContext(), data.Message);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            DialogUtil.showCommonError(getContext(), data.Message);
            mAdapter.notifyDataSetChanged();
        }
    }
}
