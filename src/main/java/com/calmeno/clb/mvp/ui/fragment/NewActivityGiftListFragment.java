/*
 * Shows a paged list of consume gifts, asking the presenter for rows and rendering them with an
 * inner adapter. Pull-to-refresh and the empty view request page 1, the adapter's load-more
 * listener requests the next page, and the presenter answers through showConsumeGiftList, which
 * replaces or appends rows. The fields indexs, nowNum and pageNumber are shared between the
 * request side and the response side to pick the page and to decide when paging stops. Row buttons
 * open AddNewActivityGiftActivity or confirm and send a delete, and a successful add, edit or
 * delete starts a fresh refresh.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.calmeno.clb.di.component.DaggerNewActivityGiftListComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewActivityGiftListContract;
import com.calmeno.clb.mvp.model.entity.NewActivityGiftList;
import com.calmeno.clb.mvp.presenter.NewActivityGiftListPresenter;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityGiftActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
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

public class NewActivityGiftListFragment extends BaseFragment<NewActivityGiftListPresenter> implements NewActivityGiftListContract.View {

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isFirstEnter = true;
    /**
     * Created in initRecyclerView, and showConsumeGiftList ignores responses while it is still
     * null.
     */
    NewActivityGiftListAdapter mAdapter;
    /**
     * Set from each response's row count, and the load-more listener compares it with pageNumber
     * to decide whether another page can exist.
     */
    private int nowNum = 0;//当前item数量
    /**
     * Page number of the most recent request, starting at 1, and the response handler reads it,
     * not the response, to choose between replacing and appending rows.
     */
    private int indexs = 1;
    /**
     * Rows asked for per page, and a response with fewer rows is treated as the last page.
     */
    private int pageNumber = 10;

    public static NewActivityGiftListFragment newInstance() {
        NewActivityGiftListFragment fragment = new NewActivityGiftListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewActivityGiftListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_activity_gift_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The add button opens the activity only when the access check with code "52" passes,
        // sending typeFrom "0", against "1" from the edit button and "2" from a row tap, and its
        // result comes back under CODE_ADD.
        tvAdd.setOnClickListener(v -> {
            if (NewPermission.checkAccess(getContext(),"52")){
                Intent intent = new Intent(getContext(), AddNewActivityGiftActivity.class);
                intent.putExtra("typeFrom","0");
                startActivityForResult(intent,CODE_ADD);
            }
        });
        initRecyclerView();

    }

    //获取赠品列表
    private void getData(int index) {
        // Stored before the request so the response is handled as this page.
        indexs=index;
        // Without a presenter no request is sent and the list is left unchanged.
        if (mPresenter != null) {
            HashMap<String, String> parmas = new HashMap<>();
            parmas.put("act", "consume_gift_list");
            parmas.put("p", ""+indexs);
            parmas.put("rollpage", ""+pageNumber);
            mPresenter.getConsumeGiftList(AppUtils.getHashMapData(parmas));
        }
    }

    private void initRecyclerView() {
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The header closes after a 300 ms delay whatever the request returns, and the
                // rows arrive separately through showConsumeGiftList.
                refreshLayout.finishRefresh(300);//传入false表示刷新失败
                // A refresh always restarts at page 1, so its response replaces the list.
                getData(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // Called after the listener is set so the refresh it starts reaches onRefresh and loads
        // page 1.
        refreshLayout.autoRefresh();
        List<NewActivityGiftList> mData = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewActivityGiftListAdapter(mData);
        recyclerview.setAdapter(mAdapter);
        // The divider height is 1 dp converted to pixels for the screen density.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, AppUtils.dip2px(getContext(), 1.0F), com.calmeno.clb.R.color.new_rv_line_color));
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        emptyView.findViewById(com.calmeno.clb.R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder reloads page 1 and replays the refresh header.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // Example: with pageNumber 10, a last page of 7 rows gives nowNum 7, so paging ends
            // without a request, while a full page of 10 moves indexs from 1 to 2 and page 2 is
            // requested.
            if (nowNum<pageNumber){
                // Passing true hides the no-more-data footer instead of showing it.
                mAdapter.loadMoreEnd(true);
                return;
            }
            indexs += 1;
            Log.e("print", "initRecyclerView: 加载更多");
            // Posting with zero delay runs the request on a later pass of the main loop rather
            // than inside the adapter's load-more callback.
            recyclerview.postDelayed(() ->getData(indexs), 0);
        }, recyclerview);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's item comes from the adapter by position, and edit, delete and row taps all
            // act on it.
            NewActivityGiftList bean = (NewActivityGiftList) adapter.getItem(position);
            int id = view.getId();
            if (id == com.calmeno.clb.R.id.tv_edit) {
                // Editing needs access code "53", the bean travels as an extra, and CODE_EDIT
                // marks the result so the list refreshes on RESULT_OK.
                if (NewPermission.checkAccess(getContext(),"53")){
                    Intent intent = new Intent(getContext(), AddNewActivityGiftActivity.class);
                    intent.putExtra("typeFrom","1");
                    intent.putExtra("data", bean);
                    startActivityForResult(intent,CODE_EDIT);
                }
            } else if (id == com.calmeno.clb.R.id.tv_delete) {
                if (NewPermission.checkAccess(getContext(),"54")){
                    // mDialog is assigned before any button can be pressed, so the confirm
                    // listener dismisses this same dialog after sending the delete, and the list
                    // refreshes only when showDeleteActive reports success.
                    mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "是否删除？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            getDeleteActive(bean.getId());
                            mDialog.dismiss();
                        }
                    }, "确定", "取消");
                }
            } else if (id == com.calmeno.clb.R.id.main) {
                // A row tap opens the activity with typeFrom "2", no access check and no request
                // code, so returning from it does not refresh the list.
                Intent intent = new Intent(getContext(), AddNewActivityGiftActivity.class);
                intent.putExtra("typeFrom","2");
                intent.putExtra("data", bean);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here before anything is shown.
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
    public void showConsumeGiftList(String result) {
        // Responses that arrive before the adapter exists are ignored.
        if (mAdapter == null) return;
        List<NewActivityGiftList> data;
        // A null or empty result is treated as an empty page instead of being parsed.
        if (TextUtils.isEmpty(result)) {
            data = new ArrayList<>();
        } else {
            data = new Gson().fromJson(result, new TypeToken<ArrayList<NewActivityGiftList>>() {
            }.getType());
        }
        nowNum=data.size();
        // Page 1 replaces the list, and later pages append to it.
        if (indexs==1){
            if (data.size()>0){
                Log.e("print", "showData: "+data.size() );
                mAdapter.setNewData(data);
                // Example: 10 rows on page 1 keeps load-more open through loadMoreComplete, while
                // 6 rows ends paging at once.
                if (data.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);//已经加载完毕
                }else {
                    mAdapter.loadMoreComplete();
                }
            }else {
                // An empty first page ends paging and clears the list, so the adapter's empty view
                // shows.
                mAdapter.loadMoreEnd(true);//已经加载完毕
                mAdapter.setNewData(data);
            }
        }else {
            if (data.size()>0){
                // Load-more is completed before the rows are appended, then ended again when the
                // page is short.
                mAdapter.loadMoreComplete();
                mAdapter.addData(data);
                if (data.size()!=pageNumber){
                    mAdapter.loadMoreEnd(true);//已经加载完毕
                }
            }else {
                mAdapter.loadMoreEnd(true);//已经加载完毕
            }
        }
    }


    /**
     * Binds each NewActivityGiftList into one row of the item layout, and click handling is left
     * to the fragment's child-click listener.
     */
    private class NewActivityGiftListAdapter extends BaseQuickAdapter<NewActivityGiftList, BaseViewHolder> {
        public NewActivityGiftListAdapter(List<NewActivityGiftList> data) {
            super(com.calmeno.clb.R.layout.newactivitygiftlistadapter_layout, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewActivityGiftList item) {
            // Edit, delete and the row itself are registered as child clicks.
            helper.addOnClickListener(com.calmeno.clb.R.id.main);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_edit);
            helper.addOnClickListener(com.calmeno.clb.R.id.tv_delete);
            TextView tv_delete= helper.getView(com.calmeno.clb.R.id.tv_delete);
            TextView tv_edit= helper.getView(com.calmeno.clb.R.id.tv_edit);
            TextView tv_state= helper.getView(com.calmeno.clb.R.id.tv_item_state);//活动状态
            TextView tv_number= helper.getView(com.calmeno.clb.R.id.tv_number);
            TextView tv_time= helper.getView(R.id.tv_time);
            TextView tv_menkan= helper.getView(com.calmeno.clb.R.id.tv_menkan);
            TextView tv_name= helper.getView(R.id.tv_name);
            tv_name.setText(item.getName());
            tv_menkan.setText(item.getMin_amount());
            // begin_time and end_time must be numeric strings, because a null or non-numeric value
            // makes Long.parseLong throw while the row is bound, and the two formatted dates are
            // joined with "至".
            tv_time.setText(TimeUtils.getTimeStrDate2(Long.parseLong(item.getBegin_time()))+"至"+TimeUtils.getTimeStrDate2(Long.parseLong(item.getEnd_time())));
            tv_number.setText(item.getConsume_numbers());
//            0：未开始 1：进行中 2：已结束
            if (TextUtils.equals("0",item.getActive_status())){
                tv_state.setText("未开始");
            }else if (TextUtils.equals("1",item.getActive_status())){
                tv_state.setText("进行中");
            }else {
                tv_state.setText("已结束");
            }
        }
    }

    /**
     * CODE_ADD and CODE_EDIT are matched in onActivityResult, and both lead to the same refresh.
     */
    private final int CODE_ADD = 0;
    private final int CODE_EDIT = 1;
    private final int CODE_DETAIL = 2;
    /**
     * Kept in a field so the confirm button's listener can dismiss the dialog it belongs to.
     */
    Dialog mDialog;

    public void getDeleteActive(String id) {
        if (mPresenter != null) {
            HashMap<String, String> parmas = new HashMap<>();
            parmas.put("act", "delete_active");
            // A null id is concatenated as the text "null".
            parmas.put("id", ""+id);
            mPresenter.getDeleteActive(AppUtils.getHashMapData(parmas));
        }
    }

    @Override
    public void showDeleteActive(String result) {
        // Only an empty result counts as success, and any non-empty result returns without a
        // message or refresh.
        if (!TextUtils.isEmpty(result)) return;
        DialogUtil.showCompleted("删除成功");
        if (refreshLayout!=null){
            // autoRefresh reaches onRefresh, which reloads page 1.
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After an add or edit returns RESULT_OK the list reloads from page 1, and a cancelled
        // screen leaves it unchanged.
        if (requestCode== CODE_ADD && resultCode== Activity.RESULT_OK){
            if (refreshLayout!=null){
                refreshLayout.autoRefresh();
            }
        }
        if (requestCode== CODE_EDIT && resultCode== Activity.RESULT_OK){
            if (refreshLayout!=null){
                refreshLayout.autoRefresh();
            }
        }
    }
}
