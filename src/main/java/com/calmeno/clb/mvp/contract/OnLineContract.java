/*
 * Pairs getOnLineOrderlist and getOnLineOrderlistData, each taking a String-to-String map and
 * returning an untyped Observable, with View callbacks that receive a List<OnLineOrderlist> and an
 * OnLineOrderlistData respectively.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.OnLineOrderlist;
import com.calmeno.clb.mvp.model.entity.OnLineOrderlistData;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface OnLineContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showOnLineOrderlist(List<OnLineOrderlist> data);
        void showOnLineOrderlistData(OnLineOrderlistData data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * The return type is raw, so the compiler does not tie the emitted value to the
         * List<OnLineOrderlist> that showOnLineOrderlist expects.
         */
        Observable getOnLineOrderlist(HashMap<String, String> map);
        Observable getOnLineOrderlistData(HashMap<String, String> map);
    }
}
