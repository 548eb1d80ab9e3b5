/*
 * Shows a paged list of store notices with pull-to-refresh, and opens a notice's HTML content in a
 * WebView dialog. autoRefresh, called in initRecyclerView, fires onRefresh, which calls
 * getData(1). The presenter replies through showNoticeList, which replaces the rows for page 1 and
 * appends them for later pages. indexs (page last requested) and nowNum (size of the last page)
 * are shared by getData, showNoticeList and the load-more listener. getData sends nothing until
 * setupFragmentComponent has injected mPresenter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewTabStoreNoticeComponent;
import com.calmeno.clb.mvp.contract.NewTabStoreNoticeContract;
import com.calmeno.clb.mvp.model.entity.StoreBasicNoticeEntity;
import com.calmeno.clb.mvp.presenter.NewTabStoreNoticePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabStoreNoticeAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewTabStoreNoticeFragment extends BaseFragment<NewTabStoreNoticePresenter> implements NewTabStoreNoticeContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isFirstEnter = true;
    /**
     * Set in initRecyclerView; showNoticeList does nothing while it is null.
     */
    NewTabStoreNoticeAdapter mAdapter;
    /**
     * Row count of the last reply; another page is requested only when it equals pageNumber.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1. showNoticeList uses it to choose between replacing and
     * appending, so it must match the request being answered.
     */
    private int indexs = 1;
    /**
     * Rows per page, sent as rollpage.
     */
    private int pageNumber = 10;
    private String regMatchEnter = "\\s*|\t|\r|\n";
    /**
     * Matches one HTML tag, from < to the next >.
     */
    private String regMatchTag = "<[^>]*>";
    public static NewTabStoreNoticeFragment newInstance() {
        NewTabStoreNoticeFragment fragment = new NewTabStoreNoticeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injecting through this component is what gives mPresenter a value.
        DaggerNewTabStoreNoticeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_store_notice, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initRecyclerView();
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The header closes after 300 ms, independent of when showNoticeList receives the
                // reply.
                refreshlayout.finishRefresh(300);
                //下拉刷新
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });

        // Fires onRefresh, which loads page 1.
        refreshLayout.autoRefresh();


        List<StoreBasicNoticeEntity> data = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabStoreNoticeAdapter(data);
        recyclerview.setAdapter(mAdapter);
        // A 1 dp divider between rows, in pixels.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));

        View empty = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        empty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view reloads from page 1.
        empty.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty);

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: after a full page of 10, reaching the end requests page indexs+1; after a
            // short page such as 6 rows, loading just ends.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting delays the request until this callback has returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreBasicNoticeEntity entity = (StoreBasicNoticeEntity) adapter.getItem(position);
            // Only the child with id main opens the notice content.
            if (view.getId() == com.calmeno.clb.R.id.main) {
                showNewCommonConfirm(getContext(),entity.getContent());
            }
        });
    }
    /**
     * Shows desc as UTF-8 HTML in a cancelable dialog, with JavaScript enabled and no base URL,
     * and returns the dialog once shown.
     */
    public Dialog showNewCommonConfirm(Context context,String desc) {
        Dialog dialog = new Dialog(context, com.calmeno.clb.R.style.CustomDialog);
        dialog.setContentView(com.calmeno.clb.R.layout.newtab_storenotice_content);
        //html加载网页
        WebView mwebView = dialog.findViewById(com.calmeno.clb.R.id.webView);
        mwebView.getSettings().setJavaScriptEnabled(true);
        mwebView.setWebViewClient(new WebViewClient());
        mwebView.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
        mwebView.getSettings().setJavaScriptEnabled(true);
        // Replaces the plain client set above. From here on, MyWebViewClient receives this
        // WebView's page-finished and link callbacks.
        mwebView.setWebViewClient(new MyWebViewClient(mwebView));
        // 点击外部區域是否消失
        dialog.setCancelable(true);
        // 展示
        dialog.show();
        return dialog;
    }
    /**
     * Client bound to one WebView that widens images and keeps links in that WebView.
     */
    private class MyWebViewClient extends WebViewClient {
        WebView mWebView;

        public MyWebViewClient(WebView webView) {
            mWebView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // When a page finishes, sets every img to full width and auto height, so images fit
            // the dialog and keep their proportions.
            mWebView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];       " +
                    "img.style.width = '100%'; img.style.height = 'auto';  " +
                    "}" +
                    "})()");
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in place; returning true keeps the system from opening it elsewhere.
            view.loadUrl(url);
            return true;
        }
    }
    /**
     * Records p in indexs before sending, then asks the presenter for that page with
     * act=notice_list and page size pageNumber, after AppUtils.getHashMapData has processed the
     * map.
     */
    private void getData(int p) {
        indexs = p;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "notice_list");
            params.put("p", "" + indexs);
            params.put("rollpage", "" + pageNumber);
            mPresenter.getNoticeList(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showNoticeList(String data) {
        if (mAdapter == null) {
            return;
        }
        List<StoreBasicNoticeEntity> entities;
        if (TextUtils.isEmpty(data)) {
            entities = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:公告" + data);
            // TypeToken keeps the element type, so Gson builds StoreBasicNoticeEntity objects.
            Type type = new TypeToken<ArrayList<StoreBasicNoticeEntity>>() {
            }.getType();
            entities = new Gson().fromJson(data, type);
        }
        nowNum = entities.size();
        // The first page replaces the rows, and any later page is appended.
        if (indexs == 1) {

            if (entities.size() > 0) {
                Log.e("print", "showData: " + entities.size());
                mAdapter.setNewData(entities);
                // A full page of 10 keeps load-more open; for example, 3 rows on page 1 show 3
                // rows and stop loading.
                if (entities.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends loading and clears the rows, so the empty view shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(entities);
            }

        } else {
            if (entities.size() > 0) {
                // Finishes the pending load-more, appends the rows, and ends loading if the page
                // is short.
                mAdapter.loadMoreComplete();
                mAdapter.addData(entities);
                if (entities.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page ends loading and leaves the existing rows as they are.
                mAdapter.loadMoreEnd(true);
            }
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
