/*
 * Pairs one Model query, taking eight string filters that include a time range and a card number
 * followed by two int flags, with one View callback that renders the single CardRW it returns.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CardRW;

import io.reactivex.Observable;

public interface MemberCExpenseContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void renderCardRWResult(CardRW cardRW);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        // 会员储值--会员卡消费记录
        Observable<CardRW> getCardRW(String startTime,String endTime,String cardNo,String memberId,String storeId,String id,String billNo,String t,int type,int typeFlag);

    }
}
