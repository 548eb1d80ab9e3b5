/*
 * Shows a paged list of sales rows, each with a name, a count and paid, cost and profit amounts,
 * under three total fields. A pull to refresh, or a filter change through setUpdate while visible,
 * runs the refresh listener, which calls getData(1) to build a query map and hand it to the
 * injected presenter. showLivingList takes a JSON page, fills the totals and replaces or extends
 * the adapter data. The shared fields indexs and nowNum link the two paths: the page last
 * requested decides replace versus append, and the size of the last page decides whether load-more
 * asks for another.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewPhoneSalesLivingDetailComponent;
import com.calmeno.clb.mvp.contract.NewPhoneSalesLivingDetailContract;
import com.calmeno.clb.mvp.model.entity.StatLivingEntity;
import com.calmeno.clb.mvp.presenter.NewPhoneSalesLivingDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSalesDetailPageActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewPhoneSalesLivingDetailFragment extends BaseFragment<NewPhoneSalesLivingDetailPresenter> implements NewPhoneSalesLivingDetailContract.View {

    /**
     * Cleared by initRecyclerView once the refresh listener is set and set back to true by
     * initView, so each new view gets one listener and one automatic first load.
     */
    private boolean isFirstEnter = true;
    /**
     * nowNum holds the row count of the last parsed page, indexs the page last requested (starting
     * at 1), and pageNumber the page size sent as rollpage; a page shorter than pageNumber marks
     * the end of the data.
     */
    private int nowNum = 0, indexs = 1, pageNumber = 10;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_pay)
    TextView tvPay;
    @BindView(com.calmeno.clb.R.id.tv_cost)
    TextView tvCost;
    @BindView(com.calmeno.clb.R.id.tv_profit)
    TextView tvProfit;
    View rootView;
    LivingAdapter mAdapter;
    /**
     * Mirrors setUserVisibleHint; setUpdate only refreshes at once while this is true.
     */
    boolean isVisible = false;


    /**
     * Query filters read by getData, each sent only when non-empty; setUpdate replaces all five
     * together.
     */
    String serachKey = "";
    String startTime = "";
    String endTime = "";
    /**
     * The value "0" leaves the type filter out of the request.
     */
    String typeid = "0";
    String query_shop = "";

    public static NewPhoneSalesLivingDetailFragment newInstance() {
        NewPhoneSalesLivingDetailFragment fragment = new NewPhoneSalesLivingDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injecting the fragment sets mPresenter; until this runs, getData sends nothing.
        DaggerNewPhoneSalesLivingDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views bound to this fragment are new on each inflation, so the flag is reset and
        // initRecyclerView registers the refresh listener on the new refreshLayout.
        rootView = inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_sales_living_detail, container, false);
        isFirstEnter = true;
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The refresh listener and the initial autoRefresh are registered once per created view,
        // so a repeated initData does not stack listeners or fire a second load. The adapter below
        // is rebuilt every time.
        if (isFirstEnter){
            isFirstEnter = false;

            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not the request has answered; page
                    // 1 restarts paging, so showLivingList replaces the list.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Drives onRefresh for the first load, so no direct getData call is needed here.
            refreshLayout.autoRefresh();
        }

        List<StatLivingEntity.ListsBean> orderlist = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LivingAdapter(orderlist);
        recyclerview.setAdapter(mAdapter);
        // The 1 dp divider thickness is converted to pixels for the current screen.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(),1), com.calmeno.clb.R.color.new_rv_line_color));
        // The adapter shows this view while it holds no rows; tapping it reloads page 1.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // Fires when the list end is reached. With pageNumber 10, a last page of 7 rows leaves
        // nowNum at 7, so loading just ends; a full page of 10 moves indexs from 1 to 2 and
        // requests page 2.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum<pageNumber){
                mAdapter.loadMoreEnd(true);
            }else{
                indexs++;

                Log.e("print", "initRecyclerView: 加载更多");
                // Posting to the view's queue runs the request after this callback returns rather
                // than inside it.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        // Only clicks on the R.id.main child arrive here, because convert registers just that id;
        // the row goes to the detail page as the "data" extra with detail_type "3".
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            StatLivingEntity.ListsBean listsBean = (StatLivingEntity.ListsBean) adapter.getItem(position);
            if (view1.getId() == com.calmeno.clb.R.id.main){
                Intent intent = new Intent(getContext(), NewPhoneSalesDetailPageActivity.class);
                intent.putExtra("data", listsBean);
                intent.putExtra("detail_type","3");
                startActivity(intent);

            }

        });

    }

    /**
     * Sets indexs to p before the request so showLivingList can tell a first page from a later
     * one. act, page and page size are always sent; begin, end, keyword, type and shopid only when
     * set.
     */
    private void getData(int p) {
        indexs = p;
        if (mPresenter != null){
            HashMap<String,String> mHashMap = new HashMap<>();
            mHashMap.put("act","living_list");
            mHashMap.put("p",indexs + "");
            mHashMap.put("rollpage",pageNumber + "");
            if (!TextUtils.isEmpty(startTime)){
                mHashMap.put("begin",startTime);
            }
            if (!TextUtils.isEmpty(endTime)){
                mHashMap.put("end",endTime);
            }
            if (!TextUtils.isEmpty(serachKey)){
                mHashMap.put("keyword",serachKey);
            }
            if (!typeid.equals("0")){
                mHashMap.put("type",typeid);
            }
            if (!TextUtils.isEmpty(query_shop)){
                mHashMap.put("shopid",query_shop);
            }
            mPresenter.getLivingList(AppUtils.getHashMapData(mHashMap));
        }
    }


    /**
     * An empty string yields an empty page and leaves the totals untouched; otherwise the reply is
     * parsed as StatLivingEntity and its lists become the page.
     */
    @Override
    public void showLivingList(String json) {
        // Replies that arrive before initRecyclerView has built the adapter are dropped.
        if (mAdapter == null)return;

        List<StatLivingEntity.ListsBean> orderlist = new ArrayList<>();
        StatLivingEntity entity = null;

        if (TextUtils.isEmpty(json)){
            orderlist.clear();
        }else{
            LogUtils.i("print","showMobileSalesStatement:活体明细" + json);
            entity = new Gson().fromJson(json , new TypeToken<StatLivingEntity>(){}.getType());
            if (entity.getLists().size() > 0){
                orderlist = entity.getLists();
            }else{
                orderlist.clear();
            }
        }

        if (entity != null){
            tvPay.setText(entity.getAmount());
            tvCost.setText(entity.getCost());
            tvProfit.setText(entity.getProfit());
        }

        // Read by the load-more listener to decide whether another page exists.
        nowNum = orderlist.size();

        // Page 1 replaces the data and later pages append. With pageNumber 10: a first page of 10
        // rows calls loadMoreComplete, so load-more stays on; a second page of 4 is appended, then
        // loadMoreEnd(true) stops further loading.
        if (indexs == 1){
            if (orderlist.size() > 0){
                Log.e("print", "showData: " + orderlist.size());
                mAdapter.setNewData(orderlist);
                if (orderlist.size() != pageNumber){
                    mAdapter.loadMoreEnd(true);
                }else{
                    mAdapter.loadMoreComplete();
                }
            }else{
                // An empty first page clears the list so the empty view shows, and turns load-more
                // off.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(orderlist);
            }
        }else{
            if (orderlist.size() > 0){
                mAdapter.loadMoreComplete();
                mAdapter.addData(orderlist);
                if (orderlist.size() != pageNumber){
                    mAdapter.loadMoreEnd(true);
                }
            }else{
                mAdapter.loadMoreEnd(true);
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    }

    @Override
    public void setUserVisibleHint(boolean b) {
        super.setUserVisibleHint(b);
        isVisible = b;
        if (rootView == null){
            return;

        }
    }

    /**
     * While visible, autoRefresh runs onRefresh and so getData(1) with the new values; when
     * hidden, the values wait for the next refresh.
     */
    public void setUpdate(String serachKey, String startTime, String endTime, String typeid, String shopid) {
        this.serachKey = serachKey;
        this.startTime = startTime;
        this.endTime = endTime;
        this.typeid = typeid;
        this.query_shop = shopid;
        if (isVisible){
            refreshLayout.autoRefresh();
        }
    }

    class LivingAdapter extends BaseQuickAdapter<StatLivingEntity.ListsBean,BaseViewHolder>{

        public LivingAdapter(@Nullable List<StatLivingEntity.ListsBean> data) {
            super(com.calmeno.clb.R.layout.newphone_salesdetail_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatLivingEntity.ListsBean item) {
            // Registers R.id.main for child clicks, handled by the fragment's item-child listener.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);

            TextView tvname = helper.getView(R.id.tv_name);
            TextView tvcode = helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView tvpay = helper.getView(com.calmeno.clb.R.id.tv_pay);
            TextView tvcost = helper.getView(com.calmeno.clb.R.id.tv_cost);
            TextView tvprofit = helper.getView(com.calmeno.clb.R.id.tv_profit);

            tvname.setText(item.getName());
            // The count line is cleared when numbers is empty. Float.valueOf throws on text that
            // is not numeric.
            if (!TextUtils.isEmpty(item.getNumbers())){
                tvcode.setText("×"+AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            }else{
                tvcode.setText("");
            }

            // Each amount shows its label and the value with two decimals, e.g. "12.5" becomes
            // 12.50; an empty value shows 0.00. Double.valueOf throws on non-numeric text, and
            // String.format uses the default locale's decimal separator.
            if (TextUtils.isEmpty(item.getPay_amount())){
                tvpay.setText("实收：0.00");
            }else{
                tvpay.setText("实收：" +
                        String.format("%.2f", Double.valueOf(item.getPay_amount())));
            }

            if (TextUtils.isEmpty(item.getCost())){
                tvcost.setText("成本：0.00");
            }else{
                tvcost.setText("成本：" +
                        String.format("%.2f", Double.valueOf(item.getCost())));
            }

            if (TextUtils.isEmpty(item.getProfit())){
                tvprofit.setText("毛利润：0.00");
            }else{
                tvprofit.setText("毛利润：" +
                        String.format("%.2f", Double.valueOf(item.getProfit())));
            }
        }
    }
}
