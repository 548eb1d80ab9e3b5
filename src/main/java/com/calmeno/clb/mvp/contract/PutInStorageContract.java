/*
 * Declares a stock intake screen built around a temporary product list. doJoinTemp, incJoinTemp,
 * decJoinTemp, confirmJoin, updateNumber and updatePrice each emit a whole ArrayList of Product,
 * and the matching View callback receives the full list. delJoinTemp and clearJoinTemp emit only a
 * Boolean. Product search, the category tree and suppliers feed the pickers, with paging state
 * shown through startLoadMore and endLoadMore.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface PutInStorageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes a message along with the products.
         */
        void renderProductListResult(ArrayList<Product> productList,String message);
        void jionTempListResult(ArrayList<Product> list);
        void doJoinTempResult(ArrayList<Product> list);
        void incJoinTempResult(ArrayList<Product> list);
        void decJoinTempResult(ArrayList<Product> list);
        void delJoinTempResult(boolean flag);
        void clearJoinTempResult(boolean flag);
        void confirmJoinResult(ArrayList<Product> list);
        void updateNumberResult(ArrayList<Product> list);
        void updatePriceResult(ArrayList<Product> list);
        void productTreeResult(ArrayList<ProductType> dataList);
        void SupplierResult(ArrayList<Supplier> list);
        void startLoadMore();
        void endLoadMore();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<Product>> getProductList(String shopId, String keyword,String sortType,String categoryId,String type,String supplierId, int pageNum, int pageSize);
        Observable<ArrayList<Product>> jionTempList(String shopId);
        Observable<ArrayList<Product>> doJoinTemp(String shopId, int id);
        Observable<ArrayList<Product>> incJoinTemp(String shopId, int id);
        Observable<ArrayList<Product>> decJoinTemp(String shopId, int id);
        /**
         * Only a Boolean comes back, so this call gives the View no updated list.
         */
        Observable<Boolean> delJoinTemp(String shopId, int id);
        Observable<Boolean> clearJoinTemp(String shopId);
        Observable<ArrayList<Product>> confirmJoin(String shopId, String remark, String supplierId);
        Observable<ArrayList<Product>> updateNumber(String shopId, int id, int num);
        /**
         * Here id and Price are Strings, while the other temp list calls take an int id.
         */
        Observable<ArrayList<Product>> updatePrice(String shopId, String id, String Price);
        Observable<ArrayList<ProductType>> getProductTree(String shopId, int categoryFlag);
        /**
         * Takes accountId where the other calls in this Model take shopId.
         */
        Observable<ArrayList<Supplier>> getSupplierList(String accountId,String keyword,int pageNum, int pageSize);

    }
}
