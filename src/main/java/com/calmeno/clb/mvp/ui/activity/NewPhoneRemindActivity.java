/*
 * Shows a paged list of reminder messages that the user can filter, open, mark read or delete,
 * either one at a time or in a batch-selection mode. Pull-to-refresh and the adapter's load-more
 * both call getData, which sends the page number, page size, optional date range and the type and
 * isread filters to the presenter. showNewsLists then parses the returned JSON page and replaces
 * or appends rows. Requests are asynchronous, so cuType, cposition, newPhoneRemindId and intents
 * carry the pending action from a tap to the callbacks showreadnewsState1, showreadnewsState and
 * showNavtoData. A right-side drawer popup edits the shared filters and reloads page 1 when
 * confirmed.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.calmeno.clb.di.component.DaggerNewPhoneRemindComponent;
import com.calmeno.clb.mvp.contract.NewPhoneRemindContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneRemind;
import com.calmeno.clb.mvp.presenter.NewPhoneRemindPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.wechat.mall.dist.log.LogActivity;
import com.calmeno.clb.wechat.mall.order.OrderActivity;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity has two modes, switched by isManeger. In normal mode the top filter bar is visible
 * and tapping a row opens it. In batch mode each row shows a checkbox, the bottom bar holds the
 * read and delete actions, and the nav buttons become cancel and select-all.
 */
public class NewPhoneRemindActivity extends BaseActivity<NewPhoneRemindPresenter> implements NewPhoneRemindContract.View {

    @BindView(R.id.nav_back)
    TextView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(com.calmeno.clb.R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(com.calmeno.clb.R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.calmeno.clb.R.id.ll_buttom)
    LinearLayout llButtom;
    @BindView(com.calmeno.clb.R.id.tv_red)
    TextView tvRed;
    @BindView(com.calmeno.clb.R.id.tv_delete)
    TextView tvDelete;
    /**
     * Holds the rows for the whole session; every mode switch, selection pass and page merge reads
     * and writes mAdapter.getData() directly.
     */
    NewPhoneRemindAdapter mAdapter;
    /**
     * Guards the refresh-listener setup and the first autoRefresh so they happen only once, even
     * if initRecyclerView runs again.
     */
    private boolean isFirstEnter = true;
    /**
     * Row count of the last page received, written by showNewsLists and read by the load-more
     * listener to decide whether another page can exist.
     */
    private int nowNum = 0;

    /**
     * Current 1-based page number; getData overwrites it, so a refresh resets it to 1 and
     * load-more advances it.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a page shorter than this is taken as the last page.
     */
    private int pageNumber = 10;

    /**
     * True in normal mode and false in batch-selection mode; nav_right, nav_back, row taps and
     * showNewsLists all branch on it.
     */
    boolean isManeger = true;
    /**
     * Pending-action tag shared by the click handlers and the result callbacks. It holds READNEWS
     * or DELNEWS for bulk and single actions, a row's type code when a row is opened, or one of
     * the GET* actions while a second request is pending.
     */
    String cuType = "";
    /**
     * These strings serve as the act parameter in requests and also as cuType values, so the
     * callbacks can compare cuType against them.
     */
    final String READNEWS = "readnews";
    final String DELNEWS = "delnews";
    final String GETORDERSERVERNAME = "getorderservername";
    final String GETMALLONLINESN = "getmallonlinesn";
    final String GETMALLGOODSNAME = "getmallgoodsname";
    /**
     * Id of the row last opened in normal mode; showreadnewsState1 uses it to recheck the row and
     * to build the follow-up request.
     */
    String newPhoneRemindId = "";
    /**
     * Adapter position of the row last opened, or -1 if none; showreadnewsState1 checks it against
     * newPhoneRemindId before using it.
     */
    int cposition = -1;

    /**
     * Builds the Dagger component with the app component and this view, then injects mPresenter;
     * mPresenter is null-checked before every request in case injection did not happen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPhoneRemindComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Supplies the content layout id that the base activity inflates.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return com.calmeno.clb.R.layout.activity_new_phone_remind;
    }

    /**
     * Puts the title and batch-management label in the header, then sets up the list. Setting up
     * the list also starts the first load.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("店铺提醒");
        navRight.setText("批量管理");
        navRight.setVisibility(View.VISIBLE);
        // Light status-bar mode with a white bar colour, so the status icons stay visible on the
        // white nav bar.
        Eyes.setStatusBarLightMode(this, getResources().getColor(com.calmeno.clb.R.color.newnav_white));
        initRecyclerView();

    }

    /**
     * Wires the refresh, empty view, load-more and row-click handlers, and creates the adapter
     * with an empty list; the data arrives later through showNewsLists.
     */
    private void initRecyclerView() {
        // autoRefresh fires onRefresh, which calls getData(1), so this block also issues the first
        // page request.
        if (isFirstEnter) {
            isFirstEnter = false;
            // Only onRefresh does work here. Load-more is driven by the adapter's own listener
            // below, not by the refresh layout.
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent,
                                           int offset, int headerHeight, int maxDragHeight) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after a 300 ms delay whether or not the request has
                    // returned; the list update comes separately through showNewsLists.
                    refreshLayout.finishRefresh(300);
                    getData(1);

                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                }
            });
            // Shows the refresh animation and triggers onRefresh, which loads page 1.
            refreshLayout.autoRefresh();
        }


        // Starts empty so the empty view can show until the first page arrives.
        List<NewPhoneRemind> list = new ArrayList<>();

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        recyclerview.setAdapter(mAdapter = new NewPhoneRemindAdapter(list));
        // Inflated without a parent because setEmptyView attaches it itself; its inner
        // layout_empty is forced visible.
        View view = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);


        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries the page 1 load.
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // Page 1 with 10 rows leaves nowNum at 10, so the next scroll to the bottom raises indexs
        // to 2 and requests page 2. A page of 7 rows leaves nowNum at 7, below pageNumber 10, so
        // load-more is closed with loadMoreEnd instead.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                // Raised before getData, which stores the same value again; the request runs on a
                // later message-queue pass via postDelayed with delay 0.
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);

        // Whole-row clicks do nothing; all row actions come through the child views registered in
        // convert.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
        });
        // Receives clicks on the cb, tv_delete and main child views that convert registers for
        // each row.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewPhoneRemind clickItem = (NewPhoneRemind) adapter.getItem(position);
            switch (view1.getId()) {
                // Single-row delete sends DELNEWS through the same presenter call as bulk read and
                // delete, so cuType must be set first to pick the right result message.
                case com.calmeno.clb.R.id.tv_delete:
                    cuType = DELNEWS;
                    if (mPresenter != null) {
                        HashMap<String, String> params1 = new HashMap<>();
                        params1.put("act", DELNEWS);
                        params1.put("id", clickItem.getId());
                        mPresenter.readnews(AppUtils.getHashMapData(params1));

                    }
                    break;
                // The non-empty payload makes onBindViewHolder refresh only this row's checkbox
                // instead of rebinding the whole row.
                case com.calmeno.clb.R.id.cb:

                    clickItem.setCheck(!clickItem.isCheck());
                    adapter.notifyItemChanged(position, new Object());
                    break;
                // Tapping the row body toggles selection in batch mode. In normal mode it marks
                // the row read with readnews1 and remembers position, type and id for
                // showreadnewsState1.
                case com.calmeno.clb.R.id.main:
                    if (!isManeger) {
                        clickItem.setCheck(!clickItem.isCheck());
                        adapter.notifyItemChanged(position, new Object());
                        return;
                    }
                    // The row's own type code is stored in cuType here; showreadnewsState1
                    // switches on it to choose where to navigate.
                    cposition = position;
                    cuType = clickItem.getType();
                    newPhoneRemindId = clickItem.getId();

                    if (mPresenter != null) {
                        HashMap<String, String> params1 = new HashMap<>();
                        params1.put("act", READNEWS);
                        params1.put("id", clickItem.getId());
                        mPresenter.readnews1(AppUtils.getHashMapData(params1));
                    }
                    break;
                default:
                    break;
            }
        });

    }

    /**
     * Builds one list request. begin and end are sent only when their text is non-empty, and type
     * and isread are always sent, possibly as empty strings. showNewsLists reads indexs afterwards
     * to decide between replacing and appending, so it must match the page requested.
     */
    private void getData(int indexs) {
        // Storing the page here means refresh, filter confirm and the result callbacks, which all
        // pass 1, reset paging to the first page.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "getnewslists");
            params.put("p", this.indexs + "");
            params.put("rollpage", this.pageNumber + "");
            // The date text shown in each picker label is sent as typed into it; clearing via
            // iv_qingchu empties both, which drops the range.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                params.put("begin", tvStartTime.getText().toString());
            }
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                params.put("end", tvEndTime.getText().toString());
            }
            params.put("type", type);
            params.put("isread", isread);
            mPresenter.getnewsLists(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Throws on a null message and otherwise shows it as a snackbar.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Throws on a null intent and otherwise starts it through the framework helper.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles the header, filter-bar and bottom-bar buttons. Several of these buttons mean
     * different things depending on isManeger.
     */
    @OnClick({R.id.iv_qingchu, R.id.nav_back, com.calmeno.clb.R.id.nav_right, R.id.tv_start_time, R.id.tv_end_time, com.calmeno.clb.R.id.tv_filtrate, com.calmeno.clb.R.id.tv_red, com.calmeno.clb.R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears both dates, hides the clear button and reloads through the refresh listener,
            // so the request goes out without a date range.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            // Empty back text means normal mode, so the activity closes. Otherwise the button
            // reads as cancel: every row's checkbox is hidden and unchecked, and the header, bars
            // and back icon go back to normal mode.
            case R.id.nav_back:
                // The back text is set to empty only in normal mode and to the cancel label in
                // batch mode, so it doubles as a mode check here.
                if (TextUtils.isEmpty(navBack.getText().toString())) {
                    finish();
                    return;
                } else {
                    //做关闭批量管理处理
                    if (mAdapter.getData().size() > 0) {
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            mAdapter.getData().get(i).setHide(false);
                            mAdapter.getData().get(i).setCheck(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    isManeger = true;
                    rlTop.setVisibility(View.VISIBLE);
                    llButtom.setVisibility(View.GONE);

                    navBack.setText("");
                    navRight.setText("批量管理");
                    navTitle.setText("店铺提醒");
                    Drawable drawable = getResources().getDrawable(com.calmeno.clb.R.mipmap.back_chevron);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    // setCompoundDrawables needs explicit bounds, hence the setBounds call above
                    // using the drawable's minimum size.
                    navBack.setCompoundDrawables(drawable, null, null, null);
                    llButtom.setVisibility(View.GONE);

                }


                break;
            // In batch mode this button is select-all. It checks every row and updates each one
            // with a checkbox-only payload, and stays in batch mode.
            case com.calmeno.clb.R.id.nav_right:
                if (!isManeger) {
                    //全选逻辑
                    Log.e("print", "onViewClicked: 全选按钮");
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        mAdapter.getData().get(i).setCheck(true);
                        mAdapter.notifyItemChanged(i, new Object());
                    }
                    return;
                }
                // Batch mode starts only when there are rows; with an empty list a failure tip is
                // shown and isManeger stays true.
                if (mAdapter.getData().size()>0){
                //隐藏按钮逻辑
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setHide(true);
                }
                mAdapter.notifyDataSetChanged();

                navBack.setCompoundDrawables(null, null, null, null);
                rlTop.setVisibility(View.GONE);
                llButtom.setVisibility(View.VISIBLE);
                navBack.setText("取消");
                navRight.setText("全选");
                navTitle.setText("批量管理");


                // Flips isManeger from true to false, since this branch is reached only in normal
                // mode.
                isManeger = !isManeger;
                }else {
                    DialogUtil.showFail("暂无消息");
                }
                break;
            // Opens a picker that writes into the start label. The list reloads only once both
            // dates are set, so picking one end alone shows the clear button without a request.
            case R.id.tv_start_time:
                TimeUtils.showNewTime(this, tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            case R.id.tv_end_time:
                TimeUtils.showNewTime(this, tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            // Opens the filter drawer from the right with a dimmed background; each open builds a
            // new MsgXPopup, which preselects from the current type and isread.
            case com.calmeno.clb.R.id.tv_filtrate://筛选
                new XPopup.Builder(this)
                        .hasShadowBg(true)
                        .popupPosition(PopupPosition.Right)//右边
                        .asCustom(new MsgXPopup(this)).show();
                break;
            // Collects the ids of all checked rows and marks them read in one request. With
            // nothing checked a tip is shown and no request is sent.
            case com.calmeno.clb.R.id.tv_red:
                ArrayList<String> strings1 = new ArrayList<>();

                for (int j = 0; j < mAdapter.getData().size(); j++) {
                    if (mAdapter.getData().get(j).isCheck()) {
                        Log.e("print", "onViewClicked: " + j);
                        strings1.add(mAdapter.getData().get(j).getId());

                    }
                }
                if (strings1.size() == 0) {
                    DialogUtil.showFail("尚未选择消息");
                    break;
                }

                // Set before the request so showreadnewsState shows the read message rather than
                // the delete message.
                cuType = READNEWS;
                if (mPresenter != null) {
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("act", READNEWS);
                    params1.put("id", AppUtils.getIds(strings1));
                    mPresenter.readnews(AppUtils.getHashMapData(params1));
                }
                break;
            // Same collection as the read action, but sends DELNEWS; cuType tells
            // showreadnewsState which message to show.
            case com.calmeno.clb.R.id.tv_delete:
                ArrayList<String> strings = new ArrayList<>();

                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).isCheck()) {
                        Log.e("print", "onViewClicked: " + i);
                        strings.add(mAdapter.getData().get(i).getId());

                    }
                }
                if (strings.size() == 0) {
                    DialogUtil.showFail("尚未选择消息");
                    break;
                }

                cuType = DELNEWS;
                if (mPresenter != null) {
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("act", DELNEWS);
                    params1.put("id", AppUtils.getIds(strings));
                    mPresenter.readnews(AppUtils.getHashMapData(params1));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Filter drawer with two single-choice tag groups, one for read status and one for message
     * type. Each selection writes the activity's isread or type field immediately; confirm only
     * closes the drawer and reloads page 1.
     */
    private class MsgXPopup extends DrawerPopupView {

        TagFlowLayout tvRightFlowlayoutStute;
        RelativeLayout rlStute;
        CheckBox cbRightStute;
        TagFlowLayout tvRightFlowlayoutType;
        RelativeLayout rlType;
        CheckBox cbRightType;

        TextView tvConfirmEnd;
        TextView tvResetEnd;
        TextView tvRightStute;

        /**
         * Views are looked up in onCreate, after the drawer has inflated getImplLayoutId's layout.
         */
        public MsgXPopup(Context context) {
            super(context);
        }

        /**
         * Finds the drawer's views, then builds both tag groups and their buttons in initType.
         */
        @Override
        protected void onCreate() {
            super.onCreate();
            tvConfirmEnd = findViewById(com.calmeno.clb.R.id.tv_confirm_end);
            tvResetEnd = findViewById(com.calmeno.clb.R.id.tv_reset_end);
            tvRightFlowlayoutType = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_type);
            rlType = findViewById(com.calmeno.clb.R.id.rl_type);
            cbRightType = findViewById(com.calmeno.clb.R.id.cb_right_type);
            tvRightFlowlayoutStute = findViewById(com.calmeno.clb.R.id.tv_right_flowlayout_stute);
            rlStute = findViewById(com.calmeno.clb.R.id.rl_stute);
            cbRightStute = findViewById(com.calmeno.clb.R.id.cb_right_stute);

            initType();

        }

        /**
         * Builds both tag groups, their expand and collapse headers, and the confirm and reset
         * buttons.
         */
        private void initType() {
            //消息状态
            ArrayList<String> tvsStute = new ArrayList<>();
            tvsStute.add("全部消息");
            tvsStute.add("已读消息");
            tvsStute.add("未读消息");
            // -1 means nothing preselected; conf2 and conf3 skip preselection for it.
            int selectIndexStute = -1;
            int selectIndexStute2 = -1;
            if (tvsStute.size() > 0) {

                // Tapping the header row toggles the checkbox, and the checkbox listener then
                // shows or hides the tag group.
                rlStute.setOnClickListener(v -> {
                    cbRightStute.setChecked(!cbRightStute.isChecked());

                });
                cbRightStute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            tvRightFlowlayoutStute.setVisibility(VISIBLE);
                        } else {
                            tvRightFlowlayoutStute.setVisibility(GONE);
                        }
                    }
                });

                // Finds which status tag to preselect by matching isread against the ids of
                // getMsgRemindState1. Tag position i is later mapped back to that list's item i,
                // so the three labels above must follow that list's order. An empty isread
                // normally matches nothing, leaving -1.
                for (int i = 0; i < Constants.getMsgRemindState1().size(); i++) {

                    if (Constants.getMsgRemindState1().get(i).getId().equals(isread)) {
                        selectIndexStute = i;
                        break;

                    }
                }
                conf2(tvRightFlowlayoutStute, tvsStute, selectIndexStute);
            }


            //消息类型
            ArrayList<String> tvsType = new ArrayList<>();
            // Type labels come from getMsgRemindState, so a tag's position equals the index of its
            // entry there; conf3 relies on that to map a selection back to an id.
            for (int i = 0; i < Constants.getMsgRemindState().size(); i++) {
                tvsType.add(Constants.getMsgRemindState().get(i).getName());
            }

            rlType.setOnClickListener(v -> {
                cbRightType.setChecked(!cbRightType.isChecked());

            });
            cbRightType.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        tvRightFlowlayoutType.setVisibility(VISIBLE);
                    } else {
                        tvRightFlowlayoutType.setVisibility(GONE);
                    }
                }
            });

            for (int i = 0; i < Constants.getMsgRemindState().size(); i++) {

                if (Constants.getMsgRemindState().get(i).getId().equals(type)) {
                    selectIndexStute2 = i;
                    break;

                }
            }
            conf3(tvRightFlowlayoutType, tvsType, selectIndexStute2);

            // The filters are already stored in the activity fields, so confirming only closes the
            // drawer and reloads from page 1.
            tvConfirmEnd.setOnClickListener(v -> {
                dismiss();
                getData(1);
            });
            // Unchecks the tags and clears both filters, but does not reload; the list changes
            // only after confirm.
            tvResetEnd.setOnClickListener(v -> {
                setUnSelect(tvRightFlowlayoutStute);
                setUnSelect(tvRightFlowlayoutType);

                type = "";
                isread = "";
            });

        }

        /**
         * Unchecks each child tag view directly. The loop uses the adapter's count, so it assumes
         * one child view per tag.
         */
        private void setUnSelect(TagFlowLayout tagFlowLayout) {
            TagAdapter adapter = tagFlowLayout.getAdapter();
            if (adapter != null) {
                for (int i = 0; i < adapter.getCount(); i++) {
                    ((TagView) tagFlowLayout.getChildAt(i)).setChecked(false);
                }
            }
        }

        /**
         * Sets up the status group as single choice. A selection stores the matching
         * getMsgRemindState1 id in isread, and deselecting clears isread to empty.
         */
        private void conf2(TagFlowLayout mFlowLayout, ArrayList<String> mVals, int selectIndex) {
            mFlowLayout.setMaxSelectCount(1);
            TagAdapter<String> adapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {

                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);

                    tv.setText(s);

                    return tv;
                }
            };
            mFlowLayout.setAdapter(adapter);
            // With single choice the set holds at most one position, so its first element is the
            // chosen tag.
            mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    Log.e("print", "onSelected: 消息状态");
                    // An empty set means the user tapped the selected tag again to deselect it,
                    // which removes the status filter.
                    if (objects.length > 0) {
                        int select = (int) objects[0];
                        isread = Constants.getMsgRemindState1().get(select).getId();
                        Log.e("print", "消息状态: ==>" + Constants.getMsgRemindState1().get(select).getName());

                    } else {
                        isread = "";
                        Log.e("print", "onSelected:尚未 消息状态");

                    }
                }
            });

            // Preselection is applied after the listener is attached.
            if (selectIndex != -1) {
                adapter.setSelectedList(selectIndex);
            }
        }

        /**
         * Same as conf2, but for message types: a selection stores the getMsgRemindState id in
         * type, and deselecting clears it.
         */
        private void conf3(TagFlowLayout mFlowLayout, ArrayList<String> mVals, int selectIndex) {
            mFlowLayout.setMaxSelectCount(1);
            TagAdapter<String> adapter = new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {

                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.new_flowlayout_item, null, false);

                    tv.setText(s);

                    return tv;
                }
            };
            mFlowLayout.setAdapter(adapter);
            mFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Object[] objects = selectPosSet.toArray();
                    Log.e("print", "onSelected: 消息类型");
                    if (objects.length > 0) {
                        int select = (int) objects[0];
                        type = Constants.getMsgRemindState().get(select).getId();
                        Log.e("print", "消息类型: ==>" + Constants.getMsgRemindState().get(select).getName());

                    } else {
                        type = "";
                        Log.e("print", "onSelected:尚未 消息类型");

                    }
                }
            });

            if (selectIndex != -1) {
                adapter.setSelectedList(selectIndex);
            }
        }

        /**
         * Layout inflated for the drawer content; the ids looked up in onCreate must exist in it.
         */
        @Override
        protected int getImplLayoutId() {
            return com.calmeno.clb.R.layout.msgxpopup_pop;
        }
    }

    /**
     * Renders one page of results. An empty string becomes an empty list, and any other string is
     * parsed by Gson as a JSON array of NewPhoneRemind. Page 1 replaces the data and later pages
     * append. A page shorter than pageNumber closes load-more.
     */
    @Override
    public void showNewsLists(String remindString) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewPhoneRemind> list;
        // Returns early if the adapter is not yet created, since every branch below uses it.
        if (TextUtils.isEmpty(remindString)) {
            list = new ArrayList<>();
        } else {
            list = new Gson().fromJson(remindString, new TypeToken<ArrayList<NewPhoneRemind>>() {
            }.getType());
        }
        // Saved for the load-more listener, which requests another page only if this one was full.
        nowNum = list.size();
        // indexs still holds the page that getData requested, which picks replace or append.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                // Example with pageNumber 10: a first page of 10 rows leaves load-more open, while
                // 4 rows ends it.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page clears the list, so the adapter shows the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }

        } else {
            // On later pages the load-more spinner is cleared before the rows are added; a page
            // with fewer than 10 rows then ends loading.
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
        //开始批量看的时候，隐藏按钮显示
        if (!isManeger) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                mAdapter.getData().get(i).setHide(true);
            }

        }

    }

    /**
     * Current type filter id, empty for none. The popup sets it and getData always sends it.
     */
    private String type = "";
    /**
     * Current read-status filter id, empty for none. The popup sets it and getData always sends
     * it.
     */
    private String isread = "";
    /**
     * Target activity prepared by showreadnewsState1 for the types that need a follow-up name
     * lookup; showNavtoData adds the name and starts it.
     */
    Intent intents;

    /**
     * Runs after a row opened in normal mode has been marked read; the Boolean result is not
     * checked. It clears the row's red dot and then navigates by the row's type code held in
     * cuType.
     */
    @Override
    public void showreadnewsState1(Boolean aBoolean) {
        // Updates the row only if cposition is still in range and still holds the same id, since a
        // refresh between tap and callback may have moved or removed it.
        if (mAdapter != null && cposition != -1 && cposition < mAdapter.getData().size()
                && TextUtils.equals(newPhoneRemindId, mAdapter.getData().get(cposition).getId())) {
            mAdapter.getData().get(cposition).setIsread("1");
            mAdapter.notifyItemChanged(cposition);
        }
        //按消息类型跳转
        switch (cuType) {
            // Some type codes open a screen at once; the NewMemberMarketActivity ones differ only
            // in the pager extra they pass.
            case "1":
                startActivity(new Intent(this, NewRemindActivity.class));


                break;
            // For this type, and also types 3 and 9, a second request fetches a name, and cuType
            // switches to that request's act. The target Intent is kept in intents until
            // showNavtoData receives the name.
            case "2":
                cuType = GETORDERSERVERNAME;
                if (mPresenter != null) {
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("act", GETORDERSERVERNAME);
                    params1.put("id", newPhoneRemindId);
                    mPresenter.getnavtoData(AppUtils.getHashMapData(params1));
                }
                intents = new Intent(this, ReservationServiceActivity.class);
                break;
            case "3":
                cuType = GETMALLONLINESN;
                if (mPresenter != null) {
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("act", GETMALLONLINESN);
                    params1.put("id", newPhoneRemindId);
                    mPresenter.getnavtoData(AppUtils.getHashMapData(params1));
                }
                intents = new Intent(this, OrderActivity.class);

                break;
            case "4"://低库存
                startActivity(new Intent(this, NewInventoryLowRemindActivity.class));

                break;
            case "5":
                Intent intent = new Intent(this, NewMemberMarketActivity.class);
                intent.putExtra("pager", "0");
                startActivity(intent);

                break;
            case "6":
                Intent intent1 = new Intent(this, NewMemberMarketActivity.class);
                intent1.putExtra("pager", "2");
                startActivity(intent1);
                break;
            case "7":
                Intent intent2 = new Intent(this, NewMemberMarketActivity.class);
                intent2.putExtra("pager", "3");
                startActivity(intent2);
                break;
            case "8":
                Intent intent3 = new Intent(this, NewMemberMarketActivity.class);
                intent3.putExtra("pager", "4");
                startActivity(intent3);
                break;
            case "9":
                cuType = GETMALLGOODSNAME;
                if (mPresenter != null) {
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("act", GETMALLGOODSNAME);
                    params1.put("id", newPhoneRemindId);
                    mPresenter.getnavtoData(AppUtils.getHashMapData(params1));
                }
                intents = new Intent(this, LogActivity.class);
                break;


            default:
                break;
        }

    }

    /**
     * Shared result for bulk read, bulk delete and single-row delete; a false result changes
     * nothing. On success it leaves batch mode, shows the success message and reloads page 1.
     */
    @Override
    public void showreadnewsState(Boolean aBoolean) {
        // Hides every row's checkbox but leaves the check flags as they are; the reload below
        // replaces the rows anyway.
        if (aBoolean) {
            if (mAdapter.getData().size() > 0) {
                //隐藏按钮逻辑
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setHide(false);
                }
                mAdapter.notifyDataSetChanged();
            }
            isManeger = true;
            rlTop.setVisibility(View.VISIBLE);
            llButtom.setVisibility(View.GONE);

            navBack.setText("");
            navRight.setText("批量管理");
            navTitle.setText("店铺提醒");
            Drawable drawable = getResources().getDrawable(com.calmeno.clb.R.mipmap.back_chevron);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            navBack.setCompoundDrawables(drawable, null, null, null);
            llButtom.setVisibility(View.GONE);
            // cuType must still hold the value set before the request: READNEWS gives the read
            // message, and any other value gives the delete message.
            if (cuType.equals(READNEWS)) {
                DialogUtil.showCompleted("已读成功");
            } else {
                DialogUtil.showCompleted("删除成功");
            }
            cuType = "";
            // The reload shows the server's state after the change instead of editing rows
            // locally.
            getData(1);
        }
    }

    /**
     * Receives the follow-up lookup for types 2, 3 and 9. The payload is a JSON object whose name
     * field is passed as the jsondata extra. An empty payload is ignored, and a JSON error is
     * printed without navigating.
     */
    @Override
    public void showNavtoData(String name) {
        if (TextUtils.isEmpty(name)) {
            return;

        }
        try {
            JSONObject jsonObject = new JSONObject(name);
            name = jsonObject.getString("name");
            // intents is null if no lookup-type row was opened this session; in that case nothing
            // starts.
            if (intents != null) {
                intents.putExtra("jsondata", name);
                // Started with request code 2; onActivityResult only forwards results to the base
                // class.
                startActivityForResult(intents, 2);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Row adapter that binds each NewPhoneRemind's label, colour, time, content, unread dot and
     * checkbox. It registers three child views for click forwarding.
     */
    private class NewPhoneRemindAdapter extends BaseQuickAdapter<NewPhoneRemind, BaseViewHolder> {
        public NewPhoneRemindAdapter(List<NewPhoneRemind> data) {
            super(com.calmeno.clb.R.layout.newphoneremind_item, data);
        }


        /**
         * Any payload, such as the new Object() sent on check toggles, takes the partial path that
         * only syncs the checkbox with isCheck. An empty payload list does a full bind through
         * convert.
         */
        @Override
        public void onBindViewHolder(BaseViewHolder viewHolder, int position, List<Object> payloads) {
            if (payloads.isEmpty()) {
                Log.e("print", "payloads.isEmpty(): " + position);
                super.onBindViewHolder(viewHolder, position);
            } else {

                Log.e("print", "payloads.getData(): " + position);
                NewPhoneRemind datakk = mData.get(position);
                CheckBox cb = viewHolder.getView(com.calmeno.clb.R.id.cb);
                cb.setChecked(datakk.isCheck());

            }
        }

        /**
         * Full bind of one row. isHide decides whether the checkbox shows, so true means batch
         * mode.
         */
        @Override
        protected void convert(BaseViewHolder helper, NewPhoneRemind item) {
            // These registrations route taps on the checkbox, delete button and row body to the
            // activity's item-child click listener.
            helper.addOnClickListener(com.calmeno.clb.R.id.cb);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            helper.addOnClickListener(com.calmeno.clb.R.id.main);

            TextView tvTip = helper.getView(com.calmeno.clb.R.id.tv_tip);
            TextView tvTime = helper.getView(R.id.tv_time);
            TextView tvName = helper.getView(R.id.tv_name);
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            ImageView ivRed = helper.getView(com.calmeno.clb.R.id.iv_red);
            CheckBox cb = helper.getView(com.calmeno.clb.R.id.cb);


            // The label text comes from the type code through Constants; the switch below picks
            // the colours for the same code.
            tvName.setText(Constants.getMsgRemindStateToName(item.getType()));
            // Only the value "1" counts as read and hides the red dot; any other value shows it.
            if (item.getIsread().equals("1")) {

                ivRed.setVisibility(View.GONE);

            } else {
                ivRed.setVisibility(View.VISIBLE);
            }
            //按消息类型设置颜色
            switch (item.getType()) {
                case "1":
                    iv.setBackgroundColor(Color.parseColor("#E5EFFF"));
                    tvName.setTextColor(Color.parseColor("#0064FF"));
                    break;
                case "2":
                    iv.setBackgroundColor(Color.parseColor("#FFE5F5"));
                    tvName.setTextColor(Color.parseColor("#FF00A2"));
                    break;
                case "3":
                    iv.setBackgroundColor(Color.parseColor("#FFE5F5"));
                    tvName.setTextColor(Color.parseColor("#FF00A2"));
                    break;
                case "4"://低库存
                    iv.setBackgroundColor(Color.parseColor("#FFE5E5"));
                    tvName.setTextColor(Color.parseColor("#FF0000"));
                    break;
                case "5":
                    iv.setBackgroundColor(Color.parseColor("#FFF5E5"));
                    tvName.setTextColor(Color.parseColor("#FF9B00"));
                    break;
                case "6":
                    iv.setBackgroundColor(Color.parseColor("#FFE5F5"));
                    tvName.setTextColor(Color.parseColor("#FF9B00"));
                    break;
                case "7":
                    iv.setBackgroundColor(Color.parseColor("#FFE5F5"));
                    tvName.setTextColor(Color.parseColor("#FF9B00"));
                    break;
                case "8":
                    iv.setBackgroundColor(Color.parseColor("#FFE5F5"));
                    tvName.setTextColor(Color.parseColor("#FF9B00"));
                    break;
                case "9":
                    iv.setBackgroundColor(Color.parseColor("#FFE5F5"));
                    tvName.setTextColor(Color.parseColor("#00CE7D"));
                    break;
                default:
                    break;
            }
            tvTime.setText(item.getInputtime());
            tvTip.setText(item.getContent());

            // isHide is set true for every row in batch mode and false otherwise, so the checkbox
            // appears only in batch mode.
            if (item.isHide()) {
                cb.setVisibility(View.VISIBLE);
            } else {
                cb.setVisibility(View.GONE);

            }

            // Set on every bind because views are recycled, so a checkbox can never keep the state
            // of another row.
            cb.setChecked(item.isCheck());

        }
    }
}
