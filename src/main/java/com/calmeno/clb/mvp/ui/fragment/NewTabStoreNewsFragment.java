/*
 * Shows a paged list of store news with pull-to-refresh, and opens an item's HTML content in a
 * WebView dialog. initData builds the list, and autoRefresh fires onRefresh, which calls
 * getData(1). The presenter answers through showNewsList, which replaces the adapter data for page
 * 1 and appends it for later pages. The fields indexs and nowNum are shared by getData,
 * showNewsList and the load-more listener. getData does nothing until setupFragmentComponent has
 * injected mPresenter.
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
import android.webkit.WebSettings;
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
import com.calmeno.clb.di.component.DaggerNewTabStoreNewsComponent;
import com.calmeno.clb.mvp.contract.NewTabStoreNewsContract;
import com.calmeno.clb.mvp.model.entity.StoreBasicNewsEntity;
import com.calmeno.clb.mvp.presenter.NewTabStoreNewsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabStoreNewsAdapter;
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

public class NewTabStoreNewsFragment extends BaseFragment<NewTabStoreNewsPresenter> implements NewTabStoreNewsContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isFirstEnter = true;
    /**
     * Created in initRecyclerView; showNewsList returns early while it is still null.
     */
    NewTabStoreNewsAdapter mAdapter;
    /**
     * Item count of the last parsed response; the load-more listener only asks for another page
     * when this equals pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page last requested, starting at 1. showNewsList reads it to choose between replacing and
     * appending, so it must still hold the page of the reply being handled.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a reply shorter than this is taken as the last page.
     */
    private int pageNumber = 10;
    public static NewTabStoreNewsFragment newInstance() {
        NewTabStoreNewsFragment fragment = new NewTabStoreNewsFragment();
        return fragment;
    }

    /**
     * Builds the component with this fragment as its view and injects it, which is what sets
     * mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabStoreNewsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_tab_store_news, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initRecyclerView();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the header after 300 ms, whatever the request's progress; the rows change
                // later, in showNewsList.
                refreshlayout.finishRefresh(300);
                //下拉刷新
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });

        // Fires onRefresh above, which makes the first request for page 1.
        refreshLayout.autoRefresh();

        List<StoreBasicNewsEntity> data = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewTabStoreNewsAdapter(data);
        recyclerview.setAdapter(mAdapter);
        // Draws a 1 dp divider between rows, converted to pixels.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL, AppUtils.dip2px(getContext(), 1), com.calmeno.clb.R.color.new_rv_line_color));

        // The adapter shows this view while its data is empty; tapping it starts again from page
        // 1.
        View empty = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        empty.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        empty.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty);

        //加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: a first page of 10 items leaves nowNum at 10, so reaching the end moves
            // indexs to 2 and requests page 2. If that page holds 4 items, nowNum becomes 4, and
            // the next call ends loading.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs = indexs + 1;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting runs the request after this callback has returned.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {

        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            StoreBasicNewsEntity entity = (StoreBasicNewsEntity) adapter.getItem(position);
            // Only a tap on the child view with id main opens the dialog, which shows the item's
            // content as HTML.
            if (view.getId() == com.calmeno.clb.R.id.main) {
                showNewCommonConfirm(getContext(), entity.getContent());
            }
        });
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

    /**
     * Sets indexs before sending so showNewsList knows which page the reply is for. The request
     * carries act=news_list, the page p and the page size, and passes through
     * AppUtils.getHashMapData on its way to the presenter.
     */
    public void getData(int p) {
        indexs = p;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "news_list");
            params.put("p", "" + indexs);
            params.put("rollpage", "" + pageNumber);
            mPresenter.getNewsList(AppUtils.getHashMapData(params));
        }
    }

    /**
     * The presenter calls this with the reply as a JSON array string; a null or empty string
     * counts as an empty page.
     */
    @Override
    public void showNewsList(String data) {
        if (mAdapter == null) {
            return;
        }
        List<StoreBasicNewsEntity> entities;
        if (TextUtils.isEmpty(data)) {
            entities = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:资讯" + data);
            // TypeToken keeps the generic element type, so Gson builds StoreBasicNewsEntity
            // objects.
            Type type = new TypeToken<ArrayList<StoreBasicNewsEntity>>() {
            }.getType();
            entities = new Gson().fromJson(data, type);
        }
        nowNum = entities.size();
        // Page 1 replaces the list; any later page is appended.
        if (indexs == 1) {

            if (entities.size() > 0) {
                Log.e("print", "showData: " + entities.size());
                mAdapter.setNewData(entities);
                // Exactly pageNumber items leave load-more open, and fewer end it. For example, 7
                // items on page 1 show 7 rows with no further loading.
                if (entities.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends loading and clears the list, so the empty view appears.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(entities);
            }

        } else {
            if (entities.size() > 0) {
                // Completes the pending load-more before appending, then ends it if the page is
                // short.
                mAdapter.loadMoreComplete();
                mAdapter.addData(entities);
                if (entities.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                // An empty later page only ends loading and keeps the rows already shown.
                mAdapter.loadMoreEnd(true);
            }
        }
    }
    /**
     * Opens a cancelable dialog whose WebView renders desc as a UTF-8 HTML string with no base
     * URL, and returns the dialog once it is shown.
     */
    public Dialog showNewCommonConfirm(Context context,String desc) {
        Dialog dialog = new Dialog(context, com.calmeno.clb.R.style.CustomDialog);
        dialog.setContentView(com.calmeno.clb.R.layout.newtab_storenotice_content);
        //html加载网页
        WebView mwebView = dialog.findViewById(com.calmeno.clb.R.id.webView);
        WebSettings webSettings = mwebView.getSettings();
        webSettings.setJavaScriptEnabled(true);  //支持js
        // Network images in the HTML are not blocked, and neither is mixed http and https content.
        webSettings.setBlockNetworkImage(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // With a plain WebViewClient, link navigation stays inside this WebView instead of going
        // to another app.
        mwebView.setWebViewClient(new WebViewClient());
        mwebView.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
        // 点击外部區域是否消失
        dialog.setCancelable(true);
        // 展示
        dialog.show();
        return dialog;
    }
    /**
     * Client that scales images and keeps navigation in the WebView it was built for.
     */
    private class MyWebViewClient extends WebViewClient {
        WebView mWebView;

        public MyWebViewClient(WebView webView) {
            mWebView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // After a page finishes, runs a script that sets every img to 100% width and auto
            // height, so images fit the WebView width and keep their aspect ratio.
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
            // Loads the URL in this WebView and returns true, so the system does not open it
            // elsewhere.
            view.loadUrl(url);
            return true;
        }
    }
}
