/*
 * Declares the inventory screen's View and Model. Five typed Model queries cover the product tree,
 * a paged product list, BreakGo, BreakUpProduct and a supplier list. The View has one result
 * method for each of these, plus load-more brackets and access to RxPermissions.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Break;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface InventoryContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        RxPermissions getRxPermissions();

        void onRequestPermissionSuccess(String admit);

        void productTreeResult(ArrayList<ProductType> response);

        void renderProductListResult(ArrayList<Product> data);

        void BreakGoResult(Boolean status);

        void startLoadMore();

        void endLoadMore();

        void BreakUpProductResult(Break breakBean);

        void SupplierResult(ArrayList<Supplier> supplierArrayList);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<ProductType>> getProductTree(String userId, int type);

        /**
         * Takes eight filter and paging arguments in a fixed order. Six of them share the String
         * type, so swapping two of them still compiles.
         */
        Observable<ArrayList<Product>> getProductList(String userId, String searchWord, String categoryId, String classId, String brandNumber, String barcode, int page, int limit);

        Observable<Boolean> BreakGo(String userId, int fasi, String sourceId, String barcode, String targetBarcode, String danwei, String bianzhi, String daxinagshuliang, String note);

        Observable<Break> BreakUpProduct(String barcodeqr, int userId);

        /**
         * The paging arguments run pageSize then pageNumber, which is the reverse of the
         * page-then-limit order in getProductList.
         */
        Observable<ArrayList<Supplier>> getSupplierList(String userId, String supplierId, int pageSize, int pageNumber);
    }
}
