/*
 * Lets a view show one SmallShopConsume result, which the model fetches for an open date, a date
 * range, a keyword, a user, a shop, a type and a position.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.SmallShopConsume;

import io.reactivex.Observable;

public interface SmallShopConsumeContract {
    interface View extends IView {
        void showData(SmallShopConsume data);
    }

    interface Model extends IModel {

        Observable<SmallShopConsume> getData(String openDate,String startDate,String endDate,String keyword,String userId,String shopId,int type,int position);
    }
}
