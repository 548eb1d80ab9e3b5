/*
 * Submits registration data as a string map and loads region data from two strings; the view takes
 * the results as a string status and a CityBean.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.CityBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface YSRegisterContract {

  interface View extends IView {
    //提交数据状态
    void showsubmitDataStatus(String anyObject);
    //返回地区省市信息
    void showCityInfo(CityBean cityBean);
  }


  interface Model extends IModel {
    //提交数据
    Observable<String> submitData(HashMap<String, String> body);

    //返回地区省市信息
    Observable<CityBean> getCityInfo(String body1, String body2);
  }
}
