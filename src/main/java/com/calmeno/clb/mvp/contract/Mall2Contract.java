/*
 * Declares a paged mall contract. The Model returns typed Observables for banners, a product list,
 * cart info, an activity list and cart additions, and every call takes a token. The View extends
 * BaseView, which adds loading hooks keyed by page number.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.AddCartBean;
import com.calmeno.clb.mvp.model.entity.Banner;
import com.calmeno.clb.mvp.model.entity.CartInfo;
import com.calmeno.clb.mvp.model.entity.MallProduct;
import com.calmeno.clb.mvp.model.entity.SCActivity;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface Mall2Contract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View  extends BaseView{
        void getCartInfoResult(CartInfo info);
        void renderBannerListResult(ArrayList<Banner> banner);
        void renderProductListResult(ArrayList<MallProduct> products, int pageNum);
        /**
         * Overloads the list renderer with a single SCActivity; the argument count selects which
         * overload is called.
         */
        void renderProductListResult(SCActivity activity);
        void addProductResult(AddCartBean result);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<Banner>> getHomePageBanner(String token, String busType);
        Observable<ArrayList<MallProduct>>  getProductList(String token, String keyword, int pageNum, int pageSize);
        Observable<CartInfo> getCartInfo(String token);
        Observable<SCActivity> getMallActivityList(String token, String keyword, int pageNum, int pageSize);
        Observable<AddCartBean> addProduct(String token, int productId, int skuId, int quantity);
    }

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface BaseView  extends IView{
        /**
         * Each hook receives the page number as an int, so an implementation can branch on it.
         */
        void showLoading(int pageNum);
        void hideLoading(int pageNum);
        void startLoadMore(int pageNum);
        void endLoadMore(int pageNum);
    }
}
