/*
 * Lists the services of one group with their commission points and lets the user edit the point
 * for each row. initData reads the group id and builds the adapter through initView. getData asks
 * the presenter for a page, and results come back through renderServiceListResult into updateData.
 * Tapping a row's commission view opens an edit dialog whose value is shown at once and sent as an
 * id_point string, and changeServiceResult reports success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.di.component.DaggerServiceSetComponent;
import com.calmeno.clb.di.module.ServiceSetModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ServiceSetContract;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.ServiceSetPresenter;
import com.calmeno.clb.mvp.ui.adapter.ServiceSetItemAdapter;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class ServiceSetActivity extends BaseRRCActivity<ServiceSetPresenter> implements ServiceSetContract.View {

    /**
     * Only a result with this code and RESULT_OK causes a full reload of the list.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * Backing list shared with the adapter; its size is the paging offset passed to the presenter.
     */
    private ArrayList<Service> mData = new ArrayList<>();

    @BindView(R.id.nav_title)
    TextView mTitle;

    private Dialog mDialog;
    private Tree mTree;
    private ServiceSetItemAdapter adapter;
    private int mPosition = -1;
    /**
     * Group whose services are listed and changed; it comes from the groupId extra and is 0 when
     * that extra is absent.
     */
    private int groupId = 0;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // mPresenter stays null until this inject call has run, with the module handing this
        // activity to the presenter as its view.
        DaggerServiceSetComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .serviceSetModule(new ServiceSetModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.nav_back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initSearch() {

    }

    @Override
    protected void initRecycleView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addItemDecoration(new MyDividerItemDecoration(this,
                1,
                AppUtils.dip2px(this,10),
                com.calmeno.clb.R.color.divide_gray_color));
        // A grid with one column lays the rows out as a single vertical list.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // Setting pullToRefresh makes updateData clear the list before adding the new
                    // page, so the reload replaces the rows rather than appending them.
                    pullToRefresh = true;
                    getData();
                }
                break;
            default:
                break;
        }
    }

    private void initView() {
        mTitle.setText("服务提成详细设置");
        setTitle("服务提成详细设置");
        layoutKey.setVisibility(View.GONE);
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        adapter = new ServiceSetItemAdapter(mData);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int ViewType, Object data, int position) {
                Service product = (Service) data;
                // Only clicks on the commission view open the editor; clicks anywhere else on the
                // row are ignored.
                if (view.getId() == com.calmeno.clb.R.id.item_tc) {
                        DialogUtil.showCommonEdit(ServiceSetActivity.this, "输入提成点", product.commission, new DialogUtil.listenerData() {
                            @Override
                            public void ok(String text) {
                                // Empty input is rejected with a toast and nothing is sent to the
                                // presenter.
                                if (TextUtils.isEmpty(text)) {
                                    Toast.makeText(ServiceSetActivity.this,"提成点不能为空",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                ((TextView) view).setText(text);
                                // The change is sent as id and point joined by an underscore, so
                                // service 12 with input 5 becomes "12_5".
                                mPresenter.changeService(UserManage.getInstance().getUser().getToken(),groupId,product.id+"_"+text);
                            }
                        });
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        groupId = getIntent().getIntExtra("groupId", 0);
        mTree = UserManage.getInstance().getAuthList();
        // updateData calls adapter.notifyDataSetChanged, so initView must have built the adapter
        // before any list result arrives.
        initView();
    }

    @Override
    protected void getData() {
        // The current list size is the offset, so with 20 rows loaded the next request passes 20.
        mPresenter.getServiceList(pullToRefresh, UserManage.getInstance().getUser().getToken(),groupId,mData.size());
    }

    @Override
    public int getDataSize() {
        return mData.size();
    }

    @Override
    public void renderServiceListResult(ArrayList<Service> users) {
        updateData(users);
    }

    @Override
    public void changeServiceResult(boolean b) {
        if(b){
            UiUtils.alertShowCommon(this, "设置成功");
        }
    }

    /**
     * On refresh the list is emptied and NullTime reset first. A non-empty page is appended, while
     * a null or empty page only raises NullTime. For example, a refresh that returns nothing
     * leaves an empty list and NullTime at 1.
     */
    public void updateData(ArrayList<Service> customer) {
        if (pullToRefresh) {
            mData.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        if (customer != null && customer.size() > 0) {
            mData.addAll(customer);
            adapter.notifyDataSetChanged();
        } else {
            NullTime++;
        }
        refreshView();
    }

}
