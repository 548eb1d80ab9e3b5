/*
 * Covers level upgrades, permanent upgrades, plan data and redeem-code upgrades; only getRecharge
 * is typed, so the items the other model observables emit must be cast.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Recharge;

import io.reactivex.Observable;

public interface SystemVersionUpgradeContract {
    //面向视图
    interface View extends IView{
        //获取升级等级返回参数
        void showUpgradeLevel(Recharge result);

        //获取升级永久等级返回参数
        void showUpLevelPermanent(Recharge result);

        //获取升级等级返回参数
        void showRechargeData(Recharge result);

        //获取升级套餐信息参数
        void showRechargeMessage(Recharge anyObject);

        //兑换码升级方法参数
        void showCodeUpgrade(Boolean result);
    }
    /**
     * The view callbacks take Recharge or Boolean, so items from the untyped observables below
     * need conversion before they can be passed there.
     */
    interface Model extends IModel{
        //升级等级接口请求
        Observable<Recharge> getRecharge(String token);

        //升级等级请求
        Observable upgradeLevel(String token, String pursePassword, String levelId);

        //升级永久等级请求
        Observable upLevelPermanent();

        //升级套餐信息请求
        Observable rechargeMessage(String token);

        //兑换码升级请求
        Observable codeUpgrade(String token);

    }

}
