/*
 * Declares a refund contract. The Model fetches an auth phone and submits refund data, each from a
 * raw HashMap and as a raw Observable. The View receives the phone result as a string and the
 * refund outcome as a Boolean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ChierRefundGoodsContract {
    interface View extends IView {
        void showAuthPhone(String resul);
        void showRefundData(Boolean resul);
    }

    interface Model extends IModel {
        Observable getAuthPhone(HashMap hashMap);
        Observable refundData(HashMap hashMap);
    }
}
