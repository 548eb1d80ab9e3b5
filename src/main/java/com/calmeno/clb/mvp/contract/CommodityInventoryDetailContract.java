/*
 * Single request-response pair: getProductInventoryDetail takes an untyped HashMap, and the view
 * receives the result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Description: 商品库存详情页
 */
public interface CommodityInventoryDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showProductInventoryDetail(String data);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        Observable getProductInventoryDetail(HashMap params);
    }
}
