/*
 * Covers a reminder screen with a paged, filtered list load plus delete, add and edit actions and
 * two send actions. Each Model action emits a Boolean that pairs with one show method on the View.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CurrentRemind;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Description: 当前提醒
 */
public interface CurrentRemindContract {

    interface View extends IView {
        void showData(ArrayList<CurrentRemind> list);
        void showDelectState(Boolean state);
        void showAadReminState(Boolean state);
        void showEditReminState(Boolean state);
        void showWeChatState(Boolean state);
        void showMessageState(Boolean state);
    }
    interface Model extends IModel {
        /**
         * orgTypeSearch, shopId and orgSearchKey are adjacent Strings, so they must be passed in
         * this order, followed by the int paging values.
         */
        Observable<ArrayList<CurrentRemind>> getData(String beginTime,String endTime,String sourceName,int type,String orgTypeSearch
                ,String shopId,String orgSearchKey,int pageNum,int pageSize);
        /**
         * Delete is keyed by accountName, while sendWeChat and sendMessage take an id, so callers
         * need both values.
         */
        Observable<Boolean> delect(String accountName);
        Observable<Boolean> addRemin(HashMap<String,String> params);
        Observable<Boolean> editRemin(HashMap<String,String> params);
        Observable<Boolean> sendWeChat(String id);
        Observable<Boolean> sendMessage(String id);
    }
}
