/*
 * Binds course lesson rows, each showing its duration with a learner count, its title, a checkbox
 * and a free-lesson badge. The checkbox reflects the item's own checked flag, and taps on the top
 * area are reported as child clicks through BaseQuickAdapter.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CheCourseDetailList;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

public class BusinessCollegeDetailsAdapter extends BaseQuickAdapter<CheCourseDetailList,BaseViewHolder> {
    private ArrayList<CheCourseDetailList> list;

    private int index = 3;

    public BusinessCollegeDetailsAdapter(ArrayList<CheCourseDetailList> data) {
        super(R.layout.businesscollegedetails_item, data);
        // Holds the same list instance that was passed to the base adapter.
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheCourseDetailList item) {
        int adapterPosition = helper.getAdapterPosition();
        Log.e("print", "convert: " );
        helper.setText(com.calmeno.tatavet.R.id.tv_time,"时长："+ TimeUtils.format(Integer.parseInt(item.getCourseDetailList().getDuration()))+"/"+item.getCourseDetailList().getLearn()+"人学过");
        helper.setText(R.id.tv_class,item.getCourseDetailList().getTitle());
        final CheckBox checkBox = helper.getView(R.id.checkbox);
        // Taps on rr_top go to the adapter's item-child click listener, not to a handler in this
        // class.
        helper.addOnClickListener(R.id.rr_top);
        // The checkbox is set from the model on every bind because row views are recycled and
        // would otherwise keep an earlier row's state.
        checkBox.setChecked(item.isChecked());
        TextView ifFreeText = helper.getView(R.id.tv_isfree);
        String isFree = item.getCourseDetailList().getIs_free();
        // Only the exact string "1" shows the free badge; any other value hides it, and a null
        // flag throws NullPointerException.
        if (isFree.equals("1")){
            ifFreeText.setVisibility(View.VISIBLE);
        }else {
            ifFreeText.setVisibility(View.GONE);
        }


    }

}
