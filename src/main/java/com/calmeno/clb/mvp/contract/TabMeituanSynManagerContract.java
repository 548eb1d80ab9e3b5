/*
 * Backs a sync screen with two paged lists, local goods and goods awaiting unbinding, each with
 * its own page-size, refresh and load-more callbacks, plus results for saving codes, syncing and
 * deletion.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.MeituanSelectGoodsBean;
import com.calmeno.clb.mvp.model.MeituanUnBindListBean;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface TabMeituanSynManagerContract {

  interface View extends IView {
    //本地商品列表数据
    void getLocalGoodsListData(List<MeituanSelectGoodsBean> result, boolean isFromHead);

    //获取待解绑商品成功，之后重新请求数据
    void getMeituanUnBindListData(MeituanUnBindListBean data,boolean isFromHead);

    //设置每页的个数
    int setPageNum(int size);
    /**
     * Local-list counterpart of setPageNum, so the two lists keep separate paging.
     */
    int setLocalPageNum(int size);

    //完成刷新
    void finishRefresh();
    /**
     * Ends refreshing on the local list only; finishRefresh serves the other list.
     */
    void finishLocalRefresh();

    //完成加载
    void finishLoadMore();
    /**
     * Ends load-more on the local list only.
     */
    void finishLocalLoadMore();
    //保存商品编码成功，之后重新请求数据
    void getSaveBindDataResult(Boolean result);
    //设置同步
    void getSynData(Boolean result);
    //删除商品
    void getDeleteGoodsByCode(boolean result);
  }

  /**
   * Both list requests carry isFromHead, which the matching view callbacks receive back with their
   * data.
   */
  interface Model extends IModel {
    //从本地获取商品列表数据
    Observable<List<MeituanSelectGoodsBean>> requestLocalGoodsListData(
        HashMap<String, String> map, boolean isFromHead);
    //从网络获取待解绑数据列表数据
   Observable<MeituanUnBindListBean> requestMeituanUnBindsGoodsListData(
        HashMap<String, String> map, boolean isFromHead);
    //绑定保存结果
    Observable<ReceiveData.BaseResponse> requestData(HashMap<String, String> map);
    //本地保存商品编码
    Observable<ReceiveData.BaseResponse> requestSaveBindData(HashMap<String, String> map);
    //删除商品
    Observable<Boolean> requestDeleteGoodsByCode(HashMap<String, String> map);
  }
}
