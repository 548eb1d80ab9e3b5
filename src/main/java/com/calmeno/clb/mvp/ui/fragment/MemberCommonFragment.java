/*
 * Shows one sorted list of members inside a MembersFragment parent and hands all network work to
 * that parent. The sort key from the arguments picks the adapter's icon and colour, and it is sent
 * with every request. getData asks the parent for a page at offset data.size() and records that
 * offset in pages. updateData then clears the list on a refresh, appends non-empty replies and
 * counts empty ones. Paginate drives load-more through onLoadMore, which stops after three empty
 * replies. Taps on rows either open member screens or call back into the parent, and returning
 * from the edit or card screens reloads the list.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.ui.activity.CardList2Activity;
import com.calmeno.clb.mvp.ui.activity.MemberConsumeRecordActivity;
import com.calmeno.clb.mvp.ui.activity.MemberEditActivity;
import com.calmeno.clb.mvp.ui.activity.PrepaidRecordsActivity;
import com.calmeno.clb.mvp.ui.adapter.UserAdapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MemberCommonFragment extends LazyFragment implements
        SwipeRefreshLayout.OnRefreshListener, MembersContract.BaseView {
	/**
	 * Request code for the member edit screen; onActivityResult reloads for this code and for 0,
	 * which the card list screen uses.
	 */
	private final static int REQUEST_CODE = 1;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private EmptyRecyclerView mRecyclerView;// 客户列表
	private UserAdapter adapter;
	/**
	 * Same list object the adapter shows; updateData and updateUserList change it in place, so
	 * notifyDataSetChanged is enough to redraw.
	 */
	private List<UserInfo> data = new ArrayList<UserInfo>();
	private Dialog dialog;
	/**
	 * Sort key read from the "sort" argument; it selects the adapter's icon and colour and is
	 * passed on every getUserList call.
	 */
	private String mSort = "";
	/**
	 * Parent that performs list requests, phone calls and deletes; it is set in onCreateView and
	 * cleared in onDestroy, and getData requests nothing while it is null.
	 */
	protected MembersFragment fragment;
	/**
	 * Reported to Paginate through isLoading; onLoadMore and startLoadMore set it, and endLoadMore
	 * clears it.
	 */
	private boolean isLoadingMore;
	private Paginate mPaginate;
	/**
	 * True means the next reply replaces the list (updateData clears first) and getData forgets
	 * earlier offsets; only onLoadMore sets it false.
	 */
	private boolean pullToRefresh = true;
	/**
	 * Offsets already requested since the last refresh, so repeated load-more triggers at the same
	 * size send one request only.
	 */
	private ArrayList<Integer> pages = new ArrayList<Integer>();
	/**
	 * Empty replies since the last refresh; updateData resets it on refresh, and hasMore stops
	 * paging once it reaches 3.
	 */
	protected int NullTime = 0;

	/**
	 * Gives a title only when the parent is a MembersFragment, else an empty string; it is used
	 * only in log output.
	 */
	private String getTitle(String sort) {
		if (getParentFragment() instanceof MembersFragment)
			return MembersFragment.getTitle(sort);
		return "";
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		fragment = null;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * The sort key travels in the arguments Bundle, so onCreateView can read it back after the
	 * fragment is recreated.
	 */
	public static MemberCommonFragment newInstance(String sort) {
		MemberCommonFragment fragment = new MemberCommonFragment();
		Bundle bundle = new Bundle();
		bundle.putString("sort", sort);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.member_common_fragment_layout, null);
		mRecyclerView = (EmptyRecyclerView) view.findViewById(com.calmeno.tatavet.R.id.recyclerView);
		// 自定义空布局
		View layoutEmpty = inflater.inflate(R.layout.common_empty, null);
		// Tapping the empty-state icon runs a full refresh, the same as a pull gesture.
		layoutEmpty.findViewById(R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onRefresh();
			}
		});

		mRecyclerView.setEmptyView(layoutEmpty);
		mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
		mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
		mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
		mSort = getArguments().getString("sort");
		// Takes the MembersFragment from this fragment manager as the request target; if there are
		// several, the last one wins.
		for (Fragment fragment : getFragmentManager().getFragments()) {
			if (fragment instanceof MembersFragment)
				this.fragment = (MembersFragment) fragment;
		}

		// The adapter gets the shared data list plus the icon and colour for this sort.
		adapter = new UserAdapter(data, MembersFragment.getRid(mSort), MembersFragment.getColor(mSort), mSort);
		adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
			@Override
			public void onItemClick(View view, int viewType, Object data, int position) {
				onClick(view, (UserInfo) data, position);
			}
		});

		mRecyclerView.setAdapter(adapter);
		// The layout manager is set first, then paging is attached to the same RecyclerView.
		initRecycleView();
		initPaginate();
		return view;
	}

	/**
	 * Marks the next reply as a replacement without sending a request.
	 */
	public void reset() {
		this.pullToRefresh = true;
	}

	@Override
	public void onRefresh() {
		pullToRefresh = true;
		LogUtils.d("####-onRefresh" + getTitle(mSort));
		getData();
	}

	/**
	 * Trace: the first refresh clears pages and requests (true, sort, 0), and pages becomes [0].
	 * After 20 rows arrive, load-more requests (false, sort, 20), and pages becomes [0,20]. A
	 * second trigger at size 20 before the reply returns early.
	 */
	private synchronized void getData() {
		LogUtils.d("getData:true");
		if (pullToRefresh)
			this.pages.clear();
		// Without a parent nothing is recorded in pages, so a later call can still request this
		// offset.
		if (fragment == null)
			return;
		int size = data.size();
		if (pages.contains(size)) {
			return;
		}
		fragment.getUserList(pullToRefresh, mSort, size);
		pages.add(size);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mRecyclerView = null;
		adapter = null;
		if (mPaginate != null)
			mPaginate = null;
		mSwipeRefreshLayout = null;
		// Dropping the rows means a recreated view starts empty, while pages and NullTime are
		// kept.
		if (data != null)
			data.clear();
	}

	/**
	 * Takes a reply that is expected to be an ArrayList of UserInfo. On a refresh it first clears
	 * the rows and NullTime. A non-empty reply is appended, and an empty list adds one to
	 * NullTime. A null reply or a missing adapter adds nothing.
	 */
	public void updateData(Object msg) {
		// clear data
		if (pullToRefresh && adapter != null) {
			data.clear();
			adapter.notifyDataSetChanged();
			this.NullTime = 0;
		}
		// add data
		if (msg != null && adapter != null) {
            ArrayList<UserInfo> beans = (ArrayList<UserInfo>) msg;
            if (beans != null && beans.size() > 0) {
                data.addAll(beans);
                adapter.notifyDataSetChanged();
            } else {
                this.NullTime++;
            }
        }
	}

	@Override
	protected void onFirstUserVisible() {
		pullToRefresh = true;
		getData();
	}

	@Override
	protected void onUserVisible() {
		super.onUserVisible();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// resultCode is not checked, so returning from either screen by any route reloads the
		// list.
		switch (requestCode) {
			case 0:
				onRefresh();
				break;
			case REQUEST_CODE:
				onRefresh();
				break;
			default:
				break;
		}
	}

	/**
	 * 客户列表点击事件
	 */
	private void onClick(View view, UserInfo bean, int position) {
		switch (view.getId()) {
			case R.id.member_phone:
				// Calls through the parent only when the member has a non-empty phone number.
				if (fragment != null && !TextUtils.isEmpty(bean.phone))
					fragment.callPhone(bean.phone);
				break;
			case R.id.member_name:
			case R.id.member_user_level:
			case R.id.edit:
			case R.id.member_pet_list:
				// The four ids above all open the edit screen with the member under "member"; its
				// result triggers a refresh.
				if (bean != null) {
					final Intent intent = new Intent(getActivity(), MemberEditActivity.class);
					Bundle bd = new Bundle();
					bd.putSerializable("member", bean);
					intent.putExtras(bd);
					startActivityForResult(intent, REQUEST_CODE);
				}
				break;
			case R.id.member_s_r:
				showCardOrder(bean);
				break;
			case R.id.member_c_k:
				if (bean != null) {
					Intent intent = new Intent(getActivity(), CardList2Activity.class);
					Bundle bd = new Bundle();
					bd.putSerializable("member", bean);
					intent.putExtras(bd);
					startActivityForResult(intent, 0);
				}
				break;
			case R.id.member_j_f:
				// Only for shops whose level equals Constants.LevelZY; the dialog's call action is
				// routed to the parent.
				if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
					DialogUtil.showCopyTis(getActivity(), "13000000000", new DialogUtil.CopyDialogListener() {
						@Override
						public void callPhone(String phone) {
							if (MemberCommonFragment.this.fragment != null) fragment.callPhone(phone);
						}
					}).show();
				}
				break;
			case R.id.member_total:
				// Opens the consumption history with the member under the key "user", and no
				// result is expected.
				if (bean != null) {
					final Intent intent = new Intent(getActivity(), MemberConsumeRecordActivity.class);
					Bundle bd = new Bundle();
					bd.putSerializable("user", bean);
					intent.putExtras(bd);
					startActivity(intent);
				}
				break;
			case R.id.member_t_j:
				LogUtils.d("拨打电话6");
				break;
			case R.id.member_layout_main:
				updateUserList(position);
				break;
			case R.id.delete:
				if (bean != null)
					fragment.delUser(bean.id);
				break;
			default:
				break;
		}
	}

	/**
	 * Uses the id of the last card whose cardtype is "0". For example, with types "1", "0", "0"
	 * the third card's id goes to PrepaidRecordsActivity as "cid". With no such card, it shows an
	 * alert instead.
	 */
	private void showCardOrder(UserInfo bean) {
		String cardid = "";
		if (bean != null && bean.cardlists != null) {
            for (CardInfo cardlist : bean.cardlists) {
                if (cardlist != null && TextUtils.equals(cardlist.cardtype, "0")) {
                    cardid = cardlist.id;
                }
            }
		}
		if (!TextUtils.isEmpty(cardid)) {
			Intent intent = new Intent(getContext(), PrepaidRecordsActivity.class);
			intent.putExtra("cid", cardid);
			startActivity(intent);
		} else {
			UiUtils.alertShowCommon(getContext(), "暂无记录");
		}
	}

	public int getDataSize() {
		return data.size();
	}

	/**
	 * 切换展开状态并刷新列表
	 *
	 * @param position 列表位置
	 */
	private void updateUserList(int position) {
		// Only in-range positions flip isExpand. The list is redrawn anyway, and endLoadMore then
		// clears the loading state.
		if (position < data.size()) {
			data.get(position).isExpand = !data.get(position).isExpand;
		}
		adapter.notifyDataSetChanged();
		endLoadMore(mSort);
	}

	private void initRecycleView() {
		// 为SwipeRefreshLayout设置监听事件
		mSwipeRefreshLayout.setOnRefreshListener(this);

		// Three columns on a tablet and one on a phone, both through GridLayoutManager.
		if (AppUtils.isPad(getContext())) {
			// RecyclerView设置布局管理器
			UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 3));
		} else {
			// RecyclerView设置布局管理器
			UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getContext(), 1));
		}
	}

	private Boolean hasMore() {
		// Example: after two empty replies NullTime is 2 and this is true; a third makes it false
		// until the next refresh.
		if (NullTime < 3) {
			return true;
		} else {
			return false;
		}
	}

	private synchronized void initPaginate() {
		// Builds Paginate only once per view; a threshold of 0 asks for more only at the end of
		// the list.
		if (mPaginate == null) {
			Paginate.Callbacks callbacks = new Paginate.Callbacks() {
				@Override
				public void onLoadMore() {
					// Any load-more request is an append, so updateData keeps the existing rows.
					MemberCommonFragment.this.pullToRefresh = false;
					// An empty list never loads more, because the first page comes from the
					// refresh path.
					if (getDataSize() > 0 && hasMore()) {
						MemberCommonFragment.this.isLoadingMore = true;
						MemberCommonFragment.this.getData();
					} else {
						// Posted so that the loading row is hidden outside the current Paginate
						// callback.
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

			mPaginate = Paginate.with(mRecyclerView, callbacks)
					.setLoadingTriggerThreshold(0)
					.build();
			// Starts with the loading row hidden, and startLoadMore shows it.
			mPaginate.setHasMoreDataToLoad(false);
		}
	}

	@Override
	public void showLoading(String msg) {
		if (mSwipeRefreshLayout != null) {
			// Switches to the main thread so callers on any thread can show the spinner; the view
			// is checked again because it may be gone by then.
			Observable.just(1).observeOn(AndroidSchedulers.mainThread())
					.subscribe(integer -> { if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(true); });
		}
	}

	@Override
	public void hideLoading(String msg) {
		if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
	}

	@Override
	public void startLoadMore(String msg) {
		// Marks loading and shows Paginate's loading row.
		isLoadingMore = true;
		if (mPaginate != null)
			mPaginate.setHasMoreDataToLoad(true);
	}

	@Override
	public void endLoadMore(String msg) {
		isLoadingMore = false;
		// Clears the flag at once but hides the loading row on a later main-loop turn, rechecking
		// mPaginate in case the view was destroyed.
		if (mRecyclerView != null && mPaginate != null) {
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
	public void showMessage(String message) {
		UiUtils.snackbarText(message);
	}

	@Override
	public void launchActivity(Intent intent) {
		Preconditions.checkNotNull(android.R.id.message);
		UiUtils.startActivity(intent);
	}

	@Override
	public void hideLoading() {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void killMyself() {

	}

	@Override
	public RxPermissions getRxPermissions() {
		return null;
	}

	@Override
	public void onRequestPermissionSuccess(String permission) {

	}
}
