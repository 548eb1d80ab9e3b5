/*
 * Shows the user's reward records page by page and lets them claim each reward. initData links a
 * SmartRefreshLayout to the presenter's getInviteRecord, and the results come back through
 * getInviteRecordResult, which either replaces or extends the adapter's data. Tapping a claim
 * button either claims the reward at once or, for a physical prize, first opens an address popup;
 * the chosen address is kept in address_id. Addresses arrive through renderAddressListResult and
 * are fetched again after AddAddressActivity returns. A successful claim reloads from page one,
 * and showLoading and hideLoading share one reused GIF dialog with a 20-second auto-close.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.calmeno.clb.di.component.DaggerMineAwardComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.InviteAwardContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.MineAward;
import com.calmeno.clb.mvp.presenter.InviteAwardPresenter;
import com.calmeno.clb.mvp.ui.adapter.InviteAwardAdapter;
import com.calmeno.clb.mvp.ui.widget.ActivitAddressPopup;
import com.calmeno.clb.mvp.ui.widget.RecycleViewDivider;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class InviteAwardActivity extends BaseActivity<InviteAwardPresenter> implements InviteAwardContract.View {

    /**
     * Request code for AddAddressActivity; onActivityResult reacts only to this code together with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.nav_title)
    TextView nav_title;
    @BindView(com.calmeno.clb.R.id.rootView)
    LinearLayoutCompat rootView;
    /**
     * Starts empty and is handed to the adapter; later pages reach the adapter through setNewData
     * and addData.
     */
    List<MineAward> mAwardList;
    View emptyView;
    InviteAwardAdapter mInviteAwardAdapter;
    /**
     * Page number, starting at 1; load-more increments it and refresh or a successful claim resets
     * it to 1.
     */
    private int p = 1;
    /**
     * Page size sent with every getInviteRecord request.
     */
    private int rollpage = 12;
    /**
     * Id of the reward whose button was tapped last; the address popup's confirm button claims
     * this reward.
     */
    private int task_id;
    private ActivitAddressPopup mAddressPopup;
    /**
     * Address sent with a claim; 0 means none is chosen yet, and renderAddressListResult presets
     * it to the first address.
     */
    private int address_id = 0;
    /**
     * Built on the first showLoading call and reused after that.
     */
    private Dialog loadingDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMineAwardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).reset()
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(com.calmeno.clb.R.color.white)
                .fitsSystemWindows(true)
                .init();
        return com.calmeno.clb.R.layout.activity_mine_award;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        nav_title.setText("奖品记录");
        // The first page is requested with isRefresh true, so its result replaces the adapter
        // data.
        mPresenter.getInviteRecord(p, rollpage, true);
        // Loads addresses early so the popup already has a preselected address when a physical
        // prize is claimed.
        mPresenter.getAddressList(UserManage.getInstance().getUser().token);
        mAddressPopup = new ActivitAddressPopup(getContext());
        mAwardList = new ArrayList<>();
        // Cast needed because the adapter takes an ArrayList and the field is typed as a List.
        mInviteAwardAdapter = new InviteAwardAdapter((ArrayList<MineAward>) mAwardList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds an 8 dp transparent gap between rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(this, 8), getResources().getColor(com.calmeno.clb.R.color.transparent)));
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        mInviteAwardAdapter.setEmptyView(emptyView);
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // For example, from p = 1 this requests page 2 with 12 items, and the result is
                // appended rather than replacing the list.
                p = p + 1;
                mPresenter.getInviteRecord(p, rollpage, false);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reloads from the first page so the result replaces the whole list.
                p = 1;
                mPresenter.getInviteRecord(p, rollpage, true);
            }
        });
        mRecyclerView.setAdapter(mInviteAwardAdapter);
        mInviteAwardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });
        mInviteAwardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                MineAward mineAward = (MineAward) adapter.getData().get(position);
                // Kept in a field so the address popup's confirm button knows which reward to
                // claim.
                task_id = Integer.valueOf(mineAward.getId());
                if (view.getId() == com.calmeno.clb.R.id.btn_status) {
                    // State "0" means the reward can be claimed; for any other state the button
                    // does nothing.
                    if (mineAward.getState().equals("0")) {//领取状态
                        // Prize "1" means a physical item, which needs a delivery address before
                        // the claim is sent.
                        if (mineAward.getPrize().equals("1")) {//实物商品领取
                            new XPopup.Builder(getContext()).atView(rootView).moveUpToKeyboard(false)
                                    .setPopupCallback(new SimpleCallback() {
                                        @Override
                                        public void onCreated() {
                                            super.onCreated();
                                        }
                                    })
                                    .dismissOnTouchOutside(false)
                                    .asCustom(mAddressPopup)
                                    .show();
                        } else {//直接领取
                            // Non-physical rewards are claimed with the current address_id, which
                            // may still be 0.
                            mPresenter.getReceivePrize(task_id, address_id);
                        }
                    }
                } else if (view.getId() == com.calmeno.clb.R.id.tv_logistics) {
                    Intent intent = new Intent(getContext(), QueryLogisticsActivity.class);
                    // Opens the logistics page; the first trace entry is passed only when the list
                    // is not empty.
                    intent.putExtra("key", "");
                    intent.putExtra("type", "1");
                    if (mineAward.getTraces().size() > 0)
                        intent.putExtra("logistics", (Serializable) mineAward.getTraces().get(0));
                    startActivity(intent);
                }
            }
        });

        mAddressPopup.setOnViewClickListener(new ActivitAddressPopup.OnViewClickListener() {
            @Override
            public void onViewClick(@NonNull View view, int addressid) {

                if (view.getId() == com.calmeno.clb.R.id.btn_ok) {
                    // Shows a toast only when the popup returned no address and no address was
                    // preselected earlier. For example, if the list loaded address 5, address_id
                    // is 5, and confirming with addressid 0 claims with 5.
                    if (addressid == 0 && address_id == 0) {
                        ToastUtils.showToast("请选择地址!");
                    } else {
                        // A positive id picked in the popup replaces the preselected one.
                        if (addressid > 0)
                            address_id = addressid;
                        mPresenter.getReceivePrize(task_id, address_id);
                    }
                } else if (view.getId() == com.calmeno.clb.R.id.ll_add_address) {
                    Intent intent = new Intent(getContext(), AddAddressActivity.class);
                    // The result is handled in onActivityResult, which reloads the addresses and
                    // reopens the popup.
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
    }

    @OnClick({R.id.nav_back})
    public void onViewClick(@NonNull View view) {

        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    private Handler mHandler = new Handler();
    /**
     * Auto-close timer posted by showLoading, so the dialog cannot stay up forever when no
     * response arrives.
     */
    private Runnable runnableLoading = new Runnable() {
        public void run() {
            closeDialog();
        }
    };

    /**
     * The timer is cleared only when the dialog was showing. Errors are printed instead of thrown,
     * so closing never interrupts the caller.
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
    public void showLoading() {

        try {
            if (loadingDialog == null) {
                // The GIF, dialog and 60 dp ImageView are built once; later calls only show the
                // cached dialog.
                GifDrawable gifFromResource = new GifDrawable(getResources(), com.calmeno.clb.R.mipmap.loadding);
                loadingDialog = new Dialog(this, com.calmeno.clb.R.style.CustomDialog);
                ImageView imageView = new ImageView(this);
                int size = AppUtils.dip2px(InviteAwardActivity.this, 60);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(size, size);
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            // A new 20-second timer is posted on every call, even when the dialog was already
            // showing.
            if (!loadingDialog.isShowing())
                loadingDialog.show();
            //给加载窗口设置一个自动关闭的时间。如果二十秒都没有返回结果，就自动退出加载
            mHandler.postDelayed(runnableLoading, 20 * 1000);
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
    protected void onDestroy() {
        // Removes the pending auto-close and dismisses the dialog before the window goes away.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // Reloads addresses so the newly added one appears, then shows the popup again for the
            // pending claim.
            mPresenter.getAddressList(UserManage.getInstance().getUser().getToken());
            mAddressPopup.show();
        }
    }

    /**
     * 使用 SnackBar 显示信息
     *
     * @param message 消息文本
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭界面
     */
    @Override
    public void killMyself() {

        finish();
    }

    @Override
    public void getInviteRecordResult(ArrayList<MineAward> mAddresses, boolean isRefresh) {
        // isRefresh is the flag passed to getInviteRecord: true replaces the data and ends the
        // refresh animation, false appends and ends the load-more animation.
        if (isRefresh) {
            mInviteAwardAdapter.setNewData(mAddresses);
            mRefreshLayout.finishRefresh();
        } else {
            mInviteAwardAdapter.addData(mAddresses);
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void getReceivePrizeResult(Boolean isOk) {
        if (isOk) {
            // Reloads from page one so the claimed reward shows its new state.
            p = 1;
            mPresenter.getInviteRecord(p, rollpage, true);
            ToastUtils.showToast("领取成功");
        }
    }

    @Override
    public void renderAddressListResult(ArrayList<Address> resList) {
        if (resList != null && resList.size() > 0) {
            // The first address is marked selected and its id becomes the default address_id. An
            // empty or null list leaves the popup and address_id unchanged.
            resList.get(0).setSelect(true);
            address_id = Integer.valueOf(resList.get(0).getId());
            mAddressPopup.mActivitAddressAdapter.setNewData(resList);
        }

    }


}
