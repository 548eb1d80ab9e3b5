/*
 * Shows a paged list of gift records with a cost total, filtered by date range, keyword, user type
 * and, for some accounts, shop. Every filter change ends in getData, which builds the request map
 * from the current view state and passes it to the presenter. showGiftList takes the JSON text of
 * one page and either replaces the adapter contents (page 1) or appends to them (later pages). The
 * fields indexs and nowNum are shared by getData, showGiftList and the load-more listener to track
 * the current page and the size of the last page received. showGiftList does nothing until
 * initRecyclerView has created mAdapter.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.di.component.DaggerNewPhoneGiveRecordsComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneGiveRecordsContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatGiftEntity;
import com.calmeno.clb.mvp.presenter.NewPhoneGiveRecordsPresenter;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSalesDetailPageActivity;
import com.calmeno.clb.mvp.ui.widget.CustomSingleTopPopup;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewPhoneGiveRecordsFragment  extends BaseFragment<NewPhoneGiveRecordsPresenter> implements NewPhoneGiveRecordsContract.View {
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(com.calmeno.clb.R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(com.calmeno.clb.R.id.tv_store_query)
    TextView tvStoreQuery;
    private boolean isFirstEnter = true;
    /**
     * Size of the most recently received page; the load-more listener compares it with pageNumber
     * to decide whether another page can exist.
     */
    private int nowNum = 0;
    /**
     * Current page number, starting at 1; getData sets it and showGiftList reads it to choose
     * between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Page size sent as rollpage; a page holding fewer items than this is treated as the last one.
     */
    private int pageNumber = 10;
    GiveRecordsAdapter mAdapter;
    /**
     * The value "0" means no type filter, so getData leaves the type parameter out.
     */
    String user_type_id = "0";
    /**
     * Empty means no shopid parameter is sent; showStoreQuery sets it from the chosen option's
     * key.
     */
    String query_shop = "";
    /**
     * Null or empty means no keyword parameter is sent.
     */
    String serachKey;

    public static NewPhoneGiveRecordsFragment newInstance() {
        NewPhoneGiveRecordsFragment fragment = new NewPhoneGiveRecordsFragment();
        return fragment;
    }
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment as the view and injects it, which is how
        // mPresenter gets set; getData sends nothing until then.
        DaggerNewPhoneGiveRecordsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a change in permission "272" shows up when the user returns;
        // without it the access overlay covers the content.
        if (!NewPermission.checkAccess2(getContext(), "272")){
            layoutAccess.setVisibility(View.VISIBLE);
            // The empty listener makes the overlay clickable, so taps on it are consumed instead
            // of reaching the views beneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_phone_give_records, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The default range runs from TimeUtils.getOffsetData(-3) to the current date, and the
        // clear icon is shown because both ends are filled.
        tvStartTime.setText(TimeUtils.getOffsetData(-3));
        tvEndTime.setText(TimeUtils.getCurrentDate());
        ivQingchu.setVisibility(View.VISIBLE);
        initRecyclerView();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the text, stores the new keyword and reloads from
                // page 1, so each keystroke sends a request.
                serachKey = s.toString();
                getData(1);
            }
        });
        initQueryShop();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, com.calmeno.clb.R.id.tv_selete_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // After a start date is picked the list refreshes only if an end date is also set,
                // so a half-filled range does not start a query.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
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
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });
                break;
            // Clearing both dates drops begin and end from the next request, so it is no longer
            // bounded by date; the icon stays hidden until a date is picked again.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case com.calmeno.clb.R.id.tv_selete_type:
                // The chosen key goes into user_type_id and the label into the view; the null
                // check covers a callback arriving after unbind has cleared refreshLayout.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, Constants.getUserType(), user_type_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                    @Override
                    public void onPadSelete(String key, String value) {
                        user_type_id = key;
                        tvSeleteType.setText(value);
                        if (refreshLayout!=null){
                            refreshLayout.autoRefresh();
                        }
                    }
                },100,150);
                break;
        }
    }


    @Override
    public void showMessage(String message) {
        // Fails fast on a null message instead of passing it to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {}

    @Override
    public void showLoading() {}

    @Override
    public void killMyself() {
    }
    @Override
    public void setData(Object data) {
    }

    @Override
    public void showGiftList(String data) {
        if (mAdapter == null) return;
        List<StatGiftEntity.ListsBean> lists = new ArrayList<>();
        StatGiftEntity stat = null;
        // An empty reply counts as an empty page; tvCost is then left unchanged because stat stays
        // null.
        if (TextUtils.isEmpty(data)) {
            lists.clear();
        }else {
            LogUtils.i("print","showMobileSalesStatement:赠送记录"+data);
            stat = new Gson().fromJson(data, new TypeToken<StatGiftEntity>() {
            }.getType());
            if (stat.getLists().size() >0){
                lists = stat.getLists();
            }else {
                lists.clear();
            }
        }
        if (stat !=null){
            tvCost.setText("成本总计："+stat.getCost());
        }
        nowNum = lists.size();
        // 刷新数据
        if (indexs == 1) {
            // Page 1 replaces the adapter data; exactly pageNumber items (10) keep load-more open,
            // while a short page such as 7 items ends it.
            if (lists.size() > 0) {
                Log.e("print", "showData: "+lists.size() );
                mAdapter.setNewData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }else {
                    mAdapter.loadMoreComplete();
                }
            }else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(lists);
            }
        } else {
            // Later pages append; a short page appends its items and then ends loading, and an
            // empty page only ends it.
            if (lists.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(lists);
                if (lists.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }
    /**
     * Lets a caller set the keyword from outside and reload page 1, the same path the search box
     * takes.
     */
    public void setUpdate(String serachKey) {
        this.serachKey = serachKey;
        getData(1);
    }

    public void initQueryShop() {
        // The shop selector is shown only with version authority "5" and a user whose
        // isoriginaladmin is "1" and parentid is "0"; otherwise query_shop stays empty and no
        // shopid is sent.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})) {
            if (UserManage.getInstance().getUser().isoriginaladmin.equals("1")
                    && UserManage.getInstance().getUser().parentid.equals("0")) {
                tvStoreQuery.setVisibility(View.VISIBLE);
                tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
                tvStoreQuery.setOnClickListener(view -> {
                    showStoreQuery(tvStoreQuery);
                });
            } else {
                tvStoreQuery.setVisibility(View.GONE);
            }
        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }
    CustomSingleTopPopup shopPopuView;

    public void showStoreQuery(View view) {
        // The popup is built once and reused; while it is showing, only the current choice is
        // marked again.
        if (shopPopuView != null && shopPopuView.isShow()) {
            shopPopuView.setDuf(query_shop);
        } else {
            List<DialogSelete> dialogSetes = new ArrayList<>();
            // The user's own shop has an empty key, so choosing it removes the shopid filter; the
            // second option sends "-999" as shopid.
            dialogSetes.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            dialogSetes.add(new DialogSelete("-999", "全部店铺"));
            if (shopPopuView == null) {
                shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                        .atView(view)
                        .hasShadowBg(true)
                        .asCustom(new CustomSingleTopPopup(getContext(), dialogSetes));
            }
            shopPopuView.show();
            // The selection listener is set again on each show; a choice stores its key, updates
            // the label and refreshes the list.
            shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
                @Override
                public void onCustomSelete(String key, String value) {
                    query_shop = key;
                    tvStoreQuery.setText(value);
                    refreshLayout.autoRefresh();
                }
            });
            shopPopuView.setDuf(query_shop);
        }
    }

    private void initRecyclerView() {
        // Pull-to-refresh always reloads page 1; finishRefresh(300) closes the header after a
        // fixed delay whether or not the reply has come.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Starts the first load through the refresh listener above.
        refreshLayout.autoRefresh();

        List<StatGiftEntity.ListsBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new GiveRecordsAdapter(list));
        View emptyView = LayoutInflater
                .from(getContext())
                .inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view retries from page 1.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // A last page shorter than pageNumber means no more pages; otherwise indexs advances, e.g.
        // after a full page 1 it becomes 2 and p=2 is requested. The zero-delay post runs the
        // fetch after this callback returns.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {

                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        // Tapping a row's main view opens the detail page with that record and detail_type "5".
        mAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            StatGiftEntity.ListsBean giftBean = (StatGiftEntity.ListsBean) adapter.getItem(i);
            switch (view.getId()) {
                case com.calmeno.clb.R.id.main:
                    Intent mIntent = new Intent(getContext(), NewPhoneSalesDetailPageActivity.class);
                    mIntent.putExtra("data", giftBean);
                    mIntent.putExtra("detail_type", "5");
                    startActivity(mIntent);
                    break;
            }
        });
    }

    private void getData(int i) {
        // Every request starts by setting the page, so showGiftList sees which page the reply
        // belongs to.
        this.indexs = i;
        if (mPresenter != null) {
            // Empty filters are omitted; page 2 with a keyword, both dates and the default type
            // sends act, p=2, rollpage=10, begin, end and keyword, with no type.
            HashMap map = new HashMap();
            map.put("act", "gift_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            if (!TextUtils.isEmpty(tvStartTime.getText().toString()))
                map.put("begin", tvStartTime.getText().toString());
            if (!TextUtils.isEmpty(tvEndTime.getText().toString()))
                map.put("end", tvEndTime.getText().toString());
            if (!TextUtils.isEmpty(serachKey))
                map.put("keyword", serachKey);
            if (!user_type_id.equals("0")) map.put("type", user_type_id);
            if (!TextUtils.isEmpty(query_shop)) map.put("shopid", query_shop);
            mPresenter.getGiftList(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Binds one gift record per row and registers the main view so the item-child click listener
     * fires for it.
     */
    class GiveRecordsAdapter extends BaseQuickAdapter<StatGiftEntity.ListsBean, BaseViewHolder> {

        public GiveRecordsAdapter(List<StatGiftEntity.ListsBean> list) {
            super(com.calmeno.clb.R.layout.newphone_giverecords_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatGiftEntity.ListsBean item) {
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvNumbers = helper.getView(com.calmeno.clb.R.id.tv_numbers);
            TextView tVspec = helper.getView(com.calmeno.clb.R.id.tv_spec);
            TextView tvCost = helper.getView(com.calmeno.clb.R.id.tv_cost);
            tvName.setText(item.getName());
            if (!TextUtils.isEmpty(item.getNumbers())) {
                // The quantity is parsed as a float and formatted with a leading ×; an empty value
                // shows nothing.
                tvNumbers.setText("×" + AppUtils.formatDouble(Float.valueOf(item.getNumbers())));
            } else {
                tvNumbers.setText("");
            }
            // An empty or absent cost is shown as zero.
            if (TextUtils.isEmpty(item.getCost())) {
                tvCost.setText("赠送成本：0.00");
            } else {
                // The cost is rounded to two decimals, so "3.456" shows as 3.46.
                tvCost.setText("赠送成本：" + String.format("%.2f", Double.valueOf(item.getCost())));
            }
            tVspec.setText(item.getSpec());
        }
    }
}
