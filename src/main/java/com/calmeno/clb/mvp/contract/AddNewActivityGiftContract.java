/*
 * Declares the View and Model pair for adding or editing a consume-gift activity and loading
 * activity info. Each Model call takes a raw HashMap and returns a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AddNewActivityGiftContract {

    interface View extends IView {
        void showAddConsumeGift(Boolean str);
        void showEditConsumeGift(Boolean str);
        void showActiveInfo(String info);

    }

    interface Model extends IModel {
        Observable getActiveInfo(HashMap params);
        Observable getAddConsumeGift(HashMap params);
        Observable getEditConsumeGift(HashMap params);
    }
}
