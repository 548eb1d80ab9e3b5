/*
 * Defines the cashier contract with typed Observables and String parameters: a Model gets an order
 * number as Sales, adds a selected product, moves products to a user and clears a selection, and a
 * View takes those results.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.Sales;

import io.reactivex.Observable;

public interface NewCashierContract {
  interface View extends IView {
    void AddSelectProductResult(ConsumePackage consumePackage);

    void ClearSelectProductResult(boolean clear);

    /**
     * The count is passed alongside the package here, although ProductToUser itself takes no count
     * argument.
     */
    void ProductToUserResult(ConsumePackage consumePackage, String count);

    void getCashOrderNumResult(Sales sales);
  }

  interface Model extends IModel {
    Observable<Sales> getCashOrderNum(String storeId, String userId);

    /**
     * Count, consume and packageType are passed as Strings, so any numeric parsing happens in the
     * implementation.
     */
    Observable<ConsumePackage> AddSelectProduct(String userId, String productId, String packageType, String consume, String orderNum, String count,
        String storeId);

    Observable<ConsumePackage> ProductToUser(String userId, String orderNum, String storeId);

    Observable<Boolean> ClearSelectProduct(String userId, String orderNum);
  }
}
