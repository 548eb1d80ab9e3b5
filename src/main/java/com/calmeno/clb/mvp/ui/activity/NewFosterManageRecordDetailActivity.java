/*
 * Shows one foster management record from the "data" intent extra, read-only, and lets the user
 * delete it. initData fills the date, a normal or abnormal state, the person in charge and the
 * note. It then lists the record's thumbnails in a horizontal strip that can be reordered by
 * dragging. Delete passes through a confirm dialog to getDelManagerRecord, which sends an act and
 * id request to the presenter. The answer arrives in showDelManagerRecord, which returns result
 * code 2001 and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterManageRecordDetailComponent;
import com.calmeno.clb.mvp.contract.NewFosterManageRecordDetailContract;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NewFosterManageRecordData;
import com.calmeno.clb.mvp.presenter.NewFosterManageRecordDetailPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewFosterManageRecordDetailActivity extends BaseActivity<NewFosterManageRecordDetailPresenter> implements NewFosterManageRecordDetailContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Record supplied by the caller. It must be present, because initData and getDelManagerRecord
     * use it without a null check.
     */
    NewFosterManageRecordData mData;
    NewImgAdapter newImgAdapter;
    ItemTouchHelper itemTouchHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewFosterManageRecordDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_foster_manage_record_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> finish());

        navTitle.setText("记录详情");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("删除");

        // Deletion starts only from the dialog's confirm callback.
        navRight.setOnClickListener(view ->{


            DialogUtil.showNewCommonConfirm(this, "提示", "是否删除记录？", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getDelManagerRecord();
                }
            }, "确定", "取消");
        });

        // A missing extra leaves mData null and the next lines fail; an extra of another type
        // throws ClassCastException here.
        mData = (NewFosterManageRecordData) getIntent().getSerializableExtra("data");

        // date_time is a numeric string. An empty one leaves tvDate as laid out; a non-numeric one
        // makes Long.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(mData.getDate_time())){
            tvDate.setText(TimeUtils.getTimeStrDate2(Long.valueOf(mData.getDate_time())));
        }

        // Only the exact string "0" counts as normal. Any other value, empty included, shows
        // abnormal, and a null state throws.
        if (mData.getState().equals("0")){
            tvState.setText("正常");
        }else {
            tvState.setText("异常");
        }

        tvManager.setText(mData.getCharger_name());
        // Made non-focusable, so the note is shown but cannot be edited on this screen.
        clearNote.setFocusable(false);
        clearNote.setText(mData.getNote());

        initAddImage();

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
        finish();
    }

    @Override
    public void showDelManagerRecord(String result) {
        // An empty or null result counts as no success: the screen stays open and no result is
        // set.
        if (TextUtils.isEmpty(result)){
            return;
        }

        // Code 2001 lets the opener tell a deletion apart from a plain back press, which leaves
        // the default result; the Intent carries no data.
        setResult(2001,new Intent());

        finish();
    }

    public void getDelManagerRecord() {
        // With no injected presenter, confirming does nothing.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // The request is a flat string map: act names the operation and id the record.
            // AppUtils.getHashMapData turns it into the form the presenter takes.
            map.put("act", "del_manager_record");
            map.put("id", mData.getId());

            mPresenter.getDelManagerRecord(AppUtils.getHashMapData(map));
        }
    }


    //添加图片列表
    public void initAddImage() {

        // Each thumb entry becomes a LocalMedias holding only its path. A null or empty thumb list
        // gives an empty list and an empty strip.
        ArrayList<LocalMedias> imgStrings = new ArrayList<>();
        if (mData.getThumb() != null && mData.getThumb().size() > 0){
            for (int i = 0; i < mData.getThumb().size(); i++) {
                LocalMedias images = new LocalMedias();
                images.setPath(mData.getThumb().get(i).getThumb());
                imgStrings.add(images);
            }
        }
        // Horizontal and not reversed, so images run left to right in thumb order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);
        LayoutInflater inflater = LayoutInflater.from(this);
        View emptyView = inflater.inflate(R.layout.empty_newview, null);
        newImgAdapter = new NewImgAdapter(imgStrings, "1");
        newImgAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        recyclerview.setAdapter(newImgAdapter);
        sort(newImgAdapter);
    }

    //排序
    private void sort(NewImgAdapter imgAdapter) {
        // Sets up drag sorting. The callback passes ItemTouchHelper moves to the adapter, the
        // helper is attached to recyclerview, and enableDragItem lets a long press on the item's
        // main view start a drag.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(imgAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        //设置拖拽效果
        itemTouchHelper.attachToRecyclerView(recyclerview);
        //开启拖拽
        imgAdapter.enableDragItem(itemTouchHelper, R.id.main, true);
        imgAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {

            }
        });


    }
}
