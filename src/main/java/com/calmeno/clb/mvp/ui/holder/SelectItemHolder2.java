/*
 * Binds one Product to a list row that has edit and delete buttons as well as the main area. All
 * three views forward to BaseHolder's onClick with the tapped view, so the receiver can tell the
 * actions apart. setData fills the title, spec, stock, supplier and price texts, and shows the
 * member price only when the Setting from UserManage turns it on. This holder sets no selection
 * background.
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

public class SelectItemHolder2 extends BaseHolder<Product> {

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

    public SelectItemHolder2(View itemView) {
        super(itemView);
        // 通过 Application 获取 AppComponent
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // The main, edit and delete ids must all exist in the row layout, because findViewById
        // returns null for a missing id and the setOnClickListener call would then throw.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectItemHolder2.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectItemHolder2.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectItemHolder2.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Product product, int position) {
        // Title is set only when name is non-empty; otherwise it is cleared.
        String name = "";
        if(!TextUtils.isEmpty(product.brandname)){
            name +=  product.brandname+" ";
        }
        if(!TextUtils.isEmpty(product.name)){
            name += product.name ;
            tvTitle.setText(name);
        }else{
            tvTitle.setText("");
        }
        // The spec and unit are joined the same way as the title. For example, spec "1L" and unit
        // "bottle" give "1L bottle", and an empty spec leaves a leading space before the unit.
        String spec = "";
        if(!TextUtils.isEmpty(product.spec)){
            spec = product.spec ;
        }
        if(!TextUtils.isEmpty(product.unit)){
            spec += " "+product.unit ;
        }
        tvSpec.setText(spec);
        // Empty fields are cleared, so values from an earlier bind do not remain visible.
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
        // The member price is wrapped in a font tag and rendered as HTML, so only the amount after
        // ￥ is coloured.
        if(!TextUtils.isEmpty(product.member_price)){
            String hint = "会员价 <font color='#d0021b'>￥" + product.member_price + "</font>";
            TextViewUtil.fromHtml(hint, tvCompany);
        }else{
            tvCompany.setText("");
        }
        // The Setting is fetched on every bind. The member price is VISIBLE only for a non-null
        // Setting with ismemberprice equal to 1, and GONE otherwise.
        Setting setting = UserManage.getInstance().getSetting() ;
        if(setting != null && 1 == setting.ismemberprice){
            tvCompany.setVisibility(View.VISIBLE);
        }else{
            tvCompany.setVisibility(View.GONE);
        }
        // An empty sell_price clears the view, so the text left from the previous bind of this
        // reused row does not stay.
        if(!TextUtils.isEmpty(product.sell_price)){
            String hint = "售价 <font color='#d0021b'>￥" + product.sell_price + "</font>";
            TextViewUtil.fromHtml(hint, tvPrice);
        }else{
            tvPrice.setText("");
        }
    }

    @Override
    protected void onRelease() {

    }
}
