/*
 * Shows a swipeable list of HuoTi records hosted by a NewProductActivity, which loads each page
 * and passes it back through updateData. getData asks the activity for more rows and passes the
 * current list size as the offset. updateData empties the list first when the inherited
 * pullToRefresh flag is set, then appends the page. Swiping a row reveals delete and edit buttons,
 * each behind a permission check. Delete opens a confirm dialog and calls the activity, which
 * reports back through deleteHuoTiResult; that method removes the row at the position stored when
 * the user confirmed.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.ui.activity.AddEditHuoTiActivity;
import com.calmeno.clb.mvp.ui.activity.NewProductActivity;
import com.calmeno.clb.mvp.ui.adapter.HuoTiItemAdapter2;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class HuoTiFragment2 extends BaseFragment1 implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener {

    protected NewProductActivity activity;
    private HuoTiItemAdapter2 adapter;
    private ArrayList<HuoTi> data = new ArrayList<>();
    private View footView;
    String total;

    /**
     * Makes sure an arguments bundle always exists, so later getArguments calls return a bundle;
     * newInstance then replaces it with one holding the type.
     */
    public HuoTiFragment2() {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
    }

    public static HuoTiFragment2 newInstance(String type) {
        HuoTiFragment2 inFragment = new HuoTiFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        inFragment.setArguments(bundle);
        return inFragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every click is passed to the base class.
        super.onClick(v);
    }

    @Override
    protected void initSearch() {
    }


    @Override
    public void showSearch() {

    }

    @Override
    public void getData() {
        // getData can run before initData has set activity, so the host is cast here on first use;
        // this throws ClassCastException if the host is not a NewProductActivity.
        if (activity == null) {
            activity = (NewProductActivity) getActivity();
        }
        // data.size() serves as the offset, so with 20 rows already shown the activity is asked
        // for rows starting at 20.
        activity.getHuoTiList(pullToRefresh, mType, UserManage.getInstance().getUser().getToken(), data.size());
    }

    public void updateData(Object result) {
        // On a refresh, old rows are dropped and the NullTime counter is reset before the new page
        // is appended.
        if (pullToRefresh) {
            data.clear();
            adapter.notifyDataSetChanged();
            NullTime = 0;
        }
        // The result is cast unchecked to List<HuoTi>; a null result leaves both the list and
        // NullTime unchanged, but the view is still refreshed.
        List<HuoTi> it = (List<HuoTi>) result;
        if (it != null) {
            if (it != null && it.size() > 0) {
                data.addAll(it);
                adapter.notifyDataSetChanged();
            } else {
                // An empty page adds one to NullTime, so it counts empty pages since the last
                // refresh.
                NullTime++;
            }
        }
        refreshView();
    }

    private void initHeadFoot() {
        footView = LayoutInflater.from(getContext()).inflate(R.layout.layout_foot, null);
        adapter.addFooterView(footView);
    }

    @Override
    public void initData() {
        activity = (NewProductActivity) getActivity();
        // Lets rows slide open to reveal the delete and edit buttons handled below.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new HuoTiItemAdapter2(data, mType);
        adapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                HuoTi huoTi = (HuoTi) data;
                int id = view.getId();
                // Each action checks its own access code against the user's auth list; when
                // checkAccess returns false, nothing further happens.
                if (id == R.id.delete) {
                    if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "164")) {
                        deleteHuoTi(position, huoTi);
                    }
                } else if (id == R.id.edit) {
                    if (!Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "163")) {
                        return;
                    }

                    Intent intent = new Intent(activity, AddEditHuoTiActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("huoti", huoTi);
                    intent.putExtras(bundle);
                    // The chosen record is passed as a Serializable extra, and the editor is
                    // started with request code 1.
                    startActivityForResult(intent, 1);
                }
            }
        });
        mRecyclerView.setBackgroundResource(R.color.background2);
        mRecyclerView.setAdapter(adapter);
        initAuth();
    }

    private void initAuth() {

    }

    private Dialog mDialog;
    /**
     * A value of -1 means no delete is pending.
     */
    private int mPosition = -1;

    private void deleteHuoTi(int position, HuoTi huoTi) {
        mDialog = DialogUtil.showCommonConfirm(activity, "确定删除该活体？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is saved only when the user confirms, so deleteHuoTiResult acts on
                // the row that was actually confirmed.
                mPosition = position;
                // huoTi.id is parsed with Integer.valueOf, which throws NumberFormatException if
                // it is not numeric.
                activity.deleteHuoTi(Integer.valueOf(huoTi.id));
                mDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    public void deleteHuoTiResult(boolean success, String content) {
        // When the delete fails, the list is left as it is.
        if (success) {
            if (mPosition >= 0) {
                data.remove(mPosition);
                adapter.notifyItemRemoved(mPosition);
            }
        }
    }

    @Override
    public int getDataSize() {
        return data.size();
    }
}
