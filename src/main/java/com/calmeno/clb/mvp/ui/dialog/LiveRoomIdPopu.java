/*
 * Shows a bottom popup listing live sessions to pick from, after dropping any entry whose type is
 * 3. The singleton keeps the current PopupWindow, its activity and the filtered list between
 * calls. A call made while the popup is showing does nothing. Dismissing clears the window and the
 * activity, so the next call starts fresh. Picking a row hands that entry to the callback and
 * closes the popup. If nothing is left after filtering, a failure message is shown instead.
 */
package com.calmeno.clb.mvp.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.ui.adapter.LiveMoreAdapter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播场次弹框
 * */
public class LiveRoomIdPopu {
    /**
     * Single shared instance; the PopupWindow field is kept only while the popup shows, and a call
     * from another activity makes a new one.
     */
    private static LiveRoomIdPopu instance;
    PopupWindow mPopupWindow;
    private Activity mActivity;
    List<VideoInfoEntity.ListsBean> mData;

    private LiveRoomIdPopu() {
    }

    public static LiveRoomIdPopu getInstance() {
        if (instance == null)
            instance = new LiveRoomIdPopu();
        return instance;
    }

    public interface Callback {
        void onCallback(VideoInfoEntity.ListsBean bean);
    }

    public void showRoomIdPopu(Activity activity, View view, List<VideoInfoEntity.ListsBean> list, Callback callback) {
        // Reuses the window only when the activity is the same one. A different activity, or no
        // window yet, gets a new window.
        if (mPopupWindow == null || mActivity != activity) {
            mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mActivity = activity;
        }
        // Keeps a second popup from opening on top of one that is already showing.
        if (mPopupWindow.isShowing())
            return;
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(activity).inflate(R.layout.popu_live_roomid, null);
        //设置PopupWindow的View
        mPopupWindow.setContentView(contentView);
        //设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置外部点击依然可以响应
        mPopupWindow.setOutsideTouchable(true);
        //设置获取焦点，否则无法响应点击事件
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        //设置显示动画
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Clearing both fields here makes the next call create a new window instead of reusing
        // this one.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置退出事件内容
                ViewUtils.backgroundAlpha(activity, 1f);
                mPopupWindow = null;
                mActivity = null;
            }
        });
        // Dims the activity behind to 0.8 while the list shows.
        ViewUtils.backgroundAlpha(activity, 0.8f);
        RecyclerView recyclerView = contentView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        ImageView    iv_cancel    = contentView.findViewById(R.id.iv_cancel);
        // The list is rebuilt on every call and keeps the caller's order. For example, entries
        // with types 1, 3, 2 leave two entries, types 1 and 2.
        mData = new ArrayList<>();
        mData.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getType()!=3){
                mData.add(list.get(i));
            }
        }

        // The window has not been shown at this point, so the fields and the background alpha are
        // reset directly here rather than left to the dismiss listener.
        if (mData.size()==0){
            mPopupWindow.dismiss();
            mPopupWindow = null;
            mActivity = null;
            DialogUtil.showFail("暂无可直播场次");
            ViewUtils.backgroundAlpha(activity, 1f);
            return;
        }
         LiveMoreAdapter liveMoreAdapter = new LiveMoreAdapter(mData);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(liveMoreAdapter);
        liveMoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the filtered mData, not the caller's list. The dismiss that
                // follows runs the listener, which clears the fields.
                callback.onCallback(mData.get(position));
                mPopupWindow.dismiss();
            }
        });

        // Closing through dismiss runs the same listener, which restores alpha and clears the
        // fields.
        iv_cancel.setOnClickListener(v -> mPopupWindow.dismiss());
        //设置显示位置
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
