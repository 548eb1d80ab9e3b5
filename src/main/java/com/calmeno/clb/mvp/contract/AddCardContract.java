/*
 * Declares view callbacks and RxJava model calls for getting a card number, adding cards through
 * ZHCardAdd and CICardAdd, topping up, pre-checking, listing member groups, editing cards and
 * logging payments. Most model calls emit a Boolean, matching the Boolean-taking view callbacks;
 * GetCardNumber emits a String and getMemberGroup emits an ArrayList of MenberGroup.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MenberGroup;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @desc 挂号 Contract
 */
public interface AddCardContract {

    public interface View extends IView {
        void renderAddResult(Boolean result);

        void renderCardNumberResult(String result);

        void renderEditResult(Boolean result);

        void checkAddCardResult(Boolean result);

        void checkRechargeResult(Boolean result);

        void showMemberGroup(ArrayList<MenberGroup> menberGroupList);

        void showEditMenberCard(Boolean b);

        void sunmiPayLogResult(Boolean b);
    }

    public interface Model extends IModel {
        Observable<String> GetCardNumber(String accountId);
        Observable<Boolean> ZHCardAdd(String cardNo, String accountId, int type, int groupId, String name, int sex, int age, int status, String operator, String phone, float fullAmountBalance, float reducedBalance, String otherKey);
        /**
         * Takes age before sex, the reverse of ZHCardAdd, and both are ints, so swapped arguments
         * still compile.
         */
        Observable<Boolean> CICardAdd(String cardNo, String accountId, int validDays, int groupId, String name, int status, int age,int sex,  String code, String remark, float strategyId, int type, int speciesId, String appid);
        Observable<Boolean> CardTopUp(String id, int type, int groupId, int bookId, int totalNum, int num, String accountId, float price, float saleAmount, float totalPrice, int isCredit, int payMethodId, String status);
        /**
         * Takes accountId as an int, unlike the String accountId of the other calls here.
         */
        Observable<Boolean> checkAddCard(String cardNo, int type, String bar, int accountId, int bookId, int num);
        Observable<Boolean> checkRecharge(String recharge, int isCredit);

        Observable<ArrayList<MenberGroup>> getMemberGroup();

        Observable<Boolean> editMenberCard(HashMap<String, String> hashMap);

        /**
         * totalAmount is passed as a String, but actualAmount as a float.
         */
        Observable<Boolean> sunmiPayLog(String model, int payType, String totalAmount, float actualAmount, String receivableIds, String orderNo);
    }

}
