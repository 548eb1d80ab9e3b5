/*
 * Shows a paged, pull-to-refresh list of live rooms fetched through the presenter, filtered by the
 * "key" argument, and opens a different screen for a tapped item depending on its type and on
 * whether the current user owns it. initView inflates the layout, reads the filter, builds the
 * list and registers the click handler. Pull-to-refresh and the adapter's load-more callback both
 * go through getData, and the results come back in showData. The page index indexs and nowNum, the
 * size of the last page, decide whether showData replaces or appends rows and whether another page
 * is requested. Replay taps under filter "4" are first checked with the server through
 * getCheckIsbackData, and the answer arrives in showCheckIsbackData.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLiveMoreVideoComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LiveMoreVideoContract;
import com.calmeno.clb.mvp.model.entity.VideoInfoEntity;
import com.calmeno.clb.mvp.presenter.LiveMoreVideoPresenter;
import com.calmeno.clb.mvp.ui.activity.LiveLocalVideoActivity;
import com.calmeno.clb.mvp.ui.activity.LivePreviewActivity;
import com.calmeno.clb.mvp.ui.activity.LiveRoomActivity;
import com.calmeno.clb.mvp.ui.activity.LiveTrailerActivity;
import com.calmeno.clb.mvp.ui.adapter.LiveMoreAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class LiveMoreVideoFragment extends BaseFragment<LiveMoreVideoPresenter> implements LiveMoreVideoContract.View {
    private static final int CODE = 1;
    /**
     * Built lazily on the first showLoading call and reused for every later call.
     */
    private Dialog loadingDialog;
    private LiveMoreAdapter mAdapter;
    private RecyclerView recyclerview;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page number of the latest request. getData sets it before each request, and showData reads
     * it to replace the list on page 1 or to append on later pages. Each instance of this fragment
     * keeps its own value.
     */
    private int indexs = 1;
    /**
     * Room id of each pending replay check, keyed by the list position sent with the request.
     */
    private final HashMap<Integer, String> checkIds = new HashMap<>();
    /**
     * Page size sent as rollpage. A response with fewer rows than this is treated as the last
     * page.
     */
    private int pageNumber = 10;
    /**
     * Room filter taken from the "key" argument and sent as the type parameter. "3" adds the share
     * and owner parameters, and "4" sends replay taps through a server check.
     */
    String type = "";

    /**
     * No arguments are set here, yet initView reads "key" from getArguments(), so the caller must
     * attach a Bundle holding it before the view is created.
     */
    public static LiveMoreVideoFragment newInstance() {
        LiveMoreVideoFragment fragment = new LiveMoreVideoFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects the presenter. getData and getCheckIsbackData skip their request while
        // mPresenter is still null.
        DaggerLiveMoreVideoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private View containerView;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // containerView must be assigned before initRecyclerView, which looks up the refresh
        // layout and the list from it.
        containerView = inflater.inflate(R.layout.fragment_live_more, container, false);

        // Read before initRecyclerView, because the autoRefresh there leads to getData, which
        // sends type.
        type = getArguments().getString("key");
        Log.e(TAG, "initView: 视频状态" + type);
        // mAdapter is created inside initRecyclerView, so the click listener can only be
        // registered after this call.
        initRecyclerView();


        // Routes a tap by the item's type. For types 1 and 2 the user's own rooms open
        // LivePreviewActivity, and other users' rooms open LiveTrailerActivity or
        // LiveRoomActivity. Type 3 plays a replay, and type 4 opens the preview only for the
        // owner. Any other type does nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Log.i("-----点击", adapter.getItem(position).toString() + "");
            VideoInfoEntity.ListsBean listsBean = (VideoInfoEntity.ListsBean) adapter.getItem(position);

            switch (listsBean.getType()) {
                case 1:
                    // 自己就走自己的
                    if (listsBean.getShop_manager_id().equals(UserManage.getInstance().getUser().id)) {
                        startLivePreviewActivity(listsBean);
                        // Returning here skips the trailer screen, so the owner gets only the
                        // preview.
                        return;
                    }

                    // 走预览
                    Intent intent = new Intent(getActivity(), LiveTrailerActivity.class);
                    intent.putExtra("listsBean", listsBean);
                    startActivity(intent);
                    break;
                case 2:
                    // 自己就走自己的
                    if (listsBean.getShop_manager_id().equals(UserManage.getInstance().getUser().id)) {
                        startLivePreviewActivity(listsBean);
                        return;
                    }

                    Intent intent1 = new Intent(getActivity(), LiveRoomActivity.class);
                    intent1.putExtra("listsBean", listsBean);
                    startActivity(intent1);
                    break;
                case 3:
                    // A replay needs isback to be exactly "1"; a null or any other value shows the
                    // "not supported" message.
                    if (listsBean.getIsback() != null && listsBean.getIsback().equals("1")) {
                        if (!TextUtils.isEmpty(listsBean.getAgain())) {

                            // Under filter "4" the listed item is not used as is. The room is
                            // fetched again by id, and showCheckIsbackData decides what to do,
                            // receiving position so it can update this row.
                            if (type.equals("4")) {
                                getCheckIsbackData(listsBean.getId(),position);
                                return;

                            }


                            Intent localIntent = new Intent(getActivity(), LiveLocalVideoActivity.class);
                            localIntent.putExtra("again", listsBean.getAgain());
                            startActivity(localIntent);
                        } else {
                            DialogUtil.showFail("视频回放地址为空");
                        }
                    } else {
                        DialogUtil.showFail("本视频不支持回放");
                    }
                    break;
                //跳转预览页面
                case 4:
                    // Type 4 never opens another user's room; those users only see a failure
                    // message.
                    if (listsBean.getShop_manager_id().equals(UserManage.getInstance().getUser().id)) {
                        startLivePreviewActivity(listsBean);
                    } else {
                        DialogUtil.showFail("主播暂时离开，马上就回来");
                    }
                    break;
            }

        });
        return containerView;
    }

    /**
     * 跳转直播
     */
    public void startLivePreviewActivity(VideoInfoEntity.ListsBean listsBean) {
        // The item goes under the key "roominfo" here, while the trailer and room screens receive
        // it under "listsBean".
        Intent intent2 = new Intent(getContext(), LivePreviewActivity.class);
        intent2.putExtra("roominfo", listsBean);
        startActivity(intent2);
    }

    /**
     * Wires the refresh layout and the list. autoRefresh is requested before the adapter exists,
     * and showData returns early while mAdapter is still null.
     */
    private void initRecyclerView() {
        refreshLayout = (SmartRefreshLayout) containerView.findViewById(com.calmeno.tatavet.R.id.refreshLayout);
        recyclerview = (RecyclerView) containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner stops after 300 ms whether or not the data has arrived.
                refreshLayout.finishRefresh(300);

                // A pull always reloads page 1, which showData treats as replacing the whole list.
                getData(1);
            }

            // Left empty; paging is handled by the adapter's load-more callback below instead.
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

        });

        //主动刷新
        refreshLayout.autoRefresh();

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        List<VideoInfoEntity.ListsBean> lists = new ArrayList<>();
        mAdapter = new LiveMoreAdapter(lists);
        recyclerview.setAdapter(mAdapter);

        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.common_new_empty, null, false);
        empty.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // A tap on the empty view both triggers autoRefresh and calls getData(1) directly, so page
        // 1 may be requested twice.
        empty.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty);


        // If the last response had fewer rows than pageNumber, the end of the list is shown;
        // otherwise indexs is advanced and the next page is requested. For example, pages of 10,
        // 10 and then 4 rows leave nowNum at 4, so the next scroll ends loading.
        mAdapter.setOnLoadMoreListener(() -> {

            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // With a delay of 0 the request runs on a later pass of the message loop, not
                // inside the adapter's callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);


    }

    /**
     * Builds the room-list request for page i. indexs is set to i first so that showData knows
     * whether to replace or append.
     */
    private void getData(int i) {
        indexs = i;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("act", "getroomlists");
        params.put("type", type);
        // Filter "3" also sends is_share=1 and the current user's id as shop_manager_id.
        if(type.equals("3")){
            params.put("is_share","1");
            params.put("shop_manager_id",UserManage.getInstance().getUser().id);
        }
        params.put("p", i + "");
        params.put("rollpage", pageNumber + "");
        if (mPresenter != null) {
            mPresenter.getData(params);
        }
    }

    /**
     * Queries one room by id together with is_share and the user's id, always on page 1. The
     * argument named type carries the list position, which the presenter passes back to
     * showCheckIsbackData.
     */
    private void getCheckIsbackData(String id, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("act", "getroomlists");
        checkIds.put(type, id);
        params.put("id", id);
        params.put("is_share","1");
        params.put("shop_manager_id",UserManage.getInstance().getUser().id);
        params.put("p", "1");
        params.put("rollpage", pageNumber + "");
        if (mPresenter != null) {
            mPresenter.getCheckIsbackData(params,type);

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }


    @Override
    public void showLoading() {
        // Shows a 60 dp GIF inside a cancelable dialog. Exceptions, including an IOException from
        // loading the GIF, are only printed.
        try {
            if (null == loadingDialog) {
                //使用gif动态加载
                GifDrawable gif = new GifDrawable(this.getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getActivity(), R.style.CustomDialog);
                ImageView imageview = new ImageView(getActivity());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getActivity(), 60),
                        AppUtils.dip2px(getActivity(), 60));
                imageview.setImageDrawable(gif);
                loadingDialog.setContentView(imageview, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts another 20 000 ms fallback that closes the dialog if hideLoading
            // never comes. removeCallbacks later drops all pending posts of this runnable at once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The timeouts are removed only while the dialog is showing. If the user cancelled it
            // earlier, a pending timeout still fires, but closeDialog then finds nothing showing
            // and does nothing.
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }


    // 取消进度条
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * Bound to the looper of the thread that creates the fragment, so runnableLoading runs on that
     * thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Dismisses only when the dialog is showing, so a late timeout after a cancel is harmless.
     */
    protected void closeDialog() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Row count of the most recent showData response. The load-more callback compares it with
     * pageNumber.
     */
    private int nowNum = 0;


    @Override
    public void showData(String dates) {
        LogUtils.i("print", "更多视屏json" + dates);
        if (mAdapter == null) {
            return;
        }
        VideoInfoEntity videoInfoEntity = null;
        List<VideoInfoEntity.ListsBean> dataVideos = null;
        if (TextUtils.isEmpty(dates)) {
            dataVideos = new ArrayList<>();
        } else {

            LogUtils.i("print", "更多视频列表" + dates);
            Gson gson = new Gson();
            videoInfoEntity = gson.fromJson(dates, new TypeToken<VideoInfoEntity>() {
            }.getType());

        }

        if (videoInfoEntity == null || videoInfoEntity.getLists() == null) {
            dataVideos = new ArrayList<>();
        } else if (videoInfoEntity.getLists().size() > 0) {
            dataVideos = videoInfoEntity.getLists();
        } else {
            dataVideos = new ArrayList<>();
        }
        nowNum = dataVideos.size();
        // 如果是第一次加载
        if (indexs == 1) {
            if (dataVideos.size() > 0) {
                Log.e("print", "showData: " + dataVideos.size());

                mAdapter.setNewData(dataVideos);


                if (dataVideos.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

            } else {
                // An empty first page ends loading and clears the list, which brings up the empty
                // view.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(dataVideos);
            }

        } else {
            Log.i("-------加载更多", dataVideos.size() + "----");
            if (dataVideos.size() > 0) {
                // Loading is completed before the rows are added. For example, a page of 3 rows
                // after a page of 10 is appended, and loadMoreEnd then stops paging.
                mAdapter.loadMoreComplete();
                mAdapter.addData(dataVideos);
                if (dataVideos.size() != pageNumber) {
                    mAdapter.loadMoreEnd();

                }
            } else {
                mAdapter.loadMoreEnd();
            }

        }

    }

    @Override
    public void showCheckIsbackData(String dates, int type) {
        LogUtils.i("print", "检查json" + dates);
        String checkId = checkIds.remove(type);
        VideoInfoEntity videoInfoEntity = null;
        List<VideoInfoEntity.ListsBean> dataVideos = null;
        if (TextUtils.isEmpty(dates)) {
            dataVideos = new ArrayList<>();
        } else {

            LogUtils.i("print", "更多视频列表" + dates);
            Gson gson = new Gson();
            videoInfoEntity = gson.fromJson(dates, new TypeToken<VideoInfoEntity>() {
            }.getType());

        }

        if (videoInfoEntity == null || videoInfoEntity.getLists() == null) {
            dataVideos = new ArrayList<>();
        } else if (videoInfoEntity.getLists().size() > 0) {
            dataVideos = videoInfoEntity.getLists();
        } else {
            dataVideos = new ArrayList<>();
        }
        if (dataVideos.size() > 0) {
            // 跳转本地播放器
            Intent localIntent = new Intent(getActivity(), LiveLocalVideoActivity.class);
            localIntent.putExtra("again", dataVideos.get(0).getAgain());
            startActivity(localIntent);
        } else {
            // 本视频不做回放
            List<VideoInfoEntity.ListsBean> rows = mAdapter.getData();
            for (int i = 0; i < rows.size(); i++) {
                if (TextUtils.equals(checkId, rows.get(i).getId())) {
                    rows.get(i).setIsback("0");
                    mAdapter.notifyItemChanged(i);
                    break;
                }
            }
            DialogUtil.showFail("本视频不支持回放");

        }
    }
}
