/*
 * Shows a form that creates, edits or views one living-animal record, and the Intent picks the
 * mode: a serializable "data" extra fills the fields, and a non-empty "type" extra adds view mode.
 * initData sets the titles and the action button, then initViews fills the fields and builds a
 * horizontal image strip that can be sorted by dragging. The sex, state, breed and birthday
 * pickers write both the visible text and the id fields that submit later reads. Picked photos go
 * to the presenter for upload, and showUploadFiles appends the returned paths to the adapter,
 * whose list submit sends as JSON with the other fields. The presenter calls back showLoading,
 * hideLoading and showsevaLivingDatState, and the last one finishes the screen with RESULT_OK on
 * success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddLivingComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.AddLivingContract;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.UploadImgs;
import com.calmeno.clb.mvp.presenter.AddLivingPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifDrawable;

public class AddLivingActivity extends BaseActivity<AddLivingPresenter> implements AddLivingContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.clear_living_name)
    NewClearEditText clearLivingName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_living_type)
    TextView tvLivingType;
    @BindView(R.id.clear_color)
    NewClearEditText clearColor;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(R.id.clear_height)
    NewClearEditText clearHeight;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.clear_source)
    NewClearEditText clearSource;
    @BindView(R.id.clear_p_price)
    NewClearEditText clearPPrice;
    @BindView(R.id.clear_lingshoujia)
    NewClearEditText clearLingshoujia;
    @BindView(R.id.tv_state)
    TextView tvState;
    NewImgAdapter newImgAdapter;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set from the Intent only when a data extra is present and the "type" extra is non-empty.
     * initViews and the adapter compare it to "1" to lock the fields and hide the add-photo tile.
     */
    private String type = "";//类型    1是查看详情

    /**
     * Ids written by initViews and the picker callbacks. submit sends these ids, not the
     * TextViews' text, so a label and its id stay matched only because each picker sets both
     * together.
     */
    private String living_type_id = "";
    private String sex = "";
    private String state = "";

    /**
     * Request code for the breed picker. onActivityResult matches it before it reads the returned
     * LivingKind.
     */
    private static final int CODE_SELETE = 2;
    LivingListData livingListData;
    private Dialog loadingDialog;
    NewUploadFileState newUploadFileState;
    private Handler mHandler = new Handler();
    /**
     * Fallback that closes the loading dialog when no hideLoading arrives within the 20000 ms
     * delay that showLoading posts.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter. submit and onActivityResult check it for null before they use it.
        DaggerAddLivingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_living;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
//        软键盘弹出时平移窗口
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Three cases. No data extra means add mode. Data with an empty type means edit mode. Data
        // with a non-empty type means view mode, and type is stored only in that case.
        if (getIntent().getSerializableExtra("data") != null) {
            livingListData = (LivingListData) getIntent().getSerializableExtra("data");
            if (TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
                navTitle.setText("编辑活体");
                tvPrint.setText("保存");
            } else {
                navTitle.setText("活体档案");
                tvPrint.setText("健康档案");
                type = getIntent().getStringExtra("type");
            }
        } else {
            navTitle.setText("新增活体");
            tvPrint.setText("保存");
        }

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Runs after type is set, because initViews reads type to decide whether the fields are
        // editable. livingListData is null in add mode.
        initViews(livingListData);

        // The button's current label picks the action. The save label, set in add and edit modes,
        // runs submit. Any other label opens the health record screen for this record, but only
        // when the version permission check for "3" and "5" passes.
        AppUtils.setOnRepetitionView(tvPrint, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Log.e("print", "OnRepetitionView: 防止重复点击");
                if (tvPrint.getText().toString().equals("保存")) {
                    submit();
                } else {
                    if (NewPermission.checkVersionAuthority(AddLivingActivity.this,
                            new String[]{"3", "5"})) {
                        Intent intent = new Intent(AddLivingActivity.this, HealthRecordActivity.class);
                        intent.putExtra("data", livingListData);
                        startActivity(intent);
                    }

                }
            }
        });
    }

    private void initViews(LivingListData livingListData) {
        // Starting images for the adapter. It stays empty in add mode.
        List<LocalMedias> mockData = new ArrayList<>();
        if (type.equals("1")) {
//            查看详情时不可编辑
            Log.e("print", "initViews: 详情时不可点击");
            // In view mode the edit texts lose focusability so they can't be typed into. The
            // picker TextViews are disabled so onViewClicked never fires for them, and their
            // compound drawables are cleared.
            clearColor.setFocusable(false);
            clearHeight.setFocusable(false);
            clearLingshoujia.setFocusable(false);
            clearLivingName.setFocusable(false);
            clearPPrice.setFocusable(false);
            clearSource.setFocusable(false);
            clearNote.setFocusable(false);
            clearWeight.setFocusable(false);
            tvBirthday.setEnabled(false);
            tvLivingType.setEnabled(false);
            tvSex.setEnabled(false);
            tvState.setEnabled(false);
            tvBirthday.setCompoundDrawables(null, null, null, null);
            tvLivingType.setCompoundDrawables(null, null, null, null);
            tvSex.setCompoundDrawables(null, null, null, null);
            tvState.setCompoundDrawables(null, null, null, null);
        }
        if (livingListData != null) {
            clearColor.setText(livingListData.getColor());
            clearHeight.setText(livingListData.getHeight());
            clearLingshoujia.setText(livingListData.getSell_price());
            clearLivingName.setText(livingListData.getName());
            clearPPrice.setText(livingListData.getP_price());
            clearSource.setText(livingListData.getSource());
            clearNote.setText(livingListData.getNote());
            clearWeight.setText(livingListData.getWeight());
            // The birthday is held as a numeric timestamp string and parsed as a long. A null or
            // empty value leaves the date field blank.
            if (!TextUtils.isEmpty(livingListData.getBirthday())) {
                tvBirthday.setText(TimeUtils.getTimeStrDate2(Long.parseLong(livingListData.getBirthday())));
            }
            // Seeds the ids from the record so that an unchanged edit still passes submit's
            // required-field checks.
            living_type_id = livingListData.getLiving_type_id();
            sex = livingListData.getSex();
            state = livingListData.getState();
            Log.e("print", "initViews: 活体状态" + state);
            tvState.setText(Constants.getLivingSaleTypeToName(livingListData.getState()));
            tvSex.setText(Constants.getLivingSextoName(livingListData.getSex()));
            tvLivingType.setText(livingListData.getBreedname());
            if (livingListData.getLiving_url() != null && livingListData.getLiving_url().size() > 0) {
                for (int i = 0; i < livingListData.getLiving_url().size(); i++) {
                    // Only entries whose url type is "1" are shown. submit rebuilds json_url from
                    // the adapter alone, so entries of other types are left out of it.
                    if (livingListData.getLiving_url().get(i).getType().equals("1")) {
                        LocalMedias localMedias = new LocalMedias();
                        localMedias.setPath(livingListData.getLiving_url().get(i).getUrl());
                        mockData.add(localMedias);
                    }

                }
            }
        }


        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        View view = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        // The adapter also receives type, so view mode reaches the items as well.
        newImgAdapter = new NewImgAdapter(mockData, type);
        // The footer acts as the add-photo tile. It is attached only when the form is editable,
        // and it sits in line after the last image.
        if (!type.equals("1")) {
            newImgAdapter.addFooterView(view);
            newImgAdapter.setFooterViewAsFlow(true);
            view.setOnClickListener((View View) -> {
                SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(this);
                new XPopup.Builder(this)
                        .moveUpToKeyboard(false)
                        .asCustom(seletePhotoPopup).show();
                seletePhotoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
                    @Override
                    public void onPhoto() {
                        // Gallery pick. Results from both this route and the camera are read in
                        // onActivityResult when requestCode equals PictureConfig.CHOOSE_REQUEST.
                        PictureSelectorUtils.pictureFromMyPhoto(AddLivingActivity.this, 9, false, false, false);
                    }
                });
                seletePhotoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
                    @Override
                    public void onTakingPictures() {
                        PictureSelectorUtils.pictureFromCamera(AddLivingActivity.this);
                    }
                });

            });
        }

        recyclerview.setAdapter(newImgAdapter);
        // Must run after setAdapter so the drag helper attaches to the strip that shows this
        // adapter.
        sort(newImgAdapter);
    }

    ItemTouchHelper itemTouchHelper;

    /**
     * Lets items be reordered by long-pressing their R.id.main view. The adapter's data order
     * changes with each drag, and submit sends json_url in that order, so dragging sets the saved
     * image order.
     */
    private void sort(NewImgAdapter newImgAdapter) {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(newImgAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerview);
        newImgAdapter.enableDragItem(itemTouchHelper, R.id.main, true);
        newImgAdapter.setOnItemDragListener(new OnItemDragListener() {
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

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Checks the name, then the breed id, then the state, and stops at the first missing one with
     * a failure message. Sex and every other field may be empty. A passed-in record makes this an
     * edit_living call with its id; otherwise it is add_living.
     */
    private void submit() {
        String name = clearLivingName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入活体名称");
            // requestFocus only works on a focusable view, so focusability is restored first.
            clearLivingName.setFocusable(true);
            clearLivingName.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(living_type_id)) {
            DialogUtil.showFail("请选择活体品种");
            return;
        }

        if (TextUtils.isEmpty(state)) {
            DialogUtil.showFail("请选择活体状态");
            return;
        }

        HashMap<String, String> param = new HashMap<>();
        if (livingListData != null) {
            param.put("act", "edit_living");
            param.put("id", livingListData.getId());
        } else {
            param.put("act", "add_living");
        }

        param.put("name", name);
        param.put("living_type_id", living_type_id);
        param.put("sex", sex);
        param.put("color", clearColor.getText().toString());
        param.put("weight", clearWeight.getText().toString());
        param.put("height", clearHeight.getText().toString());
        // Sends the birthday as the displayed date text, not the timestamp string it was loaded
        // from.
        param.put("birthday", tvBirthday.getText().toString());
        param.put("source", clearSource.getText().toString());
        param.put("p_price", clearPPrice.getText().toString());
        param.put("sell_price", clearLingshoujia.getText().toString());
        param.put("note", clearNote.getText().toString());

        param.put("state", state);
        // Every adapter item, in its current order, becomes an UploadImgs of type "1". The footer
        // tile is not part of getData, so it is never sent. An empty strip serializes to "[]".
        List<UploadImgs> mUploadImgs = new ArrayList<>();
        if (newImgAdapter != null) {
            for (int i = 0; i < newImgAdapter.getData().size(); i++) {
                mUploadImgs.add(new UploadImgs(newImgAdapter.getData().get(i).getPath(), "1"));
            }
            String json = new Gson().toJson(mUploadImgs);
            param.put("json_url", json);
        }

        if (mPresenter != null) {
            // Nothing is sent when the presenter was not injected.
            mPresenter.sevaLivingData(AppUtils.getHashMapData(param));
        }
    }

    @Override
    public void hideLoading() {

        try {
            // The timeout runnable is removed only when a showing dialog was dismissed.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        // Dismisses a showing dialog and drops the reference, so a later showLoading would build a
        // new one.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // Built once and reused. It is a 60 dp square GIF that can't be cancelled by touch or
            // Back, so only hideLoading, closeDialog or the timeout closes it.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);

            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts its own 20-second fallback close.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭加载框
     */
    protected void closeDialog() {

        try {
            // Same dismissal as hideLoading. The timeout runnable reaches here after 20 seconds.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_sex, R.id.tv_living_type, R.id.tv_birthday, R.id.tv_state})
    public void onViewClicked(View view) {
        // In view mode the picker TextViews are disabled, so only the back button reaches this
        // switch.
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case R.id.tv_birthday:
                // The date is written into tvBirthday, and submit reads the birthday only from
                // that view.
                TimeUtils.showNewTime(this, tvBirthday, "请选择日期", false, null);
                break;
            case R.id.tv_living_type:
                // Opens the kind manager with type "1". onActivityResult reads the chosen
                // LivingKind from the "data" extra.
                Intent intent = new Intent(this, LivingKindManageActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, CODE_SELETE);
                break;
            case R.id.tv_sex:

                seleteLivingSex();
                break;
            case R.id.tv_state:
                seleteLivingState();
                break;
            default:
                break;
        }
    }

    /**
     * 设置活体状态
     */
    private void seleteLivingState() {
        // The wheel's selected position indexes the same Constants.getLivingSaleType list to get
        // the id, so that list's order must match the dialog's items. The current state is passed
        // in along with the list.
        DialogUtil.showSeleteOneLineDialog(this, state, "选择活体状态", Constants.getLivingSaleType(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());//选中文字
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());//选中位置
                state = Constants.getLivingSaleType().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择状态" + state);
                tvState.setText(wheelView.getSelectedItem());
            }
        });
    }

    /**
     * 设置活体性别
     */
    private void seleteLivingSex() {
        // Same position-to-id lookup as the state picker, using Constants.getLivingSex. The result
        // is stored in sex, which submit sends even when it is empty.
        DialogUtil.showSeleteOneLineDialog(this, sex, "选择活体性别", Constants.getLivingSex(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelView wheelView = (WheelView) view;
                Log.e("print", "onClick: " + wheelView.getSelectedItem());//选中文字
                Log.e("print", "onClick: " + wheelView.getSelectedPosition());//选中位置
                sex = Constants.getLivingSex().get(wheelView.getSelectedPosition()).getId();
                Log.e("print", wheelView.getSelectedItem() + "选择活体性别" + sex);
                tvSex.setText(wheelView.getSelectedItem());
            }
        });
    }

    @Override
    public void showsevaLivingDatState(Boolean state) {
        // On false nothing happens and the form stays open for another try. On true, RESULT_OK
        // tells the opener that the record changed.
        if (state) {
            if (livingListData != null) {
                DialogUtil.showCompleted("编辑完成");
            } else {
                DialogUtil.showCompleted("新增完成");
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showUploadFiles(NewUploadFileState newUploadFileState) {
        Log.e("print", "showUploadFiles: " + newUploadFileState.toString());
        // Kept in a field, but only the paths below are used.
        this.newUploadFileState = newUploadFileState;
        // Each returned path is appended as a new item after the existing images. Null or empty
        // results add nothing.
        if (newUploadFileState != null && newUploadFileState.imgsrc != null && newUploadFileState.imgsrc.length > 0) {

            List<LocalMedias> mockData = new ArrayList<>();
            for (int i = 0; i < newUploadFileState.imgsrc.length; i++) {
                LocalMedias localMedias = new LocalMedias();
                localMedias.setPath(newUploadFileState.imgsrc[i]);
                mockData.add(localMedias);
            }
            newImgAdapter.addData(mockData);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Breed result. The label and living_type_id are updated together.
        if (resultCode == RESULT_OK && requestCode == CODE_SELETE) {
            LivingKind livingKind = (LivingKind) data.getSerializableExtra("data");
            tvLivingType.setText(livingKind.getName());
            living_type_id = livingKind.getId();
        }

//拍照
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // LocalMedia 里面返回三种 path
            // 1.media.getPath(); 为原图 path
            // 2.media.getCutPath();为裁剪后 path，需判断 media.isCut 是否为true
            // 3.media.getCompressPath(); 为压缩后 path，需判断media.isCompressed是否为true
            Map<String, File> files = new HashMap<>();
            // Files are keyed "file0", "file1" and so on by position. Each entry takes the cut
            // path first, then the compressed path, then the original. For example, if the first
            // item is cut and the second only compressed, the map holds file0 as the cut file and
            // file1 as the compressed file.
            for (int i = 0; selectList != null && i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                Log.i("print", "是否压缩:" + media.isCompressed());
                Log.i("print", "压缩:" + media.getCompressPath());
                Log.i("print", "原图:" + media.getPath());
                Log.i("print", "是否裁剪:" + media.isCut());
                Log.i("print", "裁剪:" + media.getCutPath());
                Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                if (media.isCut()) {
                    files.put("file" + i, new File(media.getCutPath()));
                } else if (media.isCompressed()) {
                    files.put("file" + i, new File(media.getCompressPath()));
                } else {
                    files.put("file" + i, new File(media.getPath()));
                }
            }
            // No upload is made for an empty selection.
            if (files.size() > 0) {
                if (mPresenter != null) {
                    mPresenter.uploadFile(files);
                }
            }
        }
    }
}
