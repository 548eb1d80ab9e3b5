/*
 * Declares a Model that loads typed lists of products, services, suppliers and other entities as
 * RxJava Observables and deletes records by id, and a View with one callback per list and per
 * delete outcome. Unlike the map-based contracts, requests take explicit arguments and the
 * Observables carry typed entities, so subscribers need no cast. Paged loads take a page or index
 * plus a limit. Each delete result carries the record id alongside the success flag.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface NewProductSelectContract {
    /**
     * The supertype comes from OutboundContract.BaseView, not from the BaseView nested in this
     * interface.
     */
    interface View extends OutboundContract.BaseView {

        void getJiYangListResult(ArrayList<FosterInfo> fosterInfoList);
        void getHuoTiListResult(ArrayList<HuoTi> huoTiList);
        void renderProductListResult(ArrayList<Product> productList,String type);
        void productTreeResult(ArrayList<ProductType> productTypeList);
        /**
         * Each delete callback pairs the success flag with the id of the record it concerns.
         */
        void deleteHuoTiResult(boolean isDelete,String id);
        void deleteJiYangResult(boolean isDelete,String id);
        void deleteProductResult(boolean isDelete,String id);
        /**
         * This callback takes the single ConsumePackage that AddSelectProduct emits.
         */
        void AddSelectProductResult(ConsumePackage consumePackage);

        void renderServiceListResult(ArrayList<Service> serviceList);

        void deleteServiceResult(boolean isDelete, String id);

        void ServiceTypeResult(ArrayList<ServiceType> serviceTypeList);

        void SupplierResult(ArrayList<Supplier> supplierList);
    }

    /**
     * Declares four loading-state callbacks, each taking a String, for starting and ending a load
     * and a load-more.
     */
    interface BaseView extends IView {
        void showLoading(String datum);
        void hideLoading(String datum);
        void startLoadMore(String datum);
        void endLoadMore(String datum);
    }

    interface Model extends IModel {
        /**
         * Each delete takes the record id and its list position and emits a
         * ReceiveData.BaseResponse.
         */
        Observable<ReceiveData.BaseResponse> deleteJiYang(String id, int position);
        Observable<ReceiveData.BaseResponse> deleteHuoTi(String id, int position);
        Observable<ReceiveData.BaseResponse> deleteProduct(String id, int position);
        Observable<ReceiveData.BaseResponse> deleteService(String id, int position);
        Observable<ConsumePackage> AddSelectProduct(String id, String storage, String nx);
        /**
         * This signature differs from getSelectProductList only by the extra isMain filter; both
         * page with page and limit.
         */
        Observable<ArrayList<Product>> getProductList(String categoryName, String storage, String keyword, String categoryId,String userType,String isMain, int page, int limit);
        Observable<ArrayList<Product>> getSelectProductList(String categoryName, String storage, String keyword, String categoryId, String userType, int page, int limit);
        /**
         * Paging here and in getJiYangList uses currentIndex with limit, not a page number.
         */
        Observable<ArrayList<HuoTi>> getHuoTiList(String id, String phone, int currentIndex, int limit);
        Observable<ArrayList<FosterInfo>> getJiYangList(String id, String phone, String etDate, String keyword, String categoryId, String siteId, int currentIndex, int limit);
        /**
         * Takes a parent id and a depth and emits the ProductType list that productTreeResult
         * takes.
         */
        Observable<ArrayList<ProductType>> getProductTree(String pid, int depth);
        /**
         * Services page with pageIndex and pageSize and can be filtered by code, name and
         * supplierId.
         */
        Observable<ArrayList<Service>> getServiceList(String code, String name, String supplierId, int pageIndex, int pageSize);

        /**
         * The hasExtraItem flag is passed as a String, not as a boolean.
         */
        Observable<ArrayList<ServiceType>> getServiceTypeList(String hasExtraItem);

        Observable<ArrayList<Supplier>> getSupplierList(String code, String name, int pageIndex, int pageSize);
    }
}
