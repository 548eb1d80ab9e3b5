/*
 * Shows a paged list of invite records for the task id passed in the launching intent, with
 * pull-to-refresh and load-more. initData sends the first page request through the presenter and
 * builds the adapter. The presenter answers through getInviteRecordResult, whose flag decides
 * whether the page replaces or extends the list and which refresh animation stops. The shared page
 * counter p moves forward on load-more and goes back to 1 on refresh. showLoading and hideLoading
 * open and close a GIF loading dialog, and a 20 second timeout closes it if hideLoading never
 * arrives.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerMineAwardRecordComponent;
import com.calmeno.clb.mvp.contract.InviteRecordContract;
import com.calmeno.clb.mvp.model.entity.InviteRecord;
import com.calmeno.clb.mvp.presenter.InviteRecordPresenter;
import com.calmeno.clb.mvp.ui.adapter.InviteRecordAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class InviteRecordActivity extends BaseActivity<InviteRecordPresenter> implements InviteRecordContract.View {

    @BindView(R.id.nav_title)
    TextView nav_title;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    List<InviteRecord> mInviteRecordList;
    InviteRecordAdapter mInviteRecordAdapter;
    View emptyView;
    /**
     * Current page number, starting at 1. Load-more increments it before requesting, so the second
     * request asks for page 2.
     */
    private int p = 1;
    private int rollpage = 12;
    /**
     * Task whose invites are listed, read from the intent extra task_id; it is 0 when the extra is
     * absent.
     */
    private int task_id = 0;

    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Timeout action posted by showLoading; it closes the loading dialog 20 seconds later unless
     * hideLoading or closeDialog removes it first.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            // 此处可能会发生内存泄漏
            closeDialog();
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineAwardRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Resets the status bar to white with dark icons and makes the layout fit the system
        // windows so content does not sit under the bar.
        ImmersionBar.with(this).reset().statusBarDarkFont(true, 0.2f).statusBarColor(com.calmeno.clb.R.color.white).fitsSystemWindows(true).init();
        return com.calmeno.clb.R.layout.activity_mine_award_record; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        nav_title.setText("邀请记录");
        task_id = getIntent().getIntExtra("task_id", 0);
        // Requests page 1 with the replace flag. The result is applied through
        // mInviteRecordAdapter, so the adapter built below must exist by the time
        // getInviteRecordResult runs.
        if (mPresenter != null){
            mPresenter.getInviteRecord(task_id, p, rollpage, true);
        }
        mInviteRecordList = new ArrayList<>();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this,
                1, AppUtils.dip2px(this, 1), com.calmeno.clb.R.color.divide_gray_color));
        mInviteRecordAdapter = new InviteRecordAdapter(mInviteRecordList);
        mRecyclerView.setAdapter(mInviteRecordAdapter);

        emptyView = LayoutInflater.from(InviteRecordActivity.this).inflate(
                com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // A no-op listener makes the empty view clickable, so taps on it are consumed rather than
        // passed on.
        emptyView.setOnClickListener(clicked->{});
        mInviteRecordAdapter.setEmptyView(emptyView);

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after page 1 is shown p becomes 2, and that page is appended
                // because the flag is false.
                p++;
                mPresenter.getInviteRecord(task_id, p, rollpage, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting p to 1 and passing true makes the result replace the whole list,
                // dropping pages loaded earlier.
                p = 1;
                mPresenter.getInviteRecord(task_id, p, rollpage, true);
            }
        });
    }

    @OnClick({R.id.nav_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    /**
     * 关闭对话框
     */
    protected void closeDialog() {
        // Dismisses only a dialog that is showing, then cancels the pending timeout; exceptions
        // from dismissing are printed and swallowed.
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
    public void showLoading() {
        try {
            // The dialog is built once, on the first call, and reused: a 60dp square image playing
            // the loading GIF, cancellable by back or by an outside touch.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Posted on every call; one hideLoading removes all pending posts of this runnable at
            // once.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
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
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timeout and dismisses the dialog before the activity is torn down, so
        // neither outlives it.
        mHandler.removeCallbacks(runnableLoading);
        closeDialog();
        super.onDestroy();
    }

    @Override
    public void getInviteRecordResult(ArrayList<InviteRecord> inviteRecordArrayList, boolean is_first_in) {
        // When true (first load or refresh), the list is replaced and the refresh header stops.
        // When false, the page is appended and the load-more footer stops.
        if (is_first_in){
            mInviteRecordAdapter.setNewData(inviteRecordArrayList);
            mRefreshLayout.finishRefresh();
        }else {
            mInviteRecordAdapter.addData(inviteRecordArrayList);
            mRefreshLayout.finishLoadMore();

        }
    }
}
