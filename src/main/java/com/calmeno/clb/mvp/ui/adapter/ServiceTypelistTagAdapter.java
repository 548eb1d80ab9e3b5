/*
 * Shows ServiceTypelist entries as check boxes, with at most one checked at a time. A tap toggles
 * that entry's ischeck flag, clears the flag on every other entry and redraws the list. It then
 * passes the checked entry's id, or an empty string when nothing is left checked, to the
 * ServiceTypelistTag listener. That listener must be set with setServiceTypelistTag before the
 * first tap.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.util.Log;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;

import java.util.List;

public class ServiceTypelistTagAdapter extends BaseQuickAdapter<ServiceTypelist, BaseViewHolder> {

    public void setServiceTypelistTag(ServiceTypelistTag serviceTypelistTag) {
        this.serviceTypelistTag = serviceTypelistTag;
    }

    ServiceTypelistTag serviceTypelistTag ;

    public ServiceTypelistTagAdapter(List<ServiceTypelist> data, RecyclerView  recyclerView) {
        super(R.layout.servicetypelisttag_item, data);
        this.  recyclerView=recyclerView;
    }
     RecyclerView   recyclerView;

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypelist item) {
        // Rows are kept out of the recycle pool, so a holder stays bound to one item.
        helper.setIsRecyclable(false);
        CheckBox mCheckBox = helper.getView(R.id.cb);
        // Removing the change listener before setChecked keeps this programmatic state change from
        // firing a listener left on the view.
        mCheckBox.setOnCheckedChangeListener(null);
        mCheckBox.setText(item.getName());
        mCheckBox.setChecked(item.isIscheck());

        mCheckBox.setOnClickListener(v -> {
            // Subtracting the header count turns the layout position into an index into getData();
            // with one header, the row at layout position 3 is item 2.
            int  position=helper.getLayoutPosition()-getHeaderLayoutCount();
            getData().get(position).setIscheck(!getData().get(position).isIscheck());;
            // Clearing every other flag makes the choice single: if item 2 was checked and item 0
            // is tapped, item 0 turns on and item 2 turns off.
            for (int i = 0; i < getData().size(); i++) {
                if (i != position) {
                    getData().get(i).setIscheck(false);
                }
            }
            Log.e("print", "convert: setIscheck(false)"+!getData().get(position).isIscheck() );
            // Redraws so that every check box shows the updated flags before the listener is told.
            notifyDataSetChanged();

            if (getData().get(position).isIscheck()){
                Log.e("print", "convert: "+getData().get(position).getName() );
                serviceTypelistTag.onServiceTypelistTag(getData().get(position).getId());
            }else {
                Log.e("print", "convert: 没有选择" );
                serviceTypelistTag.onServiceTypelistTag("");
            }


        });
    }


    /**
     * Callback that receives the selected type's id, or an empty string when the selection is
     * cleared.
     */
    public interface ServiceTypelistTag {

            void onServiceTypelistTag(String typeids);
    }
}
