/*
 * Screen for creating or editing a store product and binding it, with two image lists, a shop
 * category picker and a save action that posts the form to the presenter. initData reads the
 * product JSON from the intent, builds both image lists, fills the form and then asks for the shop
 * categories. The category picker, the save request and the upload callback all read shared
 * fields: the loaded category tree, the chosen category ids and currentimgclass, which records
 * which image list a pick is for. An empty or missing "isedit" extra means create mode and uses
 * mElemeSelectGoodBean; any other value means edit mode and uses mElemeGoodManageBean.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerElemeEditGoodBindComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ElemeEditGoodBindContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemePhotosBean;
import com.calmeno.clb.mvp.model.entity.ElemeSaveBindBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.mvp.model.entity.MeituanSynRequestBean;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.ElemeEditGoodBindPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.DataFormatUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ElemeEditGoodBindActivity extends BaseActivity<ElemeEditGoodBindPresenter> implements ElemeEditGoodBindContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;

    @BindView(R.id.ll_unbind)
    RelativeLayout llUnbind;
    @BindView(R.id.tb_up)
    ToggleButton tbUp;

    @BindView(R.id.tv_bar_code)
    TextView tvBarCode;
    @BindView(R.id.clear_barcode)
    NewClearEditText clear_barcode;

    @BindView(R.id.star_shop)
    TextView starShop;
    @BindView(R.id.star_barcode)
    TextView starBarcode;
    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.clear_title)
    NewClearEditText clearTitle;
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    @BindView(R.id.tv_class)
    TextView tvClass;

    @BindView(R.id.tv_weight_name)
    TextView tvWeightName;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(R.id.tv_shoumai_name)
    TextView tvShoumaiName;
    @BindView(R.id.clear_shoumai)
    NewClearEditText clearShoumai;

    @BindView(R.id.tv_online_price)
    TextView tvOnlinePrice;
    @BindView(R.id.clear_online_price)
    NewClearEditText clearOnlinePrice;
    @BindView(R.id.card_layout)
    CardView cardLayout;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_bind_name)
    TextView tvBindName;
    @BindView(R.id.iv_good)
    ImageView ivGood;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_local_kucun)
    TextView tvLocalKucun;
    @BindView(R.id.tv_local_price)
    TextView tvLocalPrice;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_tiaoma)
    TextView tvTiaoma;
    @BindView(R.id.ll_local_good)
    LinearLayout llLocalGood;

    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_img_name)
    TextView tvImgName;
    @BindView(R.id.tv_img_tishi)
    TextView tvImgTishi;
    @BindView(R.id.rv_good_detail)
    RecyclerView rvGoodDetail;
    @BindView(R.id.tv_good_detail_name)
    TextView tvGoodDetailName;
    @BindView(R.id.tv_img_tishi2)
    TextView tvImgTishi2;
    @BindView(R.id.et_goods_content)
    NewClearEditText etGoodsContent;
    @BindView(R.id.ll_save_bind)
    LinearLayout llSaveBind;

    /**
     * Sent as sku_id in edit mode; stays "" unless one of the intent beans supplies it in
     * initData.
     */
    private String sku_id = "";

    /**
     * Mode switch read by initViewData, requestSaveBindData and requestSynStockData: null or empty
     * means create, anything else means edit.
     */
    public String isedit;

    @BindView(R.id.rl_second_level)
    RelativeLayout rl_second_level;
    /**
     * Second-level category names for the chosen first-level category, in the same order as its
     * children list; filled by the type 1 branch of seleteStorePop and read by showClassPop.
     */
    private List<String> mSecondLevel = new ArrayList<>();

    /**
     * Two adapter and upload-state pairs: the main-image pair (currentimgclass and imgclass 1) and
     * the detail-image pair (2); showUploadFiles picks the pair by that number.
     */
    NewImgAdapter newgoodImgAdapter;
    NewUploadFileState newgoodUploadFileState;
    NewImgAdapter newgooddetailImgAdapter;
    NewUploadFileState newgooddetailUploadFileState;


    /**
     * Holds only the helper from the latest sort call; each list keeps its own helper through
     * attachToRecyclerView.
     */
    ItemTouchHelper itemTouchHelper;

    /**
     * Builds the horizontal main-image list, limited to one picture; must run before initViewData
     * or initBindInfoView, which add data to this adapter.
     */
    public void initGoodsCameraRecycle() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        newgoodImgAdapter = new NewImgAdapter(new ArrayList<>(), type);
        // type is initialised to "" rather than null, so equals is safe here; the add-photo footer
        // is only added when type is not "1".
        if (!type.equals("1")) {
            newgoodImgAdapter.addFooterView(emptyView);
            newgoodImgAdapter.setFooterViewAsFlow(true);
            emptyView.setOnClickListener(v -> {
                // Records which list the pick is for, so onActivityResult and showUploadFiles
                // later route the uploaded files to this adapter.
                currentimgclass = 1;
                if (newgoodImgAdapter.getData().size() < 1) {
                    openSelectPhotoPopup();
                } else {
                    ToastUtils.showToast("最多可以上传1张");
                }
            });
        }
        rvGoods.setAdapter(newgoodImgAdapter);
        // At this call newgooddetailImgAdapter is still null, so sort's identity check fails and
        // the helper attaches to rvGoods.
        sort(newgoodImgAdapter);
    }


    /**
     * Same setup as the main-image list but for detail images, with a limit of five and
     * currentimgclass 2.
     */
    public void initGoodsDetailCameraRecycle() {
        rvGoodDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        newgooddetailImgAdapter = new NewImgAdapter(new ArrayList<>(), type);
        if (!type.equals("1")) {
            newgooddetailImgAdapter.addFooterView(emptyView);
            newgooddetailImgAdapter.setFooterViewAsFlow(true);
            emptyView.setOnClickListener(v -> {
                currentimgclass = 2;
                if (newgooddetailImgAdapter.getData().size() < 5) {
                    openSelectPhotoPopup();
                } else {
                    ToastUtils.showToast("最多可以上传5张");
                }
            });
        }
        rvGoodDetail.setAdapter(newgooddetailImgAdapter);
        // newgooddetailImgAdapter is assigned just above, so sort's identity check matches and the
        // helper attaches to rvGoodDetail.
        sort(newgooddetailImgAdapter);
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerElemeEditGoodBindComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_eleme_edit_good_bind;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // "goodsbean" carries an ElemeSelectGoodBean for create mode and "meituangood" an
        // ElemeGoodManageBean for edit mode; when both are present, the second one's sku id wins
        // because it is read last.
        String goodsbean = getIntent().getStringExtra("goodsbean");
        String goodsbean2 = getIntent().getStringExtra("meituangood");
        if (!StringUtils.isEmpty(goodsbean)) {
            mElemeSelectGoodBean = new Gson().fromJson(goodsbean, ElemeSelectGoodBean.class);
            sku_id = mElemeSelectGoodBean.getId();
        }
        if (!StringUtils.isEmpty(goodsbean2)) {
            mElemeGoodManageBean = new Gson().fromJson(goodsbean2, ElemeGoodManageBean.class);
            sku_id = mElemeGoodManageBean.getSku_id();
        }
        isedit = getIntent().getStringExtra("isedit");

        navTitle.setText("编辑商品");
        // The adapters have to exist before initViewData, which adds photos to them.
        initGoodsCameraRecycle();
        initGoodsDetailCameraRecycle();
        // The on-sale toggle starts checked; initBindInfoView may later clear it, and
        // requestSaveBindData maps checked to status "1" and unchecked to "2".
        tbUp.setChecked(true);
        initViewData();

        // Runs last; its reply fills mElemeGoodsTypeBean, which showLeimuPop and getLeimuByid
        // need.
        requestGoodsClassData();
    }

    public void initViewData() {
        // Create mode copies the picked product's name, barcode, price and count and hides the
        // local-product card; edit mode rebuilds the whole form from mElemeGoodManageBean.
        if (StringUtils.isEmpty(isedit)) {
            if (mElemeSelectGoodBean != null) {
                clearTitle.setText(mElemeSelectGoodBean.getName());
                clear_barcode.setText(mElemeSelectGoodBean.getBarcode());
                clearOnlinePrice.setText(mElemeSelectGoodBean.getSell_price());
                clearShoumai.setText(mElemeSelectGoodBean.getNumbers());
                llLocalGood.setVisibility(View.GONE);

            }
        } else {
            if (mElemeGoodManageBean != null) {
                clearTitle.setText(mElemeGoodManageBean.getName());
                clear_barcode.setText("" + mElemeGoodManageBean.getUpc());
                clearWeight.setText("" + mElemeGoodManageBean.getWeight());
                // The stored price is divided by 100 before formatting, for example 1250 becomes
                // 12.5, which is then passed to twoDecimal.
                clearOnlinePrice.setText(DataFormatUtils.twoDecimal(mElemeGoodManageBean.getSale_price() / 100.0));
                clearShoumai.setText("" + mElemeGoodManageBean.getLeft_num());
                List<ElemePhotosBean> photos = mElemeGoodManageBean.getPhotos();
                List<LocalMedias> photolist1 = new ArrayList<>();
                List<LocalMedias> photolist2 = new ArrayList<>();

                // Splits the product photos by is_master: a photo with is_master 1 goes to the
                // main-image list and every other photo goes to the detail list, in their original
                // order.
                for (int i = 0; i < photos.size(); i++) {
                    LocalMedias localMedia = new LocalMedias();
                    localMedia.setPath(photos.get(i).getUrl());
                    if (photos.get(i).getIs_master() == 1) {
                        photolist1.add(localMedia);
                    } else {
                        photolist2.add(localMedia);
                    }
                }
                newgoodImgAdapter.addData(photolist1);
                newgooddetailImgAdapter.addData(photolist2);
                // The local-product card is shown only when clb_extra is present; a missing spec
                // is shown as an empty string instead of "null".
                if (mElemeGoodManageBean.getClb_extra() != null) {
                    llLocalGood.setVisibility(View.VISIBLE);
                    ImageUrl.setImageURL(this, ivGood, mElemeGoodManageBean.getClb_extra().getThumb(), 0);
                    tvName.setText(mElemeGoodManageBean.getClb_extra().getName());
                    tvLocalKucun.setText("本地库存:" + mElemeGoodManageBean.getClb_extra().getNumbers());
                    tvLocalPrice.setText("本地价格:" + mElemeGoodManageBean.getClb_extra().getSell_price());
                    tvTiaoma.setText("条形码:" + mElemeGoodManageBean.getClb_extra().getBarcode());
                    tvStock.setText("规格型号:" + (StringUtils.isEmpty(mElemeGoodManageBean.getClb_extra().getSpec()) ? "" : mElemeGoodManageBean.getClb_extra().getSpec()));
                } else {
                    llLocalGood.setVisibility(View.GONE);
                }
            }
        }

    }

    ElemeGoodManageBean mElemeGoodManageBean;

    /**
     * A single handler for back, category selection and save; nav_back comes from a different R
     * class than the other ids.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, R.id.tv_class, R.id.tv_leimu, R.id.ll_save_bind,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            //选择二级分类点击事件
            case R.id.tv_class:
                showClassPop();
                break;
            //店内类目
            case R.id.tv_leimu:
                showLeimuPop();
                break;
            //保存并绑定
            case R.id.ll_save_bind:
                requestSaveBindData();
                break;
        }
    }

    /**
     * 排序
     */
    private void sort(final NewImgAdapter goodImgsAdapter) {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(goodImgsAdapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(goodImgsAdapter == newgooddetailImgAdapter ? rvGoodDetail : rvGoods);
        //拖拽移动 排序使用方法
        goodImgsAdapter.enableDragItem(itemTouchHelper, R.id.main, true);
        goodImgsAdapter.setOnItemDragListener(new OnItemDragListener() {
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

    private int currentimgclass;

    /**
     * 打开选择图片弹窗
     */
    public void openSelectPhotoPopup() {
        SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(this);
        new XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .asCustom(seletePhotoPopup).show();
        // The listeners are set after show(), which still works because they only fire when the
        // user taps an option later.
        seletePhotoPopup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
            @Override
            public void onPhoto() {
                // Rechecks the limit for the list named by currentimgclass and asks only for the
                // remaining slots; for example, three detail images leave 5 - 3 = 2 picks.
                if (currentimgclass == 1) {
                    if (newgoodImgAdapter.getData().size() >= 1) {
                        return;
                    }
                    PictureSelectorUtils.pictureFromMyPhoto2(ElemeEditGoodBindActivity.this, 1 - newgoodImgAdapter.getData().size(), true, false, false);
                } else if (currentimgclass == 2) {
                    if (newgooddetailImgAdapter.getData().size() >= 5) {
                        return;
                    }
                    PictureSelectorUtils.pictureFromMyPhoto2(ElemeEditGoodBindActivity.this, 5 - newgooddetailImgAdapter.getData().size(), true, false, false);
                }
            }
        });
        seletePhotoPopup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
            @Override
            public void onTakingPictures() {
                // The camera path opens without checking either list's limit.
                PictureSelectorUtils.pictureFromCamera(ElemeEditGoodBindActivity.this);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Throws at once on a null argument instead of passing null to the snackbar or launcher.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    ElemeSelectGoodBean mElemeSelectGoodBean;


    /**
     * Validates the form, builds the request bean and turns it into a string map for the
     * presenter; the result comes back through getSaveBindDataResult.
     */
    public void requestSaveBindData() {
        String leimuname = tvLeimu.getText().toString().trim();
        String mBarcode = clear_barcode.getText().toString().trim();
        String shoument = clearWeight.getText().toString().trim();
        String title = clearTitle.getText().toString().trim();
        // Checks run in this order and stop at the first failure: name, barcode, shop category
        // (tvLeimu text), weight; price, count and photos are not checked.
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showToast("请输入商品名称");
            return;
        }
        if (StringUtils.isEmpty(mBarcode)) {
            ToastUtils.showToast("请输入条形码");
            return;
        }
        if (StringUtils.isEmpty(leimuname)) {
            ToastUtils.showToast("请选择店内分类");
            return;
        }
        if (StringUtils.isEmpty(shoument)) {
            ToastUtils.showToast("请填写重量");
            return;
        }

        //保存数据
        ElemeSaveBindBean mElemeSaveBindBean = new ElemeSaveBindBean();
        mElemeSaveBindBean.setAct("sku_create");
        mElemeSaveBindBean.setToken(UserManage.getInstance().getUser().token);
        mElemeSaveBindBean.setName(clearTitle.getText().toString());
        mElemeSaveBindBean.setUpc(clear_barcode.getText().toString());
        mElemeSaveBindBean.setCategory_id(category_id);
        mElemeSaveBindBean.setCategoryChild_id(categoryChild_id);
        mElemeSaveBindBean.setSku_id(sku_id);
        // Main-image entries come first with is_master 1, then detail entries with is_master 0,
        // each kept in adapter order.
        List<ElemePhotosBean> mElemePhotosBeans = new ArrayList<>();
        for (int i = 0; i < newgoodImgAdapter.getData().size(); i++) {
            ElemePhotosBean mElemePhotosBean = new ElemePhotosBean();
            mElemePhotosBean.setIs_master(1);
            // A path that already starts with "http" is sent as is; any other path, such as a
            // relative path returned by an upload, is prefixed with a fixed host, so "a/b.jpg"
            // becomes that host plus "a/b.jpg".
            if (newgoodImgAdapter.getData().get(i).getPath().startsWith("http")) {
                mElemePhotosBean.setUrl(newgoodImgAdapter.getData().get(i).getPath());
            } else {
                mElemePhotosBean.setUrl("http://static.petshop.example/" + newgoodImgAdapter.getData().get(i).getPath());
            }
            mElemePhotosBeans.add(mElemePhotosBean);
        }

        for (int i = 0; i < newgooddetailImgAdapter.getData().size(); i++) {
            ElemePhotosBean mElemePhotosBean = new ElemePhotosBean();
            mElemePhotosBean.setIs_master(0);
            if (newgooddetailImgAdapter.getData().get(i).getPath().startsWith("http")) {
                mElemePhotosBean.setUrl(newgooddetailImgAdapter.getData().get(i).getPath());
            } else {
                mElemePhotosBean.setUrl("http://static.petshop.example/" + newgooddetailImgAdapter.getData().get(i).getPath());
            }
            mElemePhotosBeans.add(mElemePhotosBean);
        }
        mElemeSaveBindBean.setPhotos(mElemePhotosBeans);
        mElemeSaveBindBean.setWeight(clearWeight.getText().toString());
        mElemeSaveBindBean.setSale_price(clearOnlinePrice.getText().toString());
        mElemeSaveBindBean.setDesc(etGoodsContent.getText().toString());
        // Checked toggle gives status "1", unchecked gives "2"; this is the reverse of how
        // initBindInfoView reads is_sold_out.
        mElemeSaveBindBean.setStatus(tbUp.isChecked() ? "1" : "2");
        mElemeSaveBindBean.setLeft_num(clearShoumai.getText().toString());
        String rtf = "";
        mElemeSaveBindBean.setRtf(rtf);
        // The two maps differ only in act ("sku_create" or "sku_update"), the barcode key ("upc"
        // or "upc_update"), and in sending categoryChild_id for create or sku_id for update; the
        // act set on the bean is not what reaches the server.
        if (StringUtils.isEmpty(isedit)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "sku_create");
            map.put("token", mElemeSaveBindBean.getToken());
            map.put("upc", mElemeSaveBindBean.getUpc());
            map.put("name", mElemeSaveBindBean.getName());
            map.put("category_id", mElemeSaveBindBean.getCategory_id());
            map.put("categoryChild_id", mElemeSaveBindBean.getCategoryChild_id());
            // Photos travel as one JSON string field serialized by fastjson.
            map.put("photos", JSON.toJSONString(mElemeSaveBindBean.getPhotos()));
            map.put("weight", mElemeSaveBindBean.getWeight());
            map.put("rtf", mElemeSaveBindBean.getRtf());
            // The price typed by the user goes through DataFormatUtils.multiply and is not sent
            // raw.
            map.put("sale_price", DataFormatUtils.multiply(mElemeSaveBindBean.getSale_price()));
            map.put("desc", mElemeSaveBindBean.getDesc());
            map.put("status", mElemeSaveBindBean.getStatus());
            map.put("left_num", mElemeSaveBindBean.getLeft_num());
            mPresenter.requestSaveBindData(map);
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "sku_update");
            map.put("token", mElemeSaveBindBean.getToken());
            map.put("sku_id", mElemeSaveBindBean.getSku_id());
            map.put("upc_update", mElemeSaveBindBean.getUpc());
            map.put("name", mElemeSaveBindBean.getName());
            map.put("category_id", mElemeSaveBindBean.getCategory_id());
            map.put("photos", JSON.toJSONString(mElemeSaveBindBean.getPhotos()));
            map.put("weight", mElemeSaveBindBean.getWeight());
            map.put("rtf", mElemeSaveBindBean.getRtf());
            map.put("sale_price", DataFormatUtils.multiply(mElemeSaveBindBean.getSale_price()));
            map.put("desc", mElemeSaveBindBean.getDesc());
            map.put("status", mElemeSaveBindBean.getStatus());
            map.put("left_num", mElemeSaveBindBean.getLeft_num());
            mPresenter.requestSaveBindData(map);
        }
    }

    Dialog dialog;

    private ElemeGoodsTypeBean mElemeGoodsTypeBean;

    /**
     * Wheel positions of the last first-level and second-level choices; getLeimuByid also writes
     * select_leimu_index.
     */
    public int select_leimu_index;
    public int select_fenlei_index;

    /*显示店内类目*/
    public void showLeimuPop() {
        // The names are collected in the same order as getCategorys(), so a wheel position can
        // index straight back into that list; before categories load, the list is empty.
        List<String> stringList = new ArrayList<>();
        if (mElemeGoodsTypeBean != null) {
            for (ElemeGoodsTypeBean.CategorysBean mCategoryBean : mElemeGoodsTypeBean.getCategorys()) {
                stringList.add(mCategoryBean.getName());
            }
        }
        seleteStorePop(stringList, "请选择店内分类", 1, 1);
    }

    /*显示二级分类*/
    public void showClassPop() {
        seleteStorePop(mSecondLevel, "请选择二级分类", 1, 2);
    }


    /**
     * Shows a one-column wheel dialog; the type parameter hides the field of the same name, with 1
     * meaning first-level category and 2 meaning second-level.
     */
    private void seleteStorePop(List<String> mStringslist, String title, int id, int type) {
        final List<String> datas = mStringslist;
        ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            // Each item's id is its own index as a string, so parseInt of the id later gives back
            // the wheel position.
            dialogSeletes.add(new DialogSelete("" + i, datas.get(i)));
        }
        DialogUtil.showSeleteOneLineDialog(this, "" + id, title, dialogSeletes, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                WheelView wv = (WheelView) v;
                if (type == 1) {
                    if (wv.getSelectedPosition() < 0 || dialogSeletes.size() <= wv.getSelectedPosition()) {
                        return;
                    }
                    select_leimu_index = Integer.parseInt(dialogSeletes.get(wv.getSelectedPosition()).getId());
                    tvLeimu.setText(dialogSeletes.get(wv.getSelectedPosition()).getName());
                    // Stores the chosen category and its id, and clears the child id, so a later
                    // second-level choice always applies to this parent.
                    mCategorysBean = mElemeGoodsTypeBean.getCategorys().get(wv.getSelectedPosition());
                    category_id = String.valueOf(mCategorysBean.getCategory_id());
                    categoryChild_id = "";//默认是空
                    // The second-level row is shown only when the parent has children, and
                    // mSecondLevel is rebuilt from them in order, so a second-level position
                    // matches getChildren().
                    if (mCategorysBean.getChildren() != null && mCategorysBean.getChildren().size() > 0) {
                        //显示二级分类
                        rl_second_level.setVisibility(View.VISIBLE);
                        mSecondLevel.clear();
                        for (ElemeGoodsTypeBean.CategorysBean.ChildrenBean mChildrenBean : mCategorysBean.getChildren()) {
                            mSecondLevel.add(mChildrenBean.getName());
                        }
                    } else {
                        rl_second_level.setVisibility(View.GONE);

                    }
                } else if (type == 2) {
                    if (dialogSeletes.size() > wv.getSelectedPosition()) {
                        select_fenlei_index = Integer.parseInt(dialogSeletes.get(wv.getSelectedPosition()).getId());
                        tvClass.setText(dialogSeletes.get(wv.getSelectedPosition()).getName());
                        // A second-level choice replaces category_id with the child's id, so the
                        // save request sends the most specific category picked.
                        category_id=String.valueOf(mCategorysBean.getChildren().get(wv.getSelectedPosition()).getCategory_id());
                    }
                }
            }
        });
    }

    /**
     * Set by the last first-level choice; the second-level branch reads its children, so a
     * first-level choice has to come first.
     */
    private ElemeGoodsTypeBean.CategorysBean mCategorysBean;
    private String category_id = "";//店内分类id
    private String categoryChild_id = "";//二级分类id

    @Override
    public void showUploadFiles(NewUploadFileState mNewUploadFileState, int imgclass) {
        if (imgclass == 1) {
            this.newgoodUploadFileState = mNewUploadFileState;
        } else {
            this.newgooddetailUploadFileState = mNewUploadFileState;
        }
        if (mNewUploadFileState != null && mNewUploadFileState.imgsrc != null && mNewUploadFileState.imgsrc.length > 0) {
            //显示到页面
            List<LocalMedias> photolist = new ArrayList<>();
            for (int i = 0; i < mNewUploadFileState.imgsrc.length; i++) {
                LocalMedias localMedia = new LocalMedias();
                localMedia.setPath(mNewUploadFileState.imgsrc[i]);
                photolist.add(localMedia);
            }
            if (imgclass == 1) {
                newgoodImgAdapter.addData(photolist);
            } else {
                newgooddetailImgAdapter.addData(photolist);
            }
        }
    }

    @Override
    public void getGoodsTypeResult(ElemeGoodsTypeBean mElemeGoodsTypeBean) {
        this.mElemeGoodsTypeBean = mElemeGoodsTypeBean;
        StringUtils.isEmpty(isedit);
    }

    @Override
    public void getSaveBindDataResult(Boolean success) {
        if (success) {
            ToastUtils.showToast("保存成功");
            // Posts MessageEvent(1) on the default EventBus before closing, so subscribers hear
            // about the save; on failure the screen stays open with the form as it was.
            EventBus.getDefault().post(new MessageEvent(1));
            killMyself();
        } else {
            ToastUtils.showToast("绑定失败！");
        }
    }

    /**
     * Sends a one-item stock update as JSON under "food_data": edit mode uses meituanBindInfoBean,
     * so getMeituanBindInfoDataResult has to have run first, and create mode uses
     * mElemeSelectGoodBean's id as both the product code and the sku id.
     */
    public void requestSynStockData() {
        //只同步库存
        if (!StringUtils.isEmpty(isedit)) {
            HashMap<String, String> map = new HashMap<>();
            MeituanSynRequestBean mMeituanSynRequestBean = new MeituanSynRequestBean();
            List<MeituanSynRequestBean> mltlist = new ArrayList<>();
            mMeituanSynRequestBean.setApp_food_code(meituanBindInfoBean.getMeituan_product().getApp_food_code());
            List<MeituanSynRequestBean.SkusBean> mSkusBeans = new ArrayList<>();
            if (meituanBindInfoBean.getMeituan_product().getSkus() != null) {
                // Only the first sku from the JSON string is used, paired with the local product's
                // count; with no skus the request carries an empty skus list.
                List<MeituanGoodManagerSkusBean> mSkusBeans2 = new Gson().fromJson(meituanBindInfoBean.getMeituan_product().getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
                }.getType());
                if (mSkusBeans2 != null && mSkusBeans2.size() > 0) {
                    mSkusBeans.add(new MeituanSynRequestBean.SkusBean(mSkusBeans2.get(0).getSku_id(), meituanBindInfoBean.getLocal_product().getNumbers()));
                }
            }
            mMeituanSynRequestBean.setSkus(mSkusBeans);
            mltlist.add(mMeituanSynRequestBean);
            map.put("food_data", new Gson().toJson(mltlist));
            map.put("act", "update_stock");
            map.put("token", UserManage.getInstance().getUser().token);
            mPresenter.requestSynStockData(map);
        } else {
            HashMap<String, String> map = new HashMap<>();
            MeituanSynRequestBean mMeituanSynRequestBean = new MeituanSynRequestBean();
            List<MeituanSynRequestBean> mltlist = new ArrayList<>();
            mMeituanSynRequestBean.setApp_food_code(mElemeSelectGoodBean.getId());
            List<MeituanSynRequestBean.SkusBean> mSkusBeans = new ArrayList<>();
            mSkusBeans.add(new MeituanSynRequestBean.SkusBean(mElemeSelectGoodBean.getId(), mElemeSelectGoodBean.getNumbers()));
            mMeituanSynRequestBean.setSkus(mSkusBeans);
            mltlist.add(mMeituanSynRequestBean);
            map.put("food_data", new Gson().toJson(mltlist));
            map.put("act", "update_stock");
            map.put("token", UserManage.getInstance().getUser().token);
            mPresenter.requestSynStockData(map);

        }

    }


    MeituanBindInfoBean meituanBindInfoBean;

    @Override
    public void getMeituanBindInfoDataResult(MeituanBindInfoBean mMeituanBindInfoBean) {
        // Stores the bind info before filling the form, so requestSynStockData can read it
        // afterwards.
        this.meituanBindInfoBean = mMeituanBindInfoBean;
        initBindInfoView();
    }


    @Override
    public void getSynData(Boolean success) {
        // Only a successful sync closes the screen.
        if (success) {
            ToastUtils.showToast("同步成功");
            finish();
        } else {
            ToastUtils.showToast("同步失败");
        }
    }

    /**
     * 获取商品的绑定信息
     */
    public void requestGoodsBindInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "product_related_detail");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestMeituanBindInfoData(map);

    }

    /**
     * 获取店内分类
     */
    public void requestGoodsClassData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "shop_category");
        map.put("token", UserManage.getInstance().getUser().getToken());
        map.put("p", "1");
        map.put("rollpage", "100");
        mPresenter.requestGoodsTypeData(map);
    }

    private String type = "";

    /**
     * Fills the form from bind info: the local product supplies the title when present, and the
     * meituan_product fields then override title, category, price, description, sale state and
     * images.
     */
    public void initBindInfoView() {
        if (meituanBindInfoBean == null) return;
        if (meituanBindInfoBean.getLocal_product() != null) {
            clearTitle.setText(meituanBindInfoBean.getLocal_product().getName());
        } else {
            clearShoumai.setText("无限制");
        }
        // Without meituan_product, only the title or the placeholder set just above is applied.
        if (meituanBindInfoBean.getMeituan_product() == null) return;

        if (meituanBindInfoBean.getLocal_product() == null) {
            clearShoumai.setText("无限制");
        }
        if (meituanBindInfoBean.getMeituan_product().getSkus() != null) {
            List<MeituanGoodManagerSkusBean> mSkusBeans = new Gson().fromJson(meituanBindInfoBean.getMeituan_product().getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
            }.getType());
            if (mSkusBeans != null && mSkusBeans.size() > 0) {
                clearWeight.setText(mSkusBeans.get(0).getWeight());
                // An empty stock string replaces the just-set count with the placeholder text.
                clearShoumai.setText("" + mSkusBeans.get(0).getStock());
                if (StringUtils.isEmpty(mSkusBeans.get(0).getStock())) {
                    clearShoumai.setText("无限制");
                }
            }
        }
        clearTitle.setText(StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getName()) ? "" : meituanBindInfoBean.getMeituan_product().getName());
        // Needs the category tree already loaded; tag_id is turned into text, for example 12
        // becomes "12", before the lookup.
        tvLeimu.setText(getLeimuByid(meituanBindInfoBean.getMeituan_product().getTag_id() + ""));
        tvClass.setText(StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getCategory_name()) ? "" : meituanBindInfoBean.getMeituan_product().getCategory_name());
        clearOnlinePrice.setText(StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getPrice()) ? "" : meituanBindInfoBean.getMeituan_product().getPrice());
        etGoodsContent.setText(StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getDescription()) ? "" : meituanBindInfoBean.getMeituan_product().getDescription());
        // is_sold_out "1" clears the on-sale toggle; any other non-empty value sets it, and an
        // empty value leaves it unchanged.
        if (!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getIs_sold_out())) {
            if (meituanBindInfoBean.getMeituan_product().getIs_sold_out().equals("1")) {
                tbUp.setChecked(false);
            } else {
                tbUp.setChecked(true);
            }
        }
        if (!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getPicture())) {
            // The picture field holds comma-separated URLs, for example "a.jpg,b.jpg" gives two
            // entries; a string that splits to nothing, such as ",", falls back to one entry
            // holding the raw string.
            List<String> tmplist = Arrays.asList(meituanBindInfoBean.getMeituan_product().getPicture().split(","));
            if (tmplist == null || tmplist.size() == 0) {
                tmplist = new ArrayList<>();
                tmplist.add(meituanBindInfoBean.getMeituan_product().getPicture());
            }

            List<LocalMedias> localMedia = new ArrayList<>();
            for (int i1 = 0; i1 < tmplist.size(); i1++) {
                LocalMedias mLocalMedias = new LocalMedias();
                mLocalMedias.setPath(tmplist.get(i1));
                localMedia.add(mLocalMedias);
            }
            // Appends to whatever the adapter already holds, and the footer's one-image limit is
            // not checked here.
            newgoodImgAdapter.addData(localMedia);
        }
        if (!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getPicture_contents())) {
            List<String> tmplist = Arrays.asList(meituanBindInfoBean.getMeituan_product().getPicture_contents().split(","));
            if (tmplist == null || tmplist.size() == 0) {
                tmplist = new ArrayList<>();
                tmplist.add(meituanBindInfoBean.getMeituan_product().getPicture_contents());
            }

            List<LocalMedias> localMedia2 = new ArrayList<>();
            for (int i1 = 0; i1 < tmplist.size(); i1++) {
                LocalMedias mLocalMedias = new LocalMedias();
                mLocalMedias.setPath(tmplist.get(i1));
                localMedia2.add(mLocalMedias);
            }
            newgooddetailImgAdapter.addData(localMedia2);
        }
    }

    /**
     * 根据id查找类目
     */
    public String getLeimuByid(String id) {
        for (int i = 0; i < mElemeGoodsTypeBean.getCategorys().size(); i++) {
            if (id.equals(mElemeGoodsTypeBean.getCategorys().get(i).getCategory_id())) {
                select_leimu_index = i;
                return mElemeGoodsTypeBean.getCategorys().get(i).getName();
            }
        }
        return "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery-pick results with RESULT_OK are handled; the files go to uploadFile
        // together with currentimgclass, and the reply arrives in showUploadFiles.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            HashMap map = new HashMap<>();
            // Keys are "file0", "file1" and so on; a cropped image is sent from its crop path and
            // any other image from its compressed path.
            for (int i1 = 0; selectList != null && i1 < selectList.size(); i1++) {
                LocalMedia media = selectList.get(i1);
                Log.i("print", "是否压缩:" + media.isCompressed());
                Log.i("print", "压缩:" + media.getCompressPath());
                Log.i("print", "原图:" + media.getPath());
                Log.i("print", "是否裁剪:" + media.isCut());
                Log.i("print", "裁剪:" + media.getCutPath());
                Log.i("print", "类型:" + media.getMimeType());
                Log.i("print", "宽高: " + media.getWidth() + "x" + media.getHeight());
                if (media.isCut()) {
                    map.put("file" + i1, new File(media.getCutPath()));
                } else {
                    map.put("file" + i1, new File(media.getCompressPath()));
                }
            }
            // No upload is started when nothing was picked or when the presenter is not there.
            if (map.size() > 0) {
                if (null != mPresenter) {
                    mPresenter.uploadFile(map, currentimgclass);
                }
            }
        }
    }
}
