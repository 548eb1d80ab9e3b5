/*
 * Store settings screen. On start it asks the presenter for the list of business categories and
 * for the store's detail, then fills the form from the first detail record. The user can change
 * the open state, category, delivery hours, phone, notice text and header image. A picked image
 * comes back through onActivityResult, is uploaded, and the returned path becomes headurl. Saving
 * first runs the isEmpty checks, then copies the form into the held storeDetaiBean and posts it as
 * a string map. The commit reply either shows a success dialog that closes the page or shows a
 * failure toast.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanStoreSettingComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanStoreSettingContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.StoreClassBean;
import com.calmeno.clb.mvp.model.entity.StoreDetaiBean;
import com.calmeno.clb.mvp.presenter.MeituanStoreSettingPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 美团门店设置页
 */
public class MeituanStoreSettingActivity extends BaseLoadActivity<MeituanStoreSettingPresenter> implements MeituanStoreSettingContract.View {

    @BindView(R.id.iv_head)
    SelectableRoundedImageView ivHead;
    @BindView(R.id.et_phont)
    NewClearEditText etPhont;

    @BindView(R.id.tv_jifei)
    TextView tvJifei;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_environment)
    SelectableRoundedImageView ivEnvironment;


    @BindView(R.id.rntv_room_mprice)
    RecordNewTextView rntvRoomMprice;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_notice_content)
    NewClearEditText etNoticeContent;
    @BindView(R.id.tv_store_notice_title)
    TextView tvStoreNoticeTitle;

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_class)
    TextView tvClass;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;


    /**
     * Row index, as a string, of the last state chosen in the picker; the picker callback sets it.
     */
    public String select_state_index;
    /**
     * Row index, as a string, of the last category chosen in the picker; the picker callback sets
     * it.
     */
    public String select_class_index;
    /**
     * Category list from getStoreClassDataResult; it stays null until that reply arrives, and
     * until then the category picker opens empty.
     */
    ArrayList<StoreClassBean> storeClassBeans;
    List<StoreDetaiBean> storeDetaiBeans;
    /**
     * Starts as an empty bean so saving never sees null. The first detail record replaces it, and
     * save edits it in place, so fields not on the form (name, address, coordinates, delivery fee)
     * are sent back as loaded.
     */
    StoreDetaiBean storeDetaiBean = new StoreDetaiBean();
    /**
     * Labels for the open-state picker; they must match the cases in getStateToValue and
     * getStateFromValue, because the view holds the state only as this label.
     */
    String[] statenamelist = {"营业", "休息"};


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the view, which injects the mPresenter that
        // the refresh, upload and save calls rely on.
        DaggerMeituanStoreSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * One handler for all bound views, dispatched by view id.
     */
    @OnClick({R.id.tv_class, R.id.tv_save, R.id.tv_state , R.id.tv_end_time, R.id.tv_start_time, R.id.nav_back, R.id.iv_head, R.id.iv_environment, R.id.rntv_room_mprice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_class:
                showClassPop();
                break;
            case R.id.iv_head:
                openCamera();
                break;
            case R.id.rntv_room_mprice:
                // Shows the image requirement note anchored to the tapped view.
                DialogUtil.showTextRemind(this, view, "图片大小小于或等于 2M 格式 jpg/png ，分辨率大于或等于 320*240 长宽比 4:3", 0.1f);
                break;
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_state:
                showStatePop();
                break;
            case R.id.tv_start_time:
                // Opens an hour and minute picker (lists from getTime) that writes the chosen time
                // into the tapped TextView; only the last argument differs from the end-time
                // picker.
                DialogUtil.showSelectTime(getContext(), (TextView) view, getTime(0), getTime(1), null, 07);
                break;
            case R.id.tv_end_time:
                DialogUtil.showSelectTime(getContext(), (TextView) view, getTime(0), getTime(1), null, 18);
                break;

            case R.id.tv_save:
                // Stops at the first unfilled field; isEmpty has already shown a toast for it.
                if (isEmpty()) return;

                requestStoreCommit();
                break;
        }
    }

    /**
     * Shows the two fixed states in the one-line picker; type 0 makes the callback write tvState
     * and select_state_index.
     */
    public void showStatePop() {
        List<String> stringlist = new ArrayList<>();
        stringlist.addAll(Arrays.asList(statenamelist));
        seleteStorePop(stringlist, "请选择经营状态", 1, 0);
    }

    /**
     * Maps a state label to the value sent as open_level: 营业 gives 1, 休息 gives 3, and any other
     * text gives -1.
     */
    public int getStateToValue(String state) {
        switch (state) {
            case "营业":
                return 0x1;
            case "休息":
                return 0x3;
            default:
                return -1;
        }
    }


    /**
     * Lists category names in the order received; type 1 makes the callback write tvClass and keep
     * only the row index, not the category object.
     */
    public void showClassPop() {
        List<String> stringlist = new ArrayList<>();
        if (storeClassBeans != null)
            for (StoreClassBean storeClassBean : storeClassBeans) {
                stringlist.add(storeClassBean.getName());
            }
        seleteStorePop(stringlist, "请选择经营类别", 1, 1);
    }

    /**
     * Both requests start at once and their replies can come in either order, since the form takes
     * the category label from the detail's tag name, not from the category list.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("门店设置");

        refreshStoreClass();

        refreshStoreDetail();
    }

    /**
     * Sends act=detail with the user's token; the reply arrives in getStoreDetailDataResult.
     */
    public void refreshStoreDetail() {

        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("act", "detail");
        stringHashMap.put("token", UserManage.getInstance().getUser().getToken());

        mPresenter.getStoreDetailData(stringHashMap);

    }



    /**
     * The category reply arrives in getStoreClassDataResult.
     */
    public void refreshStoreClass() {
        //获取经营类别
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("act", "lists");
        stringHashMap.put("token", UserManage.getInstance().getUser().getToken());
        mPresenter.getStoreClassData();
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it in a snackbar.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id that the base class uses as the content view.
        return R.layout.activity_meituan_store_setting;
    }


    /**
     * Builds zero-padded two-digit labels: type 0 gives 24 hours "00" to "23", any other type
     * gives 60 minutes "00" to "59"; for example 7 becomes "07".
     */
    public List<String> getTime(int type) {
        List<String> timelist = new ArrayList<>();
        if (type == 0) {
            //小时
            for (int i = 0; i < 24; i++) {
                timelist.add(i < 10 ? "0" + i : "" + i);
            }
        } else {
            //分钟
            for (int i = 0; i < 60; i++) {
                timelist.add(i < 10 ? "0" + i : "" + i);
            }
        }

        return timelist;
    }


    /**
     * Wraps each label in a DialogSelete whose id is its position as a string, so the list [营业,
     * 休息] gets ids "0" and "1", then shows them in a one-line wheel dialog. dialogid only becomes
     * the dialog's string id. type picks which label and index field the confirmation updates; any
     * type other than 0 or 1 updates nothing.
     */
    private void seleteStorePop(List<String> list, String title, int dialogid, int type) {
        ArrayList<DialogSelete> roomsDeleteBeans = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            roomsDeleteBeans.add(new DialogSelete(i + "", list.get(i)));
        }
        DialogUtil.showSeleteOneLineDialog(this, dialogid + "", title, roomsDeleteBeans, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wheel = (WheelView) v;
                Log.e("print", "onClick: " + wheel.getSelectedItem());
                Log.e("print", "onClick: " + wheel.getSelectedPosition());
                Log.e("print", "" + wheel.getSelectedItem() + title);
                if (type == 1) {
                    //经营类目
                    select_class_index = roomsDeleteBeans.get(wheel.getSelectedPosition()).getId();
                    tvClass.setText(roomsDeleteBeans.get(wheel.getSelectedPosition()).getName());
                } else if (type == 0) {
                    select_state_index = roomsDeleteBeans.get(wheel.getSelectedPosition()).getId();
                    tvState.setText(roomsDeleteBeans.get(wheel.getSelectedPosition()).getName());
                }

            }
        });
    }

    /**
     * Shows the photo-source popup and registers its gallery and camera listeners; the selection
     * is read back in onActivityResult.
     */
    public void openCamera() {


        SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(this);
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(seletePhotoPopup)
                .show();
        seletePhotoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
            @Override
            public void onPhoto() {
                PictureSelectorUtils.pictureFromMyPhoto2(MeituanStoreSettingActivity.this, 1, true, false, false);
            }
        });
        seletePhotoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
            @Override
            public void onTakingPictures() {
                PictureSelectorUtils.pictureFromCamera(MeituanStoreSettingActivity.this);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 188 with RESULT_OK is read as a picker result; other results are
        // ignored.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 裁剪过的取裁剪后路径，否则取压缩后路径
            HashMap<String, File> fileMap = new HashMap<>();
            // Keys are file0, file1 and so on by position; a null result list leaves the map
            // empty, so nothing is uploaded.
            for (int i = 0; selectList != null && i < selectList.size(); i++) {
                LocalMedia media = selectList.get(i);
                if (media.isCut())
                    fileMap.put("file" + i, new File(media.getCutPath()));
                else
                    fileMap.put("file" + i, new File(media.getCompressPath()));
            }

            // Uploads only when something was picked and the presenter is present; the reply comes
            // back through showUploadFiles.
            if (fileMap.size() > 0)
                if (mPresenter != null)
                    mPresenter.uploadFile(fileMap);
        }
    }

    /**
     * Last upload reply, kept as received.
     */
    NewUploadFileState newUploadFileState;

    /**
     * Collects every returned path, but only the first becomes headurl, the value save sends as
     * pic_url and isEmpty checks. A null or empty reply leaves the previous headurl and image.
     */
    @Override
    public void showUploadFiles(NewUploadFileState newUploadFileState) {
        //上传头像成功
        this.newUploadFileState = newUploadFileState;
        if (this.newUploadFileState != null && newUploadFileState.imgsrc != null && newUploadFileState.imgsrc.length > 0) {
            ArrayList<LocalMedias> medias = new ArrayList<>();
            for (int i = 0; i < newUploadFileState.imgsrc.length; i++) {
                LocalMedias media = new LocalMedias();
                media.setPath(newUploadFileState.imgsrc[i]);
                medias.add(media);
            }
            this.headurl = medias.get(0).getPath();
            ImageUrl.setImageURL(this, ivHead, this.headurl, 0);
        }
    }

    /**
     * Current header image path, from the detail record or the first uploaded path. While it is
     * null or empty, isEmpty blocks saving.
     */
    String headurl = null;

    @Override
    public void getStoreClassDataResult(ArrayList<StoreClassBean> results) {
        // Only stored; the category picker reads it the next time it opens.
        storeClassBeans = results;
    }

    /**
     * Only the first record is used; a null or empty list leaves the blank bean and the form as
     * they are.
     */
    @Override
    public void getStoreDetailDataResult(List<StoreDetaiBean> results) {
        storeDetaiBeans = results;
        if (storeDetaiBeans == null || storeDetaiBeans.size() == 0)
            return;

        storeDetaiBean = storeDetaiBeans.get(0);
        initStoreDetail();

    }

    @Override
    public void getStoreCommitResult(Boolean isOk) {
        // On success the page closes only after the dialog is dismissed; on failure the form stays
        // open so the user can submit again.
        if (isOk) {
            UiUtils.alertShowSuccess(this, "提交成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    finish();
                }
            });
        } else {
            ToastUtils.s(MeituanStoreSettingActivity.this, "提交失败！");
        }
    }

    /**
     * Fills the form from storeDetaiBean. shipping_time is read as "start-end": "08:00 - 20:00"
     * splits into "08:00 " and " 20:00", and trim gives "08:00" and "20:00". This is the shape
     * getshippingtime builds on save.
     */
    public void initStoreDetail() {

        headurl = storeDetaiBean.getPic_url();
        ImageUrl.setImageURL(this, ivHead, storeDetaiBean.getPic_url(), 0);
        // The notice is set only when it is non-empty, so a blank notice keeps whatever the field
        // already holds.
        if (storeDetaiBean.getPromotion_info() != null && !storeDetaiBean.getPromotion_info().isEmpty())
            etNoticeContent.setText(storeDetaiBean.getPromotion_info());
        // An open_level other than 1 or 3 shows an empty state label.
        tvState.setText(getStateFromValue(storeDetaiBean.getOpen_level()));
        tvClass.setText("" + storeDetaiBean.getTag_name());

        String[] shippingTimes = storeDetaiBean.getShipping_time() == null ? new String[0] : storeDetaiBean.getShipping_time().split("-");
        if (shippingTimes.length >= 2) {
            tvStartTime.setText("" + shippingTimes[0].trim());
            tvEndTime.setText("" + shippingTimes[1].trim());
        }

        etPhont.setText(storeDetaiBean.getPhone());
        tv_title.setText("" + storeDetaiBean.getName());
    }

    /**
     * Writes the form back into storeDetaiBean, then flattens it into string parameters with
     * act=save. Each value is joined to "", so a null field is sent as the text "null".
     */
    public void requestStoreCommit() {
        if (storeDetaiBeans == null || storeDetaiBeans.isEmpty()) {
            ToastUtils.s(this, "门店信息加载中，请稍后重试");
            refreshStoreDetail();
            return;
        }

        //基础信息保护在storeDetaiBean中，简单更新即可
        storeDetaiBean.setPromotion_info(etNoticeContent.getText().toString());
        storeDetaiBean.setOpen_level(getStateToValue(tvState.getText().toString()));
        // The category is sent by its displayed name, not by select_class_index.
        storeDetaiBean.setThird_tag_name(tvClass.getText().toString());
        storeDetaiBean.setShipping_time(getshippingtime(tvStartTime.getText().toString(), tvEndTime.getText().toString()));
        storeDetaiBean.setPhone(etPhont.getText().toString());
        storeDetaiBean.setPic_url(this.headurl);
        HashMap<String, String> stringHashMap = new HashMap<String, String>();
        stringHashMap.put("act", "save");
        stringHashMap.put("token", UserManage.getInstance().getUser().getToken());
        stringHashMap.put("name", "" + storeDetaiBean.getName());
        stringHashMap.put("address", "" + storeDetaiBean.getAddress());
        stringHashMap.put("latitude", "" + storeDetaiBean.getLatitude());
        stringHashMap.put("longitude", "" + storeDetaiBean.getLongitude());
        stringHashMap.put("phone", "" + storeDetaiBean.getPhone());
        stringHashMap.put("third_tag_name", "" + storeDetaiBean.getThird_tag_name());
        // A path that already starts with http is sent unchanged; any other path is joined to a
        // fixed static host prefix.
        if (storeDetaiBean.getPic_url().startsWith("http"))
            stringHashMap.put("pic_url", "" + storeDetaiBean.getPic_url());
        else
            stringHashMap.put("pic_url", "http://static.petshop.example/" + storeDetaiBean.getPic_url());
        stringHashMap.put("promotion_info", "" + storeDetaiBean.getPromotion_info());
        stringHashMap.put("open_level", "" + storeDetaiBean.getOpen_level());

        // 配送费用
        stringHashMap.put("shipping_fee", "" + storeDetaiBean.getShipping_fee());

        stringHashMap.put("shipping_time", "" + storeDetaiBean.getShipping_time());

        // The result comes back through getStoreCommitResult.
        mPresenter.requestStoreCommitData(stringHashMap);


    }

    /**
     * Joins with a bare hyphen, so "08:00" and "20:00" give "08:00-20:00", which initStoreDetail
     * splits back.
     */
    public String getshippingtime(String starttime, String endtime) {
        return starttime + "-" + endtime;
    }

    /**
     * Returns true after a toast at the first unmet rule, checked in this order: state, category,
     * start time, end time, phone, header image. The first four compare each label with its prompt
     * text; the state must also be one of the picker's labels.
     */
    public boolean isEmpty() {
        if (tvState.getText().toString().equals("请选择经营状态") || getStateToValue(tvState.getText().toString()) == -1) {
            ToastUtils.s(this, "请选择经营状态");
            return true;
        }
        if (tvClass.getText().toString().equals("请选择分类")) {
            ToastUtils.s(this, "请选择经营类目");
            return true;
        }
        if (tvStartTime.getText().toString().equals("请选择开始时间")) {
            ToastUtils.s(this, "请选择开始时间");
            return true;
        }
        if (tvEndTime.getText().toString().equals("请选择结束时间")) {
            ToastUtils.s(this, "请选择结束时间");
            return true;
        }
        if (StringUtils.isEmpty(etPhont.getText().toString())) {
            ToastUtils.s(this, "请输入联系电话");
            return true;
        }
        if (StringUtils.isEmpty(headurl)) {
            ToastUtils.s(this, "请设置门店头图");
            return true;
        }
        return false;
    }


    /**
     * Inverse of getStateToValue: 1 gives 营业, 3 gives 休息, and any other value gives an empty
     * string.
     */
    public String getStateFromValue(int state) {
        switch (state) {
            case 0x1:
                return "营业";
            case 0x3:
                return "休息";
            default:
                return "";
        }
    }

}
