/*
 * Runs a stock transfer order: the model searches products in pages, keeps a temporary product
 * list per shop, loads suppliers, a product tree and target shops, then confirms the transfer.
 * Adding, incrementing, decrementing and changing a count each emit a product list for the view's
 * matching callback, while clearing and deleting emit only a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface TransfersContract {
    /**
     * renderProductListResult takes a type string alongside the products, and startLoadMore and
     * endLoadMore mark the paging state.
     */
    interface View extends IView {
        // 商品列表（调拨单添加商品）
        void renderProductListResult(ArrayList<Product> data, String type);
        //返回加入临时商品列表
        void doJoinTempResult(ArrayList<Product> data);
        //返回获取临时商品列表
        void jionTempListResult(ArrayList<Product> data);
        //返回加一商品
        void incJoinTempResult(ArrayList<Product> data);
        //返回减一商品
        void decJoinTempResult(ArrayList<Product> data);
        //返回改变商品数量
        void changeNumberResult(ArrayList<Product> data);
        //清空临时表
        void clearJoinTempResult(boolean result);
        //删除商品
        void delJoinTempResult(boolean result);
        //返回供应商列表（商品列表供应商搜索框使用）
        void SupplierResult(ArrayList<Supplier> data);
        //返回商品树
        void productTreeResult(ArrayList<ProductType> data);
        //返回调入数据
        void toShopListsResult(ArrayList<Shop> data);
        //立即调拨
        void confirmJoinResult(ArrayList<Product> data);


        //开始
        void startLoadMore();

        //结束
        void endLoadMore();

    }
    interface Model extends IModel {
        /**
         * Arguments after shopId are barcode2, keyword, category name, supplier id and code, then
         * page and page size; getSupplierList and getProductTree take a token instead of a shopId.
         */
        Observable<ArrayList<Product>> transfersAddLists(String shopId, String barcode2, String keyword, String mCateName, String mSupplierId, String mCode, int mPage, int mPageSize);
        //访加入临时表
        Observable<ArrayList<Product>> doTransfersTemp(String shopId, int mGoodsId);
        //获取临时商品列表
        Observable<ArrayList<Product>> transfersTempList(String shopId);
        //添加商品+1
        Observable<ArrayList<Product>> incTransfersTemp(String shopId, int goodsId);
        //商品-1
        Observable<ArrayList<Product>> decTransfersTemp(String shopId, int goodsId);
        //商品数量改变
        Observable<ArrayList<Product>> changeNumber(String shopId, int goodsId, int num);
        //供应商搜索
        Observable<ArrayList<Supplier>> getSupplierList(String token, String keyword,int pageNum,int pageSize);
        //清空临时表
        Observable<Boolean> clearTransfersTemp(String shopId);
        //删除临时表商品
        Observable<Boolean> delTransfersTemp(String shopId,int goodsId);
        //获取商品树
        Observable<ArrayList<ProductType>> getProductTree(String token,int sessionId);
        //调入门店列表
        Observable<ArrayList<Shop>> toShopLists(String shopId);
        //立即调拨
        Observable<ArrayList<Product>> confirmTransfers(String shopId, String outShopId, String remark);
    }
}
