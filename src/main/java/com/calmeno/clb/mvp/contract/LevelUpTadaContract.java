/*
 * Declares a View that takes two string results and a Model with two raw Observable calls, one for
 * shop data and one for a system recharge. Both calls are built from an untyped HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LevelUpTadaContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void showShopData(String data);

        void showSystemRecharge(String data);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable getShopData(HashMap map);

        Observable systemRecharge(HashMap map);
    }
}
