/*
 * Shows one stock-in or stock-out record (Ruku) in a swipeable row. The type string given at
 * construction, "ru_ku" or "chu_ku", decides how the quantity line is labelled. Tapping the main
 * area opens the SwipeItemLayout, while the delete and details views pass the tapped view to the
 * inherited onClick. setData fills order number, type, time, spec with unit, quantity, operator
 * and note, and shows the delete view except for records whose type is 调拨.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Ruku;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.TimeUtils;

/**
 * 入库、出库
 */

public class OutItemHolder extends BaseHolder<Ruku> {

    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_spec)
    TextView tvSpec; // 规格
    @BindView(R.id.item_number)
    TextView tvNumber;//  数量
    @BindView(R.id.item_true_name)
    TextView tvName; // 操作人
    @BindView(R.id.item_node)
    TextView tvNode;//  备注
    @BindView(R.id.item_type)
    TextView tvType;
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.delete)
    TextView tvDelete;
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类
    private String mType;

    public OutItemHolder(View itemView, String type) {
        super(itemView);
        mType = type;
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeItemLayout.open();
            }
        });
        // tvDelete is read right after super(itemView), so the ButterKnife fields must already be
        // bound by this point, or this call throws NullPointerException.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutItemHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.details).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutItemHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(final Ruku data, final int position) {
        if (!TextUtils.isEmpty(data.getOddnumbers())) {
            tvTitle.setText(data.getOddnumbers());
        }
        if (!TextUtils.isEmpty(data.getType())) {
            tvType.setText(data.getType());
            // Both branches set visibility because a recycled row may still have delete hidden
            // from an earlier 调拨 record; an empty type also restores it.
            if (data.getType().equals("调拨")) {
                Log.e("print", "setData: 调拨");
                tvDelete.setVisibility(View.GONE);
            } else {
                tvDelete.setVisibility(View.VISIBLE);
            }

        } else {
            tvType.setText("");
            tvDelete.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(data.getInputtime())) {
            tvTime.setText("操作时间 " + TimeUtils.getYMDFromLong(data.getInputtime()));
        }
        // With spec "10" and unit "box" the text is "10 box"; with only the unit it is " box",
        // keeping the leading space.
        String disp = "";
        if (!TextUtils.isEmpty(data.getSpec())) {
            disp = data.getSpec();
        }
        if (!TextUtils.isEmpty(data.getUnit())) {
            disp = disp + " " + data.getUnit();
        }
        tvSpec.setText(disp);

        // The quantity view is hidden on every bind, though its text below is still updated. With
        // an mType other than the two known values, that text is left as it was.
        tvNumber.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(data.getNumbers())) {

            if (TextUtils.equals(mType, "ru_ku")) {
                tvNumber.setText(data.getName() + "   " + "入库数量 " + data.getNumbers());
            } else if (TextUtils.equals(mType, "chu_ku")) {
                tvNumber.setText("出库数量 " + data.getNumbers());
            }
        }
        // Operator and note are cleared when empty, unlike title and time, which keep earlier
        // text.
        if (!TextUtils.isEmpty(data.getTruename())) {
            tvName.setText("操作人 " + data.getTruename());
        } else {
            tvName.setText("");
        }
        if (!TextUtils.isEmpty(data.getNote())) {
            tvNode.setText("备注 " + data.getNote());
        } else {
            tvNode.setText("");
        }
    }

    @Override
    protected void onRelease() {

    }
}
