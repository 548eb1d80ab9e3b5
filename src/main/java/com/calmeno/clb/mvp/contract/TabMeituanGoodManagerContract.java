/*
 * Mirrors a goods-management tab for another store channel: the model loads network goods, local
 * goods, bindings, status switches, categories and deletions, and the view gets each result plus
 * refresh and load-more completion.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.MeituanGoodManagerBean;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TabMeituanGoodManagerContract {

  /**
   * Each list callback receives the isFromHead flag passed with its request, and setPageNum
   * returns an int to its caller.
   */
  interface View extends IView {
    //商品列表数据
    void setGoodsDetailResult(MeituanGoodManagerBean result, boolean isFromHead);

    //本地商品列表数据
    void getLocalGoodsListData(List<MeituanSelectGoodsBean> result, boolean isFromHead);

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
    void setGoodsTypeResult(List<GoodsTypeBean> result);

    //设置删除
    void getDeleteGoodsByCode(boolean result);

  }

  /**
   * Unlike the local request, which emits a list, the network goods request emits one
   * MeituanGoodManagerBean; categories arrive as a List of GoodsTypeBean, the type
   * setGoodsTypeResult takes.
   */
  interface Model extends IModel {
    //从网络获取商品列表数据
    Observable<MeituanGoodManagerBean> getGoodsDetailData(HashMap<String, String> map,
        boolean isFromHead);

    //从本地获取商品列表数据
    Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(
        HashMap<String, String> map, boolean isFromHead);

    //绑定保存结果
    Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> map);
    //本地保存商品编码
    Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> map);

    //设置商品状态
   Observable<Boolean> requestSwitchStatusData(HashMap<String, String> map);

   //商品分类数据
   Observable<List<GoodsTypeBean>> requestGoodsTypeData(HashMap<String, String> map);

   //删除商品
   Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> map);
  }
}
