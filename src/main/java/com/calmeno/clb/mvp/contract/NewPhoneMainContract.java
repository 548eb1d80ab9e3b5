/*
 * Declares the requests behind a phone main screen: token info, a recharge check, device and
 * notice updates, permissions, logout, push info, goods regions, printer settings, tickets,
 * agents, brands, ad images, invitation tasks and an order detail. Only getCheckrecharge,
 * getPermissionsTree, logout and getOrderDetail declare what they emit. The rest return raw
 * Observables, so a subscriber must cast each item to the type the View method expects, such as
 * StockStore for showgetGoodsRegionData or ArrayList<Agent> for showAgentList.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface NewPhoneMainContract {

    interface View extends IView {
        void showgetInfoByToken(String data);

        void showCheckrechargeData(Checkrecharge checkrecharge);

        void showJpushInfo(String data);

        void showSysNotice(String data);

        void showgetGoodsRegionData(StockStore data);

        void showAdreaDMark(Boolean state);

        void showRechargePrintInfo(String data);

        void showCashierPrinterInfo(String data);

        void showFosterConsumePrinter(String data);

        void showFosterDepositPrinter(String data);

        void showFosterProtocolPrinter(String data);

        void showTicketsInfo(String data);

        void PermissionsTreeResult(ArrayList<Tree> trees);

        void logoutResult(Boolean result);

        void showUpdateNotice(Boolean state);

        void showPushState(Boolean state);

        void showAgentList(ArrayList<Agent> agents);

        void showBrandList(ArrayList<Brand1> brands);

        void showAdlistImg(String data);

        void showKPData(String data);

        void showInvitationTask(String data);

        void showInvitationTaskRead(String data);

        void getOrderDetailResult(MeituanOrderDetail order);
    }

    interface Model extends IModel {
        Observable getInfoByToken(HashMap paramsMap);

        Observable<Checkrecharge> getCheckrecharge();

        Observable updateDevice(HashMap paramsMap);

        Observable<ArrayList<Tree>> getPermissionsTree(String token, int module);

        Observable<Boolean> logout(String token);

        /**
         * Takes no parameters, as do getCheckrecharge, getSysNotice, getGoodsRegionData,
         * getAgentList and getAdlistImg, so a caller cannot vary any request input per call.
         */
        Observable updateNotice();

        Observable getJpushInfo(HashMap paramsMap);

        Observable getSysNotice();

        Observable getGoodsRegionData();

        /**
         * Takes only a RegionID String rather than a parameter map, and its emitted item type is
         * unchecked because the Observable is raw.
         */
        Observable AdreaDMark(String RegionID);

        Observable getRechargePrintInfo(HashMap paramsMap);

        Observable getCashierPrinter(HashMap paramsMap);

        Observable getFosterConsumePrinter(HashMap paramsMap);

        Observable getFosterDepositPrinter(HashMap paramsMap);

        Observable getFosterProtocolPrinter(HashMap paramsMap);

        Observable getTicketsInfo(HashMap paramsMap);

        Observable getAgentList();

        /**
         * Scoped by a storeID String. The View's showBrandList expects an ArrayList<Brand1>, which
         * this raw Observable does not enforce.
         */
        Observable getBrandList(String storeID);

        Observable getAdlistImg();

        Observable getKPData(HashMap paramsMap);

        Observable getInvitationTask(HashMap paramsMap);

        Observable getInvitationTaskRead(HashMap paramsMap);

        /**
         * Unlike the other requests' raw HashMaps, this map is typed String to String, and it
         * emits the order detail type that getOrderDetailResult accepts.
         */
        Observable<MeituanOrderDetail> getOrderDetail(HashMap<String, String> paramsMap);
    }

}
