/*
 * Shows a searchable, paged grid of living-item records beside a one-column list of kinds, and
 * lets the user tick records into a selection held by the hosting activity. initData first asks
 * for the kind list, then sets up the refresh layout, the search box and the grid. The auto
 * refresh, a search edit and a kind click each call getData, and the presenter's reply arrives in
 * showLivingListData. That reply replaces the grid on page 1 or appends on later pages, stores the
 * row count for the load-more check, and re-syncs the check flags against the activity's selection
 * list. Ticks go to the activity through addProToCard and deleteMainArrayList, while deletePro and
 * seletePro set the flags from the other side.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calmeno.clb.di.component.DaggerChshierTabLivingComponent;
import com.calmeno.clb.mvp.contract.ChshierTabLivingContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ChshierSeletePro;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.presenter.ChshierTabLivingPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.ChshierSeleteProAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChshierTabLivingFragment extends BaseFragment<ChshierTabLivingPresenter> implements ChshierTabLivingContract.View {
    @BindView(com.calmeno.clb.R.id.tv_chaxun)
    TextView tvChaxun;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(com.calmeno.clb.R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the parsed kinds plus an added "全部" entry at index 0, and is rebuilt on each
     * showLivingTypeListData call.
     */
    ArrayList<LivingKind> livingKinds;

    public static ChshierTabLivingFragment newInstance() {
        return new ChshierTabLivingFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChshierTabLivingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_chshier_tab_living, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Guards only the one-time setup of the refresh listener and its auto refresh in
     * initRecyclerView; no request reads it.
     */
    private boolean isFirstEnter = true;//只用于刷新之类的操作，不用于请求
    /**
     * Page number of the latest request; getData writes it and showLivingListData reads it to
     * choose between replacing (page 1) and appending.
     */
    private int indexs = 1;
    /**
     * Row count of the latest response, which the load-more listener compares with pageNumber:
     * with pageNumber 10, a response of 7 rows ends paging, while 10 rows asks for the next page.
     */
    private int nowNum=0;//记录上次请求返回的条数
    /**
     * Rows asked for per page, sent as rollpage and also used as the full-page threshold.
     */
    private int pageNumber=10;
    ChshierLivingAdapter mAdapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException under any other host activity; the item click and
        // hasCheck both call into this field.
        activity = (NewTabCashierSeleteConsumeActivity) getActivity();
        getPinzhongData();
        initRecyclerView();
    }
    /**
     * 调接口，获取品种
     */
    private void getPinzhongData() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            // Asks for page 1 with rollpage 999 so that the kinds come in one response; the reply
            // lands in showLivingTypeListData.
            hashMap.put("act", "living_type_list");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "999");
            mPresenter.getLivingTypeList(AppUtils.getHashMapData(hashMap));
        }
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            //设置滚动监听,用于获取第一次进入此界面的数据
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                }
            });
            // Starting a refresh fires onRefresh above, which sends the first grid request.
            refreshLayout.autoRefresh();
        }

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, reloads from page 1 with the current
                // text as keyword.
                getData(1);
            }
        });


        ArrayList<LivingListData> livingListDataList = new ArrayList<>();
        // Three-column grid that starts with an empty list, so the empty view shows until data
        // arrives.
        recyclerviewRight.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerviewRight.setAdapter(mAdapter = new ChshierLivingAdapter(livingListDataList));
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts a refresh and also asks for page 1 directly.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);

        mAdapter.setOnLoadMoreListener(() -> {
            // Paging ends when the last response was short of a full page; otherwise the page
            // number is raised and requested.
            if (nowNum< pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay runs the request after the current load-more callback returns
                // rather than inside it.
                recyclerviewRight.postDelayed(() -> {
                    getData(indexs);
                }, 0);

            }
        }, recyclerviewRight);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            LivingListData item = (LivingListData) adapter.getItem(position);
            // Flips the row's flag and redraws it, then mirrors the new state into the activity: a
            // ticked row is added and an unticked row removed, each as a ChshierSeletePro with
            // type "3" and the row's id.
            item.setCheck(!item.isCheck());
            adapter.notifyItemChanged(position);
            LivingListData item1 = (LivingListData) adapter.getItem(position);
            if (item1.isCheck()) {
                activity.addProToCard(new ChshierSeletePro(item1.getName(), "3", item1.getId()));
            } else {
                activity.deleteMainArrayList(new ChshierSeletePro(item1.getName(), "3", item1.getId()));
            }
        });
    }

    /**
     * 获取数据
     */
    private void getData(int indexss) {
        // Stores the page so the response handler knows whether to replace or append; the
        // load-more path passes in the already raised indexs.
        indexs = indexss;
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "living_list");
            hashMap.put("p", "" + indexs);
            String text = clearSerach.getText().toString();
            // keyword is sent only for non-empty text, while type_id is always sent and stays
            // empty until a kind is picked.
            if (!TextUtils.isEmpty(text))
                hashMap.put("keyword", text);
            hashMap.put("type_id", type_id);
            hashMap.put("rollpage", "" + pageNumber);
            mPresenter.getLivingList(AppUtils.getHashMapData(hashMap));
        }
    }

    NewTabCashierSeleteConsumeActivity activity;
    private String type="";
    /**
     * Starts equal to the "全部" entry's id, so clicking that entry first is ignored by the equality
     * check in the kind click handler.
     */
    private String type_id="";
    /**
     * Sets every row's flag from the activity's selection, so rows reloaded from the server show
     * earlier ticks; it changes only the flags and issues no notify of its own.
     */
    private void initSeleteData(){
        if(mAdapter!=null){
            for (int i=0;i<mAdapter.getData().size();i++){
                LivingListData livingListData=mAdapter.getData().get(i);
                if(hasCheck(livingListData)){
                    livingListData.setCheck(true);
                }else{
                    livingListData.setCheck(false);
                }
            }
        }
    }
    /**
     * Linear scan of the activity's selection; a match needs type "3" and an equal id, so entries
     * of other types with the same id don't count.
     */
    private boolean hasCheck(LivingListData livingListData){
        ChshierSeleteProAdapter adapter= activity.getChshierSeleteProAdapter();
        for (int i=0;i<adapter.getData().size();i++){
            ChshierSeletePro chshierSeletePro=adapter.getData().get(i);
            if(chshierSeletePro.getType().equals("3")&&livingListData.getId().equals(chshierSeletePro.getId())){
                return true;
            }
        }
        return false;
    }
    /**
     * Clears the flag on the first row whose id matches a type "3" entry and redraws only that
     * row; a null entry or a missing adapter returns at once.
     */
    public void deletePro(ChshierSeletePro pro){
        if( pro==null||mAdapter==null){
            return;
        }else{
            for (int i=0;i<mAdapter.getData().size();i++){
                LivingListData livingListData=mAdapter.getData().get(i);
                if(pro.getType().equals("3")&&livingListData.getId().equals(pro.getId())){
                    mAdapter.getData().get(i).setCheck(false);
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }
    /**
     * Works like deletePro but sets the flag and keeps scanning, so every row with the matching id
     * gets ticked.
     */
    public void seletePro(ChshierSeletePro pro){
        if( pro==null||mAdapter==null){
            return;
        }else{
            for (int i=0;i<mAdapter.getData().size();i++){
                LivingListData livingListData=mAdapter.getData().get(i);
                if(pro.getType().equals("3")&&livingListData.getId().equals(pro.getId())){
                    mAdapter.getData().get(i).setCheck(true);
                    mAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on null before the message reaches the snackbar.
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
    public void showLivingListData(String data) {
        // A response that arrives before initRecyclerView has built the adapter is dropped.
        if(mAdapter==null){
            return;
        }
        ArrayList<LivingListData> newData;
        if (TextUtils.isEmpty(data)) {
            newData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + data);
            // Non-empty data must be a JSON array of LivingListData; an empty string gives an
            // empty list.
            newData = new Gson().fromJson(data, new TypeToken<ArrayList<LivingListData>>() {
            }.getType());
        }
        nowNum = newData.size();
        // Page 1 replaces the grid: 10 rows keep load-more open, while 1 to 9 rows or none end it.
        // Later pages append and end on a short page, and an empty later page only ends paging.
        if (indexs == 1) {
            if (newData.size() > 0) {
                Log.e("print", "showData: " + newData.size());
                mAdapter.setNewData(newData);
                if (newData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(newData);
            }
        } else {
            if (newData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(newData);
                if (newData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Re-applies the selection flags after the data has been replaced or appended.
        initSeleteData();
    }

    @Override
    public void showLivingTypeListData(String data) {
        if (TextUtils.isEmpty(data)) {
            livingKinds = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:品种列表" + data);
            livingKinds = new Gson().fromJson(data, new TypeToken<ArrayList<LivingKind>>() {
            }.getType());
        }
        // Extra first entry with an empty id; picking it sends an empty type_id.
        LivingKind allLivingKind = new LivingKind();
        allLivingKind.setId("");
        allLivingKind.setName("全部");

        // Inserting needs a mutable list; both branches above produce an ArrayList.
        livingKinds.add(0, allLivingKind);
        LivingKindAdapter livingKindAdapter = new LivingKindAdapter(livingKinds);

        livingKindAdapter.setOnItemClickListener((adapter, view, position) -> {
            LivingKind livingKind = (LivingKind) adapter.getItem(position);
            // Clicking the kind already in use does nothing. Otherwise every flag is cleared, the
            // clicked one is set, the whole list is redrawn, and page 1 is fetched for the new
            // type_id.
            if (TextUtils.equals(livingKind.getId(), type_id))
                return;
            for (int i = 0; i < adapter.getData().size(); i++) {
                LivingKind livingKind1 = (LivingKind) adapter.getData().get(i);
                livingKind1.setCheck(false);
            }
            livingKind.setCheck(true);
            adapter.notifyDataSetChanged();
            type_id = livingKind.getId();
            getData(1);

        });
        // A span count of 1 makes the grid a single column.
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(getContext(),1));
        recyclerViewLeft.setAdapter(livingKindAdapter);
    }

    /**
     * Draws one kind row; a checked row gets the triangle, bold text and a grey background.
     */
    private class LivingKindAdapter extends BaseQuickAdapter<LivingKind, BaseViewHolder> {
        public LivingKindAdapter(@Nullable List<LivingKind> data) {
            super(com.calmeno.clb.R.layout.chshierproductchild_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LivingKind item) {
            TextView tvName = (TextView) helper.getView(R.id.tv_name);
            ImageView ivTriangle = (ImageView) helper.getView(com.calmeno.clb.R.id.iv_triangle);
            tvName.setText(item.getName());

            // Both branches set every styled property, because recycled holders keep the look of
            // the row they showed last.
            if (item.isCheck()) {
                ivTriangle.setVisibility(View.VISIBLE);
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvName.setTextSize(12);
                tvName.setBackgroundColor(Color.parseColor("#fff7f7f7"));
            } else {
                tvName.setBackgroundColor(Color.parseColor("#ffffff"));
                ivTriangle.setVisibility(View.GONE);
                tvName.setTextSize(12);
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

        }
    }
    /**
     * Draws one record card in the right grid; its background drawable follows the check flag.
     */
    private class ChshierLivingAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder> {

        public ChshierLivingAdapter(@Nullable List<LivingListData> data) {
            super(com.calmeno.clb.R.layout.chshiertabcuser_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LivingListData item) {
            ImageView iv = (ImageView) helper.getView(com.calmeno.clb.R.id.iv);
            ConstraintLayout main_layout = (ConstraintLayout) helper.getView(com.calmeno.clb.R.id.main_layout);
            TextView tv_name = (TextView) helper.getView(R.id.tv_name);
            TextView tvCenterLeft = (TextView) helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tvCenterRight = (TextView) helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tvPriceLeft = (TextView) helper.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView tvPriceRight = (TextView) helper.getView(com.calmeno.clb.R.id.tv_price_right);
            if(item.isCheck()){
                main_layout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_huang);
            }else {
                main_layout.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            tvCenterLeft.setText(item.getBreedname());
            // Sex is shown through Constants.getLivingSextoName rather than as its raw value.
            tvCenterRight.setText(Constants.getLivingSextoName(item.getSex()));
            tv_name.setText(item.getName());
            // An empty birthday leaves the field blank. Any other value must be a numeric string,
            // or else parseLong throws NumberFormatException while the row is bound.
            tvPriceLeft.setText(TextUtils.isEmpty(item.getBirthday()) ? "" : TimeUtils.getTimeStrDatehhmm(Long.parseLong(item.getBirthday())));
            tvPriceRight.setText("零售价："+item.getSell_price());


            // The image is loaded with fixed arguments and a fixed resource, taking nothing from
            // the item.
            ImageUrl.setImageURLFromRes(ChshierTabLivingFragment.this.getContext(), iv, "1", com.calmeno.clb.R.mipmap.living_logo, 0);
        }
    }


}
