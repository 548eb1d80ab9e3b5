/*
 * The Model's getAddress takes parentID, orderBy and appToken as Strings and emits a list of
 * Address1 entries, which the View's showAddressResult receives.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Address1;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface NewPetFuBaoApplyFirstContract {

    interface View extends IView {

        void showAddressResult(ArrayList<Address1> addressTrees);

    }

    interface Model extends IModel {
        Observable<ArrayList<Address1>> getAddress(String parentID, String orderBy, String appToken);
    }

}
