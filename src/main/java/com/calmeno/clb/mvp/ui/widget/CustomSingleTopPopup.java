/*
 * Shows a single-column list of DialogSelete options in a partial-shadow popup and reports a tap
 * through the CustomPartShadow callback with the item's id and name. onCreate() builds the inner
 * CustomSingleAdapter over the list from the constructor. The adapter marks the checked row with a
 * visible check box and a bold name. setDuf picks the checked row by id and has an effect only
 * once onCreate() has created the adapter; unlike the two-column variant, nothing is preselected
 * at construction.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.tatavet.R;

import java.util.ArrayList;
import java.util.List;

public class CustomSingleTopPopup extends PartShadowPopupView {

    /**
     * Must be set before a row is tapped, since the click handler calls it without a null check.
     */
    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    private CustomPartShadow customPartShadow;
    CustomSingleAdapter customSingleAdapter;

    List<DialogSelete> dialogSeletes;

    public interface CustomPartShadow {
        void onCustomSelete(String type,String name);
    }

    public CustomSingleTopPopup(@NonNull Context context, List<DialogSelete> selete) {
        super(context);
        dialogSeletes = selete;
    }

    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.custom_part_shadow_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        // A span count of 1 makes the shared grid layout a plain vertical list.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));

        recyclerView.setAdapter(customSingleAdapter = new CustomSingleAdapter(dialogSeletes));

        // Sends the tapped item's id and name to the callback and then dismisses the popup.
        customSingleAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogSelete item = (DialogSelete) adapter.getItem(position);
            String id = item.getId();
            Log.e("print", "onCreate: 选择了" + item.getName());
            Log.e("print", "onCreate: 选择了" + item.getId());
            customPartShadow.onCustomSelete(item.getId(),item.getName());
            dismiss();
            item.setCheck(true);
            for (int i = 0; i < adapter.getData().size(); i++) {
                DialogSelete data = (DialogSelete) adapter.getData().get(i);
                data.setCheck(false);
            }
            customSingleAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Clears every check flag, then checks the first item whose id equals the argument. No match,
     * or a null id, leaves every item unchecked. Calls made before onCreate() are ignored, and
     * every item's id must be non-null.
     */
    public void setDuf(String id) {
        Log.e("print", "setDuf: " + id);
        if (customSingleAdapter != null) {
            for (int i = 0; i < customSingleAdapter.getData().size(); i++) {
                DialogSelete selete = customSingleAdapter.getData().get(i);
                selete.setCheck(false);
            }
            customSingleAdapter.notifyDataSetChanged();
            for (int i = 0; i < customSingleAdapter.getData().size(); i++) {
                DialogSelete selete = customSingleAdapter.getData().get(i);
                if (selete.getId().equals(id)) {
                    selete.setCheck(true);
                    customSingleAdapter.notifyDataSetChanged();
                    break;
                }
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

    /**
     * An inner (non-static) class, so each instance belongs to a popup; it renders one row per
     * DialogSelete.
     */
    public class CustomSingleAdapter extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {
        public CustomSingleAdapter(@Nullable List<DialogSelete> data) {
            super(com.calmeno.clb.R.layout.custom_single_top_popup, data);
        }

        /**
         * Both branches set both the check box and the typeface, because recycled rows keep their
         * previous state. INVISIBLE still reserves the check box's space, so names stay aligned
         * across rows.
         */
        @Override
        protected void convert(BaseViewHolder helper, DialogSelete item) {

            TextView tvName = helper.getView(R.id.tv_name);
            CheckBox checkBox = helper.getView(com.calmeno.clb.R.id.check);

            if (item.isCheck()) {
                checkBox.setVisibility(View.VISIBLE);
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                checkBox.setVisibility(View.INVISIBLE);
                tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            tvName.setText(item.getName());
        }
    }
}
