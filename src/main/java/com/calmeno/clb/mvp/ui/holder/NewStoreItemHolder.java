/*
 * Shows one Store row in a swipeable item: the shop name, and a main-store or branch label taken
 * from parentid. Clicks on the main area are forwarded to the holder's onClick with the clicked
 * view.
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
import com.calmeno.clb.mvp.model.entity.Store;
import com.calmeno.clb.mvp.ui.widget.SwipeItemLayout;

public class NewStoreItemHolder extends BaseHolder<Store> {
    private String from;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public NewStoreItemHolder(View itemView, String from) {
        super(itemView);
        this.from = from;
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        //兼容item点击事件
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewStoreItemHolder.this.onClick(view);
            }
        });
    }

    @BindView(R.id.swipe_item_layout)
    SwipeItemLayout swipeItemLayout;
    //店铺名字
    @BindView(R.id.item_shop_name)
    TextView tvShopName;
    //related(主店还是分店)
    @BindView(R.id.item_parentid)
    TextView tvParent;

    @Override
    public void setData(Store data, int position) {
        // An empty or null shop_name leaves whatever text the view already had, so a reused row
        // keeps its earlier name.
        if (!TextUtils.isEmpty(data.shop_name)) {
            tvShopName.setText(data.shop_name);
        }

        // TextUtils.equals accepts null, so parentid "0" shows 主店. Any other value, including
        // null, shows 分店.
        if(TextUtils.equals(data.parentid,"0")){
            tvParent.setText("主店");
        }else{
            tvParent.setText("分店");
        }
    }

    @Override
    protected void onRelease() {

    }
}
