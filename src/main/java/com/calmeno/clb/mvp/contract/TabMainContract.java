/*
 * Gathers the main tab's requests: notices, dashboard data, live status, avatar change, logout,
 * order counts, invitation tasks, binding and unbinding, reminders, user info, ad images and
 * check-in. Nine of the fifteen model methods return untyped observables, while six emit Boolean
 * or Sales.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Sales;

import io.reactivex.Observable;

import java.util.HashMap;

public interface TabMainContract {
    /**
     * Callbacks for notices, tasks, user info, live status and images take String; those for
     * actions such as logout, binding and check-in take a boolean; only getCashOrderNumResult
     * takes a Sales object.
     */
    interface View extends IView {

        //获取KP数据
        void showKPData(String anyObject);

        //获取系统公告
        void showSysNotice(String anyObject);

        //获取视讯开播状态
        void showLiveingVideo(String anyObject);

        //更改管理员头像
        void showUpdateManagerImg(Boolean result);

        //退出登录
        void logoutResult(Boolean result);

        //获取总单数（现金单 + 市场单）
        void getCashOrderNumResult(Sales result);

        //获取任务数据
        void showInvitationTask(String anyObject);

        //获取任务单已读
        void showInvitationTaskRead(String anyObject);

        //确认绑定
        void showBindToWx(Boolean result);

        //取消绑定
        void showUnBindToWx(Boolean result);

        // 开启通知提醒
        void autoRemindResult(boolean result);

        //当前用户信息
        void showgetInfoByToken(String anyObject);

        //显示公告数据
        void showUpdateNotice(Boolean result);

        //图片接口
        void showAdlistImg(String result);//getAdlistImg

        //打卡
        void showAdreaDMark(Boolean result);
    }

    /**
     * bindToWx is overloaded, once with a parameter map and once with only a token, and both emit
     * Boolean; items from untyped observables such as updateNotice and AdreaDMark must be cast
     * before the view's Boolean callbacks can take them.
     */
    interface Model extends IModel {

        //查询数据
        Observable updateNotice();

        //获取系统公告
        Observable getSysNotice();

        //获取KP数据
        Observable getKPData(HashMap params);

        //获取视讯开播状态
        Observable getLiveingVideo(HashMap<String, String> params);

        //更改管理员头像
        Observable<Boolean> updateManagerImg(String token);

        //退出登录
        Observable<Boolean> logout(String token);

        //获取总单数（现金单 + 市场单）
        Observable<Sales> getCashOrderNum(String token,String date);

        //获取邀请任务数据
        Observable getInvitationTask(HashMap params);

        //获取邀请数据
        Observable getInvitationTaskRead(HashMap params);

        //确认绑定/取消绑定
        Observable<Boolean> bindToWx(HashMap<String, String> params);

        //绑卡
        Observable<Boolean> bindToWx(String token);

        //开启通知提醒
        Observable<Boolean> autoRemind(String token);

        //用户信息查询
        Observable getInfoByToken(HashMap params);

        //图片接口
        Observable getAdlistImg();//getAdlistImg

        //打卡
        Observable AdreaDMark(String token);


    }
}
