/*
 * Shows a searchable, pageable list of goods and services returned by the frequent_list request
 * and lets the user tick rows into the hosting selection activity's cart. Pull-to-refresh, typing
 * in the search box, the empty view and the filter drawer all lead to getData, which asks the
 * presenter for a page. The presenter answers through showFrequentListData, which replaces or
 * appends rows and then re-marks rows already in the activity's shopCartList. The page counter,
 * the last page size and the type filter are fields shared by the loader, the load-more callback
 * and the drawer. Taps toggle a row and push it to the activity, which can reach back through
 * setDelItem, setClearItem and setRefreshData.
 */
package com.calmeno.clb.mvp.ui.fragment;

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
import com.calmeno.clb.di.component.DaggerNewCashierSearchCUseComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchCUseContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CashierSearchSeleteEntity;
import com.calmeno.clb.mvp.model.entity.ChshierTabCUser;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.NewCashierSearchCUsePresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewCashierSearchCUseFragment extends BaseFragment<NewCashierSearchCUsePresenter> implements NewCashierSearchCUseContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;

    /**
     * Takes no arguments; all state starts at the field defaults and is loaded from the presenter
     * once the view exists.
     */
    public static NewCashierSearchCUseFragment newInstance() {
        NewCashierSearchCUseFragment fragment = new NewCashierSearchCUseFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierSearchCUseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_cashier_search_c_use, container, false);
    }

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    ChshierCUserAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    NewCashierSearchSeleteActivity mActivity;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast throws ClassCastException if any other activity hosts this fragment; the cart
        // list and every selection callback go through mActivity.
        mActivity = (NewCashierSearchSeleteActivity) getActivity();
        initRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Guards the refresh listener and the first automatic refresh so they are installed once per
     * fragment instance.
     */
    private boolean isFirstEnter = true;

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms whenever the page arrives; the rows
                    // themselves are applied later by showFrequentListData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }
            });
            // Fires onRefresh, which loads page 1 with the current keyword and type.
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
                // Every keystroke reloads page 1 with the current keyword; there is no debounce,
                // but the presenter drops the request still in flight.
                getData(1);
            }
        });
        List<ChshierTabCUser> mData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mAdapter = new ChshierCUserAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        // The adapter shows this whenever its data list is empty; tapping it retries from page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // nowNum is the size of the last page received, and fewer than pageNumber rows means
            // there is nothing more, so paging stops; a full page advances indexs. Example: page 1
            // returns 10 rows, so indexs becomes 2 and page 2 is requested; if that returns 4,
            // showFrequentListData ends loading.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting defers the request until after the adapter's load-more callback has
                // returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);
        // Only clicks on a row's main view arrive here, because convert registers that id as a
        // child click target.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == com.calmeno.clb.R.id.main) {
                ChshierTabCUser item = (ChshierTabCUser) adapter.getItem(position);
                // The new check value is what gets sent to the activity, so unchecking a row sends
                // false for the same id.
                item.setCheck(!item.isCheck());
                adapter.notifyItemChanged(position);

                // Type "1" rows go to the activity as TYPE_PRO, every other type as TYPE_SER.
                if (item.getType().equals("1")) {
                    mActivity.setListData(NewCashierSearchSeleteActivity.TYPE_PRO, item.getId(), item.getThumb(), item.getName(), item.getSpec(), item.getNumbers(), item.getMember_price(), item.getSell_price(), item.isCheck());
                    mActivity.setRefresh("1");
                } else {
                    mActivity.setListData(NewCashierSearchSeleteActivity.TYPE_SER, item.getId(), item.getThumb(), item.getName(), item.getSpec(), item.getNumbers(), item.getMember_price(), item.getSell_price(), item.isCheck());
                    mActivity.setRefresh("2");
                }
            }
        });
    }

    /**
     * 1-based page whose response is pending; getData overwrites it, so a reload with 1 resets
     * paging.
     */
    private int indexs = 1;
    /**
     * Row count of the most recent response, read by the load-more check.
     */
    private int nowNum = 0;
    /**
     * Page size sent as rollpage and compared with each response to decide whether another page
     * exists.
     */
    private int pageNumber = 10;
    /**
     * Type filter chosen in the drawer: empty for all, otherwise the chosen DialogSelete id.
     */
    private String type = "";

    /**
     * Builds the parameters from the page, the current search text, the page size and the type
     * filter, and passes them through AppUtils.getHashMapData to the presenter; results come back
     * in showFrequentListData.
     */
    private void getData(int index) {
        indexs = index;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "frequent_list");
            map.put("p", indexs + "");
            map.put("keyword", clearSerach.getText().toString());
            map.put("rollpage", pageNumber + "");
            // The drawer's "0" id is sent as an empty type, and the field itself is reset so later
            // requests also send empty.
            if (type.equals("0"))
                type = "";
            map.put("type", type);
            mPresenter.getFrequentList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Binds one row per ChshierTabCUser; goods and services share a layout but fill the spec and
     * number lines differently.
     */
    private class ChshierCUserAdapter extends BaseQuickAdapter<ChshierTabCUser, BaseViewHolder> {
        public ChshierCUserAdapter(List<ChshierTabCUser> data) {
            super(com.calmeno.clb.R.layout.new_cashier_search_cuse_item, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, ChshierTabCUser item) {
            // Registers main as a child click target; without it the item-child listener never
            // fires.
            baseViewHolder.addOnClickListener(com.calmeno.clb.R.id.main);
            ImageView iv = baseViewHolder.getView(com.calmeno.clb.R.id.iv);
            TextView tv_name = baseViewHolder.getView(R.id.tv_name);
            TextView tv_spec = baseViewHolder.getView(com.calmeno.clb.R.id.tv_spec);
            TextView tv_menber_price = baseViewHolder.getView(com.calmeno.clb.R.id.tv_menber_price);
            TextView tv_sell_price = baseViewHolder.getView(com.calmeno.clb.R.id.tv_sell_price);
            TextView tv_number = baseViewHolder.getView(com.calmeno.clb.R.id.tv_number);
            RelativeLayout main = baseViewHolder.getView(com.calmeno.clb.R.id.main);

            tv_name.setText(item.getName());
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), item.getType().equals("1") ? 0 : 0);

            // The background mirrors isCheck, so a changed check only shows once the row is
            // notified.
            if (item.isCheck()) {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete);
            } else {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            // Type "1" rows show spec and stock, falling back to none and 0; all other types show
            // service category and barcode instead.
            if (item.getType().equals("1")) {
                if (!TextUtils.isEmpty(item.getSpec())) {
                    tv_spec.setText("规格型号：" + item.getSpec());
                } else {
                    tv_spec.setText("规格型号：无");
                }

                if (!TextUtils.isEmpty(item.getNumbers())) {
                    tv_number.setText("库存：" + item.getNumbers());
                } else {
                    tv_number.setText("库存：0");
                }
            } else {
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
            }
            // Missing prices display as 0 rather than blank.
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

    @Override
    public void showFrequentListData(String data) {
        // A response can arrive before initRecyclerView has built the adapter; it is then dropped.
        if (mAdapter == null)
            return;
        ArrayList<ChshierTabCUser> list = TextUtils.isEmpty(data) ? new ArrayList<>() : new Gson().fromJson(data,
                new TypeToken<ArrayList<ChshierTabCUser>>() {
                }.getType());
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber)
                    mAdapter.loadMoreEnd(true);
                else
                    mAdapter.loadMoreComplete();

            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        // Runs after every page so rows already in the cart, appended ones included, come out
        // checked.
        initSeleteData();
    }

    /**
     * Checks every row whose id equals the pid of a product or service entry in the activity's
     * shopCartList. It only sets checks and never clears them, and it costs cart size times row
     * count.
     */
    private void initSeleteData() {
        for (int i = 0; mActivity.shopCartList != null && i < mActivity.shopCartList.size(); i++) {
            CashierSearchSeleteEntity entity = mActivity.shopCartList.get(i);
            for (int j = 0; j < mAdapter.getData().size(); j++) {
                ChshierTabCUser item = mAdapter.getData().get(j);
                if ((entity.getType().equals(NewCashierSearchSeleteActivity.TYPE_PRO) || entity.getType().equals(NewCashierSearchSeleteActivity.TYPE_SER))
                        && item.getId().equals(entity.getPid())) {
                    item.setCheck(true);
                }

            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on null, otherwise shows the text as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Loading and closing are no-ops; the refresh header is the only progress shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @OnClick(com.calmeno.clb.R.id.tv_filtrate)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.tv_filtrate:
                new XPopup.Builder(getContext()).hasShadowBg(true).popupPosition(PopupPosition.Right).asCustom(new ShuaiProXPopup(getContext())).show();
                break;
        }
    }


    /**
     * Right-side drawer offering one of three types. Choosing a tag writes the fragment's type at
     * once, so the choice applies to the next request even if the drawer is closed without
     * confirming.
     */
    private class ShuaiProXPopup extends DrawerPopupView {

        TagFlowLayout tvRightFlowlayoutType;
        TextView tvResetEnd;
        TextView tvConfirmEnd;

        public ShuaiProXPopup(@NonNull Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.pro_drawerpop_cashier_cuse; //返回右侧边栏的布局文件的id
        }

        @Override
        protected void onCreate() {
            // super.onCreate inflates the layout from getImplLayoutId, so the lookups must come
            // after it.
            super.onCreate();
            tvRightFlowlayoutType = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_type);
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            initRightView();
        }

        /**
         * Holds the ids behind the tag labels, index for index with the label list built in
         * initRightView.
         */
        ArrayList<DialogSelete> typeList = new ArrayList<>();

        private void initRightView() {
            ArrayList<String> list = new ArrayList<>();
            list.add("全部");
            list.add("商品");
            list.add("服务");
            typeList.clear();
            typeList.add(new DialogSelete("0", "全部"));
            typeList.add(new DialogSelete("1", "商品"));
            typeList.add(new DialogSelete("2", "服务"));
            // Index of the tag matching the current type, or -1. An empty type matches no id, so
            // after a reset no tag is preselected, while type "2" preselects index 2.
            int selectOne = -1;
            for (int i = 0; i < list.size(); i++) {
                DialogSelete item = typeList.get(i);
                if (item.getId().equals(type)) {
                    selectOne = i;
                    break;
                }
            }
            conf(tvRightFlowlayoutType, list, selectOne);
            // Confirm relies on autoRefresh calling onRefresh, which reloads page 1 with the
            // chosen type.
            tvConfirmEnd.setOnClickListener(view -> {
                refreshLayout.autoRefresh();
                dismiss();
            });
            // Reset clears the tags and the filter and reloads at once, but leaves the drawer
            // open.
            tvResetEnd.setOnClickListener(view -> {
                setUnSelect(tvRightFlowlayoutType);
                type = "";
                refreshLayout.autoRefresh();
            });
        }

        /**
         * Unchecks each tag view and empties the adapter's selection; it expects one TagView child
         * per adapter item.
         */
        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter adapter = tagFlowLayout.getAdapter();
            if (adapter == null) {
                return;
            }
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
            adapter.setSelectedList(new HashSet<Integer>());
        }

        private void conf(TagFlowLayout mTagFlowLayout, ArrayList<String> mVals, int select) {
            // One tag at most, so onSelected sees at most one index.
            mTagFlowLayout.setMaxSelectCount(1);
            TagAdapter<String> tagAdapter = new TagAdapter<String>(mVals) {

                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(o);
                    return tv;
                }
            };
            mTagFlowLayout.setAdapter(tagAdapter);
            //获取选定值
            mTagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objs = selectPosSet.toArray();
                    if (objs.length > 0) {
                        int index = (int) objs[0];
                        // Maps the tag position to its DialogSelete id through typeList.
                        type = typeList.get(index).getId();
                    } else {
                        // Deselecting the only tag falls back to all types.
                        type = "";
                        Log.e("print", "onSelected:状态");
                    }
                }
            });
            // -1 leaves every tag unchecked.
            if (select != -1) {
                tagAdapter.setSelectedList(select);
            }
        }
    }

    public void setDelItem(String id) {
        // Unchecks and redraws the first row whose id equals id, and does nothing if no row
        // matches or the adapter is not built yet; id must not be null.
        int pos = -1;
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            ChshierTabCUser item = mAdapter.getData().get(i);
            if (id.equals(item.getId())) {
                pos = i;
                break;
            }
        }
        if (pos != -1) {
            mAdapter.getData().get(pos).setCheck(false);
            mAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Clears every row's check; nothing happens while mAdapter is null.
     */
    public void setClearItem() {
        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
            ChshierTabCUser item = mAdapter.getData().get(i);
            item.setCheck(false);
        }
        // A full redraw, since any row's background may have changed.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    public void setRefreshData() {
        // Null before the views are bound; otherwise autoRefresh reaches onRefresh and reloads
        // page 1.
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }
}
