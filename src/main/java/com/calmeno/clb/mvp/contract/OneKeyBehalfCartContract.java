/*
 * Declares four untyped Model calls, which take positional String arguments or none. They sit
 * beside four View callbacks that receive a OneKeyBehalCart, a Boolean, a StockStoreProduct and an
 * ArrayList of Address.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalCart;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface OneKeyBehalfCartContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showOneKeyBehalCartList(OneKeyBehalCart getOneKeyProducts);
        void showdelGoods(Boolean result);
        void showStockStoreProduct(StockStoreProduct oneKeyBehalCart);
        void showAddress(ArrayList<Address> addresses);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getOneKeyBehalCartList(String storeId);
        /**
         * productId, productSpecId and quantity are all Strings, so quantity travels as text and
         * the compiler cannot catch swapped arguments.
         */
        Observable addStockStoreProduct(String productId, String productSpecId, String quantity);
        Observable delGoods(String cartIds);
        Observable getAddress();
    }
}
