/*
 * Declares the clerk-creation contract. The Model requests a code for a phone, pages a clerk's
 * shops and clerk levels, and adds or edits a clerk. Every call returns a typed Observable
 * matching a like-named View callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Shop;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface ClerkAddContract {
    interface View extends IView{
        /**
         * Takes the boxed Boolean that getCode emits, while the other boolean callbacks here take
         * primitives.
         */
        void showCode(Boolean result);
        void getShopListResult(ArrayList<Shop> shopList);
        void getClerkLevelListResult(ArrayList<ClerkLevel> clerkLevel);
        void addClerkResult(boolean result);
        void addClerkLevelResult(boolean result);
        void editClerkResult(boolean result);
    }
    interface Model extends IModel{
        Observable<Boolean> getCode(String tel);
        Observable<ArrayList<Shop>> getShopList(String clerkId, int page, int pageSize);
        Observable<ArrayList<ClerkLevel>> getClerkLevelList(String clerkId, int page, int pageSize);
        /**
         * Takes seven Strings in fixed order, with no separate phone parameter; because all are
         * Strings, a swapped pair still compiles.
         */
        Observable<Boolean> addClerk(String shopId, String clerkId,String type,String password,String gender,String names,String code);
        /**
         * Takes ten Strings in fixed order, including department_id and create_time, so argument
         * order is checked only at runtime by whatever reads them.
         */
        Observable<Boolean> editClerk(String shopId, String clerk,String name,String phone,String department_id,String gender,String type,String code,String password,String create_time);
        /**
         * Takes two plain String ids, id and id2, unlike the shopId and clerkId of addClerkLevel
         * in ClerkLevelContract.
         */
        Observable<Boolean> addClerkLevel(String id, String id2);
    }
}
