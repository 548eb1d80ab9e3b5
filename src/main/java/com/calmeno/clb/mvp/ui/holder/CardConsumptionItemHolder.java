/*
 * Shows one member-card consumption record: order number, time, user, pet, manager, card and
 * amount. The constructor only fetches the image loader from the application's AppComponent.
 * setData writes every one of the seven text views on each call, so no value from a recycled row
 * survives.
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
import com.calmeno.clb.mvp.model.entity.CardConsumption;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class CardConsumptionItemHolder extends BaseHolder<CardConsumption.item> {

    @BindView(R.id.card_consumption_order)
    TextView mPreOrder;//订单号
    @BindView(R.id.card_consumption_time)
    TextView mPreTime;//时间
    @BindView(R.id.card_consumption_user)
    TextView mPreUser;//用户
    @BindView(R.id.card_consumption_pet)
    TextView mPrePet;//宠物
    @BindView(R.id.card_consumption_phone)
    TextView mPrePhone;
    @BindView(R.id.card_consumption_zhk)
    TextView mPreZHK;//支付会员卡
    @BindView(R.id.card_consumption_hj)
    TextView mPrehj;//合计

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载照片

    public CardConsumptionItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();

    }


    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(CardConsumption.item data, int position) {
        mPreOrder.setText("订单号：" + data.ordernum);
        if (!TextUtils.isEmpty(data.inputtime)) {
            // inputtime must be a decimal number, because Long.valueOf throws
            // NumberFormatException otherwise. TimeUtils.getTimeStrDate formats the parsed value.
            mPreTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(data.inputtime)));
        } else {
            // The empty-time branch still writes the view, so a recycled row drops its old time.
            mPreTime.setText("");
        }
        mPreUser.setText(data.truename);
        mPrePet.setText(data.petname);
        // The phone view shows data.manager.
        mPrePhone.setText(data.manager);
        // The text is the card name that Constants.getName gives for cardtype, then a space, then
        // the card number.
        mPreZHK.setText(Constants.getName(data.cardtype) + " " + data.cardnumber);
        // The amount is shown as stored, with no currency prefix added.
        mPrehj.setText(data.amount);

    }




}
