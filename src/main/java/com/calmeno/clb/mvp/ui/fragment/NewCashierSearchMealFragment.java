/*
 * Shows a searchable, paged list of cashier meal packages inside the host selection activity, and
 * opens a detail screen when a row is tapped. initData reads the user id from the host and builds
 * the list. Page 1 is re-queried on every edit of the search box, on pull-to-refresh and on a tap
 * of the empty view. getData builds the request and hands it to the presenter, which answers
 * through showCashierMealActiveList with a JSON string. indexs and nowNum are shared between the
 * request side and the response side and decide whether more pages are fetched.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.calmeno.clb.di.component.DaggerNewCashierSearchMealComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchMealContract;
import com.calmeno.clb.mvp.model.entity.CashierMealLeft;
import com.calmeno.clb.mvp.presenter.NewCashierSearchMealPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierMealActiveActivity;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewCashierSearchMealFragment extends BaseFragment<NewCashierSearchMealPresenter> implements NewCashierSearchMealContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;


    /**
     * Guards the one-time setup of the refresh listener and the first automatic refresh.
     */
    private boolean isFirstEnter = true;
    /**
     * 1-based page number of the latest request. getData overwrites it, so the response handler
     * can tell a first page (replace the list) from a later page (append to it).
     */
    private int indexs = 1;
    /**
     * Item count of the last response, read by the load-more listener.
     */
    private int nowNum = 0;
    /**
     * Page size sent as rollpage. A response of exactly this many items is taken to mean more may
     * follow.
     */
    private int pageNumber = 10;
    CashierMealListAdapter mAdapter;
    /**
     * Supplies the user id and launches the detail screen, so that screen's result is delivered to
     * the activity.
     */
    NewCashierSearchSeleteActivity mActivity;
    String userid = "";

    public static NewCashierSearchMealFragment newInstance() {
        NewCashierSearchMealFragment fragment = new NewCashierSearchMealFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierSearchMealComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_cashier_search_meal, container, false);
    }

    private String type_id = "";

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast assumes this host activity; under any other host it throws ClassCastException.
        mActivity = (NewCashierSearchSeleteActivity) getActivity();
        userid = mActivity.getUserid();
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
                // Every edit, clearing included, restarts at page 1, so results replace the list
                // rather than append to it.
                getData(1);
            }
        });
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout = getView().findViewById(R.id.refreshLayout);
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // Closes the header after 300 ms whether or not the data has arrived; the load
                    // below runs independently of it.
                    refreshLayout.finishRefresh(300);
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                }

                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

                }
            });
            // Fires onRefresh above, which loads page 1 for the first display.
            refreshLayout.autoRefresh();
        }
        ArrayList<CashierMealLeft> mapArrayList = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CashierMealListAdapter(mapArrayList);
        recyclerview.setAdapter(mAdapter);
        // Shown while the adapter holds no items; tapping it reloads page 1.
        View view = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        view.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshLayout.autoRefresh();
                getData(1);
            }
        });
        mAdapter.setEmptyView(view);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // A page shorter than pageNumber means there is nothing more to load
                if (nowNum < pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    // Example: after page 1 returned all 10 items, indexs becomes 2 and getData(2)
                    // asks for p=2.
                    indexs = indexs + 1;
                    Log.e("print", "initRecyclerView: 加载更多");
                    // A zero delay still posts the request to the next message-loop pass instead
                    // of running it inside the adapter callback.
                    recyclerview.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData(indexs);
                        }
                    }, 0);
                }
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CashierMealLeft leftList = (CashierMealLeft) adapter.getItem(position);
                // Only the row root, registered through addOnClickListener in convert, triggers
                // navigation.
                if (view.getId() == com.calmeno.clb.R.id.main) {
                    Intent intent = new Intent(getContext(), NewCashierMealActiveActivity.class);
                    intent.putExtra("data", leftList);
                    intent.putExtra("userid", userid);
                    // Started from the activity with request code 1000, so the result comes back
                    // to the activity, not to this fragment.
                    mActivity.startActivityForResult(intent ,1000);
                }
            }
        });

    }

    private void getData(int index) {
        // Stored before the request is built, so the response is read against the page that was
        // asked for.
        indexs = index;
        // Nothing is sent until the presenter has been injected.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "cashier_meal_active_list");
            // For page 2 with keyword "abc", the map holds act, userid (only when non-empty), p=2,
            // rollpage=10 and keyword=abc. It is then passed through AppUtils.getHashMapData.
            if (!TextUtils.isEmpty(mActivity.getUserid()))
                map.put("userid", mActivity.getUserid());
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            String search = clearSerach.getText().toString();
            // An empty box sends no keyword, so the full list is requested.
            if (!TextUtils.isEmpty(search))
                map.put("keyword", search);
            mPresenter.getCashierMealActiveList(AppUtils.getHashMapData(map));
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

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Parses the JSON array; an empty string counts as an empty list. Page 1 with 10 items
     * replaces the data and allows more loading, while page 1 with 4 items replaces the data and
     * ends loading. A later page with 10 items is appended, and one with 3 is appended and ends
     * loading. Zero items on any page ends loading.
     */
    @Override
    public void showCashierMealActiveList(String str) {
        if (mAdapter == null)
            return;
        List<CashierMealLeft> list;
        if (TextUtils.isEmpty(str)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement收银台套餐列表" + str);
            Type type = new TypeToken<ArrayList<CashierMealLeft>>() {
            }.getType();
            list = new Gson().fromJson(str, type);
        }
        // Kept for the load-more listener, which stops once a page comes back shorter than
        // pageNumber.
        nowNum = list.size();
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else
                    mAdapter.loadMoreComplete();
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else
                mAdapter.loadMoreEnd(true);
        }
    }

    /**
     * Binds each CashierMealLeft to a row: name, combination label, package price and note, with
     * the background following the item's check flag.
     */
    private class CashierMealListAdapter extends BaseQuickAdapter<CashierMealLeft, BaseViewHolder> {

        public CashierMealListAdapter(List<CashierMealLeft> data) {
            super(com.calmeno.clb.R.layout.new_cashier_search_cuse_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CashierMealLeft item) {
            // Registers the row root so taps reach the item-child listener in initRecyclerView.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            ImageView iv = helper.getView(com.calmeno.clb.R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_spec = helper.getView(com.calmeno.clb.R.id.tv_spec);
            TextView tv_menber_price = helper.getView(com.calmeno.clb.R.id.tv_menber_price);
            TextView tv_sell_price = helper.getView(com.calmeno.clb.R.id.tv_sell_price);
            TextView tv_number = helper.getView(com.calmeno.clb.R.id.tv_number);
            RelativeLayout main = helper.getView(com.calmeno.clb.R.id.main);
            tv_name.setText(item.getName());
            iv.setVisibility(View.GONE);
            if (item.isCheck()) {
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2_selete);
            } else
                main.setBackgroundResource(com.calmeno.clb.R.drawable.new_common_bg2);
            // Type "1" gets the fixed-combination label. Any other type gets the any-combination
            // label with the pick count from getNumbers.
            if (item.getType().equals("1"))
                tv_spec.setText("固定搭配");
            else
                tv_spec.setText("任意搭配" + " (任选" + item.getNumbers() + "件)");
            tv_number.setText("套餐价：" + item.getPrice());
            // The note text is written into the view held as tv_menber_price.
            tv_menber_price.setText("备注：" + item.getNote());
        }

    }
}
