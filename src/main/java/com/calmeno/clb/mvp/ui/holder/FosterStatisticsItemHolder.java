/*
 * Fills a foster statistics row with an order number, entry time, owner name and phone, pet name,
 * day count, end time, unit price, discount percentage, a red total and a note. Only the
 * cancel-order button gets a listener. It hands the tapped view and the holder's position straight
 * to the base holder's view click listener.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.App;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.utils.TimeUtils;

public class FosterStatisticsItemHolder extends BaseHolder<FosterInfo> {

    @BindView(R.id.foster_statistics_order)
    TextView mOrder;
    @BindView(R.id.foster_statistics_time)
    TextView mTime;
    @BindView(R.id.foster_statistics_layout1)
    RelativeLayout layout1;
    @BindView(R.id.foster_statistics_layout2)
    RelativeLayout layout2;
    @BindView(R.id.foster_statistics_project)
    TextView mProject;
    @BindView(R.id.foster_statistics_layout3)
    RelativeLayout layout3;
    @BindView(R.id.foster_statistics_dis)
    TextView mDis;
    @BindView(R.id.foster_statistics_layout4)
    RelativeLayout layout4;
    @BindView(R.id.foster_statistics_pet)
    TextView mPet;
    @BindView(R.id.foster_statistics_layout5)
    RelativeLayout layout5;
    @BindView(R.id.foster_statistics_date)
    TextView mDate;
    @BindView(R.id.foster_statistics_end_time)
    TextView mEndTime;
    @BindView(R.id.foster_statistics_price)
    TextView mPrice;
    @BindView(R.id.foster_statistics_discount)
    TextView mDiscount;
    @BindView(R.id.foster_statistics_total)
    TextView mTotal;
    @BindView(R.id.foster_note)
    TextView tvNote;
    @BindView(R.id.foster_statistics_end)
    TextView mEnd;


    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public FosterStatisticsItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
        // Unlike the other holders' buttons, this one skips onClick and calls mOnViewClickListener
        // with getPosition(). That listener must already be set when the button is tapped.
        itemView.findViewById(R.id.foster_statistics_cancel_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnViewClickListener.onViewClick(v,getPosition());
            }
        });


    }

    @Override
    public void setData(FosterInfo data, int position) {
        mOrder.setText("订单号：" + data.ordernum);

        // The time is formatted only when present. Otherwise the text is cleared.
        if (!TextUtils.isEmpty(data.inputtime)) {
            // Long.valueOf needs inputtime to be the decimal text of a long. Any other non-empty
            // text throws NumberFormatException.
            mTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(data.inputtime)));
        } else {
            mTime.setText("");
        }
        mProject.setText(data.truename);
        mDis.setText(data.phone);
        mPet.setText(data.petname);
        mDate.setText(data.days);
        mDate.setText("天数 " + data.days + "天");
        if (!TextUtils.isEmpty(data.endtime)) {
            // Follows the same rule as the entry time: an empty endtime clears the view, and any
            // other value must parse as a long.
            mEndTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(data.endtime)));
        } else {
            mEndTime.setText("");
        }
        mPrice.setText("单价 " + data.price);
        // ratio is shown as given, with no scaling. For example, ratio 85 displays as 折扣 85%.
        mDiscount.setText("折扣 " + data.ratio + "%");
        // The font tag colours only the currency sign and figure with #d0021b. For example, amount
        // 120 reads 总计：￥120, with ￥120 in red.
        String html = "总计：<font color='#d0021b'>￥" + data.amount + "</font>";
        // API 24 and above use the overload that takes flags. FROM_HTML_MODE_LEGACY matches how
        // the one-argument form below parses, and that form is deprecated from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            mTotal.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else
            mTotal.setText(Html.fromHtml(html));
        // The note is only set when it is not empty. Otherwise it is cleared.
        if (!TextUtils.isEmpty(data.note)) {
            tvNote.setText(data.note);

        } else {
            tvNote.setText("");
        }

    }


    @Override
    protected void onRelease() {

    }
}
