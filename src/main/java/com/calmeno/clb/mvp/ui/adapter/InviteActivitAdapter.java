/*
 * Lists invite activities; each row holds a title and a nested RecyclerView of InviteActivitDetail
 * entries driven by an InviteActivitItemAdapter. When a child view in a nested row is clicked, the
 * activity's show content, title, thumbnail and time limit are copied onto that detail. The detail
 * is then handed to the listener set through setOnItemClickListener. cancelAllTimers forwards to
 * every nested adapter created so far, so their countdowns stop together.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.InviteActivit;
import com.calmeno.clb.mvp.model.entity.InviteActivitDetail;

import java.util.ArrayList;
import java.util.List;

public class InviteActivitAdapter extends BaseQuickAdapter<InviteActivit, BaseViewHolder> {

    /**
     * Must be set before any nested child click, since the click handler calls it without a null
     * check.
     */
    OnItemClickListener mListener;

    /**
     * The adapter of the most recently bound row. Every bound row's adapter is also kept in
     * mInviteActivitItemAdapters, so cancelAllTimers reaches all rows' timers.
     */
    InviteActivitItemAdapter mInviteActivitItemAdapter;

    /**
     * Grows by one on every convert call, including rebinds of recycled rows, so it holds one
     * nested adapter per bind.
     */
    private final List<InviteActivitItemAdapter> mInviteActivitItemAdapters = new ArrayList<>();

    public InviteActivitAdapter(List<InviteActivit> data) {
        super(R.layout.item_invite_activit_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final InviteActivit item) {

        helper.setText(R.id.tv_activit_name, item.getName());
        RecyclerView recyclerView = helper.getView(com.calmeno.tatavet.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        // Turns off nested scrolling so the inner list does not scroll on its own inside the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        final List<InviteActivitDetail> inviteActivitDetailList = item.getDetail();
        mInviteActivitItemAdapter = new InviteActivitItemAdapter(inviteActivitDetailList);
        mInviteActivitItemAdapters.add(mInviteActivitItemAdapter);
        recyclerView.setAdapter(mInviteActivitItemAdapter);

        mInviteActivitItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the nested adapter and indexes the same detail list that
                // adapter was built from.
                InviteActivitDetail detail = inviteActivitDetailList.get(position);
                detail.setShowcontent(item.getShowcontent());
                detail.setShowtitle(item.getShowtitle());
                detail.setShowthumb(item.getShowthumb());
                detail.setLimittime(item.getLimittime());
                mListener.onItemClick(inviteActivitDetailList.get(position));
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(InviteActivitDetail inviteActivitDetail);
    }

    public void cancelAllTimers() {
        for (InviteActivitItemAdapter itemAdapter : mInviteActivitItemAdapters) {
            itemAdapter.cancelAllTimers();
        }
    }
}
