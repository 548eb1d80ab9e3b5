/*
 * Declares a product listing contract with filters and a cart. The Model supplies typed
 * Observables for products, pet types, brands, agents, a product tree, cart additions, removals,
 * cart info and activity products, and each call takes a token. The View has one result callback
 * for each call plus load-more hooks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Brand;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.model.entity.PetType;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.SCActivity;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface MallProductActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View  extends IView{
        void endLoadMore();
        void startLoadMore();
        void renderProductListResult(ArrayList<MallProduct> products);
        void PetTypeListResult(ArrayList<PetType> petTypes);
        void BrandListResult(ArrayList<Brand> brands);
        void AgentListResult(ArrayList<Agent> agents);
        void productTreeResult(ArrayList<ProductType> productTypes);
        void renderAddToCartResult(MallProduct product);
        /**
         * Receives a success flag and a message, not the base response that deleteProduct emits.
         */
        void deleteProductResult(boolean success, String message);
        void getCartInfoResult(CartInfo info);
        void renderActivityProductResult(SCActivity activity);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * All filter values, including the prices, are strings while paging uses ints; with ten
         * positional arguments the order must match exactly.
         */
        Observable<ArrayList<MallProduct>> getProductList(String token, String keyword, String arrtVal, String petTypeCode, String categoryCode, String startPrice, String endPrice, String tags, int pageNum, int pageSize);
        Observable<ArrayList<PetType>> getPetTypeList(String token, int pageNum, int pageSize);
        /**
         * petTypeCode is an int here but a String in getProductList.
         */
        Observable<ArrayList<Brand>> getBrandList(String token, int petTypeCode, int pageNum, int pageSize);
        Observable<ArrayList<Agent>> getAgentList(String token, int pageNum, int pageSize);
        Observable<ArrayList<ProductType>> getProductTree(String token, int productPlatform);

        /**
         * Argument order is skuId then productId, the reverse of addProduct in Mall2Contract.
         */
        Observable<MallProduct> addToCart(String token, int skuId, int productId, int count);
        Observable<ReceiveData.BaseResponse> deleteProduct(String token, int shoppingCartItemId);
        Observable<CartInfo> getCartInfo(String token);

        Observable<SCActivity> getActivityProduct(String token, int activityId, String keyword, int pageNum, int pageSize);
    }

}
