/*
 * Fills one row of a list with one WaterCFB record, using six TextViews injected by ButterKnife
 * from the annotated fields. setData writes every view on each call. The time is converted from a
 * numeric string through TimeUtils, and the payment status through Constants.getPayName2. The
 * status becomes one of two fixed labels. The constructor reads the AppComponent from the
 * application object, and onRelease does no work.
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
import com.calmeno.clb.mvp.model.entity.WaterCFB;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class WaterCFBItemHolder extends BaseHolder<WaterCFB> {

    @BindView(R.id.water_item_time)
    TextView tvTime;
    @BindView(R.id.water_item_name)
    TextView tvProject;
    @BindView(R.id.water_item_zffs)
    TextView tvZFFS;
    @BindView(R.id.water_item_sm)
    TextView tvSM;
    @BindView(R.id.water_item_status)
    TextView tvStatus;
    @BindView(R.id.water_item_je)
    TextView tvJE;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public WaterCFBItemHolder(View itemView) {
        super(itemView);
        // The application context must be the App class, or this cast throws ClassCastException
        // while the holder is being built.
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(WaterCFB waterCFB, int position) {
        // Empty fields clear their view, so a recycled row keeps no text from an earlier
        // item. Long.valueOf throws NumberFormatException if inputtime is not a plain integer.
        if(!TextUtils.isEmpty(waterCFB.inputtime)) {
            tvTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(waterCFB.inputtime)));
        } else {
            tvTime.setText("");
        }
        if(!TextUtils.isEmpty(waterCFB.subject)) {
            tvProject.setText(waterCFB.subject);
        } else {
            tvProject.setText("");
        }
        if(!TextUtils.isEmpty(waterCFB.payment_trade_status)) {
            // The mapping from payment_trade_status to the displayed payment name is decided
            // entirely by Constants.getPayName2.
            tvZFFS.setText(Constants.getPayName2(waterCFB.payment_trade_status));
        } else {
            tvZFFS.setText("");
        }
        if(!TextUtils.isEmpty(waterCFB.body)) {
            tvSM.setText(waterCFB.body);
        } else {
            tvSM.setText("");
        }
        if(!TextUtils.isEmpty(waterCFB.status)) {
            // Only "1" selects the first label. Any other non-empty value, such as "0" or "2",
            // selects the second.
            tvStatus.setText(TextUtils.equals(waterCFB.status, "1") ? "支付成功" : "已退款");
        } else {
            tvStatus.setText("");
        }
        if(!TextUtils.isEmpty(waterCFB.total_fee)) {
            // total_fee is shown exactly as received, with no number formatting or currency sign.
            tvJE.setText(waterCFB.total_fee);
        } else {
            tvJE.setText("");
        }
    }

    @Override
    protected void onRelease() {

    }
}
