/*
 * Shows a paged list of a member's consumption records for one category, chosen by the "key"
 * argument, filtered by shop and an optional search keyword. initData reads the arguments and the
 * host activity's user id, asks for the shop list and wires the listeners. initRecyclerView then
 * starts an auto refresh whose onRefresh calls getData(1). getData passes a request map to the
 * presenter, and the results come back as JSON strings through showMemberProData and showShopList.
 * The paging state (indexs, nowNum, pageNumber) is shared by getData, the adapter's load-more
 * listener and showMemberProData, and changing the shop or the search text reloads from page 1.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewMenberProComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewMenberProContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MenberPro;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.presenter.NewMenberProPresenter;
import com.calmeno.clb.mvp.ui.activity.NewMemberJILActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewMenberProFragment extends BaseFragment<NewMenberProPresenter> implements NewMenberProContract.View {

    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(com.calmeno.clb.R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(com.calmeno.clb.R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Holds the "key" argument; it is sent as the request's "act" and selects the total label and
     * the row wording, with product_list, service_list, foster_list and living_list handled.
     */
    String act = "";
    /**
     * Lets the refresh listener and the first auto refresh be set up only once per fragment
     * instance.
     */
    private boolean isFirstEnter = true;
    NewMenberOrderAdapter mAdapter;
    /**
     * Row count of the latest response; the load-more listener compares it with pageNumber to
     * decide whether another page may exist.
     */
    private int nowNum = 0;
    /**
     * One-based page number of the latest request; showMemberProData reads it to choose between
     * replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Page size, sent as "rollpage" and used to detect a short (final) page.
     */
    private int pageNumber = 10;
    String shopid = "";
    String userid = "";
    /**
     * Choices for the shop picker; it stays empty until showShopList fills it.
     */
    ArrayList<DialogSelete> shopList = new ArrayList<>();

    public static NewMenberProFragment newInstance() {
        NewMenberProFragment fragment = new NewMenberProFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewMenberProComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_menber, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs non-null arguments, and the host activity must be NewMemberJILActivity, otherwise
        // the cast throws ClassCastException.
        act = getArguments().getString("key");
        userid = ((NewMemberJILActivity) getActivity()).getUserid();

        getShopList();

        // The logged-in user's shop is the default filter until the picker replaces it.
        shopid = UserManage.getInstance().getUser().shopid;
        tvSeleteType.setText(UserManage.getInstance().getUser().shopname);

        initRecyclerView();

        tvSeleteType.setOnClickListener(v -> {
            DialogUtil.showPadMultipleChoice(getContext(), v, true, 1, shopList, shopid, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                @Override
                public void onPadSelete(String id, String bindValue) {
                    // The new id is stored before autoRefresh, so the onRefresh call to getData(1)
                    // already uses the chosen shop.
                    shopid = id;
                    tvSeleteType.setText(bindValue);
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                }
            }, 150, 200);
        });


        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including every typed or deleted character, sends its own page-1
                // request with the current keyword.
                getData(1);
            }
        });
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                }

                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {

                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // The header closes after 300 ms whether or not the response has arrived; the
                    // rows are filled later by showMemberProData.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }
            });
            refreshLayout.autoRefresh();
        }

        List<MenberPro.ListBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no rows; setNewData and addData fill it later.
        recyclerview.setAdapter(mAdapter = new NewMenberOrderAdapter(list));
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1.0f), com.calmeno.clb.R.color.new_rv_line_color));
        // Shown by the adapter whenever it has no rows; tapping it reloads page 1.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);

        view.setOnClickListener((v) -> {
            refreshLayout.autoRefresh();
            getData(1);

        });

        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(() -> {
            // With pageNumber 10, a last response of 7 rows gives nowNum 7, so loading ends
            // without a request; with exactly 10 rows, indexs goes from 1 to 2 and getData(2)
            // runs.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // A zero delay still defers the request to a later pass of the main loop instead
                // of running it inside the load-more callback.
                recyclerview.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

        });
        mAdapter.setOnItemChildClickListener((adapter, view12, position) -> {

        });
    }

    private void getData(int indexs) {
        // Writing the field means a response is treated as belonging to the most recently
        // requested page, not to the page it was fetched for.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", act);
            map.put("p", "" + this.indexs);
            map.put("rollpage", "" + pageNumber);
            map.put("userid", userid);
            map.put("shopid", shopid);
            // The text is sent as typed, without trimming, and only when it is not empty.
            String trim = clearSerach.getText().toString();
            if (!TextUtils.isEmpty(trim)) {
                map.put("keyword", trim);
            }
            mPresenter.getMemberPro(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Requests page 1 with a page size of 1000 in one call; no further pages are requested, and
     * the result arrives in showShopList.
     */
    public void getShopList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "shop_list");
            map.put("p", "1");
            map.put("rollpage", "1000");
            mPresenter.getShopList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showMemberProData(String data) {
        // A response that arrives before initRecyclerView has created the adapter is dropped.
        if (mAdapter == null) {
            return;
        }

        ArrayList<MenberPro.ListBean> list;
        MenberPro menberPro = null;
        // An empty response leaves menberPro null, so the total shows 0.00 and the list is
        // replaced by an empty one below.
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            menberPro = new Gson().fromJson(data, new TypeToken<MenberPro>() {
            }.getType());
        }


        // A null response or a missing total shows ¥0.00; an act outside the four known values
        // leaves tvTotal unchanged in both branches.
        if (menberPro == null || TextUtils.isEmpty(menberPro.getTotal())) {
            if (act.equals("product_list")) {
                tvTotal.setText("商品消费总额：" + "¥" + "0.00");
            } else if (act.equals("service_list")) {
                tvTotal.setText("服务消费总额：" + "¥" + "0.00");
            } else if (act.equals("foster_list")) {
                tvTotal.setText("寄养消费总额：" + "¥" + "0.00");
            } else if (act.equals("living_list")) {
                tvTotal.setText("活体消费总额：" + "¥" + "0.00");
            }
        } else {
            if (act.equals("product_list")) {
                tvTotal.setText("商品消费总额：" + "¥" + menberPro.getTotal());
            } else if (act.equals("service_list")) {
                tvTotal.setText("服务消费总额：" + "¥" + menberPro.getTotal());
            } else if (act.equals("foster_list")) {
                tvTotal.setText("寄养消费总额：" + "¥" + menberPro.getTotal());
            } else if (act.equals("living_list")) {
                tvTotal.setText("活体消费总额：" + "¥" + menberPro.getTotal());
            }
        }


        if (menberPro != null && menberPro.getList() != null && menberPro.getList().size() > 0) {
            // Gson builds List fields as ArrayList, so this cast holds for parsed data.
            list = (ArrayList<MenberPro.ListBean>) menberPro.getList();
        } else {
            list = new ArrayList<>();
        }

        // Kept for the next load-more check.
        nowNum = list.size();


        // Page 1 replaces all rows and later pages append; for example, a page 1 of 10 rows keeps
        // load-more open, while 4 rows end it.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends loading, and the empty row set then brings up the empty
                // view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                // The loading state is cleared before appending; a short page such as 6 of 10 rows
                // is appended and then ends loading, and an empty page only ends it.
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showShopList(String data) {
        // A raw list whose elements are cast to NewShopData below.
        ArrayList arrayList;
        if (TextUtils.isEmpty(data)) {
            arrayList = new ArrayList();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店铺列表" + data);
            arrayList = new Gson().fromJson(data, new TypeToken<ArrayList<NewShopData>>() {
            }.getType());
        }
        // Cleared first, so a repeated response replaces the picker choices instead of duplicating
        // them.
        shopList.clear();
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                NewShopData shopData = (NewShopData) arrayList.get(i);
                // Each choice pairs the shop id, which becomes shopid, with the shop name shown in
                // tvSeleteType.
                shopList.add(new DialogSelete(shopData.getId(), shopData.getShopname()));
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Binds one record per row; foster_list rows show days, price and amount for both subtotal and
     * amount received, while the other categories show numbers, prices and pay_amount.
     */
    private class NewMenberOrderAdapter extends BaseQuickAdapter<MenberPro.ListBean, BaseViewHolder> {

        public NewMenberOrderAdapter(List<MenberPro.ListBean> data) {
            super(com.calmeno.clb.R.layout.newmenberorderadapter_pro_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MenberPro.ListBean item) {
            SelectableRoundedImageView selectableRoundedImageView = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_num = helper.getView(R.id.tv_num);
            TextView tvCenterLeft = helper.getView(com.calmeno.clb.R.id.tv_center_left);
            TextView tvCenterRight = helper.getView(com.calmeno.clb.R.id.tv_center_right);
            TextView tvXiaoshouyuan = helper.getView(com.calmeno.clb.R.id.tv_xiaoshouyaun);
            TextView tvReturn = helper.getView(com.calmeno.clb.R.id.tv_return);
            TextView tvPriceLeft = helper.getView(com.calmeno.clb.R.id.tv_price_left);
            TextView tvPriceRight = helper.getView(com.calmeno.clb.R.id.tv_price_right);

            // The same act check is repeated for each field below, so a new category has to be
            // handled in every branch.
            if (act.equals("foster_list")) {  //寄养
                tv_num.setText("天数:" + item.getDays());
            } else {
                tv_num.setText("数量:" + item.getNumbers());
            }

            tvCenterLeft.setText("折扣率:" + item.getRatio());

            if (act.equals("foster_list")) {
                tvCenterRight.setText("折后价:" + item.getPrice());
            } else {
                tvCenterRight.setText("折后价:" + item.getPrices());
            }


            if (act.equals("foster_list")) { //寄养
                tvPriceLeft.setText("寄养小计:" + item.getAmount());
            } else {
                tvPriceLeft.setText("小计:" + item.getAmount());
            }


            if (act.equals("foster_list")) { //寄养
                tvPriceRight.setText("实收:" + item.getAmount());
            } else {
                tvPriceRight.setText("实收:" + item.getPay_amount());
            }

            tv_name.setText(item.getName());

            tvXiaoshouyuan.setText(item.getShop_name());

            // A settle time of "0" or empty clears tvReturn, so recycled rows do not keep the text
            // from an earlier item.
            if (!TextUtils.isEmpty(item.getSettle_time()) && !item.getSettle_time().equals("0"))
                tvReturn.setText(TimeUtils.getTimeStrDate3(Long.parseLong(item.getSettle_time())));
            else
                tvReturn.setText("");

            ImageUrl.setImageURL4(mContext, selectableRoundedImageView, "1", 0);
        }
    }
}
