/*
 * Binds one Service to a row with three click targets: main, edit and delete. Each one forwards
 * the tapped view to BaseHolder's onClick. setData writes the name, type name and both prices, and
 * shows the member price only when the current Setting turns it on. Selection is shown by the
 * background drawable chosen from isCheck.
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
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.utils.TextViewUtil;

public class ServiceItemHolder2 extends BaseHolder<Service> {

    @BindView(R.id.item_title)
    TextView tvTitle;

    @BindView(R.id.item_right)
    TextView tvRight;

    @BindView(R.id.item_company)
    TextView tvCompany;

    @BindView(R.id.item_price)
    TextView tvPrice;

    @BindView(R.id.main)
    LinearLayout layoutMain;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    public ServiceItemHolder2(View itemView, String hhh) {
        super(itemView);
        // 通过 Application 获取 AppComponent
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceItemHolder2.this.onClick(v);
            }
        });
        // The edit and delete ids must be present in this row's layout. If one is missing,
        // findViewById returns null and the constructor throws.
        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceItemHolder2.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceItemHolder2.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Service service, int position) {
        // name is set directly, so a null name clears the title.
        tvTitle.setText(service.name);
        // Empty prices are cleared, so a recycled row never shows an earlier service's
        // price.
        if(!TextUtils.isEmpty(service.member_price)){
            String hint = "会员价 <font color='#d0021b'>￥" + service.member_price + "</font>";
            TextViewUtil.fromHtml(hint, tvCompany);
        }else{
            tvCompany.setText("");
        }
        // Visibility is decided separately from the text. A present member price still stays GONE
        // unless a Setting exists with ismemberprice equal to 1.
        Setting setting = UserManage.getInstance().getSetting() ;
        if(setting != null && 1 == setting.ismemberprice){
            tvCompany.setVisibility(View.VISIBLE);
        }else{
            tvCompany.setVisibility(View.GONE);
        }
        // The type name goes into the right-hand view with no label, unlike the prices.
        tvRight.setText(service.typename);
        if(!TextUtils.isEmpty(service.sell_price)){
            String hint = "售价 <font color='#d0021b'>￥" + service.sell_price + "</font>";
            TextViewUtil.fromHtml(hint, tvPrice);
        }else{
            tvPrice.setText("");
        }
        // Both branches set a background, so the selection look always follows the current
        // service.
        if(service.isCheck){
            layoutMain.setBackgroundResource(R.drawable.common_round_bg36);
        }else{
            layoutMain.setBackgroundResource(R.drawable.common_round_bg5);
        }
    }

    @Override
    protected void onRelease() {

    }
}
