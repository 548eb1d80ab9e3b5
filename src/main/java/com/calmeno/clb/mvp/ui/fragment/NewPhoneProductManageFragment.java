/*
 * Shows the product list inside a NewSeleteProOrSerActivity host, where tapping a row marks the
 * product selected and reports it to the host. The list is paged and pull-to-refresh, and it can
 * be narrowed by a search keyword, a scanned code, or a category and supplier picked in a
 * right-side drawer. getData builds the request from the keyword and the supplier_id, scatid and
 * bcatid fields and hands it to the presenter. The presenter answers through showProductListData
 * with a JSON string, which Gson parses and which replaces the list on page 1 or is appended on
 * later pages. The supplier and category lists are requested once in initData and kept in fields
 * that the drawer reads each time it is built. The drawer writes the filter fields that the next
 * getData call sends.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.calmeno.clb.di.component.DaggerNewPhoneProductManageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneBrandManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.NewSeleteProOrSerActivity;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 商品管理
 */
public class NewPhoneProductManageFragment extends BaseFragment<NewPhoneProductManagePresenter> implements NewPhoneProductManageContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Search box: every text change reloads page 1 with the new keyword, and a scan result is
     * written here so that it runs the same search.
     */
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Kept in a field so the confirm button's click handler can dismiss the dialog it belongs to.
     */
    Dialog dialogDelet;
    /**
     * Filter values sent with every product request; an empty string is sent as is when no filter
     * is chosen; the drawer sets them and its reset button clears them.
     */
    private String supplier_id = "";
    private String scatid = "";
    private String bcatid = "";
    private boolean isFirstEnterRightView = true;
    /**
     * Adapter position of the row whose delete request was last sent; showDeleteProductState
     * removes the row at this position when the presenter reports success.
     */
    int positon = -1;

    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    /**
     * Guards the one-time refresh-listener registration and the initial autoRefresh in
     * initRecyclerView.
     */
    private boolean isFirstEnter = true;
    /**
     * Size of the last page received; the load-more callback compares it with pageNumber to decide
     * whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page; getData stores the requested page here so showProductListData can tell
     * a first page (replace) from a later one (append).
     */
    private int indexs = 1;
    /**
     * Page size, sent as rollpage; a response shorter than this is taken as the last page.
     */
    private int pageNumber = 10;
    /**
     * Request codes that onActivityResult uses to tell the edit, add and scanner screens apart.
     */
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 3;
    private static final int CODE_SCANNER = 4;
    String type = "";

    NewPhoneProductManageAdapter mAdapter;


    /**
     * Filled by the presenter callbacks and null until then; the filter drawer reads them when it
     * is built, so a drawer opened before a response arrives shows no entries for that list.
     */
    ArrayList<NewPhoneCategoryManage> categoryManages;
    ArrayList<NewPhoneSupplierManage> supplierManages;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_phone_product_manage, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Requests the supplier list once; the answer arrives in showSupplierListData. Nothing is sent
     * while mPresenter is still null.
     */
    private void getSupplierData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "supplier_list");
            map.put("p", "1");
            map.put("rollpage", "1111");
            mPresenter.getSupplierList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Requests the category list the same way; the answer arrives in showCategoryListData.
     */
    private void getFeileiData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    public static NewPhoneProductManageFragment newInstance() {
        NewPhoneProductManageFragment fragment = new NewPhoneProductManageFragment();
        return fragment;
    }

    /**
     * Dagger builds the component with this fragment as the view and injects mPresenter, which the
     * request methods check for null before use.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneProductManageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Host activity: selection toggles are reported to it, and its proOrSerIdsList decides which
     * rows are drawn as selected. The cast in initData throws ClassCastException under any other
     * host.
     */
    NewSeleteProOrSerActivity mActivity;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The host reference is set first because row clicks and showProductListData depend on it.
        mActivity = (NewSeleteProOrSerActivity) getActivity();
        getSupplierData();
        getFeileiData();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                getData(1);
            }
        });
        initRecyclerView();
    }

    /**
     * Registers the refresh listener and triggers the first refresh only once, then creates a
     * fresh adapter, empty view and click handlers.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Looks refreshLayout up again from the fragment's root view before the listener is
            // attached.
            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {


                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes after a fixed 300 ms whether or not the response has
                    // arrived; getData(1) restarts paging from page 1.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                // Left empty because paging runs through the adapter's load-more callback, not the
                // refresh layout.
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            // Starts the refresh animation, which calls onRefresh above and so loads page 1.
            refreshLayout.autoRefresh();
        }
        ArrayList<NewPhoneProductManage> data = new ArrayList();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewPhoneProductManageAdapter(data);
        recyclerview.setAdapter(mAdapter);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        View layout_empty = inflate.findViewById(R.id.layout_empty);
        layout_empty.setVisibility(View.VISIBLE);
        // Tapping the empty view shows the refresh header and reloads page 1.
        inflate.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(inflate);
        // Example with pageNumber 10: if the last page returned 7 rows, nowNum is 7 and loading
        // ends; if it returned 10, indexs goes from 1 to 2 and page 2 is requested. postDelayed
        // with 0 runs the request in a later pass of the message loop instead of inside the
        // adapter's callback.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber)
                mAdapter.loadMoreEnd(true);
            else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's item is captured at click time, so the delete confirm handler still refers
            // to this product when the dialog is answered later.
            NewPhoneProductManage item = mAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete:
                    // The row is not removed here; the position is stored and the row is removed
                    // only when showDeleteProductState reports success.
                    dialogDelet = DialogUtil.showNewCommonConfirm(getContext(), "删除商品", "是否删除该商品？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "delete_product");
                            map.put("ids", item.getId());
                            mPresenter.deleteProduct(AppUtils.getHashMapData(map));

                        }
                    }, "确定", "取消");

                    break;
                case R.id.main:
                    // Flips the selection locally, redraws the row, then reports type "0", id,
                    // name and the new state to the host; "0" is the same marker
                    // showProductListData matches in proOrSerIdsList.
                    item.setSelected(!item.isSelected());
                    mAdapter.notifyItemChanged(position);
                    mActivity.setListData("0", item.getId(), item.getName(),item.isSelected());
                    break;
                case R.id.tv_changyong:
                    cuType = SWITCH_PRODUCT_FREQUENT;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "switch_product_frequent");
                    // Any is_frequent value other than "1" sends type 1; the list reloads in
                    // showProductFrequentState once the change succeeds.
                    if (item.getIs_frequent().equals("1")) {
                        //1是变成2
                        map.put("type", "2");

                    } else
                        map.put("type", "1");
                    map.put("proids", item.getId());
                    mPresenter.switchProductFrequent(AppUtils.getHashMapData(map));
                    break;
                case R.id.tv_edit:
                    Intent intent = new Intent(getContext(), NewPhoneAddProductActivity.class);
                    // The whole item goes in the "data" extra; a RESULT_OK return with CODE_EDIT
                    // reloads page 1.
                    intent.putExtra("data", item);
                    startActivityForResult(intent, CODE_EDIT);
                    break;

            }

        });
    }

    /**
     * Example: keyword "abc" and page 2 give p=2, rollpage=10, keyword=abc, plus supplier_id,
     * scatid and bcatid, which are sent even when empty. The keyword is left out entirely when the
     * box is empty.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "product_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String s = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(s))
                map.put("keyword", s);
            map.put("supplier_id", supplier_id);
            map.put("scatid", scatid);
            map.put("bcatid", bcatid);
            mPresenter.getProductList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showLoading() {
        try {
            // The gif dialog is built once, as a 60 dp square that the user cannot cancel, and
            // reused on later calls.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView gifView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                gifView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(gifView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            // Each call posts another 20000 ms timeout so that a missing hideLoading still closes
            // the dialog. removeCallbacks in hideLoading and closeDialog drops every pending post
            // of this Runnable.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            // A failure here, for example an IOException while decoding the gif resource, is only
            // printed and no dialog is shown.
            e.printStackTrace();
        }
    }


    /**
     * A no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * timeout runs on that thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Called by the 20-second timeout; it dismisses the dialog and cancels the timeouts only when
     * the dialog is actually showing.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until the first showLoading; cleared in onDestroy so a later showLoading builds a new
     * dialog.
     */
    private Dialog loadingDialog;

    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing before dropping the reference.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing())
                loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showProductListData(String data) {

        // Responses that arrive before initRecyclerView has created the adapter are ignored.
        if (mAdapter == null)
            return;


        ArrayList<NewPhoneProductManage> list1 = new ArrayList<>();
        // An empty response becomes an empty list, so nowNum is 0 and paging ends.
        if (TextUtils.isEmpty(data)) {
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品列表" + data);
            Gson gson = new Gson();
            // 解析数据
            list1 = gson.fromJson(data,
                    new TypeToken<ArrayList<NewPhoneProductManage>>() {
                    }.getType());
        }
        // nowNum is set before the checks below so the next load-more call sees the size of this
        // page.
        nowNum = list1.size();
        if (indexs == 1) {
            if (list1.size() > 0) {
                Log.e("print", "showData: " + list1.size());
                // A first page whose items are all already in the list causes an early return,
                // which also skips the selection sync at the end. The result depends on the
                // entity's equals.
                if (mAdapter.getData().containsAll(list1)) {
                    Log.e("print", "showProductListData:包含这些数据 ");
                    return;
                }
                mAdapter.setNewData(list1);
                // Example: 10 rows on page 1 call loadMoreComplete so the adapter may ask for page
                // 2; 7 rows end loading at once.
                if (list1.size() != pageNumber)
                    mAdapter.loadMoreEnd(true);
                else
                    mAdapter.loadMoreComplete();
            } else {
                // An empty first page clears the list, which brings up the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list1);
            }
        } else {
            // Later pages are appended. Example: page 1 with 10 rows, then page 2 with 4 rows,
            // gives 14 rows and ends loading.
            if (list1.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list1);
                if (list1.size() != pageNumber)
                    mAdapter.loadMoreEnd(true);
            } else
                mAdapter.loadMoreEnd(true);
        }
        // Marks as selected every row whose id appears in the host's list with type "0". Each host
        // entry is checked against each row, so the cost is the product of the two sizes.
        for (int i = 0; mActivity.proOrSerIdsList != null && i < mActivity.proOrSerIdsList.size(); i++) {
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                if (mActivity.proOrSerIdsList.get(i).getType().equals("0"))
                    if (mAdapter.getData().get(j).getId().equals(mActivity.proOrSerIdsList.get(i).getId())) {
                        mAdapter.getData().get(j).setSelected(true);
                    }
            }
        }
    }

    /**
     * Set to SWITCH_PRODUCT_FREQUENT when the frequent toggle is sent.
     */
    private String cuType = "";
    private String SWITCH_PRODUCT_FREQUENT = "switch_product_frequent";

    @Override
    public void showDeleteProductState(Boolean isSuccess) {
        if (isSuccess) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    @Override
    public void showCategoryListData(String category_list) {
        // An empty response stores an empty list rather than null, so the drawer treats it as
        // having no categories.
        if (TextUtils.isEmpty(category_list)) {
            categoryManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + category_list);
            Gson gson = new Gson();
            // 解析数据
            categoryManages = gson.fromJson(category_list,
                    new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
                    }.getType());
        }
    }

    @Override
    public void showBrandListData(String brand_list) {
        if (TextUtils.isEmpty(brand_list)) {

        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + brand_list);
            Gson gson = new Gson();
            // 解析数据
            ArrayList<NewPhoneBrandManage> brandManages = gson.fromJson(brand_list,
                    new TypeToken<ArrayList<NewPhoneBrandManage>>() {
                    }.getType());
        }
    }

    @Override
    public void showSupplierListData(String supplier_list) {
        if (TextUtils.isEmpty(supplier_list)) {
            supplierManages = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品品牌列表" + supplier_list);
            Gson gson = new Gson();
            // 解析数据
            supplierManages = gson.fromJson(supplier_list,
                    new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
                    }.getType());
        }
    }

    @Override
    public void showProductTagState(Boolean isSuccess) {
        if (isSuccess) {
            DialogUtil.showCompleted("标记完成");
            getData(1);
        }
    }

    @Override
    public void showProductFrequentState(Boolean isSuccess) {
        if (isSuccess) {
            getData(1);
        }
    }

    /**
     * Inner adapter that draws one product per row; it uses mContext from BaseQuickAdapter for
     * resources and image loading.
     */
    class NewPhoneProductManageAdapter extends BaseQuickAdapter<NewPhoneProductManage, BaseViewHolder> {
        public NewPhoneProductManageAdapter(List<NewPhoneProductManage> data) {
            super(R.layout.newphoneproductmanageadapter_yhq_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewPhoneProductManage item) {
            ImageView ivthumb = helper.getView(R.id.iv);

            TextView tvname = helper.getView(R.id.tv_name);

            TextView tv_kucun = helper.getView(R.id.tv_guig_kucun);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_changyong = helper.getView(R.id.tv_changyong);
            TextView tv_menber_price = helper.getView(R.id.tv_menber_price);
            RelativeLayout main = helper.getView(R.id.main);
            StringBuffer guig_kucun = new StringBuffer();
            // Builds one text line of spec and stock: a missing spec gets the fallback label, and
            // a missing stock count shows 0 followed by the unit name.
            if (!TextUtils.isEmpty(item.getSpec())) {
                guig_kucun.append("规格型号：" + item.getSpec());
            } else {
                guig_kucun.append("规格型号：无 ");
            }
            if (!TextUtils.isEmpty(item.getNumbers())) {
                guig_kucun.append("     库存数量：" + item.getNumbers() + item.getUnit_name());
            } else {
                guig_kucun.append("     库存数量：0" + item.getUnit_name());
            }
            tv_kucun.setText(guig_kucun);
            tv_menber_price.setText("会员价: ￥" + item.getMember_price());
            AppUtils.setPriceText(mContext, item.getSell_price(), tv_price);
            // The title is the brand name in brackets followed by the product name.
            tvname.setText("【" + item.getBrand_name() + "】" + item.getName());

            // Loads the first thumbnail's URL; with no thumbnails the literal "1" is passed in
            // place of a URL.
            if (null != item.getThumb() && item.getThumb().size() > 0) {
                ImageUrl.setImageURL4(mContext, ivthumb, item.getThumb().get(0).getThumb(), 0);
            } else {
                ImageUrl.setImageURL4(mContext, ivthumb, "1", 0);
            }

            Drawable cyy = null;
            // An is_frequent of "1" picks icon_ch_cy and any other value picks icon_ch_sc.
            if (item.getIs_frequent().equals("1"))
                cyy = mContext.getResources().getDrawable(R.mipmap.icon_ch_cy);
            else
                cyy = mContext.getResources().getDrawable(R.mipmap.icon_ch_sc);
            // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds are
            // set to its minimum size first.
            cyy.setBounds(0, 0, cyy.getMinimumWidth(), cyy.getMinimumHeight());
            tv_changyong.setCompoundDrawables(null, null, cyy, null);
            // Registering these ids routes taps on them to the fragment's
            // setOnItemChildClickListener.
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.tv_edit);
            helper.addOnClickListener(R.id.main);
            helper.addOnClickListener(R.id.tv_changyong);
            // Both branches set a background so a recycled view does not keep the previous row's
            // highlight.
            if (item.isSelected())
                main.setBackgroundResource(R.drawable.new_common_bg2_selete);
            else
                main.setBackgroundResource(R.drawable.new_common_bg2);
        }
    }

    @OnClick({R.id.iv_qr_code, R.id.tv_add, R.id.tv_filtrate, R.id.nav_right, R.id.nav_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                Intent intent1 = new Intent(getContext(), BaseScannerActivity.class);
                startActivityForResult(intent1, CODE_SCANNER);
                break;
            case R.id.tv_add:
                Intent intent = new Intent(getContext(), NewPhoneAddProductActivity.class);
                startActivityForResult(intent, CODE_ADD);
                break;
            case R.id.tv_filtrate:
                // A new drawer is built on each tap, so it reads the current category and supplier
                // lists and filter values.
                new XPopup.Builder(getContext())
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right)//右边
                        .asCustom(new ShuaiProXPopup(getContext()))
                        .show();
                break;
            case R.id.nav_right:
                // The popup is anchored to the tapped button and kept in mGlobalAction so its
                // entries can be looked up below.
                mGlobalAction = QMUIPopups.popup(getContext())
                        .animStyle(3)
                        .preferredDirection(0)
                        .shadow(true)
                        .edgeProtection(QMUIDisplayHelper.dp2px(getContext(), 10))
                        .offsetYIfTop(QMUIDisplayHelper.dp2px(getContext(), 5))
                        .skinManager(QMUISkinManager.defaultInstance(getContext()))
                        .view(R.layout.moremanerxpopup_layout)
                        .onDismiss(new PopupWindow.OnDismissListener() {
                                       @Override
                                       public void onDismiss() {

                                       }
                                   }
                        )
                        .show(view);
                // The three entries are found in the popup's decor view after show; each opens its
                // management screen.
                TextView tv_fenlei = ((TextView) mGlobalAction.getDecorView().findViewById(R.id.tv_fenlei));
                TextView tv_pinpai = ((TextView) mGlobalAction.getDecorView().findViewById(R.id.tv_pinpai));
                TextView tv_gongyingshang = ((TextView) mGlobalAction.getDecorView().findViewById(R.id.tv_gongyingshang));
                tv_pinpai.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class)));
                tv_gongyingshang.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class)));
                tv_fenlei.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class)));


                break;
        }
    }

    QMUIPopup mGlobalAction;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "requestCode: " + requestCode);
        Log.e("print", "resultCode: " + resultCode);
        // Only RESULT_OK is handled; a cancelled screen leaves the list as it is.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case CODE_EDIT:
                    case CODE_ADD:
                        // Adding or editing a product reloads page 1.
                        getData(1);
                        break;
                    case CODE_SCANNER:
                        // The scanned "code" extra goes into the search box, and the TextWatcher
                        // then runs the page-1 search with it.
                        clearSerach.setText(data.getStringExtra("code"));
                        break;
                }
                break;
        }
    }

    /**
     * Right-side drawer with a category list, a collapsible supplier tag list, and reset and
     * confirm buttons. Taps write straight into the fragment's scatid, bcatid and supplier_id, and
     * confirm only starts the refresh that sends them. Closing the drawer any other way keeps the
     * changed values for the next request.
     */
    private class ShuaiProXPopup extends DrawerPopupView {
        RecyclerView tvRightRecyclerview;
        RelativeLayout rlGys;
        TextView tvRightGys;
        CheckBox cbRightGys;
        TagFlowLayout tagRightFlowlayoutGys;
        TextView tvResetEnd;
        TextView tvConfirmEnd;

        public ShuaiProXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.pro_drawerpop_selete_pro;
        }

        @Override
        protected void onCreate() {
            // Views are looked up after super.onCreate, then wired in initRightView.
            super.onCreate();
            tvRightRecyclerview = (RecyclerView) findViewById(R.id.tv_right_recyclerview);
            rlGys = (RelativeLayout) findViewById(R.id.rl_gys);
            tvRightGys = (TextView) findViewById(R.id.tv_right_gys);
            cbRightGys = (CheckBox) findViewById(R.id.cb_right_gys);
            tagRightFlowlayoutGys = (TagFlowLayout) findViewById(R.id.tv_right_flowlayout_gys);
            tvResetEnd = (TextView) findViewById(R.id.tv_reset_end);
            tvConfirmEnd = (TextView) findViewById(R.id.tv_confirm_end);
            initRightView();
        }

        private void initRightView() {
            tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));
            // the lists stay null until the presenter has delivered them
            if (categoryManages != null && categoryManages.size() > 0) {
                // The adapter receives the current scatid and the recycler view; its callback
                // stores the chosen category ids in the fragment's fields.
                RightCategoryManagesAdapter rightCategoryManagesAdapter = new RightCategoryManagesAdapter(categoryManages, scatid, tvRightRecyclerview);
                tvRightRecyclerview.setAdapter(rightCategoryManagesAdapter);
                rightCategoryManagesAdapter.setRightCategoryManages(new RightCategoryManagesAdapter.RightCategoryManages() {
                    @Override
                    public void onClick(String bcatId, String scatId, String name) {
                        scatid = scatId;
                        NewPhoneProductManageFragment.this.bcatid = bcatId;
                    }
                });
            }
            // datalist is built in the same order as supplierManages, so a tag position is also an
            // index into supplierManages.
            ArrayList<String> datalist = new ArrayList<>();
            if (supplierManages != null && supplierManages.size() > 0) {
                // Tapping the supplier row toggles the checkbox, and the checkbox shows or hides
                // the supplier tags.
                rlGys.setOnClickListener((view1) -> {
                    cbRightGys.setChecked(!cbRightGys.isChecked());
                });
                cbRightGys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked)
                            tagRightFlowlayoutGys.setVisibility(View.VISIBLE);
                        else
                            tagRightFlowlayoutGys.setVisibility(View.GONE);
                    }
                });

                for (int j = 0; j < supplierManages.size(); j++) {
                    datalist.add(supplierManages.get(j).getCompanyname());
                }
                // Position of the supplier currently in supplier_id, or -1 when none matches;
                // conf2 preselects that tag.
                int index = -1;
                for (int i = 0; i < supplierManages.size(); i++) {
                    if (supplierManages.get(i).getId().equals(supplier_id)) {
                        index = i;
                        break;
                    }
                }

                conf2(tagRightFlowlayoutGys, datalist, index);
            }
            // autoRefresh calls onRefresh, which reloads page 1 with the chosen filters before the
            // drawer closes.
            tvConfirmEnd.setOnClickListener((view1) -> {
                refreshLayout.autoRefresh();
                dismiss();
            });
            tvResetEnd.setOnClickListener(
                    (view1) -> {
                        RightCategoryManagesAdapter madapter = (RightCategoryManagesAdapter) tvRightRecyclerview.getAdapter();
                        for (int i = 0; madapter != null && i < madapter.getData().size(); i++) {
                            TagFlowLayout tfylayout = (TagFlowLayout) madapter.getViewByPosition(tvRightRecyclerview, i, R.id.tv_right_flowlayout_feilei);
                            // items scrolled out of view have no bound view
                            TagAdapter adapter = tfylayout == null ? null : tfylayout.getAdapter();
                            if (null != adapter) {
                                adapter.setSelectedList(new HashSet<>());
                            }
                        }
                        setUnSelect(tagRightFlowlayoutGys);
                        scatid = "";
                        bcatid = "";
                        supplier_id = "";
                    });
        }

        /**
         * Unchecks each child TagView, taking child j as the view for tag j.
         */
        private void setUnSelect(TagFlowLayout tagflowlayout_one) {
            TagAdapter adapter = tagflowlayout_one.getAdapter();
            if (null != adapter) {
                for (int j = 0; j < adapter.getCount(); j++) {
                    TagView tagView = (TagView) tagflowlayout_one.getChildAt(j);
                    tagView.setChecked(false);
                }
            }
        }

        /**
         * Sets up single-choice supplier tags, each inflated from new_flowlayout_item.
         */
        private void conf2(TagFlowLayout tagflowlayout, ArrayList<String> datalist, int index) {
            tagflowlayout.setMaxSelectCount(1);
            TagAdapter<String> adapter = new TagAdapter<String>(datalist) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView textView = (TextView) LayoutInflater.from(getContext())
                            .inflate(R.layout.new_flowlayout_item, null, false);
                    textView.setText(s);
                    return textView;
                }
            };
            tagflowlayout.setAdapter(adapter);
            tagflowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    // With a maximum of one selection the set has at most one position. Example:
                    // tapping the third tag gives {2}, so supplier_id becomes
                    // supplierManages.get(2).getId(); deselecting gives an empty set and clears
                    // supplier_id.
                    Object[] ids = selectPosSet.toArray();
                    Log.e("print", "onSelected: 供应商");
                    if (ids.length > 0) {
                        int selectPos = (int) ids[0];
                        supplier_id = supplierManages.get(selectPos).getId();
                        Log.e("print", "供应商: ==>" + supplierManages.get(selectPos).getCompanyname());
                    } else {
                        supplier_id = "";
                        Log.e("print", "onSelected:尚未 供应商");

                    }
                }
            });
            // Preselects the current supplier only when one was found.
            if (index != -1)
                adapter.setSelectedList(index);

        }


    }

    /**
     * Clears the selection of the first row whose id equals id and redraws only that row. It does
     * nothing when the adapter is null or the id is not listed, and id must not be null.
     */
    public void setDelItem(String id) {
        int index = -1;
        for (int i = 0; null != mAdapter && null != mAdapter.getData() && i < mAdapter.getData().size(); i++) {
            if (id.equals(mAdapter.getData().get(i).getId())) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            mAdapter.getData().get(index).setSelected(false);
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Clears every row's selection, then redraws the whole list once instead of row by row.
     */
    public void setClearItem() {
        for (int i = 0; null != mAdapter && null != mAdapter.getData() && i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setSelected(false);
        }
        if (null != mAdapter)
            mAdapter.notifyDataSetChanged();

    }

    /**
     * Attach-style popup with the same three entries as the nav_right popup, each opening its
     * management screen.
     */
    private class MoreXPopup extends AttachPopupView {
        @Override
        protected int getImplLayoutId() {
            return R.layout.moremanerxpopup_layout;
        }

        public MoreXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            TextView tv_fenlei = (TextView) findViewById(R.id.tv_fenlei);
            TextView tv_pinpai = (TextView) findViewById(R.id.tv_pinpai);
            TextView tv_gongyingshang = (TextView) findViewById(R.id.tv_gongyingshang);
            tv_pinpai.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneBrandManageActivity.class)));
            tv_gongyingshang.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class)));
            tv_fenlei.setOnClickListener(v -> startActivity(new Intent(getContext(), NewPhoneCategoryActivity.class)));


        }
    }


}
