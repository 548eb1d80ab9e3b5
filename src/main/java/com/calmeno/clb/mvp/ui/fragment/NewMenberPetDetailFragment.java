/*
 * Shows one member's pets as a paged list and lets staff add, edit or delete a pet, or open its
 * record. initData reads the member id and then wires the refresh layout and adapter.
 * Pull-to-refresh, the empty view and load-more all call getData, which sends a page request
 * through the presenter. The reply comes back in showMemberPetListData, which uses the shared
 * indexs and nowNum fields to decide whether to replace or append rows and whether more pages may
 * exist. A delete remembers its row in positon until showDeleteMenberPetState removes it, and a
 * successful add or edit triggers a fresh refresh.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.di.component.DaggerNewMenberPetDetailComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewMenberPetDetailContract;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.calmeno.clb.mvp.presenter.NewMenberPetDetailPresenter;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetActivity;
import com.calmeno.clb.mvp.ui.activity.MenberPetRecordActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberPetListAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.tatavet.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

public class NewMenberPetDetailFragment extends BaseFragment<NewMenberPetDetailPresenter> implements NewMenberPetDetailContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    Unbinder unbinder;
    /**
     * Cleared the first time initRecyclerView runs, so the refresh listener and the automatic
     * first load are set up only once per fragment view. onDestroyView sets it again.
     */
    private boolean isFirstEnter = true;// 标志是否第一次进入fragment
    /**
     * getData overwrites this with the page it requests. showMemberPetListData then reads it to
     * tell page 1, which replaces the list, from later pages, which append.
     */
    private int indexs = 1;//默认请求接口的页码index
    /**
     * Holds the row count of the latest reply. The load-more listener compares it with pageNumber,
     * so a short page such as 7 of 10 stops further loading.
     */
    private int nowNum = 0;//当前请求数据总数
    /**
     * Sent as rollpage. A reply with exactly this many rows is taken to mean that another page may
     * follow.
     */
    private int pageNumber = 10;
    MemberPetListAdapter mAdapter;
    Dialog dialogDelet;
    /**
     * Adapter position of the pet being deleted. It is set when the confirm button is pressed,
     * read by showDeleteMenberPetState, and is -1 until then.
     */
    int positon = -1;
    /**
     * Member id, sent with every list request and every intent. It stays empty when no "key"
     * argument is present.
     */
    private String userid = "";

    public static NewMenberPetDetailFragment newInstance() {
        NewMenberPetDetailFragment fragment = new NewMenberPetDetailFragment();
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
        return inflater.inflate(com.calmeno.clb.R.layout.fragment_new_menber_pet_detail, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be given an arguments
        // bundle before it is shown. A missing "key" only leaves userid empty.
        if (getArguments().getString("key") != null) {
            userid = getArguments().getString("key");
        }
        initRecyclerView();
        tvAdd.setOnClickListener(v -> {
            // Each action checks its own permission code first. A false result ends the click with
            // nothing else done here.
            if(!NewPermission.checkAccess(getActivity(), "97")){
                return;
            }
            Intent intent = new Intent(getContext(), AddMenberPetActivity.class);
            intent.putExtra("userid", userid);
            // CODE_ADD lets onActivityResult recognise the add screen and reload the list when it
            // returns RESULT_OK.
            startActivityForResult(intent, CODE_ADD);
        });
    }

    private void initRecyclerView() {
        if (isFirstEnter) {
            isFirstEnter = false;
            refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                }

                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The header closes 300 ms later on its own timer. The rows themselves arrive
                    // later, through showMemberPetListData.
                    refreshLayout.finishRefresh(300);
                    // Requesting page 1 resets indexs to 1, so the reply replaces the whole list.
                    getData(1);
                }

                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                }
            });
            // autoRefresh fires onRefresh above, which sends the first page request. This is how
            // the list loads when the fragment opens.
            refreshLayout.autoRefresh();
        }
        // The adapter starts empty. The layout manager, adapter and empty view are rebuilt on
        // every call, while the refresh listener above is attached only once.
        ArrayList<MemberPetList> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MemberPetListAdapter(list);
        recyclerview.setAdapter(mAdapter);
        View emptyView = LayoutInflater.from(getContext()).inflate(com.calmeno.clb.R.layout.common_new_empty, null, false);
        (emptyView.findViewById(com.calmeno.clb.R.id.layout_empty)).setVisibility(View.VISIBLE);
        // Tapping the empty placeholder starts the refresh animation and asks for page 1 again.
        emptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(emptyView);
        mAdapter.setOnLoadMoreListener(() -> {
            // Trace with pageNumber 10. A last reply of 10 rows moves indexs from 1 to 2 and
            // requests page 2. A reply of 7 rows ends loading and hides the load-more footer.
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Posting moves the request out of the adapter's load-more callback and onto a
                // later pass of the main thread.
                recyclerview.postDelayed(() -> getData(indexs), 0L);
            }
        }, recyclerview);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // item and position are captured by the dialog's confirm listener, so the delete acts
            // on the row that was tapped even though the answer comes later.
            MemberPetList item = mAdapter.getItem(position);
            int id = view.getId();
            if (id == com.calmeno.clb.R.id.tv_edit) {//修改
                if(!NewPermission.checkAccess(getActivity(), "98")){
                    return;
                }
                Intent intent = new Intent(getContext(), AddMenberPetActivity.class);
                intent.putExtra("userid", userid);
                intent.putExtra("data", item);
                startActivityForResult(intent, CODE_EDIT);
            } else if (id == com.calmeno.clb.R.id.tv_delete) {//删除
                if(!NewPermission.checkAccess(getActivity(), "99")){
                    return;
                }
                // The dialog is stored so that its own confirm listener can dismiss it. Only the
                // most recent dialog is kept.
                dialogDelet = DialogUtil.showNewCommonConfirm(getActivity(), "删除宠物", "是否删除该宠物？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("print", "onClick:删除" + position);
                        dialogDelet.dismiss();
                        // Saved for showDeleteMenberPetState, which removes this row only once the
                        // server reports success.
                        positon = position;
                        HashMap<String, String> map = new HashMap<>();
                        map.put("act", "delete_pet");
                        // The server identifies the pet by the item's id, not by its position in
                        // the list.
                        map.put("id", item.getId());
                        mPresenter.deleteMenberPet(AppUtils.getHashMapData(map));
                    }
                }, "确定", "取消");
            } else if (id == com.calmeno.clb.R.id.main) {
                if(!NewPermission.checkAccess(getActivity(), "100")){
                    return;
                }
                Intent intent2 = new Intent(getContext(), MenberPetRecordActivity.class);
                intent2.putExtra("userid", userid);
                intent2.putExtra("pet_id", item.getId());
                startActivity(intent2);
            }
        });
    }

    /*******
     * 访问网络
     ********/
    private void getData(int indexs) {
        // Storing the page in the field lets the reply handler know whether this is page 1 or a
        // later page. Nothing is sent if no presenter has been injected.
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "member_pet_list");
            // p is the page number and rollpage the page size, both sent as text. For example,
            // page 2 of 10 is sent as p=2 and rollpage=10.
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            map.put("userid", userid);
            mPresenter.getMenberPetList(AppUtils.getHashMapData(map));

        }
    }

    @Override
    public void setData(@Nullable Object data) {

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
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view built by the base class. The returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This nulls recyclerview, refreshLayout and tvAdd, which is why onActivityResult checks
        // refreshLayout for null before using it.
        unbinder.unbind();
        isFirstEnter = true;
    }

    @Override
    public void showMemberPetListData(String str) {
        // A reply that arrives before initRecyclerView has built the adapter is dropped.
        if (mAdapter == null) {
            return;
        }
        ArrayList<MemberPetList> betweenList;
        // Null or empty text is treated as a page with no rows and is never handed to Gson.
        if (TextUtils.isEmpty(str)) {
            betweenList = new ArrayList<>();
        } else {
            LogUtils.i("print","showMobileSalesStatement:新版宠物列表"+str);
            // The TypeToken keeps the element type, so Gson builds MemberPetList objects rather
            // than generic maps.
            betweenList = new Gson().fromJson(str, new TypeToken<ArrayList<MemberPetList>>() {
            }.getType());
        }
        // Stored for the load-more listener, which compares it with pageNumber.
        nowNum = betweenList.size();
        // Page 1 replaces the list. With 10 per page, 10 rows leave load-more open and 4 rows end
        // it. Zero rows end loading, and setNewData with the empty list brings up the empty view.
        if (indexs == 1) {
            if (betweenList.size() > 0) {
                Log.e("print", "showData: " + betweenList.size());
                mAdapter.setNewData(betweenList);
                if (betweenList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(betweenList);
            }
        } else {
            // Later pages append their rows. A short page, such as 3 rows, is added and then ends
            // loading, while an empty page only ends loading.
            if (betweenList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(betweenList);
                if (betweenList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    @Override
    public void showDeleteMenberPetState(Boolean success) {
        // The row is removed only on success, at the position saved when the delete was confirmed.
        // A failure leaves the list as it was.
        if (success) {
            DialogUtil.showCompleted("删除完成");
            mAdapter.remove(positon);
        }
    }

    /**
     * Request codes for the add and edit screens. Both lead to the same refresh.
     */
    private static final int CODE_ADD = 2;
    private static final int CODE_EDIT = 3;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the add or edit screen reloads the list. Cancelling keeps the
        // rows already shown.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_ADD || requestCode == CODE_EDIT) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
            }
        }
    }
}
