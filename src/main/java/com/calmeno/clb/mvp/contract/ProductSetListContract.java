/*
 * Declares a paged product list with a product change action and a supplier list; Model results go
 * to the View methods that take the same type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ProductSetListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void renderProductListResult(ArrayList<Product> list);
        void startLoadMore();
        void endLoadMore();
        void changeProductResult(boolean flag);
        void SupplierResult(ArrayList<Supplier> list);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Unlike ProductSelectContract, categoryId and sortType are ints here and the page
         * arguments come before keyword, so callers must follow this argument order.
         */
        Observable<ArrayList<Product>> getProductList(String accountId,int num,int pageSize,String keyword,int categoryId,int sortType);
        /**
         * Emits only a Boolean, which changeProductResult receives.
         */
        Observable<Boolean> changeProduct(String productName,int type,String accountId);
        Observable<ArrayList<Supplier>> getSupplierList(String shopId, String keyword, int pageNum, int pageSize);
    }
}
