/*
 * Shows a vaccine record as a name and an entry time in a swipeable row. The constructor finds
 * each view directly by id instead of through binding annotations. Taps on the main area report
 * the click and open the swipe layout. Taps on the delete view only report the click. Both go
 * through the base holder's onClick with the tapped view.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.calmeno.clb.mvp.model.entity.Vaccine;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.tatavet.R;

public class ExpellingRecordHolder extends BaseHolder<Vaccine> {

    private TextView tv_name;
    private TextView tv_time;
private SwipeItemLayout swipeItemLayout;
    public ExpellingRecordHolder(View itemView) {
        super(itemView);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_time = itemView.findViewById(R.id.tv_time);
        // The swipe layout, main and delete ids come from the com.calmeno.clb R class, while the name
        // and time ids come from com.calmeno.tatavet.R.
        swipeItemLayout=itemView.findViewById(com.calmeno.clb.R.id.swipe_item_layout);
        itemView.findViewById(com.calmeno.clb.R.id.main).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExpellingRecordHolder.this.onClick(v);
                        swipeItemLayout.open();
                    }
                }
        );
        itemView.findViewById(com.calmeno.clb.R.id.delete).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExpellingRecordHolder.this.onClick(v);
                    }
                }
        );
    }

    @Override
    public void setData(Vaccine data, int position) {
        tv_name.setText(data.getName());
        // inputtime must be the decimal text of a long. Null or non-numeric text makes
        // Long.parseLong throw NumberFormatException while binding.
        tv_time.setText(TimeUtils.getTimeStrDate(Long.parseLong(data.getInputtime())));


    }
}
