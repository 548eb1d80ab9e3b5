/*
 * Shows the user's college messages as a paged list, requesting pages of ten through the presenter
 * and rebuilding or extending the adapter from the JSON that comes back. initData wires up the
 * list, pull-to-refresh, load-more, item taps and long-press deletion. Each of these builds a
 * request map with an "act" key and the stored user token and hands it to the presenter. A tap on
 * an unread message sends a read request and stores the row in index and the open-course choice in
 * isStart, which showReadMessageData then uses to mark the row and perhaps open the course. A
 * title-bar menu deletes all messages or marks all read, and onResume refreshes the counters shown
 * in the title bar.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCommerceCollegeMyMessageComponent;
import com.calmeno.clb.di.module.CommerceCollegeMyMessageModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CommerceCollegeMyMessageContract;
import com.calmeno.clb.mvp.model.entity.CommerceCollegeMyMessage;
import com.calmeno.clb.mvp.model.entity.MessageNumData;
import com.calmeno.clb.mvp.presenter.CommerceCollegeMyMessagePresenter;
import com.calmeno.clb.mvp.ui.adapter.CommerceCollegeMyMessageAdapter;
import com.calmeno.clb.mvp.ui.widget.CollegePopupWindow;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.DragFloatActionButton;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ViewUtils;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.HashMap;

import pl.droidsonroids.gif.GifDrawable;

/**
 * 商学院我的消息
 */
public class CommerceCollegeMyMessageActivity extends BaseActivity<CommerceCollegeMyMessagePresenter> implements CommerceCollegeMyMessageContract.View {

    /**
     * Views bound by ButterKnife.bind in onCreate, with ids taken from two R classes; they are
     * null before that call.
     */
    @BindView(com.calmeno.tatavet.R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_img)
    ImageView navImg;
    @BindView(com.calmeno.tatavet.R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.tatavet.R.id.nav_right_text2)
    TextView navRightText2;
    @BindView(R.id.nav_rllayout)
    RelativeLayout navRllayout;
    @BindView(com.calmeno.tatavet.R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swiperefreshlayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;
    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    /**
     * Current page, counted from 1 and sent as "p". Refresh, an empty-view tap, deletion and
     * mark-all-read reset it to 1, and load-more increments it.
     */
    private int indexs = 1;
    /**
     * Rows requested per page, sent as "rollpage". A page returning any other count is treated as
     * the last one.
     */
    private int pageNumber = 10; // 每页显示多少条数据
    /**
     * Built on the first showLoading call and dropped in onDestroy, so a later showLoading would
     * build it again.
     */
    private Dialog loadingDialog;

    CommerceCollegeMyMessageAdapter mAdapter;

    /**
     * Starts as the adapter's list, but is replaced by each first page; later pages are
     * appended through the adapter, not directly to this field.
     */
    ArrayList<CommerceCollegeMyMessage> jhtjBeanArrayList = new ArrayList<>();
    /**
     * Shown by the adapter when the list is empty; tapping it reloads page 1.
     */
    private View emptyView;

    /**
     * Builds the component with a module that receives this view, then injects into this activity,
     * which is how mPresenter gets set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommerceCollegeMyMessageComponent
                .builder()
                .appComponent(appComponent)
                .commerceCollegeMyMessageModule(new CommerceCollegeMyMessageModule(this))
                .build()
                .inject(this);
    }

    /**
     * Layout resource for the base activity to use as the content view.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_commerce_college_my_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after the base onCreate has run.
        ButterKnife.bind(this);
    }
    @Override
    public void initData(Bundle savedInstanceState) {
        // Logs each entry of the Umeng test device info under the "print" tag.
        String[] testDeviceInfo = UMConfigure.getTestDeviceInfo(this);
        for (int i = 0; i < testDeviceInfo.length; i++) {
            Log.e("print", "initData: "+testDeviceInfo[i] );
        }
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // The floating button opens the college popup, passing the side reported by
        // getDragLeftOrRight.
        CollegePopupWindow popupWindow = new CollegePopupWindow(dragfloatactionbutton, CommerceCollegeMyMessageActivity.this, rlGroup);
        dragfloatactionbutton.setOnClickListener(view -> popupWindow.showPopup(dragfloatactionbutton.getDragLeftOrRight()));
        navBack.setOnClickListener(view -> { finish(); });
        navTitle.setText("我的消息");
        // Tapping the title bar opens the delete-all / mark-all-read menu below navImg.
        navRllayout.setOnClickListener(view -> showPopupWindow(navImg));

        // The adapter starts on this list; later first pages swap in new lists through setNewData.
        mAdapter = new CommerceCollegeMyMessageAdapter(jhtjBeanArrayList);
        // Inflated without a parent, so the adapter decides its placement when it shows it.
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        View layoutEmptyNoOrder = emptyView.findViewById(R.id.layout_empty);
        layoutEmptyNoOrder.setVisibility(View.VISIBLE);
        // Shows the spinner first, because only showCommerceCollegeMyMessageData turns it off
        // again.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // 布局管理
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // 设置adapter
        mRecyclerView.setAdapter(mAdapter);
        // 设置刷新控件颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // Spinner on before the first request, so the initial load looks like a refresh.
        mSwipeRefreshLayout.setRefreshing(true);
        // 设置刷新、加载更多监听
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(1);
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 1200));
        // First request, for page 1, since indexs starts at 1.
        getData(indexs); // 初始化数据
        // 上拉加载更多
        mAdapter.setOnLoadMoreListener(() -> {
            // Uses the size of the held list: 7 rows against pageNumber 10 ends loading, while 10
            // rows advances to page 2. The request is posted to the view so it runs after this
            // callback returns.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                Log.e("print", "initData: --》" + indexs + "ssss" + pageNumber);
                indexs++;
                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }
        }, mRecyclerView);
        //点击 查看详情
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CommerceCollegeMyMessage item = (CommerceCollegeMyMessage) adapter.getItem(position);
            // Stored for showReadMessageData, which marks this row read once the server confirms.
            index = position;
            if (view.getId() == R.id.tv_xiangqing) {
                if (item.getType().equals("1")){
                    isStart=true;
                }else {
                    isStart=false;
                }
                if (item.getIs_read().equals("0")) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "readMessage");
                    map.put("type", "single");
                    map.put("id", item.getId());
                    map.put("token", UserManage.getInstance().getUser().token);
                    mPresenter.readMessageData(map);
                }else{
                    Intent intent=new Intent(this, CommerceCollegeMyCourseDetailActivity.class);
                    if (!TextUtils.isEmpty(mAdapter.getItem(index).getCourse_id())){
                        intent.putExtra("id",mAdapter.getItem(index).getCourse_id());
                        startActivity(intent);
                    }else{
                        Toast.makeText(this,"课程不存在",Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //整item点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CommerceCollegeMyMessage item = (CommerceCollegeMyMessage) adapter.getItem(position);
            if (item.getType().equals("1")){
                isStart=true;
            }else {
                isStart=false;
            }
            index = position;
            if (item.getIs_read().equals("0")) {
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "readMessage");
                map.put("type", "single");
                map.put("id", item.getId());
                map.put("token", UserManage.getInstance().getUser().token);
                mPresenter.readMessageData(map);
            }
        });
        //长按删除消息
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                CommerceCollegeMyMessage item = (CommerceCollegeMyMessage) adapter.getItem(position);
                // The dialog is kept in a field so its button lambdas can dismiss it. The menu's
                // dialogs share this field.
                dialog = DialogUtil.showCommerceCollegeConfirm(CommerceCollegeMyMessageActivity.this, "是否删除此条消息", button -> {
                    dialog.dismiss();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "delMessage");
                    map.put("id", item.getId());
                    map.put("token", UserManage.getInstance().getUser().token);
                    mPresenter.delMessageData(map);
                }, "确定", cancel -> {
                    dialog.dismiss();
                }, "取消");
                // Returns true, so the long press is reported as consumed.
                return true;
            }
        });
    }

    Dialog dialog;
    /**
     * Sends a messageList request for the given page. If the presenter is not injected yet, it
     * silently does nothing.
     */
    private void getData(int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "messageList");
        // Page number as text, so page 2 is sent as "2".
        map.put("p", index + "");//第几页
        map.put("rollpage", pageNumber + "");
        map.put("token", UserManage.getInstance().getUser().token);
        if (mPresenter != null) {
            mPresenter.getCommerceCollegeMyMessageData(map);
        }
    }

    /**
     * The latest menu window. Each showPopupWindow call replaces it, and the result callbacks
     * close it if it is still open.
     */
    PopupWindow mPopupWindow;

    /**
     * Builds a fresh menu each time, with a delete-all entry and a mark-all-read entry, both
     * behind a confirm dialog.
     */
    private void showPopupWindow(View view) {
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout linearLayout = new LinearLayout(this);
        // With a non-null root, inflate attaches the layout to the LinearLayout and returns that
        // LinearLayout as the content view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.mymessage_layout, linearLayout);
        mPopupWindow.setContentView(contentView);
        // 设置背景
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        TextView tv_delete = contentView.findViewById(R.id.tv_delete);
        TextView tv_yidu = contentView.findViewById(R.id.tv_yidu);
        // Delete-all sends flag "multi" with no id; success reloads from page 1.
        tv_delete.setOnClickListener(v -> {
            dialog = DialogUtil.showCommerceCollegeConfirm(CommerceCollegeMyMessageActivity.this, "确定删除全部消息吗？", button -> {
                dialog.dismiss();
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "delMessage");
                map.put("flag", "multi");
                map.put("token", UserManage.getInstance().getUser().token);
                mPresenter.delMessageData(map);
            }, "确定", cancel -> {
                dialog.dismiss();
            }, "取消");
        });

        tv_yidu.setOnClickListener(v -> {
            dialog = DialogUtil.showCommerceCollegeConfirm(CommerceCollegeMyMessageActivity.this, "确定全部标志为已读吗？", button -> {
                dialog.dismiss();
                // Set before the request so that showReadMessageData reloads page 1 instead of
                // updating a single row.
                isAll=true;
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "readMessage");
                map.put("type", "multi");
                map.put("token", UserManage.getInstance().getUser().token);
                mPresenter.delMessageData(map);
            }, "确定", cancel -> {
                dialog.dismiss();
            }, "取消");
        });
        // 设置空白区域可点击
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setFocusable(true);
        // Restores full window brightness whenever the menu closes, however it was closed.
        mPopupWindow.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(CommerceCollegeMyMessageActivity.this, 1.0f);
            mPopupWindow.dismiss();
        });
        // Dims the window to 70% while the menu is open.
        ViewUtils.backgroundAlpha(this, 0.7f);
        mPopupWindow.showAsDropDown(view, 0, 0, 5);
    }

    /**
     * Posts and cancels the loading timeout.
     */
    private Handler mHandler = new Handler();

    /**
     * Builds a cancelable 60 dp GIF dialog on first use and shows it if it is hidden. It then
     * schedules closeDialog after 20 * 1000 = 20000 ms, so a request that never ends cannot leave
     * the dialog up.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60),
                        AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, lp);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call adds another timeout post; removeCallbacks in hideLoading or closeDialog
            // cancels all of them.
            mHandler.postDelayed(runnableLoading, 20 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The timeout is cancelled only when the dialog is showing. A pending timeout that
            // fires later finds the dialog hidden and does nothing.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Timeout action scheduled by showLoading.
     */
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }
    };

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
     * Dismisses the dialog before the activity goes away and drops it, so a later showLoading
     * builds a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(String message) {
        // Only rejects a null message through Preconditions.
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

    /**
     * Parses a JSON array of messages, with an empty string giving an empty list, and stops the
     * spinner. On page 1 the data replaces the list; on later pages it is appended.
     */
    @Override
    public void showCommerceCollegeMyMessageData(String data) {
        Log.e("print", "商学院我的消息 " + data);
        ArrayList<CommerceCollegeMyMessage> mobileStatementData;
        if (TextUtils.isEmpty(data)) {
            mobileStatementData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:商学院我的消息" + data);
            Gson gson = new Gson();
            // TypeToken keeps the generic element type that Gson needs to build
            // CommerceCollegeMyMessage objects.
            java.lang.reflect.Type type = new TypeToken<ArrayList<CommerceCollegeMyMessage>>() {
            }.getType();
            mobileStatementData = gson.fromJson(data, type);
        }
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (mobileStatementData.size() > 0) {
                // Replaced so the load-more check compares the new first page's size with
                // pageNumber.
                jhtjBeanArrayList = mobileStatementData;
                mAdapter.setNewData(mobileStatementData);
                // Exactly 10 rows lets the next scroll request page 2; 7 rows ends loading.
                if (mobileStatementData.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page leaves the adapter with no rows, so the empty view appears.
                jhtjBeanArrayList = mobileStatementData;
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(mobileStatementData);
            }
        } else {
            if (mobileStatementData.size() > 0) {
                // Completes the pending load, appends the rows, then ends loading if the page was
                // short (for example 4 of 10).
                mAdapter.loadMoreComplete();
                mAdapter.addData(mobileStatementData);
                if (mobileStatementData.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    /**
     * On success, closes the menu if open and reloads from page 1; a false result changes nothing.
     */
    @Override
    public void showDelMessageData(Boolean s) {
        if (s) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            indexs = 1;
            getData(indexs);
        }
    }

    /**
     * On success, closes the menu. Mark-all-read reloads page 1, while a single read updates the
     * stored row in place.
     */
    @Override
    public void showReadMessageData(Boolean s) {
        if (s) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            if (isAll){
                isAll=false;
                indexs = 1;
                getData(indexs);
            }else{
                // index stays -1 until a row has been tapped, so there is no row to mark before
                // then.
                if (index != -1) {
                    // Marks the row read locally instead of reloading, so the list keeps its
                    // scroll position and loaded pages.
                    mAdapter.getItem(index).setIs_read("1");
                    mAdapter.notifyDataSetChanged();
                    // Opens the course only for type "1" rows read through the tap flow; isStart
                    // is then cleared so the next read does not open anything.
                    if (isStart){
                        //首次进入跳转
                        if (!TextUtils.isEmpty(mAdapter.getItem(index).getCourse_id())){
                            Intent intent=new Intent(this, CommerceCollegeMyCourseDetailActivity.class);
                            intent.putExtra("id",mAdapter.getItem(index).getCourse_id());
                            startActivity(intent);
                        }else{
                            Toast.makeText(this,"课程不存在",Toast.LENGTH_SHORT).show();
                        }
                    }
                    isStart=false;
                }
            }

        }

    }

    /**
     * Parses the counter JSON and saves each count through UserManage, saving an empty string when
     * a count is missing. The message count is also shown in navRightText2, which is hidden when
     * that count is empty.
     */
    @Override
    public void showMessageNumData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:SAB商学院我的消息消息" + data);
        Gson gson = new Gson();
        MessageNumData messageNumData;
        java.lang.reflect.Type type = new TypeToken<MessageNumData>() {
        }.getType();
        messageNumData = gson.fromJson(data, type);
        String course_sum = messageNumData.getCourse_sum();
        String msg_sum = messageNumData.getMsg_sum();
        String order_sum = messageNumData.getOrder_sum();
        if (!TextUtils.isEmpty(course_sum)){
            UserManage.getInstance().saveCommerceCollegeCourse(course_sum);
        }else{
            UserManage.getInstance().saveCommerceCollegeCourse("");
        }
        if (!TextUtils.isEmpty(msg_sum)){
            UserManage.getInstance().saveCommerceCollegeMsg(msg_sum);
            navRightText2.setVisibility(View.VISIBLE);
            navRightText2.setText(msg_sum);
        }else{
            navRightText2.setVisibility(View.GONE);
            UserManage.getInstance().saveCommerceCollegeMsg("");
        }
        if (!TextUtils.isEmpty(order_sum)){
            UserManage.getInstance().saveCommerceCollegeorder(order_sum);
        }else{
            UserManage.getInstance().saveCommerceCollegeorder("");
        }
    }
    /**
     * Recomputed from the row's type on each tap.
     */
    private boolean isStart=false;//是否需要跳转
    /**
     * Row tapped most recently; -1 until the first tap.
     */
    private int index = -1;
    /**
     * Cleared in showReadMessageData after the all-read reload.
     */
    private boolean isAll=false;//是否是全部已读
    /**
     * Refreshes the counters each time the screen returns to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getMessageData();
    }

    /**
     * 获取消息数
     */
    public void getMessageData() {
        // Sends a messageCount request; showMessageNumData handles the count JSON.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "messageCount");
        map.put("token", UserManage.getInstance().getUser().token);
        mPresenter.getMessageNumData(map);
    }
}
