/*
 * Declares a payment selection screen. getUnifiedOrder and getUnifiedOrderWeCaht take a token, an
 * order number and money, and they pair with getUnifiedOrderResult and showUnifiedOrderWeCaht. The
 * other Model calls take a HashMap of string parameters and return raw Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.UnifiedOrder;
import com.calmeno.clb.mvp.model.entity.UnifiedOrderWeCaht;

import io.reactivex.Observable;

import java.util.HashMap;

public interface PaySelectContract {
    interface View extends IView {
        void getUnifiedOrderResult(UnifiedOrder unifiedOrder);

        void showXiaoBankCard(String result);

        void showBillTrial(String result);

        void showAuditStatus(ReceiveData.BaseResponse code);

        void showMyXiaoYeAuditState(ReceiveData.BaseResponse code);

        void showLoginXiaoye(ReceiveData.BaseResponse code);

        void showMyXiaoYegetCustRef(String result);

        void showMyXiaoYeWhiteBar(String result);

        void showCheckPWD(String result);

        void showUnifiedOrderWeCaht(UnifiedOrderWeCaht unifiedOrder);

    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {

        /**
         * money and payType are Strings, and no parsing or formatting of them is declared at this
         * layer.
         */
        Observable<UnifiedOrder> getUnifiedOrder(String token, String orderNo, String payType, String money);

        /**
         * This is a raw Observable, so the emitted type is not declared and subscribers must cast
         * the item themselves. The matching View methods take either a String or a
         * ReceiveData.BaseResponse.
         */
        Observable getMyXiaoBankCard(HashMap<String, String> params);

        Observable getBillTrial(HashMap<String, String> params);

        Observable getAuditStatus(HashMap<String, String> params);

        Observable getMyXiaoYeAuditState(HashMap<String, String> params);

        Observable loginXiaoye(HashMap<String, String> params);

        Observable getMyXiaoYegetCustRef(HashMap<String, String> params);

        Observable getMyXiaoYeWhiteBar(HashMap<String, String> params);

        Observable getCheckPWD(HashMap<String, String> params);

        Observable getUnifiedOrderWeCaht(String token, String orderNo, String money);
    }
}
