/*
 * Shows a paged list of sales records for a date range and staff-name filter, behind an
 * authorisation check. initData builds a ShopPresenter by hand, seeds both date views with today's
 * date, sets up the adapter and requests page 1. getData reads the date and search views and asks
 * that presenter for one page. The answer comes back through renderSalesListResult, which replaces
 * or appends adapter data and decides whether more pages may follow. The page counter indexs is
 * shared by the search button, pull-to-refresh, the empty-view tap and the load-more listener, and
 * each of them either resets it to 1 or advances it before calling getData. Data loading here goes
 * only through presenter2, not through the injected ShopStatisticsPresenter.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.calmeno.clb.mvp.contract.ShopContract;
import com.calmeno.clb.mvp.model.ShopModel;
import com.calmeno.clb.mvp.model.entity.SalesBean;
import com.calmeno.clb.mvp.presenter.ShopPresenter;
import com.calmeno.clb.mvp.ui.activity.CommissionActivity;
import com.calmeno.clb.mvp.ui.adapter.ShopStatisticsAdapter;
import com.calmeno.clb.mvp.ui.tablet.di.component.DaggerShopStatisticsComponent;
import com.calmeno.clb.mvp.ui.tablet.di.module.ShopStatisticsModule;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.ShopStatisticsContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.presenter.ShopStatisticsPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * 门店统计
 */
public class ShopStatisticsFragment extends BaseFragment<ShopStatisticsPresenter> implements ShopStatisticsContract.View, ShopContract.View {

  @BindView(R.id.tv_day)
  TextView tvDay;
  @BindView(R.id.tv_time1)
  TextView tvTime1;
  @BindView(R.id.tv_time2)
  TextView tvTime2;
  @BindView(R.id.cst_time)
  ConstraintLayout cstTime;
  @BindView(R.id.edit_search)
  ClearEditText editSearch;
  @BindView(R.id.tv_seach)
  TextView tvSeach;
  @BindView(R.id.cst_top)
  ConstraintLayout cstTop;
  @BindView(com.calmeno.tatavet.R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.tv_order)
  TextView tvOrder;
  @BindView(com.calmeno.tatavet.R.id.tv_name)
  TextView tvName;
  @BindView(com.calmeno.tatavet.R.id.tv_num)
  TextView tvNum;
  @BindView(R.id.tv_cost)
  TextView tvCost;
  @BindView(com.calmeno.tatavet.R.id.tv_type)
  TextView tvType;
  @BindView(R.id.tv_salesman)
  TextView tvSalesman;
  @BindView(R.id.cst_center)
  ConstraintLayout cstCenter;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.tatavet.R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.cst_top1)
    ConstraintLayout cstTop1;
    @BindView(com.calmeno.tatavet.R.id.layout_access)
    RelativeLayout layoutAccess;
  /**
   * Set in onCreateView and released in onDestroyView; unbinding it a second time would throw.
   */
  Unbinder unbinder;

    
    /**
     * Created in initData; renderSalesListResult and every listener assume it already exists.
     */
    private ShopStatisticsAdapter mAdapter;
    /**
     * Inflated without a parent and handed to the adapter, which shows it when the list has no
     * rows; tapping it reloads page 1.
     */
    private View emptyView;
    /**
     * Passed to the adapter when it is built and replaced by renderSalesListResult whenever page 1
     * comes back non-empty; the load-more listener compares its size with pageNumber.
     */
    private ArrayList<SalesBean> amounts=new ArrayList<>();
    /**
     * Page index sent to the presenter, starting at 1. Search, refresh and the empty view reset it
     * to 1, and each load-more request raises it by one.
     */
    private int indexs=1;
    /**
     * Page size: every request asks for 10 rows, and a page with fewer rows than this is treated
     * as the last one.
     */
    private int pageNumber=10;

    
    @Override
    public void onResume() {
        super.onResume();
        //门店统计权限
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "172")) {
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
    public static ShopStatisticsFragment newInstance() {
    ShopStatisticsFragment fragment = new ShopStatisticsFragment();
    return fragment;
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    // Builds the Dagger component from the app-wide one and injects this fragment, which fills the
    // ShopStatisticsPresenter held by the base class.
    DaggerShopStatisticsComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .shopStatisticsModule(new ShopStatisticsModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the container adds the returned view itself.
    return inflater.inflate(R.layout.activity_shop_statistics1, container, false);
  }
    /**
     * Presenter used for every sales-list request; it stays null until setupActivityComponent
     * runs, so getData must not be called before that.
     */
    private ShopPresenter presenter2;
    /**
     * Assembles a ShopPresenter with a ShopModel and this fragment as its ShopContract.View,
     * taking the repository manager, error handler, image loader and app manager from the
     * application's AppComponent.
     */
    private void setupActivityComponent() {
        presenter2=new ShopPresenter(
                new ShopModel(
                        BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                        new Gson(),
                        BaseApplication.GetAppContext()
                ),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager()
        );
    }
  @Override
  public void initData(Bundle savedInstanceState) {
      // Must come first, because getData below calls presenter2.
      setupActivityComponent();
      // Both ends of the range start as today's date, so the first request covers the current day
      // only.
      tvTime1.setText(TimeUtils.getCurrentDate());
      tvTime2.setText(TimeUtils.getCurrentDate());
      emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty, null, false);
      View emptyLayout = emptyView.findViewById(R.id.layout_empty);
      emptyLayout.setVisibility(View.VISIBLE);
      //获取数据
      getData(indexs);
      //点击空数据重新加载
      emptyView.setOnClickListener(view -> {
          // Shows the spinner and restarts from page 1 with the current filters.
          mSwipeRefreshLayout.setRefreshing(true);
          indexs=1;
          getData(indexs);
      });
      mAdapter = new ShopStatisticsAdapter(amounts);
      mAdapter.setEmptyView(emptyView);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
      linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
      mRecyclerView.setLayoutManager(linearLayoutManager);
      mRecyclerView.setAdapter(mAdapter);
      mSwipeRefreshLayout.setColorSchemeResources(
              R.color.refresh_color1,
              R.color.refresh_color2);
      // Turned on for the first request made above; renderSalesListResult switches it off again.
      mSwipeRefreshLayout.setRefreshing(true);

      // 监听下拉刷新动作，更新界面
      mSwipeRefreshLayout.setOnRefreshListener(()->
              new Handler().postDelayed(() -> {
                  // After a 1.2 s delay, the adapter is reset to the stored list, paging restarts
                  // at 1 and a fresh request is sent. The spinner is cleared at the end of this
                  // block, after getData has switched it on.
                  mAdapter.setNewData(amounts);
                  indexs=1;
                  getData(indexs);
                  mSwipeRefreshLayout.setRefreshing(false);
              }, 1200)
      );
      //加载更多
      mAdapter.setOnLoadMoreListener(() -> {
          // A stored list shorter than pageNumber means page 1 was already the last, so loading
          // stops. Otherwise the next page is requested. Example: with 10 rows stored, indexs goes
          // from 1 to 2 and page 2 is fetched.
          if (amounts.size() < pageNumber) {
              mAdapter.loadMoreEnd();
          } else {
              Log.e("print", "initData: --》"+indexs+"ssss"+pageNumber );
              indexs++;
              // A zero delay still posts getData to a later pass of the main thread, outside the
              // adapter's load-more callback.
              mRecyclerView.postDelayed(() -> {
                  getData(indexs);
              },0);
          }
      }, mRecyclerView);
      //点击跳转佣金详情
      mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
          // Opens CommissionActivity with the tapped row's SalesBean put into the extras as a
          // Serializable under "bean". The listener fires for child views of an item, and i is
          // that item's adapter position.
          Intent intent = new Intent(getContext(), CommissionActivity.class);
          Bundle bundle=new Bundle();
          bundle.putSerializable("bean",(SalesBean)adapter.getItem(i));
          intent.putExtras(bundle);
          startActivity(intent);
      });
  }
    /**
     * The parameter hides the field of the same name, and callers pass the page they want. The
     * dates sent are the text currently shown in tvTime1 and tvTime2, and the staff name is the
     * raw search text, which may be empty.
     */
    private void getData(int indexs) {
        mSwipeRefreshLayout.setRefreshing(true);
        String startDate =  tvTime1.getText().toString();
        String endDate =  tvTime2.getText().toString();
        String staffName =  editSearch.getText().toString();
        // The token comes from the logged-in user; the result arrives later in
        // renderSalesListResult.
        presenter2.getSalesList(UserManage.getInstance().getUser().token,startDate,endDate,staffName,indexs,pageNumber);
    }
  @Override
  public void showMessage(String message) {
    // Only rejects null; no message is displayed.
    Preconditions.checkNotNull(message);
  }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here, before any navigation.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //绑定到butterknife
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and detaches their click listeners; no view field may be used
        // after this.
        unbinder.unbind();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void renderSalesListResult(ArrayList<SalesBean> amounts){
        // The parameter hides the amounts field. The spinner is cleared for every result, whether
        // it is the first page or a later one.
        mSwipeRefreshLayout.setRefreshing(false);
        // Page 1 replaces the list: 10 rows keep load-more open, 7 rows end it, and 0 rows end it
        // and show the empty view. Later pages append: 10 rows keep it open, 3 rows are appended
        // and then end it, and 0 rows end it.
        if (indexs==1){
            if (amounts.size()>0){
                // Only a non-empty first page replaces the stored list, so an empty result leaves
                // the previous list in the field.
                this.amounts = amounts;
                mAdapter.setNewData(amounts);
                if (amounts.size()!=pageNumber){
                    mAdapter.loadMoreEnd();
                }else {
                    mAdapter.loadMoreComplete();
                }

            }else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(amounts);
                mAdapter.notifyDataSetChanged();
            }
        }else {
            if (amounts.size()>0){
                // Clears the footer's loading state and appends the page; a page shorter than
                // pageNumber then ends paging.
                mAdapter.loadMoreComplete();
                mAdapter.addData(amounts);
                if (amounts.size()!=pageNumber){
                    mAdapter.loadMoreEnd();
                }
            }else {
                mAdapter.loadMoreEnd();
            }
        }

    }
    /**
     * Loading is shown through mSwipeRefreshLayout instead, so this callback and the three below
     * do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void startLoadMore() {

    }

    @Override
    public void endLoadMore() {

    }

    /**
     * Empty: the fragment never closes itself in answer to a presenter.
     */
    @Override
    public void killMyself() {

    }

    @OnClick({R.id.tv_seach, R.id.tv_time1, R.id.tv_time2})
    public void onViewClicked(View view) {
        // Search restarts at page 1 with the current filters. The date views only pass their
        // TextView and a prompt to TimeUtils.showTime and make no request; getData later reads
        // whatever text those views hold.
        switch (view.getId()) {
            case R.id.tv_seach:
                indexs=1;
                getData(1);
                break;
            case R.id.tv_time1:
                TimeUtils.showTime(getContext(),tvTime1,"请选择开始时间","1");
              break;
            case R.id.tv_time2:
                TimeUtils.showTime(getContext(),tvTime2,"请选择结束时间","1");
              break;
        }
    }
}
