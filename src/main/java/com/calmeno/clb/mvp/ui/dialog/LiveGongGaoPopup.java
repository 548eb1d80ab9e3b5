/*
 * Popup built on XPopup's BasePopupView that lists video entries vertically. When one is tapped,
 * it hands that entry to a listener and closes. The data comes through the constructor and is
 * bound in onCreate, and a null list dismisses the popup at once.
 */
package com.calmeno.clb.mvp.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.ui.adapter.LiveingVideoAdapter;

import java.util.List;

/**
 * 公告弹出框
 */

public class LiveGongGaoPopup extends BasePopupView {
    /**
     * Supplied by the constructor. onCreate dismisses the popup when it is null.
     */
    List<VideoInfoEntity.ListsBean> mData;
    Activity activity;
    private LiveingVideoAdapter liveingVideoAdapter;

    public GongGaoPopupLinstener getGongGaoPopupLinstener() {
        return gongGaoPopupLinstener;
    }

    public void setGongGaoPopupLinstener(GongGaoPopupLinstener gongGaoPopupLinstener) {
        this.gongGaoPopupLinstener = gongGaoPopupLinstener;
    }

    /**
     * Must be set before an item is tapped, because the click handler calls it directly.
     */
    GongGaoPopupLinstener gongGaoPopupLinstener;


    public interface GongGaoPopupLinstener {
        void jumpLiveRoom(VideoInfoEntity.ListsBean bean);
    }

    public LiveGongGaoPopup(Activity context, List<VideoInfoEntity.ListsBean> mData) {
        super(context);
        this.mData = mData;
        this.activity = context;
    }

    @Override
    protected int getPopupLayoutId() {
        return R.layout.live_gonggao_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Dismisses before any views are wired when there is nothing to show.
        if (mData == null) {
            dismiss();
            return;
        }
        findViewById(R.id.close).setOnClickListener(v -> dismiss());
        // This id is taken from com.calmeno.tatavet.R, not from this package's R.
        RecyclerView recyclerView = (RecyclerView) findViewById(com.calmeno.tatavet.R.id.recyclerView);
        liveingVideoAdapter = new LiveingVideoAdapter(mData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(liveingVideoAdapter);


        liveingVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped entry to the listener, then closes the popup.
                gongGaoPopupLinstener.jumpLiveRoom(mData.get(position));
                dismiss();
            }
        });

    }


}
