/*
 * Shows one Product in a swipeable row for a stock movement. The type string given to the
 * constructor picks the wording of the quantity line. Tapping the main view opens the swipe
 * layout, and only the delete view is forwarded to BaseHolder's onClick. setData builds the title,
 * type, time, spec with unit, quantity, operator and note texts on the fields that the ViewBinding
 * fills.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.TimeUtils;

public class InItemHolder extends BaseHolder<Product> {

    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_type)
    TextView tvType;
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.item_spec)
    TextView tvSpec;
    @BindView(R.id.item_number)
    TextView tvNumber;
    @BindView(R.id.item_true_name)
    TextView tvName;
    @BindView(R.id.item_node)
    TextView tvNode;
    private String mType;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public InItemHolder(View itemView, String type) {
        super(itemView);
        mType = type;
        // The application context must be an App instance for this cast to succeed.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // The main area reveals the swiped-away part of the row itself rather than reporting a
        // click, so only delete reaches the shared handler.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                swipeItemLayout.open();
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InItemHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Product data, int position) {
        String mSpec, mTitle, mProductType, mNumber, mTime, mName, mNode;
        if (!TextUtils.isEmpty(data.name)) {
            mTitle = data.name;
            tvTitle.setText(mTitle);
        }

        if (!TextUtils.isEmpty(data.type)) {
            mProductType = data.type;
            tvType.setText(mProductType);
        } else {
            tvType.setText("");
        }

        if (!TextUtils.isEmpty(data.inputtime)) {
            mTime = "操作时间 " + TimeUtils.getYMDFromLong(data.inputtime);
            tvTime.setText(mTime);
        }

        // spec and unit are joined with a space. For example, spec "500g" with unit "box" gives
        // "500g box", unit alone gives " box", and neither gives "", which clears the view.
        mSpec = "";
        if (!TextUtils.isEmpty(data.spec)) {
            mSpec += data.spec;
        }

        if (!TextUtils.isEmpty(data.unit)) {
            mSpec += " " + data.unit;
        }
        tvSpec.setText(mSpec);

        if (!TextUtils.isEmpty(data.numbers)) {
            // Only the types ru_ku and chu_ku write the count, each with its own label; numbers
            // "5" under ru_ku shows as "入库数量 5".
            if (TextUtils.equals(mType, "ru_ku")) {
                mNumber = "入库数量 " + data.numbers;
                tvNumber.setText(mNumber);
            } else if (TextUtils.equals(mType, "chu_ku")) {
                mNumber = "出库数量 " + data.numbers;
                tvNumber.setText(mNumber);
            }
        }

        // Operator and note, like type, are cleared when empty, so they do not keep the previous
        // row's text.
        if (!TextUtils.isEmpty(data.truename)) {
            mName = "操作人 " + data.truename;
            tvName.setText(mName);
        } else {
            tvName.setText("");
        }

        if (!TextUtils.isEmpty(data.note)) {
            mNode = "备注 " + data.note;
            tvNode.setText(mNode);
        } else {
            tvNode.setText("");
        }
    }

    @Override
    protected void onRelease() {

    }
}
