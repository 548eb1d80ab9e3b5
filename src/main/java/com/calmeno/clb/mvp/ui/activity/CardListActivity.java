/*
 * Shows a member's cards in a pull-to-refresh list and lets staff open or top up a card by type.
 * The presenter's getCardList replies arrive in renderCardListResult, which appends to the data
 * list. The CardAdapter, hasCardId and the paging offset all read that same list. onResume and
 * pull-down both call onRefresh, which empties the list and requests from offset 0; Paginate then
 * asks for more at offset data.size() until three empty replies are counted. Picking a card type
 * checks the loaded list for an existing card of that type, then opens AddCardActivity directly or
 * after a confirmation dialog.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.paginate.Paginate;
import com.calmeno.clb.di.component.DaggerCardListComponent;
import com.calmeno.clb.di.module.CardListModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CardListContract;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.CardListPresenter;
import com.calmeno.clb.mvp.ui.adapter.CardAdapter;
import com.calmeno.clb.mvp.ui.widget.EmptyRecyclerView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡列表
 *
 */
public class CardListActivity extends BaseActivity<CardListPresenter> implements CardListContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Built once in initData over the data list; later changes mutate that same list, so
     * notifyDataSetChanged is enough to redraw.
     */
    private CardAdapter adapter;
    /**
     * Holds whichever type picker is showing, so its item listener can dismiss it before acting.
     */
    AlertView alertView;
    /**
     * Installed as the RecyclerView's empty view; tapping its icon reloads through onRefresh.
     */
    private View emptyView;

    //上部标题右文字
    @BindView(R.id.nav_right_text2)
    TextView mRight2;

    /**
     * Member read from the "member" extra; its id keys every list request, and the object is
     * passed on to AddCardActivity.
     */
    private UserInfo userInfo;

    @BindView(R.id.nav_title)
    TextView tvTitle;

    private Dialog mDialogAll = null;

    /**
     * Parallel to tagId: entry i is the label for card type tagId[i], so both arrays must keep the
     * same length and order.
     */
    private String[] tagName = {"美容卡", "疫苗卡", "洗澡卡"};
    /**
     * Type codes compared with CardInfo.cardtype in hasCardId and sent as "cardType" to
     * AddCardActivity.
     */
    private int[] tagId = {1, 9, 11};
    private Dialog mDialog = null;

    @OnClick({
            R.id.nav_back,
            com.calmeno.clb.R.id.btn_ci_ka, com.calmeno.clb.R.id.btn_c_z, R.id.nav_right_text2})
    public void click(View v) {


        switch (v.getId()) {

            case com.calmeno.clb.R.id.btn_ci_ka: //次卡
                alertShow();
                break;

            // Type 0 has no picker: an existing card of that type opens directly, otherwise the
            // user is asked whether to open one.
            case com.calmeno.clb.R.id.btn_c_z:   //0表示综合卡
                String cardTypeCZ = "综合卡";
                int cuId = 0;
                // hasCardId returns -1 when no loaded card has type 0, which sends control to the
                // confirm dialog.
                int czCardId = hasCardId(cuId);
                if (czCardId > 0) {
                    gotoCard(czCardId, 0, cardTypeCZ);//跳转到卡页面
                } else {
                    showConfirm(0, cardTypeCZ);
                }
                break;

            case R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text2:  //右侧添加按钮动作
                alertShowAll();
                break;

        }
    }

    /**
     * Picker over Constants.tagNameAll with the reverse flow of alertShow: an existing card leads
     * to a top-up confirmation, and a missing one opens the new-card page without asking.
     */
    private void alertShowAll() {
        alertView = new AlertView(null, null, null, null, Constants.tagNameAll, this,
                AlertView.Style.Alert,
                new OnItemClickListener() {
                    public void onItemClick(Object o, int position) {
                        alertView.dismiss();
                        // Positions outside tagIdAll are ignored, so a picker entry without a
                        // matching id does nothing.
                        if (position < Constants.tagIdAll.length) {
                            int cardId = hasCardId(Constants.tagIdAll[position]);//有卡？
                            if (cardId > 0) {
                                showConfirmAll(cardId, Constants.tagIdAll[position], Constants.tagNameAll[position]);
                            } else {
                                gotoCard(0, Constants.tagIdAll[position], Constants.tagNameAll[position]);//跳转到新建卡页面
                            }
                        }
                    }
                });
        alertView.setCancelable(true);
        alertView.show();
        // Hides the empty placeholder while the picker is on screen.
        emptyView.setVisibility(View.INVISIBLE);

    }


    /**
     * Confirming passes the existing cardId on, so AddCardActivity receives a "cardId" extra;
     * cancelling only closes the dialog.
     */
    private void showConfirmAll(final int cardId, final int type, final String cardType) {
        mDialogAll = DialogUtil.showCommonConfirm(this, "已有" + cardType + "，是否充值？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialogAll.dismiss();
                        gotoCard(cardId, type, cardType);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialogAll.dismiss();
                    }
                });
        mDialogAll.show();
    }

    /**
     * cardId is written only when positive, so for a new card (0 or -1) the receiver finds no
     * "cardId" extra; member, cardType and cardName are always sent. Example: gotoCard(0, 9, name)
     * yields the extras member, cardType 9 and cardName.
     */
    private void gotoCard(int cardId, int cardType, String cardName) {
        Intent i = new Intent(this, AddCardActivity.class);
        Bundle b = new Bundle();
        b.putSerializable("member", userInfo);
        if (cardId > 0)
            b.putInt("cardId", cardId);
        b.putInt("cardType", cardType);
        b.putString("cardName", cardName);
        i.putExtras(b);
        launchActivity(i);
    }


    /**
     * Picker over tagName: an existing card of the chosen type opens directly, and a missing one
     * goes through showConfirm first.
     */
    private void alertShow() {
        alertView = new AlertView(null, null, null, null, tagName, this,
                AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                alertView.dismiss();
                if (position < tagId.length) {
                    int cardId = hasCardId(tagId[position]);//有卡？
                    if (cardId > 0) {
                        gotoCard(cardId, tagId[position], tagName[position]);
                    } else {
                        showConfirm(tagId[position], tagName[position]);//可能开卡
                    }
                }
            }
        });
        alertView.setCancelable(true);
        alertView.show();
        emptyView.setVisibility(View.INVISIBLE);
    }

    /**
     * Linear scan that returns the id of the first loaded card whose numeric cardtype equals the
     * argument, or -1 when none match. Only pages already fetched are seen. Example: with cards
     * {type "9", id "42"} and {type "9", id "57"}, hasCardId(9) returns 42 and hasCardId(1)
     * returns -1. Integer.valueOf throws NumberFormatException when cardtype or id is not numeric.
     */
    private int hasCardId(int cardType) {
        int cardId = -1;
        for (CardInfo ci : data) {
            if (cardType == Integer.valueOf(ci.cardtype)) {
                return Integer.valueOf(ci.id);
            }
        }

        return cardId;
    }

    //允许办卡
    private void showConfirm(final int cardType, final String cardName) {
        // Confirm dialog that opens the new-card page with cardId 0 for the given type; cancel
        // just dismisses it.
        mDialog = DialogUtil.showCommonConfirm(this, "您暂无" + cardName + "，是否开新卡？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                        gotoCard(0, cardType, cardName);//跳转到新建卡页面
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
        mDialog.show();
    }


    /**
     * Created once in initPaginate; drives the loading triggered by scrolling to the end.
     */
    private Paginate mPaginate;

    /**
     * Shared backing list for the adapter, hasCardId and the paging offset.
     */
    private List<CardInfo> data = new ArrayList<>();

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    EmptyRecyclerView mRecyclerView;
    /**
     * Returned by Paginate's isLoading, so no further page is requested between startLoadMore and
     * endLoadMore.
     */
    private boolean isLoadingMore;

    private Tree mTree;


    /**
     * Builds the Dagger component with a module tied to this view and injects the presenter before
     * mPresenter is used.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCardListComponent
                .builder()
                .appComponent(appComponent)
                .cardListModule(new CardListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        // On tablets the window attributes' gravity is set to the right edge.
        if (AppUtils.isPad(this)) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.RIGHT;
        }

        return com.calmeno.clb.R.layout.activity_card_list;  //设置 RecyclerView 的布局, 此 RecyclerView 在 SwipeRefreshLayout 内
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // On tablets the decor view's minimum height is set to the value from
        // AppUtils.getheightPx.
        if (AppUtils.isPad(this)) {
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }

        // Callers must pass a serialized UserInfo under "member"; onRefresh, onLoadMore and
        // gotoCard all read it.
        userInfo = (UserInfo) getIntent().getSerializableExtra("member");

        mRight2.setVisibility(View.VISIBLE);
        mRight2.setText("添加");

        tvTitle.setText("会员卡");

        this.setTitle("会员卡");

        mTree = UserManage.getInstance().getAuthList();

        // Inflated without a parent and handed to EmptyRecyclerView, which displays it when the
        // adapter has no rows.
        emptyView = LayoutInflater.from(this).inflate(com.calmeno.clb.R.layout.common_empty, null);

        emptyView.findViewById(com.calmeno.clb.R.id.empty_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
        mRecyclerView.setEmptyView(emptyView);

        adapter = new CardAdapter(data);
        // The adapter reports the clicked item object, which is cast to CardInfo and passed to the
        // private onClick below.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o, int i) {
                CardListActivity.this.onClick(view, (CardInfo) o, i);

            }
        });
        mRecyclerView.setAdapter(adapter);

        initRecycleView();
        initPaginate();
    }

    /**
     * Opens the prepaid records list for the tapped card, passing its id as "cid"; null items or
     * items with an empty id are ignored.
     */
    private void onClick(View view, CardInfo item, int position) {
        if (item == null || TextUtils.isEmpty(item.id)) {
            return;
        }

        Intent intent = new Intent(this, PrepaidRecordsActivity.class);
        intent.putExtra("cid", item.id);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes a card created in AddCardActivity appear when the user
        // returns.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // clear runs first, so the offset sent below, data.size(), is 0 and the empty-reply
        // counter restarts. pullToRefresh is true here and false in onLoadMore, and it is sent
        // along with each request.
        clear();
        pullToRefresh = true;
        mPresenter.getCardList(UserManage.getInstance().getUser().getToken(), userInfo.id, pullToRefresh, data.size());
    }

    /**
     * Resets paging state: NullTime goes to 0 and the list is emptied, with the adapter notified
     * so no stale rows stay on screen.
     */
    private void clear() {
        NullTime = 0;
        data.clear();
        adapter.notifyDataSetChanged();
    }

    private void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(com.calmeno.clb.R.color.refresh_color1, com.calmeno.clb.R.color.refresh_color2);
        // A one-column grid, which lays rows out like a vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        UiUtils.configRecycleView(mRecyclerView, layoutManager);
    }

    @Override
    public void showLoading() {
        // setRefreshing is delivered on the main thread through an RxJava Observable, so
        // showLoading may be called from any thread; the null check skips it when the view is not
        // bound.
        if (mSwipeRefreshLayout != null)
            Observable.just(1).observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> mSwipeRefreshLayout.setRefreshing(true));


    }

    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Count of empty or null replies since the last clear; hasMore stays true while it is below 3.
     */
    protected int NullTime = 0;

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Replaces the adapter and reruns the recycler setup; initPaginate does nothing when the pager
     * already exists.
     */
    @Override
    public void setAdapter(DefaultAdapter adapter) {
        mRecyclerView.setAdapter(adapter);          //设置适配器
        initRecycleView();
        initPaginate();
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;

    }

    @Override
    public void endLoadMore() {
        // Clears the loading flag, then switches off automatic loading; the Paginate call is
        // posted to the RecyclerView's queue and runs on the main thread after the current work.
        LogUtils.d("endLoadMore");

        isLoadingMore = false;

        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("setHasMoreDataToLoad-false");
                if (mPaginate != null)
                    mPaginate.setHasMoreDataToLoad(false);//已加载完毕，不在反复调用  onLoadMore
            }
        });


    }

    @Override
    public void renderCardListResult(ArrayList<CardInfo> response) {
        // Non-empty pages are appended after the existing rows; an empty or null reply only
        // increments NullTime. Example: three empty replies in a row raise NullTime to 3, so
        // hasMore turns false and hasLoadedAllItems turns true.
        if (response != null && response.size() > 0) {

            data.addAll(response);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
    }

    /**
     * True while fewer than three empty replies have been seen since the last clear.
     */
    private Boolean hasMore() {
        if (NullTime < 3) {
            return true;
        } else {
            return false;
        }
    }


    private boolean pullToRefresh = true;

    /**
     * 初始化 Paginate ,用于分页
     */
    private void initPaginate() {
        // Only one Paginate is ever attached; later calls from setAdapter reuse it.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {

                @Override

                public void onLoadMore() {
                    // The next page is requested at offset data.size(), for example 20 after a
                    // first page of 20 cards. Nothing is requested while the list is empty, so
                    // scroll paging needs the refresh to have returned rows; in that case, or once
                    // hasMore is false, automatic loading is switched off.
                    pullToRefresh = false;
                    LogUtils.d("onLoadMore");
                    if (data.size() > 0 && hasMore()) {
                        mPresenter.getCardList(UserManage.getInstance().getUser().getToken(), userInfo.id, pullToRefresh, data.size());
                    } else {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mPaginate != null)
                                    mPaginate.setHasMoreDataToLoad(false);//已加载完毕，不在反复调用  onLoadMore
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


            // Threshold 0 fires onLoadMore only when the last item becomes visible, and the pager
            // starts with loading disabled.
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                            .setLoadingTriggerThreshold(0)
                            .build();

            //在初始化的时候,设定PaginateEnable的状态
            mPaginate.setHasMoreDataToLoad(false);
        }

    }
}
