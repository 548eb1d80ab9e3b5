/*
 * Shows one category of message-centre entries in a paged, pull-to-refresh list and lets the user
 * mark one entry or the whole category as read. Two presenters work side by side: the injected
 * mPresenter loads list pages and marks single entries read, while mPresenter3, built by hand in
 * setupActivityComponent1, loads the unread counts and sends the mark-all request. The category
 * comes from the "type" intent extra and goes out with every request, so initData reads it before
 * the first getData call. Paging state lives in indexs and jhtjBeanArrayList, and showData either
 * replaces or appends rows depending on which page was requested.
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

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Description:消息中心列表
 */
public class MessageCentersListActivity extends BaseActivity<MessageCentersListPresenter> implements MessageCentersListContract.View, MessageCentersContract.View{


    /**
     * Views looked up in the layout returned by initView and assigned by the view binding class
     * when ButterKnife.bind runs.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Second presenter, created in initData by setupActivityComponent1 rather than injected; it
     * stays null until then, and it serves the unread counts in showData(MessageCenters) and the
     * mark-all request.
     */
    MessageCentersPresenter mPresenter3;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the list view and injects mPresenter through
        // the members injector.
        DaggerMessageCentersListComponent
                .builder()
                .appComponent(appComponent)
                .messageCentersListModule(new MessageCentersListModule(this))
                .build()
                .inject(this);
    }

    public void setupActivityComponent1() {
        // Assembles the presenter from the application component's repository manager, error
        // handler, image loader and app manager, and passes this activity as the view that
        // receives its callbacks.
        mPresenter3 = new MessageCentersPresenter( new MessageCentersModel(BaseApplication.GetAppContext().
                getAppComponent().repositoryManager(),new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
    }

    /**
     * Current 1-based page; getData overwrites it, and showData reads it to choose between
     * replacing the rows and appending to them.
     */
    private int indexs = 1;          //请求第几页
    /**
     * Sent as "rollpage"; a page that returns a different number of rows than this is treated as
     * the last one.
     */
    private int pageNumber = 10;    //每页显示多少个
    /**
     * Row list handed to the adapter at construction and replaced by the parsed first page in
     * showData; the load-more listener compares its size with pageNumber.
     */
    ArrayList<MessageCentersList> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Created lazily by the first showLoading call, reused after that and released in onDestroy.
     */
    private Dialog loadingDialog;

    /**
     * Message category from the "type" extra: it is sent as "type" with list requests and as
     * "msg_type" with mark-all, and "1", "2" and "3" choose which unread counter the mark-all
     * button checks.
     */
    String type = "";

    @Override
    public void initData(Bundle savedInstanceState) {


        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));


        navBack.setOnClickListener(v ->MessageCentersListActivity.this.finish());
        navTitle.setText("消息中心");

        navRightText2.setVisibility(View.VISIBLE);
        navRightText2.setText("全部已读");

        // Must run before the mark-all listener can fire and before getData, since both call
        // mPresenter3.
        setupActivityComponent1();

        type = getIntent().getStringExtra("type");

        // Mark-all: for categories "1", "2" and "3" the request is skipped with an alert when the
        // matching unread count is 0, for example type "2" with getVideo_message() equal to 0. If
        // messageCenters has not arrived yet, or the category is any other value, the request is
        // sent anyway.
        navRightText2.setOnClickListener(view -> {



            if (type.equals("1")){
                if(messageCenters !=  null){
                    if(messageCenters.getSys_message() ==0){
                        UiUtils.alertShowCommon(this,"暂无未读信息");
                        return;
                    }
                }
            }

            if (type.equals("2")){
                if(messageCenters !=  null){
                    if(messageCenters.getVideo_message() ==0){
                        UiUtils.alertShowCommon(this,"暂无未读信息");
                        return;
                    }
                }
            }

            if (type.equals("3")){
                if(messageCenters !=  null){
                    if(messageCenters.getActive_message() ==0){
                        UiUtils.alertShowCommon(this,"暂无未读信息");
                        return;
                    }
                }
            }


            // This screen sends flag "2" with msg_type for mark-all and flag "3" with an id for
            // one entry; the loading dialog is hidden again in showSwitchJpushState.
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "switch_jpush_state");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("flag", "2");
            map.put("msg_type", type);
            mPresenter3.switchJpushState(map);

        });

        // A one-column grid, which lays the rows out as a vertical list.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));



        /**
         * 记录
         */
        mAdapter = new MessageCentersListAdapter(jhtjBeanArrayList);

        // The empty placeholder doubles as a retry button: tapping it reloads from page 1.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        View emptyLaout = emptyView.findViewById(com.calmeno.clb.R.id.layout_empty);
        emptyLaout.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            indexs = 1;
            getData(indexs);
        });
        /**
         * 子标题点击
         */
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the tv_detail child opens the entry's jump target through startTo; taps on
            // other child views are ignored.
            if (view.getId() == com.calmeno.clb.R.id.tv_detail) {
                startTo((MessageCentersList) adapter.getItem(position));
            }
        });
        /**
         * 主标题点击
         */
        mAdapter.setOnItemClickListener((adapter, view, index) -> {
            // Unread rows ("0") are remembered in messageJpushState and indexsPosition and marked
            // read first, and the detail screen opens from showswitchJpushState once that call
            // succeeds. Read rows open the detail at once.
            messageJpushState = (MessageCentersList) adapter.getItem(index);
            indexsPosition = index;
            //0未读
            if (messageJpushState.getIs_read().equals("0")){
                Log.e("print", "initData:标记已读 " );
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "switch_jpush_state");
                map.put("token", UserManage.getInstance().getUser().token);
                map.put("flag", "3");
                map.put("id", messageJpushState.getId());
                mPresenter.switchJpushState(map);
            }else {

                // Resetting to -1 stops a later success callback from opening this entry a second
                // time.
                indexsPosition = -1;
                Intent intent = new Intent(MessageCentersListActivity.this, MessageCentersDetailActivity.class);
                intent.putExtra("data", messageJpushState);
                startActivity(intent);

            }
        });

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Lets the header close after 500 ms whether or not the page 1 request has
                // finished; onLoadMore here does nothing, because paging runs through the
                // adapter's listener.
                refreshLayout.finishRefresh(500);
                getData(1);
            }
        });

        // The adapter shows this view whenever its data list is empty, including after an empty
        // first page.
        mAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mAdapter);

        getData(indexs);

        // Load-more: holding fewer than pageNumber rows closes paging; otherwise the page number
        // is advanced and the next page is requested on a later pass of the message loop. Example:
        // 10 rows with pageNumber 10 requests page 2, while 7 rows ends paging.
        mAdapter.setOnLoadMoreListener(() -> {
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》"+indexs+"ssss"+pageNumber);
                indexs++;
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, mRecyclerView);

    }

    /**
     * Marks an unread entry read without waiting for the result, then routes by jump_type: "1"
     * opens the course detail with the id, "2" the product detail, "3" the brand search with
     * brandid, "4" a web page with the url, and "5" the cost store. "0" and any other value open
     * nothing.
     */
    private void startTo(MessageCentersList messageJpushState) {

        //0未读
        if (messageJpushState.getIs_read().equals("0")){
            Log.e("print", "initData:标记已读 " );
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "switch_jpush_state");
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("flag", "3");
            map.put("id", messageJpushState.getId());
            mPresenter.switchJpushState(map);
        }

        String getJump_detail = messageJpushState.getJump_detail();
        Log.e("print", "getJump_detail: "+getJump_detail );
        Log.e("print", "getJump_type: "+messageJpushState.getJump_type() );
        if (messageJpushState.getJump_type().equals("0")){
            //0不跳转
            Log.e("print", "initData: 不跳转");
        }
        if (messageJpushState.getJump_type().equals("1")){
            Intent intent = new Intent(this, CommerceCollegeMyCourseDetailActivity.class);
            intent.putExtra("id", getJump_detail);
            startActivity(intent);
        }
        if (messageJpushState.getJump_type().equals("2")){

            // Types 2, 3 and 5 open only when the entry's agent_id matches an agent in the user's
            // agent list, and that id is saved as the current agent first; with no match, or no
            // list, nothing opens.
            if (UserManage.getInstance().getAgentList() != null) {
                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {
                    if (UserManage.getInstance().getAgentList().get(i).getId().equals(messageJpushState.getAgent_id())) {
                        UserManage.getInstance().saveAgentId(messageJpushState.getAgent_id());
                        Intent intent = new Intent(this, StockStoreCommodityDetailActivity.class);
                        intent.putExtra("id", getJump_detail);
                        startActivity(intent);
                        break;
                    }
                }
            } else {
                Log.e("print", "跳转商城详: 无代理商");
            }
        }
        if (messageJpushState.getJump_type().equals("3")){
            if (UserManage.getInstance().getAgentList() != null) {
                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {
                    if (UserManage.getInstance().getAgentList().get(i).getId().equals(messageJpushState.getAgent_id())) {
                        UserManage.getInstance().saveAgentId(messageJpushState.getAgent_id());
                        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
                        intent.putExtra("brandid", getJump_detail);
                        startActivity(intent);
                        break;
                    }
                }
            } else {
                Log.e("print", "跳转商城品牌: 无代理商");
            }
        }
        if (messageJpushState.getJump_type().equals("4")){

            Log.e("print", "initData:外部链接 " );
            Intent intent = new Intent(this, WebActivity2.class);
            intent.putExtra("title", "消息");

            intent.putExtra("url", getJump_detail);
            startActivity(intent);

        }
        if (messageJpushState.getJump_type().equals("5")){
            //5成本店
            if (UserManage.getInstance().getAgentList() != null) {
                for (int i = 0; i < UserManage.getInstance().getAgentList().size(); i++) {
                    if (UserManage.getInstance().getAgentList().get(i).getId().equals(messageJpushState.getAgent_id())) {
                        UserManage.getInstance().saveAgentId(messageJpushState.getAgent_id());
                        startActivity(new Intent(this, CostStoreActivity.class));
                        break;
                    }
                }
            } else {
                Log.e("print", "跳转商城详情: 无代理商");
            }
        }
    }

    /**
     * Refreshes the unread counts through mPresenter3, then requests page indexs of the current
     * category with pageNumber rows. The page is stored in the field first, so that showData knows
     * whether the reply replaces the rows or adds to them. The list request is skipped while
     * mPresenter is null.
     */
    private void getData(int indexs) {
        mPresenter3.getData();
        this.indexs = indexs;
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "user_jpush_list");
        map.put("p", this.indexs + "");
        map.put("type", type);
        map.put("rollpage", pageNumber + "");
        map.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.getData(map);
        }

    }

    /**
     * Handler on the thread that creates the activity; it drives a 20 second timeout that closes
     * the loading dialog if no hide call arrives first.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        // Dismisses the dialog and cancels the pending timeout; any exception is printed rather
        // than thrown.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Removing the timeout stops runnableLoading from touching the dialog once the activity is
        // gone, and the reference is dropped so the next showLoading would build a fresh one.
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
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        // Builds the dialog once, as a 60 dp GIF image that the back key or an outside touch can
        // cancel, and shows it only if it is not already visible.
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, (float) 60.0),
                        AppUtils.dip2px(this, (float) 60.0));
                imageView.setImageDrawable(gifFromResource);
                imageView.setAdjustViewBounds(true);
                loadingDialog.setContentView(imageView, linearParams);

                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();

            }
            // Each call replaces any earlier timeout, so only one is queued at a time.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Same steps as hideLoading; this is the method the 20 second timeout calls.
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


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated view fields once the base class has finished its own onCreate work.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    MessageCentersListAdapter mAdapter;
    private View emptyView;//空布局


    @Override
    public void showData(String s) {
        Log.e("print", "消息中心列表" + s);
        ArrayList<MessageCentersList> mdataList = null;

        if (TextUtils.isEmpty(s)) {
            mdataList = new ArrayList<MessageCentersList>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:消息中心" + s);
            mdataList = (ArrayList<MessageCentersList>) new Gson().fromJson(s, new TypeToken<ArrayList<MessageCentersList>>() {
            }.getType());

        }

        Log.e("print", "indexs: "+indexs );


        if (indexs == 1) {
            if (mdataList.size() > 0) {
                Log.e("print", "showData: "+mdataList.size() );
                jhtjBeanArrayList = mdataList;
                mAdapter.setNewData(mdataList);
                // Only a page of exactly pageNumber rows leaves load-more open for another page.
                if (mdataList.size() != pageNumber)
                    mAdapter.loadMoreEnd();
                else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(mdataList);

            }
        } else {
            if (mdataList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mdataList);
                if (mdataList.size() != pageNumber)
                    mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreEnd();

            }
        }
    }

    @Override
    public void showUserJpushList(String s) {

    }


    /**
     * Entry waiting for its mark-read result; indexsPosition holds its position, or -1 when no
     * detail screen should open on success.
     */
    MessageCentersList messageJpushState;
    int indexsPosition = -1;

    @Override
    public void showswitchJpushState(Boolean isSuccess) {
        if (isSuccess){
            //点击单跳转

            if (indexsPosition != -1){
                indexsPosition = -1;
                Log.e("print", "showswitchJpushState:单条记录操作完成" );
                Intent intent = new Intent(this, MessageCentersDetailActivity.class);
                intent.putExtra("data", messageJpushState);
                startActivity(intent);
            }else {
                Log.e("print", "showswitchJpushState:单条记录操作完成" );
            }

        }
    }
    /**
     * Latest unread counts; it stays null until the first showData(MessageCenters) call, and the
     * mark-all checks then fall through.
     */
    MessageCenters messageCenters;

    @Override
    public void showData(MessageCenters data) {
        messageCenters = data;
    }

    @Override
    public void showSwitchJpushState(Boolean isSuccess) {
        hideLoading();

        if (isSuccess){
                Toast.makeText(this, "完成", Toast.LENGTH_SHORT).show();
                getData(1);
                mPresenter3.getData();

        }
    }

    @Override
    public void showSwitchJpushNewStat(Boolean isSuccess) {

    }

    @Override
    public void showJpushStatis(MessageCenters data) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_message_centers_list;
    }

}
