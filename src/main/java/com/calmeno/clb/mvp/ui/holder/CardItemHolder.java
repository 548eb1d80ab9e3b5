/*
 * Shows one member card: its name from the card type, its balance, and either a validity line or a
 * remaining-use count, over a background image picked by the card type. setData fills the views,
 * and getRid maps the type code to a drawable.
 */
package com.calmeno.clb.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.utils.Constants;

import java.util.ArrayList;

/**
 * 会员卡Item
 */
public class CardItemHolder extends BaseHolder<CardInfo> {


    @BindView(R.id.member_card_bg)
    LinearLayout layout;

    /**
     * This id comes from com.calmeno.tatavet.R. The other ids come from com.calmeno.clb.R.
     */
    @BindView(com.calmeno.tatavet.R.id.card_name)
    TextView tvCardName;

    @BindView(R.id.card_rice)
    TextView tvCardRice;

    @BindView(R.id.card_phone)
    TextView tvCardPhone;

    public CardItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void onRelease() {

    }

    @Override
    public void setData(CardInfo data, int position) {
        // Constants.getName turns the type code into the card name shown.
        tvCardName.setText(Constants.getName(data.cardtype));
        tvCardRice.setText(data.balance + "元");
        // Type "0" shows the balance and the validity line. For example, balance 50 with an empty
        // validtime gives "50元" and "有效期 长期". A null or any other type hides the balance and shows
        // "剩余次数 " followed by scount.
        if (TextUtils.equals(data.cardtype, "0")) {//余额卡
            tvCardPhone.setText("有效期 " + (TextUtils.isEmpty(data.validtime) ? "长期" : data.validtime));
            tvCardRice.setVisibility(View.VISIBLE);
        } else {
            tvCardRice.setVisibility(View.GONE);
            tvCardPhone.setText("剩余次数 " + data.scount);
        }
        // The background is set on every bind, so a recycled view takes the current card's image.
        layout.setBackgroundResource(getRid(data.cardtype));
    }

    /**
     * "0" maps to huiyuanka3, "1" to huiyuanka2 and "9" to huiyuanka1. A null or any other code
     * falls back to huiyuanka2, the same image as "1".
     */
    private int getRid(String cardtype) {
        if (TextUtils.equals("0", cardtype)) {//余额卡
            return R.mipmap.huiyuanka3;
        } else if (TextUtils.equals("1", cardtype)) {
            return R.mipmap.huiyuanka2;
        } else if (TextUtils.equals("9", cardtype)) {
            return R.mipmap.huiyuanka1;
        }
        return R.mipmap.huiyuanka2;
    }

    private boolean contains(ArrayList<CardInfo> cardInfos, String id) {
        for (CardInfo cardInfo : cardInfos) {
            if (TextUtils.equals(cardInfo.cardtype, id)) {
                return true;
            }
        }
        return false;
    }

    private String getLevelName(String id) {
        ArrayList<UserLevel> userLevels = UserManage.getInstance().getUserLevels();
        for (UserLevel userLevel : userLevels) {
            if (TextUtils.equals(id, String.valueOf(userLevel.getId()))) {
                return userLevel.getName();
            }
        }
        return id;
    }
}
