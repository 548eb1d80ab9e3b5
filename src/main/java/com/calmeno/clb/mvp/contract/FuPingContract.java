/*
 * Declares a View that reports a media permission success string and supplies an RxPermissions
 * instance, together with an empty Model.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface FuPingContract {
    interface View extends IView {
        void onRequestMediaPermissionSuccess(String s);

        RxPermissions getRxPermissions();
    }
    interface Model extends IModel {
    }
}
