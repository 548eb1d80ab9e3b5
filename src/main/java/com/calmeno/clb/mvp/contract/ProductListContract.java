/*
 * Declares a product list screen with filtered paging, deletion, and supplier and category
 * pickers. Each Model call pairs with a View method of matching type.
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

public interface ProductListContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startLoadMore();

        void endLoadMore();

        void renderProductListResult(ArrayList<Product> productData);

        void deleteProductResult(boolean success , String message);

        void SupplierResult(ArrayList<Supplier> suppliers);

        void productTreeResult(ArrayList<ProductType> list);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * This call emits the whole BaseResponse, so deleteProductResult can receive both a
         * success flag and a message.
         */
        Observable<ReceiveData.BaseResponse> deleteProduct(String token, int addProductId);
        /**
         * All filters are Strings, including the ids and state. renderProductListResult takes no
         * refresh flag, unlike the version in OutStorageContract.
         */
        Observable<ArrayList<Product>> getProductList(String token, String ProductName, String supplierId, String goodClassificationId, String inventoryPlace, String state, int page, int pageSize);
        //供应商弹出列表api

        Observable<ArrayList<Supplier>> getSupplierList(String token, String name, int pageIndex, int pageSize);

        /**
         * shopId selects which shop's category tree is loaded, and the result arrives as an
         * ArrayList of ProductType.
         */
        Observable<ArrayList<ProductType>> getProductTree(String token, int shopId);

    }
}
