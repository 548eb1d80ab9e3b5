/*
 * Declares eight Model calls and seven View callbacks for goods detail, address and cart lookups.
 * Only getAddress declares its element type. Each callback receives a typed entity or a Boolean,
 * such as StockStoreProduct, OneKeyProductInfo or a list of Address1 or Address.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OneKeyBehalfDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showStockStoreProduct(StockStoreProduct oneKeyBehalCart);
        void showStoreBuyData(OneKeyProductInfo oneKeyProductInfo);
        void showAddressResult(ArrayList<Address1> oneKeyProductInfo);
        void showAddressStatu(Boolean oneKeyProductInfo);
        void showAddressDatas(ArrayList<Address> addresses);
        void showCartsp(StockStoreProduct oneKeyBehalCart);
        /**
         * Takes the nested Goodsdetail.JdextraBean rather than a whole Goodsdetail.
         */
        void showJDdelivery(Goodsdetail.JdextraBean jdextraBean);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getGoodsdetail(String goodsId, String esStoreId);
        Observable getNewcomerAreaGoodsdetail(String goodsId);
        Observable addStockStoreProduct(String productId, String productSpecId, String quantity);

        /**
         * The only typed call here: it emits ArrayList<Address1>, the type showAddressResult
         * receives. By contrast, showAddressDatas takes a list of the separate Address type.
         */
        Observable<ArrayList<Address1>> getAddress(String areaId, String shopId, String addId);
        Observable editAddress(HashMap<String, String> hashMap);
        Observable getAddressDatas();
        Observable getCartsp();
        Observable getCheckJDdelivery(String storeGoodsId);
    }
}
