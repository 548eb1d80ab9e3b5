/*
 * Shows the cashier's searchable service list in pages and lets the user tick services into the
 * host activity's selection. initData loads the service categories, builds the list and its
 * refresh listener, and re-queries page 1 on every search text change. Each query goes through
 * getData, which records the page in indexs; showServiceSetData reads indexs back to replace or
 * append rows, then re-ticks services already in the activity's shopCartList. A right-side drawer
 * lets the user pick one category into type_id, which later queries send. The host activity can
 * untick one service, untick all, or force a refresh through the public methods.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.RelativeLayout;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calmeno.clb.di.component.DaggerNewCashierSearchServeComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchServeContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CashierSearchSeleteEntity;
import com.calmeno.clb.mvp.model.entity.ChshierTabService;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.NewCashierSearchServePresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 收银台
 */
public class NewCashierSearchServeFragment extends BaseFragment<NewCashierSearchServePresenter> implements NewCashierSearchServeContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;

    NewCashierSearchSeleteActivity mActivity;
    /**
     * Category id sent with every service query; an empty string means no category is chosen, and
     * the drawer's tag selection and reset button rewrite it.
     */
    private String type_id = "";
    /**
     * Lets the refresh listener and the first automatic refresh be set up only once per fragment
     * instance, even though initRecyclerView builds a new adapter each time it runs.
     */
    private boolean isFirstEnter = true;
    ChshierServiceAdapter mAdapter;
    /**
     * One-based page number of the latest service query; showServiceSetData treats 1 as a fresh
     * list and any other value as an append.
     */
    private int indexs = 1;
    /**
     * Row count of the last page received; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size sent as rollpage. With 10, a page of 10 rows allows another load, while a page of
     * 7 ends paging.
     */
    private int pageNumber = 10;
    private int position1 = -1;
    private String types = "";
    /**
     * Service categories for the drawer; it stays null until showServiceTypelistData runs, and the
     * drawer shows no tags while it is null or empty.
     */
    ArrayList<ServiceTypelist> serviceTypelists;

    public static NewCashierSearchServeFragment newInstance() {
        NewCashierSearchServeFragment fragment = new NewCashierSearchServeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierSearchServeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_cashier_search_serve, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The host must be NewCashierSearchSeleteActivity, since the cast throws
        // ClassCastException otherwise and later code calls its setListData, setRefresh and
        // shopCartList.
        mActivity = (NewCashierSearchSeleteActivity) getActivity();
        // Categories are requested up front so the drawer can list them when it is opened.
        getServiceTypelist();
        initRecyclerView();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including clearing the field, restarts at page 1 so the keyword read
                // in getData applies to a fresh list.
                getData(1);
            }
        });

    }

    /*
     * 设置数据源到列表中
     */
    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            /*
             * 初始化SmartRefreshLayout控件
             */
            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The header closes after 300 ms whatever the response; the list itself is
                    // updated later by showServiceSetData.
                    refreshlayout.finishRefresh(300);
                    getData(1);

                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                }
            });
            // Triggers onRefresh above, which is what loads the first page when the fragment
            // opens.
            refreshLayout.autoRefresh();
        }
        ArrayList<ChshierTabService> list = new ArrayList<>();
        //设置RecycleView
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter starting with an empty list is installed on every call; showServiceSetData
        // returns early while mAdapter is still null.
        recyclerview.setAdapter(mAdapter = new ChshierServiceAdapter(list));
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder retries from page 1.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // A short last page means the server has no more rows, so paging ends; a full page
            // assumes more and requests the next one. Example: nowNum 10 with indexs 2 asks for
            // page 3, while nowNum 4 ends loading.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        //点击切换服务的选中状态
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChshierTabService item = (ChshierTabService) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.main) {
                /*
                 * 选中商品时
                 * 1.列表变蓝，
                 * 2.数据添加到list
                 * 3.通知到底部
                 */

                item.setCheck(!item.isCheck());
                mAdapter.notifyItemChanged(position);
                // Passes the row's toggled check state together with its id, name, category,
                // barcode and prices, so the activity receives both ticks and unticks.
                mActivity.setListData(NewCashierSearchSeleteActivity.TYPE_SER, item.getId(), "", item.getName(), item.getType_name(), item.getBarcode(), item.getMember_price(), item.getSell_price(), item.isCheck());
                //收银台刷新
                mActivity.setRefresh("0");
            }
        });
    }

    /**
     * "收银台服务分类列表type"
     */
    private void getServiceTypelist() {
        // Skipped silently when no presenter was injected.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_type_list");
            map.put("p", "1");
            // rollpage 1000 asks for up to 1000 categories in one page, so the drawer does not
            // page its tags.
            map.put("rollpage", "1000");
            mPresenter.getServiceTypelist(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showServiceTypelistData(String data) {
        // An empty response yields an empty, non-null list, so the drawer simply shows no tags.
        if (TextUtils.isEmpty(data)) {
            serviceTypelists = new ArrayList<ServiceTypelist>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版服务分类列表" + data);
            Gson gson = new Gson();
            serviceTypelists = gson.fromJson(data, new TypeToken<ArrayList<ServiceTypelist>>() {
            }.getType());

        }

    }

    /**
     * 收银台服务列表
     */
    private void getData(int i) {
        // Stored before the request so showServiceSetData, which receives no page argument, knows
        // whether the reply is page 1.
        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "service_list");
            map.put("type_id", type_id);
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String toString = clearSerach.getText().toString();
            // keyword is sent only when the search box has text; type_id is always sent, empty or
            // not.
            if (!TextUtils.isEmpty(toString)) {
                map.put("keyword", toString);
            }
            mPresenter.getServiceSetList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void killMyself() {

    }

    /**
     * 显示到界面
     */
    @Override
    public void showServiceListData(String data) {

    }


    /**
     * 显示到界面
     * "收银服务列表"
     */
    @Override
    public void showServiceSetData(String data) {
        // Replies that arrive before initRecyclerView has built the adapter are dropped.
        if (mAdapter == null) {
            return;
        }
        List<ChshierTabService> listData = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {
            listData = new ArrayList<ChshierTabService>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement收银台服务列表" + data);
            Gson gson = new Gson();

            listData = gson.fromJson(data, new TypeToken<ArrayList<ChshierTabService>>() {
            }.getType());
        }
        // Recorded for the load-more listener's next decision.
        nowNum = listData.size();
        if (indexs == 1) {
            if (listData.size() > 0) {
                Log.e("print", "showData: " + listData.size());
                mAdapter.setNewData(listData);
                // A first page with fewer than pageNumber rows is also the last one, so load-more
                // is closed right away.
                if (listData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // No results on page 1 shows the empty view and stops paging.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(listData);
            }
        } else {
            // Later pages are appended; a short page closes paging after its rows are added, and
            // an empty page only closes paging.
            if (listData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(listData);
                if (listData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);

            }
        }
        // Runs after every reply so rows already in the cart stay ticked after a refresh, a search
        // or a new page.
        initSeleteData();
    }


    /**
     * Opens the category drawer from the right; a new drawer is built on each click, so it reads
     * the current serviceTypelists and type_id.
     */
    @OnClick(R.id.tv_filtrate)
    public void onViewClicked(View view) {
        if (view.getId() == com.calmeno.clb.R.id.tv_filtrate) {
            new XPopup.Builder(getContext())
                    .hasShadowBg(true)
                    .popupPosition(PopupPosition.Right)
                    .asCustom(new ShuaiProXPopup(getContext()))
                    .show();
        }
    }

    /**
     * Ticks each listed service whose id equals the pid of a cart entry of type TYPE_SER; entries
     * of other types are ignored. It compares every cart entry with every row and only sets the
     * flags, which rows show when next bound.
     */
    private void initSeleteData() {
        for (int i = 0; (mActivity.shopCartList != null) && i < mActivity.shopCartList.size(); i++) {
            CashierSearchSeleteEntity cashierSearchSeleteEntity = mActivity.shopCartList.get(i);
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                ChshierTabService chshierTabService = mAdapter.getData().get(j);
                if (cashierSearchSeleteEntity.getType().equals(NewCashierSearchSeleteActivity.TYPE_SER)) {
                    if (chshierTabService.getId().equals(cashierSearchSeleteEntity.getPid())) {
                        chshierTabService.setCheck(true);
                    }
                }

            }
        }
    }

    /**
     * 常用商品服务
     */
    @Override
    public void showProductFrequentState(Boolean data) {
        // Only a true result updates the row at position1 with types and redraws it.
        if (data) {
            DialogUtil.showCompleted("操作成功");
            mAdapter.getData().get(position1).setIs_frequent(types);
            mAdapter.notifyItemChanged(position1);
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
        // A null message is rejected before it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Binds each service row; a click on the row's main container is routed to the fragment's
     * item-child listener.
     */
    private class ChshierServiceAdapter extends BaseQuickAdapter<ChshierTabService, BaseViewHolder> {
        public ChshierServiceAdapter(@Nullable List<ChshierTabService> data) {
            super(com.calmeno.clb.R.layout.new_cashier_search_cuse_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ChshierTabService item) {
            // Registering main here is what makes setOnItemChildClickListener receive taps on it.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_spec = helper.getView(com.calmeno.clb.R.id.tv_spec);
            TextView tv_menber_price = helper.getView(com.calmeno.clb.R.id.tv_menber_price);
            TextView tv_sell_price = helper.getView(com.calmeno.clb.R.id.tv_sell_price);
            TextView tv_number = helper.getView(com.calmeno.clb.R.id.tv_number);
            RelativeLayout main = helper.getView(com.calmeno.clb.R.id.main);
            tv_name.setText(item.getName());
            ImageUrl.setImageURL4(mContext, iv, "1", 0);
            // The background follows isCheck, so flipping the flag and notifying the row is enough
            // to show the selection.
            if (item.isCheck()) {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            // A missing category, barcode or price falls back to "无" or "0", so each label always
            // shows text.
            if (!TextUtils.isEmpty(item.getType_name())) {
                tv_spec.setText("服务分类：" + item.getType_name());
            } else {
                tv_spec.setText("服务分类：无");
            }

            if (!TextUtils.isEmpty(item.getBarcode())) {
                tv_number.setText("条形码：" + item.getBarcode());
            } else {
                tv_number.setText("条形码：无");
            }
            if (!TextUtils.isEmpty(item.getMember_price())) {
                tv_menber_price.setText("会员价：" + item.getMember_price());
            } else {
                tv_menber_price.setText("会员价：0");
            }

            if (!TextUtils.isEmpty(item.getSell_price())) {
                tv_sell_price.setText("零售价：" + item.getSell_price());
            } else {
                tv_sell_price.setText("零售价：0");
            }

        }

    }

    /**
     * Unticks the first row whose id matches, scanning only while an adapter with data exists;
     * nothing changes when no row matches. id must be non-null, since id.equals is called on it.
     */
    public void setDelItem(String id) {
        int positon = -1;
        for (int i = 0;
             mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size();
             i++) {
            if (id.equals(mAdapter.getData().get(i).getId())) {
                positon = i;
                break;
            }
        }
        if (positon != -1) {
            mAdapter.getData().get(positon).setCheck(false);
            mAdapter.notifyItemChanged(positon);
        }
    }

    /**
     * Clears every checked flag shown; nothing happens while mAdapter is null.
     */
    public void setClearItem() {
        for (int i = 0;
             mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size();
             i++) {
            mAdapter.getData().get(i).setCheck(false);
        }
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    public void setRefreshData() {
        // Triggers onRefresh and so reloads page 1 with the current keyword and category; does
        // nothing while the view is not bound.
        if (refreshLayout != null) refreshLayout.autoRefresh();
    }

    /**
     * Right-side drawer listing service categories as single-choice tags, with confirm and reset
     * buttons.
     */
    @SuppressLint("ViewConstructor")
    private class ShuaiProXPopup extends DrawerPopupView {

        TagFlowLayout tvRightFlowlayouType;
        TextView tvRightTitle;
        TextView tvResetEnd;
        TextView tvConfirmEnd;

        public ShuaiProXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvRightFlowlayouType = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_type);
            tvRightTitle = findViewById(com.calmeno.clb.R.id.tv_right_title);
            tvRightTitle.setText("服务分类");
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            // The views are looked up first because initRightView attaches labels and listeners to
            // them.
            initRightView();
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.pro_drawerpop_cashier_ser; //将布局实现
        }

        private void initRightView() {
            ArrayList<String> list = new ArrayList<>();
            if (serviceTypelists != null && serviceTypelists.size() > 0) {
                for (int i = 0; i < serviceTypelists.size(); i++) {
                    list.add(serviceTypelists.get(i).getName());
                }
                // Finds the currently chosen category so reopening the drawer shows it selected;
                // stays -1 when type_id is empty or not in the list.
                int toindexs = -1;
                for (int i = 0; i < serviceTypelists.size(); i++) {
                    if (serviceTypelists.get(i).getId().equals(type_id)) {
                        toindexs = i;
                        break;
                    }
                }
                conf2(tvRightFlowlayouType, list, toindexs);
            }

            // Confirm reloads page 1 with the type_id chosen through the tags, then closes the
            // drawer.
            tvConfirmEnd.setOnClickListener(v -> {
                refreshLayout.autoRefresh();
                dismiss();
            });
            // Reset unticks every tag, reloads and clears type_id, leaving the drawer open.
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(tvRightFlowlayouType);
                refreshLayout.autoRefresh();
                type_id = "";
            });
        }

        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter tagAdapter = tagFlowLayout.getAdapter();
            if (tagAdapter != null) {
                // Assumes each adapter item has a matching TagView child at the same index.
                for (int j = 0; j < tagAdapter.getCount(); j++) {
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(j);
                    tagView.setChecked(false);
                }
            }
        }

        private void conf2(TagFlowLayout tagFlowLayout, ArrayList<String> aks, int toindex) {
            // Limits the tags to one choice, so the selection set holds at most one position.
            tagFlowLayout.setMaxSelectCount(1);
            TagAdapter<String> tagAdapter = new TagAdapter<String>(aks) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);

            tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] ints = selectPosSet.toArray();
                    Log.e("print", "onSelected: 服务");
                    if (ints.length > 0) {
                        // Tag positions follow serviceTypelists order, since the labels were built
                        // from it in the same order.
                        int index = (int) ints[0];
                        type_id = serviceTypelists.get(index).getId();
                    } else {
                        type_id = "";
                        Log.e("print", "onSelected:尚未 服务");
                    }
                }
            });
            // A toindex of -1 leaves every tag unticked.
            if (toindex != -1) {
                tagAdapter.setSelectedList(toindex);
            }
        }
    }
}
