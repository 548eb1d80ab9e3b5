/*
 * Shows a paged list of push messages for one category, passed in as the intent extra "type", and
 * lets the user mark them read and follow each message's link. Two presenters share the work. The
 * injected mPresenter loads list pages, and mPresenter3, built by hand, marks messages read and
 * fetches unread counters. Each getData call asks for the counters, records the requested page in
 * indexs and requests that page; showUserJpushList then uses indexs to decide whether to replace
 * or append the rows. A loading dialog with a 20-second timeout covers the mark-read requests.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMessageCentersListComponent;
import com.calmeno.clb.di.module.MessageCentersListModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MessageCentersContract;
import com.calmeno.clb.mvp.contract.MessageCentersListContract;
import com.calmeno.clb.mvp.model.MessageCentersModel;
import com.calmeno.clb.mvp.model.entity.MessageCenters;
import com.calmeno.clb.mvp.model.entity.MessageCentersList;
import com.calmeno.clb.mvp.presenter.MessageCentersListPresenter;
import com.calmeno.clb.mvp.presenter.MessageCentersPresenter;
import com.calmeno.clb.mvp.ui.adapter.MessageCentersListAdapter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements two view contracts: the list callbacks come from mPresenter and the read-state and
 * counter callbacks from mPresenter3.
 */
public class MessageCentersNewListActivity extends BaseActivity<MessageCentersListPresenter> implements MessageCentersListContract.View, MessageCentersContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    /**
     * Latest unread counters, set in showData. While it is still null, the mark-all button skips
     * its zero check and always sends the request.
     */
    MessageCenters messageCenters;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger fills mPresenter with a list presenter whose view is this activity, through the
        // module built here.
        DaggerMessageCentersListComponent
                .builder()
                .appComponent(appComponent)
                .messageCentersListModule(new MessageCentersListModule(this))
                .build()
                .inject(this);
    }
    public void setupActivityComponent1() {
        // Builds the second presenter from the application component's repository, error handler,
        // image loader and app manager, with this activity as its view. initData calls this before
        // the first getData, so getJpushStatisData finds mPresenter3 set.
        mPresenter3 = new MessageCentersPresenter(
                new MessageCentersModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()),this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_message_centers_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navBack.setOnClickListener(view -> finish());
        navTitle.setText("消息中心");
        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setText("全部已读");
        setupActivityComponent1();
        // The category string is used both as the list filter "type" and as "msg_type" when
        // marking all read. Only "1", "2" and "3" get an unread check below.
        type = getIntent().getStringExtra("type");

        navRightText2.setOnClickListener(v -> {
            // Each category checks its own counter (system, video or activity). A zero count shows
            // an alert and returns before any request. Any other type value goes straight to the
            // request.
            if (type.equals("1")) {
                if (messageCenters != null ) {
                    if (messageCenters.getSys_message()==0) {
                        UiUtils.alertShowCommon(this,"暂无未读信息");
                        return;
                    }
                }
            }
            if (type.equals("2")) {
                if (messageCenters != null ) {
                    if (messageCenters.getVideo_message()==0) {
                        UiUtils.alertShowCommon(this,"暂无未读信息");
                        return;
                    }
                }
            }
            if (type.equals("3")) {
                if (messageCenters != null ) {
                    if (messageCenters.getActive_message()==0) {
                        UiUtils.alertShowCommon(this,"暂无未读信息");
                        return;
                    }
                }
            }
            // flag "2" marks every message of this category read; showSwitchJpushNewStat hides the
            // loading dialog and reloads page 1 on success.
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("act","switch_jpush_state");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("flag","2");
            map.put("msg_type",type);
            mPresenter3.switchJpushNewState(AppUtils.getHashMapData(map));
        });

        // A span count of 1 gives a single-column list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mAdapter = new MessageCentersListAdapter(jhtjBeanArrayList);

        emptyView = LayoutInflater.from(MessageCentersNewListActivity.this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder restarts from page 1.
        emptyView.setOnClickListener(v -> {
            indexs = 1;
            getData(1);
        });
        // Only the detail button opens the message's link; a tap on the row itself is handled by
        // the item click listener below.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId()==com.calmeno.clb.R.id.tv_detail) {
                MessageCentersList messageCentersList = (MessageCentersList) adapter.getItem(position);
                startTo(messageCentersList);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Both branches open the detail screen. An unread message is opened for a result under
            // ISFLAGREAD, so onActivityResult can mark it read when the detail screen returns an
            // id.
            messageJpushState = (MessageCentersList) adapter.getItem(position);
            indexsPosition = position;
            if (messageJpushState.getIs_read().equals("0")) {
                Log.e("print", "initData:标记已读 ");
                Intent intent0 = new Intent(MessageCentersNewListActivity.this, MessageCentersDetailActivity.class);
                intent0.putExtra("data", messageJpushState);
                startActivityForResult(intent0,ISFLAGREAD);
            }else{
                Intent intent0 = new Intent(MessageCentersNewListActivity.this, MessageCentersDetailActivity.class);
                intent0.putExtra("data", messageJpushState);
                startActivity(intent0);
            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener(){
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after 500 ms whether or not the reload has answered.
                refreshLayout.finishRefresh(500);
                getData(1);
            }
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });

        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);
        // indexs is still 1 here, so the first load replaces the adapter data.
        getData(indexs);
        mAdapter.setOnLoadMoreListener(() -> {
            // If fewer rows than one page are held (for example 7 < 10), there are no more pages.
            // This compares the held list, which page 1 replaces and later pages do not change.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》"+indexs+"ssss"+pageNumber);
                indexs++;
                // Advances the page before the request so showUserJpushList treats the reply as an
                // append; the zero-delay post runs getData on a later pass of the message loop.
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
    }
    /**
     * Marks an unread message read with flag "3" and its id, then routes by jump type. Types "2",
     * "3" and "5" open a store screen only when the user's agent list holds the message's agent
     * id. That agent id is saved first, and no match opens nothing.
     */
    private void startTo(MessageCentersList messageCentersList) {
        if (messageCentersList.getIs_read().equals("0")) {
            Log.e("print", "initData:标记已读 ");
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "switch_jpush_state");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("flag", "3");
            map.put("id", messageCentersList.getId());
            if (mPresenter3 != null) {
                mPresenter3.switchJpushNewState(AppUtils.getHashMapData(map));
            }
        }
        String getJump_detail= messageCentersList.getJump_detail();
        Log.e("print", "getJump_detail: "+getJump_detail );
        Log.e("print", "getJump_type: "+messageCentersList.getJump_type() );
        // Type "0" only logs; the branches are separate ifs, but a message has one jump type, so
        // at most one matches.
        if (messageCentersList.getJump_type().equals("0")) {
            Log.e("print", "initData: 不跳转");
        }
        if (messageCentersList.getJump_type().equals("1")) {
            Intent intent1 = new Intent(MessageCentersNewListActivity.this, CommerceCollegeMyCourseDetailActivity.class);
            intent1.putExtra("id",getJump_detail);
            startActivity(intent1);
        }
        if (messageCentersList.getJump_type().equals("2")) {
            if (UserManage.getInstance().getAgentList() != null) {
                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {
                    if (UserManage.getInstance().getAgentList().get(i).getId().equals(messageCentersList.getAgent_id())) {
                        UserManage.getInstance().saveAgentId(messageCentersList.getAgent_id());
                        Intent intent2 = new Intent(MessageCentersNewListActivity.this, StockStoreCommodityDetailActivity.class);
                        intent2.putExtra("id",getJump_detail);
                        startActivity(intent2);
                        break;
                    }
                }
            } else {
                Log.e("print", "跳转商城详: 无代理商");
            }
        }

        if (messageCentersList.getJump_type().equals("3")) {
            if (UserManage.getInstance().getAgentList() != null) {
                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {
                    if (UserManage.getInstance().getAgentList().get(i).getId().equals(messageCentersList.getAgent_id())) {
                        UserManage.getInstance().saveAgentId(messageCentersList.getAgent_id());
                        Intent intent3 = new Intent(MessageCentersNewListActivity.this, StockStoreSearchResultActivity.class);
                        intent3.putExtra("brandid", getJump_detail);
                        startActivity(intent3);
                        break;
                    }
                }
            } else {
                Log.e("print", "跳转商城品牌: 无代理商");
            }
        }


        // Type "4" treats jump_detail as a URL and opens it in the web screen.
        if (messageCentersList.getJump_type().equals("4")) {
            Log.e("print", "initData:外部链接 ");
            Intent intent4 = new Intent(MessageCentersNewListActivity.this, WebActivity2.class);
            intent4.putExtra("title","消息");
            intent4.putExtra("url",getJump_detail);
            startActivity(intent4);
        }
        // Type "5" opens the store screen with no extra, after the same agent check.
        if (messageCentersList.getJump_type().equals("5")) {
            if (UserManage.getInstance().getAgentList() != null) {
                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {
                    if (UserManage.getInstance().getAgentList().get(i).getId().equals(messageCentersList.getAgent_id())) {
                        UserManage.getInstance().saveAgentId(messageCentersList.getAgent_id());

                        startActivity(new Intent(MessageCentersNewListActivity.this, CostStoreActivity.class));
                        break;
                    }
                }
            } else {
                Log.e("print", "跳转商城详情: 无代理商");
            }

        }
    }

    /**
     * Each load also refreshes the unread counters so the mark-all check uses current numbers.
     */
    private void getData(int indexs) {
        getJpushStatisData();
        // Stored before the request so the reply handler knows whether this was page 1.
        this.indexs = indexs;
        HashMap<String, String> strMap = new HashMap();
        strMap.put("act", "user_jpush_list");
        strMap.put("p", indexs + "");
        strMap.put("type",type);
        // rollpage sends the page size; with pageNumber 10, page 3 asks for rows 21 to 30.
        strMap.put("rollpage", pageNumber + "");
        strMap.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.getUserJpushList(AppUtils.getHashMapData(strMap));
        }
    }


    @Override
    public void showLoading() {
        try {
            // The dialog is built once and reused: a 60 dp square holding the loading GIF, which
            // the user can cancel. An exception from reading the GIF is printed and the dialog is
            // not shown.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(AppUtils.dip2px(MessageCentersNewListActivity.this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                imageView.setAdjustViewBounds(true);
                loadingDialog.setContentView(imageView, param);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call posts another 20-second timeout that closes the dialog if no hideLoading
            // comes first.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void hideLoading() {
        try {
            // The timeout is removed even when the dialog was already dismissed.
            mHandler.removeCallbacks(runnableLoading);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Handler mHandler=new Handler();
    // 加载框超时后自动关闭
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Timeout path: it removes pending timeouts only when it actually dismissed the dialog.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Drops the dialog so it does not outlive the window. Pending timeout callbacks are
     * removed here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from a detail screen opened for an unread message.
        if (requestCode==ISFLAGREAD) {
            if (resultCode==RESULT_OK) {
                // The detail screen passes back the message id to mark read. A missing or empty id
                // sends no request.
                String data1=data.getStringExtra("id");
                if (!TextUtils.isEmpty(data1)) {
                    HashMap<String, String> map=new HashMap<>();
                    map.put("act","switch_jpush_state");
                    map.put("token", UserManage.getInstance().getUser().token);
                    map.put("flag","3");
                    map.put("id",data1);
                    if (mPresenter3!=null) {
                        mPresenter3.switchJpushNewState(AppUtils.getHashMapData(map));
                    }
                }
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message and otherwise displays nothing.
        Preconditions.checkNotNull(message);

    }

    /**
     * 跳转Activity
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent and otherwise does not start it.
        Preconditions.checkNotNull(intent);

    }

    /**
     * kill自身
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    MessageCentersListAdapter mAdapter;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View emptyView;
    private Dialog loadingDialog;
    /**
     * indexs is the 1-based page last requested; pageNumber is the page size and the threshold for
     * detecting the last page.
     */
    private int indexs = 1, pageNumber = 10;
    ArrayList<MessageCentersList> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Request code that links the detail screen's result to onActivityResult.
     */
    int ISFLAGREAD= 10001;
    String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity after the base creation step.
        ButterKnife.bind(this);
    }

    @Override
    public void showData(MessageCenters messageCenters) {
        this.messageCenters = messageCenters;
    }
    MessageCentersPresenter mPresenter3;
    /**
     * Row position waiting for a read-state reply; -1 means none.
     */
    int indexsPosition= -1;
    MessageCentersList messageJpushState;
    @Override
    public void showswitchJpushState(Boolean b) {
    }

    @Override
    public void showJpushStatis(MessageCenters messageCenters) {

    }

    @Override
    public void showData(String data) {

    }

    /**
     * On success with a pending row, it clears the marker and opens that row's detail screen. A
     * failure leaves the marker set.
     */
    @Override
    public void showSwitchJpushState(Boolean aBoolean) {
        if (aBoolean) {
            if (indexsPosition!=-1) {
                indexsPosition=-1;
                Log.e("print", "showswitchJpushState:单条记录操作完成");
                Intent intent0 = new Intent(MessageCentersNewListActivity.this, MessageCentersDetailActivity.class);
                intent0.putExtra("data", messageJpushState);
                startActivity(intent0);
            }else {
                Log.e("print", "showswitchJpushState:单条记录操作完成");
            }
        }
    }

    @Override
    public void showSwitchJpushNewStat(Boolean aBoolean) {
        // The dialog is hidden whether or not the request succeeded. Only success shows the toast
        // and reloads page 1 so the read marks are updated.
        hideLoading();
        if (aBoolean) {
            Toast.makeText(this, "完成", Toast.LENGTH_SHORT).show();
            getData(1);
        }
    }

    @Override
    public void showUserJpushList(String data) {
        Log.e("print", "消息中心列表"+data );
        ArrayList<MessageCentersList> arrayList;
        // A null or empty reply counts as zero rows; otherwise Gson parses it as a JSON array of
        // messages.
        if (TextUtils.isEmpty(data)) {
            arrayList=new ArrayList();
        }else {
            LogUtils.i("print", "showMobileSalesStatement:消息中心"+data);
            Type listType=new TypeToken<ArrayList<MessageCentersList>>() {}.getType();
            arrayList=new Gson().fromJson(data, listType);
        }

        Log.e("print", "indexs: "+indexs);
        // Page 1 replaces the adapter data even when empty, so the empty view appears.
        if (indexs == 1) {
            if (arrayList.size() > 0) {
                Log.e("print", "showData: "+arrayList.size());
                jhtjBeanArrayList = arrayList;
                mAdapter.setNewData(arrayList);
                // A full page (10 rows) lets load-more continue; any other size (for example 4)
                // ends paging.
                if (arrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(arrayList);
            }

        } else {
            // Later pages append. A short page (for example 6 of 10) appends and then ends paging,
            // and an empty page only ends it.
            if (arrayList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(arrayList);
                if (arrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * Does nothing until setupActivityComponent1 has created mPresenter3.
     */
    private void getJpushStatisData() {
        if (mPresenter3!=null) {
            HashMap<String, String> map=new HashMap<>();
            map.put("act","get_jpush_statis");
            mPresenter3.getJpushStatis(AppUtils.getHashMapData(map));
        }
    }
}
