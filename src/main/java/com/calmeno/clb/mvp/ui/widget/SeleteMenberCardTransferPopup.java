/*
 * Shows a bottom popup with a single-column list of member cards where tapping a row makes that
 * card the only checked one and passes it to a listener, while the confirm button reports the
 * string "1" and closes the popup. The list given to the constructor is the same list the adapter
 * displays, so check flags written to it are what the rows render after a refresh. The listener
 * must be set before the popup is shown, since both the row handler and the confirm handler call
 * it directly.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class SeleteMenberCardTransferPopup extends BottomPopupView {
    Context mContext;
    /**
     * Shared with the adapter by reference, so its check flags are the selection state the rows
     * draw.
     */
    ArrayList<NewMenBerCard> mList;
    OnItemClickListener mListener;
    ItemAdapter itemAdapter;

    public SeleteMenberCardTransferPopup(Context context, ArrayList<NewMenBerCard> list) {
        super(context);
        mContext = context;
        mList = list;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setOnClickListener(v -> {
            DialogUtil.showTextRemind(mContext, v, "1.选择两张主卡进行转移(只是将卡里余额进行转移，其中卡中折扣、适用范围等保持不变)。\n2.转移后的卡余额为0。\n3.转移会员卡余额包括赠送余额转移。\n4.只显示有效期内会员卡，开卡赠送、已过期的会员卡不显示", 0.1f);
        });
        ((TextView) findViewById(R.id.tv_confirm)).setOnClickListener(v -> {
            // Confirm always reports "1"; the chosen card reaches the caller only through earlier
            // item callbacks.
            mListener.OnConfirmListener("1");
            dismiss();
        });
        RecyclerView recyclerView = (RecyclerView) findViewById(com.calmeno.tatavet.R.id.recyclerview);
        // A grid with one span behaves as a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The adapter is built on mList itself, so changing flags in mList and calling
        // notifyDataSetChanged updates the rows.
        recyclerView.setAdapter(itemAdapter = new ItemAdapter(mList));
        // Fires only for child views registered with addOnClickListener in convert, which is the
        // main row view.
        itemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewMenBerCard tempBean = (NewMenBerCard) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.main:


                    // Clears the check flag on every card, then marks the tapped one and
                    // refreshes the visible checkboxes.
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setCheck(false);
                        // Matching is by id equality, and getId() must not be null. Example: with
                        // ids A, B and C, tapping B clears all three and then sets B, leaving only
                        // B checked. Two cards that share an id would both end up checked.
                        if (mList.get(i).getId().equals(tempBean.getId())) {
                            mList.get(i).setCheck(true);
                        }
                    }
                    itemAdapter.notifyDataSetChanged();
                    // The tapped card is handed to the listener with its check flag set.
                    mListener.OnItemClickListener(tempBean);
                    break;

            }
        });
    }

    /**
     * Must be called before any row or confirm tap.
     */
    public void setOnItemClickListenter(OnItemClickListener listener) {
        mListener = listener;

    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    public interface OnItemClickListener {
        void OnItemClickListener(NewMenBerCard option);

        void OnConfirmListener(String option);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public class ItemAdapter extends BaseQuickAdapter<NewMenBerCard, BaseViewHolder> {

        public ItemAdapter(List<NewMenBerCard> data) {
            super(R.layout.popup_selete_menbercardtransfer_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenBerCard item) {
            // The CheckBox also acts as the label, showing the name and the amount in parentheses,
            // so name "Gold" with amount 200 reads "Gold(200)".
            CheckBox tv = helper.getView(R.id.cb_card_name);
            tv.setText(item.getName() + "(" + item.getAmount() + ")");
            helper.addOnClickListener(R.id.main);
            // The checked state is reapplied on every bind, so recycled rows show their own card's
            // flag.
            tv.setChecked(item.isCheck());


        }
    }


    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_selete_menbercardtransfer;
    }
}
