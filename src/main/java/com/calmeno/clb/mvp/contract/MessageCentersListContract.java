/*
 * Model has the same two switch calls and statistics call as MessageCentersContract, each taking a
 * String map. It adds a data fetch and a user push list fetch, the latter from a raw map. View
 * takes both lists as Strings, the statistics as MessageCenters and the switch outcomes as
 * Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MessageCenters;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 消息中心列表
 */
public interface MessageCentersListContract {

    interface View extends IView {
        void showData(String data);

        void showUserJpushList(String data);

        void showSwitchJpushNewStat(Boolean result);

        void showJpushStatis(MessageCenters data);

        void showswitchJpushState(Boolean result);
    }

    interface Model extends IModel {

        Observable getData(HashMap<String, String> hashMap);

        Observable getUserJpushList(HashMap hashMap);

        Observable switchJpushState(HashMap<String, String> hashMap);

        Observable switchJpushNewState(HashMap<String, String> hashMap);

        Observable getJpushStatis(HashMap<String, String> hashMap);
    }
}
