/*
 * Declares a View that takes two string results and a Model with two matching queries, each
 * returning a raw Observable built from an untyped HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface InventoryBreakupContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        void showBreakup(String data);

        void showBreakupInfo(String data);
    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable getBreakup(HashMap map);

        Observable getBreakupInfo(HashMap map);
    }
}
