/*
 * Declares a View with five result callbacks and a Model with five queries: activity list, lottery
 * list, prize receipt, a task send and an address list. All of them are typed except
 * sendReceiveTask.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.InviteActivit;
import com.calmeno.clb.mvp.model.entity.LotteryListBean;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface InvitePresentContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {

        void getActivitListResult(ArrayList<InviteActivit> data);

        void getLotteryListResult(ArrayList<LotteryListBean> data);

        void getReceivePrize(Boolean data);

        /**
         * Takes a primitive boolean, but sendReceiveTask returns a raw Observable. Its emitted
         * value therefore has to be cast to Boolean before it can be passed here.
         */
        void sendReceiveTaskResult(boolean data);

        void renderAddressListResult(ArrayList<Address> products);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<InviteActivit>> getActivitList();

        Observable<ArrayList<LotteryListBean>> getLotteryList();

        Observable<Boolean> getReceivePrize(int prizeId, int userId);

        Observable sendReceiveTask(String prizeId);

        Observable<ArrayList<Address>> getAddressList(String userId, int pageSize, int pageNumber);
    }
}
