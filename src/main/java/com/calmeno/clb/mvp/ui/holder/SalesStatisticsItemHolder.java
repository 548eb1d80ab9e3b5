/*
 * Fills one row of the sales statistics list from a Sales entity, in the same way as the order row
 * but with an optional note line. The constructor routes taps on four views to the holder's
 * inherited onClick: the whole consume layout, cancel, sms and print. setData returns early on
 * null; otherwise it rewrites the texts and toggles four layout groups. onRelease drops the
 * references taken in the constructor.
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
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class SalesStatisticsItemHolder extends BaseHolder<Sales> {

    @BindView(R.id.statistics_item_order)
    TextView mOrder;
    @BindView(R.id.statistics_item_time)
    TextView mTime;
    @BindView(R.id.statistics_item_project)
    TextView mProject;
    @BindView(R.id.statistics_item_pet_name)
    TextView mPetName;
    @BindView(R.id.statistics_item_dis)
    TextView mDis;
    @BindView(R.id.statistics_item_card)
    TextView mCard;
    @BindView(R.id.statistics_item_hj)
    TextView mHJ;
    @BindView(R.id.statistics_item_cancel_order)
    TextView btnCancel;
    @BindView(R.id.statistics_item_layout1)
    RelativeLayout layout1;
    @BindView(R.id.statistics_item_layout2)
    RelativeLayout layout2;
    @BindView(R.id.statistics_item_layout3)
    RelativeLayout layout3;
    @BindView(R.id.statistics_item_layout5)
    RelativeLayout layout5;
    @BindView(R.id.statistics_pay_type)
    TextView tvPayType;
    @BindView(R.id.statistics_item_note)
    TextView tvNote;
    @BindView(R.id.layout_note)
    RelativeLayout layout6;
    @BindView(R.id.statistics_item_tui)
    TextView tvTui;

    private ImageLoader mImageLoader;
    private AppComponent mAppComponent;


    /**
     * The application context must be an App for the cast to succeed. All four ids given listeners
     * must exist in itemView, or findViewById returns null and setOnClickListener throws.
     */
    public SalesStatisticsItemHolder(View itemView) {
        super(itemView);
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
        itemView.findViewById(R.id.all_consume_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesStatisticsItemHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.statistics_item_cancel_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesStatisticsItemHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.statistics_item_sms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesStatisticsItemHolder.this.onClick(v);
            }
        });
        itemView.findViewById(R.id.statistics_item_print).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SalesStatisticsItemHolder.this.onClick(v);
            }
        });
    }

    @Override
    public void setData(Sales data, int position) {
        // Nothing is cleared before this return, so a null entry leaves the row showing whatever
        // was bound to it last.
        if (data == null) {
            return;
        }
        mOrder.setText("订单号：" + data.ordernum);
        if (!TextUtils.isEmpty(data.inputtime)) {
            // Long.valueOf throws NumberFormatException on a non-numeric inputtime. An empty
            // inputtime clears the time.
            mTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(data.inputtime)));
        } else {
            mTime.setText("");
        }
        mProject.setText(data.truename);
        mPetName.setText(data.petname);
        mDis.setText(data.phone);
        if (!TextUtils.isEmpty(data.cardnumber)) {
            mCard.setText("会员卡 " + data.cardnumber);
        } else {
            mCard.setText("会员卡 无");
        }
        // Unlike the order row, these payment pieces are joined with no separator. For example,
        // amounts 10 and 5 give "A[10]B[5]", where A and B are the getPayName0 results for the
        // paytypes.
        String hj = "";
        int count = 0;
        while (data.payment != null && count < data.payment.size()) {
            Sales.Payment p = data.payment.get(count);
            hj += Constants.getPayName0(p.paytype) + "[" + p.paymoney + "]";
            count++;
        }
        tvPayType.setText(hj);
        // The refund text is set only for a non-empty value other than "0". For example, "12.5"
        // shows "退款 12.5" (refund 12.5), while "0" clears it.
        if (!TextUtils.isEmpty(data.refund) && !TextUtils.equals(data.refund, "0")) {
            tvTui.setText("退款 " + data.refund);
        } else {
            tvTui.setText("");
        }
        // The total is shown in red through an HTML font tag. The two-argument Html.fromHtml needs
        // API 24 (N), so older devices use the one-argument form.
        String mhj = "合计：<font color='#d0021b'>￥" + data.order_amout + "</font>";
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mHJ.setText(Html.fromHtml(mhj, Html.FROM_HTML_MODE_LEGACY));
        } else {
            mHJ.setText(Html.fromHtml(mhj));
        }
        // Only "1" and "0" change the button. Any other isrefund value leaves the text and
        // background from the previous binding.
        if (TextUtils.equals(data.isrefund, "1")) {
            btnCancel.setText("已退单");
            btnCancel.setBackgroundResource(R.drawable.common_round_bg12);
        } else if (TextUtils.equals(data.isrefund, "0")) {
            btnCancel.setText("退单");
            btnCancel.setBackgroundResource(R.drawable.common_round_bg3);
        }

        if (TextUtils.isEmpty(data.ordernum) && TextUtils.isEmpty(data.inputtime)) {
            layout1.setVisibility(View.GONE);
        } else {
            layout1.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.truename) && TextUtils.isEmpty(data.petname) && TextUtils.isEmpty(data.phone)) {
            layout2.setVisibility(View.GONE);
        } else {
            layout2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.cardnumber) && TextUtils.isEmpty(data.order_amout)) {
            layout3.setVisibility(View.GONE);
        } else {
            layout3.setVisibility(View.VISIBLE);
        }
        // The note text is written only when the group is shown. An empty note hides layout6 and
        // leaves the old text in the hidden tvNote.
        if (TextUtils.isEmpty(data.note)) {
            layout6.setVisibility(View.GONE);
        } else {
            layout6.setVisibility(View.VISIBLE);
            tvNote.setText("备注 " + data.note);
        }

    }

    @Override
    protected void onRelease() {
        // Clears the two references obtained in the constructor.
        mAppComponent = null;
        mImageLoader = null;
    }
}
