/*
 * Declares view callbacks and model calls for building member card templates: categories, service
 * types, card models, card lists, seller lists, saving and card transfer. Data arrives at the view
 * as Strings, and save and transfer results arrive as booleans.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 说    明: 模板 Contract
 */

public interface AddMemberCardTemplateContract {
    interface View extends IView {
        void showCategoryListData(String data);
        void showCardListData(String data);
        void showCardModelInfoData(String data);
        void showServiceTypelistData(String data);
        void showUserListByModelData(String data);
        void showSaveMemberTemplateState(Boolean state);
        void setCardTransferResult(boolean result);
    }

    interface Model extends IModel {

        Observable getCategoryList(HashMap hashMap);//获取分类
        Observable getServiceTypelist(HashMap<String, String> hashMap);//获取服务分类列表
        Observable geCardModelInfo(HashMap hashMap);
        Observable saveMemberTemplate(HashMap hashMap);//保存模板
        Observable getUserListByModelId(HashMap hashMap);//根据modelId获取售卖人员列表
        Observable getCardList(HashMap hashMap);

        /**
         * Its result reaches the view as a primitive boolean through setCardTransferResult, unlike
         * the Boolean save state.
         */
        Observable setCardTransfer(HashMap map);
    }
}
