/*
 * Declares the requests for a manage screen: token info, index stats, unread data, banners,
 * applications, a state lookup and an activity list. Most Model calls take a raw HashMap and
 * return a raw Observable whose result the View takes as a String. getActivitList takes nothing
 * and emits a list of InviteActivit.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.InviteActivit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewPhoneManageContract {

    interface View extends IView {
        void showgetInfoByToken(String data);

        void showIndexstat(String data);

        void showNoreadsData(String data);

        void showBannerList(String data);

        void showManageApplication(String data);

        void showShouqianbaState(String data);


    }

    interface Model extends IModel {
        Observable getInfoByToken(HashMap paramsMap);

        Observable getIndexstat(HashMap paramsMap);

        Observable getnoreadsData(HashMap paramsMap);

        Observable getBannerList(HashMap paramsMap);

        /**
         * Its map is typed String to String, so every value must be a String, while the other
         * requests accept any key and value types.
         */
        Observable getManageApplication(HashMap<String, String> paramsMap);

        Observable getShouqianbaState(HashMap paramsMap);

        Observable<ArrayList<InviteActivit>> getActivitList();
    }

}
