/*
 * Shows one HuoTi record in a list row: breed, remaining inventory, note and selling price, with
 * the row background reflecting data.isCheck. The constructor resolves the app component and sends
 * taps on the main view to BaseHolder's onClick. setData rewrites each bound view for the record
 * passed in.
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
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.utils.TextViewUtil;

/**
 * 货源
 */

public class HuoTiItemHolder extends BaseHolder<HuoTi> {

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
    private String mType;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public HuoTiItemHolder(View itemView, String type) {
        super(itemView);
        mType = type;
        // Requires the application context to be an App instance; otherwise the cast throws while
        // the holder is created.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuoTiItemHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(HuoTi data, int position) {
        String mTitle, mRight, mCompany, mPrice;

        // Breed, inventory, note and price are set when non-empty and cleared otherwise, so a
        // reused row does not show the previous item's values for missing fields.
        if (!TextUtils.isEmpty(data.breed)) {
            mTitle = data.breed;
            tvTitle.setText(mTitle);
        } else {
            tvTitle.setText("");
        }

        if (!TextUtils.isEmpty(data.inventory)) {
            // The inventory value follows a label and a space; for example, inventory "12" shows
            // as "剩余 12".
            mRight = "剩余 " + data.inventory;
            tvRight.setText(mRight);
        } else {
            tvRight.setText("");
        }

        if (!TextUtils.isEmpty(data.note)) {
            mCompany = data.note;
            tvCompany.setText(mCompany);
        } else {
            tvCompany.setText("");
        }

        if (!TextUtils.isEmpty(data.sell_price)) {
            // The price is built as HTML and rendered by TextViewUtil.fromHtml, so only the
            // currency sign and amount sit inside the font tag. For example, sell_price "30" gives
            // 售价 <font color='#d0021b'>￥30</font>.
            mPrice = "售价 <font color='#d0021b'>￥" + data.sell_price + "</font>";
            TextViewUtil.fromHtml(mPrice, tvPrice);
        } else {
            tvPrice.setText("");
        }

        // Checked rows get common_round_bg36 and others get common_round_bg5. Setting the
        // background in both branches keeps a reused row from showing the old state.
        if(data.isCheck){
            layoutMain.setBackgroundResource(R.drawable.common_round_bg36);
        }else{
            layoutMain.setBackgroundResource(R.drawable.common_round_bg5);
        }
    }

    @Override
    protected void onRelease() {

    }
}
