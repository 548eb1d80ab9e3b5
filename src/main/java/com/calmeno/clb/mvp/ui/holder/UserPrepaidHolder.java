/*
 * Fills one prepaid record row from a Prepaid: the card label and number, time, member, pet,
 * amounts, payment type and manager. The card type decides the amount lines: type "0" shows money
 * and bonus money, and any other type shows counts and bonus counts with a separate paid amount.
 * The constructor takes the app's AppComponent and image loader from the application context.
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
import com.calmeno.clb.mvp.model.entity.Prepaid;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.TimeUtils;

public class UserPrepaidHolder extends BaseHolder<Prepaid> {

    @BindView(R.id.member_pre_order)
    TextView tvCard;
    @BindView(R.id.member_pre_time)
    TextView mPreTime;
    @BindView(R.id.member_pre_user)
    TextView mPreUser;
    @BindView(R.id.member_pre_pet)
    TextView mPrePet;
    @BindView(R.id.member_pre_fang_shi)
    TextView mFangShi;
    @BindView(R.id.member_pre_c_z)
    TextView tvChongZhi;
    @BindView(R.id.member_pre_z_s)
    TextView tvZengSong;
    @BindView(R.id.member_pre_hj)
    TextView tvHeJi;
    @BindView(R.id.member_pre_z_f_f_s)
    TextView tvZFFS;
    @BindView(R.id.member_pre_manaer)
    TextView tvManager;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    /**
     * The application context must be the framework's App, or the cast throws ClassCastException.
     */
    public UserPrepaidHolder(View itemView) {
        super(itemView);
        // 从 Application 拿到 AppComponent
        mAppComponent = ((App) itemView.getContext().getApplicationContext()).getAppComponent();
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(Prepaid data, int position) {
        tvCard.setText(Constants.getName(data.cardtype) + " " + data.cardnumber);
        // A non-empty inputtime must hold a whole number for Long.valueOf, or
        // NumberFormatException is thrown; null or empty clears the time.
        if (!TextUtils.isEmpty(data.inputtime))
            mPreTime.setText(TimeUtils.getTimeStrDate(Long.valueOf(data.inputtime)));
        else
            mPreTime.setText("");
        mPreUser.setText(data.truename);
        mPrePet.setText(data.petname);
        // Only the exact string "0" takes the money branch and a null cardtype takes the count
        // branch; counts 10 and givecount 2 show "10次" and "2次".
        if (TextUtils.equals(data.cardtype, "0")) {
            tvChongZhi.setText("充值 " + data.money + "元");
            tvZengSong.setText("赠送 " + data.givemoney + "元");
            // In the money branch the paid amount is money itself, shown with the unit suffix.
            tvHeJi.setText("支付费用 " + data.money + "元");
        } else {
            tvChongZhi.setText(data.counts + "次");
            tvZengSong.setText(data.givecount + "次");
            tvHeJi.setText("支付费用 " + data.payforcount + "元");
        }
        tvZFFS.setText(Constants.getPayName(data.ptype));
        tvManager.setText(data.manager);
    }

    @Override
    protected void onRelease() {
    }

}
