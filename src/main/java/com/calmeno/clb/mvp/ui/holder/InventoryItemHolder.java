/*
 * Shows one product row in a swipeable inventory list. The constructor gets the app's dependency
 * component and sends clicks on the main area and the delete button to the base holder's onClick.
 * A click on the main area also opens the swipe layout. It then hides or shows the delete button
 * based on the current user's shop level. setData fills each text view from a Product, with
 * fallbacks when a value is empty.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class InventoryItemHolder extends BaseHolder<Product> {

    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_code)
    TextView tvCode;
    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.item_spec)
    TextView tvSpec;
    @BindView(R.id.item_number)
    TextView tvNumber;
    @BindView(R.id.item_company)
    TextView tvCompany;
    @BindView(R.id.item_price)
    TextView tvPrice;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public InventoryItemHolder(View itemView) {
        super(itemView);
        // The cast requires the application object to be an App, otherwise it throws
        // ClassCastException.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The clicked view is passed on so the base holder's listener can tell the main
                // area and the delete button apart by id.
                InventoryItemHolder.this.onClick(view);
                swipeItemLayout.open();
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                InventoryItemHolder.this.onClick(view);
            }
        });
        //判断用户权限是否显示删除按钮
        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)){
            // Delete is hidden only when shop_level equals Constants.LevelZY, and visible for
            // every other value. Visibility is set in both branches, so each holder gets an
            // explicit state.
            itemView.findViewById(R.id.delete).setVisibility(View.GONE);
        }else {
            itemView.findViewById(R.id.delete).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setData(Product data, int position) {
        // Title and time are set only when non-empty, so a recycled row can keep the text of the
        // item it showed before.
        if (!TextUtils.isEmpty(data.name))
            tvTitle.setText(data.name.replace("\n",""));
        if (!TextUtils.isEmpty(data.barcode)) {
            tvCode.setText(data.barcode);
        } else {
            // A placeholder label replaces an empty barcode, so the view never keeps an old code.
            tvCode.setText("暂无条码");
        }
        if (!TextUtils.isEmpty(data.updatetime)) {
            tvTime.setText(TimeUtils.getYMDFromLong(data.updatetime));
        }
        // Spec and unit are joined with a space. For example, spec "500g" and unit "bag" give
        // "500g bag". An empty spec with unit "bag" gives " bag" with a leading space, and both
        // empty give "", which clears the view.
        String spec = "";
        if (!TextUtils.isEmpty(data.spec)){
            spec = data.spec;
        }
        if (!TextUtils.isEmpty(data.unit)){
            spec = spec+ " " + data.unit;
        }
        tvSpec.setText(spec);

        if (!TextUtils.isEmpty(data.numbers)){
            tvNumber.setText("库存 " + data.numbers);
        } else {
            // Stock, supplier and price are cleared when empty, unlike title and time.
            tvNumber.setText("");
        }
        if (!TextUtils.isEmpty(data.companyname)){
            tvCompany.setText("供应商 "+ data.companyname);
        } else {
            tvCompany.setText("");
        }
        if (!TextUtils.isEmpty(data.sell_price)){
            // The price is shown after a full-width yen sign, as stored, without any formatting.
            tvPrice.setText("￥" + data.sell_price);
        } else {
            tvPrice.setText("");
        }
    }

    /**
     * Nothing is held that needs releasing.
     */
    @Override
    protected void onRelease() {
    }
}
