/*
 * Declares one model call that lists products and one that saves a card model, each taking a raw
 * HashMap, with view callbacks receiving a String and a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 说    明: Contract
 */

public interface AddMemberCiCardTemplateContract {
    interface View extends IView {
        void showCardCiConfigProduct(String data);
        void showSavaCiCardModelState(Boolean state);
    }

    interface Model extends IModel {

        Observable getCardCiConfigProduct(HashMap hashMap);//获取次卡商品列表
        Observable savaCiCardModel(HashMap hashMap);//保存次卡模板
    }
}
