/*
 * Supports adding a shop. The model saves the shop and loads province and city lists for address
 * selection.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabAddShopContract {
    interface View extends IView {
        void savaState(Boolean state);

        void showProvinceData(String json);

        void showCityListsData(String json);
    }

    interface Model extends IModel {
        /**
         * The save result reaches the view as a Boolean through savaState, while the location
         * lists arrive as JSON strings.
         */
        Observable savaData(HashMap params);

        Observable getProvinceLists(HashMap params);

        Observable getCityLists(HashMap params);

    }
}
