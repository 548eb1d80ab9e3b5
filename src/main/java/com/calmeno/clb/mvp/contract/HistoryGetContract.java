/*
 * Declares a View that takes a list of HistoryGet entries and a Model with one paged query. That
 * query returns a raw Observable, so its element type is not checked by the compiler.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.HistoryGet;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface HistoryGetContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {

        void showHistory(ArrayList<HistoryGet> data);

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable getHistory(int pageNum, int pageSize);

    }
}
