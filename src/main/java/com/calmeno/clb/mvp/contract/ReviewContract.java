/*
 * Declares a shop verification form. The View provides RxPermissions with separate camera and
 * media grant callbacks, follows file uploads through uploadSuccess, uploadProgress and
 * uploadFail, and fills province and city lists. The Model registers a shop, offers two
 * verification submits with the same parameters, and uploads files.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.City;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface ReviewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        RxPermissions getRxPermissions();
        void onRequestPermissionSuccess(String permission );//确认获得照相权限后可进行的操作
        void onRequestMediaPermissionSuccess(String permission );//确认获得访问文件权限后可进行的操作
        void uploadSuccess(ImageBean List);
        void uploadProgress(int progress);
        void uploadFail(String msg);
        void rendProvinceList(ArrayList<City> list);
        void rendCityList(ArrayList<City> list);
        void renderAddResult(Boolean flag);
        void renderRegisterShopResult(Shop flag);
        void startLoadMore();
        void endLoadMore();
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<City>> getProvinceList(String accountId);
        /**
         * Takes the provinceId of a province, as listed by getProvinceList.
         */
        Observable<ArrayList<City>> getCityList(String accountId,String provinceId);
        Observable<Shop> RegisterShop(String shopName, String address);
        Observable<Boolean> submitVerify(String shopId,String name,String phone,String address,String fileNames,String filePath,String timer,String timerstart,String timerend);
        Observable<Boolean> submitNewVerify(String shopId,String name,String phone,String address,String fileNames,String filePath,String timer,String timerstart,String timerend);
        /**
         * Returns the RxJava 1 rx.Observable, not the io.reactivex type used elsewhere, so callers
         * subscribe through the older API. The map pairs names with okhttp3 RequestBody values.
         */
        rx.Observable<ResponseBody> uploadFile(Map<String, RequestBody> map);
    }
}
