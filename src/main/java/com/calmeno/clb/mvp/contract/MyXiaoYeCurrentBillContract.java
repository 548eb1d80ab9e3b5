/*
 * Model exposes five calls, each taking a String-to-String map and returning a raw Observable: the
 * MyXiaoYeWhiteBar data, the audit status, the bank card, the current bill list and a password
 * check. The View has one String callback matching each of the five calls.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 本期账单
 */
public interface MyXiaoYeCurrentBillContract {

    interface View extends IView {

        void showMyXiaoYeWhiteBar(String result);

        void showAuditStatus(String result);

        void showXiaoBankCard(String result);

        void showMyXiaoYeCurrentBillList(String result);

        void showCheckPWD(String result);

    }

    interface Model extends IModel {

        Observable getMyXiaoYeWhiteBar(HashMap<String, String> map);

        Observable getAuditStatus(HashMap<String, String> map);

        Observable getMyXiaoBankCard(HashMap<String, String> map);

        Observable getMyXiaoYeCurrentBillList(HashMap<String, String> map);

        Observable getCheckPWD(HashMap<String, String> map);
    }
}
