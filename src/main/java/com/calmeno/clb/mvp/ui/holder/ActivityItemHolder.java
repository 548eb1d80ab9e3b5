/*
 * Fills one list row for a promotional activity. The title is a tag built from the activity's buy
 * and derate values plus the holder's fixed type. The time text is formatted from the activity's
 * end time and the current time, and a horizontal nested list shows its products. Tapping the
 * title or the time opens the product screen for that activity, carrying its id and goods ids.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.mvp.ui.activity.MallProductActivity;
import com.calmeno.clb.mvp.ui.adapter.RecyclerAdapter;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;

public class ActivityItemHolder extends BaseHolder<SCActivity> {

    @BindView(R.id.mall_name)
    TextView tvName;
    @BindView(R.id.mall_hd_time)
    TextView tvTime;
    @BindView(R.id.rv_content)
    RecyclerView hdRecyclerView;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * Set once at construction and used as the tag type on every row this holder binds, converted
     * to a string.
     */
    private int mType;

    public ActivityItemHolder(View itemView, int type) {
        super(itemView);
        // The application context must be the App subclass, or this cast throws when the holder is
        // created.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        mType = type;
    }

    @Override
    public void setData(SCActivity data, int position) {
        // A null item leaves the row's previous texts, nested adapter and listeners in place.
        if (data != null) {
            // A fresh Activityinfo is built on each bind only to feed MallProduct.getTag, so no
            // tag state carries over between rows.
            MallProduct.Activityinfo info = new MallProduct.Activityinfo();
            info.setType(String.valueOf(mType));
            info.setBuy(data.getBuy());
            info.setDerate(data.getDerate());
            tvName.setText(MallProduct.getTag(info));

            // minendtime is in seconds and is scaled to milliseconds. A non-numeric value throws
            // NumberFormatException. When it is empty, tvTime is cleared.
            if (!TextUtils.isEmpty(data.minendtime)) {
                // For example, minendtime "90" becomes 90000 ms before it is compared with the
                // current time. A space is prepended before the style is applied.
                TextViewUtil.setTextStyle(tvTime, " " + TimeUtils.getFitTimeSpanSpace(Long.valueOf(data.minendtime) * 1000, System.currentTimeMillis(), 4));
            } else {
                tvTime.setText("");
            }

            // A new layout manager and adapter are created on every bind. A recycled row therefore
            // gets a nested list holding only this item's products.
            LinearLayoutManager llLayoutManager = new LinearLayoutManager(tvName.getContext(), LinearLayoutManager.HORIZONTAL, false);
            final RecyclerAdapter adapter = new RecyclerAdapter();
            hdRecyclerView.setAdapter(adapter);
            hdRecyclerView.setLayoutManager(llLayoutManager);
            adapter.setData(data.productres);

            // The listener captures data at bind time. A tap always opens the activity that this
            // row showed when it was last bound.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(tvName.getContext(), MallProductActivity.class);
                    intent.putExtra("type", 2);
                    // The id is parsed only on click, so a non-numeric id throws at tap time
                    // rather than during binding. The type extra is always 2, whatever mType is.
                    intent.putExtra("activityId", Integer.valueOf(data.getId()));
                    intent.putExtra("goodsids", data.goodsids);
                    tvName.getContext().startActivity(intent);
                }
            };

            // Only these two views get the listener. Taps inside the nested product list are not
            // routed here.
            tvName.setOnClickListener(listener);
            tvTime.setOnClickListener(listener);

        }
    }

    @Override
    protected void onRelease() {

    }

}
