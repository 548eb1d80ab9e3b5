/*
 * Splits the members screen's View into a BaseView of permission, loading and load-more hooks,
 * each loading hook keyed by a tag string, and a View that adds result callbacks. The Model lists
 * levels and users, edits and deletes users, and fetches user records as an Object stream; five
 * overloads of getUserRecordResult, told apart by parameter types, receive the different record
 * shapes.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.AllConsumption;
import com.calmeno.clb.mvp.model.entity.Analysis;
import com.calmeno.clb.mvp.model.entity.Consumption;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.mvp.model.entity.Proportion;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface MembersContract {

    //对于经常使用的关于UI的方法可以定义到IView接口中 例如显示隐藏进度条,和显示文字消息
    interface BaseView extends IView {
        // 获取手机系统权限成功
        void onRequestPermissionSuccess(String permission);

        /**
         * Works with onRequestPermissionSuccess: the View exposes its RxPermissions so permission
         * requests can be made through it.
         */
        RxPermissions getRxPermissions();

        // 显示等待框
        void showLoading(String tag);

        //隐藏等待框
        void hideLoading(String tag);

        void startLoadMore(String tag);

        /**
         * Takes a tag like startLoadMore, so the caller passes the same tag to the start and the
         * end of one load.
         */
        void endLoadMore(String tag);
    }

    /**
     * Overloads getUserRecordResult five ways; because getUserRecord returns Object, the caller
     * has to check or cast to the concrete type first, since Java chooses an overload from the
     * static argument type, not the runtime one.
     */
    interface View extends BaseView {
        // 获取用户等级列表
        void getUserLevelResult(ArrayList<UserLevel> list);

        // 获取用户列表
        void renderUserListResult(List<UserInfo> list,String userId);

        // 获取用户列表- 充值记录
        void getUserRecordResult(Consumption data, String tag);

        // 获取用户列表- 会员全部消费
        void getUserRecordResult(AllConsumption data);

        // 获取用户列表- 详情消费记录
        void getUserRecordResult(Order data, String pageTag);

        // 获取用户列表- 储值卡余额
        void getUserRecordResult(Proportion proportion);

        // 获取用户列表- 储值卡余额分析
        void getUserRecordResult(Analysis data);

        // 删除用户后的回调
        void delUserResult(boolean s);
    }

    //必须要继承IModel接口
    interface Model extends IModel {
        // 会员等级
        Observable<ArrayList<UserLevel>> getUserLevel(String id);

        // 获取用户列表
        Observable<ArrayList<UserInfo>> getUserList(String s, String keyword,String type,String id,String name,String phone,
                                                          String level, String end, String beg,int page, int rows);

        // 修改消费者
        Observable<Boolean> editUser(String cardType, String cardId, String sex, String phone, String birthday,
                                          String birthday1, String birthday2, String consumTime, String cardNo,String cardLv,
                                          String deposit);

        // 获取用户记录
        Observable<Object> getUserRecord(String id, String cardId, String user,String preset1,String preset,String staff);

        // 删除用户
        Observable<Boolean> delUser(String id,String cardId);
    }
}
