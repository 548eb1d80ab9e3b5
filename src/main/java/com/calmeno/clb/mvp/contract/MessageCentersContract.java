/*
 * Model's getData takes no arguments, while the push switch, new-push switch and statistics calls
 * each take a String-to-String map. View receives the data and the statistics as MessageCenters
 * and both switch outcomes as Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MessageCenters;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 消息中心
 */
public interface MessageCentersContract {

    interface View extends IView {
        void showData(MessageCenters data);

        void showSwitchJpushState(Boolean result);

        void showJpushStatis(MessageCenters data);

        void showSwitchJpushNewStat(Boolean result);
    }

    interface Model extends IModel {

        Observable getData();

        Observable switchJpushState(HashMap<String, String> hashMap);

        Observable switchJpushNewState(HashMap<String, String> hashMap);

        Observable getJpushStatis(HashMap<String, String> hashMap);
    }
}
