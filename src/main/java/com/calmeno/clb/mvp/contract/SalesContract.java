/*
 * Defines the sales-list contract. The Model offers paged sales lookup, order revocation,
 * back-order, SMS sending and three parameter-map lookups. The View receives the sales list,
 * MyResponse results and the lookup entities, and has startLoadMore and endLoadMore hooks beside
 * paged loading. Paging is driven by the pageNum and pageSize of getSalesList.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.AdminPhone;
import com.calmeno.clb.mvp.model.entity.MyResponse;
import com.calmeno.clb.mvp.model.entity.RefundMoney;
import com.calmeno.clb.mvp.model.entity.RevokeCheck;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.mvp.model.entity.Verification;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface SalesContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void renderSalesList(ArrayList<Sales> sales);

        void endLoadMore();

        void startLoadMore();

        void renderBackOrderResult(MyResponse response);

        void renderSendSMSResult(MyResponse response);

        void showAdminPhone(AdminPhone adminPhone);

        void showVerification(Verification verification);

        void showRefundMoney(RefundMoney refundMoney);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<Sales>> getSalesList(String shopId, int pageNum, int pageSize);

        /**
         * No View method accepts a RevokeCheck, so whoever subscribes handles this result without
         * passing it straight to the View.
         */
        Observable<RevokeCheck> revokeCheck(String shopId, String orderId);

        Observable<MyResponse> revokeOrder(String shopId, String orderId, String operatorId, String remark);

        /**
         * Takes the same four String arguments as revokeOrder. Its MyResponse matches
         * renderBackOrderResult, just as the MyResponse from sendSMS matches renderSendSMSResult.
         */
        Observable<MyResponse> BackOrder(String shopId, String orderId, String operatorId, String remark);

        Observable<MyResponse> sendSMS(String phoneNumber, String msg);

        /**
         * The three lookups take a free-form HashMap of String parameters. Key names are therefore
         * not fixed by this interface and must match what the implementation reads.
         */
        Observable<AdminPhone> getAdminPhone(HashMap<String, String> params);

        Observable<Verification> getVerification(HashMap<String, String> params);

        Observable<RefundMoney> getRefundMoney(HashMap<String, String> params);
    }
}
