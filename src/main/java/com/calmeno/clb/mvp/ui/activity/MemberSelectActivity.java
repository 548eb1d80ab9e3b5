/*
 * Lets the user pick a member from a searchable, paged list and returns the choice to the caller
 * as the Serializable extra "member" with RESULT_OK. Every load goes through getUserList, which
 * reads the search text and the user's token and asks the presenter for rows starting at an offset
 * equal to the rows already held. The pullToRefresh flag is set before each request and tells
 * updateData whether the reply replaces or extends the list. NullTime counts empty replies so that
 * Paginate stops asking after three. The startLoadMore, endLoadMore, showLoading and hideLoading
 * callbacks drive the Paginate loading row and the refresh spinner.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMemberSelectComponent;
import com.calmeno.clb.di.module.MemberSelectModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberSelectContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.MemberSelectPresenter;
import com.calmeno.clb.mvp.ui.adapter.UserAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberSelectActivity extends BaseActivity<MemberSelectPresenter> implements MemberSelectContract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.search_et_input)
    ClearEditText editText;

    /**
     * Sort code sent with every request and also passed to the adapter.
     */
    private String mSort = "1";
    private UserAdapter adapter;
    private Paginate mPaginate;
    private List<UserInfo> data = new ArrayList<>();
    private EmptyRecyclerView mRecyclerView;
    private RxPermissions mRxPermissions;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True means the next reply replaces the list; onLoadMore sets it to false so the reply is
     * appended.
     */
    private boolean pullToRefresh = true;
    /**
     * Set by startLoadMore and cleared by endLoadMore; Paginate reads it through isLoading so it
     * does not ask for another page while one is pending.
     */
    private boolean isLoadingMore;
    /**
     * Number of empty replies since the last refresh reply; updateData resets it only when
     * pullToRefresh is true.
     */
    protected int NullTime = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection, and later handed out through getRxPermissions.
        mRxPermissions = new RxPermissions(this);
        DaggerMemberSelectComponent
                .builder()
                .appComponent(appComponent)
                .memberSelectModule(new MemberSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_member_select;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("选择会员");
        findViewById(com.calmeno.tatavet.R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        mRecyclerView = findViewById(com.calmeno.tatavet.R.id.recyclerView);
        View inflate = LayoutInflater.from(this).inflate(R.layout.common_empty, null);
        // Tapping the empty icon runs the same reload as a pull-to-refresh.
        inflate.findViewById(R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mRecyclerView.setEmptyView(inflate);
        mSwipeRefreshLayout = findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Initial focus goes to the refresh layout rather than to the search field.
        mSwipeRefreshLayout.setFocusable(true);
        mSwipeRefreshLayout.setFocusableInTouchMode(true);
        mSwipeRefreshLayout.requestFocus();

        adapter = new UserAdapter(data, R.drawable.common_round_bg13, Color.parseColor("#7ed321"), mSort);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data1, int position) {
                onClick(view, (UserInfo) data1, position);
            }
        });

        mRecyclerView.setAdapter(adapter);

        initRecycleView();
        initPaginate();

        // Typing does nothing on its own; a search runs only from the search button.
        editText.addTextChangedListener(new TextWatcher() {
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

        findViewById(R.id.search_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchUser();
            }
        });
        // First load: pullToRefresh starts true and the list is empty, so the offset is 0 and the
        // reply replaces the list.
        getData();
    }

    /**
     * Marks the next reply as a replacement and requests with the current row count as the offset;
     * getUserList reads the search text itself.
     */
    private void searchUser() {
        pullToRefresh = true;
        getUserList(true, mSort, getDataSize());
    }

    /**
     * Returns the tapped member to the caller and closes this screen.
     */
    private void onClick(View view, UserInfo data1, int position) {
        Log.e("print", "onClick: --选择会员" + data1.toString());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", data1);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRefresh() {
        if (mSwipeRefreshLayout != null) {
            // The spinner is forced off after 5 s even if no reply has come; hideLoading may turn
            // it off sooner.
            mSwipeRefreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }
            }, 5000);
        }
        pullToRefresh = true;
        getData();

    }

    /**
     * The offset is the number of rows already held, e.g. 20 rows loaded gives offset 20.
     */
    private void getData() {
        getUserList(pullToRefresh, mSort, data.size());
    }

    String key;

    /**
     * With an empty token only a message is shown and no request is sent. The search text is read
     * on every call, so load-more pages keep the current filter. The filters other than the search
     * text and sort are sent as empty strings.
     */
    public synchronized void getUserList(boolean isInit, String sort, int offset) {
        if (TextUtils.isEmpty(UserManage.getInstance().getUser().getToken())) {
            showMessage("token过期");
        } else {
            key = editText.getText().toString();
           Log.e("print", "getUserList:搜索内容为====》 "+key);
            mPresenter.getUserList(isInit, UserManage.getInstance().getUser().getToken(), "", key, sort, "", "", "", "", "", offset);
        }
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    // 连续三次返回空数据后视为没有更多
    private Boolean hasMore() {
        // Example: empty, 10 rows, empty, empty after a refresh gives NullTime 3, so this returns
        // false and hasLoadedAllItems turns true.
        if (NullTime < 3) {
            return true;
        }
        return false;
    }


    public int getDataSize() {
        return data.size();
    }


    private void initPaginate() {
        // Paginate is built only once; onDestroy sets the field back to null.
        if (mPaginate == null) {
            // 列表滑到底自动加载更多
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    // Cleared before the request so that updateData appends the reply instead of
                    // replacing the list.
                    pullToRefresh = false;

                    LogUtils.d("onLoadMore");
                    // More is requested only when at least one row is held and fewer than 3 empty
                    // replies have come; otherwise the loading row is turned off on a later pass
                    // of the main thread.
                    if (getDataSize() > 0 && hasMore()) {
                        getData();
                    } else {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mPaginate != null) {
                                    mPaginate.setHasMoreDataToLoad(false);
                                }
                            }
                        });
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    return !hasMore();
                }
            };
            // A threshold of 0 fires onLoadMore only once the last row is reached; the loading row
            // starts hidden.
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            // Observing on the main thread lets this run safely even when it is called off the
            // main thread, since setRefreshing must touch the view there.
            Observable.just(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading() {
        LogUtils.d("hideLoading-false");
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText( message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void onRequestPermissionSuccess(String phone) {
        // Builds a tel: URI from the number and starts a call intent with it.
        Uri uri = Uri.parse(String.format("tel:%s", phone));
        launchActivity(new Intent(android.content.Intent.ACTION_CALL, uri));
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }


    @Override
    public void startLoadMore() {
        isLoadingMore = true;
        if (mPaginate != null) {
            mPaginate.setHasMoreDataToLoad(true);
        }
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
        // Posted so that the loading row is hidden on the main thread after the current pass.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (mPaginate != null) {
                    mPaginate.setHasMoreDataToLoad(false);
                }
            }
        });
    }


    @Override
    public void renderUserListResult(List<UserInfo> resultList, String total) {
        updateData(resultList);

    }

    public void updateData(List<UserInfo> user) {
        // A refresh reply first clears the list and resets NullTime; then any rows are appended,
        // and an empty or null reply only increments NullTime.
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (user != null && user.size() > 0) {
            data.addAll(user);
            adapter.notifyDataSetChanged();
        } else {
            NullTime += 1;
        }
        Log.e("print", "updateData: "+NullTime);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references means a late Paginate callback sees null and does nothing.
        this.mRxPermissions = null;
        this.mPaginate = null;

    }
}
