/*
 * Declares a View for a page of MineAward records with a hasNext flag, a Boolean prize result and
 * an address list, and a Model with three matching typed queries.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.MineAward;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface InviteAwardContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        /**
         * The Model's getInviteRecord emits only the list, so the hasNext flag has to be worked
         * out by whoever calls this method.
         */
        void getInviteRecordResult(ArrayList<MineAward> datas, boolean hasNext);

        void getReceivePrizeResult(Boolean data);

        void renderAddressListResult(ArrayList<Address> products);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<MineAward>> getInviteRecord(int page, int limit);

        Observable<Boolean> getReceivePrize(int prizeId, int userId);

        Observable<ArrayList<Address>> getAddressList(String userId, int pageSize, int pageNumber);
    }
}
