/*
 * Shows a paged, searchable list of living records that the user can tick, and posts the ticked
 * ids back through the presenter. getLivingData builds the request from the search text, the
 * drawer's sale-status and category filters and the page counter, and the presenter answers
 * through getLivingDataResult. Ticking a row flips its check flag, and initSeleteBottomSize
 * rebuilds mEntityList from the checked rows. That list drives the bottom counter, the popup of
 * chosen items, the clear action and the submit. The category list is requested once at start and
 * feeds the right-hand filter drawer.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLivingSelectComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.wechat.mall.mvp.adapter.LivingSelectAdapter;
import com.calmeno.clb.wechat.mall.mvp.contract.LivingSelectContract;
import com.calmeno.clb.wechat.mall.mvp.entity.LivingCategory;
import com.calmeno.clb.wechat.mall.mvp.presenter.LivingSelectPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class LivingSelectActivity extends BaseActivity<LivingSelectPresenter> implements LivingSelectContract.View {


    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.calmeno.tatavet.R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_buttom)
    RelativeLayout rlButtom;
    @BindView(R.id.tv_selete_bottom)
    TextView tvSeleteBottom;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;

    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;

    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.rl_gys2)
    RelativeLayout rlGys2;
    @BindView(R.id.cb_right_gys2)
    CheckBox cbRightGys2;
    @BindView(R.id.tv_right_flowlayout_gys2)
    TagFlowLayout tagRightFlowlayoutGys2;
    @BindView(com.calmeno.tatavet.R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(com.calmeno.tatavet.R.id.etClearSearch)
    NewClearEditText etClearSearch;


    /**
     * Confirm dialog from showClearDialog; kept in a field so the confirm lambda can dismiss it.
     */
    Dialog mDialog;
    /**
     * Adapter for the main list; its rows and their check flags are the source from which every
     * selection recount is built.
     */
    LivingSelectAdapter mSetMealSyncAdapter;
    /**
     * Categories from getLivingCategory; the drawer shows their names and conf2 maps a tag
     * position back to an id.
     */
    List<LivingCategory> livingCategories = new ArrayList<>();

    /**
     * Current page sent as "p"; reset to 1 on a fresh load and incremented on each load-more.
     */
    int page = 1;
    /**
     * Sent unchanged as "rollpage" with every list request.
     */
    int rollpage = 8;

    String keyword = "";
    /**
     * Sale-status labels; a label's position in this list is what is sent as sale_type.
     */
    private List<String> sellStatus = new ArrayList<>();

    /**
     * Selected category id, or empty for no category filter; set by conf2 and cleared by the
     * drawer reset.
     */
    private String categoryId = "";
    /**
     * Selected sale-status position as a string, for example "2" for the third label; empty means
     * no status filter.
     */
    private String sellStatusId = "";

    /**
     * Kept so a second tap on the bottom bar while the popup is showing does not open another one.
     */
    SeletePopupPopup seletePopupPopup;
    SeletePopupPopup.SeletePopupAdapter seletePopupAdapter;

    /**
     * Checked rows, always rebuilt by initSeleteBottomSize rather than edited item by item; used
     * for the counter, popup, clear and submit.
     */
    public List<LivingListData> mEntityList = new ArrayList<>();

    /**
     * Builds the Dagger component with this activity as the view, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLivingSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sets a light status bar on a white colour and returns the layout the base class inflates.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        return R.layout.activity_living_select;
    }

    /**
     * The status labels are filled before the drawer can be opened, and initRecyclerView runs
     * before the first load because getLivingDataResult writes into mSetMealSyncAdapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("选择活体");

        sellStatus.add("未出售");
        sellStatus.add("已预定");
        sellStatus.add("已出售");
        sellStatus.add("已赠送");
        sellStatus.add("已夭折");

        initRecyclerView();
        getLivingData(true);
        initSearch();

        getLivingCategory();
    }

    /**
     * Handles back, the filter toggle, clear, the selection popup and submit.
     */
    @OnClick({com.calmeno.tatavet.R.id.nav_back, com.calmeno.tatavet.R.id.tvFilter, R.id.tv_clear, R.id.tv_selete_bottom, R.id.tv_submit})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case com.calmeno.tatavet.R.id.nav_back:
                finish();
                break;
            case com.calmeno.tatavet.R.id.tvFilter:
                // The drawer content is rebuilt on every toggle so tags reflect the latest
                // categories and the stored filter choices.
                initRightView();
                if (drawerLayout.isDrawerOpen(drawerContent)) {
                    drawerLayout.closeDrawer(drawerContent);
                } else {
                    drawerLayout.openDrawer(drawerContent);
                }
                break;
            case R.id.tv_clear:
                // Clearing with nothing selected does nothing, so no confirm dialog appears.
                if (mEntityList.size() == 0) {
                    return;
                }
                showClearDialog();
                break;
            case R.id.tv_selete_bottom:
                if (seletePopupPopup != null && seletePopupPopup.isShow()) {
                    return;
                }
                // A new popup is built on each open, anchored above the bottom bar.
                seletePopupPopup = new SeletePopupPopup(this);
                new XPopup.Builder(this)
                        .enableDrag(false)
                        .atView(rlButtom)
                        .moveUpToKeyboard(false)
                        .setPopupCallback(new XPopupCallback() {
                            @Override
                            public void onCreated() {
                                // Replaces the popup's own adapter with one backed by mEntityList,
                                // so the popup lists exactly the current selection.
                                RecyclerView popupRecyclerView = seletePopupPopup.findViewById(com.calmeno.tatavet.R.id.recyclerview);
                                popupRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                                seletePopupAdapter = new SeletePopupPopup.SeletePopupAdapter(mEntityList);
                                popupRecyclerView.setAdapter(seletePopupAdapter);
                                if (mEntityList.size() > 0) {
                                    seletePopupAdapter.setNewData(mEntityList);
                                }

                                // Deleting in the popup removes the row there, finds the same
                                // record in mEntityList by id, then unchecks it in the main list.
                                seletePopupAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
                                    LivingListData item = (LivingListData) adapter.getItem(position);
                                    if (view1.getId() == R.id.iv_delete) {
                                        seletePopupAdapter.remove(position);
                                        initSeleteBottomSize();
                                        // The match is made by id, not position, and -1 means it
                                        // was not found, in which case livingId stays empty and no
                                        // main-list row matches.
                                        int index = -1;
                                        for (int i = 0; mEntityList != null && i < mEntityList.size(); i++) {
                                            if (mEntityList.get(i).getId().equals(item.getId())) {
                                                index = i;
                                                break;
                                            }
                                        }
                                        String livingId = "";
                                        if (mEntityList != null && index != -1) {
                                            livingId = mEntityList.get(index).getId();
                                            mEntityList.remove(index);
                                        }
                                        // uncheck the removed item in the main list
                                        for (int i = 0; i < mSetMealSyncAdapter.getData().size(); i++) {
                                            KLog.d("jjjjjjjj", "1111111111");
                                            LivingListData listBean = mSetMealSyncAdapter.getData().get(i);
                                            if (mSetMealSyncAdapter.getData().get(i).getId().equals(livingId)) {
                                                KLog.d("jjjjjjjj", "2222222222");
                                                listBean.setCheck(false);
                                                mSetMealSyncAdapter.notifyItemChanged(i);
                                            }
                                        }
                                        // Recounts after the uncheck so the counter and
                                        // mEntityList no longer include the deleted record.
                                        initSeleteBottomSize();
                                    }
                                });
                            }

                            @Override
                            public void beforeShow() {
                            }

                            @Override
                            public boolean onBackPressed() {
                                return false;
                            }

                            @Override
                            public void onDismiss() {
                            }

                            @Override
                            public void onShow() {
                            }
                        })
                        .asCustom(seletePopupPopup)
                        .show();
                break;
            case R.id.tv_submit:
                // Joins the selected ids with commas; an empty selection shows a toast instead of
                // sending.
                if (mEntityList.size() > 0) {
                    String sclectLives = "";
                    for (int i = 0; i < mEntityList.size(); i++) {
                        LivingListData livingListData = mEntityList.get(i);
                        sclectLives = sclectLives + livingListData.getId() + ",";
                    }
                    if (!StringUtils.isEmpty(sclectLives)) {
                        // Drops the trailing comma: ids 12 and 15 give "12,15," and then "12,15".
                        sclectLives = sclectLives.substring(0, sclectLives.lastIndexOf(","));
                    }
                    setSyncData(sclectLives);
                } else {
                    ToastUtils.showToast("当前未选择活体");
                }
                break;
        }
    }

    /**
     * Bottom popup with a one-column list and a price text view. onCreate binds its list to an
     * adapter over seleteEntities, which starts empty, and the activity's popup callback installs
     * a second adapter over mEntityList on the same RecyclerView.
     */
    static public class SeletePopupPopup extends PartShadowPopupView {
        TextView tvTotalPrice;
        RecyclerView recyclerView;
        List<LivingListData> seleteEntities = new ArrayList<>();
        SeletePopupAdapter seletePopupAdapter;

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public void setRecyclerView(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public SeletePopupPopup(Context context) {
            super(context);
        }

        // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
        @Override
        protected void onCreate() {
            super.onCreate();
            // Views are looked up here because the popup layout from getImplLayoutId exists only
            // once the popup is created.
            recyclerView = findViewById(com.calmeno.tatavet.R.id.recyclerview);
            tvTotalPrice = findViewById(R.id.tv_total_price);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
            seletePopupAdapter = new SeletePopupAdapter(seleteEntities);
            recyclerView.setAdapter(seletePopupAdapter);
        }

        public SeletePopupAdapter getSeletePopupAdapter() {
            return seletePopupAdapter;
        }

        // 返回自定义弹窗的布局
        @Override
        protected int getImplLayoutId() {
            // Layout inflated as the popup's content.
            return R.layout.popu_selete_pro_ser;
        }

        @Override
        protected void onDismiss() {

        }

        @Override
        protected void onShow() {
            super.onShow();
        }


        /**
         * Shows each selected record's name, with a delete icon per row.
         */
        static class SeletePopupAdapter extends BaseQuickAdapter<LivingListData, BaseViewHolder> {

            public SeletePopupAdapter(List<LivingListData> data) {
                super(R.layout.item_setmeal_sync_select_layout, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, LivingListData item) {
                // Registering the delete icon as a child click is what routes its taps to the
                // activity's setOnItemChildClickListener.
                helper.addOnClickListener(R.id.iv_delete);
                ((TextView) helper.getView(com.calmeno.tatavet.R.id.tv_name)).setText(item.getName());
            }
        }
    }

    /**
     * After confirmation, unchecks every loaded row and clears the selection; the recount then
     * shows zero.
     */
    private void showClearDialog() {
        mDialog = DialogUtil.showNewCommonConfirm(LivingSelectActivity.this, "提示", "是否确认清空？",
                view -> {
                    // uncheck all items so the recount below stays empty
                    for (int i = 0; i < mSetMealSyncAdapter.getData().size(); i++) {
                        mSetMealSyncAdapter.getData().get(i).setCheck(false);
                    }
                    // Redraws all rows at once since every check flag may have changed.
                    mSetMealSyncAdapter.notifyDataSetChanged();
                    mEntityList.clear();
                    initSeleteBottomSize();
                    // mDialog is assigned by the time the button can be pressed, so the lambda can
                    // dismiss it.
                    mDialog.dismiss();
                }, "确定", "取消");
    }

    /**
     * Configures the drawer: a status section and a category section, each folded behind a
     * checkbox, plus the confirm and reset buttons.
     */
    private void initRightView() {
        tvRightRecyclerview.setLayoutManager(new GridLayoutManager(getContext(), 1));

        ArrayList<String> tvRightArray01 = new ArrayList<>();
        // The status section is set up only when labels exist; initData always adds five.
        if (sellStatus.size() > 0) {
            rlGys.setOnClickListener(view1 -> {
                cbRightGys.setChecked(!cbRightGys.isChecked());
            });

            // The checkbox only shows or hides the tag layout; it does not change the filter.
            cbRightGys.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tagRightFlowlayoutGys.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutGys.setVisibility(View.GONE);
                    }
                }
            });

            for (int i = 0; i < sellStatus.size(); i++) {
                tvRightArray01.add(sellStatus.get(i));
            }
            // Restores the earlier choice: sellStatusId "3" matches position 3, so the fourth
            // label is shown as selected.
            int index = -1;
            for (int i = 0; i < sellStatus.size(); i++) {
                if (String.valueOf(i).equals(sellStatusId)) {
                    index = i;
                    break;
                }
            }
            conf1(tagRightFlowlayoutGys, tvRightArray01, index);
        }

        ArrayList<String> tvRightArray02 = new ArrayList<>();
        // Categories arrive asynchronously, so if the drawer opens before the response this
        // section is left unconfigured until the next open.
        if (livingCategories.size() > 0) {
            rlGys2.setOnClickListener(view1 -> {
                cbRightGys2.setChecked(!cbRightGys2.isChecked());
            });

            cbRightGys2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tagRightFlowlayoutGys2.setVisibility(View.VISIBLE);
                    } else {
                        tagRightFlowlayoutGys2.setVisibility(View.GONE);
                    }
                }
            });

            for (int i = 0; i < livingCategories.size(); i++) {
                tvRightArray02.add(livingCategories.get(i).getName());
            }
            // Finds the tag position of the stored categoryId; -1 leaves nothing preselected.
            int index = -1;
            for (int i = 0; i < livingCategories.size(); i++) {
                if (livingCategories.get(i).getId().equals(categoryId)) {
                    index = i;
                    break;
                }
            }
            conf2(tagRightFlowlayoutGys2, tvRightArray02, index);
        }

        //完成
        tvConfirmEnd.setOnClickListener(view -> {
            // autoRefresh fires onRefresh, which reloads page 1 with the current filter fields.
            drawerLayout.closeDrawers();
            refreshLayout.autoRefresh();
        });
        //重置
        tvResetEnd.setOnClickListener(view -> {
            // Reset clears the tags and the stored ids but does not reload; the list changes only
            // after confirm.
            setUnSelect(tagRightFlowlayoutGys);
            setUnSelect(tagRightFlowlayoutGys2);
            sellStatusId = "";
            categoryId = "";
        });
    }

    //设置全不选
    private void setUnSelect(TagFlowLayout tag) {
        // Unchecks each child TagView directly; the caller clears the matching id fields itself.
        TagAdapter adapter = tag.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) tag.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Single-choice status tags; the selected position, as a string, becomes sellStatusId.
     */
    private void conf1(TagFlowLayout tag, ArrayList<String> array, int selectIndex) {
        tag.setMaxSelectCount(1);
        TagAdapter<String> adapter = new TagAdapter<String>(array) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        tag.setAdapter(adapter);
        tag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] ob = selectPosSet.toArray();
                Log.e("print", "onSelected: 供应商");
                // An empty selection leaves sellStatusId as it was; only the reset button clears
                // it.
                if (ob.length > 0) {
                    int aa = (int) ob[0];
                    sellStatusId = aa + "";
                    Log.e("print", "供应商: ==>" + sellStatus.get(aa));
                } else {
                    Log.e("print", "onSelected:尚未 供应商");
                }
            }
        });
        // Preselects the restored position when one was found.
        if (selectIndex != -1) {
            adapter.setSelectedList(new int[]{selectIndex});
        }
    }

    /**
     * Single-choice category tags; the selected position is mapped to that category's id.
     */
    private void conf2(TagFlowLayout tag, ArrayList<String> array, int selectIndex) {
        tag.setMaxSelectCount(1);
        TagAdapter<String> adapter = new TagAdapter<String>(array) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                tv.setText(s);
                return tv;
            }
        };
        tag.setAdapter(adapter);
        tag.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] ob = selectPosSet.toArray();
                Log.e("print", "onSelected: 品种");
                if (ob.length > 0) {
                    int aa = (int) ob[0];
                    // The tag position equals the index into livingCategories because
                    // tvRightArray02 was built from it in the same order.
                    categoryId = livingCategories.get(aa).getId();
                    Log.e("print", "品种: ==>" + livingCategories.get(aa).getName());
                } else {
                    Log.e("print", "onSelected:尚未 品种");
                }
            }
        });
        if (selectIndex != -1) {
            adapter.setSelectedList(new int[]{selectIndex});
        }
    }

    /**
     * Sets up the main list, pull-to-refresh, load-more and the per-row toggle.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mSetMealSyncAdapter = new LivingSelectAdapter(new ArrayList<>());
        recyclerView.setAdapter(mSetMealSyncAdapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Waits 500 ms, then reloads from page 1; finishRefresh(500) ends the indicator
                // after its own delay without waiting for the response.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getLivingData(true);
                        refreshLayout.finishRefresh(500);
                    }
                }, 500);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more advances the page, and the result is appended rather than
                        // replacing rows.
                        getLivingData(false);
                        refreshLayout.finishLoadMore(500);
                    }
                }, 500);
            }
        });

        mSetMealSyncAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on tvPutAway toggle a row; the recount then updates mEntityList and
                // the counter.
                if (view.getId() == com.calmeno.tatavet.R.id.tvPutAway) {
                    LivingListData item = (LivingListData) adapter.getItem(position);
                    item.setCheck(!item.isCheck());
                    adapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                }
            }
        });
    }

    /**
     * Reloads page 1 whenever the search text settles for 300 ms, so typing does not send a
     * request per keystroke.
     */
    private void initSearch() {
        RxTextView.textChangeEvents(etClearSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TextViewTextChangeEvent>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(TextViewTextChangeEvent onTextChangeEvent) {
                        getLivingData(true);
                    }
                });
    }

    /**
     * Builds and sends one list request; the flag decides both the page counter and whether the
     * result replaces or extends the list.
     */
    private void getLivingData(boolean isFresh) {
        if (isFresh) {
            page = 1;
        } else {
            page++;
        }
        // The keyword is read fresh from the field each time, so refresh and load-more keep the
        // current search.
        keyword = etClearSearch.getText().toString().trim();
        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "base_living_list");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("keyword", keyword);
        // Empty filters are omitted rather than sent as empty values.
        if (!StringUtils.isEmpty(categoryId)) {
            params.put("living_type_id", categoryId);
        }
        if (!StringUtils.isEmpty(sellStatusId)) {
            params.put("sale_type", sellStatusId);
        }
        params.put("p", page);
        params.put("rollpage", rollpage);

        mPresenter.getLivingData(params, isFresh);
    }

    /**
     * Requests up to 1000 categories in a single page, sent as string values, with an empty
     * keyword.
     */
    private void getLivingCategory() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "living_type_list");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("keyword", "");
        params.put("p", "1");
        params.put("rollpage", "1000");

        mPresenter.getLivingCategory(params);
    }

    /**
     * Sends the comma-joined ids; the answer arrives in setSyncDataResult.
     */
    private void setSyncData(String sclectLives) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("act", "addArr_living");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("living_ids", sclectLives);

        mPresenter.setSyncData(params);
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
    public void killMyself() {
        finish();
    }

    /**
     * Both loading hooks are empty, so the refresh layout's own indicator is the only progress
     * shown.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * A fresh load replaces the rows and load-more appends them; the empty hint appears only when
     * the adapter holds no rows at all.
     */
    @Override
    public void getLivingDataResult(List<LivingListData> bean, boolean isFreshen) {
        if (isFreshen) {
            mSetMealSyncAdapter.setNewData(bean);
        } else {
            mSetMealSyncAdapter.addData(bean);
        }

        if (mSetMealSyncAdapter.getData().size() > 0) {
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setSyncDataResult(boolean bean) {
        // On success the screen closes; a false result leaves the screen open and shows nothing
        // here.
        if (bean) {
            ToastUtils.showToast("同步成功");
            finish();
        }
    }

    /**
     * Appends the categories; a null response leaves the list unchanged.
     */
    @Override
    public void getLivingCategory(List<LivingCategory> bean) {
        if (bean != null) {
            livingCategories.addAll(bean);
        }
    }


    /**
     * Rebuilds mEntityList from the rows now in the adapter that are checked, so only loaded rows
     * can count; for example, three checked rows give "已选择 3 项".
     */
    public void initSeleteBottomSize() {
        mEntityList.clear();
        for (int i = 0; i < mSetMealSyncAdapter.getData().size(); i++) {
            LivingListData bean = mSetMealSyncAdapter.getData().get(i);
            if (bean.isCheck()) {
                mEntityList.add(bean);
            }
        }
        if (mEntityList.size() > 0) {
            tvSeleteBottom.setText("已选择 " + mEntityList.size() + " 项");
        } else {
            tvSeleteBottom.setText("已选择 " + 0 + " 项");
        }
    }
}
