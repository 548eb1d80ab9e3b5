/*
 * Declares one query that emits a single PetFuBao1 object for showData.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.PetFuBao1;

import io.reactivex.Observable;

public interface PetFuBao1Contract {

    //宠物服务异步请求数据
    interface Model extends IModel {
        /**
         * shopId and statusId are ints, while the dates and dateStatus are Strings.
         */
        Observable<PetFuBao1> getData(String token, String startDate, String endDate, String dateStatus, int shopId, int statusId);
    }

    //宠物服务渲染视图
    interface View extends IView {
        void showData(PetFuBao1 petFuBao1);
    }

}
