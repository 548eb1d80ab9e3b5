/*
 * Lets a flash-sale view show the list, the detail, a reminder result and goods detail. The model
 * has four calls that return raw Observables, and three of them take a map.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StoreSeckillContract {
    interface View extends IView {

        void showSeckillList(String data);

        void showSeckillDetail(String data);

        /**
         * Takes an int action besides the response text, so the caller passes it in separately.
         */
        void showSeckillRemind(String data, int action);

        void showStoreBuyData(Goodsdetail data);
    }

    interface Model extends IModel {
        //秒杀列表
        Observable getSeckillList(HashMap params);

        //秒杀详情
        Observable getSeckillDetail(HashMap params);

        //商品秒杀提醒
        Observable getSeckillRemind(HashMap params);

        //商品详情
        Observable getNewcomerAreaGoodsdetail(String goods_id);

    }
}
