/*
 * Declares the home screen's View and Model. The Model exposes nine queries, and all but one
 * return typed Observables keyed by a user id, a start time, a type or nothing. The View has one
 * result method for each of those result types, plus permission handling through RxPermissions.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.HomeBanner;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.Notrecharge;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中，如显示隐藏进度条，和显示打字等
    interface View extends IView {
        /**
         * Exposes the View's RxPermissions instance so that permission requests can be made
         * through it. The method is paired by name with onRequestPermissionSuccess.
         */
        RxPermissions getRxPermissions();

        void renderRemind(Remind remind);

        void onRequestPermissionSuccess(String admit);

        void getTongJiResult(JinRiTongJi jinRiTongJi);

        void indexStatResult(IndexStat indexStat);

        void logoutResult(Boolean data);

        void showAppNotice(AppNotice appNotices);


        void showNotrechargeData(Notrecharge notrecharge);

        void showRechargeData(Recharge recharge);

        void showCheckrechargeData(Checkrecharge checkrecharges);

        void showHomeBannerData(ArrayList<HomeBanner> homeBanners);

    }

    //Model层定义接口，外部只需关心Model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<Remind> getRemind(String userId);

        Observable<Notrecharge> getNotrecharge();

        Observable<Recharge> getRecharge(String userId);

        Observable<Checkrecharge> getCheckrecharge();

        Observable<JinRiTongJi> JinRiTongJi(String startTime);

        /**
         * This is the only Model query here declared as a raw Observable, so the AppNotice type
         * expected by showAppNotice is not enforced by the compiler.
         */
        Observable getAppNotice();

        Observable<IndexStat> indexStat(String userId);

        Observable<ArrayList<HomeBanner>> getHomeBannerData(String type);

        Observable<Boolean> logout(String userId);
    }
}
