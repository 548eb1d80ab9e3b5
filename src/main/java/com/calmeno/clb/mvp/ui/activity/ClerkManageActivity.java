/*
 * Shows the current shop's clerks in a single-column, swipeable list that can be refreshed, and
 * sends the edit, delete, add and level actions to other screens or to the presenter. initData
 * loads the permission tree and builds the views, and getData asks the presenter for a page of
 * clerks. The presenter answers through renderClerkListResult, which feeds updateData, and through
 * deleteClerkResult. shopid is a one-shot override: an add or edit result sets it, the next
 * getData call uses it and then resets it. A delete stores the row position in mPosition before
 * calling the presenter, so the result callback knows which row to remove.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerClerkManageComponent;
import com.calmeno.clb.di.module.ClerkManageModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ClerkManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.ClerkAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

/**
 * <p>
 * 该activity 为店员管理
 */
public class ClerkManageActivity extends BaseRRCActivity<ClerkManagePresenter> implements ClerkManageContract.View {
    @BindView(R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text1)
    TextView tvRight1;
    @BindView(R.id.nav_right_text2)
    TextView tvRight2;
    private Dialog mDialog;
    private ArrayList<Clerk> mData = new ArrayList<>();
    private ClerkAdapter adapter;
    /**
     * Index of the row whose delete was last confirmed; at -1 deleteClerkResult removes nothing.
     */
    private int mPosition = -1;
    private Tree mTree;
    /**
     * The add and edit screens share this code, so both of their results take the same refresh
     * path in onActivityResult.
     */
    private static final int REQUEST_CODE = 1;
    private static final int REQUEST_CODE_POINTS = 2;
    private static final int REQUEST_CODE_PERMISSION = 3;
    /**
     * Shop id taken from an add or edit result; empty means use the logged-in user's shop.
     */
    String shopid = "";
    private static final int REQUEST_CODE_LEVEL = 4;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerClerkManageComponent.builder()
                .appComponent(appComponent)
                .clerkManageModule(new ClerkManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initSearch() {

    }

    @Override
    protected void initData() {
        mTree = UserManage.getInstance().getAuthList();
        initView();
    }

    @Override
    protected void getData() {
        // TextUtils.isEmpty also treats null as empty, so a missing "shopid" extra falls back to
        // the user's own shop here.
        if (TextUtils.isEmpty(shopid)) {
            shopid = UserManage.getInstance().getUser().shopid;
        }
        Log.e("print", "getData: ====>" + UserManage.getInstance().getUser().shopid);
        // The current item count is sent as the offset; for example, with 20 clerks loaded, 20 is
        // sent. The list is cleared only later in updateData, so on a refresh this is still the
        // count from before the clear.
        mPresenter.getClerkList(pullToRefresh, UserManage.getInstance().getUser().getToken(), shopid, mData.size());
        // Reset after one use so the next fetch, such as a pull refresh, goes back to the user's
        // shop.
        shopid = "";
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL,
                AppUtils.dip2px(this, 10.0F), R.color.divide_gray_color));
        // A grid with a span count of 1 lays the items out as a plain vertical list.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    private void initView() {
        mTitle.setText("店员管理");
        setTitle("店员管理");
        tvRight1.setText("级别");
        tvRight1.setVisibility(View.VISIBLE);
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        // Hides the inherited layoutKey view, since initSearch here sets up nothing.
        layoutKey.setVisibility(View.GONE);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        mRecyclerView.setBackgroundColor(Color.parseColor("#f2f2f2"));
        // The adapter holds mData itself, so every change to mData must be followed by a notify
        // call for the list to update.
        adapter = new ClerkAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Dispatches on the id of the child view that was clicked; clicks on other ids
                // fall through and do nothing.
                switch (view.getId()) {
                    case R.id.delete:
                        // If the permission check fails, the method returns before any dialog is
                        // shown.
                        if (!Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "83")) {
                            return;
                        }
                        mDialog = DialogUtil.showCommonConfirm(ClerkManageActivity.this, "确定删除该店员？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Clerk clerk = (Clerk) data;
                                // The position is recorded only when the user confirms, and
                                // deleteClerkResult reads it once the server replies.
                                mPosition = position;
                                // Integer.valueOf throws NumberFormatException if clerk.id is not
                                // numeric.
                                mPresenter.deleteClerk(UserManage.getInstance().getUser().getToken(), Integer.valueOf(clerk.id));
                                mDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                        break;
                    case R.id.edit:
                        if (!Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "82")) {
                            return;
                        }
                        // Opens the same screen and uses the same request code as the add button,
                        // but passes the selected clerk serialized under the key "clerk".
                        Intent intent = new Intent(ClerkManageActivity.this, ClerkAddActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("clerk", (Clerk) data);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION:
                if (resultCode == RESULT_OK) {
                    // Setting pullToRefresh makes updateData clear the old rows before adding the
                    // new ones.
                    pullToRefresh = true;
                    getData();
                }
                break;
            case REQUEST_CODE_POINTS:
                if (resultCode == RESULT_OK) {
                    pullToRefresh = true;
                    getData();
                }
                break;
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {//添加成功，刷新店员列表
                    if (data != null) {
                        shopid = data.getStringExtra("shopid");
                        Log.e("print", "onActivityResult: " + shopid);
                    }
                    pullToRefresh = true;
                    getData();
                }
                break;
        }
    }

    @Override
    public void renderClerkListResult(ArrayList<Clerk> datas) {
        updateData(datas);
    }

    /**
     * On a refresh the list is emptied first and NullTime restarts at 0. A non-empty page is then
     * appended. An empty or null page only increments NullTime; for example, two empty pages in a
     * row leave it at 2. refreshView runs in every case.
     */
    public void updateData(ArrayList<Clerk> data) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            // NullTime counts consecutive empty responses since the last refresh.
            NullTime = 0;//清空空的页数
        }
        if (data != null && data.size() > 0) {//当有数据请求回来
            mData.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }

    @Override
    public void deleteClerkResult(boolean isSuccess, String mess) {
        if (isSuccess) {
            // Skips the removal while no delete has been confirmed, that is, while mPosition is
            // still -1.
            if (mPosition >= 0) {
                mData.remove(mPosition);
                // notifyItemRemoved updates only the removed row rather than rebinding the whole
                // list.
                adapter.notifyItemRemoved(mPosition);
            }
        }
    }


    @OnClick({R.id.nav_back, R.id.nav_right_text1, R.id.nav_right_text2})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
                case R.id.nav_right_text1:
                // The level screen opens only if the permission check passes; otherwise the tap
                // does nothing here.
                if (Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "85")) {
                    Intent i = new Intent(this, ClerkLevelActivity.class);
                    startActivityForResult(i, REQUEST_CODE_LEVEL);
                }
                    break;
            case R.id.nav_right_text2:
                if (Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "84")) {
                    Intent intent = new Intent(this, ClerkAddActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }
                break;
        }
    }
}
