/*
 * Lets an order tab load paged orders, cancel or accept an order and send a generic request, with
 * the view told of each outcome and of refresh and load-more completion.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TabElmOrderManageContract {

  interface View extends IView {
    //接受网络数据
    void getOrderListDataResult(List<ElemeOrderManageBean> result, boolean isFromHead);

    //设置每页的个数
    int setPageNum(int size);

    //完成刷新
    void finishRefresh();

    //完成加载
    void finishLoadMore();

    //返回取消订单
    void requestCancelOrderResult(Boolean result);

    //返回接单
    void requestReceivingOrderResult(Boolean result);

    //返回发表
    void onResultForCommitOrder(boolean result);

  }

  interface Model extends IModel {

    //接受网络数据
    Observable<List<ElemeOrderManageBean>> getOrderListData(HashMap<String, String> map);

    /**
     * Returns the raw base response, whereas cancel and accept emit a Boolean of the type the
     * view's result callbacks take.
     */
    Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> map);

    //取消订单
    Observable<Boolean> requestCancelOrder(HashMap<String, String> map);

    //接单
    Observable<Boolean> requestReceivingOrder(HashMap<String, String> map);

  }
}
