/*
 * A row view that inflates its layout into itself and wires one button. With isAdd true, the
 * button shows "-" and reports type 1; otherwise it shows "+" and reports type 0. Each tap calls
 * the OnCallback with "0" as the first argument, so setCallback must run before the first tap.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeno.clb.R;

public class NewInStorageShopItemView extends RelativeLayout {
    TextView  tvItemDrop;
    TextView  tvNumber;
    TextView  tvItemAdd;
    TextView  tvAdd;
    Context mContext;
    OnCallback mOnCallback;
    /**
     * This String overload stores a separate tag, read back through getmTag.
     */
    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    public String getmTag() {
        return mTag;
    }

    String mTag="";


    public NewInStorageShopItemView(Context context, boolean isAdd) {
        super(context);
        mContext=context;
        View view = LayoutInflater.from(context).inflate(R.layout.new_instorage_shop_itemview, this);
        tvItemDrop = view.findViewById(R.id.tv_item_drop);
        tvNumber = view.findViewById(R.id.tv_number);
        tvItemAdd = view.findViewById(R.id.tv_item_add);
        tvAdd = view.findViewById(com.calmeno.tatavet.R.id.tv_add);
        // The flag is captured once, and both the label and the reported type follow it.
        if (isAdd){
            tvAdd.setText("-");
        }else {
            tvAdd.setText("+");
        }
        tvAdd.setOnClickListener(view1 -> {
            if (isAdd){
                mOnCallback.onAdd("0",1);
            }else {
                mOnCallback.onAdd("0",0);
            }
        });
    }

    public void setCallback(OnCallback onCallback){
           this.mOnCallback= onCallback;
    }
    public interface  OnCallback{
         void onAdd(String d,int isType);
    }
}
