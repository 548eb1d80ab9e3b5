/*
 * Lists the members holding a card model, loaded from the presenter page by page. model_id and
 * type come from the launching intent; each request carries them with the page number, page size
 * and any typed keyword, and every keyword edit restarts at page 1. showUserByModelIdData receives
 * a JSON array, replaces the list on page 1 and appends on later pages, using indexs (the page
 * last asked for) and nowNum (the size of the last reply) to decide when load-more stops. Tapping
 * a row opens that member's detail screen.
 */
package com.calmeno.clb.mvp.ui.activity;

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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerHaveCardMemberComponent;
import com.calmeno.clb.mvp.contract.HaveCardMemberContract;
import com.calmeno.clb.mvp.model.entity.ChiBerCard;
import com.calmeno.clb.mvp.presenter.HaveCardMemberPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewMenBerChiCardAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class HaveCardMemberActivity extends BaseActivity<HaveCardMemberPresenter> implements HaveCardMemberContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.edit_code)
    NewClearEditText editCode;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Guards the refresh listener and the auto-refresh so they are set up only once.
     */
    private boolean isFirstEnter = true;//是否第一次进入
    /**
     * Page last requested, starting at 1; set by getData and read again when the reply arrives to
     * tell the first page from later ones.
     */
    private int indexs = 1;
    /**
     * Row count of the last reply; a value below pageNumber means there are no more pages to ask
     * for.
     */
    private int nowNum = 0;//当前数量

    /**
     * Sent as rollpage and compared with each reply's size to detect the final page.
     */
    private int pageNumber = 10;//每页加载10条
    String model_id = "";
    String type = "";

    NewMenBerChiCardAdapter mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHaveCardMemberComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_have_card_member;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        navTitle.setText("持卡会员列表");
        model_id = getIntent().getStringExtra("model_id");
        type = getIntent().getStringExtra("type");
        Log.e("print", "model_id: " + model_id);
        Log.e("print", "type: " + type);
        editCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, clearing included, so each keystroke sends a fresh page-1
                // request.
                getData(1);
            }
        });
        initRecyclerView();

    }

    private void initRecyclerView(){
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = findViewById(R.id.refreshLayout);

            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Ends the pull animation after 300 ms whether or not the data has arrived
                    // yet.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                }
            });
            // Starts a refresh, which runs onRefresh above and makes the first page-1 request.
            refreshLayout.autoRefresh();
        }

        ArrayList<ChiBerCard> mData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewMenBerChiCardAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        View layoutEmpty = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        layoutEmpty.setVisibility(View.VISIBLE);

        // Tapping the empty view starts the refresh animation and asks for page 1 again.
        emptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: a full first page of 10 leaves nowNum at 10, so the next scroll asks for
            // page 2; if page 2 brings 4 rows, nowNum becomes 4 and the following trigger only
            // marks the end.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting moves the request to the message queue instead of running it inside the
                // load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);

            }
        }, recyclerview);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only a tap on the child with id main is handled; it passes the row's mid as the
            // userid extra.
            ChiBerCard bean = (ChiBerCard) adapter.getItem(position);
            int id = view.getId();
            if (id == com.calmeno.clb.R.id.main){
                Intent intent = new Intent(this,NewMenberDetailActivity.class);
                intent.putExtra("userid",bean.getMid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and clicks once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.nav_back, R.id.tv_add})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.nav_back){
            this.finish();
        }



    }

    private void getData(int indexs) {
        // Stored before sending, so the reply handler compares against the page of this request.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "get_user_list_by_model_id");
            map.put("p", "" + this.indexs);
            map.put("type", type);
            map.put("model_id", model_id);
            String keyword = editCode.getText().toString();
            // An empty keyword is left out of the request rather than sent blank.
            if (!TextUtils.isEmpty(keyword)){
                map.put("keyword", keyword);
            }
            map.put("rollpage", "" + pageNumber);
            if (mPresenter != null) mPresenter.getUserByModelId(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showUserByModelIdData(String s) {
        // Replies that arrive before the adapter exists are dropped.
        if (mAdapter == null)
            return;
        ArrayList<ChiBerCard> list;
        // An empty reply counts as zero rows and ends loading, just like an empty JSON array.
        if (TextUtils.isEmpty(s)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:持卡会员" + s);
            // The body must be a JSON array of ChiBerCard objects; the TypeToken keeps the element
            // type for Gson.
            list = new Gson().fromJson(s, new TypeToken<ArrayList<ChiBerCard>>() {
            }.getType());
        }
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // A first page of exactly 10 rows leaves load-more open; a shorter one, say 7
                // rows, marks the end at once.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();//完成本次加载
                }
            } else {
                // Setting the empty list clears any earlier rows, for example after a keyword with
                // no matches.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // Later pages append, and a short page also closes load-more after its rows are
                // added.
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page only ends loading; indexs stays at that page number.
                mAdapter.loadMoreEnd(true);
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
        finish();
    }
}
