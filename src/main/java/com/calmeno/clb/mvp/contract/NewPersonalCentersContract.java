/*
 * The Model declares logout, two bindToWx overloads and getCheckrecharge. All but logout declare
 * their emitted type, and the View takes Boolean results and a Checkrecharge object.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewPersonalCentersContract {

    interface View extends IView {

        void logoutResult(Boolean result);

        void showBindToWx(Boolean state);

        void showUnBindToWx(Boolean state);
        void showCheckrechargeData(Checkrecharge checkrecharge);
    }

    interface Model extends IModel {
        Observable logout(String token);

        Observable<Boolean> bindToWx(HashMap<String, String> paramsMap);

        /**
         * This overload of bindToWx takes a single code String instead of a parameter map; both
         * overloads emit a Boolean.
         */
        Observable<Boolean> bindToWx(String code);

        Observable<Checkrecharge> getCheckrecharge();
    }

}
