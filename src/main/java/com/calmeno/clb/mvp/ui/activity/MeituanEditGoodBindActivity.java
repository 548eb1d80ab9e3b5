/*
 * Creates or edits the Meituan listing bound to a local store product, then offers to sync stock.
 * An empty "isedit" extra means a new binding, prefilled from the local product passed as JSON.
 * Otherwise the Meituan product passed as JSON is loaded by its food code, but only after the
 * category list arrives, because resolving the category name needs that list. Saving turns the
 * form into a parameter map and sends it through the presenter, whose result callbacks start the
 * next step. Rebinding to another local product runs as a chain: update the food code, wait,
 * refetch the bind info, resave the form, then offer the stock sync.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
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
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMeituanEditGoodBindComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MeituanEditGoodBindContract;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.MeituanBindInfoBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.mvp.model.entity.MeituanSaveBindBean;
import com.calmeno.clb.mvp.model.entity.MeituanSynRequestBean;
import com.calmeno.clb.mvp.model.entity.NewUploadFileState;
import com.calmeno.clb.mvp.presenter.MeituanEditGoodBindPresenter;
import com.calmeno.clb.mvp.ui.adapter.MeituanSelectGoodsAdapter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.event.MeituanGoodManagerRefreshEvent;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PictureSelectorUtils;
import com.calmeno.clb.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 美团 编辑商品绑定
 */
public class MeituanEditGoodBindActivity extends BaseLoadActivity<MeituanEditGoodBindPresenter> implements MeituanEditGoodBindContract.View {
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(com.calmeno.tatavet.R.id.tv_name)
    TextView tvName;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.rl_circle)
    RelativeLayout rlCircle;
    @BindView(R.id.ll_save_bind)
    LinearLayout llSaveBind;
    @BindView(R.id.ll_unbind)
    RelativeLayout ll_unbind;
    @BindView(R.id.ll_buzhou)
    LinearLayout ll_buzhou;
    @BindView(R.id.ll_buzhou_edit)
    LinearLayout llBuzhouEdit;
    @BindView(R.id.tv_stock)
    TextView tv_stock;
    @BindView(R.id.tv_local_price)
    TextView tv_local_price;
    @BindView(R.id.tv_local_kucun)
    TextView tv_local_kucun;
    @BindView(R.id.tv_tiaoma)
    TextView tv_tiaoma;
    @BindView(com.calmeno.tatavet.R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_good)
    ImageView ivGood;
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
    @BindView(R.id.tv_shoumai_name)
    TextView tvShoumaiName;
    @BindView(R.id.clear_shoumai)
    NewClearEditText clearShoumai;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.clear_guige)
    NewClearEditText clearGuige;
    @BindView(R.id.tv_weight_name)
    TextView tvWeightName;
    @BindView(R.id.clear_weight)
    NewClearEditText clearWeight;
    @BindView(R.id.tv_goumai_num_name)
    TextView tvGoumaiNumName;
    @BindView(R.id.clear_goumai_num_name)
    NewClearEditText clearGoumaiNumName;
    @BindView(R.id.tv_online_price)
    TextView tvOnlinePrice;
    @BindView(R.id.clear_online_price)
    NewClearEditText clearOnlinePrice;
    @BindView(R.id.et_goods_content)
    NewClearEditText etGoodsContent;
    @BindView(R.id.tv_store_notice_title)
    TextView tvStoreNoticeTitle;
    @BindView(R.id.tb_up)
    ToggleButton tbUp;
    @BindView(R.id.tv_up)
    TextView tvUp;
    @BindView(R.id.ll_local_good)
    LinearLayout ll_local_good;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    @BindView(R.id.tv_bind_name)
    TextView tvBindName;
    @BindView(R.id.card_layout)
    CardView cardLayout;
    @BindView(R.id.tv_tilte)
    TextView tvTilte;
    @BindView(R.id.clear_title)
    NewClearEditText clearTitle;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.clear_pinpai)
    NewClearEditText clearPinpai;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_leimu)
    TextView tvLeimu;
    @BindView(R.id.tv_class)
    TextView tvClass;

    /**
     * 编辑
     */
    public String isedit;
    /**
     * Product image and detail image adapters. The order of their data is the order written into
     * the comma-joined picture strings on save, so drag reordering changes what is saved.
     */
    NewImgAdapter newgoodImgAdapter;
    NewImgAdapter newgooddetailImgAdapter;
    NewUploadFileState newgoodUploadFileState;
    NewUploadFileState newgooddetailUploadFileState;
    /**
     * Always empty here, so both image lists get the add-photo footer, since the footer is skipped
     * only for "1".
     */
    private String type = "";
    /**
     * Meituan categories from getSpTagIds. select_leimu_index indexes this list and every save
     * reads the tag id from it, so it must be loaded before a save or before getLeimuByid runs.
     */
    private List<GoodsTypeBean> beans;
    /**
     * The level of store classes currently offered in the class picker. Picking a node that has
     * children replaces this list with those children, so the root is only restored by fetching
     * again.
     */
    private List<GoodsTypeBean> storeClassBeans;

    /**
     * Kept so getLocalGoodsListData can tell whether the local goods picker is still showing
     * before it hands results to it.
     */
    BasePopupView selectLocalGoodbasePopupView;
    DialogSeleteLocalGoods dialogSeleteLocalGoods;
    MeituanSelectGoodsBean selectLocalGoodsBean;//上一页传回来的本地商品  新绑定的本地商品
    MeituanSelectGoodsBean selectUpdataLocalGoodBean;//编辑页的本地商品
    /**
     * Meituan product from the intent. Its food code keys the bind info request, the update and
     * the rebind. After a rebind succeeds, that code is replaced by the id of the picked local
     * product.
     */
    MeituanGoodManagerListBean selectMeituanBean;
    /**
     * Index into beans of the chosen category. It stays 0 until the user picks a category or
     * getLeimuByid finds a match.
     */
    public int select_leimu_index;
    /**
     * Index into selectFenleiBeans, the class list shown when the class was picked. After drilling
     * into children, that list is the child list, so this index is relative to the deepest level.
     */
    public int select_fenlei_index;
    /**
     * The class list that was showing when a leaf class was picked. While null, saves send the
     * displayed class text as the category name.
     */
    private List<GoodsTypeBean> selectFenleiBeans;
    private int currentimgclass;//1商品图片  2商品详情图
    MeituanBindInfoBean meituanBindInfoBean;
    /**
     * Set once a new local product is picked in the popup. It routes Save to the rebind request,
     * makes each bind info arrival resave the form, and stops initBindInfoView from overwriting
     * the form.
     */
    public boolean isupdatalocalgood;
    /**
     * Held in a field so the confirm and cancel listeners created with it can dismiss it.
     */
    Dialog dialog;
    /**
     * Kept in a field so the confirm listener created in the same call can dismiss its own dialog
     * before finishing.
     */
    Dialog canceldialog = null;
    ItemTouchHelper itemTouchHelper;//拖拽的帮助类
    /**
     * Search keyword for the local goods list. Each search box change replaces it, and it is reset
     * to empty when a picker is created.
     */
    private String localkeywords;

    /**
     * Save validates before building a request. The change-product row opens the local goods
     * picker. Back asks for confirmation before discarding edits. Category opens a picker on the
     * already loaded list, and class fetches the class tree first.
     */
    @OnClick({R.id.ll_save_bind, R.id.ll_unbind, com.calmeno.tatavet.R.id.nav_back, R.id.tv_class, R.id.tv_leimu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //保存并绑定
            case R.id.ll_save_bind:
                // isempty has already shown the reason as a toast, so the handler only stops here.
                if (isempty()) {
                    return;
                }
                requestSaveBindData();
                break;
            case R.id.ll_unbind:
                showDialogSeleteLocalGoodPop();
                break;
            case com.calmeno.tatavet.R.id.nav_back:
                canceldialog = DialogUtil.showNewCommonConfirm(this, null, "退出后修改内容将不被保存，是否退出？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        canceldialog.dismiss();
                        finish();
                    }
                }, "退出", "取消");
                break;
            case R.id.tv_leimu:
                //选择类目
                showLeimuPop();
                break;
            case R.id.tv_class:
                //选择分类
                requestStoreClassData();
                break;
        }
    }

    /**
     * Returns true after toasting the first missing item, checked in order: title, category,
     * class, then at least one product image. Category and class count as missing while their text
     * still equals the prompt text, so these checks depend on the prompts matching the layout's
     * initial text. Detail images are not required.
     */
    public boolean isempty() {
        if (StringUtils.isEmpty(clearTitle.getText().toString())) {
            ToastUtils.s(this, "请输入商品标题");
            return true;
        }
        if (tvLeimu.getText().toString().equals("请选择商品类目")) {
            ToastUtils.s(this, "请选择商品类目");
            return true;
        }
        if (tvClass.getText().toString().equals("请选择分类")) {
            ToastUtils.s(this, "请选择分类");
            return true;
        }
        if (newgoodImgAdapter.getData().size() == 0) {
            ToastUtils.s(this, "请上传商品图片");
            return true;
        }
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMeituanEditGoodBindComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The order matters. Both adapters must exist before initViewData or the bind info fill them.
     * requestGoodsClassData starts the chain that, in edit mode, goes on to load the bind info.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Gson returns null for a null JSON string. initViewData reads this bean only when isedit
        // is empty, and the save puts its id in the map only in that case.
        selectLocalGoodsBean = new Gson().fromJson(getIntent().getStringExtra("goodsbean"), MeituanSelectGoodsBean.class);
        selectMeituanBean = new Gson().fromJson(getIntent().getStringExtra("meituangood"), MeituanGoodManagerListBean.class);
        isedit = getIntent().getStringExtra("isedit");
        navTitle.setText("编辑商品");
        initGoodsCameraRecycle();
        initGoodsDetailCameraRecycle();
        // Listed on sale by default. In edit mode the loaded is_sold_out value overrides this.
        tbUp.setChecked(true);
        initViewData();
        requestGoodsClassData();
    }

    /**
     * In new mode, fills the local product card and prefills the form from the passed local
     * product. In edit mode, only hides the step guide and leaves the rest to the bind info.
     */
    public void initViewData() {
        if (StringUtils.isEmpty(isedit)) {
            // The first comma-separated thumb is shown. split yields no entries only when the
            // thumb holds nothing but commas, and then the raw string is used.
            if (!StringUtils.isEmpty(selectLocalGoodsBean.getThumb())) {
                if (selectLocalGoodsBean.getThumb().split(",").length == 0) {
                    ImageUrl.setImageURL(this, ivGood, selectLocalGoodsBean.getThumb(), 0);
                } else {
                    ImageUrl.setImageURL(this, ivGood, selectLocalGoodsBean.getThumb().split(",")[0], 0);
                }
            }
            tvName.setText(selectLocalGoodsBean.getName());
            clearTitle.setText(selectLocalGoodsBean.getName());
            tv_tiaoma.setText("条形码：" + selectLocalGoodsBean.getBarcode());
            tv_stock.setText("规格型号：" + selectLocalGoodsBean.getSpec());
            tv_local_kucun.setText("本地库存：" + selectLocalGoodsBean.getNumbers());
            tv_local_price.setText("本地价格：" + selectLocalGoodsBean.getSell_price());
            // Stock starts at the unlimited text, which a save turns into 99999. Minimum order
            // starts at 1 and the online price at the local sell price.
            clearShoumai.setText("无限制");
            clearOnlinePrice.setText(selectLocalGoodsBean.getSell_price() + "");
            clearGoumaiNumName.setText("1");
            // A new binding already has its local product, so the change-product row is hidden and
            // the step guide is shown.
            ll_unbind.setVisibility(View.GONE);
            ll_buzhou.setVisibility(View.VISIBLE);
        } else {
            ll_buzhou.setVisibility(View.GONE);
        }
    }

    /**
     * Horizontal product image list whose footer is an add tile. Tapping the tile records kind 1,
     * so the picker limit and the later upload both target this list. Flow mode lets the tile sit
     * in line after the images.
     */
    public void initGoodsCameraRecycle() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        View emptyview = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        newgoodImgAdapter = new NewImgAdapter(new ArrayList<>(), type);
        if (!type.equals("1")) {
            newgoodImgAdapter.addFooterView(emptyview);
            newgoodImgAdapter.setFooterViewAsFlow(true);
            emptyview.setOnClickListener(v -> {
                currentimgclass = 1;
                openSelectPhotoPopup();
            });
        }
        rvGoods.setAdapter(newgoodImgAdapter);
        sort(newgoodImgAdapter);
    }

    /**
     * Same as the product image list, but for detail images. Tapping the add tile records kind 2
     * so the upload lands here.
     */
    public void initGoodsDetailCameraRecycle() {
        rvGoodDetail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        View emptyview = LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        newgooddetailImgAdapter = new NewImgAdapter(new ArrayList<>(), type);
        if (!type.equals("1")) {
            newgooddetailImgAdapter.addFooterView(emptyview);
            newgooddetailImgAdapter.setFooterViewAsFlow(true);
            emptyview.setOnClickListener(v -> {
                currentimgclass = 2;
                openSelectPhotoPopup();
            });
        }
        rvGoodDetail.setAdapter(newgooddetailImgAdapter);
        sort(newgooddetailImgAdapter);
    }

    /**
     * Enables reordering by long-press drag from the item view with id main. A move changes the
     * adapter's data order, which is the order the save joins into the picture string. The drag
     * listener callbacks do nothing.
     */
    private void sort(NewImgAdapter adapter) {
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        // The helper is attached to the list showing this adapter, and the field keeps only the
        // last one created.
        itemTouchHelper.attachToRecyclerView(adapter == newgooddetailImgAdapter ? rvGoodDetail : rvGoods);
        adapter.enableDragItem(itemTouchHelper, R.id.main, true);
        adapter.setOnItemDragListener(new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int i, RecyclerView.ViewHolder target, int position) {
            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int i) {
            }
        });
    }

    /**
     * Each image list holds at most five images. The popup is not shown once the current list has
     * five. The gallery is limited to the remaining count, e.g. three images present allow two
     * more. The camera option passes no count.
     */
    public void openSelectPhotoPopup() {
        if (currentimgclass == 1) {
            if (newgoodImgAdapter.getData().size() >= 5) {
                return;
            }
        } else if (currentimgclass == 2) {
            if (newgooddetailImgAdapter.getData().size() >= 5) {
                return;
            }
        }
        // The listeners are attached after show(). They are only read when the user taps an
        // option.
        SeletePhotoPopup popup = new SeletePhotoPopup(this);
        new XPopup.Builder(this).
                moveUpToKeyboard(false).
                asCustom(popup)
                .show();
        popup.setTakingPhotoLinstener(new SeletePhotoPopup.TakingPhotoLinstener() {
            @Override
            public void onPhoto() {
                if (currentimgclass == 1) {
                    PictureSelectorUtils.pictureFromMyPhoto2(MeituanEditGoodBindActivity.this, 5 - newgoodImgAdapter.getData().size(), true, false, false);
                } else if (currentimgclass == 2) {
                    PictureSelectorUtils.pictureFromMyPhoto2(MeituanEditGoodBindActivity.this, 5 - newgooddetailImgAdapter.getData().size(), true, false, false);
                }
            }
        });
        popup.setTakingPicturesLinstener(new SeletePhotoPopup.TakingPicturesLinstener() {
            @Override
            public void onTakingPictures() {
                PictureSelectorUtils.pictureFromCamera(MeituanEditGoodBindActivity.this);
            }
        });
    }

    /**
     * Handles gallery results only. Each picked item uses its cropped path if it was cropped, else
     * its compressed path. Items are keyed file0, file1 and so on in pick order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            HashMap<String, File> fileMap = new HashMap<>();
            for (int i = 0; list != null && i < list.size(); i++) {
                LocalMedia localMedia = list.get(i);
                if (localMedia.isCut()) {
                    File file = new File(localMedia.getCutPath());
                    fileMap.put("file" + i, file);
                } else {
                    File file = new File(localMedia.getCompressPath());
                    fileMap.put("file" + i, file);
                }
            }
            // An empty pick sends nothing. currentimgclass goes with the upload so showUploadFiles
            // adds the returned paths to the list that opened the picker.
            if (fileMap.size() > 0) {
                if (mPresenter != null) {
                    mPresenter.uploadFile(fileMap, currentimgclass);
                }
            }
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
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_meituan_edit_good_bind;
    }

    /**
     * Appends each returned path as an image item. Kind 1 goes to the product list and any other
     * kind to the detail list. Nothing is added when the state or its path array is null or empty.
     * The stored states are not read again in this class.
     */
    @Override
    public void showUploadFiles(NewUploadFileState fileStates, int imgclass) {
        if (imgclass == 1) {
            newgoodUploadFileState = fileStates;
        } else {
            newgooddetailUploadFileState = fileStates;
        }
        if (fileStates != null) {
            if (fileStates.imgsrc != null && fileStates.imgsrc.length > 0) {
                List<LocalMedias> images = new ArrayList<>();
                for (int i = 0; i < fileStates.imgsrc.length; i++) {
                    LocalMedias localMedias = new LocalMedias();
                    localMedias.setPath(fileStates.imgsrc[i]);
                    images.add(localMedias);
                }
                if (imgclass == 1) {
                    newgoodImgAdapter.addData(images);
                } else {
                    newgooddetailImgAdapter.addData(images);
                }
            }
        }
    }

    /**
     * In edit mode the bind info is requested only now, because initBindInfoView resolves the
     * category name through getLeimuByid, which reads this list.
     */
    @Override
    public void getGoodsTypeResult(List<GoodsTypeBean> beans) {
        this.beans = beans;
        if (!StringUtils.isEmpty(isedit)) {
            requestGoodsBindInfo();
        }
    }

    /**
     * Each fetch resets the class picker to the top level and opens it.
     */
    @Override
    public void getStoreClassDataResult(List<GoodsTypeBean> storeClassBeans) {
        this.storeClassBeans = storeClassBeans;
        showClassPop();
    }

    /**
     * Does nothing on false. In edit mode with no local product in the loaded bind info, there is
     * nothing to sync, so it toasts, posts a plain refresh event and closes. Otherwise it asks
     * whether to sync stock. Confirm calls requestSynStockData, whose result closes the screen.
     * Cancel posts a refresh event with true and closes.
     */
    @Override
    public void getSaveBindDataResult(Boolean bean) {
        if (bean) {
            if (!StringUtils.isEmpty(isedit)) {
                if (meituanBindInfoBean == null || meituanBindInfoBean.getLocal_product() == null) {
                    //表示编辑  保存之前没有本地商品
                    ToastUtils.s(this, "操作成功！");
                    EventBus.getDefault().post(new MeituanGoodManagerRefreshEvent());
                    finish();
                    return;
                }
            }
            dialog = DialogUtil.showNewCommonConfirm2(this, "库存同步确认", "美团商品【" + clearTitle.getText().toString() + "】与示例店铺商品【" + tvName.getText().toString() + "】绑定成功，是否要同步库存？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("print", "库存同步确认");
                    dialog.dismiss();
                    requestSynStockData();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    EventBus.getDefault().post(new MeituanGoodManagerRefreshEvent(true));
                    killMyself();
                }
            }, "确定", "取消");
        }
    }

    /**
     * On success, the Meituan bean's food code becomes the picked local product's id, so the next
     * requestGoodsBindInfo queries under the new code. The info that arrives then triggers
     * requestSaveUpdateGoodBindData through getMeituanBindInfoDataResult, because
     * isupdatalocalgood is set.
     */
    @Override
    public void getUpdateBindDataResult(Boolean bean) {
        if (bean) {
            ToastUtils.s(this, "更换绑定成功！");
            //更换成功
            selectMeituanBean.setApp_food_code(selectUpdataLocalGoodBean.getId());
            // The refetch runs about one second later: a worker thread sleeps, then posts the
            // request to the UI thread. An interrupt during the sleep skips the refetch.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                        MeituanEditGoodBindActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                requestGoodsBindInfo();
                            }
                        });
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();

        } else {
            ToastUtils.s(this, "操作失败！");
        }
    }

    /**
     * Sends a one-element food_data JSON list holding a food code and its stock entries.
     * getSaveBindDataResult reaches the edit branch only when the bind info has a local product,
     * whose quantity is used as stock.
     */
    public void requestSynStockData() {
        if (!StringUtils.isEmpty(isedit)) {
            HashMap<String, String> params = new HashMap<>();
            MeituanSynRequestBean meituanSynRequestBean = new MeituanSynRequestBean();
            List<MeituanSynRequestBean> beans = new ArrayList<>();
            // The edit branch uses the food code and the first sku id from the loaded Meituan
            // product. If the skus JSON is null or empty, the sku list is sent empty.
            meituanSynRequestBean.setApp_food_code(meituanBindInfoBean.getMeituan_product().getApp_food_code());
            List<MeituanSynRequestBean.SkusBean> skubeans = new ArrayList<>();
            if (meituanBindInfoBean.getMeituan_product().getSkus() != null) {
                List<MeituanGoodManagerSkusBean> list = new Gson().fromJson(meituanBindInfoBean.getMeituan_product().getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    skubeans.add(new MeituanSynRequestBean.SkusBean(list.get(0).getSku_id(), meituanBindInfoBean.getLocal_product().getNumbers()));
                }
            }
            meituanSynRequestBean.setSkus(skubeans);
            beans.add(meituanSynRequestBean);
            params.put("food_data", new Gson().toJson(beans));
            params.put("act", "update_stock");
            params.put("token", UserManage.getInstance().getUser().token);
            mPresenter.requestSynStockData(params);
        } else {
            HashMap<String, String> params = new HashMap<>();
            MeituanSynRequestBean meituanSynRequestBean = new MeituanSynRequestBean();
            List<MeituanSynRequestBean> beans = new ArrayList<>();
            // New mode has no Meituan sku yet, so the local product id serves as both food code
            // and sku id, with the local quantity as stock.
            meituanSynRequestBean.setApp_food_code(selectLocalGoodsBean.getId());
            List<MeituanSynRequestBean.SkusBean> skubeans = new ArrayList<>();
            skubeans.add(new MeituanSynRequestBean.SkusBean(selectLocalGoodsBean.getId(), selectLocalGoodsBean.getNumbers()));
            meituanSynRequestBean.setSkus(skubeans);
            beans.add(meituanSynRequestBean);
            params.put("food_data", new Gson().toJson(beans));
            params.put("act", "update_stock");
            params.put("token", UserManage.getInstance().getUser().token);
            mPresenter.requestSynStockData(params);
        }
    }

    @Override
    public void getMeituanBindInfoDataResult(MeituanBindInfoBean bean) {
        // Every bind info arrival refreshes the view. During a rebind it also resaves the form
        // under the new food code.
        this.meituanBindInfoBean = bean;
        initBindInfoView();
        if (isupdatalocalgood) {
            //更换绑定商品
            requestSaveUpdateGoodBindData();
        }
    }

    /**
     * Closes only on success, after posting a refresh event with true. On failure the screen stays
     * open.
     */
    @Override
    public void getSynData(Boolean bean) {
        if (bean) {
            ToastUtils.s(this, "操作成功");
            EventBus.getDefault().post(new MeituanGoodManagerRefreshEvent(true));
            finish();
        } else {
            ToastUtils.s(this, "操作失败");
        }
    }

    /**
     * Stores the page that the next load-more will request. The return value is always 0.
     */
    @Override
    public int setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return 0;
    }

    /**
     * Reset to 1 whenever a picker is created. A refresh always asks for page 1 whatever this
     * holds. pageNumber is the page size sent as rollpage.
     */
    private int pageNum = 1;
    private int pageNumber = 10;

    /**
     * Forwarded only when a picker has been created. Before that the call is ignored.
     */
    @Override
    public void finishRefresh() {
        if (dialogSeleteLocalGoods != null) {
            dialogSeleteLocalGoods.finishRefresh();
        }
    }

    @Override
    public void finishLoadMore() {
        if (dialogSeleteLocalGoods != null) {
            dialogSeleteLocalGoods.finishLoadMore();
        }
    }

    /**
     * Results are dropped unless the picker popup exists and is showing. A refresh replaces the
     * list and a load-more appends to it.
     */
    @Override
    public void getLocalGoodsListData(List<MeituanSelectGoodsBean> beans, boolean isRefresh) {
        if (isRefresh) {
            if (selectLocalGoodbasePopupView != null) {
                if (selectLocalGoodbasePopupView.isShow()) {
                    dialogSeleteLocalGoods.setNewData(beans, isRefresh);
                }
            }
        } else {
            if (selectLocalGoodbasePopupView != null) {
                if (selectLocalGoodbasePopupView.isShow()) {
                    dialogSeleteLocalGoods.addData(beans, isRefresh);
                }
            }
        }
    }

    /**
     * With a bound local product, it shows the local card and fills it, and hides both guides and
     * the change-product row. Without one, it hides the local card and both guides and relabels
     * the button to a plain save. The Meituan fields are filled only when not rebinding, so the
     * user's edits survive and the pictures, which addData appends, are not added twice.
     */
    public void initBindInfoView() {
        if (meituanBindInfoBean == null) {
            return;
        }
        if (meituanBindInfoBean.getLocal_product() != null) {
            ll_local_good.setVisibility(View.VISIBLE);
            ll_buzhou.setVisibility(View.GONE);
            llBuzhouEdit.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(meituanBindInfoBean.getLocal_product().getThumb())) {
                if (meituanBindInfoBean.getLocal_product().getThumb().split(",").length == 0) {
                    ImageUrl.setImageURL(this, ivGood, meituanBindInfoBean.getLocal_product().getThumb(), 0);
                } else {
                    ImageUrl.setImageURL(this, ivGood, meituanBindInfoBean.getLocal_product().getThumb().split(",")[0], 0);
                }
            }
            tvName.setText(meituanBindInfoBean.getLocal_product().getName());
            // When not rebinding and the Meituan product is present, the Meituan name set below
            // replaces this. So the local name stays only if the Meituan product is missing.
            if (!isupdatalocalgood) {
                clearTitle.setText(meituanBindInfoBean.getLocal_product().getName());
            }
            tv_tiaoma.setText("条形码：" + meituanBindInfoBean.getLocal_product().getBarcode());
            tv_local_kucun.setText("本地库存：" + meituanBindInfoBean.getLocal_product().getNumbers());
            tv_local_price.setText("本地价格：" + meituanBindInfoBean.getLocal_product().getSell_price());
            tv_stock.setText("规格型号：" + meituanBindInfoBean.getLocal_product().getSpec());
            ll_unbind.setVisibility(View.GONE);
        } else {
            ll_local_good.setVisibility(View.GONE);
            ll_buzhou.setVisibility(View.GONE);
            llBuzhouEdit.setVisibility(View.GONE);
            clearShoumai.setText("无限制");
            tvSave.setText("保存");
        }

        if (!isupdatalocalgood) {
            if (meituanBindInfoBean.getMeituan_product() == null) {
                return;
            }
            if (meituanBindInfoBean.getLocal_product() == null) {
                clearShoumai.setText("无限制");
            }
            // Only the first sku is read, for weight, spec and stock. An empty stock shows the
            // unlimited text, e.g. stock "20" shows 20 while "" shows the unlimited text.
            if (meituanBindInfoBean.getMeituan_product().getSkus() != null) {
                List<MeituanGoodManagerSkusBean> list = new Gson().fromJson(meituanBindInfoBean.getMeituan_product().getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    clearWeight.setText(list.get(0).getWeight());
                    clearGuige.setText(list.get(0).getSpec());
                    clearShoumai.setText(list.get(0).getStock() + "");
                    if (StringUtils.isEmpty(list.get(0).getStock())) {
                        clearShoumai.setText("无限制");
                    }
                }
            }
            clearTitle.setText((StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getName()) ? "" : meituanBindInfoBean.getMeituan_product().getName()));
            clearPinpai.setText((StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getZh_name()) ? "" : meituanBindInfoBean.getMeituan_product().getZh_name()));
            // getLeimuByid also sets select_leimu_index, so a later save sends this category's tag
            // id.
            tvLeimu.setText(getLeimuByid(meituanBindInfoBean.getMeituan_product().getTag_id() + ""));//类目
            // The secondary category name is preferred, with the category name as fallback. Both
            // are read as display text, so the save sends this text while selectFenleiBeans is
            // null.
            if (!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getSecondary_category_name())) {
                tvClass.setText((StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getSecondary_category_name()) ? "" : meituanBindInfoBean.getMeituan_product().getSecondary_category_name()));
            } else {
                tvClass.setText((StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getCategory_name()) ? "" : meituanBindInfoBean.getMeituan_product().getCategory_name()));
            }
            clearOnlinePrice.setText((StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getPrice()) ? "" : meituanBindInfoBean.getMeituan_product().getPrice()));
            clearGoumaiNumName.setText((StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getMin_order_count()) ? "" : meituanBindInfoBean.getMeituan_product().getMin_order_count()));
            etGoodsContent.setText((!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getDescription()) ? meituanBindInfoBean.getMeituan_product().getDescription() : ""));
            // "1" means off the shelf and turns the toggle off. Any other non-empty value turns it
            // on. An empty value leaves the default.
            if (!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getIs_sold_out())) {
                if (meituanBindInfoBean.getMeituan_product().getIs_sold_out().equals("1")) {
                    //下架状态
                    tbUp.setChecked(false);
                } else {
                    tbUp.setChecked(true);
                }
            }
            // The comma-separated picture paths are appended to the product image list in their
            // stored order. The detail pictures below are handled the same way.
            if (!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getPicture())) {
                List<String> list2 = Arrays.asList(meituanBindInfoBean.getMeituan_product().getPicture().split(","));
                if (list2 == null || list2.size() == 0) {
                    list2 = new ArrayList<>();
                    list2.add(meituanBindInfoBean.getMeituan_product().getPicture());
                }
                List<LocalMedias> images = new ArrayList<>();
                for (int i = 0; i < list2.size(); i++) {
                    LocalMedias localMedias = new LocalMedias();
                    localMedias.setPath(list2.get(i));
                    images.add(localMedias);
                }
                newgoodImgAdapter.addData(images);
            }
            if (!StringUtils.isEmpty(meituanBindInfoBean.getMeituan_product().getPicture_contents())) {
                List<String> list2 = Arrays.asList(meituanBindInfoBean.getMeituan_product().getPicture_contents().split(","));
                if (list2 == null || list2.size() == 0) {
                    list2 = new ArrayList<>();
                    list2.add(meituanBindInfoBean.getMeituan_product().getPicture_contents());
                }
                List<LocalMedias> images = new ArrayList<>();
                for (int i = 0; i < list2.size(); i++) {
                    LocalMedias localMedias = new LocalMedias();
                    localMedias.setPath(list2.get(i));
                    images.add(localMedias);
                }
                newgooddetailImgAdapter.addData(images);
            }
        }
    }

    /**
     * Linear search of beans by id. On a match it sets select_leimu_index and returns the name.
     * Otherwise it returns an empty string and leaves the index unchanged. beans must already be
     * loaded.
     */
    public String getLeimuByid(String id) {
        for (int i = 0; i < beans.size(); i++) {
            if (id.equals(beans.get(i).getId())) {
                select_leimu_index = i;
                return beans.get(i).getName();
            }
        }
        return "";
    }

    /**
     * Uses selectMeituanBean's current food code, which is the new local id after a rebind. The
     * result arrives in getMeituanBindInfoDataResult.
     */
    public void requestGoodsBindInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "product_related_detail");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("app_food_code", selectMeituanBean.getApp_food_code());
        mPresenter.requestMeituanBindInfoData(params);
    }

    /**
     * The result arrives in getGoodsTypeResult, which in edit mode continues with the bind info
     * request.
     */
    public void requestGoodsClassData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "getSpTagIds");
        params.put("token", UserManage.getInstance().getUser().getToken());
        mPresenter.requestGoodsTypeData(params);
    }

    /**
     * The result arrives in getStoreClassDataResult, which opens the class picker.
     */
    public void requestStoreClassData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "catList");
        params.put("token", UserManage.getInstance().getUser().getToken());
        mPresenter.getStoreClassData(params);
    }

    /**
     * Resaves the Meituan product with the current form after a rebind. Without a picked class,
     * the displayed class text is sent as the category name.
     */
    public void requestSaveUpdateGoodBindData() {
        MeituanSaveBindBean bean = new MeituanSaveBindBean();
        bean.setToken(UserManage.getInstance().getUser().token);
        bean.setName(clearTitle.getText().toString());
        bean.setZh_name(clearPinpai.getText().toString());
        // Needs beans loaded and select_leimu_index set, as they are after initBindInfoView has
        // resolved the category.
        bean.setTag_id(beans.get(select_leimu_index).getId());
        if (selectFenleiBeans != null) {
            bean.setCategory_name(selectFenleiBeans.get(select_fenlei_index).getName());
        } else {
            bean.setCategory_name(tvClass.getText().toString());
        }
        bean.setMin_order_count(clearGoumaiNumName.getText().toString());
        bean.setPrice(clearOnlinePrice.getText().toString());
        // Joins the image paths with commas in list order. Paths that do not start with http get
        // the fixed image host prefix; paths starting with http are kept as they are. For example,
        // a.jpg and b.jpg become host+a.jpg,host+b.jpg. An empty list gives an empty string.
        StringBuilder picStr = new StringBuilder();
        for (int i = 0; i < newgoodImgAdapter.getData().size(); i++) {
            if (i != newgoodImgAdapter.getData().size() - 1) {
                if (newgoodImgAdapter.getItem(i).getPath().startsWith("http")) {
                    picStr.append(newgoodImgAdapter.getItem(i).getPath() + ",");
                } else {
                    picStr.append("http://static.imagehost.example/" + newgoodImgAdapter.getItem(i).getPath() + ",");
                }
            } else {
                if (newgoodImgAdapter.getItem(i).getPath().startsWith("http")) {
                    picStr.append(newgoodImgAdapter.getItem(i).getPath());
                } else {
                    picStr.append("http://static.imagehost.example/" + newgoodImgAdapter.getItem(i).getPath());
                }
            }
        }
        bean.setPicture(picStr.toString());
        StringBuilder detailStr = new StringBuilder();
        for (int i = 0; i < newgooddetailImgAdapter.getData().size(); i++) {
            if (i != newgooddetailImgAdapter.getData().size() - 1) {
                if (newgooddetailImgAdapter.getItem(i).getPath().startsWith("http")) {
                    detailStr.append(newgooddetailImgAdapter.getItem(i).getPath() + ",");
                } else {
                    detailStr.append("http://static.imagehost.example/" + newgooddetailImgAdapter.getItem(i).getPath() + ",");
                }
            } else {
                if (newgooddetailImgAdapter.getItem(i).getPath().startsWith("http")) {
                    detailStr.append(newgooddetailImgAdapter.getItem(i).getPath());
                } else {
                    detailStr.append("http://static.imagehost.example/" + newgooddetailImgAdapter.getItem(i).getPath());
                }
            }
        }
        bean.setPicture_contents(detailStr.toString());
        bean.setStock(clearShoumai.getText().toString());
        bean.setWeight(clearWeight.getText().toString());
        bean.setSpec(clearGuige.getText().toString());
        bean.setDescription(etGoodsContent.getText().toString());
        // is_sold_out is "0" when the toggle is on (listed) and "1" when it is off.
        bean.setIs_sold_out(tbUp.isChecked() ? "0" : "1");

        HashMap<String, String> params = new HashMap<>();
        params.put("act", "app_update_data");//不变
        params.put("token", bean.getToken());//不变

        params.put("app_food_code", selectMeituanBean.getApp_food_code());
        // Only the first sku's id is sent. When skus is null or parses to an empty list, sku_id is
        // left out.
        if (meituanBindInfoBean.getMeituan_product().getSkus() != null) {
            List<MeituanGoodManagerSkusBean> list = new Gson().fromJson(meituanBindInfoBean.getMeituan_product().getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                params.put("sku_id", list.get(0).getSku_id());
            }
        }

        params.put("name", bean.getName());
        params.put("zh_name", bean.getZh_name());
        params.put("tag_id", bean.getTag_id());
        params.put("category_name", bean.getCategory_name());
        params.put("min_order_count", bean.getMin_order_count());
        params.put("picture", bean.getPicture());
        params.put("picture_contents", bean.getPicture_contents());
        // A typed stock is sent as is and the unlimited text becomes 99999. An empty field sends
        // no stock key at all.
        if (!StringUtils.isEmpty(bean.getStock()) && !bean.getStock().equals("无限制")) {
            params.put("stock", bean.getStock());
        } else if (bean.getStock().equals("无限制")) {
            params.put("stock", "99999");
        }
        params.put("price", bean.getPrice());
        params.put("weight", bean.getWeight());
        params.put("spec", bean.getSpec());
        params.put("description", bean.getDescription());
        params.put("is_sold_out", bean.getIs_sold_out());

        mPresenter.requestSaveBindData(params);
    }

    /**
     * During a rebind, Save only changes the food-code binding, and the form is resaved later in
     * the chain. Otherwise it collects the form. A new binding sends app_initdata with the local
     * product id. An edit sends app_update_data with the food code and the first sku id.
     */
    public void requestSaveBindData() {
        if (isupdatalocalgood) {
            requestUpdateBindData();
            return;
        }
        MeituanSaveBindBean bean = new MeituanSaveBindBean();
        bean.setToken(UserManage.getInstance().getUser().token);
        // Null in edit mode, which leaves productid unset. It is read only by the new-binding
        // branch.
        if (selectLocalGoodsBean != null) {
            bean.setProductid(selectLocalGoodsBean.getId());
        }
        bean.setName(clearTitle.getText().toString());
        bean.setZh_name(clearPinpai.getText().toString());
        // Requires categories to be loaded. isempty already refused a save while the category
        // still showed its prompt.
        bean.setTag_id(beans.get(select_leimu_index).getId());
        // Without a picked class, the displayed class text is sent as the category name,
        // which is the case when an edited product keeps its class.
        if (selectFenleiBeans != null) {
            bean.setCategory_name(selectFenleiBeans.get(select_fenlei_index).getName());
        } else {
            bean.setCategory_name(tvClass.getText().toString());
        }
        bean.setMin_order_count(clearGoumaiNumName.getText().toString());
        bean.setPrice(clearOnlinePrice.getText().toString());
        // The picture and detail strings are built with the same comma joining and host prefixing
        // as in requestSaveUpdateGoodBindData.
        StringBuilder picStr = new StringBuilder();
        for (int i = 0; i < newgoodImgAdapter.getData().size(); i++) {
            if (i != newgoodImgAdapter.getData().size() - 1) {
                if (newgoodImgAdapter.getItem(i).getPath().startsWith("http")) {
                    picStr.append(newgoodImgAdapter.getItem(i).getPath() + ",");
                } else {
                    picStr.append("http://static.imagehost.example/" + newgoodImgAdapter.getItem(i).getPath() + ",");
                }
            } else {
                if (newgoodImgAdapter.getItem(i).getPath().startsWith("http")) {
                    picStr.append(newgoodImgAdapter.getItem(i).getPath());
                } else {
                    picStr.append("http://static.imagehost.example/" + newgoodImgAdapter.getItem(i).getPath());
                }
            }
        }
        bean.setPicture(picStr.toString());
        StringBuilder detailStr = new StringBuilder();
        for (int i = 0; i < newgooddetailImgAdapter.getData().size(); i++) {
            if (i != newgooddetailImgAdapter.getData().size() - 1) {
                if (newgooddetailImgAdapter.getItem(i).getPath().startsWith("http")) {
                    detailStr.append(newgooddetailImgAdapter.getItem(i).getPath() + ",");
                } else {
                    detailStr.append("http://static.imagehost.example/" + newgooddetailImgAdapter.getItem(i).getPath() + ",");
                }
            } else {
                if (newgooddetailImgAdapter.getItem(i).getPath().startsWith("http")) {
                    detailStr.append(newgooddetailImgAdapter.getItem(i).getPath());
                } else {
                    detailStr.append("http://static.imagehost.example/" + newgooddetailImgAdapter.getItem(i).getPath());
                }
            }
        }
        bean.setPicture_contents(detailStr.toString());
        bean.setStock(clearShoumai.getText().toString());
        bean.setWeight(clearWeight.getText().toString());
        bean.setSpec(clearGuige.getText().toString());
        bean.setDescription(etGoodsContent.getText().toString());
        bean.setIs_sold_out(tbUp.isChecked() ? "0" : "1");

        if (StringUtils.isEmpty(isedit)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "app_initdata");//不变
            params.put("token", bean.getToken());//不变

            params.put("productid", bean.getProductid());
            params.put("name", bean.getName());
            // For a new binding zh_name is sent only when filled. The update branch always sends
            // it, even when empty.
            if (!StringUtils.isEmpty(bean.getZh_name())) {
                params.put("zh_name", bean.getZh_name());
            }
            params.put("tag_id", bean.getTag_id());
            params.put("category_name", bean.getCategory_name());
            params.put("min_order_count", bean.getMin_order_count());
            params.put("picture", bean.getPicture());
            params.put("picture_contents", bean.getPicture_contents());
            // The same stock rule as in the resave: a typed value is sent, the unlimited text
            // becomes 99999, and an empty field omits the key.
            if (!StringUtils.isEmpty(bean.getStock()) && !bean.getStock().equals("无限制")) {
                params.put("stock", bean.getStock());
            } else if (bean.getStock().equals("无限制")) {
                params.put("stock", "99999");
            }
            params.put("price", bean.getPrice());
            params.put("weight", bean.getWeight());
            params.put("spec", bean.getSpec());
            params.put("description", bean.getDescription());
            params.put("is_sold_out", bean.getIs_sold_out());

            mPresenter.requestSaveBindData(params);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "app_update_data");//不变
            params.put("token", bean.getToken());//不变

            params.put("app_food_code", selectMeituanBean.getApp_food_code());
            // Reads skus from the loaded bind info, so editing relies on
            // getMeituanBindInfoDataResult having run.
            if (meituanBindInfoBean.getMeituan_product().getSkus() != null) {
                List<MeituanGoodManagerSkusBean> list = new Gson().fromJson(meituanBindInfoBean.getMeituan_product().getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    params.put("sku_id", list.get(0).getSku_id());
                }
            }

            params.put("name", bean.getName());
            params.put("zh_name", bean.getZh_name());
            params.put("tag_id", bean.getTag_id());
            params.put("category_name", bean.getCategory_name());
            params.put("min_order_count", bean.getMin_order_count());
            params.put("picture", bean.getPicture());
            params.put("picture_contents", bean.getPicture_contents());
            if (!StringUtils.isEmpty(bean.getStock()) && !bean.getStock().equals("无限制")) {
                params.put("stock", bean.getStock());
            } else if (bean.getStock().equals("无限制")) {
                params.put("stock", "99999");
            }
            params.put("price", bean.getPrice());
            params.put("weight", bean.getWeight());
            params.put("spec", bean.getSpec());
            params.put("description", bean.getDescription());
            params.put("is_sold_out", bean.getIs_sold_out());

            mPresenter.requestSaveBindData(params);
        }
    }

    /**
     * Lists category names in beans order, so the picked position maps straight back into beans.
     * The list is empty if the categories have not loaded.
     */
    public void showLeimuPop() {
        List<String> list = new ArrayList<>();
        if (beans != null) {
            for (GoodsTypeBean bean : beans) {
                list.add(bean.getName());
            }
        }
        seleteStorePop(list, "请选择商品类目", 1, 1);
    }

    public void showClassPop() {
        List<String> list = new ArrayList<>();
        if (storeClassBeans != null) {
            for (GoodsTypeBean bean : storeClassBeans) {
                list.add(bean.getName());
            }
        }
        seleteStorePop(list, "请选择店内分类", 1, 2);
    }

    /**
     * Each option's id is its position as a string, so parsing it gives the index into the list
     * that was shown. popType 1 sets the category. popType 2 reopens the picker on a chosen
     * class's children; for a leaf it records that level's list and index. For example, picking a
     * node with two children reopens with those two, and then picking the second stores the
     * children list and index 1.
     */
    private void seleteStorePop(List<String> list, String title, int type, int popType) {
        ArrayList<DialogSelete> arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(new DialogSelete("" + i, list.get(i)));
        }
        DialogUtil.showSeleteOneLineDialog(this, "" + type, title, arrayList, new android.view.View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                WheelView views = (WheelView) arg0;
                if (popType == 1) {
                    select_leimu_index = Integer.parseInt(arrayList.get(views.getSelectedPosition()).getId());
                    tvLeimu.setText(arrayList.get(views.getSelectedPosition()).getName());
                } else if (popType == 2) {
                    if (storeClassBeans.get(views.getSelectedPosition()).getChildren() != null && storeClassBeans.get(views.getSelectedPosition()).getChildren().size() != 0) {
                        storeClassBeans = storeClassBeans.get(views.getSelectedPosition()).getChildren();
                        showClassPop();
                    } else {
                        selectFenleiBeans = storeClassBeans;
                        select_fenlei_index = Integer.parseInt(arrayList.get(views.getSelectedPosition()).getId());
                        tvClass.setText(arrayList.get(views.getSelectedPosition()).getName());
                    }
                }
            }
        });
    }

    /**
     * Builds a fresh picker on every call, which resets the keyword and the page. Choosing a row
     * closes it, stores that local product, enters rebind mode and updates the local card. After
     * that, Save runs requestUpdateBindData.
     */
    public void showDialogSeleteLocalGoodPop() {
        dialogSeleteLocalGoods = new DialogSeleteLocalGoods(this, new OnSelectClickListener() {
            @Override
            public void onselectlistener(int position) {
                dialogSeleteLocalGoods.dismiss();
                selectUpdataLocalGoodBean = dialogSeleteLocalGoods.getSelectLocalGoodsByPosition(position);
                isupdatalocalgood = true;
                initUpdataLocalView();
            }
        });
        selectLocalGoodbasePopupView = new XPopup.Builder(this).
                moveUpToKeyboard(true).
                asCustom(dialogSeleteLocalGoods)
                .show();
    }

    /**
     * Only edit mode updates the local card from the newly picked product. The online price takes
     * its sell price, while the title and the other form fields stay as they are.
     */
    public void initUpdataLocalView() {
        if (!StringUtils.isEmpty(isedit)) {
            if (!StringUtils.isEmpty(selectUpdataLocalGoodBean.getThumb())) {
                if (selectUpdataLocalGoodBean.getThumb().split(",").length == 0) {
                    ImageUrl.setImageURL(this, ivGood, selectUpdataLocalGoodBean.getThumb(), 0);
                } else {
                    ImageUrl.setImageURL(this, ivGood, selectUpdataLocalGoodBean.getThumb().split(",")[0], 0);
                }
            }
            tvName.setText(selectUpdataLocalGoodBean.getName());
            tv_tiaoma.setText("条形码：" + selectUpdataLocalGoodBean.getBarcode());
            tv_stock.setText("规格型号：" + selectUpdataLocalGoodBean.getSpec());
            tv_local_kucun.setText("本地库存：" + selectUpdataLocalGoodBean.getNumbers());
            tv_local_price.setText("本地价格：" + selectUpdataLocalGoodBean.getSell_price());
            clearOnlinePrice.setText(selectUpdataLocalGoodBean.getSell_price() + "");
        }
    }

    /**
     * Rebinds the Meituan product to the picked local product with update_food_code. Name and
     * category come from the Meituan bean passed in, not from the form. sku_id is sent only if the
     * skus JSON parses to a non-empty list.
     */
    public void requestUpdateBindData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "update_food_code");//不变
        params.put("name", selectMeituanBean.getName());//不变
        params.put("app_food_code", selectMeituanBean.getApp_food_code());
        params.put("category_name", selectMeituanBean.getCategory_name());
        params.put("productid", selectUpdataLocalGoodBean.getId());//本地商品id
        List<MeituanGoodManagerSkusBean> list = new Gson().fromJson(selectMeituanBean.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            params.put("sku_id", list.get(0).getSku_id());
        }
        params.put("token", UserManage.getInstance().getUser().token);
        mPresenter.requestUpdateBindData(params);
    }

    /**
     * A refresh asks for page 1. A load-more asks for pageNum, the value last stored through
     * setPageNum. Both use the current keyword.
     */
    public void initRefresh() {
        refreshData(true, pageNum, localkeywords);
    }

    public void initLoadMore() {
        refreshData(false, pageNum, localkeywords);
    }

    /**
     * page is still passed to the presenter on a refresh, even though the request itself asks for
     * page 1.
     */
    public void refreshData(boolean isRefresh, int page, String keywords) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "local_list_app");//不变
        params.put("token", UserManage.getInstance().getUser().getToken());//不变
        params.put("keyword", keywords);
        if (isRefresh) {
            params.put("p", "" + 1);
        } else {
            params.put("p", "" + page);
        }
        params.put("rollpage", "" + pageNumber);
        mPresenter.requestLocalGoodsListData(params, isRefresh, page);
    }

    /**
     * Called with the adapter position of the row the user chose in the local goods picker.
     */
    public interface OnSelectClickListener {
        void onselectlistener(int position);
    }

    /**
     * Bottom popup listing local products, with search, pull-to-refresh and load-more. It asks the
     * activity for data and gets it back through setNewData or addData from getLocalGoodsListData.
     * As an inner class it shares the activity's keyword and page fields.
     */
    class DialogSeleteLocalGoods extends BottomPopupView {
        @BindView(com.calmeno.tatavet.R.id.recyclerview)
        RecyclerView recyclerview;
        @BindView(com.calmeno.tatavet.R.id.refreshLayout)
        SmartRefreshLayout refreshLayout;
        MeituanSelectGoodsAdapter mAdapter;
        @BindView(com.calmeno.tatavet.R.id.clear_serach)
        NewClearEditText clearSerach;
        OnSelectClickListener onSelectClickListener;

        /**
         * Resets the shared keyword and page, so each new picker starts unfiltered at page 1.
         */
        public DialogSeleteLocalGoods(Context context, OnSelectClickListener onSelectClickListener) {
            super(context);
            MeituanEditGoodBindActivity.this.localkeywords = "";
            MeituanEditGoodBindActivity.this.pageNum = 1;
            this.onSelectClickListener = onSelectClickListener;
        }

        /**
         * Replaces the whole list with a freshly loaded first page.
         */
        public void setNewData(List<MeituanSelectGoodsBean> beans, boolean isRefresh) {
            Log.d("setNewData", "setNewData");
            mAdapter.setNewData(beans);
        }

        public void addData(List<MeituanSelectGoodsBean> beans, boolean isRefresh) {
            Log.d("setNewData", "addData");
            mAdapter.addData(beans);
        }

        /**
         * Reads from the adapter's current data, so the position must come from the list as it is
         * showing.
         */
        public MeituanSelectGoodsBean getSelectLocalGoodsByPosition(int position) {
            return mAdapter.getData().get(position);
        }

        public void finishRefresh() {
            refreshLayout.finishRefresh();
        }

        public void finishLoadMore() {
            refreshLayout.finishLoadMore();
        }

        /**
         * Listeners are set before the list is built, because initRecyclerView calls autoRefresh,
         * which fires onRefresh and needs the listener in place.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            ButterKnife.bind(this);
            initRefreshListener();
            initRecyclerView();
            initSearchListener();
        }

        private void initRecyclerView() {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            ArrayList<MeituanSelectGoodsBean> dataList = new ArrayList<>();
            recyclerview.setAdapter(mAdapter = new MeituanSelectGoodsAdapter(dataList));
            setEmptyView();
            // Only item child clicks select a product. A tap passes its position to the activity's
            // callback.
            mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                onSelectClickListener.onselectlistener(position);
            });
            // Starts the first load through onRefresh, which requests page 1 with the current
            // keyword.
            refreshLayout.autoRefresh();
        }

        /**
         * The empty view is tapped to reload, which runs the same autoRefresh path as opening the
         * popup.
         */
        public void setEmptyView() {
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
            View layoutEmpty = emptyView.findViewById(R.id.layout_empty);
            layoutEmpty.setVisibility(View.VISIBLE);
            emptyView.setOnClickListener(v -> {
                refreshLayout.autoRefresh();
            });
            mAdapter.setEmptyView(emptyView);
        }

        public void initRefreshListener() {
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    Log.d("initRefreshListener", "onLoadMore");
                    initLoadMore();
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    Log.d("initRefreshListener", "onRefresh");
                    initRefresh();
                }
            });
        }

        /**
         * Every text change stores the text as the keyword and refreshes from page 1, so each
         * keystroke sends a new list request.
         */
        public void initSearchListener() {
            clearSerach.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.d("afterTextChanged", "" + s.toString());
                    localkeywords = s.toString();
                    initRefresh();
                }
            });
        }

        /**
         * The layout that holds the search box, the refresh layout and the list bound by the
         * generated binding class.
         */
        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_select_local_goods;
        }
    }
}
