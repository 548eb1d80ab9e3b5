/*
 * Lists products in pages for a FosterNewServerActivity host, filtered by category ids and a
 * search key, and tracks which products the user has selected. getData stores the filters, the key
 * and the page index, then asks the presenter; showData replaces or appends rows and advances the
 * static page counter. Tapping a row flips its isChecked flag and adds the product to, or removes
 * it from, the separate data list, then tells the host to update its count. initView fetches the
 * product categories once and keeps them for the host to read.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerFosterNewCommodityComponent;
import com.calmeno.clb.di.module.FosterNewCommodityModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterNewCommodityContract;
import com.calmeno.clb.mvp.model.entity.FosterNewCommodity;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;
import com.calmeno.clb.mvp.presenter.FosterNewCommodityPresenter;
import com.calmeno.clb.mvp.ui.activity.FosterNewServerActivity;
import com.calmeno.clb.mvp.ui.adapter.FosterNewCommodityAdapter;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class FosterNewCommodityFragment extends BaseFragment<FosterNewCommodityPresenter> implements FosterNewCommodityContract.View {
    private View emptyView;

    /**
     * Holds the rows of the first page; the load-more check compares its size with pageNumber.
     */
    private ArrayList<FosterNewCommodity> jhtjBeanArrayList = new ArrayList<>();
    private FosterNewCommodityAdapter mAdapter = new FosterNewCommodityAdapter(jhtjBeanArrayList);
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private View headView;
    private View containerView;
    private TextView text1, text2;
    private TextView text3;
    private TextView mHendText1, mHendText2, mHendText3;
    /**
     * Static page counter shared by all instances; showData advances it and onDestroy resets it to
     * 1.
     */
    private static int indexs = 1;
    private String scatid, typeid, bcatid, key;
    private int pageNumber = 10;
    private FosterNewServerActivity activity;
    /**
     * Categories from the presenter; null until showShopProductCategory runs.
     */
    ArrayList<ShopProductCategory> arrayList;
    /**
     * Selected products, kept apart from the displayed rows so that selections survive paging and
     * reloads.
     */
    ArrayList<FosterNewCommodity> data = new ArrayList<>();

    public static FosterNewCommodityFragment newInstance() {
        return new FosterNewCommodityFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFosterNewCommodityComponent
                .builder()
                .appComponent(appComponent)
                .fosterNewCommodityModule(new FosterNewCommodityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_foster_new_commodity, container, false);
        // The cast throws ClassCastException under any other host; setNumber later calls into this
        // reference.
        activity = (FosterNewServerActivity) getActivity();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);

        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);

        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            // Reloading from the empty view clears every filter and the search key and starts
            // again at page 1.
            getData("", "", "", "", 1, pageNumber);
        });
        // Runs inside initView, so the presenter must already be injected at this point.
        mPresenter.getShopProductCategory();
        mAdapter.setEmptyView(emptyView);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mSwipeRefreshLayout.setRefreshing(true);
        // Pulling to refresh requests nothing; it only clears the spinner after 2 s.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> mSwipeRefreshLayout.setRefreshing(false), 2000));
        return containerView;
    }

    public void setIndex(int index) {
        indexs = index;
    }

    public String getScatid() {
        return scatid;
    }

    public String getTypeid() {
        return typeid;
    }

    public String getBcatid() {
        return bcatid;
    }

    public void setScatid(String scatid) {
        this.scatid = scatid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public void setBcatid(String bcatid) {
        this.bcatid = bcatid;
    }

    /**
     * Stores the filters, key and page. The spinner is only forced on when a search key is given;
     * initial calls pass an empty key.
     */
    public void getData(String scatid, String typeid, String bcatid, String key, int index, int pageNumber) {
        this.key = key;
        this.scatid = scatid;
        this.typeid = typeid;
        this.bcatid = bcatid;
        indexs = index;
        if (!TextUtils.isEmpty(key)) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        mPresenter.getData("change_product", UserManage.getInstance().getUser().token, scatid, typeid, bcatid, key, index, pageNumber);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requests the first page with no filters and no key, at the current shared page index.
        getData("", "", "", "", indexs, pageNumber);
        // Paging sends the filters and key of the last request, so later pages match page one.
        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10: a first page of 7 rows ends loading, while a full first
            // page allows page 2 to be requested.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> getData(scatid, typeid, bcatid, key, indexs, pageNumber), 0);
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // setCheck matches the clicked item by id, not by position.
                FosterNewCommodity fosterNewBean = (FosterNewCommodity) adapter.getItem(position);
                setCheck(fosterNewBean);

            }
        });
    }

    @Override
    public void showData(ArrayList<FosterNewCommodity> jhtjBean) {
        // The spinner is cleared before the null check, so a null reply still stops it.
        mSwipeRefreshLayout.setRefreshing(false);
        if (jhtjBean == null)
            return;
        // Page 1 replaces the rows and later pages append; a page whose size differs from
        // pageNumber, for example 3 of 10, ends loading.
        if (indexs == 1) {
            if (jhtjBean != null) {
                jhtjBeanArrayList = jhtjBean;
                mAdapter.setNewData(jhtjBean);
                indexs++;
                if (jhtjBean.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (jhtjBean != null) {
                indexs++;
                // Completes the pending load-more before the new rows are appended.
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBean);
                if (jhtjBean.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        indexs = 1;
    }

    /**
     * Joins the ids of the selected products with ", ": ids 3 and 7 give "[3, 7]" from toString,
     * then "3, 7" once the brackets are stripped. An empty selection gives "". Any bracket inside
     * an id is stripped as well.
     */
    public String getIds() {
        ArrayList<Object> objects = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            objects.add(data.get(i).getId());
        }
        String replace = objects.toString().replace("[", "").trim();
        String replace1 = replace.replace("]", "").trim();
        return replace1.trim();
    }

    /**
     * 切换列表中对应商品的选中状态
     *
     * @param examList 被点击的商品
     */
    private void setCheck(FosterNewCommodity examList) {
        List<FosterNewCommodity> listBeans = mAdapter.getData();
        FosterNewCommodity list;
        for (int j = 0; j < listBeans.size(); j++) {
            list = listBeans.get(j);
            // Only the first row with a matching id is flipped.
            if (TextUtils.equals(list.getId(), examList.getId())) {
                list.isChecked = !list.isChecked;
                // After the flip, a row that is now checked passes false (add), and a row that is
                // now unchecked passes true (remove).
                updateToCard(list, !list.isChecked);
                break;
            }
        }
        // Redraws every row so the new check state shows.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 将商品加入或移出已选列表
     *
     * @param fosterNewBean 商品
     * @param b             为true时移出，否则加入
     */
    public void updateToCard(FosterNewCommodity fosterNewBean, boolean b) {
        if (b) {
            //取消选择
            for (FosterNewCommodity push : data) {
                if (TextUtils.equals(push.getId(), fosterNewBean.getId())) {
                    data.remove(push);
                    break;
                }
            }
        } else {
            FosterNewCommodity push = new FosterNewCommodity();
            // Adds without looking for an existing entry; setCheck reaches this branch only when a
            // row turns checked.
            data.add(fosterNewBean);
        }
        Log.e("print", "updateToCard: " + data.toString());
        // Tells the host to refresh its count after each add or remove.
        setNumber();
    }

    private void setNumber() {
        // Depends on the host reference from initView; runs on every selection change.
        activity.setDataNumber();
    }

    public int getDataSize() {
        return data.size();
    }

    public ArrayList<FosterNewCommodity> getData() {
        // Returns the live selection list itself, so any change a caller makes alters the
        // selection.
        return data;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    public ArrayList<ShopProductCategory> getArrayList() {
        return arrayList;
    }

    @Override
    public void showShopProductCategory(ArrayList<ShopProductCategory> queryMedCats) {
        Log.e("print", "showShopProductCategory: " + queryMedCats.toString());
        // Replaces any earlier categories; getArrayList returns this list.
        arrayList = queryMedCats;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }
}
