/*
 * Shows a two-column grid of DialogSelete options in a partial-shadow popup and reports the tapped
 * option through the CustomPartShadow callback. onCreate() builds the adapter over the list passed
 * to the constructor, then applies the type string given at construction as a preselection by
 * name. setDuf can change the preselection later, but it does nothing until onCreate() has created
 * the adapter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.ui.adapter.MenberTypeAdapter;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class CustomPartShadowPopupView extends PartShadowPopupView {

    /**
     * Must be set before any item is tapped, because the click handler calls it without a null
     * check.
     */
    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    private CustomPartShadow customPartShadow;
    MenberTypeAdapter menberTypeAdapter;

    ArrayList<DialogSelete> dialogSeletes;
    /**
     * Name of the option to mark as checked; an empty value means no preselection.
     */
    String type = "";

    public interface CustomPartShadow{
        void onCustomSelete(String id,String name);
    }

    public CustomPartShadowPopupView(@NonNull Context context, ArrayList<DialogSelete> selete, String type) {
        super(context);
        dialogSeletes = selete;
        this.type = type;
    }



    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.custom_part_shadow_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));



        recyclerView.setAdapter(menberTypeAdapter = new MenberTypeAdapter(dialogSeletes));


        // Reports the tapped item's id and name and then dismisses the popup.
        menberTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogSelete item =(DialogSelete) adapter.getItem(position);
            String id= item.getId();
            Log.e("print", "onCreate: 选择了"+item.getName());
            Log.e("print", "onCreate: 选择了"+item.getId());
            customPartShadow.onCustomSelete(item.getId(),item.getName());
            dismiss();
            item.setCheck(true);
            for (int i = 0; i < adapter.getData().size(); i++) {
                DialogSelete data =(DialogSelete) adapter.getData().get(i);
                data.setCheck(false);
            }
            menberTypeAdapter.notifyDataSetChanged();
        });
        // Runs last, once the adapter exists, so the type passed at construction can take effect.
        setDuf(type);
    }
    /**
     * Clears every check flag, then checks the first item whose name equals type exactly
     * (case-sensitive). For example, type "Gold" over [Silver, Gold] checks only index 1. An empty
     * type or a call made before onCreate() returns without changing anything.
     */
    public void  setDuf(String type){
        Log.e("print", "setDuf: "+type );

        if (TextUtils.isEmpty(type))
        return;

        if (menberTypeAdapter==null)
        return;

        for (int i = 0; i < menberTypeAdapter.getData().size(); i++) {
            DialogSelete data = menberTypeAdapter.getData().get(i);
            data.setCheck(false);
        }
        menberTypeAdapter.notifyDataSetChanged();
        for (int i = 0; i < menberTypeAdapter.getData().size(); i++) {
            DialogSelete data = menberTypeAdapter.getData().get(i);
            // Every item's name must be non-null for this comparison.
            if (data.getName().equals(type)){
                data.setCheck(true);
                menberTypeAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
