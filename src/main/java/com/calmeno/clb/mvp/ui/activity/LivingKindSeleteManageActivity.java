/*
 * Lets the user pick living kinds and a quantity for each for a gift list, or view an existing
 * selection read-only when a "detail" extra is passed. The incoming "list" extra of ModelGiftBean
 * entries holds the selection: the main list's plus/minus buttons and the page-load callback read
 * and write it, the bottom popup's plus/minus buttons change the entries it was given, and
 * initSeleteBottomSize recomputes the bottom total after each change. Pages of kinds are requested
 * through the presenter in getData, arrive in showLivingListData and are matched with the
 * selection by id. The submit button returns the list with RESULT_OK, and category tags, the
 * search box, pull-to-refresh and add/edit results all restart loading at page one.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.di.component.DaggerLivingKindManageComponent;
import com.calmeno.clb.mvp.contract.LivingKindManageContract;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.presenter.LivingKindManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.LivingKindSeleteManageAdapter;
import com.calmeno.clb.mvp.ui.adapter.NewMenBerCardSeleteLookAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteKindPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class LivingKindSeleteManageActivity extends BaseActivity<LivingKindManagePresenter> implements LivingKindManageContract.View {

    /**
     * Request codes for the add screen and the edit screen; onActivityResult reloads page one for
     * either one when the result is RESULT_OK.
     */
    private static final int CODE_ADD = 0X002;
    private static final int CODE_EDIT = 0X003;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.flowlayout_type)
    TagFlowLayout flowlayoutType;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Stays true until initRecyclerView first runs, so the refresh listener is installed and the
     * first auto refresh fired only once.
     */
    private boolean isFirstEnter = true;
    /**
     * Page index sent as "p". getData overwrites it with its argument, and showLivingListData
     * treats 1 as a fresh list and any other value as a page to append.
     */
    private int indexs = 1;
    /**
     * Size of the most recent page response; the load-more listener compares it with pageNumber to
     * decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Rows per page, sent as "rollpage" and used as the full-page threshold: a page of exactly 10
     * rows allows more loading, and fewer rows end it.
     */
    private int pageNumber = 10;
    /**
     * Adapter position of the kind whose deletion was confirmed, kept so showDeleteLivingKindState
     * can remove that row when the server answer arrives.
     */
    int positon = -1;
    Dialog dialogDelet;
    LivingKindSeleteManageAdapter mAdapter;
    /**
     * Category id sent as "type"; it is empty when the 全部 tag is selected or when no tag is
     * selected.
     */
    private String type = "";
    /**
     * Non-empty when the "detail" extra is passed, which switches the screen to read-only viewing.
     */
    private String detail = "";
    /**
     * Current selection. It is filled from the "list" extra, added to and edited by the plus/minus
     * buttons, and returned by the submit button. Entries of other types are kept as they are but
     * are left out of the counts.
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans;
    TextView tvSeleteBottom;
    /**
     * Adapter of the bottom popup; a new one is built each time the popup is created.
     */
    SeleteKindPopup.SeleteProductPopupAdapter seleteKindPopup;
    //非空时点击条目直接返回所选品种
    private String type1 = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity.
        DaggerLivingKindManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Sums the numbers of every type "5" entry and shows the total in the bottom bar; for example,
     * entries of "2" and "3" give 已选活体 5 只, and a null or empty list shows 0. Each number must be
     * an integer string, because parseInt throws otherwise.
     */
    final void initSeleteBottomSize() {
        if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
            int sumSize = 0;
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("5")) {
                    Log.e("print", "我是活体: " + modelGiftBeans.get(i).getInfo().getName());
                    sumSize += Integer.parseInt(modelGiftBeans.get(i).getNumbers());
                }
            }
            tvSeleteBottom.setText("已选活体 " + sumSize + " 只");
        } else {
            tvSeleteBottom.setText("已选活体 0 只");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pan mode keeps the layout size fixed and shifts the window so the focused search field
        // stays above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navBack.setOnClickListener(V -> {
            finish();
        });
        tvSeleteBottom = findViewById(R.id.tv_selete_bottom);
        // The selection arrives as a serialized list; without this extra the field stays null
        // until the first plus click creates it.
        if (getIntent().getSerializableExtra("list") != null) {
            modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) getIntent().getSerializableExtra("list");
        }
        initSeleteBottomSize();
        //提交按钮
        TextView submit = findViewById(R.id.tv_selete_bottom_submit);
        RelativeLayout rl_buttom = findViewById(R.id.rl_buttom);
        // Tapping the bottom total opens a popup anchored to the bottom bar that lists the current
        // selection with its own plus/minus controls.
        tvSeleteBottom.setOnClickListener(v -> {
            SeleteKindPopup popup = new SeleteKindPopup(this);
            new XPopup.Builder(this)
                    .atView(rl_buttom)
                    .moveUpToKeyboard(false)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onCreated() {
                            super.onCreated();
                            // The popup's views exist only once it is created, so its list and
                            // adapter are set up in onCreated.
                            RecyclerView recyclerView = popup.findViewById(R.id.recyclerview);
                            recyclerView.setLayoutManager(new GridLayoutManager(LivingKindSeleteManageActivity.this, 1));
                            seleteKindPopup = new SeleteKindPopup.SeleteProductPopupAdapter(modelGiftBeans);
                            recyclerView.setAdapter(seleteKindPopup);
                            if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
                                seleteKindPopup.setNewData(modelGiftBeans);
                            }
                            seleteKindPopup.setOnItemChildClickListener((adapter, view, position) -> {
                                // The current count is read from the row's number view, so the
                                // view text, not the entry, is the base for the new value.
                                TextView tvNumber = (TextView) adapter.getViewByPosition(popup.getRecyclerView(), position, R.id.item_number);
                                CardModelInfo.ModelGiftBean btn = (CardModelInfo.ModelGiftBean) adapter.getItem(position);
                                switch (view.getId()) {
                                    case R.id.tv_item_add:
                                        // Adds one to the shown count, or resets a negative value
                                        // to 0, and stores it on the entry. It then finds the
                                        // main-list row with the same id and copies the count
                                        // there so both lists agree.
                                        int index = Integer.parseInt(tvNumber.getText().toString());
                                        if (index >= 0) {
                                            index = index + 1;
                                            tvNumber.setText("" + index);
                                        } else {
                                            tvNumber.setText("0");
                                        }
                                        btn.setNumbers(tvNumber.getText().toString());
                                        int renYuanIndex = -1;
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (btn.getExtra_id().equals(mAdapter.getData().get(i).getId())) {
                                                renYuanIndex = i;
                                                break;
                                            }
                                        }
                                        if (mAdapter != null && mAdapter.getData() != null && renYuanIndex != -1) {
                                            mAdapter.getData().get(renYuanIndex).setSeletebNumbers(tvNumber.getText().toString());
                                            mAdapter.notifyItemChanged(renYuanIndex);
                                        }
                                        // Redraws the popup row, and the bottom total is
                                        // recomputed just after.
                                        seleteKindPopup.notifyItemChanged(position);
                                        Log.e("print", "initRecyclerView: " + modelGiftBeans.size());
                                        initSeleteBottomSize();
                                        break;
                                    case R.id.tv_item_drop:
                                        // Removes one without going below 0; for example, 1
                                        // becomes 0 and 0 stays 0.
                                        if (Integer.parseInt(tvNumber.getText().toString()) <= 0) {
                                            tvNumber.setText("0");
                                        } else {
                                            int number = Integer.parseInt(tvNumber.getText().toString()) - 1;
                                            if (number == 0) {
                                                tvNumber.setText("0");
                                            } else {
                                                tvNumber.setText("" + number);
                                            }
                                        }
                                        btn.setNumbers(tvNumber.getText().toString());
                                        int index2 = -1;
                                        for (int i = 0; mAdapter != null && mAdapter.getData() != null && i < mAdapter.getData().size(); i++) {
                                            if (btn.getExtra_id().equals(mAdapter.getData().get(i).getId())) {
                                                index2 = i;
                                                break;
                                            }
                                        }
                                        if (mAdapter != null && mAdapter.getData() != null && index2 != -1) {
                                            mAdapter.getData().get(index2).setSeletebNumbers(tvNumber.getText().toString());
                                            mAdapter.notifyItemChanged(index2);
                                        }
                                        // An entry that reaches 0 is removed from the popup's
                                        // list; otherwise its row is only redrawn.
                                        if (tvNumber.getText().toString().equals("0")) {
                                            seleteKindPopup.remove(position);

                                        } else {
                                            seleteKindPopup.notifyItemChanged(position);
                                        }
                                        initSeleteBottomSize();
                                        break;
                                }
                            });
                        }
                    })
                    .asCustom(popup).show();
        });
        // Returns the selection as a Serializable "list" extra with RESULT_OK. If no list was
        // passed and nothing was selected, the screen finishes without setting a result.
        submit.setOnClickListener(v -> {
            if (modelGiftBeans != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("list", (Serializable) modelGiftBeans);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                Log.e("print", "initData:modelGiftBeans.size() >  " + modelGiftBeans.size());
            }
            finish();
        });
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type1 = getIntent().getStringExtra("type");
        }
        //导航栏颜色
        Eyes.setStatusBarLightMode(LivingKindSeleteManageActivity.this, getResources().getColor(R.color.newnav_white));
        // The add button opens AddLivingKindActivity for a result under CODE_ADD, with the click
        // routed through AppUtils.setOnRepetitionView.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Intent intent = new Intent(LivingKindSeleteManageActivity.this, AddLivingKindActivity.class);
                startActivityForResult(intent, CODE_ADD);
            }
        });
        // Tag titles follow Constants.getLivingType() in order, with 全部 inserted at index 0, so
        // tag index n maps to category n-1 in confTaglayout.
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < Constants.getLivingType().size(); i++) {
            titles.add(Constants.getLivingType().get(i).getName());
        }
        titles.add(0, "全部");
        confTaglayout(flowlayoutType, titles, -1);
        //搜索
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Every edit of the search text reloads page one with the current keyword; an empty
            // box sends no keyword.
            @Override
            public void afterTextChanged(Editable editable) {
                getData(1);
            }
        });
        //说明是查看界面
        if (!TextUtils.isEmpty(getIntent().getStringExtra("detail"))) {
            // In view mode the bottom bar, the search box and the category tags are hidden.
            detail = getIntent().getStringExtra("detail");
            navTitle.setText("查看赠送的品种");
            rl_buttom.setVisibility(View.GONE);
            rlSearch.setVisibility(View.GONE);
            flowlayoutType.setVisibility(View.GONE);
        } else {
            navTitle.setText("选择赠送的品种");
        }
        // Only selection mode loads kinds from the server. View mode filters the type "5" entries
        // of the passed list into a NewMenBerCardSeleteLookAdapter, so it relies on the "list"
        // extra.
        if (TextUtils.isEmpty(detail)) {
            initRecyclerView();
        } else {
            ArrayList<CardModelInfo.ModelGiftBean> livingKinds = new ArrayList<>();
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            for (int i = 0; i < modelGiftBeans.size(); i++) {
                if (modelGiftBeans.get(i).getType().equals("5")) {
                    livingKinds.add(modelGiftBeans.get(i));
                }
            }
            recyclerview.setAdapter(new NewMenBerCardSeleteLookAdapter(livingKinds));
        }
    }

    /**
     * 渲染品种列表
     **/
    private void initRecyclerView() {
        // The refresh listener is installed once; each refresh closes the header after 300 ms and
        // reloads page one.
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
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
            // Starts the first load through onRefresh, which calls getData(1).
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty and is filled by showLivingListData, which ignores responses
        // while mAdapter is null.
        ArrayList<LivingKind> products = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LivingKindSeleteManageAdapter(products);
        recyclerview.setAdapter(mAdapter);

        // Shown while the list is empty; tapping it starts a refresh and also requests page one.
        View view = LayoutInflater.from(LivingKindSeleteManageActivity.this).inflate(R.layout.common_new_empty, null, false);
        View empty = view.findViewById(R.id.layout_empty);
        empty.setVisibility(View.VISIBLE);
        view.setOnClickListener(view12 -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // Loading more stops when the last page was short, for example 7 rows against a pageNumber
        // of 10. After a full page the index moves to the next page, and the request is posted so
        // it runs after the current callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {//正常加载更多
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> getData(indexs), 0L);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            TextView itemNum = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.item_number);
            LivingKind btn = (LivingKind) adapter.getItem(position);
            switch (view1.getId()) {
                //点中Item
                case R.id.main:
                    // Without the pick-mode extra, tapping a row opens the kind in
                    // AddLivingKindActivity with type "1". With the extra, the kind is returned as
                    // "data" and the screen closes.
                    if (TextUtils.isEmpty(type1)) {
                        Intent intent = new Intent(LivingKindSeleteManageActivity.this, AddLivingKindActivity.class);
                        intent.putExtra("data", btn);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("data", btn);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                // Delete asks for confirmation first. On confirm it records the row position in
                // positon and sends a del_living_type request with the kind's id; the row is
                // removed only when the answer comes back.
                case R.id.tv_delete:
                    //删除
                    dialogDelet = DialogUtil.showNewCommonConfirm(LivingKindSeleteManageActivity.this, "删除品种", "是否删除该品种？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            positon = position;
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "del_living_type");
                            map.put("id", btn.getId());
                            mPresenter.deleteLivingKind(AppUtils.getHashMapData(map));
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit:
                    // Editing opens the kind for a result under CODE_EDIT, and a successful edit
                    // reloads page one.
                    Intent intent = new Intent(LivingKindSeleteManageActivity.this, AddLivingKindActivity.class);
                    intent.putExtra("data", btn);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                case R.id.tv_item_add:
                    // Adds one to the row's count and saves it on the kind. It then updates the
                    // type "5" selection entry with the matching extra_id, or appends a new entry.
                    int index = Integer.parseInt(itemNum.getText().toString());
                    if (index >= 0) {
                        index = index + 1;
                        itemNum.setText("" + index);
                    } else {
                        itemNum.setText("0");
                    }
                    btn.setSeletebNumbers(itemNum.getText().toString());
                    // index2 ends at the first entry with this id and type "5", or at -1. The
                    // reset at the end of the loop runs only when no break happened, so an entry
                    // with the same id but another type is skipped.
                    int index2 = -1;
                    if (modelGiftBeans != null) {
                        for (int i = 0; i < modelGiftBeans.size(); i++) {
                            if (modelGiftBeans.get(i).getExtra_id().equals(btn.getId())) {
                                if (modelGiftBeans.get(i).getType().equals("5")) {
                                    index2 = i;
                                    Log.e("print", "initRecyclerView: 存在相同的数据" + btn.getName());
                                    break;
                                }
                            }
                            index2 = -1;
                        }
                        // A new entry is created only when the count is above 0; an existing entry
                        // also gets its type, id and name refreshed.
                        if (!itemNum.getText().toString().equals("0") && modelGiftBeans != null) {
                            Log.e("print", "initRecyclerView: " + index2);
                            if (index2 != -1) {
                                modelGiftBeans.get(index2).setNumbers(itemNum.getText().toString());
                                modelGiftBeans.get(index2).setType("5");
                                modelGiftBeans.get(index2).setExtra_id(btn.getId());
                                modelGiftBeans.get(index2).getInfo().setName(btn.getName());
                            } else {
                                CardModelInfo.ModelGiftBean itemS = new CardModelInfo.ModelGiftBean();
                                itemS.setExtra_id(btn.getId());
                                itemS.setNumbers(itemNum.getText().toString());
                                itemS.setType("5");
                                CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                                infoBean.setName(btn.getName());
                                itemS.setInfo(infoBean);
                                modelGiftBeans.add(itemS);
                            }
                        }
                    } else {
                        // With no selection yet, the list is created holding just this kind with
                        // its new count.
                        modelGiftBeans = new ArrayList<>();
                        CardModelInfo.ModelGiftBean itemS2 = new CardModelInfo.ModelGiftBean();
                        itemS2.setExtra_id(btn.getId());
                        itemS2.setNumbers(itemNum.getText().toString());
                        CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                        infoBean.setName(btn.getName());
                        itemS2.setInfo(infoBean);
                        itemS2.setType("5");
                        modelGiftBeans.add(itemS2);
                    }
                    mAdapter.notifyItemChanged(position);
                    Log.e("print", "initRecyclerView: " + modelGiftBeans.size());
                    initSeleteBottomSize();
                    break;
                case R.id.tv_item_drop:
                    // Removes one without going below 0, then saves the count on the kind.
                    if (Integer.parseInt(itemNum.getText().toString()) <= 0) {
                        itemNum.setText("0");
                    } else {
                        int number = Integer.parseInt(itemNum.getText().toString()) - 1;
                        if (number == 0) {
                            itemNum.setText("0");
                        } else {
                            itemNum.setText("" + number);
                        }
                    }
                    btn.setSeletebNumbers(itemNum.getText().toString());
                    int index3 = -1;
                    if (modelGiftBeans != null) {
                        // Like the add branch, this search matches on extra_id and requires
                        // type "5".
                        for (int i = 0; i < modelGiftBeans.size(); i++) {
                            if (modelGiftBeans.get(i).getExtra_id().equals(btn.getId()) && "5".equals(modelGiftBeans.get(i).getType())) {
                                index3 = i;
                                break;
                            }
                        }
                    }
                    // At 0 the matching selection entry is removed, so it is no longer counted or
                    // returned. Otherwise its number, name, type and id are updated. A kind that
                    // is not yet in the selection is not added here.
                    if (itemNum.getText().toString().equals("0")) {
                        if (modelGiftBeans != null && index3 != -1) {
                            modelGiftBeans.remove(index3);
                        }
                    } else if (modelGiftBeans != null && index3 != -1) {
                        modelGiftBeans.get(index3).setNumbers(itemNum.getText().toString());
                        CardModelInfo.ModelGiftBean.InfoBean infoBean = new CardModelInfo.ModelGiftBean.InfoBean();
                        infoBean.setName(btn.getName());
                        modelGiftBeans.get(index3).setInfo(infoBean);
                        modelGiftBeans.get(index3).setType("5");
                        modelGiftBeans.get(index3).setExtra_id(btn.getId());
                    }
                    mAdapter.notifyItemChanged(position);
                    initSeleteBottomSize();
                    break;
            }
        });
    }

    /**
     * Builds a living_type_list request for page i with the keyword, category and page size, and
     * sends it through the presenter; nothing is sent while the presenter is null. Setting indexs
     * here is what makes showLivingListData replace the list for page 1 rather than append.
     */
    private void getData(int i) {
        indexs = i;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "living_type_list");
            //当前页
            map.put("p", indexs + "");
            String keyWord = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(keyWord)) {
                map.put("keyword", keyWord);
            }
            //活体类别
            map.put("type", type + "");
            //每页条数
            map.put("rollpage", pageNumber + "");
            mPresenter.getLivingList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Fills the tag layout with titles and allows one selection at a time; position preselects a
     * tag unless it is -1.
     */
    private void confTaglayout(TagFlowLayout tagFlowLayout, final ArrayList<String> titles, int position) {
        tagFlowLayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(titles) {

            @Override
            public View getView(FlowLayout parent, int position, String data) {
                TextView tv = (TextView) LayoutInflater.from(LivingKindSeleteManageActivity.this)
                        .inflate(R.layout.new_flowlayout_gold_item, null, false);
                tv.setText(data);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] objS = selectPosSet.toArray();
                if (objS.length > 0) {
                    // Index 0 is 全部 and clears the category. Any other index n takes the id of
                    // getLivingType() item n-1, so tag 3 uses item 2. Deselecting leaves the set
                    // empty, which also clears the category.
                    switch ((int) objS[0]) {
                        case 0:
                            type = "";
                            break;
                        default:

                            type = Constants.getLivingType().get((int) objS[0] - 1).getId();
                            Log.e("print", "onSelected: 活体类型" + type);
                            break;
                    }
                } else {
                    type = "";
                    Log.e("print", "onSelected:尚未 活体类型");
                }
                // Each selection change triggers a refresh, which reloads page one with the new
                // category; refreshLayout is null-checked first.
                if (refreshLayout != null)
                    refreshLayout.autoRefresh();
            }
        });
        if (position != -1)
            tagAdapter.setSelectedList(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; a successful add or edit reloads page one to
        // show the change.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case CODE_ADD:
            case CODE_EDIT:
                getData(1);
                break;
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_living_kind_selete_manage;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Only checks the message for null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Parses the JSON array of kinds, and empty data gives an empty page. It then replaces the
     * list for page 1 or appends for later pages, and ends loading more when a page is shorter
     * than pageNumber. Last, each type "5" selection entry copies its count onto the loaded kind
     * with the same id, so counts survive reloads and paging.
     */
    @Override
    public void showLivingListData(String data) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<LivingKind> products = new ArrayList<>();
        if (TextUtils.isEmpty(data)) {

        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + data);
            products = new Gson().fromJson(data, new TypeToken<ArrayList<LivingKind>>() {
            }.getType());
        }
        // nowNum feeds the load-more check; for example, 10 rows allow another page and 4 rows
        // stop it.
        nowNum = products.size();
        // On page 1 a full page keeps loading more open, while a short or empty page replaces the
        // data and ends it.
        if (indexs == 1) {
            if (products.size() > 0) {
                Log.e("print", "showData: " + products.size());
                mAdapter.setNewData(products);
                if (products.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(products);
            }
        } else {
            // Later pages are appended, and an empty page only ends loading.
            if (products.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(products);
                if (products.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        //查看当前品种是否被选中
        int i = 0;
        while (modelGiftBeans != null && i < modelGiftBeans.size()) {
            if (modelGiftBeans.get(i).getType().equals("5")) {
                getisSelete(modelGiftBeans.get(i));
            }
            i++;
        }
    }

    /**
     * Copies the entry's number onto every loaded kind whose id equals the entry's extra_id. Kinds
     * not yet loaded get their count when their page arrives, because this runs after every
     * response.
     */
    private void getisSelete(CardModelInfo.ModelGiftBean modelGiftBean) {
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                Log.e("print", "getisSelete:选中的id" + modelGiftBean.getExtra_id());
                Log.e("print", "getisSelete:本身商品的id" + mAdapter.getData().get(i).getId());
                if (mAdapter.getData().get(i).getId().equals(modelGiftBean.getExtra_id())) {
                    mAdapter.getData().get(i).setSeletebNumbers(modelGiftBean.getNumbers());
                }
            }
        }
    }

    @Override
    public void showDeleteLivingKindState(Boolean data) {
        // On a successful delete the recorded row is removed and a completion dialog is shown; a
        // false result leaves the list unchanged.
        if (data) {
            mAdapter.remove(positon);
            DialogUtil.showCompleted("删除完成");
        }
    }
}
