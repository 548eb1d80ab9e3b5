/*
 * Shows a paged, pull-to-refresh list of foster records filtered by a name search and a start/end
 * date, and lets the user open, print or undo a record. Requests go through presenter1, which
 * returns each page to getJiYangListResult; the page counter indexs decides whether a page
 * replaces the list (page 1) or is appended. A delete tap records the row in mPosition, asks for
 * confirmation, sends the undo through presenter2, and renderFosterUndoResult removes that row on
 * success. Every reload sets indexs to 1 before calling getData, and onResume shows a blocking
 * overlay when the user lacks access. Most callbacks of the two extra view contracts are left
 * empty.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterDetailsContract;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.model.FosterDetailsModel;
import com.calmeno.clb.mvp.model.NewProductSelectModel;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterDetail;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.presenter.FosterDetailsPresenter;
import com.calmeno.clb.mvp.presenter.NewProductSelectPresenter;
import com.calmeno.clb.mvp.ui.activity.AddEditFosterActivity;
import com.calmeno.clb.mvp.ui.activity.FosterDetailsActivity;
import com.calmeno.clb.mvp.ui.activity.FosterProtocolActivity;
import com.calmeno.clb.mvp.ui.adapter.FosterMennageAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerFosterMennageComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.FosterMennageModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.FosterMennageContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.FosterMennagePresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class FosterMennageFragment extends BaseFragment<FosterMennagePresenter> implements FosterMennageContract.View, NewProductSelectContract.View, FosterDetailsContract.View {

    /**
     * Created over fosterInfos in initView; each page-1 response hands the adapter a new list
     * through setNewData.
     */
    FosterMennageAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View containerView;
    private View emptyView;
    /**
     * Assigned the page-1 list on each page-1 response, including an empty one.
     */
    ArrayList<FosterInfo> fosterInfos=new ArrayList<>();
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_seach)
    TextView tvSeach;
    /**
     * Used for the add screen; the list reloads only when that screen returns RESULT_OK.
     */
    private static final int REQUEST_CODE = 2;
    /**
     * Used for the details screen; the list reloads on return whatever the result code.
     */
    private static final int REQUEST_CODE_ADD_EDIT = 1;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.tv_search_time1)
    TextView tvSearchTime1;
    @BindView(R.id.tv_search_time2)
    TextView tvSearchTime2;
    @BindView(com.calmeno.tatavet.R.id.tv_add)
    TextView tvAdd;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Page number of the most recent request, starting at 1; getJiYangListResult reads it to
     * choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size sent with every request; a page with a different row count is treated as the last
     * one.
     */
    private int pageNumber = 10;
    private String time1 = "";
    private String time2 = "";
    /**
     * The undo confirmation dialog; its two button handlers dismiss it through this field.
     */
    private Dialog mDialog;
    /**
     * Built by hand in setupActivityComponent1 rather than injected; presenter1 loads the list
     * pages and presenter2 sends undo requests, and both report back to this fragment.
     */
    NewProductSelectPresenter presenter1;
    FosterDetailsPresenter presenter2;

    @Override
    public void onResume() {
        super.onResume();
        // Access is checked on every resume, so a permission change takes effect when the user
        // returns to this screen.
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(),"13")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // swallow clicks so the content underneath stays unreachable
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    /**
     * Both presenters share the application component's repository manager, error handler, image
     * loader and app manager, and each gets a new Gson and this fragment as its view. They must
     * exist before the first getData call in initData.
     */
    public void setupActivityComponent1() {
        presenter1 = new NewProductSelectPresenter(new NewProductSelectModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                , this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        presenter2 = new FosterDetailsPresenter(new FosterDetailsModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext())
                , this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    public static FosterMennageFragment newInstance() {
        FosterMennageFragment fragment = new FosterMennageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger fills in the base class's mPresenter with a FosterMennagePresenter bound to this
        // fragment.
        DaggerFosterMennageComponent
                .builder()
                .appComponent(appComponent)
                .fosterMennageModule(new FosterMennageModule(this))
                .build()
                .inject(this);
        setupActivityComponent1();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_foster_mennage, container, false);
        mRecyclerView = (RecyclerView) containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);//获得布局中的RecyclerView
        mSwipeRefreshLayout = (SwipeRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);

        // Shown by the adapter when the list is empty; tapping it reloads page 1 with the spinner
        // on.
        emptyView = inflater.inflate(R.layout.common_empty, container, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(time1, time2, 1);
        });

        mAdapter = new FosterMennageAdapter(fosterInfos);
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置线性布局方向

        mRecyclerView.setLayoutManager(layoutManager);//给RecyclerView添加布局
        mRecyclerView.setAdapter(mAdapter);//给RecyclerView添加item

        //下拉刷新
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner starts on because initData requests the first page right away;
        // getJiYangListResult turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        // The reload runs 1200 ms after the pull. If the view was unbound in the meantime, the
        // bound fields are already null and the task returns without touching them.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            if (editSearch == null) {
                return;
            }
            // Resets the adapter to the page-1 list before asking for page 1 again.
            mAdapter.setNewData(fosterInfos);
            indexs = 1;
            getData(time1, time2, 1);
            // Turns the spinner off right after sending the request instead of waiting for the
            // response.
            mSwipeRefreshLayout.setRefreshing(false);
        }, 1200));

        return containerView;
    }

    /**
     * The query takes the current search box text and the text of the two date views; index is the
     * page number and pageNumber the page size.
     */
    private void getData(String time1, String time2, int index) {
        String name = editSearch.getText().toString();
        String stime = tvSearchTime1.getText().toString();
        String etime = tvSearchTime2.getText().toString();
        // Two filter arguments are sent as empty strings, so only name and date range narrow the
        // results.
        presenter1.getJiYangList(UserManage.getInstance().getUser().token, "", stime, etime, name, "", index, pageNumber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == getActivity().RESULT_OK) {
                    indexs = 1;
                    getData(time1, time2, 1);
                }
                break;
            case REQUEST_CODE_ADD_EDIT:
                indexs = 1;
                getData(time1, time2, 1);
                break;
            default:
                break;
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sets the date filters to TimeUtils's first date and current date before the first fetch,
        // so the first page is already filtered by them.
        tvSearchTime1.setText(TimeUtils.getFirstDate());
        tvSearchTime2.setText(TimeUtils.getCurrentDate());
        //获取第一次数据
        getData(time1, time2, indexs);
        //滑动加载
        mAdapter.setOnLoadMoreListener(() -> {
            // fosterInfos is replaced only by page 1, so its size is the size of that page, and
            // later pages do not change it. If page 1 held fewer than 10 rows, no
            // further page is requested.
            if (fosterInfos.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                // The counter moves forward before the request so that the response, seeing indexs
                // greater than 1, is appended. For example, after a full page 1 of 10 rows,
                // scrolling to the end requests page 2.
                indexs++;
                // Posting with zero delay sends the request after the load-more callback has
                // returned.
                mRecyclerView.postDelayed(() -> {
                    getData(time1, time2, indexs);
                }, 0);
            }
        }, mRecyclerView);

        // Opens the add screen only if the "123" access check passes; a successful return reloads
        // page 1 through REQUEST_CODE.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(),"123")) {
                    Intent intent = new Intent(getContext(), AddEditFosterActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        tvSeach.setOnClickListener(v -> {
            indexs = 1;
            mSwipeRefreshLayout.setRefreshing(true);
            getData(time1, time2, indexs);
        });
        // A single handler serves three child views of a row, chosen by view id, and works on the
        // record at the tapped position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FosterInfo info = (FosterInfo) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cst_top: {
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(),"124")) {
                        Log.e("print", "onItemClick: " + info.toString());
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("info", info);
                        Intent intent = new Intent(getContext(), FosterDetailsActivity.class);
                        intent.putExtras(mBundle);
                        startActivityForResult(intent, REQUEST_CODE_ADD_EDIT);
                    }
                    break;
                }
                case R.id.tv_print:
                    // Builds the printable agreement from the row and the logged-in shop, with the
                    // shop's name, phone and address on one side and the owner's on the other.
                    FosterPrint fosterPrint = new FosterPrint();
                    LoginUser loginUser = UserManage.getInstance().getUser();
                    fosterPrint.remark = info.remark;
                    fosterPrint.yifang = loginUser.shopname;
                    fosterPrint.yifang_dh = loginUser.phone;//乙方电话
                    fosterPrint.yifang_dizhi = loginUser.address;//乙方地址
                    fosterPrint.jiafang = info.truename;//甲方
                    fosterPrint.jiafang_dh = info.phone;//甲方电话
                    fosterPrint.petName = info.petname;//宠物名字
                    // sex must be a numeric string or parseInt throws; 1 prints as 公 and any other
                    // number as 母.
                    fosterPrint.petSex = Integer.parseInt(info.sex) == 1 ? "公" : "母";//宠物性别
                    fosterPrint.petType = info.breedname;//宠物品种
                    fosterPrint.petColor = info.hrcolor;//毛色
                    fosterPrint.price = info.price;//饲养费
                    // startime and endtime must be numeric strings of epoch time, or parseLong
                    // throws before the screen opens.
                    fosterPrint.startTime = TimeUtils.getTimeStrDate3(Long.parseLong(info.startime));//开始日期
                    fosterPrint.entTime = TimeUtils.getTimeStrDate3(Long.parseLong(info.endtime));//结束日期
                    fosterPrint.yucun = info.deposit;//预存款
                    Intent intents = new Intent(getActivity(), FosterProtocolActivity.class);
                    intents.putExtra("foster", fosterPrint);
                    startActivity(intents);

                    break;
                case R.id.tv_delete:
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "125")) {
                        // Remembered for renderFosterUndoResult, which removes this row when the
                        // undo succeeds.
                        mPosition = position;
                        showUndo(info);

                    }
                    break;
            }

        });
    }


    private int mPosition;

    /**
     * Asks for confirmation. On confirm the undo is sent only when the record has an id and
     * mPresenter is set, and the id must parse as an integer. Both buttons dismiss the dialog, and
     * cancel sends nothing.
     */
    private void showUndo(FosterInfo truckInfos1) {
        mDialog = DialogUtil.showCommonConfirm(getContext(), "您确定要撤销寄养吗？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(truckInfos1.id)) {
                    if (mPresenter != null) {
                        presenter2.UndoFoster(UserManage.getInstance().getUser().getToken(), Integer.valueOf(truckInfos1.id));
                    }
                }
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
    public void showMessage(String message) {
        // Only rejects a null message; nothing is shown to the user.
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

    /**
     * Page 1 replaces the list; a count other than pageNumber ends loading and exactly pageNumber
     * leaves load-more on. For example, 10 rows keep it on, 7 rows end it, and 0 rows end it and
     * show the empty view. Later pages are appended, and a short or empty page ends loading.
     */
    @Override
    public void getJiYangListResult(ArrayList<FosterInfo> data) {

        // Turns off the pull and search spinners for both page 1 and later pages.
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (data.size() > 0) {
                fosterInfos = data;
                mAdapter.setNewData(fosterInfos);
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
                // An empty page 1 clears the adapter and fosterInfos, so the empty view appears.
                fosterInfos = data;
                mAdapter.setNewData(fosterInfos);
            }
        } else {
            Log.e("print", "data .size(): " + data.size());
            if (data.size() > 0) {
                // The load-more state is completed before rows are appended, and a short page then
                // ends it. For example, 4 rows on page 3 are added and no page 4 is requested.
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

    /**
     * On success the row at mPosition, from the last delete tap, is removed locally without
     * refetching; on failure the list is left unchanged and an error is shown.
     */
    @Override
    public void renderFosterUndoResult(Boolean success) {
        if (success) {
            mAdapter.remove(mPosition);
            mAdapter.notifyDataSetChanged();
            UiUtils.alertShowSuccess(getContext(), "撤销成功！", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
        } else {
            UiUtils.alertShowError(getContext(), "撤销失败，请重试！");
        }
    }

    @Override
    public void startLoadMore(String message) {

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

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void endLoadMore(String message) {

    }

    @Override
    public void hideLoading(String message) {

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates through initView; ButterKnife then binds the @BindView fields
        // and @OnClick handler to that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null, which the delayed refresh task checks through
        // editSearch.
        unbinder.unbind();
    }


    /**
     * Clear only blanks both dates and does not reload; the next search then sends empty start and
     * end times.
     */
    @OnClick({R.id.tv_clear, R.id.tv_search_time1, R.id.tv_search_time2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                tvSearchTime1.setText("");
                tvSearchTime2.setText("");
                break;
            case R.id.tv_search_time1:
                // The picker receives the date view itself, so the chosen value is written into
                // the text that getData reads.
                TimeUtils.showTime(getContext(), tvSearchTime1, "请选择开始时间", "1");
                break;
            case R.id.tv_search_time2:
                TimeUtils.showTime(getContext(), tvSearchTime2, "请选择结束时间","1");
                break;
        }
    }

    /**
     * This callback and the rest below belong to the two extra view contracts; this fragment acts
     * only on the list result and the undo result, so these are left empty.
     */
    @Override
    public void SupplierResult(ArrayList<Supplier> data) {

    }

    @Override
    public void getHuoTiListResult(ArrayList<HuoTi> data) {

    }

    @Override
    public void deleteHuoTiResult(boolean bl, String message) {

    }

    @Override
    public void ServiceTypeResult(ArrayList<ServiceType> data) {

    }

    @Override
    public void AddSelectProductResult(ConsumePackage data) {

    }

    @Override
    public void renderFosterInfoResult(FosterInfo data, String message) {

    }

    @Override
    public void renderProductListResult(ArrayList<Product> data, String message) {

    }

    @Override
    public void renderServiceListResult(ArrayList<Service> data) {

    }

    @Override
    public void showFosterDetail(FosterDetail data) {

    }

    @Override
    public void productTreeResult(ArrayList<ProductType> data) {

    }

    @Override
    public void renderFosterFinishResult(Boolean success) {

    }

    @Override
    public void showAddConsume(Boolean success) {

    }

    @Override
    public void showDelectConsume(Boolean success) {

    }

    @Override
    public void deleteProductResult(boolean bl, String message) {

    }

    @Override
    public void deleteServiceResult(boolean bl, String message) {

    }

    @Override
    public void deleteJiYangResult(boolean bl, String message) {

    }
}
