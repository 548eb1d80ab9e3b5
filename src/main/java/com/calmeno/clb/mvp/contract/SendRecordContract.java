/*
 * Pages a shop's SendRecord list by keyword, page and page size, and separately loads a ShopSms
 * object. Each Model result type matches exactly one View method.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.SendRecord;
import com.calmeno.clb.mvp.model.entity.ShopSms;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SendRecordContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void showData(ArrayList<SendRecord> sendRecordArrayList);

        void showShopSms(ShopSms shopSms);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<SendRecord>> getData(String shopId,String keyWord,int page,int pageSize);
        /**
         * Takes no arguments, unlike getData, which is scoped by shopId.
         */
        Observable<ShopSms> shopSms();
    }
}
