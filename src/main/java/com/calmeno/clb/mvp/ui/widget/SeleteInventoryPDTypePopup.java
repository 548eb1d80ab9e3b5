/*
 * Shows an attached popup with a one-column list of DialogSelete choices, and each row shows only
 * its name. onCreate builds StorageTypeAdapter over the list passed to the constructor. Each row
 * tap is sent to the CustomPartShadow listener, which must be set with setCustomPartShadow before
 * any row is tapped, and then the popup closes. setDuf marks one entry as checked by its id, and
 * it has an effect only after onCreate has created the adapter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.AttachPopupView;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.t2.view.MaxHeightRecyclerView;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class SeleteInventoryPDTypePopup extends AttachPopupView {
    ArrayList<DialogSelete> dialogSeletes;
    StorageTypeAdapter storageTypeAdapter;
    /**
     * Keeps the caller's list; the adapter is built from it later in onCreate, not here.
     */
    public SeleteInventoryPDTypePopup(Context context,ArrayList<DialogSelete> dialogSeletes) {
        super(context);
        this.dialogSeletes=dialogSeletes;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the popup body, so it must contain a
        // MaxHeightRecyclerView with id recyclerview.
        return com.calmeno.clb.R.layout.selete_inventory_type_top_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        MaxHeightRecyclerView recyclerView=findViewById(R.id.recyclerview);
        // A GridLayoutManager with span count 1 lays the rows out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        storageTypeAdapter=new StorageTypeAdapter(dialogSeletes);
        recyclerView.setAdapter(storageTypeAdapter);
        storageTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogSelete dialogSelete= (DialogSelete) adapter.getItem(position);
            dialogSelete.getId();
           Log.e("print", "onCreate: 选择了"+dialogSelete.getName() );
            Log.e("print", "onCreate: 选择了"+dialogSelete.getId() );
            // Reports the tapped entry's id and name to the listener before the popup closes; the
            // listener must have been set, since it is called without a null check.
            customPartShadow.onCustomSelete(dialogSelete.getId(),dialogSelete.getName());
            dismiss();
            dialogSelete.setCheck(true);
            for (int i = 0; i <adapter.getData().size(); i++) {
                ((DialogSelete)  adapter.getData().get(i)).setCheck(false);
            }
            storageTypeAdapter.notifyDataSetChanged();
        });
    }


    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
    /**
     * Clears every entry's check flag, then sets it on the first entry whose id equals the given
     * id. For ids a, b and c and setDuf("b"), all three become false and then b becomes true; an
     * id that is not in the list leaves every entry false. A null or empty id, or a call before
     * onCreate while the adapter is still null, returns with nothing changed.
     */
    public void setDuf(String id){
        Log.e("print", "setDuf: "+id );
        if (TextUtils.isEmpty(id)||storageTypeAdapter==null){
            return;
        }

           for (int i = 0; i <storageTypeAdapter.getData().size(); i++) {

                storageTypeAdapter.getData().get(i).setCheck(false);

            }
           storageTypeAdapter.notifyDataSetChanged();

          for (int i = 0; i <storageTypeAdapter.getData().size(); i++) {

            // The loop stops at the first match, so with duplicate ids only the earliest one is
            // checked.
            if (storageTypeAdapter.getData().get(i).getId().equals(id)){
                storageTypeAdapter.getData().get(i).setCheck(true);
                storageTypeAdapter.notifyDataSetChanged();
                    break;
                }
            }
    }

    /**
     * Row adapter that uses the storage_type_item layout for each entry.
     */
    public class StorageTypeAdapter extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {


        public StorageTypeAdapter(List<DialogSelete> data) {
            super(com.calmeno.clb.R.layout.storage_type_item,data);

        }

        @Override
        protected void convert(BaseViewHolder helper, DialogSelete item) {
            // Fills tv_name with the entry's name; the check flag is not read when binding.
            TextView itemView=helper.getView(R.id.tv_name);

            itemView.setText(item.getName());
        }
    }
    /**
     * Receives row selections; it stays null until setCustomPartShadow is called.
     */
    private CustomPartShadow customPartShadow;

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    /**
     * Callback for a chosen entry, given its id and name as strings.
     */
    public interface CustomPartShadow{
        void onCustomSelete(String id, String name);
    }
}
