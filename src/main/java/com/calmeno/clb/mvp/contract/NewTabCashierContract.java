/*
 * Supports the cashier tab. The model fetches waiting services, members, managers, consume lists,
 * user details and app notices, creates cancelled numbers and changes a product's state. The view
 * mostly receives strings, but the state change arrives as a Boolean, the consume list as a whole
 * BaseResponse and the notice as an AppNotice entity.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AppNotice;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabCashierContract {
    interface View extends IView {
        void showSeviceData(String number);
        void showMemberListData(String member);
        void showManagerLis(String json);
        void showChanageProState(Boolean state);
        void showCancelledNumber(String number);
        /**
         * Receives the full BaseResponse rather than an extracted string, unlike most callbacks
         * here.
         */
        void showConsumeListData(ReceiveData.BaseResponse baseResponse);
        void showUserDetail(String number);
        void showAppNotice(AppNotice entity);
    }

    interface Model extends IModel {
        Observable createCancelledNumber(HashMap params);
        Observable getAwaitSeviceData(HashMap params);
        Observable getManagerList(HashMap params);
        Observable chanagePro(HashMap params);
        Observable getMemberList(HashMap params);
        Observable getConsumeListData(HashMap params);
        Observable getUserDetailById(HashMap params);
        /**
         * This is the only request in the contract that takes no parameters.
         */
        Observable getAppNotice();
    }

}
