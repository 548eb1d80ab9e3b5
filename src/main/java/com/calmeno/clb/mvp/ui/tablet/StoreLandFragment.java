/*
 * Lists the chain's shops in a SmartRefreshLayout-backed RecyclerView and runs their edit, clear
 * and delete actions. Each row click is routed by the clicked view's id, each action is first
 * checked against the user's access list, and clear and delete ask the presenter for the head
 * shop's phone. The presenter's answer arrives in getPhoneResult, which opens the code dialog; its
 * ok button then calls clearStore or deleteStore. Paging state is shared between load and
 * renderStoreListResult through pullToRefresh and the size of mData. The row index saved at click
 * time is what deleteStoreResult removes.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreLandComponent;
import com.calmeno.clb.di.module.StoreLandModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.StoreLandContract;
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.mvp.presenter.StoreLandPresenter;
import com.calmeno.clb.mvp.ui.activity.StoreActivity;
import com.calmeno.clb.mvp.ui.adapter.StoreItemAdapter;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺管理 page of the pad "0" system's management (ManageFragment): the chain's shops, 50 a page.
 * A shop can be edited (StoreActivity), or its data cleared or the shop deleted after an SMS code
 * sent to the head shop's phone confirms it; 新增分店 opens StoreActivity empty.
 */
public class StoreLandFragment extends BaseFragment<StoreLandPresenter> implements StoreLandContract.View {
    /**
     * Any return from StoreActivity under this code reloads the list, whatever its result code.
     */
    private static final int REQUEST_CODE = 1;
    /**
     * The action labels go to getPhone and come back in getPhoneResult; confirm clears on CLEAR
     * and deletes on anything else.
     */
    private static final String DELETE = "删除";
    private static final String CLEAR = "清除";
    /**
     * These are the rows given to StoreItemAdapter; their count is the number passed to
     * getStoreList as the rows already held.
     */
    private final List<Store> mData = new ArrayList<>();
    private StoreItemAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * True makes the next renderStoreListResult replace the rows, and false makes it append to
     * them.
     */
    private boolean pullToRefresh = true;
    /**
     * deleteStoreResult removes the row at this index, so it must still be the row whose delete
     * was confirmed.
     */
    private int mPosition = -1;
    /**
     * Kept in a field so that the dialog's own callbacks can dismiss it.
     */
    private Dialog mDialog;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStoreLandComponent
                .builder()
                .appComponent(appComponent)
                .storeLandModule(new StoreLandModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_land, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View root = getView();
        refreshLayout = root.findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerview);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(getContext()));
        adapter = new StoreItemAdapter(mData, "店铺管理");
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The adapter's click data is a Store.
                Store store = (Store) data;
                mPosition = position;
                String token = UserManage.getInstance().getUser().getToken();
                if (view.getId() == R.id.edit) {
                    // When checkAccess with "79" returns false, nothing opens.
                    if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "79")) {
                        return;
                    }
                    Intent intent = new Intent(getContext(), StoreActivity.class);
                    intent.putExtra("store", store);
                    startActivityForResult(intent, REQUEST_CODE);
                } else if (view.getId() == R.id.clear) {
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "81")) {
                        // Integer.parseInt throws NumberFormatException if store.id is not a
                        // decimal integer; the same holds for delete.
                        mPresenter.getPhone(CLEAR, token, Integer.parseInt(store.id));
                    }
                } else if (view.getId() == R.id.delete) {
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "80")) {
                        mPresenter.getPhone(DELETE, token, Integer.parseInt(store.id));
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        root.findViewById(R.id.tv_add_store).setOnClickListener(v -> {
            // The shop_level check runs before the access check ("78"), so a shop at
            // Constants.LevelZY only sees the alert.
            if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                UiUtils.alertShowCommon(getActivity(), "免费版不能开分店");
                return;
            }
            if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "78")) {
                startActivityForResult(new Intent(getContext(), StoreActivity.class), REQUEST_CODE);
            }
        });
        // A pull-down reloads from the start, and a pull-up asks for the next page.
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        // The first page is loaded as soon as the view is set up.
        load(true);
    }

    private void load(boolean refresh) {
        pullToRefresh = refresh;
        // Passes the refresh flag and the number of rows already held; the presenter turns these
        // into the page request.
        mPresenter.getStoreList(refresh, UserManage.getInstance().getUser().getToken(), mData.size());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so backing out of StoreActivity also reloads.
        if (requestCode == REQUEST_CODE) {
            load(true);
        }
    }

    /** The code dialog: ok clears or deletes the shop with the typed code; the code is sent on demand. */
    private void confirm(String action, String phone, int shopId) {
        String token = UserManage.getInstance().getUser().getToken();
        // The dialog shows the phone; ok receives the code the user typed.
        mDialog = DialogUtil.showConfirm(getActivity(), phone, new DialogUtil.ConfirmDialogListener() {
            @Override
            public void ok(String edit) {
                if (CLEAR.equals(action)) {
                    mPresenter.clearStore(token, shopId, edit);
                } else {
                    mPresenter.deleteStore(token, shopId, edit);
                }
                // The dialog closes as soon as the request is sent, before its result comes back.
                mDialog.dismiss();
            }

            @Override
            public void getCode(DialogUtil.TimeCount timeCount, String mobile) {
                // The code is requested by shop id only; getCodeResult reports that it was sent.
                mPresenter.getCode(token, shopId);
            }
        }, v -> mDialog.dismiss());
        mDialog.show();
    }

    @Override
    public void renderStoreListResult(ArrayList<Store> list) {
        // Both indicators are stopped because this one method serves both refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A refresh that returns a null list leaves the page empty.
        if (pullToRefresh) {
            mData.clear();
        }
        if (list != null) {
            mData.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    /** The presenter hands back the action given to getPhone as userId and the shop id as type. */
    @Override
    public void getPhoneResult(String userId, String phone, int type) {
        hideLoading();
        if (!TextUtils.isEmpty(phone)) {
            // Every double quote is stripped so that a phone returned as a quoted string shows
            // bare. An empty phone opens no dialog.
            confirm(userId, phone.replace("\"", ""), type);
        }
    }

    @Override
    public void deleteStoreResult(boolean result) {
        // The bounds check skips the removal if mPosition no longer fits the rows, for example
        // after a refresh shortened them.
        if (result && mPosition >= 0 && mPosition < mData.size()) {
            mData.remove(mPosition);
            // notifyItemRemoved animates only that row out, instead of rebinding the whole list.
            adapter.notifyItemRemoved(mPosition);
        }
    }

    @Override
    public void clearStoreResult(boolean result) {
        if (result) {
            // Only an alert is shown; the rows are not reloaded after a clear.
            UiUtils.alertShowSuccess(getActivity(), "清除成功!", null);
        }
    }

    @Override
    public void getCodeResult(String data) {
        // The toast is shown whatever data holds.
        Toast.makeText(getContext(), "验证码发送成功，请注意查收！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
        // refreshLayout is null until initData has run.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
    }
}
