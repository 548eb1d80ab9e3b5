/*
 * Shows the supplier list in a swipe-refreshable recycler, one column on phones and three on
 * tablets, and lets the user add, edit or delete suppliers. Paging and refresh state such as
 * pullToRefresh, mKey, NullTime and refreshView is inherited from BaseRRCActivity. getData asks
 * the presenter for the list, and the presenter answers through renderSupplierListResult, which
 * replaces or extends mData. Add and edit open SupplierAddEditActivity for a result, and a
 * successful return triggers a reload. Delete first asks for confirmation, remembers the row
 * position, and removes that row only when deleteSupplierResult reports success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerSupplierComponent;
import com.calmeno.clb.di.module.SupplierModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SupplierContract;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.SupplierPresenter;
import com.calmeno.clb.mvp.ui.adapter.SupplierItemAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class SupplierActivity extends BaseRRCActivity<SupplierPresenter> implements SupplierContract.View {

    private SupplierItemAdapter adapter;
    /**
     * Backing list shared with the adapter; every change here is followed by an adapter notify
     * call.
     */
    private ArrayList<Supplier> mData = new ArrayList<>();

    @BindView(R.id.nav_title)
    TextView tvTitle;

    @BindView(R.id.nav_right_text2)
    TextView tvRight2;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSupplierComponent
                .builder()
                .appComponent(appComponent)
                .supplierModule(new SupplierModule(this))
                .build()
                .inject(this);

    }

    /**
     * One handler covers the nav bar: the back arrow closes the screen and the add button opens
     * the add form and expects a result.
     */
    @OnClick({R.id.nav_back, R.id.nav_right_text2, com.calmeno.clb.R.id.nav_right_text1})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            case R.id.nav_right_text2:
                startActivityForResult(new Intent(this, SupplierAddEditActivity.class), REQUEST_CODE);
                break;
        }
    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Three columns on tablets and one otherwise; both cases use GridLayoutManager, so only
        // the span count differs.
        if (AppUtils.isPad(this))
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 3));
        else
            UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    @Override
    protected void setScreenBgLight() {
    }

    /**
     * Shared by the add and edit launches, so onActivityResult cannot tell which one returned and
     * reloads in both cases.
     */
    private static final int REQUEST_CODE = 1;

    @Override
    protected void initData() {

        mTree = UserManage.getInstance().getAuthList();
        // The adapter is created in initView, and updateData uses it, so no list result may be
        // handled before initData has run.
        initView();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (RESULT_OK == resultCode) {
                    // pullToRefresh makes updateData clear mData before adding the response, so
                    // the list is replaced rather than appended to.
                    pullToRefresh = true;
                    getData();
                }
                break;
        }
    }

    @Override
    protected void initSearch() {

    }

    private void initView() {
        tvTitle.setText("供应商");
        setTitle("供应商");
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        adapter = new SupplierItemAdapter(mData);

        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                switch (view.getId()) {
                    case com.calmeno.clb.R.id.edit:
                        Intent intent = new Intent(SupplierActivity.this, SupplierAddEditActivity.class);
                        Bundle bundle = new Bundle();
                        // The edit path sends the clicked Supplier as a Serializable extra under
                        // the key "supplier"; the add path from the nav bar sends no extra.
                        bundle.putSerializable("supplier", (Supplier) data);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, REQUEST_CODE);
                        break;
                    case com.calmeno.clb.R.id.delete:
                        mDialog = DialogUtil.showCommonConfirm(SupplierActivity.this, "确定删除该供应商？", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Supplier supplier = (Supplier) data;
                                // The position is saved only when the user confirms, and
                                // deleteSupplierResult later uses it to remove that row.
                                mPosition = position;
                                mPresenter.deleteSupplier(UserManage.getInstance().getUser().getToken(), Integer.valueOf(supplier.id));
                                // mDialog is a field so these listeners, created before
                                // showCommonConfirm returns, can reach the dialog when clicked.
                                mDialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        });
                        mDialog.show();
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void renderSupplierListResult(ArrayList<Supplier> data) {
        updateData(data);
    }

    private Dialog mDialog;

    /**
     * A value of -1 means no delete is pending, and deleteSupplierResult ignores a success result
     * while the value is negative.
     */
    private int mPosition = -1;

    @Override
    public void deleteSupplierResult(boolean result, String msg) {
        if (result) {
            if (mPosition >= 0) {
                // Removing one item and calling notifyItemRemoved leaves the other rows bound
                // instead of rebinding the whole list.
                mData.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }
        }
    }

    private Tree mTree;

    @Override
    protected void getData() {
        // Passes the refresh flag, the token, the search key and the number of suppliers already
        // loaded; with 20 rows shown, the presenter receives 20.
        mPresenter.getSupplierList(pullToRefresh, UserManage.getInstance().getUser().getToken(), mKey, mData.size());

    }

    /**
     * On refresh the list is emptied and NullTime is reset to 0. Each non-empty response then
     * appends its rows and increments NullTime, so after a refresh and two non-empty pages it is
     * 2. A null or empty response adds nothing and leaves NullTime unchanged. refreshView runs in
     * every case.
     */
    public void updateData(ArrayList<Supplier> data) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (data != null && data.size() > 0) {
            mData.addAll(data);
            adapter.notifyDataSetChanged();
            NullTime++;
        }
        this.refreshView();
    }
}
