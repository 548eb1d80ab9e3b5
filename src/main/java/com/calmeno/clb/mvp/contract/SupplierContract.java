/*
 * Splits supplier listing and deletion between a view that renders pages and load-more state and a
 * model that returns observable results.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SupplierContract {
  //面向视图接口
  interface View extends IView {

    //返回删除供应商结果
    void deleteSupplierResult(boolean result, String name);

    // 供应商列表
    void renderSupplierListResult(ArrayList<Supplier> product);

    //开始
    void startLoadMore();

    //结束
    void endLoadMore();
  }

  //面向模型接口
  interface Model extends IModel {
    // 供应商列表
    Observable<ArrayList<Supplier>> getSupplierList(String shopId, String kw, int pageNum, int pageSize);

    /**
     * Takes providerId as an int, while the view's delete callback receives a boolean and a name
     * rather than this response object.
     */
    Observable<ReceiveData.BaseResponse> deleteSupplier(String shopId,int providerId);
  }

}
