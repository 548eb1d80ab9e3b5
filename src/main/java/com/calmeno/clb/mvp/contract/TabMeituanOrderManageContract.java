/*
 * Lets an order tab load paged order lists and single order details, with the view told of list
 * and detail results, refresh and load-more completion, and commit and remind-reply outcomes.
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

public interface TabMeituanOrderManageContract {

  interface View extends IView {
    //接受网络数据
    void getOrdersDetailDataResult(List<MeituanOrderListEntity> result, boolean isFromHead);


    //设置每页的个数
    int setPageNum(int size);

    //完成刷新
    void finishRefresh();

    //完成加载
    void finishLoadMore();

    //订单详情数据
    void getOrderDetailResult(MeituanOrderDetail result, boolean isFromHead);
    //发表
     void getCommitOrder(boolean result) ;
    //提醒回复
     void getRemindReply(boolean result) ;
  }

  interface Model extends IModel {

    //接受网络数据
    Observable<List<MeituanOrderListEntity>> getOrdersDetailData(HashMap<String, String> map);

    /**
     * Emits the raw base response; the view's getCommitOrder and getRemindReply take a plain
     * boolean, and no model method here emits one.
     */
    Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> map);

    //订单详情数据
    Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> map);

  }
}
