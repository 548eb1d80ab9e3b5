/*
 * Shows a paged list of consumption and refund records for one count card, taken from the "key"
 * argument, filtered by an optional start and end date. A pull-to-refresh or a date change calls
 * getData(1), and scrolling to the end calls getData with the next page. The presenter answers
 * through showCardCiConsume with a JSON array, which either replaces the list (page 1) or is
 * appended to it. The fields indexs and nowNum carry the requested page and the size of the last
 * reply between these calls.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMemberCiCardRonsumeComponent;
import com.calmeno.clb.mvp.contract.MemberCiCardRonsumeContract;
import com.calmeno.clb.mvp.model.entity.CardCiConsumeEntity;
import com.calmeno.clb.mvp.presenter.MemberCiCardRonsumePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 次卡消费记录
 */
public class MemberCiCardRonsumeFragment extends BaseFragment<MemberCiCardRonsumePresenter> implements MemberCiCardRonsumeContract.View {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initRecyclerView; showCardCiConsume returns early while it is still null.
     */
    CardCiConsumeAdapter mAdapter;

    /**
     * No arguments are set here, but initData reads the "key" argument, so a caller must attach a
     * Bundle holding it before the fragment is shown.
     */
    public static MemberCiCardRonsumeFragment newInstance() {
        MemberCiCardRonsumeFragment fragment = new MemberCiCardRonsumeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Building the component and injecting fills mPresenter; until then getData sends nothing.
        DaggerMemberCiCardRonsumeComponent //如找不到该类,请编译一下项目
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_member_ci_card_ronsume, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This card id is sent as "cardid" with every page request.
        id=getArguments().getString("key");
        Log.e("print", "initData:消费记录 "+id );
        initRecyclerView();
    }

    private boolean isFirstEnter = true;
    //当前页码,刷新时从第1页开始
    private int indexs = 1;
    /**
     * Row count of the most recent reply; load-more compares it with pageNumber to decide whether
     * another page may exist.
     */
    private int nowNum = 0;
    //分页配置,每页显示的条数
    private int pageNumber = 10;
    /**
     * Empty until initData runs.
     */
    String id="";
    private void initRecyclerView() {
        // Refresh always restarts at page 1. The header is closed after 300 ms whether or not the
        // reply has arrived.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getData(1);

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Starts the first load through onRefresh, so no separate initial request is made.
        refreshLayout.autoRefresh();
        List<CardCiConsumeEntity> data = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new CardCiConsumeAdapter(data));
        //设置分割线
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));
        // Shown by the adapter whenever the list is empty; tapping it reloads page 1.
        View errorView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        errorView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        errorView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);

        });
        mAdapter.setEmptyView(errorView);
        // A short last reply means no more rows. Example with pageNumber 10: page 1 returns 10
        // rows, so nowNum is 10, indexs becomes 2 and page 2 is requested; if that returns 4 rows,
        // nowNum is 4 and the next trigger only ends loading.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {//上一页已满,加载下一页
                ++indexs;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

    }
    /**
     * Storing index in indexs lets showCardCiConsume tell a refresh (1) from an appended page. The
     * request carries the page number, the page size and the fixed type "1".
     */
    private void getData(int index) {
        this.indexs=index;
        if (mPresenter != null){
            HashMap map=new HashMap();
            map.put("act","member_card_ci_consume");
            map.put("p",""+indexs);
            map.put("rollpage",""+pageNumber);

            // The dates are read from the picker text views, so an empty text sends no date bound.
            if(!TextUtils.isEmpty(tvStartTime.getText().toString())){
                map.put("begin", tvStartTime.getText().toString());
            }
            if(!TextUtils.isEmpty(tvEndTime.getText().toString())){
                map.put("end",tvEndTime.getText().toString());
            }
            map.put("type","1");
            map.put("cardid",id);
            mPresenter.getCardCiConsume(AppUtils.getHashMapData(map));
        }
    }


    /**
     * 显示提示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 此方法是让外部调用使框架启动Activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * An empty reply is treated as zero rows, so a refresh clears the list and loading ends
     * instead of failing.
     */
    @Override
    public void showCardCiConsume(String rspData) {

        if (mAdapter == null) {
            return;
        }
        ArrayList<CardCiConsumeEntity> arrayList;
        //返回数据为空时使用空集合刷新
        if (TextUtils.isEmpty(rspData)) {
            arrayList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:次卡消费记录" + rspData);
            Gson gson = new Gson();
            arrayList = gson.fromJson(rspData, new TypeToken<ArrayList<CardCiConsumeEntity>>() {
            }.getType());
        }
        nowNum = arrayList.size();
        // Page 1 replaces all rows. A full page keeps load-more open, and any other count closes
        // it.
        if (indexs == 1) {
            if (arrayList.size() > 0) {
                Log.e("print", "showData: " + arrayList.size());
                mAdapter.setNewData(arrayList);
                if (arrayList.size() != pageNumber) {
                    //返回条数不足一页,没有更多数据
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(arrayList);
            }
        } else {
            // Later pages are appended. An empty page or a short page ends loading.
            if (arrayList.size() > 0) {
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

    /**
     * Every filter change goes through autoRefresh, so the list always restarts from page 1 with
     * the current dates.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker is given tvStartTime, whose text getData later sends as "begin"; the
                // callback shows the clear icon and reloads.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        refreshLayout.autoRefresh();
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        refreshLayout.autoRefresh();
                    }
                });
                break;
            // Blanking both texts makes the next request carry no date bounds.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Binds one record per row: its kind and signed count, order number, shop name and time.
     */
    private class CardCiConsumeAdapter extends BaseQuickAdapter<CardCiConsumeEntity, BaseViewHolder> {

        public CardCiConsumeAdapter(List<CardCiConsumeEntity> data) {
            super(com.calmeno.clb.R.layout.cicard_consume_adapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CardCiConsumeEntity item) {
            TextView tvType = helper.getView(R.id.tv_type);
            TextView tvOrdernum = helper.getView(com.calmeno.clb.R.id.tv_ordernum);
            TextView tvShopName = helper.getView(com.calmeno.clb.R.id.tv_shop_name);
            TextView tvCounts = helper.getView(com.calmeno.clb.R.id.tv_counts);
            // Type "1" is a store consumption, shown as a deduction. Type "2" is a refund, shown
            // as an addition in red.
            if (item.getType().equals("1")) {
                tvCounts.setText("-" + item.getCounts());
                tvCounts.setTextColor(Color.parseColor("#272727"));
                tvType.setText("门店消费");
            }
            if (item.getType().equals("2")) {
                tvCounts.setText("+" + item.getCounts());
                tvCounts.setTextColor(Color.parseColor("#FF3A30"));
                tvType.setText("门店退款");
            }
            tvOrdernum.setText(item.getOrdernum());
            // inputtime is parsed as a long and formatted. When it is empty, only the shop name is
            // shown.
            if(TextUtils.isEmpty(item.getInputtime())){
                tvShopName.setText(item.getShop_name());
            }else{
                tvShopName.setText(item.getShop_name()+" | "+TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getInputtime())));
            }
        }

    }
}
