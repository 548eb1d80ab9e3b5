/*
 * Pairs three Model queries, each taking a raw HashMap and returning an untyped RxJava Observable,
 * with three View callbacks that each receive a String, matched by name, such as getManagerList
 * with showManagerList.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabStatMenberCiCardOpenContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showCardCiModelList(String o);
        void showCardCiRechargeList(String o);
        void showManagerList(String o);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getCardCiModelList(HashMap map);
        Observable getCardCiRechargeList(HashMap map);
        Observable getManagerList(HashMap map);

    }
}
