/*
 * Shows a shipment's tracking number, carrier name and a reversed timeline of tracking events,
 * taken either from a LogisticsCommon passed in the launching Intent or from a presenter lookup by
 * id. initData reads the "type" extra: "1" renders the passed object at once, and any other value
 * asks the presenter, which answers through showQueryLogistics (getLogistics requests answer
 * through showLogistics). Every path reverses its trace list in place and hands it to one of two
 * inner adapters that draw the same timeline row layout. logisticsCode holds the code most
 * recently shown and is what the copy button puts on the clipboard.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerQueryLogisticsComponent;
import com.calmeno.clb.di.module.QueryLogisticsModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.QueryLogisticsContract;
import com.calmeno.clb.mvp.model.entity.LogisticsCommon;
import com.calmeno.clb.mvp.model.entity.QueryLogistics;
import com.calmeno.clb.mvp.presenter.QueryLogisticsPresenter;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class QueryLogisticsActivity extends BaseActivity<QueryLogisticsPresenter> implements
        QueryLogisticsContract.View {

    /**
     * Adapter for presenter results delivered to showQueryLogistics; it is replaced on every
     * successful response.
     */
    QueryLogisticsAdapter mAdapter;
    /**
     * Adapter for LogisticsCommon traces, whether they came from the Intent or from showLogistics.
     */
    LogisticsAdapter logisticsAdapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Empty-state view built in initData with a retry click handler; initData never hands it to an
     * adapter or layout.
     */
    View emptyView;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.tv_order)
    TextView tvOrder;
    @BindView(com.calmeno.clb.R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(com.calmeno.clb.R.id.tv_qianshou)
    TextView tvQianshou;
    LogisticsCommon logisticsBean;
    /**
     * Order key from the "key" extra, sent to the presenter on the first load and on every retry
     * or refresh.
     */
    private String id = "";
    /**
     * "1" means the tracking data arrived with the Intent; any other value means it is fetched
     * through the presenter.
     */
    private String type = "";
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(com.calmeno.clb.R.id.tv_copy)
    TextView tvCopy;
    /**
     * Last non-empty tracking code shown; it stays "" until a code arrives, and the copy button
     * then reports failure.
     */
    String logisticsCode = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQueryLogisticsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .queryLogisticsModule(new QueryLogisticsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_query_logistics; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Light status bar on a white background, so status icons are drawn dark.
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        Intent intent = getIntent();
        String key = intent.getStringExtra("key");
        type = intent.getStringExtra("type");
        id = key;
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1,
                com.calmeno.clb.R.color.refresh_color2);
        // The spinner starts on; the type "1" branch clears it at once, and the presenter path
        // clears it in the show callbacks.
        mSwipeRefreshLayout.setRefreshing(true);
        if (type.equals("1")) {
            // The "logistics" extra must be present here, since its getters are called straight
            // away with no null check.
            logisticsBean = (LogisticsCommon) intent.getSerializableExtra("logistics");
            mSwipeRefreshLayout.setRefreshing(false);
            if (TextUtils.isEmpty(logisticsBean.getCode())) {
                tvOrder.setText("物流单号：暂无");
            } else {
                tvOrder.setText("物流单号：" + logisticsBean.getCode());
                logisticsCode = logisticsBean.getCode();

            }
            tvWuliu.setText("物流方式：" + logisticsBean.getLogisticsname());
            // A null or empty trace list hides the whole swipe layout, so the list and
            // pull-to-refresh both disappear.
            if (logisticsBean.getTraces() == null || logisticsBean.getTraces().size() <= 0) {
                mSwipeRefreshLayout.setVisibility(View.GONE);
            } else {
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);

                // Reverses the list in place, so the last trace received becomes row 0 at the top
                // of the timeline.
                Collections.reverse(logisticsBean.getTraces());
                logisticsAdapter = new LogisticsAdapter(logisticsBean.getTraces());
                mRecyclerView.setAdapter(logisticsAdapter);
            }
        } else {
            mPresenter.getQueryLogistics(id);
        }


        // The layout manager is attached after the type "1" branch has already set an adapter;
        // RecyclerView lays the rows out once both are present.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        navTitle.setText("物流信息");
        navBack.setOnClickListener(v -> {
            finish();
        });
        mRecyclerView.setLayoutManager(layoutManager);

        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // A tap turns the spinner on but fetches only for non-"1" types; with type "1" nothing
        // clears the spinner afterwards.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            if (!type.equals("1")) {
                mPresenter.getQueryLogistics(id);
            }

        });

        // Refresh waits 1200 ms, re-requests for non-"1" types, then stops the spinner without
        // waiting for the response; type "1" only stops the spinner.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            new Handler().postDelayed(() -> {
                if (!type.equals("1")) {
                    mPresenter.getQueryLogistics(id);
                }
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        // Copies logisticsCode as plain text, or shows a failure message while no code has been
        // shown.
        tvCopy.setOnClickListener(view -> {
            if (TextUtils.isEmpty(logisticsCode)) {
                DialogUtil.showFail("物流单号为空");

            } else {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
//创建一个新的文本clip对象
                ClipData clip = ClipData.newPlainText("text", logisticsCode);
//把clip对象放在剪贴板中
                clipboard.setPrimaryClip(clip);
                DialogUtil.showCompleted("复制成功");
            }

        });


    }

    /**
     * Requests the multi-item logistics record for this order using the current user's token; the
     * result comes back through showLogistics. Nothing is sent if no presenter was injected.
     */
    public void getLogistics() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "getlogistics");
            map.put("orderid", id);
            map.put("is_multiterm", "1");

            mPresenter.getLogistics(map);
        }
    }

    /**
     * Only null-checks the message and displays nothing.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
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
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base class has finished its own onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Presenter callback for getQueryLogistics. It clears the spinner, shows the order number or a
     * placeholder, and remembers the number for copying. A non-empty track list is reversed and
     * shown through a fresh QueryLogisticsAdapter; an empty one hides the list.
     */
    @Override
    public void showQueryLogistics(QueryLogistics botany) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (TextUtils.isEmpty(botany.getOrdernum())) {
            tvOrder.setText("物流单号:暂无");
        } else {
            tvOrder.setText("物流单号:" + botany.getOrdernum());
            logisticsCode = botany.getOrdernum();
        }
        // The carrier label is fixed text and is not read from the response.
        tvWuliu.setText("物流方式:京东快递");
        if (botany.getOrder_tracck() == null || botany.getOrder_tracck().size() <= 0) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);

            Collections.reverse(botany.getOrder_tracck());
            mAdapter = new QueryLogisticsAdapter(botany.getOrder_tracck());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * Presenter callback for getLogistics. It renders a LogisticsCommon the same way initData does
     * for type "1", replacing logisticsAdapter.
     */
    @Override
    public void showLogistics(LogisticsCommon botany) {
        mSwipeRefreshLayout.setRefreshing(false);
        if (TextUtils.isEmpty(botany.getCode())) {
            tvOrder.setText("物流单号：暂无");
        } else {
            tvOrder.setText("物流单号：" + botany.getCode());
            logisticsCode = botany.getCode();
        }
        tvWuliu.setText("物流方式：" + botany.getLogisticsname());
        if (botany.getTraces() == null || botany.getTraces().size() <= 0) {
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);

            Collections.reverse(botany.getTraces());
            logisticsAdapter = new LogisticsAdapter(botany.getTraces());
            mRecyclerView.setAdapter(logisticsAdapter);
        }
    }

    /**
     * Draws one timeline row per trace, using time and station text.
     */
    private class LogisticsAdapter extends BaseQuickAdapter<LogisticsCommon.TracesBean, BaseViewHolder> {
        /**
         * The same list given to the base adapter; its size decides which row counts as last.
         */
        private List<LogisticsCommon.TracesBean> data;

        public LogisticsAdapter(List<LogisticsCommon.TracesBean> data) {
            super(com.calmeno.clb.R.layout.querylogistics_item, data);
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, LogisticsCommon.TracesBean item) {
            // Data index of the row, excluding any header rows; with no headers it equals the
            // layout position.
            final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            TextView tvTopLine = helper.getView(com.calmeno.clb.R.id.tvTopLine);
            TextView tvTopLine2 = helper.getView(com.calmeno.clb.R.id.tvTopLine2);
            TextView tvDot = helper.getView(com.calmeno.clb.R.id.tvDot);
            TextView tvAcceptTime = helper.getView(com.calmeno.clb.R.id.tvAcceptTime);
            TextView tvAcceptStation = helper.getView(com.calmeno.clb.R.id.tvAcceptStation);
            // First row: no line above and the top-of-timeline dot. Last row: no line below and
            // the other dot. Middle rows show both lines. With one item only the first branch
            // runs, so the line below stays visible; with 3 items, positions 0, 2 and 1 hit the
            // three branches in order.
            if (tvDot.getTag() == null) {
                tvDot.setTag(tvDot.getBackground() != null ? tvDot.getBackground() : "");
            }
            if (position == 0) {
                tvTopLine.setVisibility(View.INVISIBLE);
                tvTopLine2.setVisibility(View.VISIBLE);
                tvDot.setBackgroundResource(com.calmeno.clb.R.drawable.timelline_dot_secord_bg);
            } else if (position == data.size() - 1) {
                tvTopLine.setVisibility(View.VISIBLE);
                tvDot.setBackgroundResource(com.calmeno.clb.R.drawable.timelline_dot_first_bg);
                tvTopLine2.setVisibility(View.INVISIBLE);
            } else {
                tvTopLine2.setVisibility(View.VISIBLE);
                tvTopLine.setVisibility(View.VISIBLE);
                tvDot.setBackground(tvDot.getTag() instanceof Drawable ? (Drawable) tvDot.getTag() : null);
            }
            tvAcceptTime.setText(item.getAcceptTime());
            tvAcceptStation.setText(item.getAcceptStation());

        }
    }

    /**
     * Same timeline rendering as LogisticsAdapter, for presenter track entries, using message time
     * and content.
     */
    private class QueryLogisticsAdapter extends BaseQuickAdapter<QueryLogistics.OrderTracckBean, BaseViewHolder> {
        private List<QueryLogistics.OrderTracckBean> data;

        public QueryLogisticsAdapter(List<QueryLogistics.OrderTracckBean> data) {
            super(com.calmeno.clb.R.layout.querylogistics_item, data);
            this.data = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, QueryLogistics.OrderTracckBean item) {
            final int position = helper.getLayoutPosition() - getHeaderLayoutCount();
            TextView tvTopLine = helper.getView(com.calmeno.clb.R.id.tvTopLine);
            TextView tvTopLine2 = helper.getView(com.calmeno.clb.R.id.tvTopLine2);
            TextView tvDot = helper.getView(com.calmeno.clb.R.id.tvDot);
            TextView tvAcceptTime = helper.getView(com.calmeno.clb.R.id.tvAcceptTime);
            TextView tvAcceptStation = helper.getView(com.calmeno.clb.R.id.tvAcceptStation);
            if (tvDot.getTag() == null) {
                tvDot.setTag(tvDot.getBackground() != null ? tvDot.getBackground() : "");
            }
            if (position == 0) {
                tvTopLine.setVisibility(View.INVISIBLE);
                tvTopLine2.setVisibility(View.VISIBLE);
                tvDot.setBackgroundResource(com.calmeno.clb.R.drawable.timelline_dot_secord_bg);
            } else if (position == data.size() - 1) {
                tvTopLine.setVisibility(View.VISIBLE);
                tvDot.setBackgroundResource(com.calmeno.clb.R.drawable.timelline_dot_first_bg);
                tvTopLine2.setVisibility(View.INVISIBLE);
            } else {
                tvTopLine2.setVisibility(View.VISIBLE);
                tvTopLine.setVisibility(View.VISIBLE);
                tvDot.setBackground(tvDot.getTag() instanceof Drawable ? (Drawable) tvDot.getTag() : null);
            }
            // Entry fields map onto the same views as the trace time and station.
            tvAcceptTime.setText(item.getMsgTime());
            tvAcceptStation.setText(item.getContent());

        }
    }
}
