/*
 * Supports adding a cashier reminder. The model loads a member's pet list and the reminder
 * configuration, and both reach the view as JSON strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabCashierAddRemindContract {
    interface View extends IView {
        void showMemberPetList(String json);

        void showConfigCashierRemind(String json);
    }

    interface Model extends IModel {

        Observable getMemberPetList(HashMap params);

        Observable getConfigCashierRemind(HashMap params);
    }
}
