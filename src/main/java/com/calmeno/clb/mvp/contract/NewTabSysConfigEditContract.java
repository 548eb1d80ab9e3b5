/*
 * Pairs getSysConfigInfo and saveSysConfigInfo, which both take a raw HashMap and return an
 * untyped Observable, with two View callbacks: showConfigInfo takes a String and
 * showSysConfigInfoState takes a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabSysConfigEditContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showConfigInfo(String o);
        void showSysConfigInfoState(Boolean o);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getSysConfigInfo(HashMap map);
        Observable saveSysConfigInfo(HashMap map);
    }
}
