/*
 * Shows a part-shadow popup that lists DialogSelete choices in one column through
 * InventoryTypeAdapter. A tapped row's id and name go to a CustomPartShadow listener, and then the
 * popup dismisses. The adapter is created in onCreate from the list passed to the constructor.
 * setDuf, which moves the check flag to the entry with a given id, therefore works only once the
 * popup has been created. setCustomPartShadow must be called before the user can tap a row.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.ui.adapter.InventoryTypeAdapter;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class SeleteInventoryTypeButtomPopup extends PartShadowPopupView {
    ArrayList<DialogSelete> dialogSeletes;
    InventoryTypeAdapter inventoryTypeAdapter;
    /**
     * Only stores the list; nothing is built until onCreate.
     */
    public SeleteInventoryTypeButtomPopup(Context context, ArrayList<DialogSelete> dialogSeletes) {
        super(context);
        this.dialogSeletes=dialogSeletes;
    }

    @Override
    protected int getImplLayoutId() {
        // Layout inflated as the popup content; it must hold a RecyclerView with id recyclerview.
        return com.calmeno.clb.R.layout.selete_inventory_type_buttom_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView=findViewById(R.id.recyclerview);
        // Span count 1 gives a single column of rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        inventoryTypeAdapter=new InventoryTypeAdapter(dialogSeletes);
        recyclerView.setAdapter(inventoryTypeAdapter);

        inventoryTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogSelete dialogSelete= (DialogSelete) adapter.getItem(position);
            dialogSelete.getId();
            Log.e("print", "onCreate: 选择了"+dialogSelete.getName() );
            Log.e("print", "onCreate: 选择了"+dialogSelete.getId() );
            // Passes the choice out first, then closes the popup.
            customPartShadow.onCustomSelete(dialogSelete.getId(),dialogSelete.getName());
            dismiss();
            dialogSelete.setCheck(true);
            for (int i = 0; i <adapter.getData().size(); i++) {
                ((DialogSelete)  adapter.getData().get(i)).setCheck(false);
            }
            inventoryTypeAdapter.notifyDataSetChanged();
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
     * Clears all check flags and refreshes, then checks the first entry whose id matches and
     * refreshes again. A null or empty id, or a call made before onCreate, returns early.
     */
    public void setDuf(String id){
        Log.e("print", "setDuf: "+id );
        if (TextUtils.isEmpty(id)||inventoryTypeAdapter==null){
            return;
        }

        for (int i = 0; i <inventoryTypeAdapter.getData().size(); i++) {

            inventoryTypeAdapter.getData().get(i).setCheck(false);

        }
        inventoryTypeAdapter.notifyDataSetChanged();

        for (int i = 0; i <inventoryTypeAdapter.getData().size(); i++) {

            // For entries with ids 1, 2 and 3 and id "3", the loop runs to the last index and
            // checks only that entry; with no match, nothing is checked.
            if (inventoryTypeAdapter.getData().get(i).getId().equals(id)){
                inventoryTypeAdapter.getData().get(i).setCheck(true);
                inventoryTypeAdapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Null until setCustomPartShadow is called; row taps call it directly.
     */
    private CustomPartShadow customPartShadow;

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    /**
     * Selection callback that receives the entry's id and name.
     */
    public interface CustomPartShadow{
        void onCustomSelete(String id, String name);
    }
}
