/*
 * Declares a warehouse stock View and Model. Every Model query except updateStockNumber is keyed
 * by a warehouse id, and the View has six render methods for results plus load-more brackets.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface InventoryPDContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void renderProductListResult(ArrayList<Product> data);

        void renderBarcodeListResult(ArrayList<Product> data);

        void renderUpdateStockNumberResult(Boolean data);

        /**
         * Takes a primitive boolean while submitStock emits a Boolean, so a null value would throw
         * when it is unboxed.
         */
        void renderSubmitStockResult(boolean data);

        void renderDeleteStockResult(ArrayList<Product> data);

        void renderStockListResult(ArrayList<Product> data);

        void startLoadMore();

        void endLoadMore();

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<Product>> getProductList(String warehouseId);


        Observable<ArrayList<Product>> inStockByBarcode(String warehouseId,String barcode);

        Observable<ArrayList<Product>> inStockByBarcodeId(String warehouseId, String id);

        Observable<Boolean> updateStockNumber(String id, int number,int type);

        Observable<Boolean> submitStock(String warehouseId, List<Product> productList);

        /**
         * Returns a product list rather than a Boolean, which matches the list parameter of
         * renderDeleteStockResult.
         */
        Observable<ArrayList<Product>> deleteStock(String warehouseId, String productId);

        Observable<ArrayList<Product>> GetStockList(String warehouseId, int page, int limit);
    }
}
