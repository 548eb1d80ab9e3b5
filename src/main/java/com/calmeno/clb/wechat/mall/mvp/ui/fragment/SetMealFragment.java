/*
 * Shows a paged, pull-to-refresh list of set meals, with actions to add, edit or delete one. The
 * list request is built here from the user's token and the page number and handed to the
 * presenter. Its result comes back through getListDataResult, which replaces or extends the
 * adapter's data. A successful delete posts a MessageEvent with id 4, and this fragment's own
 * subscriber answers that event by reloading from page one. The fragment registers with EventBus
 * in initData and unregisters in onDestroy.
 */
package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerSetMealComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.wechat.mall.mvp.adapter.SetMealAdapter;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealContract;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.SetMealPresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.SetMealAddActivity;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 套餐列表
 */
public class SetMealFragment extends BaseFragment<SetMealPresenter> implements SetMealContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;


    /**
     * Created in initRecyclerView, so getListDataResult and item clicks depend on initData having
     * run first.
     */
    SetMealAdapter mAdapter;
    /**
     * page is the last page requested and starts at 1. rollpage is sent as the page size of 8
     * items.
     */
    private int page = 1, rollpage = 8;
    /**
     * These are sent unchanged with every list request. Nothing in this file assigns them other
     * values.
     */
    private String keyword = "", bigid = "", smallid = "";

    /**
     * Delivered on the main thread. Any event with id 4, including the one deleteDataResult posts,
     * reloads the list from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getId() == 4) {
            getListData(true);
        }
    }


    public static SetMealFragment newInstance() {
        SetMealFragment fragment = new SetMealFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects this fragment, which is what supplies the
        // mPresenter used by getListData and deleteData.
        DaggerSetMealComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_set_meal, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // initData from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerView();
        initSearch();
        getListData(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public void getListDataResult(List<SetMealEntity> list, boolean isRefresh) {
        // A refresh replaces the whole list, and any other result is appended. For example, after
        // three pages of 8 items, pulling down leaves only the new first page.
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        // The empty label follows the adapter's total count, so a load-more that returns nothing
        // keeps the existing items visible and the label hidden.
        if (mAdapter.getData().size() > 0) {
            tvEmpty.setVisibility(View.GONE);
        } else {
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void deleteDataResult(boolean isResult) {
        if (isResult) {
            // Success is announced through EventBus instead of removing the row locally, and
            // onEvent then reloads the list.
            EventBus.getDefault().post(new MessageEvent(4));
        }
    }

    private void initSearch() {

    }

    @OnClick({R.id.tvRelease})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tvRelease) {
            startActivity(new Intent(getContext(), SetMealAddActivity.class));
        }
    }


    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SetMealAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        // Both listeners wait 300 ms before requesting. They close the refresh or load-more
        // indicator right after the request is sent, not when its result arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                getListData(true);
                refreshLayout.finishRefresh();
            }, 300);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLayout.getLayout().postDelayed(() -> {
                getListData(false);
                refreshLayout.finishLoadMore();
            }, 300);
        });
        mAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The row body opens SetMealAddActivity with the entity as an extra for editing, while
            // the delete view sends the entity's id for deletion.
            SetMealEntity entity = (SetMealEntity) adapter1.getData().get(position);
            int id = view.getId();
            if (id == com.calmeno.clb.R.id.layoutMain) {
                Intent intent=new Intent(getContext(), SetMealAddActivity.class);
                intent.putExtra("SetMealEntity", entity);
                startActivity(intent);
            } else if (id == R.id.tvDelete) {
                deleteData(entity.getId());
            }
        });
    }

    /**
     * 删除
     */
    private void deleteData(String storeID) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("act", "delete_gift");
        hashMap.put("token", UserManage.getInstance().getUser().token);
        hashMap.put("ids", storeID);
        mPresenter.deleteData(hashMap);
    }

    private void getListData(boolean refresh) {
        // A refresh resets to page 1, and a load-more advances the page before the request. For
        // example, page 2 becomes 3 and is sent as p=3.
        if (refresh) {
            page = 1;
        } else {
            ++page;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("act", "gift_list");
        hashMap.put("token", UserManage.getInstance().getUser().token);
        hashMap.put("p", page);
        hashMap.put("keyword", keyword);
        hashMap.put("bigid", bigid);
        hashMap.put("smallid", smallid);
        hashMap.put("rollpage", rollpage);
        mPresenter.getListData(hashMap, refresh);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
