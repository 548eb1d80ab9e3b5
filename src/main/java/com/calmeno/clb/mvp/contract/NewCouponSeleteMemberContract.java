/*
 * Describes the coupon member-selection screen: a Model fetches member and member-coupon lists,
 * sends multi-SMS and loads member model data, and a View takes each result as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewCouponSeleteMemberContract {
  interface View extends IView {
    void showMemberList(String data);

    void showMemberCouponList(String data);

    void showSendMultiSms(String data);

    void showMenberModelData(String data);
  }

  interface Model extends IModel {
    Observable getMemberList(HashMap map);

    Observable getMemberCouponList(HashMap map);

    /**
     * The SMS and model-list requests take String-to-String maps, while the two list requests
     * above take raw HashMaps.
     */
    Observable getSendMultiSms(HashMap<String, String> map);

    Observable getMenberModelList(HashMap<String, String> map);
  }
}
