/*
 * Shows a paged list of recharge orders for one card, whose id comes in the "cid" intent extra,
 * and lets the user revoke an order after a confirm dialog. getData asks the presenter for orders
 * starting at the current list size. Results arrive through getCardOrderResult into updateData,
 * which replaces or appends rows depending on pullToRefresh. After a successful revoke,
 * CancelledResult turns pullToRefresh on and calls getData, so the next result rebuilds the list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerPrepaidRecordsComponent;
import com.calmeno.clb.di.module.PrepaidRecordsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PrepaidRecordsContract;
import com.calmeno.clb.mvp.model.entity.CardOrder;
import com.calmeno.clb.mvp.presenter.PrepaidRecordsPresenter;
import com.calmeno.clb.mvp.ui.adapter.CardOrderAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class PrepaidRecordsActivity extends BaseRRCActivity<PrepaidRecordsPresenter> implements PrepaidRecordsContract.View {

    @BindView(R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text2)
    TextView mRight2;

    private CardOrderAdapter adapter;
    private ArrayList<CardOrder> mData = new ArrayList<>();
    /**
     * Index of the row whose revoke was last confirmed; stays -1 until a confirm happens.
     */
    private int mPosition = -1;
    /**
     * Kept as a field so the confirm and cancel listeners, built before showCommonConfirm returns,
     * can reach the dialog and dismiss it.
     */
    private Dialog mDialog;

    @OnClick({R.id.nav_back, com.calmeno.clb.R.id.nav_right_text1, R.id.nav_right_text2})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.nav_back) {
            killMyself();
        } else if (id == com.calmeno.clb.R.id.nav_right_text1) {
            clickSearch();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPrepaidRecordsComponent
                .builder()
                .appComponent(appComponent)
                .prepaidRecordsModule(new PrepaidRecordsModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        mTitle.setText("充值记录");
        setTitle("充值记录");

        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new CardOrderAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, final Object data, final int position) {
                // Only a click on the row's edit view opens the revoke confirm; clicks elsewhere
                // on a row do nothing.
                if (view.getId() == com.calmeno.clb.R.id.edit) {
                    mDialog = DialogUtil.showCommonConfirm(
                            PrepaidRecordsActivity.this, "确定撤销充值记录吗？",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    CardOrder order = (CardOrder) data;
                                    LogUtils.d(order.toString());
                                    mPosition = position;
                                    // order.id is parsed with Integer.valueOf, which throws
                                    // NumberFormatException if it is not a decimal integer; the
                                    // token is read from the user held by UserManage.
                                    mPresenter.Cancelled(UserManage.getInstance().getUser().getToken(), Integer.valueOf(order.id));
                                    // The dialog closes as soon as the request is sent; the
                                    // outcome comes back later through CancelledResult.
                                    mDialog.dismiss();
                                }
                            },
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mDialog.dismiss();
                                }
                            });
                    mDialog.show();
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // A single-column grid with a divider 10 dp high, converted to pixels by AppUtils.dip2px
        // for this screen.
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1, AppUtils.dip2px(this, 10.0F), com.calmeno.clb.R.color.divide_gray_color));
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    @Override
    protected void initSearch() {

    }

    @Override
    protected void initData() {
        // initData only builds the title and adapter; rows are loaded through getData.
        initView();
    }

    @Override
    protected void getData() {
        String cardId = getIntent().getStringExtra("cid");
        // No request is made when cid is missing or empty, so the list stays empty; a non-numeric
        // cid makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(cardId)) {
            // The current row count is the offset, so with 20 rows loaded the next request starts
            // at 20.
            mPresenter.getCardOrder(pullToRefresh, UserManage.getInstance().getUser().getToken(), Integer.valueOf(cardId), mData.size());
        }
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }


    public void updateData(ArrayList<CardOrder> data) {
        // On a refresh, the old rows are dropped and NullTime is reset first, so the counter only
        // counts empty results since the last refresh.
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        // A null or empty page adds nothing and increments NullTime instead; refreshView runs in
        // both cases.
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }

    @Override
    public void getCardOrderResult(ArrayList<CardOrder> result) {
        updateData(result);
    }

    @Override
    public void CancelledResult(boolean result, String msg) {
        // On failure, the server message is shown and the list is left unchanged.
        if (result) {
            pullToRefresh = true;
            getData();
        } else {
            UiUtils.alertShowError(this, msg);
        }
    }
}
