/*
 * Declares typed Model queries for a version record, index statistics and a daily statistic, each
 * built from string arguments. The View has callbacks that render the statistics or the version
 * and react to granted permissions.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.Version;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void indexStatResult(IndexStat stat);
        void renderVersion(Version version);

        RxPermissions getRxPermissions();

        void onRequestPermissionSuccess(Version version);

        void onRequestNetPermissionSuccess();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<Version> GetVersion(String packageName, String channel, int versionCode, String versionName, String os, String deviceId);
        Observable<IndexStat> indexStat(String orgid);
        /**
         * No View callback here takes JinRiTongJi; indexStatResult accepts only IndexStat.
         */
        Observable<JinRiTongJi> JinRiTongJi(String orgid);
    }

}
