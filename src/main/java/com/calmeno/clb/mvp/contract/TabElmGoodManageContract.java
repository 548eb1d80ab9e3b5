/*
 * Drives a goods-management tab: the model loads paged goods from the network or local data,
 * binds, saves codes, switches status, loads categories and deletes, and the view gets each result
 * plus refresh and load-more completion. The list requests accept an isFromHead flag, and the
 * view's list callbacks take it back alongside the items.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ElemeGoodManageBean;
import com.calmeno.clb.mvp.model.entity.ElemeGoodsTypeBean;
import com.calmeno.clb.mvp.model.entity.ElemeSelectGoodBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TabElmGoodManageContract {

  /**
   * setPageNum is the only callback that returns a value: it takes a size and hands back an int.
   */
  interface View extends IView {
    //商品列表数据
    void setGoodsDetailResult(List<ElemeGoodManageBean> result, boolean isFromHead);

    //本地商品列表数据
    void getLocalGoodsListData(List<ElemeSelectGoodBean> result, boolean isFromHead);

    //设置每页的个数
    int setPageNum(int size);

    //完成刷新
    void finishRefresh();

    //完成加载
    void finishLoadMore();

    //保存商品编码成功，之后重新请求数据
    void getSaveBindDataResult(Boolean result);

    //获取待解绑商品成功，之后重新请求数据
    void getUnBindGoodData(Boolean result);

    //设置同步
    void getSynData(Boolean result);

    //设置商品状态
    void setGoodStateResult(boolean result);

    //商品分类列表数据
    void setGoodsTypeResult(ElemeGoodsTypeBean result);

    //设置删除
    void getDeleteGoodsByCode(boolean result);

  }

  /**
   * getOrderListData emits the same item type as getGoodsDetailData but takes no isFromHead flag;
   * requestData and requestSaveBindData return the raw base response, while status and delete
   * requests emit Boolean.
   */
  interface Model extends IModel {
    //从网络获取商品列表数据
    Observable<List<ElemeGoodManageBean>> getGoodsDetailData(HashMap<String, String> map,
        boolean isFromHead);

    //从本地获取商品列表数据
    Observable<List<ElemeSelectGoodBean>> requestLocalGoodsListData(
        HashMap<String, String> map, boolean isFromHead);

    //绑定保存结果
    Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> map);

    //接受数据
    Observable<List<ElemeGoodManageBean>> getOrderListData(HashMap<String, String> map);

    //本地保存商品编码
    Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> map);

    //设置商品状态
    Observable<Boolean> requestSwitchStatusData(HashMap<String, String> map);

    //商品分类数据
    Observable<ElemeGoodsTypeBean> requestGoodsTypeData(HashMap<String, String> map);

    //删除商品
    Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> map);

  }
}
