/*
 * Lists the transfer records of one member card in pages of 10, with an optional start and end
 * date picked into two text views. Every load goes through getData, which builds the request
 * parameters from the card id, the page number and the date labels and passes them to the
 * presenter. The presenter answers with a JSON string in showTransferRecordData, which parses it
 * and then either replaces the list or appends to it. indexs holds the page of the latest request
 * and nowNum holds the size of the last response, and the load-more listener reads both to decide
 * whether to ask for another page. Pull-to-refresh, a date change and clearing the dates each
 * restart at page 1 through refreshLayout.autoRefresh.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.calmeno.clb.di.component.DaggerMemberCardTransferRecordComponent;
import com.calmeno.clb.mvp.contract.MemberCardTransferRecordContract;
import com.calmeno.clb.mvp.model.entity.MemberCardTransferRecordEntity;
import com.calmeno.clb.mvp.presenter.MemberCardTransferRecordPresenter;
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

public class MemberCardTransferRecordFragment extends BaseFragment<MemberCardTransferRecordPresenter> implements MemberCardTransferRecordContract.View {

    /**
     * The bound views are filled in from the inflated layout; the two time labels also hold the
     * date filter values that getData reads.
     */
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
    private boolean isFirstEnter = true;
    /**
     * Page of the latest request, 1-based; getData overwrites it so that showTransferRecordData
     * can tell a first page from a later one.
     */
    private int indexs = 1;
    /**
     * Row count of the last response; the load-more listener treats any count below pageNumber as
     * the end.
     */
    private int nowNum = 0;
    /**
     * Rows per page, sent as rollpage and compared with each response size.
     */
    private int pageNumber = 10;
    /**
     * Card id from the "key" argument, sent as cardid.
     */
    String id;

    public static MemberCardTransferRecordFragment newInstance() {
        MemberCardTransferRecordFragment fragment = new MemberCardTransferRecordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMemberCardTransferRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_member_card_transfer_record, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arguments must carry the card id under "key" before initData runs.
        id = getArguments().getString("key");
        initRecyclerView();
    }


    private void initRecyclerView() {
        // onRefresh ends the header animation after 300 ms whether or not data has come back, then
        // reloads page 1. onLoadMore is empty because paging is handled by the adapter's load-more
        // listener instead.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Starts the first load through onRefresh; showTransferRecordData ignores any response
        // that arrives while mAdapter is still null.
        refreshLayout.autoRefresh();

        List<MemberCardTransferRecordEntity> beans = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecordAdapter(beans);
        recyclerview.setAdapter(mAdapter);

        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));

        View notDataView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        notDataView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts the refresh animation and also requests page 1 directly.
        notDataView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(notDataView);
        //上拉加载更多时候
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a page of 10 rows sets nowNum to 10, so the next scroll raises
            // indexs to 2 and fetches it. A page of 6 rows sets nowNum to 6, so the next scroll
            // only ends paging.
            if (nowNum < pageNumber) {
                //数据全部加载完毕
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }

        }, recyclerview);
    }

    /**
     * The page number is stored before sending so the response can be matched to it. begin and end
     * are added only when their labels hold text, so clearing the dates removes the filter.
     * AppUtils.getHashMapData turns the map into the argument the presenter expects.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "transfer_record");
            params.put("p", "" + this.indexs);
            params.put("cardid", "" + id);
            params.put("rollpage", "" + pageNumber);
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                params.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                params.put("end", tvEndTime.getText().toString());
            }
            mPresenter.getTransferRecord(AppUtils.getHashMapData(params));
        }
    }


    /**
     * Both date labels open the same picker, which writes the chosen time into the tapped label;
     * after a choice the clear icon is shown and the list reloads from page 1. The clear icon
     * empties both labels, reloads and then hides itself.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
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
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showLoading() {
    }

    RecordAdapter mAdapter;

    /**
     * Binds one MemberCardTransferRecordEntity to a row of member_card_transfer_record_item.
     */
    private class RecordAdapter extends BaseQuickAdapter<MemberCardTransferRecordEntity, BaseViewHolder> {

        public RecordAdapter(List<MemberCardTransferRecordEntity> data) {
            super(com.calmeno.clb.R.layout.member_card_transfer_record_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberCardTransferRecordEntity item) {
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvType = helper.getView(R.id.tv_type);
            TextView tvManagerName = helper.getView(com.calmeno.clb.R.id.tv_manager_name);
            TextView tvAmount = helper.getView(R.id.tv_amount);
            TextView tv_inputtime = helper.getView(com.calmeno.clb.R.id.tv_inputtime);
            // Type "1" is an incoming transfer and shows the sender. Any other non-empty type is
            // outgoing and shows the receiver. When the type is empty, the type, name and amount
            // are cleared.
            if (!TextUtils.isEmpty(item.getType())) {
                tvType.setText(item.getType().equals("1") ? "转入" : "转出");
                if (item.getType().equals("1")){
                    tvName.setText(item.getFrom_name());
                }else {
                    tvName.setText(item.getTo_name());
                }
                // When a gift amount is present, a bracketed gift note is added; for example, type
                // "1" with amount 50 and gift 5 gives "+50(赠送额度5)". Any other type uses a minus
                // sign instead.
                if (TextUtils.isEmpty(item.getGift_amount())) {
                    tvAmount.setText(item.getType().equals("1") ? "+" + item.getAmount() : "-" + item.getAmount());
                } else {
                    tvAmount.setText(item.getType().equals("1") ? "+" + item.getAmount() + "(赠送额度" + item.getGift_amount() + ")" : "-" + item.getAmount() + "(赠送额度" + item.getGift_amount() + ")");
                }
            } else {
                tvType.setText("");
                tvName.setText("");
                tvAmount.setText("");
            }
            // The manager name is shown whatever the type is.
            tvManagerName.setText(item.getManager_name());
            // inputtime is parsed with Long.valueOf and formatted by TimeUtils.getTimeStrDate3; an
            // empty value clears the label.
            if (!TextUtils.isEmpty(item.getInputtime())) {
                tv_inputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(item.getInputtime())));
            } else {
                tv_inputtime.setText("");
            }
        }
    }

    @Override
    public void showTransferRecordData(String datas) {
        if (mAdapter == null) {
            return;
        }
        List<MemberCardTransferRecordEntity> beans = new ArrayList<>();
        if (TextUtils.isEmpty(datas)) {
            beans.clear();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:会员卡开卡" + datas);
            beans = new Gson().fromJson(datas, new TypeToken<ArrayList<MemberCardTransferRecordEntity>>() {
            }.getType());
        }
        nowNum = beans.size();
        // On page 1 the list is replaced even when there are zero rows. A short or empty page
        // closes load more, while a full page of 10 keeps it open through loadMoreComplete.
        if (indexs == 1) {
            if (beans.size() > 0) {
                Log.e("print", "showData: "+beans.size());
                mAdapter.setNewData(beans);
                if (beans.size() != pageNumber) {
                    //最后页面
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(beans);
            }
        } else {
            //是否是最后一个页面了
            if (beans.size() > 0) {
                // Later pages are appended. An empty later page only closes load more and keeps
                // the rows already shown.
                mAdapter.loadMoreComplete();
                mAdapter.addData(beans);
                if (beans.size() != pageNumber) {
                    //最后页面
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

    }

    @Override
    public void setData(Object data) {

    }
}
