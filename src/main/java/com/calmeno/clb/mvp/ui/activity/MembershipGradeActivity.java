/*
 * Shows the member grades in a swipeable list, deletes a grade after the user confirms, and opens
 * MembershipGradeAddEditActivity to add or edit one. getData asks the presenter for grades. The
 * reply arrives in renderMemberGroupListResult and is merged into mData by updateData. A delete
 * reply arrives in deleteMemberGroupResult, which removes the row recorded in mPosition. Add and
 * edit both launch the editor with REQUEST_CODE, and a RESULT_OK return triggers a full refresh.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerMembershipGradeComponent;
import com.calmeno.clb.di.module.MembershipGradeModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MembershipGradeContract;
import com.calmeno.clb.mvp.model.entity.MemberGroup;
import com.calmeno.clb.mvp.presenter.MembershipGradePresenter;
import com.calmeno.clb.mvp.ui.adapter.MemberGroupItemAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

/**
 * 会员等级设置界面.
 *
 */
public class MembershipGradeActivity extends BaseRRCActivity<MembershipGradePresenter> implements MembershipGradeContract.View {

    /**
     * Add and edit share this request code, so onActivityResult handles both returns the same way.
     */
    private static final int REQUEST_CODE = 1;
    @BindView(R.id.nav_title)   // 标题.
            TextView mTitle;
    @BindView(R.id.nav_right_text2)   // 添加.
            TextView tvRight2;
    private MemberGroupItemAdapter adapter;

    /**
     * This list is handed to the adapter in initView. It is only cleared, appended to or shrunk in
     * place, and each change is followed by an adapter notify call.
     */
    private ArrayList<MemberGroup> mData = new ArrayList<>();

    private Dialog mDialog;

    /**
     * Index of the row whose deletion was last confirmed. It is -1 until the first confirmation,
     * and deleteMemberGroupResult removes a row only when it is non-negative.
     */
    private int mPosition = -1;

    @OnClick({R.id.nav_back, R.id.nav_right_text2})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:   // 返回.
                killMyself();
                break;
            case R.id.nav_right_text2:   // 添加.
                // No extras are sent, which the editor reads as add mode.
                startActivityForResult(new Intent(this, MembershipGradeAddEditActivity.class), REQUEST_CODE);
                break;
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMembershipGradeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .membershipGradeModule(new MembershipGradeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        initView();
    }

    @Override
    protected void getData() {
        // Passes the refresh flag and the current item count. When called from onActivityResult,
        // the count is still the size before the refresh, because mData is cleared only in
        // updateData.
        mPresenter.getMemberGroupList(pullToRefresh, UserManage.getInstance().getUser().getToken(), mData.size());
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL, AppUtils.dip2px(this, 10), com.calmeno.clb.R.color.divide_gray_color));
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    @Override
    protected void initSearch() {

    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    /**
     * 初始化view.
     */
    private void initView() {
        mTitle.setText("会员级别设置");
        setTitle("会员级别设置");
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        layoutKey.setVisibility(View.GONE);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        adapter = new MemberGroupItemAdapter(mData);
        // One listener serves the whole row and branches on the clicked child's id; clicks on any
        // other child do nothing.
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                int id = view.getId();
                if (id == com.calmeno.clb.R.id.delete) { // 删除.
                    mDialog = DialogUtil.showCommonConfirm(MembershipGradeActivity.this, "确定删除该级别？", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MemberGroup group = (MemberGroup) data;
                            // Position and id are captured only on confirm, so cancelling leaves
                            // mPosition unchanged.
                            mPosition = position;
                            mPresenter.deleteMemberGroup(UserManage.getInstance().getUser().getToken(), Integer.valueOf(group.id));
                            mDialog.dismiss();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                        }
                    });
                    mDialog.show();
                } else if (id == com.calmeno.clb.R.id.edit) { // 编辑
                    Intent intent = new Intent(MembershipGradeActivity.this, MembershipGradeAddEditActivity.class);
                    Bundle bundle = new Bundle();
                    // The editor looks for this "group" key to switch into edit mode and reload
                    // the full record by its id.
                    bundle.putSerializable("group", (MemberGroup) data);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or another request code leaves the list as it is.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Set before getData so the reply replaces the list instead of appending to it.
            pullToRefresh = true;
            getData();
        }
    }

    @Override
    public void renderMemberGroupListResult(ArrayList<MemberGroup> list) {
        updateData(list);
    }

    /**
     * On refresh, the list is cleared and NullTime is reset before the page is appended; a null or
     * empty page only increments NullTime. Example: a refresh returning 3 grades leaves exactly
     * those 3 and NullTime 0, and a following empty page leaves 3 items and NullTime 1.
     * refreshView runs in every case.
     */
    public void updateData(ArrayList<MemberGroup> list) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (list != null && list.size() > 0) {
            mData.addAll(list);
            adapter.notifyDataSetChanged();
        } else NullTime++;
        refreshView();
    }

    @Override
    public void deleteMemberGroupResult(boolean deleteResult, String deleteCode) {
        // On failure nothing changes, and deleteCode is not read. On success only the recorded row
        // is removed and animated out.
        if (deleteResult) {
            if (mPosition >= 0) {
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }
        }
    }
}
