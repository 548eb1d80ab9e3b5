/*
 * Declares view callbacks and model calls for member cards: card models, products, manager and pet
 * lists, printing, refund details and saving. Every view callback except showSavaMember receives
 * its data as a String, and every model call returns an untyped Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 说    明: 会员卡 Contract
 */

public interface AddMemberCardContract {

    interface View extends IView {
        void showCardModelInfoData(String data);

        void showCardCiConfigProduct(String data);

        void showMenberModelData(String data);

        void showManagerLis(String data);

        void showMemberPrint(String data);

        void showCardRefundDetail(String data);//获取改卡次卡信息

        void showSavaMember(Boolean state);

        void showMemberPetListData(String data);
    }

    interface Model extends IModel {
        Observable geCardModelInfo(HashMap hashMap);

        Observable getCardCiConfigProduct(HashMap hashMap);

        /**
         * The only model call here typed with HashMap<String, String>; the others take a raw
         * HashMap.
         */
        Observable getMenberModelList(HashMap<String, String> hashMap);

        Observable savaMember(HashMap hashMap);

        Observable getManagerList(HashMap hashMap);

        Observable savaMemberPrint(HashMap hashMap);

        Observable getCardRefundDetail(HashMap hashMap);

        Observable getMenberPetList(HashMap hashMap);//获取宠物列表
    }
}
