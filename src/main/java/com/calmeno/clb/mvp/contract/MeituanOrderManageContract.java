/*
 * Defines the contract for an order-management screen: the Model takes a string-to-string request
 * map and returns Observable streams for an order list, a single order detail, or a base response,
 * and the View receives those results through callbacks. The list and detail callbacks carry an
 * isRefresh flag back to the View, so one method handles the data whatever the flag's value.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderListEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface MeituanOrderManageContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void finishLoadMore();

        void finishRefresh();

        void getOrdersDetailDataResult(List<MeituanOrderListEntity> orderManageBeans, boolean isRefresh);

        void getOrderDetailResult(MeituanOrderDetail data, boolean isRefresh);

        void getCommitOrder(boolean status);

        void getRemindReply(boolean status);

        int setPageNum(int pageSize);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> request);

        Observable<List<MeituanOrderListEntity>> getOrdersDetailData(HashMap<String, String> request);

        Observable<ReceiveData.BaseResponse>  requestData(HashMap<String, String> request);
    }
}
