/*
 * Declares view callbacks and RxJava model calls for checking and saving foster records, looking
 * up users, listing cashiers and logging payments. Check and save emit Booleans for
 * checkAddFosterResult and renderAddFosterResult; user lookups emit UserInfo lists or single
 * objects, and getCashierList emits Cashier lists.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * @desc 添加寄养 Contract
 */
public interface AddFosterContract {

    public interface View extends IView {
        void checkAddFosterResult(boolean result);

        void renderAddFosterResult(boolean result);

        void GetUserListResult(ArrayList<UserInfo> userInfoArrayList);

        void GetUserResult(UserInfo userInfo);

        void getCashierListResult(ArrayList<Cashier> cashierList);

        void sunmiPayLogResult(Boolean b);
    }

    public interface Model extends IModel {
        Observable<Boolean> checkAddFoster(String accountId, String contact, String phone, String employeeId, String infoId, String startDate, String endDate, String animalId);
        /**
         * Takes twenty parameters, most of them Strings, including two account ids, accountId and
         * accountId1, so the argument order must be kept exactly.
         */
        Observable<Boolean> AddEditFoster(String accountId, String contact, String phone, String employeeId, String infoId, String startDate, String endDate,String accountId1, String animalId, String id, String manager, int days, int type, float balance, float totalBalance, String remark, int recordId, int status, String writer, String gender);
        /**
         * Pages by page and size and filters with the keyword kw, whereas GetUser fetches one
         * UserInfo by id.
         */
        Observable<ArrayList<UserInfo>> GetUserList(String accountId, String kw, int page, int size);
        Observable<UserInfo> GetUser(String accountId, String userId);
        Observable<ArrayList<Cashier>> getCashierList(String accountId);
        Observable<Boolean> sunmiPayLog(String model, int payType, String totalAmount, float actualAmount, String receivableIds, String orderNo);
    }

}
