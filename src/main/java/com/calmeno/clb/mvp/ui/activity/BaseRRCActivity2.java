/*
 * Base screen for a paged, pull-to-refresh grid list. initData finds the views, lets the subclass
 * prepare in initData(), sets up the grid and Paginate, and then calls getData() for the first
 * load. Every later load also goes through the subclass's getData(). pullToRefresh tells it
 * whether a request came from a refresh (true) or from scrolling to the end (false). Subclasses
 * report page loading through startLoadMore/endLoadMore and report their item count through
 * getDataSize, which drives both paging and the empty-view switch in refreshView.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class BaseRRCActivity2<P extends IPresenter> extends BaseActivity<P>
		implements SwipeRefreshLayout.OnRefreshListener, IView, View.OnClickListener {
	protected SwipeRefreshLayout mSwipeRefreshLayout;
	protected RecyclerView mRecyclerView;
	protected Paginate mPaginate;

	protected RelativeLayout mLayout, mLayout2, mLayout3;
	protected RelativeLayout mEmptyLayout;
	protected RelativeLayout mMainLayout;
	protected LinearLayout bar_search;
	protected FrameLayout frameLayout;

	protected TabLayout mTabLayout;

	protected ClearEditText searchText;
	protected RelativeLayout layoutKey;
	protected TextView tvSearch;
	protected String mKey;
	private Dialog mDialogProgress;
	/**
	 * Starts true so the first getData() counts as a refresh; onRefresh sets it true and
	 * onLoadMore sets it false just before each getData().
	 */
	protected boolean pullToRefresh = true;

	/**
	 * Read only by hasMore: paging stays on while it is below 3. Nothing in this class changes it,
	 * so any change comes from a subclass.
	 */
	protected int NullTime = 0;

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public int initView(@Nullable Bundle savedInstanceState) {
		// The layout must contain every id that initView looks up, because several of those views
		// are used right away without a null check.
		return R.layout.activity_base_recycler2;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Order matters: views must be found before initRecycleView and initPaginate use
		// mSwipeRefreshLayout and mRecyclerView, and getData runs last so the first load finds the
		// list and paginator ready.
		initView();
		initData();
		initRecycleView();
		initPaginate();
		getData();
	}

	private void initView() {
		mRecyclerView = findViewById(R.id.rv_content);
		mSwipeRefreshLayout = findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
		mSwipeRefreshLayout.setFocusable(true);
		mSwipeRefreshLayout.setFocusableInTouchMode(true);
		mSwipeRefreshLayout.requestFocus();

		frameLayout = findViewById(R.id.base_layout);
		mMainLayout = findViewById(R.id.main_layout);
		mLayout = findViewById(R.id.search_layout);
		mLayout2 = findViewById(R.id.search_layout2);
		mLayout3 = findViewById(R.id.search_layout3);
		// initSearch runs before mEmptyLayout, searchText, layoutKey, tvSearch and bar_search are
		// assigned, so an override still sees those fields as null.
		initSearch();
		mEmptyLayout = findViewById(R.id.layout_empty);
		searchText = findViewById(R.id.search_et_input);
		layoutKey = findViewById(R.id.search_key);
		tvSearch = findViewById(R.id.search_btn);
		tvSearch.setOnClickListener(this);
		bar_search = findViewById(R.id.bar_search);
		findViewById(R.id.empty_icon).setOnClickListener(this);
		mTabLayout = findViewById(com.calmeno.tatavet.R.id.tabLayout);
	}


	protected abstract void initSearch();

	protected abstract void getData();

	@Override
	public void onRefresh() {
		if (mSwipeRefreshLayout != null) {
			// Forces the spinner off 5000 ms later even if hideLoading is never called; the
			// runnable checks the field again in case it was cleared in the meantime.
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

	protected abstract void initData();

	protected void initRecycleView() {
		mSwipeRefreshLayout.setOnRefreshListener(this);
		// Two divider decorations of 10 dp in the divider colour, differing only in their second
		// argument (1 and 0).
		mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this,
				1, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
		mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this,
				0, AppUtils.dip2px(this, 10), R.color.divide_gray_color));
		// Tablets get 4 columns, another background and 10 dp left and top padding on the refresh
		// layout; other devices get 2 columns.
		if (AppUtils.isPad(this)) {

			mSwipeRefreshLayout.setBackgroundResource(R.color.background2);
			mSwipeRefreshLayout.setPadding(AppUtils.dip2px(this, 10), AppUtils.dip2px(this, 10), 0, 0);

			GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
			UiUtils.configRecycleView(mRecyclerView, gridLayoutManager);
		} else {
			GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
			UiUtils.configRecycleView(mRecyclerView, gridLayoutManager);
		}

	}


	public abstract int getDataSize();

	/**
	 * True for NullTime 0, 1 or 2 and false from 3 upward, which also makes hasLoadedAllItems
	 * report the end of the list.
	 */
	private Boolean hasMore() {
		return NullTime < 3;
	}

	/**
	 * True between startLoadMore and endLoadMore; Paginate reads it through isLoading and does not
	 * ask for another page while it is set.
	 */
	protected boolean isLoadingMore;

	protected void initPaginate() {
		Paginate.Callbacks callbacks = new Paginate.Callbacks() {
			@Override
			public void onLoadMore() {

				pullToRefresh = false;

				LogUtils.d("onLoadMore");
				// Requests a page only when the list already has items and hasMore holds; with 0
				// items or NullTime at 3, the loading row is switched off instead.
				if (getDataSize() > 0 && hasMore()) {
					getData();
				} else {
					// Posted to the list's message queue, so the footer change runs after the
					// current Paginate callback has returned.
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

		// With threshold 0, onLoadMore fires only once the last item is reached. The loading row
		// starts hidden and is shown by startLoadMore.
		mPaginate = Paginate.with(mRecyclerView, callbacks)
				.setLoadingTriggerThreshold(0)
				.build();
		mPaginate.setHasMoreDataToLoad(false);
	}

	@Override
	public void showLoading() {
		if (mSwipeRefreshLayout != null) {
			// Routed to the main thread through a one-item Observable, so showLoading may be
			// called from a background thread.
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

	/**
	 * Marks a page load as running and shows Paginate's loading row; each call should be paired
	 * with endLoadMore.
	 */
	public void startLoadMore() {
		isLoadingMore = true;
		if (mPaginate != null) {
			mPaginate.setHasMoreDataToLoad(true);
		}
	}

	public void endLoadMore() {
		isLoadingMore = false;
		// isLoadingMore is cleared at once, but the loading row is hidden through a post, as in
		// onLoadMore.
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

	protected void refreshView() {
		// Does nothing until all three views have been found.
		if (mSwipeRefreshLayout == null || mRecyclerView == null || mEmptyLayout == null) {
		} else {
			// With getDataSize() > 0 the list shows and the empty layout hides; with 0 it is the
			// reverse, so swipe-to-refresh is gone until the empty icon is tapped.
			if (getDataSize() > 0) {
				mSwipeRefreshLayout.setVisibility(View.VISIBLE);
				mRecyclerView.setVisibility(View.VISIBLE);
				mEmptyLayout.setVisibility(View.GONE);
			} else {
				mSwipeRefreshLayout.setVisibility(View.GONE);
				mRecyclerView.setVisibility(View.GONE);
				mEmptyLayout.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.empty_icon:
				onRefresh();
				break;
			case R.id.search_btn:
				// The keyword is read only when the button is tapped; typing alone leaves mKey
				// unchanged.
				mKey = searchText.getText().toString();
				onRefresh();
				break;
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismisses the dialog and drops the reference once the activity is torn down.
		if (mDialogProgress != null) {
			if (mDialogProgress.isShowing()) {
				mDialogProgress.dismiss();
			}
			mDialogProgress = null;
		}
	}

	/**
	 * 停止进度条
	 */
	private synchronized void stopProgress() {
		// No dismiss while finishing; onDestroy handles the dialog in that case.
		if (isFinishing()) {
			return;
		}
		if (mDialogProgress != null && mDialogProgress.isShowing()) {
			mDialogProgress.dismiss();
		}
	}

}
