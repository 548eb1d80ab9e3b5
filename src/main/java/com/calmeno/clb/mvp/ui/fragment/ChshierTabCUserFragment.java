/*
 * Shows a paged, three-column grid of items the host activity can add to or remove from its
 * selection, filtered by a type radio group and a search box. The filter change, every search-text
 * change, a pull-to-refresh, a tap on the empty view, the query button and load-more all go
 * through getData, which records the page in indexs and asks the presenter for that page. The
 * presenter answers through showFrequentListData, which parses the JSON and either replaces the
 * list (page 1) or appends to it, then re-derives every row's check flag from the activity's
 * selected list. A tap on a row flips its flag and reports it to the activity, and the activity
 * pushes its own removals and additions back through deletePro and seletePro. Item type "1" is
 * always paired with selection type "0", and item type "2" with selection type "1".
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.calmeno.clb.di.component.DaggerChshierTabCUserComponent;
import com.calmeno.clb.mvp.contract.ChshierTabCUserContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.ChshierSeletePro;
import com.calmeno.clb.mvp.model.entity.ChshierTabCUser;
import com.calmeno.clb.mvp.presenter.ChshierTabCUserPresenter;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSettingCyActivity;
import com.calmeno.clb.mvp.ui.adapter.ChshierSeleteProAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the contract view; the presenter is injected in setupFragmentComponent and is used
 * only by getData.
 */
public class ChshierTabCUserFragment extends BaseFragment<ChshierTabCUserPresenter> implements ChshierTabCUserContract.View {

    @BindView(com.calmeno.clb.R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(com.calmeno.clb.R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(com.calmeno.clb.R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_chaxun)
    TextView tvChaxun;
    @BindView(com.calmeno.clb.R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Guards the refresh-listener setup so it, and the automatic first refresh, run at most once
     * for this instance.
     */
    private boolean isFirstEnter = true;
    /**
     * Paging is 1-based: getData(1) restarts the list and load-more advances this by one.
     */
    private int indexs = 1;//第几页
    /**
     * Load-more compares this with pageNumber: with pageNumber 10, a last response of 10 rows
     * allows another page, and a last response of 7 ends paging.
     */
    private int nowNum = 0;//上次返回条数
    private int pageNumber = 10;//请求条数
    /**
     * Sent unchanged as the "type" request parameter and changed only by the radio group listener.
     */
    private String type = "";//分类 （空:全部 1:商品 2:疗程）
    ChshierTabCUserAdapter mAdapter;
    /**
     * Set in initData by a cast of getActivity(), so the fragment works only inside that activity;
     * every selection change and the cart lookup in hasCheck go through it.
     */
    NewTabCashierSeleteConsumeActivity activity;

    public static ChshierTabCUserFragment newInstance() {
        ChshierTabCUserFragment fragment = new ChshierTabCUserFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerChshierTabCUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_chshier_tab_c_user, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        activity = (NewTabCashierSeleteConsumeActivity) getActivity();
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unknown id leaves type unchanged, but the list is still reloaded below.
                switch (checkedId) {
                    case com.calmeno.clb.R.id.rd_group1:
                      type="";
                        break;

                    case com.calmeno.clb.R.id.rd_group2:
                        type="1";
                        break;

                    case com.calmeno.clb.R.id.rd_group3:
                        type="2";
                        break;
                }

                // Any filter change starts again from page 1 with the current search text.
                getData(1);

            }
        });
        initRecyclerView();
    }

    /**
     * Wires the refresh header, the search box, the grid, its empty view, load-more and row
     * clicks; initData calls it once the views are bound.
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header is closed after 300 ms whether or not the request has answered by
                    // then.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            // autoRefresh drives the header into the refreshing state, which calls onRefresh above
            // and so requests page 1.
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
            public void afterTextChanged(Editable s) {
                // Each edit to the search box, including clearing it, requests page 1 again with
                // the new keyword.
                getData(1);

            }
        });
        // The adapter starts empty; rows arrive only through showFrequentListData.
        ArrayList<ChshierTabCUser> dataList = new ArrayList();
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter= new ChshierTabCUserAdapter(dataList);
        recyclerview.setAdapter(mAdapter);
        // Shown by the adapter while it holds no rows; the layout_empty child is forced visible
        // because the inflated layout may hide it.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View layoutEmpty = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);
        // A tap both starts the header refresh, whose onRefresh requests page 1, and requests page
        // 1 directly.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Called by the adapter when the last rows come into view; nowNum is the size of the most
        // recent response, so a short page means there is nothing further to fetch.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {//判断余量
                mAdapter.loadMoreEnd(true);//没有更多数据提示
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // The request is posted to the view's message queue with no delay, so getData runs
                // after the adapter's load-more callback has returned.
                recyclerview.postDelayed(() -> {
                    getData(indexs);

                }, 0);
            }
        }, recyclerview);
        // The row's flag is flipped and redrawn first, then the activity is told; item and item1
        // are the same object, so both reflect the new state.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChshierTabCUser item = (ChshierTabCUser) adapter.getItem(position);
            item.setCheck(!item.isCheck());
            adapter.notifyItemChanged(position);
            ChshierTabCUser item1 = (ChshierTabCUser) adapter.getItem(position);
            if (item1.isCheck()) {
                // Goods rows (type "1") become selection entries of type "0"; every other row type
                // becomes type "1".
                if(item1.getType().equals("1"))
                {
                    activity.addProToCard(new ChshierSeletePro(item.getName(), "0", item.getId()));
                }else
                {
                    activity.addProToCard(new ChshierSeletePro(item.getName(), "1", item.getId()));
                }

            } else {
                if(item1.getType().equals("1"))
                {
                    activity.deleteMainArrayList(new ChshierSeletePro(item.getName(), "0", item.getId()));
                }else
                {
                    activity.deleteMainArrayList(new ChshierSeletePro(item.getName(), "1", item.getId()));
                }
            }


            // Called in both directions with the new flag, after the add or delete above.
            if(item1.getType().equals("1"))
            {
                activity.exchangeSeleteState(item1.isCheck(), new ChshierSeletePro(item1.getName(), "0", item1.getId()));
            }else
            {
                activity.exchangeSeleteState(item1.isCheck(), new ChshierSeletePro(item1.getName(), "1", item1.getId()));
            }


        });
    }


    /**
     * Stores the page before building the request so showFrequentListData can tell a first page
     * from a later one; indexs is updated even when no presenter is attached.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act","frequent_list");
            params.put("p", this.indexs + "");
            // The current search text is always sent, empty when the box is empty.
            params.put("keyword", clearSerach.getText().toString());
            // rollpage is the page size; the same pageNumber is used to decide whether a response
            // was a full page.
            params.put("rollpage", "" + pageNumber);
            params.put("type",type);
            // AppUtils.getHashMapData turns the map into the form the presenter sends; its answer
            // arrives in showFrequentListData.
            mPresenter.getFrequentList(AppUtils.getHashMapData(params));
        }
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
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Handles the three bound click targets; ButterKnife's generated binding routes their clicks
     * here.
     */
    @OnClick({com.calmeno.clb.R.id.tv_chaxun, com.calmeno.clb.R.id.tv_delete, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_chaxun:
                // A query press reloads page 1 with the current keyword and type.
                isSearch=true;
                getData(1);
                break;
            case com.calmeno.clb.R.id.tv_delete:
            // Delete and add both open the settings screen for the activity's current user, with
            // request code 2.
            case R.id.tv_add:
                Intent intent = new Intent(getContext(), NewTabCashierSettingCyActivity.class);
                intent.putExtra("userid",activity.getUserid());
                startActivityForResult(intent, 2);
                break;

        }
    }
    boolean isSearch=false;
    @Override
    public void showFrequentListData(String data) {
        // A response that arrives before the adapter is built is dropped.
        if (mAdapter == null) {
            return;
        }

        ArrayList<ChshierTabCUser> dataList;
        // A null or empty response is treated as an empty page; otherwise the string must be a
        // JSON array of ChshierTabCUser.
        if (TextUtils.isEmpty(data))
            dataList = new ArrayList<>();
        else
            dataList = (ArrayList<ChshierTabCUser>) new Gson().fromJson(data,
                    new TypeToken<ArrayList<ChshierTabCUser>>() {
                    }.getType());

        // Recorded for the next load-more decision.
        nowNum = dataList.size();
        // Page 1 replaces the list: with pageNumber 10, 10 rows leave load-more open, 6 rows end
        // it, and 0 rows clear the list and show the empty view.
        if (indexs == 1) {
            if (dataList.size() > 0) {
                Log.e("print", "showData: " + dataList.size());
                mAdapter.setNewData(dataList);
                if (dataList.size() != pageNumber)
                    mAdapter.loadMoreEnd(true);//没有更多数据提示
                else
                    mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(dataList);
            }
        } else {
            if (dataList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(dataList);
                if (dataList.size() != pageNumber)
                    mAdapter.loadMoreEnd(true);//没有更多数据提示
            } else
                mAdapter.loadMoreEnd(true);
        }
        // Runs after both replace and append, so newly loaded rows show whatever the activity
        // already holds as selected.
        initSeleteData();
    }

    /**
     * Sets each row's check flag from the activity's selection list; it changes flags only and
     * asks the adapter for no redraw.
     */
    private void initSeleteData() {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ChshierTabCUser data = mAdapter.getData().get(i);
                if (hasCheck(data)) {
                    data.setCheck(true);
                } else {
                    data.setCheck(false);
                }
            }
        }
    }

    /**
     * Scans the activity's selection list for an entry with the row's id and the paired type; a
     * type "1" row matches only type "0" entries, a type "2" row matches only type "1" entries,
     * and any other row type never matches.
     */
    private boolean hasCheck(ChshierTabCUser data) {
        ChshierSeleteProAdapter chshierSeleteProAdapter = activity.getChshierSeleteProAdapter();
        boolean hasCheck=false;
        for (int i = 0; i < chshierSeleteProAdapter.getData().size(); i++) {
            ChshierSeletePro entity = chshierSeleteProAdapter.getData().get(i);
            if (data.getType().equals("1") && entity.getType().equals("0"))//商品
            {
                if(entity.getId().equals(data.getId()))
                {
                    hasCheck=true;
                    break;
                }
            }
            if (data.getType().equals("2") && entity.getType().equals("1"))
            {
                if(entity.getId().equals(data.getId()))
                {
                    hasCheck=true;
                    break;
                }
            }
        }
            return hasCheck;
    }

    /**
     * Binds one grid cell per item from the chshiertabcuser_item layout.
     */
    private class ChshierTabCUserAdapter extends BaseQuickAdapter<ChshierTabCUser, BaseViewHolder> {

        public ChshierTabCUserAdapter(List<ChshierTabCUser> data) {
            super(com.calmeno.clb.R.layout.chshiertabcuser_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChshierTabCUser item) {
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            ConstraintLayout viewById = helper.getView(com.calmeno.clb.R.id.main_layout);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvLeft = helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tvRight = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tvPriceLeft = helper.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView tvPriceRight = helper.getView(com.calmeno.clb.R.id.tv_price_right);

            // A selected row gets the highlighted background, others the plain one.
            if (item.isCheck()) {
                viewById.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete_huang);
            } else {
                viewById.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            // Spec is the default right-hand text; goods rows show stock on the left and spec on
            // the right, treatment rows show the barcode on the left and type_name on the right.
            tvRight.setText(item.getSpec());
            if(item.getType().equals("1"))//商品1
            {

                tvLeft.setText("库存：" + item.getNumbers());
                tvRight.setText(item.getSpec());
            }
            if(item.getType().equals("2"))//疗程2
            {

                tvRight.setText(item.getType_name());
                tvLeft.setText(item.getBarcode());
            }
            tvName.setText(item.getName());
            // Both prices are always shown, prefixed by their labels.
            tvPriceLeft.setText("会员价：" + item.getMember_price());
            tvPriceRight.setText("零售价：" + item.getSell_price());
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
        }
    }

    /**
     * 从购物车移除
     */
    public void deletePro(ChshierSeletePro pro) {
        if (pro == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ChshierTabCUser data = mAdapter.getData().get(i);
            if (data.getType().equals("1") && pro.getType().equals("0"))//商品
            {
                if(data.getId().equals(pro.getId()))
                {
                    mAdapter.getData().get(i).setCheck(false);
                    mAdapter.notifyItemChanged(i);
                    break;
                }

            }
            if (data.getType().equals("2") && pro.getType().equals("1"))
            {
                if(data.getId().equals(pro.getId()))
                {
                    mAdapter.getData().get(i).setCheck(false);
                    mAdapter.notifyItemChanged(i);
                    break;
                }

            }
        }
    }

    /**
     * 加入购物车
     */
    public void seletePro(ChshierSeletePro pro) {


        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ChshierTabCUser data = mAdapter.getData().get(i);
            if (data.getType().equals("1") && pro.getType().equals("0"))//商品
            {
                if(data.getId().equals(pro.getId()))
                {
                    mAdapter.getData().get(i).setCheck(true);
                    mAdapter.notifyItemChanged(i);
                }

            }
            if (data.getType().equals("2") && pro.getType().equals("1"))
            {
                if(data.getId().equals(pro.getId()))
                {
                    mAdapter.getData().get(i).setCheck(true);
                    mAdapter.notifyItemChanged(i);
                    break;
                }

            }
        }
    }

}
