/*
 * Shows a paged, searchable list of living-animal entries, lets the user tick entries into the
 * host activity's selection, and filters the list by type from a right-side drawer. getData builds
 * the request parameters and hands them to the presenter, which answers through
 * showLivingListData; that method fills or extends the adapter, then re-ticks rows already in the
 * host's shopCartList. The type list is requested once in initData and kept in livingKinds for the
 * drawer, whose choice is held in type_id and sent with every later list request. The page state
 * shared by these methods is indexs, nowNum and pageNumber, and the host must be a
 * NewCashierSearchSeleteActivity.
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
import com.calmeno.clb.di.component.DaggerNewCashierSearchLivingComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchLivingContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CashierSearchSeleteEntity;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.presenter.NewCashierSearchLivingPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;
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
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Presenter responses arrive through showLivingListData and showLivingTypeListData; the host
 * activity calls setDelItem and setClearItem to keep row ticks in line with its own selection.
 */
public class NewCashierSearchLivingFragment extends BaseFragment<NewCashierSearchLivingPresenter> implements NewCashierSearchLivingContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;
    /**
     * Ensures the refresh listener is attached and the automatic first load is started only once
     * per fragment instance.
     */
    private boolean isFirstEnter = true;

    ChshierLivingAdapter mAdapter;
    /**
     * Current 1-based page; getData(1) resets it and load-more increments it, and
     * showLivingListData reads it to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Size of the last page received; load-more compares it with pageNumber to decide whether
     * another page can exist.
     */
    private int nowNum = 0;
    /**
     * Page size sent as rollpage; any page shorter than this is treated as the last one.
     */
    private int pageNumber = 10;

    /**
     * Selected type id, with the empty string meaning no filter; sent on every list request and
     * changed only by the drawer.
     */
    private String type_id = "";
    /**
     * Null until the type-list response arrives; while null or empty, the drawer shows no tags.
     */
    ArrayList<LivingKind> livingKinds;

    public static NewCashierSearchLivingFragment newInstance() {
        NewCashierSearchLivingFragment fragment = new NewCashierSearchLivingFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewCashierSearchLivingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_cashier_search_living, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cast fails with ClassCastException if the fragment is hosted by any other activity; the
        // reference is needed for reporting ticks and for reading shopCartList.
        mActivity = (NewCashierSearchSeleteActivity) getActivity();
        // When mPresenter is still null, both this and getData send nothing.
        getPinzhongData();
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
                // Each edit starts again from page 1 with the current keyword, so every keystroke
                // sends a new request.
                getData(1);
            }
        });
    }


    private void initRecyclerView() {
        //刷新
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    // The header is closed after 300 ms on a timer, not when the response arrives;
                    // the data request is sent separately.
                    refreshlayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {

                }
            });
            // Fires onRefresh, which is where the first page-1 load comes from.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty and is filled only by showLivingListData.
        ArrayList<LivingListData> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new ChshierLivingAdapter(list));
        View view1 = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view1.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder reloads from page 1.
        view1.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view1);
        // Example: if the last page held 7 rows and pageNumber is 10, loading stops; if it held
        // 10, indexs goes from 1 to 2 and page 2 is requested on a later loop pass.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs += 1;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        // Only taps on the row's main area count; the tick is flipped, the row is redrawn, and the
        // item's fields plus its new state go to the activity under TYPE_LIVING.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            LivingListData livingListData = (LivingListData) adapter.getItem(position);
            if (view.getId() == com.calmeno.clb.R.id.main) {
                livingListData.setCheck(!livingListData.isCheck());
                mAdapter.notifyItemChanged(position);
                mActivity.setListData(NewCashierSearchSeleteActivity.TYPE_LIVING, livingListData.getId(), "", livingListData.getName(), livingListData.getType_name(),
                        livingListData.getNumbers(),livingListData.getBirthday(),livingListData.getSell_price(),livingListData.isCheck());
            }
        });
    }

    /**
     * Stores the page in indexs before sending, so the response handler knows whether to replace
     * or append; keyword is sent only when non-empty, but type_id is always sent, even when empty.
     * Example: page 2 with keyword "ab" and no type gives act=living_list, p=2, keyword=ab,
     * type_id="", rollpage=10.
     */
    private void getData(int indexss) {
        indexs = indexss;
        if (mPresenter != null) {
            HashMap<String, String> strings = new HashMap<>();
            strings.put("act", "living_list");
            strings.put("p", "" + indexs);
            String keyWord = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyWord)) {
                strings.put("keyword", keyWord);
            }
            strings.put("type_id",type_id);
            strings.put("rollpage", "" + pageNumber);
            mPresenter.getLivingList(AppUtils.getHashMapData(strings));
        }
    }

    /**
     * Asks for up to 999 types on page 1, so the whole type list comes back in one response.
     */
    private void getPinzhongData() {
        if (mPresenter != null) {
            HashMap<String, String> strings = new HashMap<>();
            strings.put("act", "living_type_list");
            strings.put("p", "" + 1);
            strings.put("rollpage", "999");
            mPresenter.getLivingTypeList(AppUtils.getHashMapData(strings));
        }
    }


    NewCashierSearchSeleteActivity mActivity;


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Preconditions throws on a null message.
     */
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
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }


    /**
     * Returns early if a response comes before the adapter exists; an empty or null string is
     * treated as an empty page.
     */
    @Override
    public void showLivingListData(String data) {
        if (mAdapter == null) return;
        ArrayList<LivingListData> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版活体列表" + data);
            list = new Gson().fromJson(data, new TypeToken<ArrayList<LivingListData>>() {
            }.getType());
        }
        // Page 1 replaces the data and leaves load-more open only when exactly pageNumber rows
        // came back; a later page appends and ends load-more when it is shorter, while an empty
        // later page just ends it.
        nowNum = list.size();
        //判断是刷新还是加载更多
        if (indexs == 1) {
            //初始化
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            //其他页
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                //没有了
                mAdapter.loadMoreEnd(true);
            }
        }
        // Runs after every page, since new rows arrive unticked from the server.
        initSeleteData();
    }

    /**
     * For each shopCartList entry of TYPE_LIVING, ticks every loaded row whose id equals the
     * entry's pid; it only sets ticks and never clears them, and the cost is cart size times row
     * count.
     */
    private void initSeleteData() {
        if (mActivity.shopCartList != null) {
            for (int i = 0; i < mActivity.shopCartList.size(); i++) {
                CashierSearchSeleteEntity cashierSearchSeleteEntity = mActivity.shopCartList.get(i);
                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    LivingListData data = mAdapter.getData().get(j);
                    if (cashierSearchSeleteEntity.getType().equals(NewCashierSearchSeleteActivity.TYPE_LIVING)) {
                        if (data.getId().equals(cashierSearchSeleteEntity.getPid())) {
                            data.setCheck(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only stores the list; a drawer that is already open keeps the tags it was built with.
     */
    @Override
    public void showLivingTypeListData(String data) {
        if (TextUtils.isEmpty(data)) {
            livingKinds = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:品种列表" + data);
            livingKinds = new Gson().fromJson(data, new TypeToken<ArrayList<LivingKind>>() {
            }.getType());
        }
    }

    /**
     * Builds a new drawer on each tap, so its tags and preselection always reflect the current
     * livingKinds and type_id.
     */
    @OnClick({com.calmeno.clb.R.id.tv_filtrate})
    public void onViewClicked(View view) {
        if (view.getId() == com.calmeno.clb.R.id.tv_filtrate) {
            new XPopup.Builder(getContext())
                    .hasShadowBg(true)
                    .popupPosition(PopupPosition.Right)//右边
                    .asCustom(new ShuaiProXPopup(getContext()))
                    .show();
        }
    }

    /**
     * Unticks the first loaded row whose id equals pid and redraws only that row; with no match,
     * or no adapter, nothing changes, and the activity's own selection is left untouched.
     */
    public void setDelItem(String pid) {
        int index = -1;
        for (int j = 0; mAdapter != null && mAdapter.getData() != null && j < mAdapter.getData().size(); j++) {
            if (pid.equals(mAdapter.getData().get(j).getId())) {
                index = j;
                break;
            }
        }
        if (index != -1) {
            mAdapter.getData().get(index).setCheck(false);
            mAdapter.notifyItemChanged(index);
        }
    }

    /**
     * Unticks every loaded row and redraws the whole list; a null adapter makes this a no-op.
     */
    public void setClearItem() {
        for (int j = 0; mAdapter != null && mAdapter.getData() != null && j < mAdapter.getData().size(); j++) {
            mAdapter.getData().get(j).setCheck(false);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds each row: name, type name, sex label from Constants, birthday formatted from a numeric
     * string, sell price, and a background that marks the ticked state.
     */
    private class ChshierLivingAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder> {
        public ChshierLivingAdapter(List<LivingListData> datas) {
            super(com.calmeno.clb.R.layout.new_cashier_search_cuse_item, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, LivingListData item) {
            // Registers the main area for child clicks; without it the fragment's item-child
            // listener never fires.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_spec = helper.getView(com.calmeno.clb.R.id.tv_spec);
            TextView tv_menber_price = helper.getView(com.calmeno.clb.R.id.tv_menber_price);
            TextView tv_sell_price = helper.getView(com.calmeno.clb.R.id.tv_sell_price);
            TextView tv_number = helper.getView(com.calmeno.clb.R.id.tv_number);
            RelativeLayout rlBg = helper.getView(com.calmeno.clb.R.id.main);
            tv_name.setText(item.getName());
            // Every row gets the same living_logo resource, whatever the item.
            ImageUrl.setImageURLFromRes(getContext(), iv, "1", com.calmeno.clb.R.mipmap.living_logo, 0);
            if (item.isCheck()) {
                rlBg.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete);
            } else {
                rlBg.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            }
            tv_spec.setText(item.getType_name());
            tv_number.setText(Constants.getLivingSextoName(item.getSex()));
            if (!TextUtils.isEmpty(item.getBirthday())){
                // The birthday string must parse as a long, otherwise Long.valueOf throws
                // NumberFormatException.
                tv_menber_price.setText("生日："+TimeUtils.getTimeStrDate2(Long.valueOf(item.getBirthday())));
            }else {
                tv_menber_price.setText("生日："+"无");
            }
            if (!TextUtils.isEmpty(item.getSell_price())){
                tv_sell_price.setText("零售价："+item.getSell_price());
            }else {
                // An empty sell price is shown as 0.
                tv_sell_price.setText("零售价："+0);
            }
        }
    }

    /**
     * Right-side drawer with a single-choice tag list of types plus reset and confirm buttons; all
     * choices are written straight into the fragment's type_id.
     */
    private class ShuaiProXPopup extends DrawerPopupView {
        TagFlowLayout tvRightFlowlayouType;
        TextView tvRightTitle;
        TextView tvResetEnd;
        TextView tvConfirmEnd;

        public ShuaiProXPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.pro_drawerpop_cashier_ser;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            tvRightFlowlayouType = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_type);
            tvRightTitle = findViewById(com.calmeno.clb.R.id.tv_right_title);
            tvRightTitle.setText("品种");
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            initRightView();
        }

        /**
         * Tags are built in livingKinds order, so a tag's position is also its index in
         * livingKinds; the tag whose id equals type_id is preselected.
         */
        private void initRightView() {
            ArrayList<String> tags = new ArrayList<>();
            if (livingKinds != null && livingKinds.size() > 0) {
                for (int i = 0; i < livingKinds.size(); i++) {
                    tags.add(livingKinds.get(i).getName());
                }
                int selectIndex = -1;
                for (int i = 0; i < livingKinds.size(); i++) {
                    if (livingKinds.get(i).getId().equals(type_id)) {
                        selectIndex = i;
                        break;
                    }
                }
                conf2(tvRightFlowlayouType, tags, selectIndex);
            }

            // type_id has already been updated by the select listener, so refreshing here reloads
            // page 1 with the new filter before the drawer closes.
            tvConfirmEnd.setOnClickListener(v -> {
                refreshLayout.autoRefresh();
                dismiss();
            });

            // Clears the tags, starts a refresh and empties type_id; the drawer stays open.
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(tvRightFlowlayouType);
                refreshLayout.autoRefresh();
                type_id = "";
            });
        }

        /**
         * Unchecks each tag view and then empties the adapter's selected list with an empty
         * argument list.
         */
        private void setUnSelect(TagFlowLayout tag) {
            TagAdapter tagAdapter = tag.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) tag.getChildAt(i);
                    tagView.setChecked(false);
                }
                tagAdapter.setSelectedList();
            }
        }

        private void conf2(TagFlowLayout mRightTag, ArrayList<String> tags, int selectIndex) {
            // Limiting the selection to one lets the listener read only the first selected
            // position.
            mRightTag.setMaxSelectCount(1);
            TagAdapter<String> mTagAdapter = new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            mRightTag.setAdapter(mTagAdapter);
            // Example: selecting tag 2 sets type_id to livingKinds[2]'s id; deselecting every tag
            // sets type_id back to "".
            mRightTag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    //选中
                    Object[] indexs = selectPosSet.toArray();
                    Log.e("print", "onSelected: 活体");
                    if (indexs.length > 0) {
                        int index = (Integer) indexs[0];
                        type_id = livingKinds.get(index).getId();
                    } else {
                        type_id = "";
                        Log.e("print", "onSelected:尚未 活体");
                    }
                }
            });
            // With -1, meaning no match or no filter, nothing is preselected.
            if (selectIndex != -1) {
                mTagAdapter.setSelectedList(selectIndex);
            }
        }

    }

}
