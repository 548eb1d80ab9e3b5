/*
 * Lets a view show four results: the white-list, entry, partner-code and audit-state. Each comes
 * from a model call that takes a string map and returns a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StoreMineContract {
    interface View extends IView {

        /**
         * This callback and the audit-state one take the shared base response, while the other two
         * take raw Strings.
         */
        void showMyXiaoYeWhiteBar(ReceiveData.BaseResponse data);

        void showMyXiaoYegetCustRef(String data);

        void showMyXiaoYePartnerCode(String data);

        void showMyXiaoYeAuditState(ReceiveData.BaseResponse data);

    }

    interface Model extends IModel {
        // 我的小业白名单列表
        Observable getMyXiaoYeWhiteBar(HashMap<String, String> params);

        // 进入我的小业
        Observable getMyXiaoYegetCustRef(HashMap<String, String> params);

        // 小业获取partnerCode
        Observable getMyXiaoYePartnerCode(HashMap<String, String> params);

        // 用户审核状态查询
        Observable getMyXiaoYeAuditState(HashMap<String, String> params);
    }
}
