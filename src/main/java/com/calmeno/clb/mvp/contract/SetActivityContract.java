/*
 * Reads a shop's Setting and saves one back, with the save emitting only a Boolean.
 * SettingContract declares these same two Model methods and View callbacks.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Setting;

import io.reactivex.Observable;

public interface SetActivityContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void SaveInfoResult(boolean success);

        void SettingInfoResult(Setting info);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<Setting> SettingInfo(String shopId);

        Observable<Boolean> SaveSettingInfo(Setting info);
    }
}
