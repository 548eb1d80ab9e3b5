/*
 * Each Model method returns an Observable whose emitted type matches one View callback's
 * parameter. Units and brands arrive as lists, add and edit as a Boolean, and the generated bar
 * code as a String. A loaded product arrives as a Product through one of two callbacks, depending
 * on whether it was looked up by id or by code.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Brand;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Unit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contract for adding and editing a product: units, brands, a new bar code, and loading a product
 * by id or by bar code.
 */
public interface ProductAddEditContract {
    //面向视图接口
    interface View extends IView {
        //单位列表
        void getUnitResult(ArrayList<Unit> units);

        //添加商品结果
        void addProductResult(boolean addResult);

        //编辑商品结果
        void editProductResult(boolean editResult);

        //生成的条码
        void getBarCodeResult(String barCode);

        //商品详情
        void getProductResult(Product product);

        //按条码查到的商品
        void getProductResultByCode(Product product);

        //品牌列表
        void getBrandsListResult(ArrayList<Brand> brands);
    }

    //面向模型接口
    interface Model extends IModel {
        /**
         * Emits the unit list matching keyword.
         */
        Observable<ArrayList<Unit>> getUnits(String keyword);

        /**
         * Every product field travels as a String, prices and discounts included, so the caller
         * formats the numbers. Images go as a String-to-String map.
         */
        Observable<Boolean> addProduct(String orgId, String collectIds, String name, String no, String abbreviation,
                                       String category, String brands, String suppliers, String barCode, String model,
                                       String material, String strategyDiscount, String memberDiscount, String originPrice,
                                       String wholesalePrice, String retailPrice, String salesCommission, String unit,
                                       String remark, HashMap<String, String> images);

        /**
         * Takes the same fields as addProduct, with productId first, but has no remark parameter,
         * so an edit cannot change the remark through this call.
         */
        Observable<Boolean> editProduct(String productId, String orgId, String collectIds, String name, String no, String abbreviation,
                                        String category, String brands, String suppliers, String barCode, String model,
                                        String material, String strategyDiscount, String memberDiscount, String originPrice,
                                        String wholesalePrice, String retailPrice, String salesCommission, String unit,
                                        HashMap<String, String> images);

        /**
         * Emits one new bar code for the given organisation.
         */
        Observable<String> getBarCode(String orgId);

        /**
         * Loads one product by its id within orgId.
         */
        Observable<Product> getProduct(String productId, String orgId);

        /**
         * Loads one product by bar code within orgId; its result goes to the by-code callback, not
         * getProductResult.
         */
        Observable<Product> getProductByCode(String orgId, String code);

        /**
         * Emits the organisation's brands filtered by keyword.
         */
        Observable<ArrayList<Brand>> getBrandsList(String orgId, String keyword);
    }
}
