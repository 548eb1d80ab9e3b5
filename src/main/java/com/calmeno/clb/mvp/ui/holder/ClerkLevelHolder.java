/*
 * Shows one clerk level in a list: its name and four percentage labels. The constructor sends taps
 * on the main, delete, edit, points-setting and permission-setting views through
 * BaseHolder.onClick, and only the main tap also opens the swipe layout. setData fills the labels
 * for each level bound to the row.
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
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class ClerkLevelHolder extends BaseHolder<ClerkLevel> {

    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;

    /**
     * Holds the pro_com percentage.
     */
    @BindView(R.id.item_product_points)
    TextView rvProduct;
    @BindView(R.id.item_foster_points)
    TextView tvFoster;
    @BindView(R.id.item_huoti_points)
    TextView tvHuoTi;
    @BindView(R.id.item_service_points)
    TextView tvService;
    @BindView(R.id.item_title)
    TextView tvTitle;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public ClerkLevelHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();//从 itemView 中拿到 AppComponent
        mImageLoader = mAppComponent.imageLoader();
        // Every tap is reported with the view that was hit, so the listener tells the five actions
        // apart by id; only main also slides the row open.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClerkLevelHolder.this.onClick(v);
                swipeItemLayout.open();
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClerkLevelHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClerkLevelHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.item_points_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClerkLevelHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.item_permissions_set).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClerkLevelHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(ClerkLevel data, int position) {
        // Each label is set only for a non-empty value; otherwise it keeps its previous text.
        if (!TextUtils.isEmpty(data.name)) {
            tvTitle.setText(data.name);
        }
        // Values get a percent sign appended with no conversion, e.g. ser_com "12.5" shows 12.5%.
        if (!TextUtils.isEmpty(data.ser_com)) {
            tvService.setText(data.ser_com + "%");
        }
        if (!TextUtils.isEmpty(data.pro_com)) {
            rvProduct.setText(data.pro_com + "%");
        }
        if (!TextUtils.isEmpty(data.jy_com)) {
            tvFoster.setText(data.jy_com + "%");
        }
        if (!TextUtils.isEmpty(data.living_com)) {
            tvHuoTi.setText(data.living_com + "%");
        }
    }

    @Override
    protected void onRelease() {

    }
}
