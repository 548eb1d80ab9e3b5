/*
 * Declares the outbound storage screen's two sides. The Model methods each take a token and return
 * an RxJava Observable, and the View callbacks take the same list types those observables emit, so
 * each reply can be passed straight on. The inc, dec, do, confirm and change calls each emit a
 * whole ArrayList<Product> for their matching View list callback. The clear and delete calls emit
 * only a Boolean, matched by the two boolean result callbacks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface OutStorageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void startLoadMore();

        void endLoadMore(); //上拉加载更多Load_More

        /**
         * isRefresh is a String rather than a boolean, and this interface fixes no values for it.
         */
        void renderProductListResult(ArrayList<Product> list, String isRefresh); //出库页面列表数据展示

        void SupplierResult(ArrayList<Supplier> list);//供应商数据

        void productTreeResult(ArrayList<ProductType> list);//分类数据树

        void jionTempListResult(ArrayList<Product> list);//下面产品临时数据展示

        void incJoinTempResult(ArrayList<Product> list);//下面产品临时数据展示

        void decJoinTempResult(ArrayList<Product> list);//下面产品临时数据展示

        void doJoinTempResult(ArrayList<Product> list);//下面产品临时数据展示

        void confirmJoinResult(ArrayList<Product> list);//confirm出库

        void changeNumberResult(ArrayList<Product> list);//更改出库清单数量结果页面渲染

        void clearJoinTempResult(boolean result); //清理临时出库的结果

        void delJoinTempResult(boolean result);//删除临时出库单条记录的结果

    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * All filters arrive as Strings, including isSale and the ids. pageIndex and pageSize
         * select one page, so the View is fed one page at a time through renderProductListResult.
         */
        Observable<ArrayList<Product>> decreaseAddLists(String token, String productName, String supplierId, String goodClassificationId, String inventoryPlace, String isSale, int pageIndex, int pageSize); //出库页面列表数据展示

        Observable<ArrayList<Supplier>> getSupplierList(String token, String name, int pageIndex, int pageSize); //弹出框供应商列表数据获取

        Observable<ArrayList<ProductType>> getProductTree(String token, int shopId);//商品分类数据获取

        Observable<ArrayList<Product>> outBoundTempList(String token); //获取出库清单临时页面数据

        /**
         * inc, dec and do each take one productId and emit the updated temp list rather than a
         * single item, so the View can redraw the whole list from each reply.
         */
        Observable<ArrayList<Product>> incOutBoundTemp(String token, int productId); //出库查询加号

        Observable<ArrayList<Product>> decOutBoundTemp(String token, int productId); //出库查询减号

        Observable<ArrayList<Product>> doOutBoundTemp(String token, int productId); //出库查询加入临时出库单

        Observable<ArrayList<Product>> confirmJoin(String token, String orderNo, String remark); //confirm出库

        Observable<ArrayList<Product>> changeNumber(String token, int productId, int quantity); //更改出库清单数量

        Observable<Boolean> clearOutBoundTemp(String token); //清理临时出库

        Observable<Boolean> delOutBoundTemp(String token, int productId);//删除临时出库单条记录


    }
}
