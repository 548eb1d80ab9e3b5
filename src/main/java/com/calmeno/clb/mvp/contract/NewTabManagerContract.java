/*
 * Lists managers and deletes one; the Model returns raw Observables built from HashMap parameters,
 * the list reaches the View as a String and the delete outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabManagerContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showManagerListData(String ManagerList);
         void showDeleteManagerState(Boolean isDeleteManagerState);
    }

    //b. 使用框架时必须写的类, Model 层定义接口, 外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
         Observable deleteManager(HashMap params);
         Observable getManagerList(HashMap params);
    }

}
