/*
 * Fetches a page of member consumption records as ConsumePeriod items and hands the list straight
 * to the view.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ConsumePeriod;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Description: 会员全部消费页 ConsumePeriodContract
 */
public interface ConsumePeriodContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showMemberAllConsumeData(ArrayList<ConsumePeriod> list);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * beginTime, endTime, sourceName and businessType are four adjacent Strings, and type and
         * sort two adjacent ints, so a swapped order still compiles.
         */
        Observable<ArrayList<ConsumePeriod>> getMemberAllConsumeData(String cardNo,String phone,int pageNum,int pageSize,String beginTime,String endTime,String sourceName,String businessType,int type,int sort);
    }
}
