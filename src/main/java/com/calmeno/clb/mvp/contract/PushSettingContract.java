/*
 * Declares push settings: Model fetches Jpush and config data, sends a device id and saves config.
 * Each raw Observable result goes to the View method of matching type, and the two writes report
 * Boolean flags.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ConfigData;
import com.calmeno.clb.mvp.model.entity.Jpush;

import io.reactivex.Observable;

import java.util.HashMap;

public interface PushSettingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showJpush(Jpush data);
        void showConfigData(ConfigData data);
        void showUpdateDevice(Boolean success);
        void showConfigDataState(Boolean success);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        //通讯网络接口
        Observable getJpush();
        Observable updateDevice(String deviceId);
        Observable getConfigData();
        /**
         * Config entries go out as string key and value pairs, and showConfigDataState reports
         * whether the save succeeded.
         */
        Observable saveConfigData(HashMap<String, String> params);
    }
}
