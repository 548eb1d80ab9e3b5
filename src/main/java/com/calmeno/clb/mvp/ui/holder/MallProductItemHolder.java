/*
 * Binds one MallProduct to a list row. setData fills the title, the image and the tvGG, tvLS, tvKC
 * and tvPF texts from the product, then wires clicks to the ItemClickListener that the adapter
 * passes in. Views come from @BindView fields. Images go through the app-wide ImageLoader, which
 * the constructor takes from the AppComponent. A tap on the row or on most text views calls
 * goDetail, a tap on the cart image calls addToCart, and onRelease clears any image load held for
 * img.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.ui.adapter.MallProductItemAdapter;
import com.calmeno.clb.utils.LogUtils;

public class MallProductItemHolder extends BaseHolder<MallProduct> {
    @BindView(R.id.mall_product_img)
    ImageView img;
    @BindView(R.id.mall_p_cart)
    ImageView imgCart;
    @BindView(R.id.mall_product_title)
    TextView tvTitle;
    @BindView(R.id.mall_product_gg)
    TextView tvGG;
    @BindView(R.id.mall_product_ls)
    TextView tvLS;
    @BindView(R.id.mall_product_kc)
    TextView tvKC;
    @BindView(R.id.mall_product_pf)
    TextView tvPF;

    private ImageLoader mImageLoader;//用于加载图片的管理类
    private AppComponent mAppComponent;
    private Context mContext;
    /**
     * Receives the goDetail and addToCart callbacks. The click handlers call it without a null
     * check, so the adapter must pass a listener or any tap throws.
     */
    private MallProductItemAdapter.ItemClickListener mListener;

    public MallProductItemHolder(View itemView, Context context, MallProductItemAdapter.ItemClickListener mListene) {
        super(itemView);
        mContext = context;
        mListener = mListene;
        // The application context is cast to App to reach the AppComponent, so the holder only
        // works when the application class is an App.
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(MallProduct data, int position) {
        // Each text field is set from its value when non-empty and cleared otherwise, so a recycled
        // holder does not keep the previous item's text.
        if (!TextUtils.isEmpty(data.getName())) {
            tvTitle.setText(data.getName());
        } else {
            tvTitle.setText("");
        }
        LogUtils.d(data.toString());
        if (!TextUtils.isEmpty(data.getThumb())) {
            // The thumb value is turned into the image URL by ImageUrl.getImageUrs. The load
            // targets img on every bind, which replaces what a recycled row showed before.
            mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                    .url(ImageUrl.getImageUrs(data.getThumb()))
                    .imageView(img)
                    .build());
        } else {
            // With no thumb, any pending load for img is cleared and its drawable is set to null,
            // so the row does not keep the previous product's picture.
            mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder()
                    .imageViews(img)
                    .build());
            img.setImageDrawable(null);
        }

        if (!TextUtils.isEmpty(data.getSpec())) {
            // The unit is appended after a slash whenever spec is non-empty. The unit itself is
            // not checked.
            tvGG.setText("规格：" + data.getSpec() + "/" + data.getUnit());
        } else {
            tvGG.setText("");
        }

        if (!TextUtils.isEmpty(data.getMarketprice())) {
            tvLS.setText("建议零售价：￥" + data.getMarketprice());
        } else {
            tvLS.setText("");
        }

        // Unlike the other fields, an empty inventory still shows the label, with 0 in place of
        // the count.
        if (!TextUtils.isEmpty(data.inventory)) {
            tvKC.setText("库存：" + data.inventory);
        } else {
            tvKC.setText("库存：" + 0);
        }

        if (!TextUtils.isEmpty(data.getSellprice())) {
            tvPF.setText("批发价：￥" + data.getSellprice());
        } else {
            tvPF.setText("");
        }

        // One listener is shared by the row and four text views. It captures this call's data, so
        // each bind replaces it with a listener for the new item. tvKC gets no listener of its
        // own.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.goDetail(data);
            }
        };
        tvTitle.setOnClickListener(clickListener);
        itemView.setOnClickListener(clickListener);
        tvGG.setOnClickListener(clickListener);
        tvLS.setOnClickListener(clickListener);
        tvPF.setOnClickListener(clickListener);

        // The cart tap passes the tapped view along with the product.
        imgCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.addToCart(data, v);
            }
        });
    }

    @Override
    protected void onRelease() {
        // Clears img's image request through the application context when the holder is released.
        this.mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder()
                .imageViews(img)
                .build());
    }
}
