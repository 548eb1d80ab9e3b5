/*
 * Binds a MemberGroup into a swipeable row showing its name, points flag, service, product and
 * foster discounts, and sort order. setData first blanks every text view, then fills only those
 * whose source values pass their checks, so anything unmatched stays empty. The constructor
 * attaches click listeners to the main, delete and edit views. Each listener hands its own view to
 * the inherited onClick, and a tap on main also opens swipeItemLayout.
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
import com.calmeno.clb.mvp.model.entity.MemberGroup;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class MemberGroupItemHolder extends BaseHolder<MemberGroup> {
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.item_sorting)
    TextView tvSort;
    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_type)
    TextView tvType;
    @BindView(R.id.item_foster_discount)
    TextView tvFoster;
    @BindView(R.id.item_service_discount)
    TextView tvService;
    @BindView(R.id.item_product_discount)
    TextView rvProduct;

    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppComponent mAppComponent;

    public MemberGroupItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();

        // main, delete and edit are found by id rather than bound fields. If any is absent from
        // the layout, findViewById returns null and the constructor throws on setOnClickListener.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberGroupItemHolder.this.onClick(v);
                // open() runs after the click is forwarded and uses the swipeItemLayout bound by
                // MemberGroupItemHolder_ViewBinding.
                swipeItemLayout.open();
            }
        });

        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberGroupItemHolder.this.onClick(v);
            }
        });

        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberGroupItemHolder.this.onClick(v);
            }
        });
    }


    @Override
    public void setData(MemberGroup data, int position) {
        // Because every view starts blank, each branch below only sets text in its own matching
        // case. For example, service_ratio_type "0" with an empty service_cheap_ratio leaves
        // tvService blank.
        tvTitle.setText("");
        tvType.setText("");
        tvService.setText("");
        rvProduct.setText("");
        tvFoster.setText("");
        tvSort.setText("");
        if (!TextUtils.isEmpty(data.name)) {
            tvTitle.setText(data.name);
        }

        // Only "0" and "1" are handled; any other value leaves the type text empty.
        if (TextUtils.equals(data.isintegral, "0")) {
            tvType.setText("参与积分");
        } else if (TextUtils.equals(data.isintegral, "1")) {
            tvType.setText("不参与积分");
        }

        // Type "0" shows the ratio as a percentage, so "15" becomes "15%". Type "1" shows a fixed
        // member-price label, and any other type leaves the text blank.
        if (TextUtils.equals(data.service_ratio_type, "0")) {
            if (!TextUtils.isEmpty(data.service_cheap_ratio)) {
                tvService.setText(data.service_cheap_ratio + "%");
            }
        } else if (TextUtils.equals(data.service_ratio_type, "1")) {
            tvService.setText("按会员价");
        }

        // Product discounts follow the same type rule and are shown in rvProduct.
        if (TextUtils.equals(data.product_ratio_type, "0")) {
            if (!TextUtils.isEmpty(data.product_cheap_ratio)) {
                rvProduct.setText(data.product_cheap_ratio + "%");
            }
        } else if (TextUtils.equals(data.product_ratio_type, "1")) {
            rvProduct.setText("按会员价");
        }

        // Foster discount has no type field. It shows as a percentage whenever non-empty.
        if (!TextUtils.isEmpty(data.foster_cheap_ratio)) {
            tvFoster.setText(data.foster_cheap_ratio + "%");
        }

        if (!TextUtils.isEmpty(data.sort)) {
            tvSort.setText(data.sort);
        }
    }

    @Override
    protected void onRelease() {
    }
}
