/*
 * Declares the requests of a main screen: token info, a device update, the permission tree,
 * logout, push info, several printer settings, tickets, screen images and an order detail. Most
 * Model calls take a raw HashMap and return a raw Observable, so subscribers must cast what they
 * emit. Only getPermissionsTree, logout and getOrderDetail declare their element type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewPadMainActivityContract {

    interface View extends IView {
        void showgetInfoByToken(String data);

        void showJpushInfo(String data);

        void showRechargePrintInfo(String data);

        void showCashierPrinterInfo(String data);

        void showFosterConsumePrinter(String data);

        void showFosterDepositPrinter(String data);

        void showFosterProtocolPrinter(String data);

        void showTicketsInfo(String data);

        void showScreenImgData(String data);

        void PermissionsTreeResult(ArrayList<Tree> trees);

        void logoutResult(Boolean result);

        void showPushState(Boolean state);

        void getOrderDetailResult(MeituanOrderDetail order);
    }

    interface Model extends IModel {
        Observable getInfoByToken(HashMap paramsMap);

        Observable updateDevice(HashMap paramsMap);

        /**
         * Takes the token and an int module directly instead of a parameter map, and emits the
         * tree list that PermissionsTreeResult accepts.
         */
        Observable<ArrayList<Tree>> getPermissionsTree(String token, int module);

        Observable<Boolean> logout(String token);

        Observable getJpushInfo(HashMap paramsMap);

        Observable getRechargePrintInfo(HashMap paramsMap);

        Observable getCashierPrinter(HashMap paramsMap);

        Observable getFosterConsumePrinter(HashMap paramsMap);

        Observable getFosterDepositPrinter(HashMap paramsMap);

        Observable getFosterProtocolPrinter(HashMap paramsMap);

        Observable getTicketsInfo(HashMap paramsMap);

        Observable getScreenImg(HashMap paramsMap);

        /**
         * This is the only map here typed as HashMap<String, String>, so every value put into it
         * must be a String.
         */
        Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> paramsMap);
    }

}
