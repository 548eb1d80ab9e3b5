/*
 * Loads member card recharge records one page at a time by token, start page and page size; the
 * view renders each HYKCZ result and gets load-more signals.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.HYKCZ;

import io.reactivex.Observable;

public interface UserContract {
    //面向视图接口
    interface  View  extends IView{
        //返回会员充值信息
        void renderUserListResult(HYKCZ data);
        //开始
        void startLoadMore();
        //结束
        void endLoadMore();
    }
    //面向数据接口
    interface Model extends IModel{
        //会员卡充值信息
        Observable<HYKCZ>getUsers(String token,int startPage,int pageSize);

    }
}
