/*
 * Screen for adding a management record to the foster entry named by the fosterid intent extra. On
 * start it asks the presenter for the staff list, which comes back through showManagerList and
 * feeds the recorder picker. The date, state and recorder pickers fill the text views and the
 * sellman_id and state_id fields. Picked images go to the presenter as files, and the server paths
 * come back through showUploadFiles into the image strip, where they can be reordered by dragging.
 * Submitting checks the fields in a fixed order and posts them with the image paths as a JSON
 * array; a non-empty reply returns result 2001 and closes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.di.component.DaggerNewFosterAddManageRecordComponent;
import com.calmeno.clb.mvp.contract.NewFosterAddManageRecordContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.NewFosterAddManageRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewFosterAddManageRecordActivity extends BaseActivity<NewFosterAddManageRecordPresenter> implements NewFosterAddManageRecordContract.View {


    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_date)
    TextView tvDate;
    @BindView(com.calmeno.clb.R.id.tv_state)
    TextView tvState;
    @BindView(com.calmeno.clb.R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.cb_sms)
    CheckBox cbSms;
    @BindView(com.calmeno.clb.R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Foster id from the launching intent, read in initData and sent unchanged as fosterid on
     * submit; if the extra is absent, getStringExtra yields null.
     */
    String fosterid = "";
    /**
     * Assigned only here, so it stays empty in this class: the adapter gets an empty type and the
     * add-image footer is always attached.
     */
    private String type = "";//类型 1.查看,不传为新增
    /**
     * Recorder picker options built from the staff list reply; cleared and refilled on each reply,
     * and empty until the first reply arrives.
     */
    ArrayList<DialogSelete> managerList = new ArrayList<>();
    /**
     * Id of the chosen recorder, set together with tvManager's text by the recorder picker and
     * sent as manager_id.
     */
    String sellman_id = "";//人员
    /**
     * Id of the chosen entry from Constants.getPetState(), set together with tvState's text and
     * sent as state.
     */
    String state_id = "";//状态
    ItemTouchHelper itemTouchHelper;
    NewImgAdapter newImgAdapter;
    /**
     * Last upload reply, stored by showUploadFiles; its paths are copied into the adapter.
     */
    NewUploadFileState newUploadFileState;

    /**
     * Builds the activity's component and injects this activity, which puts a presenter into
     * mPresenter; every later presenter call checks mPresenter for null first.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewFosterAddManageRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_foster_add_manage_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fosterid = getIntent().getStringExtra("fosterid");
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//软键盘弹出时平移窗口
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });
        navTitle.setText("新增记录");
        // Requested at start so the recorder picker has options; until the reply arrives the list
        // is empty and confirming the picker changes nothing.
        getManagerList();

        initAddImage();
        // Clicks on the add button go through AppUtils.setOnRepetitionView to getAddManagerRecord,
        // which validates before anything is sent.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getAddManagerRecord();
            }
        });
    }

    /**
     * Sets up the horizontal image strip: it starts with no images, adds a footer tile that opens
     * a gallery-or-camera popup when not in view mode, then enables drag reordering. Images only
     * appear later through showUploadFiles.
     */
    public void initAddImage() {
        ArrayList<LocalMedias> localMediaList = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        //添加 adapter footview
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.empty_newview, null);
        newImgAdapter = new NewImgAdapter(localMediaList, type);
        newImgAdapter.setOnItemClickListener((adapter, view, position) -> {

        });
        if (!type.equals("1")) {
            newImgAdapter.addFooterView(emptyView);
            newImgAdapter.setFooterViewAsFlow(true);
            // Both routes open PictureSelector; the chosen media are handled in onActivityResult
            // under request code 188.
            emptyView.setOnClickListener(v -> {//新增图片点击
                SeletePhotoPopup photoPopup = new SeletePhotoPopup(this);
                new XPopup.Builder(this).moveUpToKeyboard(false).asCustom(photoPopup).show();
                photoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                    @Override
                    public void onPhoto() {
                        PictureSelectorUtils.pictureFromMyPhoto(NewFosterAddManageRecordActivity.this, 9, false, false, false);
                    }
                });
                photoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                    @Override
                    public void onTakingPictures() {
                        PictureSelectorUtils.pictureFromCamera(NewFosterAddManageRecordActivity.this);
                    }
                });
            });
        }
        recyclerview.setAdapter(newImgAdapter);
        sort(newImgAdapter);
    }

    /**
     * Attaches an ItemTouchHelper driven by the adapter's drag callback, with dragging started
     * from the item view with id main. The order left in the adapter's data is the order of the
     * thumb list on submit; the listener callbacks below do nothing.
     */
    private void sort(NewImgAdapter newImgAdapter) {
        //main为拖动的view
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(newImgAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);
        // 开启拖拽
        newImgAdapter.enableDragItem(itemTouchHelper, com.calmeno.clb.R.id.main, true);

//设置局部拖拽监听
        newImgAdapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int rank) {
                //拖拽开始
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int rank) {
                //拖拽结束
            }
        });

    }


    /**
     * Receives the submit reply: an empty reply leaves the screen open, anything else sets result
     * code 2001 with an empty intent and closes.
     */
    @Override
    public void showAddManagerRecord(String data) {
        if (TextUtils.isEmpty(data)) return;
        setResult(2001, new Intent());
        finish();
    }

    /**
     * Checks date, state, recorder and note in that order and stops at the first empty one with a
     * failure message, so only one message shows at a time. The checks read the visible texts; the
     * matching ids are set by the same picker confirms.
     */
    public void getAddManagerRecord() {
        if (TextUtils.isEmpty(tvDate.getText().toString())) {
            DialogUtil.showFail("请选择日期");
            return;
        }
        if (TextUtils.isEmpty(tvState.getText().toString())) {
            DialogUtil.showFail("请选择状态");
            return;
        }
        if (TextUtils.isEmpty(tvManager.getText().toString())) {
            DialogUtil.showFail("请选择记录人员");
            return;
        }
        if (TextUtils.isEmpty(clearNote.getText().toString())) {
            DialogUtil.showFail("请输入管理记录");
            return;
        }
        // Without a presenter nothing is sent and no message is shown.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "add_manager_record");
            map.put("fosterid", fosterid);
            map.put("manager_id", sellman_id);
            map.put("date", tvDate.getText().toString());
            map.put("state", state_id);
            map.put("note", clearNote.getText().toString());
            // Image paths in current strip order become a JSON array under thumb; with no images
            // it is an empty array, and two images give a two-element array in the order shown.
            ArrayList<String> stringArrayList = new ArrayList<>();
            if (newImgAdapter != null) {
                for (int i = 0; i < newImgAdapter.getData().size(); i++) {
                    stringArrayList.add(newImgAdapter.getData().get(i).getPath());
                }
                map.put("thumb", new Gson().toJson(stringArrayList));
            }
            // The map passes through AppUtils.getHashMapData before the presenter sends it; the
            // reply comes back through showAddManagerRecord.
            mPresenter.getAddManagerRecord(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Turns the staff list JSON into DialogSelete entries of id and truename. An empty reply
     * yields an empty list, so earlier options are cleared either way; malformed JSON makes Gson
     * throw.
     */
    @Override
    public void showManagerList(String data) {
        ArrayList<NewManagerLis> newManagerLis;
        if (TextUtils.isEmpty(data)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + data);
            newManagerLis = new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
            }.getType());
        }
        managerList.clear();
        if (newManagerLis.size() > 0) {
            for (int i = 0; i < newManagerLis.size(); i++) {
                managerList.add(new DialogSelete(newManagerLis.get(i).getId(), newManagerLis.get(i).getTruename()));
            }
        }

    }

    /**
     * Requests page p=1 with rollpage=1000 in a single call; no further pages are requested, and
     * the reply lands in showManagerList.
     */
    public void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }

    }

    /**
     * Handles the three picker rows, whose clicks the view binding routes here.
     */
    @OnClick({com.calmeno.clb.R.id.tv_date, com.calmeno.clb.R.id.tv_state, com.calmeno.clb.R.id.tv_manager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_date://日期
                TimeUtils.showNewTime(this, tvDate, "请选择时间",
                        false, new TimeUtils.showTimeListen() {
                            @Override
                            public void onshowTimeListen() {
                                // Rejects future days: today's millis minus the chosen day's
                                // millis is negative only when the chosen day is later. For
                                // example, one day ahead gives about -86,400,000, which resets the
                                // text to today and shows a failure message; the same or an
                                // earlier day is kept.
                                if (TimeUtils.string2Millis(TimeUtils.getCurrentDate(), "yyyy-MM-dd") -
                                        TimeUtils.string2Millis(tvDate.getText().toString(), "yyyy-MM-dd") < 0) {
                                    tvDate.setText(TimeUtils.getCurrentDate());
                                    DialogUtil.showFail("记录时间不可超过当天");
                                }
                            }
                        });
                break;
            case com.calmeno.clb.R.id.tv_state://状态
                seleteStatePopup();
                break;
            case com.calmeno.clb.R.id.tv_manager://记录人员
                seleteManagerPopup();
                break;
        }
    }

    /**
     * Shows the staff wheel preselected by sellman_id; on confirm the selected wheel position
     * indexes managerList, so the wheel and the list must share the same order.
     */
    private void seleteManagerPopup() {
        DialogUtil.showSeleteOneLineDialog(this, sellman_id, "选择销售员", managerList, new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                // With no staff loaded yet, confirming keeps the previous choice.
                if (managerList.size() == 0) return;
                WheelView wheelView = (WheelView) View;
                sellman_id = managerList.get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择销售员" + sellman_id);
                tvManager.setText(wheelView.getSelectedItem());
            }
        });
    }

    /**
     * Works like the recorder picker but over Constants.getPetState(), which is read again on
     * confirm, so the wheel position must match that list's order.
     */
    private void seleteStatePopup() {

        DialogUtil.showSeleteOneLineDialog(this, state_id, "请选择状态", Constants.getPetState(), new View.OnClickListener() {
            @Override
            public void onClick(View View) {
                WheelView wheelView = (WheelView) View;
                state_id = Constants.getPetState().get(wheelView.getSelectedPosition()).getId();
                tvState.setText(wheelView.getSelectedItem());

            }
        });

    }


    /**
     * 返回后调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        // Only request code 188 with resultCode -1 (Activity.RESULT_OK) is handled; cancellations
        // and other codes are ignored.
        switch (requestCode) {
            case 188:
                // 图片、视频、音频选择结果回调
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);

                    HashMap<String, File> map = new HashMap<>();
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true  注意：音视频除外
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true  注意：音视频除外
                    for (int i = 0; localMediaList != null && i < localMediaList.size(); i++) {

                        LocalMedia media = localMediaList.get(i);
                        Log.i("print", "是否压缩:" + media.isCompressed());
                        Log.i("print", "压缩:" + media.getCompressPath());
                        Log.i("print", "原图:" + media.getPath());
                        Log.i("print", "是否裁剪:" + media.isCut());
                        Log.i("print", "裁剪:" + media.getCutPath());
                        Log.i("print", "类型:" + media.getMimeType());
                        Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());

                        // Cropped images upload the cropped file, others the original path;
                        // compressed paths are not used. Keys follow the list index, so three
                        // picks give file0, file1 and file2.
                        if (media.isCut()) {
                            map.put("file" + i, new File(media.getCutPath()));
                        } else {
                            map.put("file" + i, new File(media.getPath()));
                        }
                    }
                    // An empty or null selection uploads nothing.
                    if (map.size() > 0) {
                        if (mPresenter != null)
                            mPresenter.uploadFile(map);
                    }

                }
                break;

        }
    }

    /**
     * Wraps each imgsrc path of the upload reply in a LocalMedias and appends them after the
     * existing images, so repeated uploads accumulate; an empty imgsrc adds nothing.
     */
    @Override
    public void showUploadFiles(NewUploadFileState newUploadFileState) {
        Log.e("print", "showUploadFiles: " + newUploadFileState);
        this.newUploadFileState = newUploadFileState;
        if (newUploadFileState != null && newUploadFileState.imgsrc != null && newUploadFileState.imgsrc.length > 0) {
            ArrayList<LocalMedias> upData = new ArrayList<>();
            for (int i = 0; i < newUploadFileState.imgsrc.length; i++) {
                LocalMedias localMedias = new LocalMedias();
                localMedias.setPath(newUploadFileState.imgsrc[i]);
                upData.add(localMedias);
            }
            newImgAdapter.addData(upData);
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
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
}
