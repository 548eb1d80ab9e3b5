/*
 * Shows a paged list of services that can be searched and filtered, with add, edit and delete
 * actions that each need a permission check. All requests in this class go through mPresenter1,
 * which setupActivityComponent1 builds by hand. Its results come back to renderServiceListResult,
 * ServiceTypeResult and deleteServiceResult. Paging state lives in indexs and pageNumber, and the
 * type filter lives in typeId. Every full reload sets indexs to 1 before calling getData, so the
 * response replaces the list instead of being appended. initData relies on the adapter,
 * RecyclerView and SwipeRefreshLayout that initView creates, so initView must run first.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.NewProductSelectModel;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.presenter.NewProductSelectPresenter;
import com.calmeno.clb.mvp.ui.activity.ServiceActivity;
import com.calmeno.clb.mvp.ui.adapter.TbServiceAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTbServiceComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbServiceModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbServiceContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbServicePresenter;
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
import java.util.Set;

public class TbServiceFragment extends BaseFragment<TbServicePresenter> implements TbServiceContract.View, NewProductSelectContract.View, View.OnClickListener {

    /**
     * Created in setupActivityComponent1 during initData and null before that; onResume checks for
     * null so it only reloads once this exists.
     */
    NewProductSelectPresenter mPresenter1;

    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    /**
     * Set in onCreateView and released in onDestroyView, after which the bound view fields are
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(R.id.tv_shaixuan)
    TextView tvShaixuan;

    /**
     * Request code for editing an existing service; REQUEST_CODE2 is used when adding a new one.
     */
    private static final int REQUEST_CODE1 = 1;
    private static final int REQUEST_CODE2 = 2;

    /**
     * Filled by ServiceTypeResult and null until that callback arrives, so the add and edit
     * intents attach it only when it is non-empty.
     */
    ArrayList<ServiceType> serviceTypes;
    TbServiceAdapter mAdapter;
    TagFlowLayout mTagFlowLayout0;
    PopupWindow popupWindow;

    /**
     * Holds the current confirm dialog so both of its button listeners can dismiss it.
     */
    Dialog mDialog;
    private static String[] TYPE = new String[]{"美容", "洗澡", "其他", "SPA"};
    private static String[] TYPEID = new String[]{"1", "11", "12", "13"};

    private View containerView;
    private View emptyView;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    ArrayList<Service> services = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1; every full reload sets it back to 1 and
     * load-more increments it.
     */
    private int indexs = 1;
    /**
     * Page size; a page that returns fewer rows than this ends load-more, so 7 rows out of 10
     * means no further page is requested.
     */
    private int pageNumber = 10;
    /**
     * Type filter sent with each list request; an empty string means no filter, a tag selection
     * sets it and reset clears it.
     */
    String typeId = "";
    /**
     * Adapter position waiting to be deleted, or -1 when none; set when the delete is confirmed
     * and cleared in deleteServiceResult whatever the outcome.
     */
    int mPosition = -1;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on each resume, but only once mPresenter1 has been created.
        if (mPresenter1 != null) {
            indexs = 1;
            getData(indexs);
        }

        // Without permission code "50" the access overlay is shown; its empty click listener makes
        // the overlay clickable, so taps on it are consumed instead of passing through.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "50")){
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    public static TbServiceFragment newInstance() {
        TbServiceFragment fragment = new TbServiceFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTbServiceComponent.builder()
                .appComponent(appComponent)
                .tbServiceModule(new TbServiceModule(this))
                .build()
                .inject(this);
    }

    /**
     * Builds the second presenter from the application's AppComponent with this fragment as its
     * view, so list, type and delete results arrive at the NewProductSelectContract.View methods
     * below.
     */
    public void setupActivityComponent1() {
        mPresenter1 = new NewProductSelectPresenter(new NewProductSelectModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(), BaseApplication.GetAppContext()), this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE1:
            case REQUEST_CODE2:
                // editing always reloads; adding only reloads on success
                if (requestCode == REQUEST_CODE1 || resultCode == getActivity().RESULT_OK) {
                    // Setting the page back to 1 makes renderServiceListResult replace the list
                    // rather than append to it.
                    indexs = 1;
                    mSwipeRefreshLayout.setRefreshing(true);
                    getData(indexs);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //填充给定layout布局文件，解析转换成视图对象
        containerView = inflater.inflate(R.layout.fragment_tb, container, false);

        //获取RecyclerView
        mRecyclerView =  containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        //获取SwipeRefreshLayout
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);

        // Empty-state view the adapter shows when it has no rows; tapping it reloads page 1.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(indexs);
        });
        // The adapter starts on the services list; renderServiceListResult later swaps in new
        // lists with setNewData.
        mAdapter = new TbServiceAdapter(services);
        mAdapter.setEmptyView(emptyView);
        //设置RecyclerView管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        //设置顶部刷新的样式
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The indicator starts on because initData sends the first request;
        // renderServiceListResult turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        //设置刷新监听器
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            //延时刷新数据
            new Handler().postDelayed(() -> {
                // After the 1200 ms delay the view may already be destroyed and the ButterKnife
                // fields nulled by onDestroyView; this check keeps getData from reading a null
                // editSearch.
                if (editSearch == null) {
                    return;
                }
                mAdapter.setNewData(services);
                indexs = 1;
                getData(indexs);
                // Here the indicator is switched off right after the request is sent, not when the
                // response arrives.
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }

    /**
     * Requests one page using the user's token, the current typeId and the search box text.
     * renderServiceListResult decides between replacing and appending from indexs, not from this
     * argument, so callers must set indexs first.
     */
    private void getData(int index) {
        String searchText = editSearch.getText().toString();
        mPresenter1.getServiceList(UserManage.getInstance().getUser().token, typeId, searchText, index, pageNumber);
    }

    /**
     * Dims the activity to 0.7 alpha while the filter popup is open; the dismiss listener restores
     * full alpha whether the popup closes from an outside tap or from confirm.
     */
    private void showPopupWindow() {
        popupWindow.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(getActivity(), 1f);
            popupWindow.dismiss();
        });
        ViewUtils.backgroundAlpha(getActivity(), 0.7f);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mPresenter1 must be built first, because every later call in this method and in getData
        // uses it.
        setupActivityComponent1();
        // Fetches the service types; their result fills the filter tags through ServiceTypeResult.
        mPresenter1.getServiceTypeList(UserManage.getInstance().getUser().getToken());
        getData(indexs);
        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Load-more stops when the current list holds less than one page; otherwise the next
            // page is requested, so with 10 rows loaded indexs goes from 1 to 2.
            if (services.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
        tvShaixuan.setOnClickListener(view -> showPopupWindow());

        // Adding needs permission code "159" and opens ServiceActivity with REQUEST_CODE2, so only
        // a successful add reloads the list.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "159")) {
                    Intent intent1 = new Intent(getContext(), ServiceActivity.class);
                    Bundle bundle = new Bundle();
                    if (serviceTypes != null && serviceTypes.size() > 0) {
                        bundle.putSerializable("serviceTypes", serviceTypes);
                    }
                    intent1.putExtras(bundle);
                    startActivityForResult(intent1, REQUEST_CODE2);
                }
            }
        });
        tvSeach.setOnClickListener(view -> {
            indexs = 1;
            mSwipeRefreshLayout.setRefreshing(true);
            getData(indexs);
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Returns early when checkClickInterval rejects the tap for this view id.
            if (!checkClickInterval(view.getId())) {
                return;
            }
            Service service = (Service) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_btnDelete:
                    // Delete needs code "161" and asks for confirmation first; edit needs code
                    // "160" and passes the chosen service so ServiceActivity opens on it.
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "161")) {
                        deleteService(position, service);
                    }
                    break;
                case R.id.tv_btnEdit:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "160")) {
                        Intent intent1 = new Intent(getContext(), ServiceActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("service", service);
                        if (serviceTypes != null && serviceTypes.size() > 0) {
                            bundle.putSerializable("serviceTypes", serviceTypes);
                        }
                        intent1.putExtras(bundle);
                        startActivityForResult(intent1, REQUEST_CODE1);
                    }
                    break;
                default:
                    break;
            }
        });
        //设置pop
        popupWindow = new PopupWindow(AppUtils.px2dip(getContext(), 800), AppUtils.px2dip(getContext(), 400));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_members_screening1, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);
        // The tag layout is kept so ServiceTypeResult and reset can reach it; the reset and
        // confirm buttons both go to this fragment's onClick.
        mTagFlowLayout0 = view.findViewById(R.id.flowlayout_id0);
        view.findViewById(R.id.tv_reset).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    /**
     * Adds one tag per service type name, in serviceTypes order, so a tag's position maps straight
     * back into serviceTypes; serviceTypes must be non-null when this is called.
     */
    void configFlowLayout0(TagFlowLayout flowlayout) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < serviceTypes.size(); i++) {
            list.add(serviceTypes.get(i).catname);
        }
        // Only one tag can be selected, so the selection set holds zero or one position.
        flowlayout.setMaxSelectCount(1);

        flowlayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String value) {
                TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                view.setText(value);
                return view;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Selecting tag 2 sets typeId to serviceTypes.get(2).id, and deselecting leaves an
                // empty set that clears the filter; selecting does not reload the list, only
                // confirm does.
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int cate = (Integer) objects[0];
                    Log.e("print", "onSelected:===> " + cate);
                    typeId = serviceTypes.get(cate).id;
                } else {
                    typeId = "";
                }
                Log.e("print", "刷选--：: " + typeId);
            }
        });
    }

    /**
     * Shows a confirm dialog. On confirm it records the row in mPosition and asks the server to
     * delete by numeric id, and deleteServiceResult then removes that row; Integer.valueOf throws
     * NumberFormatException if service.id is not numeric.
     */
    private void deleteService(final int position, final Service service) {
        mDialog = DialogUtil.showCommonConfirm(getActivity(), "确定删除该服务？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPosition = position;
                mPresenter1.deleteService(UserManage.getInstance().getUser().getToken(), Integer.valueOf(service.id));
                mDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * Replaces the list on page 1 and appends on later pages, depending on indexs. On page 1,
     * exactly 10 rows calls loadMoreComplete so scrolling can fetch page 2, while 6 rows calls
     * loadMoreEnd.
     */
    @Override
    public void renderServiceListResult(ArrayList<Service> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (data.size() > 0) {
                // services is pointed at the new list so the load-more check reads its size.
                services = data;
                mAdapter.setNewData(services);
                if (data.size() != pageNumber) {
                    Log.e("print", "showUserListResult: 加载更多");
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                    Log.e("print", "showUserListResult: 还有数据");
                }
            } else {
                Log.e("print", "showUserListResult: 没有数据了");
                mAdapter.loadMoreEnd();
                // An empty first page still replaces the list, so the adapter falls back to
                // emptyView.
                services = data;
                mAdapter.setNewData(services);
            }
        } else {
            Log.e("print", "data .size(): " + data.size());
            if (data.size() > 0) {
                // A later page with rows is appended, and a short page also ends load-more, for
                // example 4 rows out of 10 on page 3; an empty later page only ends load-more.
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
    public void ServiceTypeResult(ArrayList<ServiceType> data) {
        // Stores the types for the add and edit intents, and builds the filter tags only when the
        // list is non-empty, which also keeps configFlowLayout0 from looping over null.
        serviceTypes = data;
        if (serviceTypes != null && serviceTypes.size() > 0) {
            configFlowLayout0(mTagFlowLayout0);
        }
    }

    @Override
    public void deleteServiceResult(boolean b, String msg) {
        // On success removes the row recorded by deleteService, if there is one; mPosition goes
        // back to -1 on both paths so an old position is never reused.
        if (b) {
            UiUtils.alertShowSuccess(getContext(), msg, null);
            if (mPosition >= 0) {
                mAdapter.remove(mPosition);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            UiUtils.alertShowError(getContext(), msg);
        }
        mPosition = -1;
    }

    @Override
    public void killMyself() {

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
     * These product, supplier, foster and similar callbacks from the shared contract have empty
     * bodies, so any results delivered to them are ignored here.
     */
    @Override
    public void productTreeResult(ArrayList<ProductType> data) {

    }

    @Override
    public void renderProductListResult(ArrayList<Product> data, String msg) {

    }

    @Override
    public void SupplierResult(ArrayList<Supplier> data) {

    }

    @Override
    public void AddSelectProductResult(ConsumePackage Data) {

    }

    @Override
    public void endLoadMore(String message) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the ButterKnife fields to the root view returned by the base class and keeps the
        // unbinder for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null, which the editSearch check in the delayed refresh
        // relies on.
        unbinder.unbind();
    }

    @Override
    public void getJiYangListResult(ArrayList<FosterInfo> data) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading(String msg) {

    }

    @Override
    public void startLoadMore(String message) {

    }

    @Override
    public void deleteProductResult(boolean b, String msg) {

    }

    @Override
    public void deleteJiYangResult(boolean b, String msg) {

    }

    @Override
    public void getHuoTiListResult(ArrayList<HuoTi> data) {

    }

    @Override
    public void deleteHuoTiResult(boolean b, String msg) {

    }

    /**
     * Unchecks each tag by walking the layout's children up to the adapter's count, which assumes
     * one child per tag, and clears typeId; the list reloads only when confirm is tapped.
     */
    private void setUnSelect(TagFlowLayout flow) {
        TagAdapter mAdapter = flow.getAdapter();
        if (mAdapter != null) {
            int len = mAdapter.getCount();
            for (int i = 0; i < len; i++) {
                TagView tagView = (TagView) flow.getChildAt(i);
                tagView.setChecked(false);
            }
        }
        typeId = "";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                setUnSelect(mTagFlowLayout0);
                break;
            case R.id.tv_confirm:

                // Dismissing runs the popup's dismiss listener, which restores the background
                // alpha, before page 1 is reloaded with the current typeId.
                popupWindow.dismiss();
                indexs = 1;
                mSwipeRefreshLayout.setRefreshing(true);
                getData(indexs);
                break;
            default:
                break;
        }
    }
}
