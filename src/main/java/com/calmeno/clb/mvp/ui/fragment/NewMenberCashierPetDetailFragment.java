/*
 * Shows one member's pets in a paged, pull-to-refresh list and lets the user open a pet's record,
 * edit it or delete it. The presenter is asked for pages through getData, and it answers through
 * showMemberPetListData with a JSON array string, which Gson parses into rows. The shared field
 * indexs decides the result: on page 1 the rows replace the list, and on later pages they are
 * appended. A page shorter than pageNumber ends load-more. Before a delete request is sent, its
 * row position is stored in positon, so showDeleteMenberPetState can remove that row once the
 * server confirms. A successful edit screen result calls autoRefresh, which reloads page 1 through
 * the refresh listener.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewMenberPetDetailComponent;
import com.calmeno.clb.mvp.contract.NewMenberPetDetailContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.presenter.NewMenberPetDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetActivity;
import com.calmeno.clb.mvp.ui.activity.MenberPetRecordActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewMenberCashierPetDetailFragment extends BaseFragment<NewMenberPetDetailPresenter> implements NewMenberPetDetailContract.View {

    /**
     * Request codes for startActivityForResult; onActivityResult reloads the list when either one
     * returns RESULT_OK.
     */
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;
    /**
     * Filled by ButterKnife in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private boolean isFirstEnter = true;

    /**
     * The 1-based page last requested; getData overwrites it, and showMemberPetListData reads it
     * to choose between replacing and appending.
     */
    private int indexs = 1;
    /**
     * Row count of the most recent response; the load-more listener compares it with pageNumber.
     */
    private int nowNum = 0;
    /**
     * Page size, sent as rollpage; a response of exactly this many rows means another page may
     * follow.
     */
    private int pageNumber = 10;//每页显示条数

    /**
     * Kept in a field so the confirm button's listener can dismiss the same dialog.
     */
    Dialog dialogDelet;
    /**
     * Owner id sent with every list request and passed to the edit and record screens; it stays
     * empty until setData stores one.
     */
    private String userid = "";

    NewMenberCashierPetDetail mAdapter;

    public static NewMenberCashierPetDetailFragment newInstance() {
    	NewMenberCashierPetDetailFragment fragment = new NewMenberCashierPetDetailFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewMenberPetDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_menber_cashier_pet_detail, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }

    /**
     * Builds the adapter over an empty list, wires the refresh, load-more, empty-view and
     * item-child listeners, then requests page 1.
     */
    private void initRecyclerView() {
        List<MemberPetList> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new NewMenberCashierPetDetail(list);
        recyclerview.setAdapter(mAdapter);
        recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), 1, AppUtils.dip2px(getContext(), 1), R.color.divide_gray_color));
        // Tapping the empty view shows the refresh header and asks again for page 1.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        // Pull-to-refresh always restarts from page 1, so the response replaces the list.
        refreshLayout.setOnRefreshListener(layout -> getData(1));
        mAdapter.setOnLoadMoreListener(() -> {
            // Example with pageNumber 10: if the last response had 7 rows, load-more ends at once;
            // if it had 10, indexs becomes 2 and page 2 is requested.
            if (nowNum < pageNumber) {    //当前数据返回的是否是默认值
                //数量不够，不能加载下一页
                mAdapter.loadMoreEnd(true);
            } else {
                //数量够
                indexs++;

                Log.e("print", "initRecyclerView: 加载更多");
                // Posting with zero delay queues the request on the view's message queue, so it
                // runs after the adapter's callback returns.
                recyclerview.postDelayed(() -> getData(indexs), 0);

            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row's item is read when the click happens, so it matches the adapter's current
            // contents.
            MemberPetList data = (MemberPetList) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_delete:    //删除
                    dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除宠物", "是否删除该宠物？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view2) {
                            Log.e("print", "onClick:删除" + position);
                            dialogDelet.dismiss();
                            // Stores the row position so that showDeleteMenberPetState can remove
                            // this row after the server confirms the delete.
                            positon = position;
                            HashMap<String, String> parameters = new HashMap<>();
                            parameters.put("act", "delete_pet");
                            parameters.put("id", data.getId());
                            mPresenter.deleteMenberPet(AppUtils.getHashMapData(parameters));
                        }
                    }, "确定", "取消");
                    break;
                case R.id.tv_edit://编辑
                    Intent intent2 = new Intent(getContext(), AddMenberPetActivity.class);
                    intent2.putExtra("userid", userid);
                    intent2.putExtra("data", data);
                    // CODE_EDIT lets onActivityResult reload the list when the edit screen returns
                    // RESULT_OK.
                    startActivityForResult(intent2, CODE_EDIT);
                    break;
                case R.id.tv_dangan: //档案
                    Intent intent = new Intent(getContext(), MenberPetRecordActivity.class);
                    intent.putExtra("userid", userid);
                    intent.putExtra("pet_id", data.getId());
                    startActivity(intent);
                    break;
            }
        });
        //加载数据
        getData(1);
    }


    /**
     * Stores the page number first, because the response handler relies on indexs to decide
     * between replacing and appending; nothing is sent while the presenter is null. Every request
     * asks for reminders with is_remind set to 1.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> parameters = new HashMap<>();
            parameters.put("act", "pet_list");
            parameters.put("p", "" + this.indexs);
            parameters.put("rollpage", "" + pageNumber);
            parameters.put("userid", userid);
            parameters.put("is_remind", "1");

            mPresenter.getMenberPetList(AppUtils.getHashMapData(parameters));
        }

    }

    @Override
    public void setData(@Nullable Object data) {

        // The host passes the owner id as a String; any other type fails this cast with a
        // ClassCastException.
        this.userid = (String) data;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields annotated with @BindView to views in the root view that the base class
        // created.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so they no longer point at the destroyed views.
        unbinder.unbind();
    }

    /**
     * Stops the refresh animation, then turns the JSON into rows; a null or empty string is
     * treated as an empty page. For example, page 1 with 10 rows replaces the list and allows
     * load-more, page 1 with 4 rows replaces it and ends load-more, and page 1 with 0 rows clears
     * the list so the empty view shows.
     */
    @Override
    public void showMemberPetListData(String data) {
        if (mAdapter == null) return;
        if (refreshLayout != null) refreshLayout.finishRefresh();
        List<MemberPetList> mList;
        if (TextUtils.isEmpty(data)) {
            mList = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:新版宠物列表" + data);
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<MemberPetList>>() {
            }.getType();
            mList = gson.fromJson(data, type);
        }
        nowNum = mList.size();
        if (indexs == 1) {
            if (mList.size() > 0) {
                Log.e("print", "showData: " + mList.size());
                mAdapter.setNewData(mList);
                if (mList.size() != pageNumber) {//当前数据返回的是否是默认值
                    //数量不够，不能加载下一页
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(mList);
            }
        } else {
            // A later page appends its rows; a short page ends load-more after appending, and an
            // empty page only ends it.
            if (mList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(mList);
                if (mList.size() != pageNumber) {//当前数据返回的是否是默认值
                    //数量不够，不能加载下一页
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Row index recorded by the delete confirmation; it is -1 until the first delete is confirmed.
     */
    int positon = -1;

    @Override
    public void showDeleteMenberPetState(Boolean data) {
        // Only a true result removes the row at the recorded position; a false result leaves the
        // list as it is.
        if (data) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_ADD || requestCode == CODE_EDIT) {
                if (refreshLayout != null) {
                    // autoRefresh runs the refresh listener, which reloads page 1 with the updated
                    // data.
                    refreshLayout.autoRefresh();
                }
            }
        }
    }


    /**
     * Binds each pet to R.layout.membercashierpet_item, showing its name, note, thumbnail and
     * upcoming reminders.
     */
    private class NewMenberCashierPetDetail extends BaseQuickAdapter<MemberPetList, BaseViewHolder> {
        public NewMenberCashierPetDetail(List<MemberPetList> list) {
            super(R.layout.membercashierpet_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MemberPetList data) {
            // Registers the record button as a child click, so the fragment's item-child listener
            // receives it.
            helper.addOnClickListener(R.id.tv_dangan);

            TextView tv_xiangmu = helper.getView(R.id.tv_xiangmu);
            TextView tv_note = helper.getView(R.id.tv_note);
            TextView tv_name = helper.getView(R.id.tv_name);
            ImageView iv = helper.getView(R.id.iv);
            tv_note.setText(data.getNote());
            tv_name.setText(data.getName());

            // An empty thumb is passed as the string "1" instead; R.mipmap.pet_icon is given as
            // the fallback image.
            ImageUrl.setImageURLFromRes(mContext, iv, TextUtils.isEmpty(data.getThumb()) ? "1" : data.getThumb(), R.mipmap.pet_icon, 0);
            // The reminder block is shown only when the pet has reminders, with one line per
            // reminder giving its name and next reminder time; otherwise the view is hidden.
            if (data.getRemind_list() != null && data.getRemind_list().size() > 0) {
                StringBuffer xiangmus = new StringBuffer();
                xiangmus.append("近期提醒 \n");
                for (int i = 0; i < data.getRemind_list().size(); i++) {
                    // remind_time is parsed as a long before formatting, so text that is not a
                    // number throws a NumberFormatException.
                    xiangmus.append("(" + data.getRemind_list().get(i).getName() + ")下次提醒时间" + TimeUtils.getTimeStrDate2(Long.parseLong(data.getRemind_list().get(i).getRemind_time())) + "\n");
                }
                tv_xiangmu.setText(xiangmus);
                tv_xiangmu.setVisibility(View.VISIBLE);
            } else {
                tv_xiangmu.setVisibility(View.GONE);
            }

        }
    }
}
