/*
 * Declares both sides of adding, loading and editing a supplier: the model emits a success flag or
 * a Supplier, and the view callbacks take those same types.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.Observable;

public interface SupplierAddEditContract {

  interface View extends IView {
    //返回保存供应商接口
    void addSupplierResult(boolean result);

    //返回保存供应商接口
    void editSupplierResult(boolean result);

    //供应商信息
    void getSupplierResult(Supplier supplier);

  }

  interface Model extends IModel {
    Observable<Boolean> addSupplier(String shopId, String serialNo, String simpleName,
        String tel, String fax, String address, String produce, String providers);

    Observable<Supplier> getSupplier(String shopId, String providerId);

    /**
     * Takes the same fields as addSupplier plus providerId, which picks the supplier to update;
     * every field, ids included, is passed as a string.
     */
    Observable<Boolean> editSupplier(String shopId, String providerId, String serialNo,
        String simpleName, String tel, String fax, String address, String produce,
        String providers);
  }
}
