/*
 * Shows a paged, selectable list of services fetched through the presenter, and keeps the user's
 * picks in a separate list that the host activity reads. initView wires up the list, the empty
 * view and the refresh spinner, and asks the presenter for shop service categories. initData loads
 * page 1 and installs the load-more and item-tap handlers. The presenter answers through showData,
 * which replaces or appends rows and advances the static page counter indexs, and through
 * showShopServiceCategory. Tapping a row toggles its checked flag, adds or removes it in data and
 * calls the activity's setDataNumber; getIds and getDataSize expose the selection.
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
import com.calmeno.clb.di.component.DaggerFosterNewServiceComponent;
import com.calmeno.clb.di.module.FosterNewServiceModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterNewServiceContract;
import com.calmeno.clb.mvp.model.entity.FosterNewService;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;
import com.calmeno.clb.mvp.presenter.FosterNewServicePresenter;
import com.calmeno.clb.mvp.ui.activity.FosterNewServerActivity;
import com.calmeno.clb.mvp.ui.adapter.FosterNewServiceAdapter;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Desc:  备选科目
 */
public class FosterNewServiceFragment extends BaseFragment<FosterNewServicePresenter> implements FosterNewServiceContract.View {

    /**
     * Page number of the next request, starting at 1. Because it is static, every instance of this
     * class shares it, so onDestroy resets it to 1 to keep a new fragment from starting at an old
     * page.
     */
    private static int indexs = 1;
    /**
     * Page size sent with each request; showData stops load-more when a page of any other length
     * arrives.
     */
    private int pageNumber = 10;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Rows shown in the adapter; showData replaces this reference only with page 1's list, and the
     * load-more check reads its size.
     */
    private ArrayList<FosterNewService> jhtjBeanArrayList = new ArrayList<>();
    private FosterNewServiceAdapter mAdapter = new FosterNewServiceAdapter(jhtjBeanArrayList);
    private View emptyView;
    private FosterNewServerActivity activity;
    private String typeid2 = "";
    private String typeid3 = "";
    /**
     * Services the user has checked, in the order they were checked; getIds, getDataSize and
     * getData() read it.
     */
    ArrayList<FosterNewService> data = new ArrayList<>();
    private View containerView;

    public static FosterNewServiceFragment newInstance() {
        return new FosterNewServiceFragment();
    }

    private TextView text1;
    private TextView text2;
    private TextView text3;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private View headView;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFosterNewServiceComponent
                .builder()
                .appComponent(appComponent)
                .fosterNewServiceModule(new FosterNewServiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_foster_new, container, false);
        // The cast requires the host to be FosterNewServerActivity, because setNumber later calls
        // into it.
        activity = (FosterNewServerActivity) getActivity();
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        mSwipeRefreshLayout = containerView.findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        emptyView = inflater.inflate(com.calmeno.clb.R.layout.common_empty, null, false);

        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view restarts at page 1 with both category filters empty.
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            indexs = 1;
            getData("", "", indexs, pageNumber);
        });
        // The answer arrives in showShopServiceCategory and is kept in arrayList.
        mPresenter.getShopServiceCategory();


        mAdapter.setEmptyView(emptyView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        //手动调用SwipeRefreshLayout.setRefresh(true)的时候不回调用onRefresh()
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh does not request data; it only hides the spinner after 2000 ms.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(() -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                }, 2000);
            }
        });
        return containerView;
    }

    /**
     * Sets the shared page counter; setting 1 before getData makes showData replace the rows
     * instead of appending.
     */
    public void setIndex(int index) {
        indexs = index;
    }

    public String getTypeid2() {
        return typeid2;
    }

    public void setTypeid2(String typeid2) {
        this.typeid2 = typeid2;
    }

    /**
     * Stores both filters so load-more repeats them, then requests the given page with the current
     * user's token. The spinner is turned on only when typeid3 is non-empty; showData turns it
     * off.
     */
    public void getData(String typeid2, String typeid3, int index, int pageSize) {
        if (!TextUtils.isEmpty(typeid3)) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
        indexs = index;
        this.typeid2 = typeid2;
        this.typeid3 = typeid3;
        mPresenter.getData("change_service", UserManage.getInstance().getUser().token, typeid2, typeid3, indexs, pageSize);

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        getData("", "", indexs, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // The size check uses the list held from page 1. With pageNumber 10, a first page of 7
            // rows ends load-more at once. Otherwise the page in indexs is requested with the
            // stored filters.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                mRecyclerView.postDelayed(() -> {
                    getData(typeid2, typeid3, indexs, pageNumber);
                }, 0);
            }
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FosterNewService fosterNewService = (FosterNewService) adapter.getItem(position);
                setCheck(fosterNewService);
            }
        });
    }

    /**
     * Handles a page from the presenter: the rows are replaced when indexs is 1 and appended
     * otherwise, and indexs advances in both cases. With pageNumber 10, page 1 returns 10 rows, so
     * indexs becomes 2 and load-more stays on. Page 2 then returns 4 rows, which are added; indexs
     * becomes 3 and loadMoreEnd stops further loads.
     */
    @Override
    public void showData(ArrayList<FosterNewService> jhtjBeanArrayList) {
        mSwipeRefreshLayout.setRefreshing(false);
        // A null page only stops the spinner; the page counter is left unchanged.
        if (jhtjBeanArrayList == null) {
            return;
        }
        if (indexs == 1) {
            if (jhtjBeanArrayList != null) {
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(jhtjBeanArrayList);
                indexs++;
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            if (jhtjBeanArrayList != null) {
                indexs++;
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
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
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Restores the shared counter so the next instance begins at page 1.
        indexs = 1;
    }

    /**
     * Joins the checked ids through the list's toString with the brackets removed. For example,
     * ids 3 and 7 give "3, 7", and an empty selection gives an empty string.
     */
    public String getIds() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getId());
        }
        return list.toString().replace("[", "").trim().replace("]", "").trim().trim();
    }

    /**
     * Flips the checked flag of the first adapter row with a matching id. The row is added to data
     * when it becomes checked and removed when it becomes unchecked, and then the whole list is
     * redrawn.
     */
    private void setCheck(FosterNewService fosterNewService) {
        for (FosterNewService comment : mAdapter.getData()) {
            if (TextUtils.equals(comment.getId(), fosterNewService.getId())) {
                comment.isChecked = !comment.isChecked;
                updateToCard(comment, !comment.isChecked);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    public ArrayList<FosterNewService> getData() {
        return data;
    }


    /**
     * With remove true, drops the first selected entry that has the same id; otherwise appends the
     * given object itself. In both cases the activity is then told to refresh its count.
     */
    public void updateToCard(FosterNewService tagInfo, boolean remove) {
        if (remove) {
            for (FosterNewService tagInfo1 : data) {
                if (TextUtils.equals(tagInfo1.getId(), tagInfo.getId())) {
                    data.remove(tagInfo1);
                    break;
                }
            }
        } else {
            FosterNewService newService = new FosterNewService();
            data.add(tagInfo);
        }
        Log.e("print", "updateToCard: "+ data.toString() );

        setNumber();
    }

    private void setNumber() {
        activity.setDataNumber();
    }

    public int getDataSize() {
        return data.size();
    }



    /**
     * Categories from the presenter; null until showShopServiceCategory has run.
     */
    ArrayList<ShopServiceCategory> arrayList;

    public ArrayList<ShopServiceCategory> getArrayList() {
        return arrayList;
    }


    @Override
    public void showShopServiceCategory(ArrayList<ShopServiceCategory> dataList) {
        Log.e("print", "showShopServiceCategory: "+ dataList );
        arrayList = dataList;
    }
}
