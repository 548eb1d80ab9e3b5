/*
 * Shows a part-shadow popup holding one list and two text tabs, tv_put_storage and tv_out_storage.
 * The tabs swap which of two DialogSelete lists the InventoryTypeAdapter2 shows. The adapter
 * starts on the second constructor list, seleteArrayList, which is also the list tv_out_storage
 * selects. The tapped tab is drawn bold and the other normal. Tapping a row sends its id and name
 * to the CustomPartShadow listener and dismisses the popup, while setDuf acts on whichever list
 * the adapter shows at that moment, and only after onCreate.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.ui.adapter.InventoryTypeAdapter2;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class SeleteInventoryTypeButtomPopup2 extends PartShadowPopupView {
    ArrayList<DialogSelete> dialogSeletes;
    ArrayList<DialogSelete> seleteArrayList;
    InventoryTypeAdapter2 inventoryTypeAdapter;
    /**
     * dialogSeletes backs the tv_put_storage tab, and seleteArrayList backs tv_out_storage and the
     * first display.
     */
    public SeleteInventoryTypeButtomPopup2(Context context, ArrayList<DialogSelete> dialogSeletes, ArrayList<DialogSelete> seleteArrayList) {
        super(context);
        this.dialogSeletes = dialogSeletes;
        this.seleteArrayList = seleteArrayList;
    }

    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.selete_inventory_type_buttom_popup2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView=findViewById(R.id.recyclerview);
        //入库
        TextView tv_put_storage = findViewById(com.calmeno.clb.R.id.tv_put_storage);
        //出库
        TextView tv_out_storage = findViewById(com.calmeno.clb.R.id.tv_out_storage);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        // Starts on seleteArrayList; no typeface is set here, so the tabs keep the layout's
        // styling until one is tapped.
        inventoryTypeAdapter=new InventoryTypeAdapter2(seleteArrayList);
        recyclerView.setAdapter(inventoryTypeAdapter);

        inventoryTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogSelete dialogSelete= (DialogSelete) adapter.getItem(position);
            dialogSelete.getId();
            Log.e("print", "onCreate: 选择了"+dialogSelete.getName() );
            Log.e("print", "onCreate: 选择了"+dialogSelete.getId() );
            // The listener must be set before a row is tapped, since it is called here without a
            // null check.
            customPartShadow.onCustomSelete(dialogSelete.getId(),dialogSelete.getName());
            dismiss();
            dialogSelete.setCheck(true);
            for (int i = 0; i <adapter.getData().size(); i++) {
                ((DialogSelete)  adapter.getData().get(i)).setCheck(false);
            }
            inventoryTypeAdapter.notifyDataSetChanged();
        });
        tv_put_storage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps the adapter's data to the put-storage list; check flags set on entries of
                // the other list stay on those objects.
                inventoryTypeAdapter.setNewData(dialogSeletes);
                tv_out_storage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_put_storage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }
        });
        tv_out_storage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches back to seleteArrayList, the list the popup opened with.
                inventoryTypeAdapter.setNewData(seleteArrayList);
                tv_out_storage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_put_storage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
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
     * Moves the check flag to the entry with the given id in the list the adapter currently shows.
     * An id that exists only in the other tab's list leaves every shown entry unchecked. A null or
     * empty id, or a call before onCreate while the adapter is null, returns without change.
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

            // Breaks on the first match, so duplicates after it stay unchecked.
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
     * Callback handed the chosen entry's id and name.
     */
    public interface CustomPartShadow{
        void onCustomSelete(String id, String name);
    }
}
