/*
 * Sets up the cart screen. The model loads cart items, confirmation lists and addresses, deletes
 * items, changes quantities or attributes and submits orders. The view renders each result. Cart,
 * address and order queries emit typed values, while deletes and edits emit the shared base
 * response.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.CartBean;
import com.calmeno.clb.mvp.model.entity.OrderResult;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ShoppingCartContract {
    interface View extends IView {
        void renderProductListResult(ArrayList<CartBean> list);

        void renderProductConfirmResult(ArrayList<CartBean> list);

        void renderCommitOrderResult(OrderResult result);

        /**
         * Starts a paging load; endLoadMore closes it, so the view can show and hide its loading
         * state.
         */
        void startLoadMore();

        void endLoadMore();

        void AddressListResult(ArrayList<Address> list);

        /**
         * Returns the id with the outcome, so the view can match the answer to a cart row.
         */
        void deleteProductResult(boolean result, String id);

        void ChangeCartNumberResult(boolean result, String number);

        void ChangeAttributesResult(boolean result, String number);
    }

    interface Model extends IModel {
        Observable<ArrayList<CartBean>> getCartProductList(String userId);

        Observable<ReceiveData.BaseResponse> deleteCartProduct(String userId, int cartId, String openDate, String shopId);

        Observable<ArrayList<Address>> getAddressList(String userId, String type);

        Observable<ArrayList<CartBean>> getCartConfirmList(String userId, String openDate);

        /**
         * Every one of the eight order fields is a String, ids included, so callers convert values
         * to text before calling.
         */
        Observable<OrderResult> commitOrder(String userId, String declare, String cartIds, String shopId, String addressId,
                                            String couponId, String useVestPay, String remark);

        Observable<ReceiveData.BaseResponse> ChangeCartNumber(String userId, int cartId, int modify);

        Observable<ReceiveData.BaseResponse> ChangeAttributes(String userId, int cartId, int modify);
    }
}
