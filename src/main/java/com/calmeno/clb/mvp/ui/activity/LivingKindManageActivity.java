/*
 * Shows living-kind entries page by page, filtered by one type tag and an optional search keyword,
 * and lets the user add, edit, delete or pick an entry. Tag changes, search edits, pull-to-refresh
 * and a successful return from the add or edit screen all reload page 1 through getData, which
 * sends the filters and page size via the presenter. showLivingListData then replaces or appends
 * rows depending on indexs. A delete stores the row's position in positon and removes that row
 * only when the presenter reports success. With a non-empty type extra, tapping a row returns it
 * to the caller.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerLivingKindManageComponent;
import com.calmeno.clb.mvp.contract.LivingKindManageContract;
import com.calmeno.clb.mvp.model.entity.LivingKind;
import com.calmeno.clb.mvp.presenter.LivingKindManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.LivingKindManageAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * 功能描述: 活体品种管理 活体品种选择
 */
public class LivingKindManageActivity extends BaseActivity<LivingKindManagePresenter> implements LivingKindManageContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.flowlayout_type)
    TagFlowLayout flowlayoutType;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Guards the refresh-listener setup in initRecyclerView so it happens only once; the first
     * call clears it.
     */
    private boolean isFirstEnter = true;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which fills mPresenter through the members injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLivingKindManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_living_kind_manage;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity to the views in its content.
        ButterKnife.bind(this);
    }

    /**
     * Current 1-based page; getData overwrites it and showLivingListData reads it to choose
     * between replacing and appending.
     */
    private int indexs = 1;

    /**
     * Set by showLivingListData from the size of the last response and checked by the load-more
     * listener.
     */
    private int nowNum = 0;    //加载更多时 为请求下来的条数

    private int pageNumber = 10;    //每页条数,返回条数等于该值时才可加载更多

    /**
     * Request codes for the add and edit screens; onActivityResult reloads page 1 when either
     * returns RESULT_OK.
     */
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        navTitle.setText("品种管理");
        navBack.setOnClickListener(v -> finish());
        // A non-empty type extra switches row taps from opening the entry to returning it to the
        // caller.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type1 = getIntent().getStringExtra("type");
        }
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        // The add screen is opened for a result so the list can reload when it comes back with
        // RESULT_OK.
        AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                startActivityForResult(new Intent(LivingKindManageActivity.this, AddLivingKindActivity.class), CODE_ADD);
            }
        });
        // Labels are the names from Constants.getLivingType() in order, with "全部" inserted at
        // index 0, so tag position p maps to living type p - 1.
        ArrayList<String> typestring = new ArrayList<>();
        for (int i = 0; i < Constants.getLivingType().size(); i++) {
            typestring.add(Constants.getLivingType().get(i).getName());
        }
        typestring.add(0, "全部");
        // -1 means no tag starts selected.
        confTaglayout(flowlayoutType, typestring, -1);

        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the search text reloads from page 1 with the current keyword.
                getData(1);
            }
        });
        initRecyclerView();
    }

    /**
     * 功能描述: 初始化品种列表
     */
    private void initRecyclerView() {
        if (isFirstEnter) {//下拉刷新
            isFirstEnter = false;
            refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {//下拉刷新
                    // The indicator is closed after a 300 ms delay instead of waiting for the
                    // response, and page 1 is requested.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {//加载更多
                }
            });
            // Fires onRefresh, which makes the first request for page 1.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty; rows arrive only through showLivingListData.
        List<LivingKind> mDatum = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LivingKindManageAdapter(mDatum);
        recyclerview.setAdapter(mAdapter);

        // The adapter shows this view when it holds no rows; tapping it refreshes and requests
        // page 1.
        View noDataView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        noDataView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        noDataView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });

        mAdapter.setEmptyView(noDataView);
        // If the last page had fewer rows than pageNumber (for example 6 < 10), loading ends.
        // Otherwise indexs advances, for example from 1 to 2, and that page is requested through a
        // runnable posted to the recycler view.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's LivingKind is also captured by the delete dialog's click handler below.
            LivingKind livingKind = (LivingKind) adapter.getItem(position);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.main: {
                    // Without a type extra, a tap opens the entry in AddLivingKindActivity with
                    // type "1"; in picker mode the entry goes back with RESULT_OK and the screen
                    // closes.
                    if (TextUtils.isEmpty(type1)) {
                        Intent intent = new Intent(LivingKindManageActivity.this, AddLivingKindActivity.class);
                        intent.putExtra("data", livingKind);
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("data", livingKind);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                }
                case com.calmeno.clb.R.id.tv_delete: {
                    dialogDelet = DialogUtil.showNewCommonConfirm(LivingKindManageActivity.this, "删除品种", "是否删除该品种？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            // The adapter position is saved so showDeleteLivingKindState can
                            // remove that row once deletion is confirmed.
                            positon = position;
                            HashMap<String, String> array = new HashMap<>();
                            // The delete request carries only the action name and the entry id.
                            array.put("act", "del_living_type");
                            array.put("id", livingKind.getId());
                            mPresenter.deleteLivingKind(AppUtils.getHashMapData(array));
                        }
                    }, "确定", "取消");
                    break;
                }
                case com.calmeno.clb.R.id.tv_edit: {
                    Intent intent = new Intent(LivingKindManageActivity.this, AddLivingKindActivity.class);
                    intent.putExtra("data", livingKind);
                    startActivityForResult(intent, CODE_EDIT);
                    break;
                }
            }
        });
    }

    LivingKindManageAdapter mAdapter;
    private String type = "";

    /**
     * 功能描述: 分页请求品种列表
     */
    private void getData(int index) {
        // The page is stored first so that showLivingListData, when the response arrives, knows
        // whether this was page 1.
        indexs = index;
        // With no presenter, no request is made and only indexs changes.
        if (mPresenter != null) {
            HashMap<String, String> array = new HashMap<>();
            array.put("act", "living_type_list");
            array.put("p", "" + indexs);
            String search = clearSerach.getText().toString();//按输入框关键字搜索
            // The keyword is sent only when non-empty; type is always sent, with "" meaning all
            // types.
            if (!TextUtils.isEmpty(search)) array.put("keyword", search);
            array.put("type", "" + type);
            // The paging checks compare returned counts against this same value.
            array.put("rollpage", "" + pageNumber);
            mPresenter.getLivingList(AppUtils.getHashMapData(array));
        }
    }

    /**
     * 功能描述: 配置标签内容
     */
    private void confTaglayout(TagFlowLayout taglayout, List<String> typestring, int checkIndex) {
        // Only one tag can be selected at a time.
        taglayout.setMaxSelectCount(1);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(typestring) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView mTv = (TextView) LayoutInflater.from(LivingKindManageActivity.this).inflate(com.calmeno.clb.R.layout.new_flowlayout_gold_item, null, false);
                mTv.setText(s);
                return mTv;
            }
        };
        taglayout.setAdapter(tagAdapter);
        taglayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Only the first element is read; with a max select count of 1 the set holds at
                // most one.
                Object[] objects = selectPosSet.toArray();
                if (objects.length > 0) {
                    int[] indexarrays = new int[1];
                    indexarrays[0] = (int) objects[0];
                    // Position 0 is "全部" and clears the filter; position 3, for example, selects
                    // Constants.getLivingType().get(2).getId().
                    if (indexarrays[0] == 0) {
                        type = "";
                    } else {
                        type = Constants.getLivingType().get(indexarrays[0] - 1).getId();
                        Log.e("print", "onSelected: 活体类型" + type);
                    }
                } else {
                    // Deselecting the tag also clears the type filter.
                    type = "";
                    Log.e("print", "onSelected:尚未 活体类型");
                }
                // autoRefresh fires onRefresh, so a filter change reloads page 1 with the new
                // type.
                if (refreshLayout != null) refreshLayout.autoRefresh();
            }
        });
        if (checkIndex != -1)
            tagAdapter.setSelectedList(checkIndex);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns from the add or edit screens reload; a canceled return leaves
        // the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_ADD || requestCode == CODE_EDIT) {
                getData(1);

            }
        }
    }

    @Override
    public void showLivingListData(String result) {
        // Ignores responses that arrive before the adapter exists.
        if (mAdapter == null) return;
        ArrayList<LivingKind> news = new ArrayList<>();
        // An empty result counts as zero rows; otherwise it must parse as a JSON array of
        // LivingKind.
        if (TextUtils.isEmpty(result)) news = new ArrayList<>();
        else {
            LogUtils.i("print", "showMobileSalesStatement:新版商品分类列表" + result);
            Gson gson = new Gson();
            news = gson.fromJson(result, new TypeToken<ArrayList<LivingKind>>() {
            }.getType());
        }
        // Recorded for the load-more listener's comparison with pageNumber.
        nowNum = news.size();
        // Page 1 replaces the list. A full page of 10 keeps load-more open, and any other count,
        // including 0, ends it.
        if (indexs == 1) {//第一次加载或者下拉刷新
            if (news.size() > 0) {
                Log.e("print", "showData: " + news.size());
                mAdapter.setNewData(news);
                if (news.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(news);
            }
        } else {//加载更多
            // Later pages append. A short page (for example 4 of 10) is appended and then ends
            // load-more, and an empty page only ends it.
            if (news.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(news);
                if (news.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Adapter position of the row pending deletion, set in the delete dialog's handler.
     */
    int positon = -1;
    /**
     * Held so the confirm handler can dismiss the dialog it belongs to.
     */
    Dialog dialogDelet;

    @Override
    public void showDeleteLivingKindState(Boolean isDeleted) {
        // When deletion fails, nothing changes and the row stays.
        if (isDeleted) {
            mAdapter.remove(positon);
            DialogUtil.showCompleted("删除完成");
        }
    }

    /**
     * Copied from the type extra; a non-empty value puts row taps in picker mode.
     */
    private String type1 = "";
}
