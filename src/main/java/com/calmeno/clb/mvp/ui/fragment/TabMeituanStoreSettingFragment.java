/*
 * Screen that loads one store's details and a list of store categories through the presenter,
 * shows them in text, edit and image views, and sends an edited copy back as a save request.
 * initData asks the presenter for both; the answers come back through getStoreClassDataResult and
 * getStoreDetailDataResult, which fill storeClassBeans and storeDetaiBean and populate the views.
 * Clicks open wheel pickers, time pickers or the image picker, and an uploaded image's returned
 * path becomes headurl. Saving runs isEmpty first, then requestStoreCommit copies the view values
 * into storeDetaiBean and submits them as string parameters, with getStoreCommitResult showing the
 * outcome.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerTabMeituanStoreSettingComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.TabMeituanStoreSettingContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.model.entity.StoreClassBean;
import com.calmeno.clb.mvp.model.entity.StoreDetaiBean;
import com.calmeno.clb.mvp.presenter.TabMeituanStoreSettingPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 美团 - 门店设置
 */
public class TabMeituanStoreSettingFragment extends BaseFragment<TabMeituanStoreSettingPresenter> implements TabMeituanStoreSettingContract.View {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_jifei)
    TextView tvJifei;
    @BindView(R.id.tv_peisong)
    TextView tvPeisong;
    @BindView(com.calmeno.tatavet.R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(com.calmeno.tatavet.R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.et_phont)
    NewClearEditText etPhont;
    @BindView(R.id.tv_store_notice_title)
    TextView tvStoreNoticeTitle;
    @BindView(R.id.et_notice_content)
    NewClearEditText etNoticeContent;
    @BindView(R.id.iv_head)
    SelectableRoundedImageView ivHead;
    @BindView(R.id.iv_environment)
    SelectableRoundedImageView ivEnvironment;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.rntv_room_mprice)
    RecordNewTextView rntvRoomMprice;

    /**
     * Takes no arguments, so the fragment carries no Bundle state; everything it shows is loaded
     * in initData.
     */
    public static TabMeituanStoreSettingFragment newInstance() {
        TabMeituanStoreSettingFragment fragment = new TabMeituanStoreSettingFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects it, which sets
     * mPresenter through the members injector; every later request goes through mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTabMeituanStoreSettingComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_meituan_store_setting, container, false);
    }

    /**
     * Starts both loads together. Their results arrive separately, so the categories may still be
     * missing when the details are shown, and showClassPop then lists whatever storeClassBeans
     * holds at that moment.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        refreshStoreClass();
        refreshStoreDetail();
    }

    /**
     * Sends the "detail" action with the current user's token; the answer arrives in
     * getStoreDetailDataResult. requestStoreCommit also calls this again when it finds no details
     * loaded.
     */
    public void refreshStoreDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "detail");
        params.put("token", UserManage.getInstance().getUser().getToken());
        mPresenter.getStoreDetailData(params);
    }

    /**
     * Asks the presenter for the category list; the answer arrives in getStoreClassDataResult.
     */
    public void refreshStoreClass() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "lists");
        params.put("token", UserManage.getInstance().getUser().getToken());
        mPresenter.getStoreClassData();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Preconditions.checkNotNull throws on a null message before any snackbar is shown.
     */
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

    /**
     * Routes clicks by view id: the size hint, the wheel pickers and the time pickers open
     * dialogs, and tv_save submits only when isEmpty reports that every required field is filled.
     */
    @OnClick({R.id.iv_head, R.id.iv_environment, R.id.rntv_room_mprice, R.id.tv_class, com.calmeno.tatavet.R.id.tv_end_time, com.calmeno.tatavet.R.id.tv_save, com.calmeno.tatavet.R.id.tv_start_time, R.id.tv_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_head:
                showSelectIMG();
                break;
            case R.id.rntv_room_mprice:
                DialogUtil.showTextRemind(getContext(), view, "图片大小小于或等于 2M 格式 jpg/png ，分辨率大于或等于 320*240 长宽比 4:3", 0.1f);
                break;
            case R.id.tv_class:
                showClassPop();
                break;
            case com.calmeno.tatavet.R.id.tv_end_time:
                // Both time fields get the same hour and minute lists from getTime and write the
                // chosen time straight into the clicked TextView.
                DialogUtil.showSelectTime(getContext(), (TextView) view, getTime(0), getTime(1), null, 18);
                break;
            case com.calmeno.tatavet.R.id.tv_save:
                if (!isEmpty())
                    requestStoreCommit();
                break;
            case com.calmeno.tatavet.R.id.tv_start_time:
                DialogUtil.showSelectTime(getContext(), (TextView) view, getTime(0), getTime(1), null, 7);
                break;
            case R.id.tv_state:
                showStatePop();
                break;
        }
    }

    /**
     * Returns zero-padded two-digit strings: 0 gives hours "00" to "23" (24 items), and any other
     * value gives minutes "00" to "59" (60 items). For example i = 7 becomes "07", while i = 12
     * stays "12".
     */
    public List<String> getTime(int hourOrminute) {
        List<String> t = new ArrayList<>();
        if (hourOrminute == 0) {
            for (int i = 0; i < 24; i++) {
                t.add(i < 10 ? "0" + i : "" + i);
            }
        } else {
            for (int i = 0; i < 60; i++) {
                t.add(i < 10 ? "0" + i : "" + i);
            }
        }
        return t;
    }

    /**
     * Labels offered in the state picker; their order fixes the DialogSelete ids, "0" for the
     * first and "1" for the second.
     */
    String[] statenamelist = {"营业", "休息"};

    public void showStatePop() {
        List<String> namelist = new ArrayList<>();
        namelist.addAll(Arrays.asList(statenamelist));
        seleteStorePop(namelist, "请选择经营状态", 1, 0);
    }

    /**
     * Maps a state label to the numeric open_level sent to the server: 营业 gives 1, 休息 gives 3, and
     * any other text, the placeholder included, gives -1, which isEmpty treats as no state chosen.
     */
    public int getStateToValue(String aa) {
        switch (aa) {
            case "营业":
                return 1;
            case "休息":
                return 3;
        }
        return -1;
    }

    /**
     * Holds the id of the chosen category row, which is its position in the picker list as a
     * string, not a server id.
     */
    public String select_class_index;

    /**
     * Builds the picker rows from the loaded category names, in list order; if the categories have
     * not arrived yet the picker opens with no rows.
     */
    public void showClassPop() {
        List<String> namelist = new ArrayList<>();
        if (storeClassBeans != null) {
            for (StoreClassBean bean : storeClassBeans
            ) {
                namelist.add(bean.getName());
            }
        }
        seleteStorePop(namelist, "请选择经营类别", 1, 1);
    }

    public String select_state_index;

    /**
     * Wraps each name in a DialogSelete whose id is its index as a string, so the third row gets
     * id "2"; showTitle is passed on as a string, 1 becoming "1". When the user confirms, the
     * listener reads the wheel's selected position and, depending on type, stores that row's id
     * and writes its name into tvClass (type 1) or tvState (type 0).
     */
    private void seleteStorePop(List<String> namelist, String title, int showTitle, int type) {
        ArrayList<DialogSelete> list = new ArrayList<>();
        for (int i = 0; i < namelist.size(); i++) {
            list.add(new DialogSelete(i + "", namelist.get(i)));
        }
        DialogUtil.showSeleteOneLineDialog(getContext(), showTitle + "", title, list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelView wv = (WheelView) v;
                Log.e("print", "onClick: " + wv.getSelectedItem());
                Log.e("print", "onClick: " + wv.getSelectedPosition());
                //点击确定了
                Log.e("print", wv.getSelectedItem() + title);
                if (type == 1) {
                    select_class_index = list.get(wv.getSelectedPosition()).getId();
                    tvClass.setText(list.get(wv.getSelectedPosition()).getName());
                } else if (type == 0) {
                    select_state_index = list.get(wv.getSelectedPosition()).getId();
                    tvState.setText(list.get(wv.getSelectedPosition()).getName());
                }
            }
        });
    }

    /**
     * Asks for storage write permission through RxPermissions and opens the photo picker only when
     * it is granted; a denial or an error does nothing. The chosen images are handled in
     * onActivityResult.
     */
    private void showSelectIMG() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            PictureSelectorUtils.pictureFromMyPhoto(TabMeituanStoreSettingFragment.this, PictureConfig.TYPE_IMAGE, true, false, false, 1, 1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reacts only to the picture selector request with RESULT_OK. Each chosen image becomes a File
     * keyed "file0", "file1" and so on, taken from the cropped path when the image was cut and
     * from the compressed path otherwise, and the map is uploaded only if it holds at least one
     * file.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == Activity.RESULT_OK) {
                    // 获取图片选择框
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    HashMap<String, File> files = new HashMap<>();
                    // Putting the null check in the loop condition makes a null result skip the
                    // loop, leaving files empty so nothing is uploaded.
                    for (int i = 0; images != null && i < images.size(); i++) {
                        LocalMedia localMedia = images.get(i);
                        Log.i("print", "是否压缩:" + localMedia.isCompressed());
                        Log.i("print", "压缩:" + localMedia.getCompressPath());
                        Log.i("print", "原图:" + localMedia.getPath());
                        Log.i("print", "是否裁剪:" + localMedia.isCut());
                        Log.i("print", "裁剪:" + localMedia.getCutPath());
                        Log.i("print", "类型:" + localMedia.getMimeType());
                        Log.i("print", "宽高: " + localMedia.getWidth() + "x" + localMedia.getHeight());
                        if (localMedia.isCut())
                            files.put("file" + i, new File(localMedia.getCutPath()));
                        else files.put("file" + i, new File(localMedia.getCompressPath()));
                    }
                    if (files.size() > 0)
                        if (mPresenter != null)
                            mPresenter.uploadFile(files);
                }
                break;
        }
    }

    /**
     * Last upload response, replaced on every showUploadFiles call.
     */
    NewUploadFileState newUploadFileState;

    /**
     * Turns the returned image paths into LocalMedias, but only the first path is used: it becomes
     * headurl and is loaded into the head image, so it is what the next save sends as pic_url. A
     * null state or an empty imgsrc leaves headurl and the image unchanged.
     */
    @Override
    public void showUploadFiles(NewUploadFileState uploadFileState) {
        this.newUploadFileState = uploadFileState;
        if (newUploadFileState != null && newUploadFileState.imgsrc != null && newUploadFileState.imgsrc.length > 0) {
            List<LocalMedias> localMedias = new ArrayList<>();
            for (int i = 0; i < newUploadFileState.imgsrc.length; i++) {
                LocalMedias localMedia = new LocalMedias();
                localMedia.setPath(newUploadFileState.imgsrc[i]);
                localMedias.add(localMedia);
            }
            headurl = localMedias.get(0).getPath();
            ImageUrl.setImageURL(getContext(), ivHead, headurl, 0);
        }
    }

    ArrayList<StoreClassBean> storeClassBeans;

    /**
     * Stores the list as given, possibly null; showClassPop checks for null before reading it.
     */
    @Override
    public void getStoreClassDataResult(ArrayList<StoreClassBean> data) {
        storeClassBeans = data;
    }

    /**
     * Keeps the whole list, but only its first entry is shown, edited and saved. A null or empty
     * list leaves the views unfilled and storeDetaiBean as its default empty instance.
     */
    @Override
    public void getStoreDetailDataResult(List<StoreDetaiBean> data) {
        storeDetaiBeans = data;
        if (storeDetaiBeans != null && storeDetaiBeans.size() != 0) {
            storeDetaiBean = storeDetaiBeans.get(0);
            initStoreDetail();
        }
    }

    /**
     * Shows a completion dialog whose text depends on whether the server accepted the save.
     */
    @Override
    public void getStoreCommitResult(Boolean data) {
        if (data) {
            DialogUtil.showCompleted("提交成功");
        } else DialogUtil.showCompleted("提交失败");
    }

    /**
     * Copies the loaded detail into the views. Setting headurl here lets validation pass without a
     * new upload, and an empty promotion text keeps whatever the notice field held. The shipping
     * time is split on "-", so "10:00-20:00" fills start "10:00" and end "20:00"; a value with no
     * dash leaves both time fields as they were.
     */
    public void initStoreDetail() {
        headurl = storeDetaiBean.getPic_url();
        ImageUrl.setImageURL(getContext(), ivHead, storeDetaiBean.getPic_url(), 0);
        if (storeDetaiBean.getPromotion_info() != null && !storeDetaiBean.getPromotion_info().isEmpty())
            etNoticeContent.setText(storeDetaiBean.getPromotion_info());

        // Only open_level 1 and 3 map to a label; any other value leaves the state text empty,
        // which isEmpty rejects until a state is chosen.
        tvState.setText(getStateFromValue(storeDetaiBean.getOpen_level()));
        tvClass.setText(storeDetaiBean.getTag_name() + "");
        //"shipping_time": "10:00-20:00",
        String[] shippingTime = storeDetaiBean.getShipping_time() == null ? new String[0] : storeDetaiBean.getShipping_time().split("-");
        if (shippingTime.length >= 2) {
            tvStartTime.setText(shippingTime[0].trim() + "");
            tvEndTime.setText(shippingTime[1].trim() + "");
        }
        etPhont.setText(storeDetaiBean.getPhone());
        tv_title.setText(storeDetaiBean.getName() + "");
    }

    /**
     * Refuses to save until details have loaded and starts the load again, because name, address,
     * coordinates and shipping fee are sent from the loaded copy rather than from the views.
     * Otherwise it writes the edited view values into storeDetaiBean and sends each field as a
     * string; shipping_time is rebuilt as start-end, so "09:00" and "18:30" give "09:00-18:30".
     */
    public void requestStoreCommit() {
        if (storeDetaiBeans == null || storeDetaiBeans.isEmpty()) {
            ToastUtils.s(getContext(), "门店信息加载中，请稍后重试");
            refreshStoreDetail();
            return;
        }
        storeDetaiBean.setPromotion_info(etNoticeContent.getText().toString());
        storeDetaiBean.setOpen_level(getStateToValue(tvState.getText().toString()));
        storeDetaiBean.setThird_tag_name(tvClass.getText().toString());
        storeDetaiBean.setShipping_time(getshippingtime(tvStartTime.getText().toString(), tvEndTime.getText().toString()));
        storeDetaiBean.setPhone(etPhont.getText().toString());
        storeDetaiBean.setPic_url(headurl);
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "save");
        params.put("token", UserManage.getInstance().getUser().getToken());
        params.put("name", storeDetaiBean.getName() + "");//      *本店名称
        params.put("address", storeDetaiBean.getAddress() + "");//     *本店地址
        params.put("latitude", storeDetaiBean.getLatitude() + "");//    *本店纬度
        params.put("longitude", storeDetaiBean.getLongitude() + "");//   *本店经度
        params.put("phone", storeDetaiBean.getPhone() + "");//    *本店商户电话
        params.put("third_tag_name", storeDetaiBean.getThird_tag_name() + "");//   *本店类型
        // A pic_url that already starts with http is sent as it is, while a relative path such as
        // one returned by an upload gets a fixed host prefix.
        if (storeDetaiBean.getPic_url().startsWith("http")) {
            params.put("pic_url", storeDetaiBean.getPic_url() + "");
        } else {
            params.put("pic_url", "http://static.shop.example/" + storeDetaiBean.getPic_url());
        }
        params.put("promotion_info", storeDetaiBean.getPromotion_info() + "");
        params.put("open_level", storeDetaiBean.getOpen_level() + "");//*本店经营状态：营业1，休息3
        params.put("shipping_fee", storeDetaiBean.getShipping_fee() + "");//* 配送费用，单位：元
        params.put("shipping_time", storeDetaiBean.getShipping_time() + "");//"shipping_time": "10:00-20:00",
        mPresenter.requestStoreCommitData(params);
    }

    /**
     * Joins the two times with a dash, the same form that initStoreDetail splits apart.
     */
    public String getshippingtime(String start, String end) {
        return start + "-" + end;
    }

    /**
     * Returns true and shows a toast for the first unmet requirement, checked in this order:
     * state, category, start time, end time, phone, head image. Unchosen pickers are detected by
     * comparing their text with fixed placeholder strings, so changed placeholder text would let
     * an unchosen field through.
     */
    public boolean isEmpty() {
        if ((tvState.getText().toString()).equals("请选择经营状态") || getStateToValue(tvState.getText().toString()) == -1) {
            ToastUtils.s(getContext(), "请选择经营状态");
            return true;
        } else if ((tvClass.getText().toString()).equals("请选择分类")) {
            ToastUtils.s(getContext(), "请选择经营类目");
            return true;
        } else if ((tvStartTime.getText().toString()).equals("请选择开始时间")) {
            ToastUtils.s(getContext(), "请选择开始时间");
            return true;
        } else if ((tvEndTime.getText().toString()).equals("请选择结束时间")) {
            ToastUtils.s(getContext(), "请选择结束时间");
            return true;
        } else if (StringUtils.isEmpty(etPhont.getText().toString())) {
            ToastUtils.s(getContext(), "请输入联系电话");
            return true;
        } else if (StringUtils.isEmpty(headurl)) {
            ToastUtils.s(getContext(), "请设置门店头图");
            return true;
        }
        return false;
    }

    /**
     * Head image path or URL that the save sends; it is set from the loaded details or from the
     * first uploaded path.
     */
    String headurl = null;
    /**
     * Starts as an empty bean so the field is never null before details arrive;
     * getStoreDetailDataResult replaces it with the first loaded entry.
     */
    StoreDetaiBean storeDetaiBean = new StoreDetaiBean();
    List<StoreDetaiBean> storeDetaiBeans;

    /**
     * Inverse of getStateToValue for the two known levels; any other value gives an empty string.
     */
    public String getStateFromValue(int getOpen_level) {
        switch (getOpen_level) {
            case 1:
                return "营业";
            case 3:
                return "休息";
        }
        return "";
    }
}
