/*
 * Shows a paged, searchable, filterable product list in a RecyclerView, with swipe-to-refresh,
 * load-more, add, edit and delete. Two presenters are built by hand in initData. One loads product
 * pages, suppliers and the product tree, and deletes products. The other loads shop categories
 * that feed the filter popup. The fields indexs, pageNumber, supplierid, bcatid, scatid and
 * mPosProId are shared state: every getData call reads them, and the view callbacks
 * (renderProductListResult, deleteProductResult, the tag selection listeners) update them. Filter
 * picks in the popup only change these fields; the list reloads from page 1 when the popup's
 * confirm button is tapped.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterNewCommodityContract;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.FosterNewCommodityModel;
import com.calmeno.clb.mvp.model.NewProductSelectModel;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.FosterNewCommodity;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.presenter.FosterNewCommodityPresenter;
import com.calmeno.clb.mvp.presenter.NewProductSelectPresenter;
import com.calmeno.clb.mvp.ui.activity.ProductAddEditActivity;
import com.calmeno.clb.mvp.ui.adapter.TbCommodityAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTbCommodityComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbCommodityModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbCommodityContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbCommodityPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Acts as the view for three contracts. Callbacks this screen does not need are left empty at the
 * end of the class.
 */
public class TbCommodityFragment extends BaseFragment<TbCommodityPresenter> implements
        TbCommodityContract.View, NewProductSelectContract.View, View.OnClickListener, FosterNewCommodityContract.View {

    /**
     * Edit requests reload page 1 whatever the result code; add requests reload only when the
     * result is RESULT_OK.
     */
    private final static int REQUEST_CODE1 = 1;
    private final static int REQUEST_CODE2 = 2;



    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;

    @BindView(R.id.tv_seach)
    TextView tvSeach;

    TbCommodityAdapter mAdapter;

    /**
     * Holds the rows of the first page once it arrives and is replaced from the adapter's data
     * after a delete; the load-more listener compares its size with pageNumber.
     */
    ArrayList<Product> products = new ArrayList<>();

    TextView title;

    private Dialog mDialog;


    ArrayList<ProductType> productType;
    ArrayList<Supplier> supplier;
    ArrayList<ServiceType> serviceTypes;
    ArrayList<ShopProductCategory> arrayLists;


    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;


    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View emptyView;
    private View containerView;
    /**
     * One-based page index of the latest request; setting it to 1 before getData makes
     * renderProductListResult replace the rows instead of appending them.
     */
    private int indexs = 1;
    /**
     * Page size sent with each request; a returned page shorter than this is taken as the last
     * page.
     */
    private int pageNumber = 10;
    /**
     * Filter ids sent with every request; an empty string means that filter is off. They are set
     * by the tag listeners and cleared by reset.
     */
    private String supplierid = "";
    private String bcatid = "";
    private String scatid = "";

    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;

    PopupWindow popupWindow;

    /**
     * Parallel to supplier, so tag position i in the first flow layout maps to supplier.get(i).
     */
    String[] supplierName;

    /**
     * Supplier, big-category and small-category tag layouts, all inside the filter popup's content
     * view.
     */
    TagFlowLayout mTagFlowLayout0, mTagFlowLayout1, mTagFlowLayout2;

    Unbinder unbinder;


    public static TbCommodityFragment newInstance() {
        TbCommodityFragment fragment = new TbCommodityFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTbCommodityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .tbCommodityModule(new TbCommodityModule(this))
                .build()
                .inject(this);

    }

    NewProductSelectPresenter mPresenter1;
    FosterNewCommodityPresenter mPresenter2;

    /**
     * Builds both hand-made presenters from the application's component. It must run before any
     * getData call, because getData dereferences mPresenter1.
     */
    public void setupActivityComponent1() {
        mPresenter1 = new NewProductSelectPresenter(new NewProductSelectModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),BaseApplication.GetAppContext().getAppComponent().appManager());
        mPresenter2 = new FosterNewCommodityPresenter(new FosterNewCommodityModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),BaseApplication.GetAppContext().getAppComponent().appManager());

    }


    @Override
    public void onResume() {
        super.onResume();

        // mPresenter1 is null on the first onResume if initData has not run yet; in that case
        // initData makes the first request itself, and later resumes reload page 1.
        if (mPresenter1 != null) {
            indexs = 1;
            getData(indexs);

        }

        // Without that permission the overlay is shown. Giving it an empty click listener makes it
        // clickable, so taps on it are consumed rather than passed to the views under it.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "19")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_tb_commodity, container, false);
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        // Inflated without a parent because the adapter attaches it as its empty view; tapping it
        // reloads page 1.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });

        mAdapter = new TbCommodityAdapter(products);
        mAdapter.setEmptyView(emptyView);


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Shown from the start because initData sends the first request; renderProductListResult
        // turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    // The reload runs 1200 ms after the pull. editSearch is null once ButterKnife
                    // has unbound the views in onDestroyView, so a refresh that fires after that
                    // returns early. mPosProId is cleared so a short first page is not taken as
                    // the result of a delete.
                    new Handler().postDelayed(() -> {
                        if (editSearch == null) {
                            return;
                        }
                        mPosProId = "";
                        indexs = 1;
                        getData(indexs);
                        // Turned off as soon as the request is sent, not when the result arrives.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }, 1200);
                }
        );

        return containerView;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE1:
                indexs = 1;
                mSwipeRefreshLayout.setRefreshing(true);
                getData(indexs);
                break;
            case REQUEST_CODE2:
                if (resultCode == getActivity().RESULT_OK) {
                    indexs = 1;
                    mSwipeRefreshLayout.setRefreshing(true);
                    getData(indexs);
                }
                break;
        }
    }

    /**
     * Reads the search box text at call time, so a refresh, a filter confirm or load-more all use
     * whatever text is currently typed, plus the current filter ids and the user's token.
     */
    private void getData(int pageIndex) {

        String searchKey = editSearch.getText().toString();

        mPresenter1.getProductList("", UserManage.getInstance().getUser().getToken(), supplierid, bcatid, scatid, searchKey, "", pageIndex, pageNumber);
    }

    /**
     * The confirm and cancel listeners both only dismiss the dialog.
     */
    private void showUndo(FosterInfo undorecord) {
        mDialog = DialogUtil.showCommonConfirm(getContext(), "您确定要撤销寄养吗？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //初始化Presenter
        setupActivityComponent1();
        // Presenters must exist first; this sends the first page request with indexs still 1.
        getData(indexs);


        // Worked example with pageNumber 10: if products holds 10 rows, indexs goes from 1 to 2
        // and page 2 is requested. If it holds 7 rows, the next page is requested only when
        // mPosProId is set by a confirmed delete, and mPosProId is cleared first so this happens
        // once. Otherwise load-more ends. The request is posted to the RecyclerView so it runs
        // after the current callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            if (products.size() < pageNumber) {
                if (!TextUtils.isEmpty(mPosProId)) {
                    mPosProId = "";
                    indexs++;
                    mRecyclerView.postDelayed(() -> {
                        getData(indexs);
                    }, 0);
                } else {
                    mAdapter.loadMoreEnd();
                }

            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, mRecyclerView);


        // Opening the add screen needs permission "156". Supplier and product-type lists go along
        // only once they have loaded and are non-empty, so the add screen may receive neither.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "156")) {
                    Intent intent = new Intent(getContext(), ProductAddEditActivity.class);
                    Bundle bundle = new Bundle();
                    if (supplier != null && supplier.size() > 0) {
                        bundle.putSerializable("gys", supplier);
                    }
                    if (productType != null && productType.size() > 0) {
                        bundle.putSerializable("productTypes", productType);
                    }
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE2);
                }
            }
        });


        tvShaixuan.setOnClickListener(v -> {
            showPopupWindow();
        });


        tvSeach.setOnClickListener(v -> {
            indexs = 1;
            mSwipeRefreshLayout.setRefreshing(true);
            getData(indexs);
        });

        // Clicks that checkClickInterval rejects for this view id are dropped before the item is
        // read.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            //指定不是快速点击的时候才允许处理点击事件
            if (!checkClickInterval(view.getId())) {
                return;
            }
            Product item = (Product) adapter.getItem(position);

            switch (view.getId()) {
                case R.id.tv_btnEdit://修改事件
                    // Editing needs permission "157" and sends the clicked product along with the
                    // same optional lists as adding; the result comes back under REQUEST_CODE1.
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "157")) {
                        Intent intent = new Intent(getContext(), ProductAddEditActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("product", item);
                        if (supplier != null && supplier.size() > 0) {
                            bundle.putSerializable("gys", supplier);
                        }
                        if (productType != null && productType.size() > 0) {
                            bundle.putSerializable("productTypes", productType);
                        }
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE1);
                    }
                    break;
                case R.id.tv_btnDelete://删除事件
                    // Deleting needs permission "158"; the actual request is sent only after the
                    // confirm dialog.
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "158")) {
                        deleteProduct(position, item);
                    }
                    break;
            }


        });

        // Asks for page 1 with a size of 9999 so all suppliers arrive in one response;
        // SupplierResult builds the supplier tags from it.
        mPresenter1.getSupplierList(UserManage.getInstance().getUser().getToken(), "", 1, 9999);

        mPresenter1.getProductTree(UserManage.getInstance().getUser().getToken(), 0);

        // The response goes to showShopProductCategory, which builds the big-category tags.
        mPresenter2.getShopProductCategory();


        popupWindow = new PopupWindow(AppUtils.px2dip(getContext(), 1200), AppUtils.px2dip(getContext(), 1000));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_members_screening2, null);
        popupWindow.setContentView(view);
        // A transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it, and focusable lets the popup take input.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);


        mTagFlowLayout0 = view.findViewById(R.id.flowlayout_id0);
        mTagFlowLayout1 = view.findViewById(R.id.flowlayout_id1);
        mTagFlowLayout2 = view.findViewById(R.id.flowlayout_id2);
        title = view.findViewById(R.id.tv_title2);

        // Both buttons are handled in this fragment's onClick.
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);

    }


    /**
     * Dims the activity to 0.7 while the popup shows; the dismiss listener puts the alpha back to
     * 1.0 whichever way the popup closes. The listener is set again on each call, replacing the
     * last one.
     */
    private void showPopupWindow() {
        popupWindow.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(getActivity(), 1.0f);
            popupWindow.dismiss();
        });
        ViewUtils.backgroundAlpha(getActivity(), 0.7f);

        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    /**
     * Single-select supplier tags. The selected position indexes supplier, which matches
     * supplierName by construction. Deselecting clears supplierid. No reload happens here.
     */
    void configFlowLayout0(TagFlowLayout flowlayout) {

        flowlayout.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter<String>(supplierName) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    Log.e("print", "onSelected:===> " + position);
                    supplierid = supplier.get(position).id;

                } else {
                    supplierid = "";
                }
                Log.e("print", "刷选--：: " + supplierid);
            }
        });

    }


    /**
     * Single-select big-category tags. A selection shows the small-category title and layout,
     * rebuilds the small tags when the category has a child list, sets bcatid and clears scatid,
     * because a small category picked earlier belonged to the previous big category. Deselecting
     * hides the small layout and clears both ids.
     */
    void configFlowtLayout1(TagFlowLayout flowlayout, String[] mVals, ArrayList<ShopProductCategory> arrayLists) {
        flowlayout.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.flowlayout_item,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    title.setVisibility(View.VISIBLE);
                    title.setText(arrayLists.get(position).getCatname() + "小类别");
                    mTagFlowLayout2.setVisibility(View.VISIBLE);

                    Log.e("print", "onSelected: " + position);
                    if (arrayLists.get(position).getChild() != null) {
                        List<ShopProductCategory.ChildBean> child = arrayLists.get(position).getChild();
                        String[] childName = new String[child.size()];

                        for (int i = 0; i < child.size(); i++) {
                            childName[i] = child.get(i).getCatname();
                        }
                        configFlowtLayout3(mTagFlowLayout2, childName, child);
                    }
                    bcatid = arrayLists.get(position).getId();
                    scatid = "";

                    Log.e("print", "bcatid:--》 " + bcatid);

                } else {
                    title.setVisibility(View.GONE);
                    mTagFlowLayout2.setVisibility(View.GONE);
                    bcatid = "";
                    scatid = "";
                }
            }
        });

    }

    /**
     * Single-select small-category tags; the position indexes childBeans, which was built in the
     * same order as mVals, and sets scatid or clears it on deselect.
     */
    void configFlowtLayout3(TagFlowLayout flowlayout, String[] mVals, List<ShopProductCategory.ChildBean> childBeans) {
        flowlayout.setMaxSelectCount(1);
        TagAdapter tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.flowlayout_item,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapter);

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int position = (int) objects[0];
                    Log.e("print", "onSelected: " + position);
                    scatid = childBeans.get(position).getId();
                } else {
                    scatid = "";
                }
            }
        });

    }


    /**
     * Set only when a delete is confirmed. mPosition stays -1 until then, which tells
     * deleteProductResult whether a row can be removed. mPosProId also lets load-more fetch once
     * more after a delete and is cleared by refresh and by that load.
     */
    private int mPosition = -1;
    private String mPosProId = "";

    /**
     * The confirm listener records the row and id before sending the request, so
     * deleteProductResult can find the row. product.id must be numeric text, since Integer.valueOf
     * throws NumberFormatException otherwise.
     */
    private void deleteProduct(int position, Product product) {
        mDialog = DialogUtil.showCommonConfirm(getActivity(), "确定删除该商品？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击确定按钮
                        mPosition = position;
                        mPosProId = product.id;
                        Log.i("--------mPosProId", "    ------   " + mPosProId);
                        mPresenter1.deleteProduct(UserManage.getInstance().getUser().getToken(), Integer.valueOf(product.id));
                        mDialog.dismiss();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }


    @Override
    public void showMessage(@NonNull String message) {
        // Only checks for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
    }


    /**
     * Traced with pageNumber 10: page 1 with 10 rows replaces the list and allows load-more; with
     * 6 rows it replaces the list and ends load-more; with 0 rows it ends load-more and sets an
     * empty list so the empty view shows. Later pages with rows are appended, and fewer than 10
     * ends load-more; an empty later page just ends it. data must not be null.
     */
    @Override
    public void renderProductListResult(ArrayList<Product> data, String errCode) {
        mSwipeRefreshLayout.setRefreshing(false);

        if (indexs == 1) {
            if (data.size() > 0) {
                products = data;
                mAdapter.setNewData(data);
                if (data.size() != pageNumber) {//表示已加载完所有数据
                    Log.e("print", "showUserListResult: 加载更多");
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                    Log.e("print", "showUserListResult: 还有数据");
                }
            } else {
                Log.e("print", "showUserListResult: 没有数据了");
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(data);
            }

        } else {
            Log.e("print", "data .size(): " + data.size());

            if (data.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }


        }
    }


    @Override
    public void productTreeResult(ArrayList<ProductType> data) {
        // Kept only so it can be passed to the add and edit screens.
        this.productType = data;

    }

    @Override
    public void SupplierResult(ArrayList<Supplier> data) {
        // Kept for the add and edit screens and for mapping tag positions to supplier ids.
        this.supplier = data;

        supplierName = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            supplierName[i] = data.get(i).companyname;
        }
        configFlowLayout0(mTagFlowLayout0);

    }

    @Override
    public void ServiceTypeResult(ArrayList<ServiceType> data) {
        this.serviceTypes = data;

    }

    /**
     * errMsg is shown as the success text too. The row to drop from the data is found by the
     * recorded id rather than by position, and the first match is used; the adapter is told the
     * row at mPosition was removed.
     */
    @Override
    public void deleteProductResult(boolean isDelete, String errMsg) {
        if (isDelete) {
            UiUtils.alertShowSuccess(getContext(), errMsg, null);

            if (mPosition > -1) {
                products = (ArrayList<Product>) mAdapter.getData();
                int delRow = -1;
                for (int a = 0; a < products.size(); a++) {
                    if (products.get(a).id.equals(mPosProId)) {
                        delRow = a;
                        break;
                    }
                }
                mAdapter.notifyItemRemoved(mPosition);
                if (delRow != -1) {
                    products.remove(delRow);
                }
            }
            // The server's list has moved up by the deleted product, so the pages load again from
            // page 1; the next page as it was would skip the product that moved onto this one.
            indexs = 1;
            getData(indexs);

        } else {
            UiUtils.alertShowError(getContext(), errMsg);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The base class creates the view; binding here fills the @BindView fields, and
        // onDestroyView unbinds them again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Unchecks every tag the layout holds. All three filter ids are cleared whichever layout is
     * passed, so reset clears every filter even though it calls this three times.
     */
    private void setUnSelect(TagFlowLayout flowLayout) {
        TagAdapter adapter = flowLayout.getAdapter();
        if (adapter != null) {
            for (int a = 0; a < adapter.getCount(); a++) {
                ((TagView) flowLayout.getChildAt(a)).setChecked(false);
            }
        }
        supplierid = "";
        bcatid = "";
        scatid = "";
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset only clears the selections and ids; the list keeps its current rows until
            // confirm is tapped.
            case R.id.tv_reset:
                setUnSelect(mTagFlowLayout0);
                setUnSelect(mTagFlowLayout1);
                setUnSelect(mTagFlowLayout2);
                break;
            case R.id.tv_confirm:
                // Closes the popup and reloads from page 1 with the filter ids now set.
                popupWindow.dismiss();
                indexs = 1;
                mSwipeRefreshLayout.setRefreshing(true);
                getData(indexs);
                break;
        }
    }


    /**
     * These contract callbacks are not used by this screen and are left empty.
     */
    @Override
    public void AddSelectProductResult(ConsumePackage mConsumePackage) {
    }

    @Override
    public void getJiYangListResult(ArrayList<FosterInfo> fosterInfos) {

    }

    @Override
    public void getHuoTiListResult(ArrayList<HuoTi> huoTis) {

    }

    @Override
    public void deleteJiYangResult(boolean isDelete, String errCode) {

    }

    @Override
    public void deleteHuoTiResult(boolean isDelete, String errCode) {

    }

    @Override
    public void deleteServiceResult(boolean isDelete, String errCode) {

    }

    @Override
    public void renderServiceListResult(ArrayList<Service> data) {

    }

    @Override
    public void showShopProductCategory(ArrayList<ShopProductCategory> shopProductCategories) {
        String[] mVals = new String[shopProductCategories.size()];
        arrayLists = shopProductCategories;

        for (int i = 0; i < shopProductCategories.size(); i++) {
            mVals[i] = shopProductCategories.get(i).getCatname();
        }

        configFlowtLayout1(mTagFlowLayout1, mVals, arrayLists);
    }

    @Override
    public void showData(ArrayList<FosterNewCommodity> fosterNewCommodities) {


    }

    @Override
    public void setData(Object data) {

    }




    /**
     * The loading callbacks do nothing; progress is shown by the swipe-refresh indicator, which
     * getData callers and renderProductListResult control.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading(String errorMsg) {

    }

    /**
     * Load-more end and completion are decided in renderProductListResult from page sizes, so
     * these callbacks do nothing.
     */
    @Override
    public void endLoadMore(String errCode) {

    }

    @Override
    public void startLoadMore(String errCode) {

    }
}
