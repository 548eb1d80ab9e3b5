/*
 * Shows a paged list of StoreDogUse entries for one pet type and opens a commodity detail screen
 * when an entry is tapped. initView builds the views and pull-to-refresh, initData requests page 1
 * and wires load-more and item clicks, and getData asks the presenter for a page while recording
 * its index in indexs. The presenter answers through showListData, which reads indexs to decide
 * whether to replace the rows (page 1) or append to them. indexs must therefore be set before each
 * request and stay unchanged until its response arrives.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreDogUseComponent;
import com.calmeno.clb.di.module.StoreDogUseModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreDogUseContract;
import com.calmeno.clb.mvp.model.entity.StoreDogUse;
import com.calmeno.clb.mvp.presenter.StoreDogUsePresenter;
import com.calmeno.clb.mvp.ui.activity.StockStoreCommodityDetailActivity;
import com.calmeno.clb.mvp.ui.adapter.StoreDogUseAdapter;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class StoreDogUseFragment extends BaseFragment<StoreDogUsePresenter> implements StoreDogUseContract.View {

    SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private StoreDogUseAdapter mAdapter;
    private View emptyView;
    /**
     * Page size sent with every request; a page shorter than this marks the end, e.g. 7 items on
     * page 1 call loadMoreEnd, while exactly 10 leave load-more open.
     */
    private int pageNumber = 10;
    /**
     * Page index of this fragment instance; onDestroy and initView's refresh path reset it to 1.
     */
    private int indexs = 1;
    /**
     * First page as last handed to the adapter; the load-more listener compares its size with
     * pageNumber to decide whether another page can exist.
     */
    private ArrayList<StoreDogUse> jhtjBeanArrayList = new ArrayList<>();
    private static String time1;
    private static String time2;
    private TextView mHendText1;
    private TextView mHendText2;
    private TextView mHendText3;
    private TextView text1;
    private TextView text2;
    private TextView text3;
    private View containerView;
    private View headView;
    private String petType = "";
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;


    /**
     * Sets no arguments, yet initView reads the "pettype" string from getArguments(), so callers
     * must attach a Bundle before the fragment is shown.
     */
    public static StoreDogUseFragment newInstance() {
        StoreDogUseFragment fragment = new StoreDogUseFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStoreDogUseComponent
                //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .storeDogUseModule(new StoreDogUseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept in containerView so the later findViewById calls search the
        // same tree.
        mSwipeRefreshLayout = (SwipeRefreshLayout) (containerView = inflater.inflate(R.layout.fragment_store_dog_use, container, false)).findViewById(com.calmeno.tatavet.R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1,
                R.color.refresh_color2);

        // Sent unchanged with every request made by getData.
        petType = getArguments().getString("pettype");
        mRecyclerView = containerView.findViewById(com.calmeno.tatavet.R.id.recyclerView);
        time1 = "";
        time2 = "";
        mAdapter = new StoreDogUseAdapter(jhtjBeanArrayList, getContext());
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder restarts from page 1 and shows the spinner until
        // showListData clears it.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            getData(1);
        });
        //设置刷新动画的颜色
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1,
                R.color.refresh_color2);
        // The spinner runs before the first request from initData; showListData turns it off when
        // data arrives.
        mSwipeRefreshLayout.setRefreshing(true);

        //设置下拉刷新监听器
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {

            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(1);
            mSwipeRefreshLayout.setRefreshing(false);

        }, 1200));


        mAdapter.setEmptyView(emptyView);
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setAdapter(mAdapter);


        return containerView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        getData(1);

        mAdapter.setOnLoadMoreListener(() -> {

            // With fewer than pageNumber items held, no further page is requested; otherwise the
            // index advances, e.g. from 1 to 2, and getData(2) is posted to the view's queue
            // rather than called inside the adapter callback.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                indexs++;

                mRecyclerView.postDelayed(() -> getData(indexs), 0);
            }

        }, mRecyclerView);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            StoreDogUse item = (StoreDogUse) adapter.getItem(position);
            startDetalProduct(item.getId());
        });
    }

    private void startDetalProduct(String productid) {
        Intent intent = new Intent(getActivity(), StockStoreCommodityDetailActivity.class);
        intent.putExtra("id", productid);
        // The same id is sent under both "id" and "type".
        intent.putExtra("type", productid);
        // Started through the host activity, so that activity's onActivityResult receives request
        // code 1, not this fragment.
        getActivity().startActivityForResult(intent, 1);
    }

    /**
     * The index is stored before the request so showListData can tell a refresh from an append;
     * the token comes from the user held by UserManage.
     */
    public void getData(int index) {
        indexs = index;
        Log.e("print", "getData:类型为" + petType);
        mPresenter.getList(UserManage.getInstance().getUser().token, petType, indexs, pageNumber);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the page index so a reused instance starts again from page 1.
        indexs = 1;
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
    public void showListData(ArrayList<StoreDogUse> list) {
        // Ends the spinner started by initView, the empty view or a pull.
        mSwipeRefreshLayout.setRefreshing(false);
        if (indexs == 1) {
            if (list.size() > 0) {

                /**
                 * 请求第一次执行
                 */
                jhtjBeanArrayList = list;
                mAdapter.setNewData(jhtjBeanArrayList);
                // A full page of 10 keeps load-more open; any shorter count ends it.
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {

                //                没有数据
                mAdapter.loadMoreEnd();
                // Passing the empty list clears any earlier rows so the adapter shows emptyView.
                mAdapter.setNewData(list);
            }
        } else {
            //加载加种 执行
            if (list.size() > 0) {
                // Later pages are appended; a short page such as 4 items is added and then ends
                // loading.
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                //                没有数据
                mAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds ButterKnife to the view returned by the base class; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having run, since unbinder is only assigned there.
        unbinder.unbind();
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }
}
