/*
 * Declares a View with four result callbacks and a Model with four typed queries for the lottery
 * list, recommend percentage, prize receipt and address list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.InviteRecommendPercentBean;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface InviteScheduleContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {

        void getLotteryListResult(ArrayList<LotteryListBean> data);

        void getRecommendPercent(InviteRecommendPercentBean data);

        void getReceivePrize(Boolean data);

        void renderAddressListResult(ArrayList<Address> products);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {

        Observable<ArrayList<LotteryListBean>> getLotteryList();

        /**
         * Takes both ids as int, while getAddressList takes the user id as a String.
         */
        Observable<Boolean> getReceivePrize(int prizeId, int userId);

        Observable<InviteRecommendPercentBean> getRecommendPercent(int userId);

        /**
         * The paging arguments run pageSize first, then pageNumber.
         */
        Observable<ArrayList<Address>> getAddressList(String userId, int pageSize, int pageNumber);
    }
}
