/*
 * Centered popup that lists addresses in a vertical RecyclerView and lets the user mark exactly
 * one by tapping a child view inside a row. It then reports that row's id to an optional listener.
 * The item-child handler rewrites every row's isSelect flag and stores the tapped row's id in
 * addressId. The confirm button and the add-address row both pass that stored id to the listener,
 * and only confirm also closes the popup. The adapter is public and wraps mAddressList, so the
 * rows shown are whatever data is placed in that adapter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.ui.adapter.ActivitAddressAdapter;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class ActivitAddressPopup extends CenterPopupView {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    List<Address> mAddressList = new ArrayList<>();

    /**
     * Built when the field is initialised, around mAddressList, so it already exists when onCreate
     * attaches it to the RecyclerView.
     */
    public ActivitAddressAdapter mActivitAddressAdapter = new ActivitAddressAdapter(mAddressList);
    public ActivitAddressPopup(Context context ) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding has to happen before the next line, because mRecyclerView stays null until then.
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mActivitAddressAdapter);

        mActivitAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // 单选：只保留被点击的地址为选中状态
                for(int i=0;i<adapter.getData().size();i++){
                    // For example, with three rows and a tap at position 1, rows 0 and 2 get
                    // isSelect false and row 1 gets true; an id of "7" then leaves addressId at 7.
                    if(i==position){
                        mActivitAddressAdapter.getData().get(i).isSelect=true;
                        // Converted with Integer.valueOf. Until some row is tapped, addressId
                        // keeps the int default 0, and that is what the buttons report.
                        addressId = Integer.valueOf(mActivitAddressAdapter.getData().get(i).getId());
                    }else {
                        mActivitAddressAdapter.getData().get(i).isSelect=false;
                    }
                }
                // A full refresh is needed so the previously selected row also redraws as
                // unselected, not just the tapped one.
                mActivitAddressAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.popup_address_list_layout;
    }

    OnViewClickListener mListener;
    private int addressId;

    @OnClick({com.calmeno.clb.R.id.btn_ok,com.calmeno.clb.R.id.ll_add_address})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case com.calmeno.clb.R.id.btn_ok:
                if(mListener!=null){
                    mListener.onViewClick(view,addressId);
                }
                // Confirm dismisses even when no listener is set. The add-address branch below
                // notifies the listener but leaves the popup open.
                dismiss();
                break;
            case com.calmeno.clb.R.id.ll_add_address:
                if(mListener!=null){
                    mListener.onViewClick(view,addressId);
                }
                break;
            default:
                break;


        }
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.mListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view,int addressId );
    }
}
