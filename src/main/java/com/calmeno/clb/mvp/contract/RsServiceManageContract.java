/*
 * Declares service management: service types and services reach the View as Strings.
 * deleteShopService and switchProductFrequent report a Boolean through showdeleteShopServiceState
 * and showProductFrequentState. Every call takes a raw HashMap and returns a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RsServiceManageContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showServiceTypelistData(String success);
        void showServiceListData(String success);
        void showdeleteShopServiceState(Boolean success);//删除
        void showProductFrequentState(Boolean success);//常用
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable getServiceTypelist(HashMap params);
        Observable getServiceList(HashMap params);
        Observable deleteShopService(HashMap params);
        Observable switchProductFrequent(HashMap params);
    }
}
