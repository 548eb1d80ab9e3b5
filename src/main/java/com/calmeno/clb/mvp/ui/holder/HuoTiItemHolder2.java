/*
 * Shows one HuoTi record with purchase and selling prices, entry time and inventory, and offers
 * edit and delete actions. The constructor resolves the app component and wires three views to the
 * same handler. setData rewrites every text view and the background from the record. The views are
 * the fields that HuoTiItemHolder2_ViewBinding fills, except edit and delete, which are looked up
 * directly here.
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
import com.calmeno.clb.utils.TimeUtils;

/**
 * 货源
 */

public class HuoTiItemHolder2 extends BaseHolder<HuoTi> {

    @BindView(R.id.item_title)
    TextView tvTitle;
    @BindView(R.id.item_right)
    TextView tvNumber;
    @BindView(R.id.item_time)
    TextView tvTime;
    @BindView(R.id.item_company)
    TextView tvCompany;
    @BindView(R.id.item_jin)
    TextView tvJin;
    @BindView(R.id.item_price)
    TextView tvPrice;
    @BindView(R.id.main)
    LinearLayout layoutMain;
    private String mType;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public HuoTiItemHolder2(View itemView, String type) {
        super(itemView);
        mType = type;
        // The application context must be an App, or this cast throws ClassCastException.
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // The main, edit and delete views all call the same onClick inherited from BaseHolder. The
        // view passed in is the only thing that tells the three taps apart, so each must keep its
        // own id. The layout must contain all three ids, or findViewById returns null and the
        // listener call throws.
        itemView.findViewById(R.id.main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuoTiItemHolder2.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuoTiItemHolder2.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HuoTiItemHolder2.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(HuoTi data, int position) {
        String mTitle, mNumber, mTime, mCompany, mJin, mPrice;

        // Each text is set when its value is non-empty; empty values clear whatever a reused
        // row showed before.
        if (!TextUtils.isEmpty(data.breed)) {
            mTitle = data.breed;
            tvTitle.setText(mTitle);
        } else {
            tvTitle.setText("");
        }

        if (!TextUtils.isEmpty(data.inventory)) {
            // Inventory "8" shows as "剩余 8".
            mNumber = "剩余 " + data.inventory;
            tvNumber.setText(mNumber);
        } else {
            tvNumber.setText("");
        }

        if (!TextUtils.isEmpty(data.note)) {
            mCompany = data.note;
            tvCompany.setText(mCompany);
        } else {
            tvCompany.setText("");
        }

        if (!TextUtils.isEmpty(data.inputtime)) {
            // inputtime is handed to TimeUtils.getYMDFromLong as a string, and its result follows
            // the label.
            mTime = "进店时间 " + TimeUtils.getYMDFromLong(data.inputtime);
            tvTime.setText(mTime);
        } else {
            tvTime.setText("");
        }

        if (!TextUtils.isEmpty(data.purchase_price)) {
            // Purchase and selling price share one HTML pattern through TextViewUtil.fromHtml;
            // purchase_price "20" gives 进货价 <font color='#d0021b'>￥20</font>.
            mJin = "进货价 <font color='#d0021b'>￥" + data.purchase_price + "</font>";
            TextViewUtil.fromHtml(mJin, tvJin);
        } else {
            tvJin.setText("");
        }

        if (!TextUtils.isEmpty(data.sell_price)) {
            mPrice = "售价 <font color='#d0021b'>￥" + data.sell_price + "</font>";
            TextViewUtil.fromHtml(mPrice, tvPrice);
        } else {
            tvPrice.setText("");
        }

        // Both branches set a drawable, so the checked and unchecked looks never carry over
        // between records.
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
