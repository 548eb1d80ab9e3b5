/*
 * Shows a paged list of PintuanRegionBean entries fetched through the presenter and rendered by
 * AreaAdapter according to each entry's state. Each refresh, which onResume starts every time,
 * calls getData(1). The presenter hands back a JSON string to showPintuanRegion, which replaces
 * the list on page 1 and appends on later pages. Load-more asks for the next page only when the
 * last page was full. Entries in state 1 get a CountDownTimer that refreshes their remaining-time
 * text each second. Those timers are collected in the adapter and cancelled on stop, on destroy
 * and whenever page 1 is reloaded.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerGroupBookAreaComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PintuanRegionBean;
import com.calmeno.clb.mvp.presenter.GroupBookAreaPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GroupBookAreaActivity extends BaseActivity<GroupBookAreaPresenter> implements GroupBookAreaContract.View {

  @BindView(R.id.nav_back)
  ImageView navBack;
  @BindView(R.id.nav_title)
  TextView    navTitle;
  @BindView(com.calmeno.clb.R.id.nav_right)
  TextView navRight;
  @BindView(R.id.recyclerview)
  RecyclerView      recyclerview;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  /**
   * Makes sure the refresh listener is installed only on the first call to initRecyclerView.
   */
  private boolean isFirstEnter = true;
  /**
   * The 1-based page last requested. showPintuanRegion reads it to choose between replacing and
   * appending, so it must hold the requested page before the response arrives.
   */
  private int indexs    = 1;
  /**
   * The size of the most recent page, which the load-more callback compares with pageNumber.
   */
  private int nowNum    = 0;
  /**
   * Sent as "rollpage" and also used to spot the last page: any page whose size differs from 10
   * ends load-more.
   */
  private int pageNumber= 10;
  AreaAdapter mAdapter;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerGroupBookAreaComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields from this activity's window; they stay null until this call
    // returns.
    ButterKnife.bind(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return com.calmeno.clb.R.layout.activity_group_book_area;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
    navBack.setOnClickListener(view -> finish());
    navTitle.setText("集采专区");
    initRecyclerView();
  }

  @Override
  public void showPintuanRegion(String msg) {
    // A response that arrives before initRecyclerView has created the adapter is dropped.
    if (mAdapter == null) return;
    ArrayList<PintuanRegionBean> arrayList;
    // An empty or null response is treated as an empty page rather than passed to Gson.
    if (TextUtils.isEmpty(msg)) {
      arrayList = new ArrayList<>();
    } else {
      arrayList = new Gson().fromJson(msg, new TypeToken<ArrayList<PintuanRegionBean>>() {
      }.getType());
    }
    // Recorded before branching, so the load-more callback sees this page's size.
    nowNum = arrayList.size();
    // On page 1 the existing rows are replaced, so their running timers are cancelled first. The
    // new beans start with no timer, so convert starts fresh ones.
    if (indexs == 1) {
      mAdapter.cleanTimeList();
      if (arrayList.size() > 0) {
        Log.e("print", "showData: " + arrayList.size());
        mAdapter.setNewData(arrayList);
        // With 10 items more may exist, so loading completes normally. With 7 items it calls
        // loadMoreEnd(true), which in BaseQuickAdapter ends paging and hides the end footer.
        if (arrayList.size() != pageNumber) {
          mAdapter.loadMoreEnd(true);
        } else {
          mAdapter.loadMoreComplete();
        }
      } else {
        mAdapter.loadMoreEnd(true);
        mAdapter.setNewData(arrayList);
      }
    } else {
      if (arrayList.size() > 0) {
        // The loading state is completed before the rows are added. A short page then ends paging
        // right away.
        mAdapter.loadMoreComplete();
        mAdapter.addData(arrayList);
        if (arrayList.size() != pageNumber) {
          mAdapter.loadMoreEnd(true);
        }
      } else {
        mAdapter.loadMoreEnd(true);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mAdapter.cleanTimeList();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Each resume reloads page 1, which rebuilds the rows and their countdowns after onStop
    // cancelled them.
    refreshLayout.autoRefresh();
  }

  @Override
  protected void onStop() {
    super.onStop();
    mAdapter.cleanTimeList();
  }

  private void initRecyclerView() {
    if (isFirstEnter) {
      isFirstEnter = false;
      // 刷新
      refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
        @Override
        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        }
        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
          // The header closes after 300 ms whether or not the response has come back. getData(1)
          // resets paging to the first page.
          refreshlayout.finishRefresh(300);
          getData(1);
        }

        @Override
        public void onLoadMore(RefreshLayout refreshlayout) {
        }
      });
    }
    List<PintuanRegionBean> ls = new ArrayList<>();
    recyclerview.setLayoutManager(new LinearLayoutManager(this));
    mAdapter = new AreaAdapter(ls);
    recyclerview.setAdapter(mAdapter);
    View notDataView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
    notDataView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
    // Tapping the empty view shows the refresh header and requests page 1 again.
    notDataView.setOnClickListener(v -> {
      refreshLayout.autoRefresh();
      getData(1);
    });
    mAdapter.setEmptyView(notDataView);
    mAdapter.setOnLoadMoreListener(() -> {
      // For example, a last page of 10 advances indexs from 1 to 2 and requests page 2, while a
      // last page of 6 ends paging without a request.
      if (nowNum < pageNumber) {
        mAdapter.loadMoreEnd(true);
      } else {
        indexs++;
        Log.e("print", "initRecyclerView: 加载更多");
        // Posting the request runs it after the adapter's load-more callback returns instead of
        // inside it.
        recyclerview.postDelayed(() -> getData(indexs), 0);
      }
    }, recyclerview);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {

    });
    // Only taps on R.id.main arrive here, because convert registers that id as a child-click
    // target. The tapped bean is passed to GroupDetailActivity as the "data" extra.
    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      PintuanRegionBean bean = (PintuanRegionBean)adapter.getItem(position);
      if(view.getId() == com.calmeno.clb.R.id.main){
        Intent intent1 = new Intent(this, GroupDetailActivity.class);
        intent1.putExtra("data", bean);
        startActivity(intent1);
      }
    });
  }

  private void getData(int pageIndex) {
    // Setting indexs here, before the request, is what lets showPintuanRegion tell page 1 from
    // later pages.
    indexs = pageIndex;
    if (mPresenter != null) {
      HashMap<String, String> params = new HashMap<>();
      params.put("act", "pintuan_region");
      params.put("p", indexs + "");
      params.put("rollpage", pageNumber + "");
      params.put("agentid", UserManage.getInstance().getAgentId());
      mPresenter.getPintuanRegion(AppUtils.getHashMapData(params));
    }
  }

  /**
   * An inner class so that a finishing timer can reach the activity's refreshLayout.
   */
  public class AreaAdapter extends BaseQuickAdapter<PintuanRegionBean, BaseViewHolder> {
    /**
     * countDownTimer holds only the most recently started timer. timeList holds every started
     * timer so that all of them can be cancelled together.
     */
    CountDownTimer           countDownTimer;
    private List<CountDownTimer> timeList = new ArrayList<>();

    public AreaAdapter(List<PintuanRegionBean> data) {
      super(com.calmeno.clb.R.layout.group_book_area_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PintuanRegionBean item) {
      // Registers R.id.main as a child-click target; without it the activity's child-click
      // listener never fires.
      helper.addOnClickListener(com.calmeno.clb.R.id.main);
      SelectableRoundedImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
      TextView tvProName = helper.getView(com.calmeno.clb.R.id.tv_pro_name);
      TextView tvAmount = helper.getView(R.id.tv_amount);
      TextView tvAmount2 = helper.getView(com.calmeno.clb.R.id.tv_amount2);
      ProgressBar progressBar = helper.getView(com.calmeno.clb.R.id.progressBar);
      TextView tv_cur_pro_pc = helper.getView(com.calmeno.clb.R.id.tv_cur_pro_pc);
      LinearLayout ll_nostart = helper.getView(com.calmeno.clb.R.id.ll_nostart);
      RelativeLayout rl_start = helper.getView(com.calmeno.clb.R.id.rl_start);
      TextView tv_singleamount = helper.getView(com.calmeno.clb.R.id.tv_singleamount);
      TextView tv_time = helper.getView(R.id.tv_time);
      TextView tv_state = helper.getView(com.calmeno.clb.R.id.tv_state);
      TextView tv_discount = helper.getView(com.calmeno.clb.R.id.tv_discount);

      ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
      tvProName.setText(item.getName());
      tv_time.setText("");
      // State 0 shows the start time, state 1 shows a live countdown and progress, and any other
      // state shows the final result text.
      if (item.getState() == 0) {//未开始
        tv_time.setTextColor(Color.parseColor("#A6A6A6"));
        tv_state.setTextColor(Color.parseColor("#0091ff"));
        ll_nostart.setVisibility(View.VISIBLE);
        rl_start.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getStarttime())) {
          tv_time.setText("开团时间：" + TimeUtils.getTimeStrDatehhmm(Long.valueOf(item.getStarttime())));

        }
        tv_state.setText("查看精品");
      } else if (item.getState() == 1) {//进行中
        tv_time.setTextColor(Color.parseColor("#A6A6A6"));
        tv_state.setTextColor(Color.parseColor("#0091ff"));
        ll_nostart.setVisibility(View.GONE);
        rl_start.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getEndtime())) {
          // The end time is compared in seconds, so the current time is divided down from
          // milliseconds. For example, an end time 90 seconds away gives time 90, a 90000 ms timer
          // and 90 ticks.
          long nowTimeMills = TimeUtils.getNowTimeMills() / 1000;
          long time = Long.valueOf(item.getEndtime()) - nowTimeMills;
          tv_time.setText("剩余：" + TimeUtils.getTime(time));
          // convert runs on every full rebind. The flag stored on the bean keeps it to one timer
          // per entry until page 1 brings fresh beans.
          if (item.getHasDownTimer() == 0) {
            countDownTimer = new CountDownTimer(time * 1000L, 1000) {
              @Override
              public void onTick(long millisUntilFinished) {
                if (tv_time != null) {
                  // The entry's current index is looked up on each tick, and ticking stops once
                  // the entry has left the list. The header count is added because adapter
                  // positions include headers. The non-empty payload sends the update to the
                  // partial bind path below.
                  int itemIndex = getData().indexOf(item);
                  if (itemIndex >= 0) {
                    notifyItemChanged(itemIndex + getHeaderLayoutCount(), new Object());
                  }
                } else {
                  cleanTimeList();
                }
              }

              @Override
              public void onFinish() {
                if (tv_time != null) {
                  // When time runs out the whole list is reloaded, so the entry's new state comes
                  // from the server.
                  refreshLayout.autoRefresh();
                }
              }
            }.start();
            timeList.add(countDownTimer);
            item.setHasDownTimer(1);
          }
        }
        tv_state.setText("立即参团");
        progressBar.setProgress(item.getPlacepercent());
        tv_cur_pro_pc.setText(item.getPlacepercent() + "%");
      } else {//结束
        tv_time.setTextColor(Color.parseColor("#FE3A22"));
        tv_state.setTextColor(Color.parseColor("#A6A6A6"));
        ll_nostart.setVisibility(View.GONE);
        rl_start.setVisibility(View.VISIBLE);
        tv_state.setText("已结束");
        // The "1" and "2" status strings choose the success or failure text; any other status
        // leaves the line blank.
        if (item.getStatus().equals("1")) {
          tv_time.setText("集采成功");
        } else if (item.getStatus().equals("2")) {
          tv_time.setText("很遗憾，此次集采失败");
        } else {
          tv_time.setText("");
        }
        progressBar.setProgress(item.getPlacepercent());
        tv_cur_pro_pc.setText(item.getPlacepercent() + "%");
      }
      // limitpercent is divided by 10 before formatting; for example, "85" becomes 8.5.
      tv_discount.setText(AppUtils.formatDouble(Double.parseDouble(item.getLimitpercent()) / 10));
      AppUtils.setPriceText4(mContext, item.getSingleamount(), tv_singleamount, "#FE3A22");
      AppUtils.setPriceText4(mContext, item.getAmount(), tvAmount2, "#FE3A22");
      // Shows the part of the amount that placepercent covers against the full amount. For
      // example, amount "200" with placepercent 45 gives "¥90.00/¥200".
      tvAmount.setText("¥" + String.format("%.2f", Double.valueOf(item.getAmount()) * Double.valueOf(item.getPlacepercent()) / 100) + "/¥" + item.getAmount());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
      // A full bind happens only without a payload. A tick's payload rewrites just the
      // remaining-time text of a state-1 row, so the image and other fields are not set again.
      if (payloads.isEmpty()) {
        super.onBindViewHolder(holder, position);
      } else {
        PintuanRegionBean bean = getData().get(position);
        if (bean.getState() == 1) {
          TextView tv_time = holder.getView(R.id.tv_time);
          long time = Long.valueOf(bean.getEndtime()) - TimeUtils.getNowTimeMills() / 1000;
          tv_time.setText("剩余：" + TimeUtils.getTime(time));
        }
      }
    }
    /**
     * Cancels each collected timer and empties the list, so a later call finds nothing to cancel.
     */
    public void cleanTimeList() {
      for (int i = 0; i < timeList.size(); i++) {
        CountDownTimer countDownTimer = timeList.get(i);
        countDownTimer.cancel();
      }
      timeList.clear();
    }
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    // A null message throws here instead of reaching the snackbar.
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    // A null intent throws here before any launch is attempted.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

}
