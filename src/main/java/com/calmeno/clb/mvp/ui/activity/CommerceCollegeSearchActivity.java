/*
 * Searches course listings by keyword and shows the results in a paged list with pull-to-refresh.
 * A search starts from the keyboard's search action, from pull-to-refresh or from scrolling to the
 * end of the list. Each of these paths sets the page counter indexs and calls getData, which sends
 * the keyword, page and page size through the hand-built CommerceCollegePresenter. Results arrive
 * as a JSON string in showVideoCommerceCollegeData, which replaces the list on page 1, appends on
 * later pages and tells the adapter whether more pages may follow. The activity implements both
 * view contracts so the Dagger-injected search presenter and the second presenter can both call
 * back into it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerCommerceCollegeSearchComponent;
import com.calmeno.clb.di.module.CommerceCollegeSearchModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeContract;
import com.calmeno.clb.mvp.contract.CommerceCollegeSearchContract;
import com.calmeno.clb.mvp.model.CommerceCollegeModel;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeList;
import com.calmeno.clb.mvp.presenter.CommerceCollegePresenter;
import com.calmeno.clb.mvp.presenter.CommerceCollegeSearchPresenter;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.HashMap;

public class CommerceCollegeSearchActivity extends BaseActivity<CommerceCollegeSearchPresenter> implements CommerceCollegeSearchContract.View, CommerceCollegeContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    CommerceCollegeAdapter mAdapter;
    private View headView;
    private View emptyView;
    /**
     * Holds the first page of the current search. It starts empty and is replaced in
     * showVideoCommerceCollegeData whenever page 1 returns rows, and its size decides whether
     * scrolling to the end asks for another page.
     */
    ArrayList<CommerceCollegeList> jhtjBeanArrayList = new ArrayList<>();
    /**
     * 1-based page number sent as p; it is reset to 1 for a new search or refresh and incremented
     * before each load-more request.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a response with any other number of rows is taken as the last
     * page.
     */
    private int pageNumber = 10;
    private View containerView;
    /**
     * Built by the private setupActivityComponent, not by Dagger; getData posts through it, so it
     * must exist before any search is sent.
     */
    private CommerceCollegePresenter mPresenter2;
    Unbinder unbinder;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The Dagger graph injects the CommerceCollegeSearchPresenter into mPresenter through the
        // generated members injector.
        DaggerCommerceCollegeSearchComponent
                .builder()
                .appComponent(appComponent)
                .commerceCollegeSearchModule(new CommerceCollegeSearchModule(this))
                .build()
                .inject(this);
    }
    private void setupActivityComponent() {
        // Assembles the second presenter by hand from the application's shared component
        // (repository manager, error handler, image loader and app manager), with this activity as
        // its view.
        mPresenter2 = new CommerceCollegePresenter(new CommerceCollegeModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
        BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(), BaseApplication.GetAppContext().getAppComponent().imageLoader(),
        BaseApplication.GetAppContext().getAppComponent().appManager());
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_commerce_college_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));//状态栏
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        navTitle.setText("搜索课程");
        // Must run before any listener below can call getData, since getData posts through
        // mPresenter2.
        setupActivityComponent();
        mAdapter = new CommerceCollegeAdapter(jhtjBeanArrayList);
        // Inflated without a parent; the adapter shows it when its data list is empty, for example
        // after a search with no matches.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {

        });
        mAdapter.setEmptyView(emptyView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: a first page of 7 rows is below pageNumber 10, so loading stops; a full
            // page of 10 moves indexs from 1 to 2 and fetches page 2.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs += 1;
                // Posting the request instead of calling it directly defers it until the current
                // adapter callback has returned.
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // After a 1200 ms delay, redisplays the current list, restarts at page 1 and
            // refetches; the spinner is stopped right after the request is sent, not when its
            // result arrives.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs = 1;
                getData(indexs);
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);//代表停止刷新
                }
            }, 1200);
        });
        // Opens the detail screen, passing the tapped item's id under the extra key id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommerceCollegeList info = (CommerceCollegeList)adapter.getItem(position);
            Intent intent = new Intent(this, CommerceCollegeMyCourseDetailActivity.class);
            intent.putExtra("id", info.getId());
            startActivity(intent);
        });
        searchEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; an empty keyword shows a toast
                // instead of sending a request.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    if(TextUtils.isEmpty(searchEtInput.getText().toString())){
                        Toast.makeText(CommerceCollegeSearchActivity.this, "请输入关键字", Toast.LENGTH_SHORT).show();
                    }else {
                        if (mSwipeRefreshLayout != null) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        // A new search always starts from page 1 so its result replaces the old
                        // list.
                        indexs = 1;
                        getData(indexs);
                    }
                }
                // Returning false lets the editor also run its default handling of the action.
                return false;
            }
        });
        searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // The page sent is always the current value of the indexs field
    public void getData(int index) {
        // Builds the request fields: act=lists, the current text of the search box, page p, page
        // size rollpage and the logged-in user's token. When this runs from refresh or load-more,
        // a blank box is sent as an empty keyword.
        String keyword = searchEtInput.getText().toString();
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "lists");
        map.put("keyword", keyword);
        map.put("p", "" + indexs);

        map.put("rollpage", "" + pageNumber);

        map.put("token", UserManage.getInstance().getUser().token);

        mPresenter2.getVideoCommerceCollegeData(map);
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
        // Binds the @BindView fields through the generated view binding once the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }
    @Override
    public void showBannerDataData(String data) {

    }

    @Override
    public void showMessageNumData(String data) {

    }

    @Override
    public void showVideoCommerceCollegeIsHotData(String data) {

    }

    @Override
    public void showVideoCommerceCollegeData(String data) {
        Log.e("print", "搜索数据: " + data);

        ArrayList<CommerceCollegeList> homeInfoList;
        // Null or empty data is treated as no rows, so the empty-list paths below run.
        if (TextUtils.isEmpty(data)) {
            homeInfoList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:搜索数据" + data);
            // Otherwise data must be a JSON array of CommerceCollegeList objects; Gson throws on
            // malformed JSON.
            homeInfoList = new Gson().fromJson(data, new TypeToken<ArrayList<CommerceCollegeList>>() {
            }.getType());
        }

        // Stops the spinner that a keyboard search or refresh turned on.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);//代表停止刷新
        }
        // Page 1 replaces the list and later pages append. Example: page 1 with 10 rows calls
        // loadMoreComplete so scrolling can fetch page 2; if page 2 brings 4 rows, they are
        // appended and loading ends.
        if (indexs == 1) {
            if (homeInfoList.size() > 0) {
                // Keeping this reference lets the load-more listener compare the first page's size
                // with pageNumber.
                jhtjBeanArrayList = homeInfoList;
                mAdapter.setNewData(homeInfoList);
                if (homeInfoList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // No rows on page 1 ends loading and sets an empty list, which brings up
                // emptyView.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(homeInfoList);
            }
        } else {
            if (homeInfoList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(homeInfoList);
                if (homeInfoList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                // An empty later page means there is nothing more to load.
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void showAnchorInfo(ReceiveData.BaseResponse data) {

    }

    @Override
    public void showLiveingView(String data, String code, String msg) {

    }

    @Override
    public void showRoomIdView(String roomID) {

    }




}
