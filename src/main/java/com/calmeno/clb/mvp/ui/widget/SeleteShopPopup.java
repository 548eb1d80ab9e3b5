/*
 * Shows a bottom-sheet single-choice list of the DialogSelete entries passed to the constructor.
 * Tapping an entry reports its id and name to the CustomPartShadow callback, dismisses the sheet
 * and moves the check mark to that entry. setDuf preselects the entry with a matching id, but it
 * returns early while the adapter is null, so onCreate must have run first. The callback must be
 * set before an entry is tapped.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.ui.adapter.CustomSingleAdapter;
import com.calmeno.tatavet.R;

import java.util.ArrayList;

public class SeleteShopPopup extends BottomPopupView {

    private CustomPartShadow customPartShadow;
    ArrayList<DialogSelete> dialogSeletes;
    CustomSingleAdapter menberTypeAdapter;

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    public SeleteShopPopup(Context context, ArrayList<DialogSelete> data) {
        super(context);
        dialogSeletes = data;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // CustomSingleAdapter renders the rows from the list given to the constructor.
        menberTypeAdapter = new CustomSingleAdapter(dialogSeletes);
        recyclerView.setAdapter(menberTypeAdapter);
        // The callback runs and dismiss is requested first. Then every item is unchecked and the
        // tapped one is checked, so exactly one entry is marked after a tap.
        menberTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogSelete posIdBean = (DialogSelete) adapter.getItem(position);
            String id = posIdBean.getId();
            Log.e("print", "onCreate: 选择了" + posIdBean.getName());
            Log.e("print", "onCreate: 选择了" + posIdBean.getId());
            customPartShadow.onCustomSelete(posIdBean.getId(), posIdBean.getName());
            dismiss();
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((DialogSelete) adapter.getData().get(i)).setCheck(false);
            }
            posIdBean.setCheck(true);
            menberTypeAdapter.notifyDataSetChanged();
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

    @Override
    protected int getImplLayoutId() {
        return com.calmeno.clb.R.layout.selete_shop_popup;
    }

    public void setDuf(String duf) {
        Log.e("print", "setDuf: " + duf);
        // An empty or null id, or an adapter that has not been created yet, leaves the current
        // marks unchanged.
        if(TextUtils.isEmpty(duf)||menberTypeAdapter==null) return;
        // Every mark is cleared first, so when no id matches, nothing stays checked. For example,
        // setDuf("7") with ids 3 and 5 unchecks both.
        for (int i = 0; i < menberTypeAdapter.getData().size(); i++) {
            menberTypeAdapter.getData().get(i).setCheck(false);
        }
        menberTypeAdapter.notifyDataSetChanged();
        for (int i = 0; i < menberTypeAdapter.getData().size(); i++) {
            // Because of the break, only the first matching id is checked. Each entry's getId must
            // be non-null for equals.
            if (menberTypeAdapter.getData().get(i).getId().equals(duf)) {
                menberTypeAdapter.getData().get(i).setCheck(true);
                menberTypeAdapter.notifyDataSetChanged();
                break;
            }
        }
    }


    /**
     * Receives the chosen entry's id and name when an entry is tapped.
     */
    public interface CustomPartShadow {
        void onCustomSelete(String id, String name);

    }
}
