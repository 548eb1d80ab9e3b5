/*
 * Shows a paged, searchable list of HuoTi records on a tablet screen and lets the user add, edit
 * and delete them. Listing and deleting go through mPresenter1, a NewProductSelectPresenter built
 * by hand with this fragment as its view. Every fresh load sets indexs to 1 and calls getData.
 * getHuoTiListResult then either replaces the list (page 1) or appends a page, and sets the
 * adapter's load-more state. Add and edit open AddEditHuoTiActivity for a result, which triggers a
 * reload. Each action is gated by an auth code checked against UserManage's auth list.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.calmeno.clb.mvp.ui.activity.AddEditHuoTiActivity;
import com.calmeno.clb.mvp.ui.adapter.TbLivingBodyAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerTbLivingBodyComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.TbLivingBodyModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbLivingBodyContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.TbLivingBodyPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * 活体
 */
public class TbLivingBodyFragment extends BaseFragment<TbLivingBodyPresenter>
        implements TbLivingBodyContract.View,NewProductSelectContract.View {
    /**
     * Request code for editing an existing record; onActivityResult reloads the list for it
     * whatever the result code.
     */
    private static final int REQUEST_CODE1 = 1;
    /**
     * Request code for adding a record; the list reloads only when the add screen returns
     * RESULT_OK.
     */
    private static final int REQUEST_CODE2 = 2;


    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    TbLivingBodyAdapter mAdapter;
    private View emptyView;
    private Dialog mDialog;
    /**
     * List handed to the adapter; getHuoTiListResult swaps in the server's list for page 1, and
     * the load-more check reads its size.
     */
    ArrayList<HuoTi> huoTis = new ArrayList<>();
    /**
     * getHuoTiListResult reads this to choose between replacing and appending, so every fresh load
     * must set it to 1 before calling getData.
     */
    private int indexs = 1; //页码
    /**
     * A page of exactly this many items keeps load-more open; a shorter page ends it.
     */
    private int pageNumber = 10;//每页显示的条数
    /**
     * Adapter position of the row whose delete was confirmed; stays -1 until then and is read by
     * deleteHuoTiResult.
     */
    private int mPosition = -1;
    Unbinder unbinder;


    /**
     * Filled by ButterKnife when onCreateView binds the view, and set back to null by unbind in
     * onDestroyView.
     */
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;


    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a change to the auth list shows or hides the overlay when
        // the user returns. Without auth code "51" the overlay is shown; its empty click listener
        // makes it clickable, so it takes the taps meant for the list behind it.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "51")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });

        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    public static TbLivingBodyFragment newInstance() {
        TbLivingBodyFragment fragment = new TbLivingBodyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerTbLivingBodyComponent
                .builder()
                .appComponent(appComponent)
                .tbLivingBodyModule(new TbLivingBodyModule(this))
                .build()
                .inject(this);
    }


    NewProductSelectPresenter mPresenter1;

    /**
     * Builds the presenter that serves list and delete requests from app-wide dependencies,
     * passing this fragment as the view for its callbacks. It must run before getData or
     * deleteHuoTi, which dereference mPresenter1; initData calls it first.
     */
    public void setupActivityComponent1() {
        mPresenter1 = new NewProductSelectPresenter(new NewProductSelectModel(BaseApplication.GetAppContext()
                .getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                TbLivingBodyFragment.this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tb_living_body, container, false);
        mRecyclerView = v.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = v.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        // Inflated without a parent and given to the adapter as its empty view; tapping it
        // restarts from page 1 with the spinner on.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs=1;
            getData(1);
        });
        mAdapter = new TbLivingBodyAdapter(huoTis);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh waits 1200 ms before reloading page 1. The editSearch null check stops
        // the delayed task once onDestroyView has unbound the views, since getData reads
        // editSearch. The spinner is switched off right after the request is sent, and
        // getHuoTiListResult switches it off again when data arrives.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (editSearch == null) {
                return;
            }
            mAdapter.setNewData(huoTis);
            indexs=1;
            getData(1);
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));

        return v;

    }
    /**
     * Sends the search box text, the page number and the page size to mPresenter1; the answer
     * comes back through getHuoTiListResult. The text is read at each call, so a load-more request
     * uses whatever the box holds at that moment.
     */
    private void getData(int page){
        String search =   editSearch.getText().toString();

        mPresenter1.getHuoTiList(UserManage.getInstance().getUser().token,
                search,
                page,
                pageNumber);
    }
    //删除
    private  void deleteHuoTi(int position,HuoTi huoTi){
        // Asks for confirmation first. Only the confirm button records the position in mPosition
        // and sends the delete, so deleteHuoTiResult removes the row that was confirmed.
        // Integer.parseInt throws NumberFormatException if the record id is not an integer string.
        mDialog = DialogUtil.showCommonConfirm(getActivity(), "确定删除该活体？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPosition = position;
                        mPresenter1.deleteHuoTi(UserManage.getInstance().getUser().getToken(),
                                Integer.parseInt(huoTi.id));
                        mDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Creates mPresenter1 before the first getData, which would otherwise hit a null
        // presenter.
        setupActivityComponent1();
        getData(indexs);
        // Load-more asks for the next page only when the list holds at least a full page. Example:
        // after a first page of 10, the size 10 is not below pageNumber, so indexs becomes 2 and
        // page 2 is requested; after a first page of 7 the adapter is told the list has ended.
        // indexs is raised before the reply, so getHuoTiListResult appends instead of replacing.
        mAdapter.setOnLoadMoreListener(() -> {
            if (huoTis.size() >= pageNumber) {
                Log.e("print", "initData: --》" + indexs+"ssss"+pageNumber);
                indexs = indexs + 1;
                // Posting with no delay runs the request on a later pass of the main loop, after
                // this load-more callback has returned.
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);

            } else {
                mAdapter.loadMoreEnd();
            }
        }, mRecyclerView);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Returns without acting when checkClickInterval rejects a click on this view id.
            if (!checkClickInterval(view.getId())) {
                return;
            }
            HuoTi  huoTi = (HuoTi) adapter.getItem(position);
            switch (view.getId()) {
                // Delete needs auth code "164" and edit needs "163"; Permission.checkAccess is
                // given the activity as well as the auth list.
                case R.id.tv_btnDelete:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(),
                            "164")) {
                        deleteHuoTi(position,huoTi);
                    }
                    break;
                case R.id.tv_btnEdit:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "163")) {
                        Intent intent = new Intent(getActivity(), AddEditHuoTiActivity.class);
                        Bundle bundle = new Bundle();
                        // The edit screen receives the whole record as a Serializable under the
                        // key "huoti".
                        bundle.putSerializable("huoti", huoTi);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE1);
                    }
                    break;
            }
        });
        // The add button needs auth code "162" and opens the same activity without a record, under
        // REQUEST_CODE2.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(),
                        "162")) {
                    Intent intent = new Intent(getActivity(), AddEditHuoTiActivity.class);
                    startActivityForResult(intent, REQUEST_CODE2);
                }
            }
        });
        // Searching restarts at page 1, so the result replaces the list rather than being appended
        // to it.
        tvSeach.setOnClickListener(view -> {
            indexs=1;
            mSwipeRefreshLayout.setRefreshing(true);
            getData(indexs);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Edit results reload whatever the result code, and add results reload only on RESULT_OK.
        // Any other request code returns without reloading.
        switch (requestCode) {
            case REQUEST_CODE1:
                break;
            case REQUEST_CODE2:
                if (resultCode != Activity.RESULT_OK) {
                    return;
                }
                break;
            default:
                return;
        }
        indexs=1;
        mSwipeRefreshLayout.setRefreshing(true);
        getData(indexs);
    }

    @Override
    public void endLoadMore(String message) {

    }


    @Override
    public void startLoadMore(String message) {

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getHuoTiListResult(ArrayList<HuoTi> data) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (data.size() > 0) {
                // The field is pointed at the new list so that the load-more size check reads the
                // fresh first page.
                huoTis = data;
                mAdapter.setNewData(huoTis);
                if (huoTis.size() == pageNumber) {
                    mAdapter.loadMoreComplete();
                    Log.e("print", "showUserListResult: 还有数据");
                } else {
                    Log.e("print", "showUserListResult: 加载更多");
                    mAdapter.loadMoreEnd();
                }
            } else {
                Log.e("print", "showUserListResult: 没有数据了");
                mAdapter.loadMoreEnd();
                huoTis = data;
                mAdapter.setNewData(huoTis);
            }
        } else {
            Log.e("print", "data .size(): " + data.size());
            if (data.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
                if (data.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            }else {
                mAdapter.loadMoreEnd();
            }

        }
    }

    @Override
    public void deleteHuoTiResult(boolean data, String message) {
        if (data){
            mAdapter.remove(mPosition);
            mAdapter.notifyDataSetChanged();
            UiUtils.alertShowSuccess(getContext(), message, null);
        } else {
            UiUtils.alertShowError(getContext(), message);
        }

    }

    /**
     * The callbacks from here to SupplierResult have empty bodies. Of mPresenter1's requests, this
     * fragment sends only getHuoTiList and deleteHuoTi, whose results arrive in the two methods
     * above.
     */
    @Override
    public void deleteJiYangResult(boolean data, String message) {

    }

    @Override
    public void getJiYangListResult(ArrayList<FosterInfo> data) {

    }

    @Override
    public void deleteProductResult(boolean data, String message) {

    }

    @Override
    public void productTreeResult(ArrayList<ProductType> data) {

    }

    @Override
    public void deleteServiceResult(boolean data, String message) {

    }

    @Override
    public void renderServiceListResult(ArrayList<Service> data) {

    }

    @Override
    public void renderProductListResult(ArrayList<Product> data, String productName) {

    }

    @Override
    public void AddSelectProductResult(ConsumePackage data) {

    }

    @Override
    public void ServiceTypeResult(ArrayList<ServiceType> data) {

    }

    @Override
    public void SupplierResult(ArrayList<Supplier> data) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // unbind nulls the bound fields; a second unbind of the same binding throws
        // IllegalStateException.
        super.onDestroyView();
        unbinder.unbind();
    }
}
