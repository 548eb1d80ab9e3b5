/*
 * Shows a paged, pull-to-refresh list of Product rows. For any row it can send noInventoryRemind
 * after a confirm dialog, and on success it removes that row. Replies from getProductList arrive
 * in renderProductListResult, which replaces or extends the data list according to pullToRefresh.
 * Paginate's onLoadMore keeps asking for pages until NullTime reaches 3. Confirming a row stores
 * mPosition and mPendingProduct, and renderNoInventoryRemind reads them when the reply arrives.
 * The adapter must be set before initPaginate runs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.di.component.DaggerMessageItem3Component;
import com.calmeno.clb.di.module.MessageItem3Module;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MessageItem3Contract;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.presenter.MessageItem3Presenter;
import com.calmeno.clb.mvp.ui.adapter.MessageItem3Adapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class MessageItem3Activity extends BaseActivity<MessageItem3Presenter> implements MessageItem3Contract.View, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.nav_title)
    TextView tvTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;

    private MessageItem3Adapter adapter;

    /**
     * The adapter is built on this same list, so each change here needs a matching notify call.
     */
    private ArrayList<Product> data = new ArrayList<Product>();
    /**
     * True for the first load and for each refresh; onLoadMore sets it false so the next reply is
     * appended.
     */
    private boolean pullToRefresh = true;
    int preEndIndex;
    private boolean isLoadingMore;
    private Paginate mPaginate;
    /**
     * The dialog from the latest showConfirm; both of its buttons dismiss it.
     */
    private Dialog mDialog;
    /**
     * -1 while no confirmation is waiting. A value of 0 or more only marks that one is waiting,
     * since the row is found again through mPendingProduct.
     */
    private int mPosition = -1;
    /**
     * The product confirmed with mPosition; the row is looked up again by it when the reply
     * arrives.
     */
    private Product mPendingProduct;
    /**
     * Counts null product replies; at 3, onLoadMore stops asking and hasLoadedAllItems reports
     * true. clear() leaves it unchanged.
     */
    int NullTime = 0;

    @OnClick({R.id.nav_back})
    public void click(View view) {
        if (view.getId() == R.id.nav_back) {
            killMyself();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("\u5e93\u5b58\u4e0d\u8db3\u4ea7\u54c1");
        setTitle("\u5e93\u5b58\u4e0d\u8db3\u4ea7\u54c1");
        adapter = new MessageItem3Adapter(data);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object obj, int position) {
                // Every row tap comes here; only taps on the send view open the confirm dialog.
                onClick(view, (Product) obj, position);
            }
        });

        initRecycleView();
        mRecyclerView.setAdapter(adapter);

        // Runs after setAdapter because Paginate wraps the adapter already on the RecyclerView.
        // The first page is requested with pullToRefresh true and 0 as the count.
        initPaginate();
        //请求首页数据
        mPresenter.getProductList(pullToRefresh, UserManage.getInstance().getUser().getToken(), data.size());
    }

    private void onClick(View view, Product product, int position) {
        if (view.getId() == com.calmeno.clb.R.id.message_three_send) {
            showConfirm(product,position);
        }
    }

    private void showConfirm(Product product, int position) {
        // A product whose productid is missing or not numeric gets no dialog. The request sends
        // productid, parsed with Integer.valueOf, which throws if it is not numeric.
        if(product!=null&&!TextUtils.isEmpty(product.productid)&&TextUtils.isDigitsOnly(product.productid)){
            mDialog = DialogUtil.showCommonConfirm(this, "\u786e\u8ba4\u4e0d\u518d\u63d0\u9192\uff1f", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPresenter.noInventoryRemind(UserManage.getInstance().getUser().getToken(),Integer.valueOf(product.productid));
                    mDialog.dismiss();
                    // The product is kept with the position so its row is found again when the
                    // reply arrives, even if the list changed meanwhile.
                    mPosition = position;
                    mPendingProduct = product;
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancel only resets mPosition. mPendingProduct keeps its earlier value, but
                    // it is read only while mPosition is 0 or more.
                    mDialog.dismiss();
                    mPosition = -1;
                }
            });
            mDialog.show();
        }
    }

    @Override
    public void onRefresh() {
        // Clearing first makes the request send 0 as the count.
        clear();
        pullToRefresh = true;
        mPresenter.getProductList(pullToRefresh, UserManage.getInstance().getUser().getToken(), data.size());
    }

    private void clear() {
        data.clear();
        adapter.notifyDataSetChanged();
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        View emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null);
        emptyView.findViewById(com.calmeno.clb.R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        mRecyclerView.setEmptyView(emptyView);
        // Adds a divider decoration between rows; the one-span GridLayoutManager lays them out as
        // a single column.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this,
                1, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    private void initPaginate() {
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    pullToRefresh = false;
                    LogUtils.d("onLoadMore");
                    // The next reply is marked as an append. More is requested only when rows
                    // exist and fewer than three null replies have come; otherwise the loading row
                    // is turned off on the next UI pass.
                    if (data.size() > 0 && NullTime < 3) {
                        mPresenter.getProductList(pullToRefresh, UserManage.getInstance().getUser().getToken(), data.size());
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
                    return NullTime >= 3 ? true : false;
                }
            };

            // A threshold of 0 asks for more once the end of the list is visible. The loading row
            // starts hidden.
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .setLoadingTriggerThreshold(0)
                    .build();
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_message_item_common;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageItem3Component.builder().appComponent(appComponent).messageItem3Module(new MessageItem3Module(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            // Goes through the main-thread scheduler, so setRefreshing runs on the UI thread
            // whichever thread calls showLoading.
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        LogUtils.d("endLoadMore");
        isLoadingMore = false;
        // Posted so it runs on the UI loop; the null check covers a call made before initPaginate
        // has built mPaginate.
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
    public void renderProductListResult(ArrayList<Product> products) {
        // A null reply leaves the list alone and only counts toward the three-null limit.
        if (products == null) {
            NullTime++;
            return;
        }
        if (pullToRefresh) {
            this.data.clear();
        }
        // Example: 15 rows plus an appended page of 5 gives notifyItemRangeInserted(15, 5); an
        // empty page notifies nothing when appending.
        preEndIndex = data.size();
        if (products != null && products.size() > 0) {
            data.addAll(products);
        }
        if (pullToRefresh) {
            adapter.notifyDataSetChanged();
        } else {
            if (products != null && products.size() > 0) {
                adapter.notifyItemRangeInserted(preEndIndex, products.size());
            }
        }
    }

    @Override
    public void renderNoInventoryRemind(boolean result) {
        // On success, the pending product is found with indexOf, so the removed row is wherever it
        // sits now, not the tapped position. If it is no longer in the list, nothing is removed.
        // The success alert shows either way.
        if (result) {
            if (mPosition >= 0) {
                int index = data.indexOf(mPendingProduct);
                if (index >= 0) {
                    data.remove(index);
                    adapter.notifyItemRemoved(index);
                }
                // Resetting both means a later success reply with no confirmation waiting removes
                // nothing.
                mPosition = -1;
                mPendingProduct = null;
            }
            UiUtils.alertShowSuccess(this, "\u64cd\u4f5c\u6210\u529f\uff01", null);
        } else {
            UiUtils.alertShowError(this, "\u64cd\u4f5c\u5931\u8d25\uff01");
        }
    }
}
