/*
 * Declares a product picker: Model returns typed Observables for a paged, filtered product list, a
 * deletion, the category tree and a paged supplier list. Each result goes to the View method that
 * takes the same type, and the View also exposes startLoadMore and endLoadMore for paging state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ProductSelectContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void renderProductListResult(ArrayList<Product> list);
        /**
         * Takes a success flag and a message, not the BaseResponse that deleteProduct emits, so
         * the caller unpacks the response first.
         */
        void deleteProductResult(boolean flag, String msg);
        void productTreeResult(ArrayList<ProductType> list);
        void SupplierResult(ArrayList<Supplier> list);
        void startLoadMore();
        void endLoadMore();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Every filter is a String; pageNum and pageSize pick one page.
         */
        Observable<ArrayList<Product>> getProductList(String shopId, String keyword, String categoryId, String supplierId, String sortType, int pageNum, int pageSize);
        Observable<ReceiveData.BaseResponse> deleteProduct(String shopId, int ProductId);
        Observable<ArrayList<ProductType>> getProductTree(String shopId, int categoryFlag);
        Observable<ArrayList<Supplier>> getSupplierList(String shopId, String keyword, int pageNum, int pageSize);
    }
}
