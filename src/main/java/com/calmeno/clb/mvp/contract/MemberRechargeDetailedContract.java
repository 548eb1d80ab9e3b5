package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberRecharge;

import io.reactivex.Observable;

/**
 * Contract for the member recharge details list.
 */
public interface MemberRechargeDetailedContract {
    //面向视图接口
    interface View extends IView {
        //会员充值明细数据
        void showData(MemberRecharge memberRecharge);
    }

    //面向模型接口
    interface Model extends IModel {
        //会员充值明细
        Observable<MemberRecharge> getData(String userId, String token, String paytype, String paydate, String phone,
                                           String begDate, String endDate, String outTrandNo, String keysort,
                                           int page, int pagesize);
    }
}
