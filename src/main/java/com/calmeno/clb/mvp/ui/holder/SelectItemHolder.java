/*
 * Binds one Product to a selectable list row. The constructor gets the AppComponent from the
 * Application and sends clicks on the main layout to BaseHolder's onClick. setData fills the
 * title, spec, stock, supplier and price texts, and shows the member price only when the current
 * user's Setting turns it on. The row background switches between two drawables according to the
 * product's isCheck flag.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.utils.TextViewUtil;

/**
 * Item holder whose seven view fields are assigned by SelectItemHolder_ViewBinding from the
 * matching ids, so they must be set before setData is called.
 */
public class SelectItemHolder extends BaseHolder<Product> {

    @BindView(R.id.item_title)
    TextView tvTitle;

    @BindView(R.id.item_spec)
    TextView tvSpec;

    @BindView(R.id.item_number)
    TextView tvNumber;

    @BindView(R.id.item_company)
    TextView tvCompany;

    @BindView(R.id.item_price)
    TextView tvPrice;

    @BindView(R.id.item_right)
    TextView tvRight;

    @BindView(R.id.main)
    LinearLayout layoutMain;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public SelectItemHolder(View itemView) {
        super(itemView);
        // 通过 Application 获取 AppComponent
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // Only the main layout is clickable here, and its listener passes the tapped view on to
        // BaseHolder's onClick.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectItemHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Product product, int position) {
        // Title is brand then name, e.g. "A" and "B" give "A B"; the title is set on every bind,
        // so a recycled row never keeps the old title.
        String name = "";
        if(!TextUtils.isEmpty(product.brandname)){
            name +=  product.brandname+" ";
        }
        if(!TextUtils.isEmpty(product.name)){
            name += product.name ;
        }
        tvTitle.setText(name);
        // Spec is spec and unit joined by a space, so "500g" and "box" give "500g box". An empty
        // spec with unit "box" gives " box", and when both are empty the view is cleared.
        String spec = "";
        if(!TextUtils.isEmpty(product.spec)){
            spec = product.spec ;
        }
        if(!TextUtils.isEmpty(product.unit)){
            spec += " "+product.unit ;
        }
        tvSpec.setText(spec);
        // Stock, supplier and prices are written when present and cleared otherwise, so a reused
        // view never keeps the previous product's values.
        if(!TextUtils.isEmpty(product.numbers)){
            tvNumber.setText("库存 "+product.numbers);
        }else{
            tvNumber.setText("");
        }
        if(!TextUtils.isEmpty(product.companyname)){
            tvRight.setText("供应商 "+product.companyname);
        }else{
            tvRight.setText("");
        }
        // The price goes through TextViewUtil.fromHtml so that the font tag colours only the ￥
        // amount and leaves the label plain.
        if(!TextUtils.isEmpty(product.member_price)){
            String hint = "会员价 <font color='#d0021b'>￥" + product.member_price + "</font>";
            TextViewUtil.fromHtml(hint, tvCompany);
        }else{
            tvCompany.setText("");
        }
        // Setting is read again on every bind. The member price is visible only when a Setting
        // exists and ismemberprice is exactly 1, so a null Setting or a value such as 0 or 2 makes
        // it GONE and removes its space.
        Setting setting = UserManage.getInstance().getSetting() ;
        if(setting != null && 1 == setting.ismemberprice){
            tvCompany.setVisibility(View.VISIBLE);
        }else{
            tvCompany.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(product.sell_price)){
            String hint = "售价 <font color='#d0021b'>￥" + product.sell_price + "</font>";
            TextViewUtil.fromHtml(hint, tvPrice);
        }else{
            tvPrice.setText("");
        }
        // Both branches set a background, so a recycled row always shows the current product's
        // selection state.
        if(product.isCheck){
            layoutMain.setBackgroundResource(R.drawable.common_round_bg36);
        }else{
            layoutMain.setBackgroundResource(R.drawable.common_round_bg5);
        }
    }

    @Override
    protected void onRelease() {

    }
}
