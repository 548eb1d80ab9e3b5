/*
 * Declares the View and Model pair for adding and editing a package activity. Each Model call
 * takes a raw HashMap of parameters and returns a raw Observable, and the View receives a Boolean
 * outcome for each action.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface AddNewActivityPackageContract {

    interface View extends IView {

        void showAddPackageActivity(Boolean result);

        void showEditPackageActivity(Boolean result);

    }

    interface Model extends IModel {
        Observable getAddPackageActivity(HashMap params);

        Observable getEditPackageActivity(HashMap params);

    }
}
