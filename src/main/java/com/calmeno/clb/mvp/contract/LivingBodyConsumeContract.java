/*
 * Declares a typed Model query returning Observable<LivingBodyConsume> and a View callback that
 * receives that same entity.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.LivingBodyConsume;

import io.reactivex.Observable;

public interface LivingBodyConsumeContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showData(LivingBodyConsume entity);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Takes the base URL and token on every call; filters are strings and paging values are
         * ints.
         */
        Observable<LivingBodyConsume> getData(String BaseUrl,String token,String startTime, String endTime, String orderType, String status, String keyword, int pageSize, int pageNum);
    }
}
