/*
 * Shows a part-shadow popup listing DialogSelete choices in one column, with each row showing only
 * its name. The StorageTypeAdapter is built in onCreate from the constructor's list. A row tap
 * passes the entry's id and name to the CustomPartShadow listener and then dismisses the popup.
 * setDuf moves the check flag to a given id, and it works only after onCreate.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.t2.view.MaxHeightRecyclerView;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class SeleteInventoryTypeTopPopup extends PartShadowPopupView {
    ArrayList<DialogSelete> dialogSeletes;
    StorageTypeAdapter storageTypeAdapter;
    /**
     * The list is only held here and is handed to the adapter when onCreate runs.
     */
    public SeleteInventoryTypeTopPopup(Context context,ArrayList<DialogSelete> dialogSeletes) {
        super(context);
        this.dialogSeletes=dialogSeletes;
    }

    @Override
    protected int getImplLayoutId() {
        // The inflated layout must contain a MaxHeightRecyclerView with id recyclerview.
        return com.calmeno.clb.R.layout.selete_inventory_type_top_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        MaxHeightRecyclerView recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        storageTypeAdapter=new StorageTypeAdapter(dialogSeletes);
        recyclerView.setAdapter(storageTypeAdapter);
        storageTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogSelete dialogSelete= (DialogSelete) adapter.getItem(position);
            dialogSelete.getId();
            Log.e("print", "onCreate: 选择了"+dialogSelete.getName() );
            Log.e("print", "onCreate: 选择了"+dialogSelete.getId() );
            // The listener is called without a null check, so setCustomPartShadow must come before
            // the first tap.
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
     * Sets every check flag to false and refreshes, then checks the first entry with an equal id.
     * With ids x and y and setDuf("y"), x ends false and y true; for an unknown id, both end
     * false. An empty or null id, or an adapter not yet created, makes it return at once.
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

            // Because of the break, a second entry with the same id is never checked.
            if (storageTypeAdapter.getData().get(i).getId().equals(id)){
                storageTypeAdapter.getData().get(i).setCheck(true);
                storageTypeAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Adapter that binds each entry into a storage_type_item row.
     */
    public class StorageTypeAdapter extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {


        public StorageTypeAdapter(List<DialogSelete> data) {
            super(com.calmeno.clb.R.layout.storage_type_item,data);

        }

        @Override
        protected void convert(BaseViewHolder helper, DialogSelete item) {
            // Only the name text is set; the check flag does not affect the row here.
            TextView itemView=helper.getView(R.id.tv_name);

            itemView.setText(item.getName());
        }
    }
    /**
     * Stays null until setCustomPartShadow is called.
     */
    private CustomPartShadow customPartShadow;

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    /**
     * Callback receiving the selected entry's id and name.
     */
    public interface CustomPartShadow{
        void onCustomSelete(String id, String name);
    }
}
