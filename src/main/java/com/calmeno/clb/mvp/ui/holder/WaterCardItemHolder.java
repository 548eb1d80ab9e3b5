/*
 * Fills one WaterCard row and shows or hides whole RelativeLayout sections depending on which
 * fields the record carries. The card holder's name and number share layout2, and the sales
 * manager has layout3. The amounts share layout5 and layout6, the payment method has layout7, and
 * the new-or-recharge label has layout9. Numbers that steer a choice are parsed from strings, so a
 * malformed value throws during binding. The constructor reads the AppComponent from the
 * application object, which must be an App.
 */
package com.calmeno.clb.mvp.ui.holder;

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
import com.calmeno.clb.mvp.model.entity.WaterCard;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class WaterCardItemHolder extends BaseHolder<WaterCard> {

    @BindView(R.id.water_item_time)
    TextView tvTime;
    @BindView(R.id.water_item_project)
    TextView tvProject;
    @BindView(R.id.water_item_dis)
    TextView tvDis;
    @BindView(R.id.water_item_card)
    TextView tvCard;
    @BindView(R.id.water_item_sales)
    TextView tvSales;
    @BindView(R.id.water_item_cz)
    TextView tvCZ;
    @BindView(R.id.water_item_zs)
    TextView tvZS;
    @BindView(R.id.water_item_zffs)
    TextView tvZFFS;
    @BindView(R.id.water_item_zf)
    TextView tvZF;
    @BindView(R.id.water_item_zffy)
    TextView tvZFFY;
    @BindView(R.id.water_item_layout1)
    RelativeLayout layout1;
    @BindView(R.id.water_item_layout2)
    RelativeLayout layout2;
    @BindView(R.id.water_item_layout3)
    RelativeLayout layout3;
    @BindView(R.id.water_item_layout4)
    RelativeLayout layout4;
    @BindView(R.id.water_item_layout5)
    RelativeLayout layout5;
    @BindView(R.id.water_item_layout6)
    RelativeLayout layout6;
    @BindView(R.id.water_item_layout7)
    RelativeLayout layout7;
    @BindView(R.id.water_item_layout9)
    RelativeLayout layout9;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;

    public WaterCardItemHolder(View itemView) {
        super(itemView);
        // The cast throws ClassCastException if the application class is not App.
        this.mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        this.mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(WaterCard waterCard, int position) {
        if(!TextUtils.isEmpty(waterCard.inputtime)) {
            // Long.valueOf throws NumberFormatException unless inputtime is a plain integer
            // string.
            tvTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(waterCard.inputtime)));
        }
        // The row is hidden only when both values are empty. If just one is present, both views
        // are still written, the empty one included.
        if(TextUtils.isEmpty(waterCard.truename) && TextUtils.isEmpty(waterCard.cardnumber)) {
            layout2.setVisibility(View.GONE);
        } else {
            layout2.setVisibility(View.VISIBLE);
            tvProject.setText(waterCard.truename);
            tvDis.setText(waterCard.cardnumber);
        }
        if(!TextUtils.isEmpty(waterCard.cardtype)) {
            // Constants.getName maps the cardtype code to the displayed card name.
            tvCard.setText(Constants.getName(waterCard.cardtype));
        }
        if(TextUtils.isEmpty(waterCard.manager)) {
            layout3.setVisibility(View.GONE);
        } else {
            layout3.setVisibility(View.VISIBLE);
            tvSales.setText(waterCard.manager);
        }
        // A positive count takes priority. For example, counts "3" with givecount "1" shows 3 and
        // 1. A count of "0" or an empty count falls through to money, so money "100" with
        // givemoney "20" shows 100 and 20. Integer.valueOf throws on a count like "2.5".
        if(!TextUtils.isEmpty(waterCard.counts) && Integer.valueOf(waterCard.counts) > 0) {
            tvCZ.setText(waterCard.counts);
            tvZS.setText(waterCard.givecount);
            layout5.setVisibility(View.VISIBLE);
            layout6.setVisibility(View.VISIBLE);
        } else if(!TextUtils.isEmpty(waterCard.money)) {
            tvCZ.setText(waterCard.money);
            tvZS.setText(waterCard.givemoney);
            layout5.setVisibility(View.VISIBLE);
            layout6.setVisibility(View.VISIBLE);
        } else {
            layout5.setVisibility(View.GONE);
            layout6.setVisibility(View.GONE);
        }
        // An empty ptype hides the payment-method row. Otherwise Constants.getPayName turns the
        // code into its name.
        if(!TextUtils.isEmpty(waterCard.ptype)) {
            tvZFFS.setText(Constants.getPayName(waterCard.ptype));
            layout7.setVisibility(View.VISIBLE);
        } else {
            layout7.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(waterCard.isnew)) {
            // "1" selects the first label and "0" the second. Any other non-empty value still
            // shows layout9 without setting the text.
            if(TextUtils.equals(waterCard.isnew, "1")) {
                tvZF.setText("开卡");
            } else if(TextUtils.equals(waterCard.isnew, "0")) {
                tvZF.setText("充值");
            }
            layout9.setVisibility(View.VISIBLE);
        } else {
            layout9.setVisibility(View.GONE);
        }
        // payforcount is used only when it parses above zero, for example "12.5". Otherwise money
        // is tried, then amount. Float.valueOf throws on non-numeric text.
        if(!TextUtils.isEmpty(waterCard.payforcount) && Float.valueOf(waterCard.payforcount) > 0) {
            tvZFFY.setText(waterCard.payforcount);
        } else if(!TextUtils.isEmpty(waterCard.money)) {
            tvZFFY.setText(waterCard.money);
        } else if(!TextUtils.isEmpty(waterCard.amount)) {
            tvZFFY.setText(waterCard.amount);
        }
    }

    @Override
    protected void onRelease() {

    }
}
