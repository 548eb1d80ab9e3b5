/*
 * Manages the list of images shown on a secondary advertising screen. Loading the list, uploading
 * a picked image, adding it, deleting an entry and saving a new drag order all go through the
 * presenter. Results come back in showScreenImgData, showUploadFiles and showaddSunmiScreenstate.
 * Add, delete and sort share one presenter call, so the field cuType records which of them was
 * sent last. Each finished change is followed by a local "action_print" broadcast.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calmeno.clb.di.component.DaggerNewTabADVSettingComponent;
import com.calmeno.clb.mvp.contract.NewTabADVSettingContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.FuPinAdv;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.NewTabADVSettingPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.tatavet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewTabADVSettingFragment extends BaseFragment<NewTabADVSettingPresenter> implements NewTabADVSettingContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(com.calmeno.clb.R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Replaced with a new adapter each time list data arrives.
     */
    AdvAdapter mAdapter;
    /**
     * Holds the act value of the last add, delete or sort request so the shared result callback
     * can tell them apart.
     */
    private String cuType = "";//当前操作类型
    /**
     * These three strings are sent as the "act" parameter and are also the values stored in
     * cuType.
     */
    private String ADD_SUNMI_SUB_SCREEN = "add_sunmi_sub_screen";
    private String DELETE_SUNMI_SUB_SCREEN = "delete_sunmi_sub_screen";
    private String SORT_SUNMI_SUB_SCREEN = "sort_sunmi_sub_screen";

    /**
     * The fragment takes no arguments. Its data is loaded in initData.
     */
    public static NewTabADVSettingFragment newInstance() {
        NewTabADVSettingFragment fragment = new NewTabADVSettingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabADVSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_a_d_v_setting, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Requests the image list first, then lets the submit button open the picture picker with
        // the fixed settings passed below.
        getScreenImg();
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PictureSelectorUtils.pictureFromMyPhoto(NewTabADVSettingFragment.this, 1, true, false,
                        true, 1920, 1080);
            }
        });
    }

    //获取广告屏
    private void getScreenImg() {
        HashMap<String, String> map = new HashMap<>();
        // Returns before building the request when no presenter has been injected yet, so no list
        // is loaded in that case.
        if (mPresenter == null) return;
        map.put("act", "sunmi_sum_screen_list");
        mPresenter.getScreenImg(AppUtils.getHashMapData(map));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's CHOOSE_REQUEST is handled. Other request codes are passed to super and
        // otherwise ignored.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // 图片、视频、音频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Each selected item is uploaded in its own request under the key "file". The
                    // cropped path is used when the item was cut, otherwise the compressed path.
                    for (LocalMedia media : selectList) {
                        Log.i("print", "是否压缩:" + media.isCompressed());
                        Log.i("print", "压缩:" + media.getCompressPath());
                        Log.i("print", "原图:" + media.getPath());
                        Log.i("print", "是否裁剪:" + media.isCut());
                        Log.i("print", "裁剪:" + media.getCutPath());
                        Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                        HashMap<String, File> fileMap = new HashMap<>();
                        if (media.isCut()) {
                            fileMap.put("file", new File(media.getCutPath()));
                        } else {
                            fileMap.put("file", new File(media.getCompressPath()));
                        }
                        mPresenter.uploadFile(fileMap);
                    }
                }
        }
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
     * An empty result gives an empty list. Otherwise Gson reads the JSON array into FuPinAdv
     * items, so "[]" also gives an empty list.
     */
    @Override
    public void showScreenImgData(String result) {
        ArrayList<FuPinAdv> datas;
        if (TextUtils.isEmpty(result)) {
            datas = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatemen搜索结果" + result);
            Gson gson = new Gson();
            datas = gson.fromJson(result, new TypeToken<ArrayList<FuPinAdv>>() {
            }.getType());
        }
        // A new adapter is attached on every load, so sort() must run again to give drag support
        // to this adapter.
        mAdapter = new AdvAdapter(datas);
        recyclerview.setAdapter(mAdapter);
        sort();
    }

    @Override
    public void showUploadFiles(NewUploadFileState newUploadFileState) {
        if (newUploadFileState != null) {
            Log.e("print", "showUploadFiles: " + newUploadFileState.toString());
            // Only the first URL in the upload response is used for the add request.
            String url = newUploadFileState.getImgsrc()[0];
            Log.e("print", "showUploadFiles:---> " + url);
            HashMap<String, String> map = new HashMap<>();
            if (mPresenter != null) {
                map.put("act", ADD_SUNMI_SUB_SCREEN);
                map.put("thumb", url);
                mPresenter.addSunmiScreen(AppUtils.getHashMapData(map));
                // cuType is set after the request is handed to the presenter, and
                // showaddSunmiScreenstate reads it later.
                cuType = ADD_SUNMI_SUB_SCREEN;
            }
        }
    }

    @Override
    public void showaddSunmiScreenstate(Boolean state) {
        // When state is false, no message is shown and the list is not reloaded, but the broadcast
        // below is still sent.
        if (state) {
            if (cuType.equals(ADD_SUNMI_SUB_SCREEN)) {
                DialogUtil.showCompleted("图片上传成功");
                getScreenImg();
            }
            if (cuType.equals(DELETE_SUNMI_SUB_SCREEN)) {
                DialogUtil.showCompleted("图片删除成功");
                getScreenImg();
            }
            // A successful sort shows nothing and does not reload, since the adapter already holds
            // the dragged order.
            if (cuType.equals(SORT_SUNMI_SUB_SCREEN)) {
            }
        }
        // Sent after every add, delete or sort result, whether it succeeded or not, with type "5"
        // as the extra.
        Intent intent = new Intent();
        intent.setAction("action_print");
        intent.putExtra("type", "5");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Kept so that the helper from the previous load can be detached before a new one is made.
     */
    ItemTouchHelper itemTouchHelper;

    private void sort() {
        //拖拽排序
        if (itemTouchHelper != null) {
            itemTouchHelper.attachToRecyclerView(null);
        }
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(mAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);
        // 开启拖拽
        mAdapter.enableDragItem(itemTouchHelper, com.calmeno.clb.R.id.main, true);
        mAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // After a drop, the ids are collected in their new adapter order. For example,
                // items A, B, C dragged to C, A, B send C's, A's and B's ids in that order.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    list.add(mAdapter.getData().get(i).getId());
                    Log.e("print", "onItemDragEnd: ");
                }
                HashMap<String, String> map = new HashMap<>();
                if (mPresenter != null) {
                    map.put("act", SORT_SUNMI_SUB_SCREEN);
                    map.put("ids", AppUtils.getIds(list));
                    mPresenter.addSunmiScreen(AppUtils.getHashMapData(map));
                    cuType = SORT_SUNMI_SUB_SCREEN;
                }
            }
        });
    }


    /**
     * Each row shows one advertising image and a delete button, and the rows can be reordered by
     * dragging.
     */
    private class AdvAdapter extends BaseItemDraggableAdapter<FuPinAdv, BaseViewHolder> {
        /**
         * Holds the most recently opened confirm dialog so its confirm handler can dismiss it.
         */
        Dialog deleteD;

        public AdvAdapter(List<FuPinAdv> data) {
            super(com.calmeno.clb.R.layout.advadapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FuPinAdv item) {
            SelectableRoundedImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tv_delete = helper.getView(com.calmeno.clb.R.id.tv_delete);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion is sent only after the confirm button is pressed, with this row's
                    // id as "ids".
                    deleteD = DialogUtil.showNewCommonConfirm(mContext, "删除广告", "是否删除该图片", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //删除
                            HashMap<String, String> map = new HashMap<>();
                            if (mPresenter != null) {
                                // The dialog is dismissed only when a presenter exists. Without
                                // one, it stays open and no request is sent.
                                deleteD.dismiss();
                                map.put("act", DELETE_SUNMI_SUB_SCREEN);
                                map.put("ids", item.getId());
                                mPresenter.addSunmiScreen(AppUtils.getHashMapData(map));
                                cuType = DELETE_SUNMI_SUB_SCREEN;
                            }
                        }
                    }, "确定", "取消");
                }
            });
        }
    }
}
