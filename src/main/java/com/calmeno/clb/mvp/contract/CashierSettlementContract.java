/*
 * Declares the settlement contract. Its Model loads the selected products, card info and SMS info,
 * edits single lines by a long id, logs payments, checks the payment split and submits the
 * settlement, all as RxJava Observables. Line edits for number, price, amount, ratio and setSong
 * emit a CurrentConsume for the matching View callback. The seller changes, the check and the
 * payment log emit only a Boolean. The final submit emits a ReceiveData.BaseResponse that is
 * handed whole to submitSettlementResult.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.SMSInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface CashierSettlementContract {
    interface View extends IView{
        void GetSelectProductResult(ConsumePackage consumePackage);
        void getCardInfoResult(ArrayList<CardInfo> lists);
        void getSMSInfoResult(SMSInfo smsInfo);
        void changeNumbersResult(CurrentConsume consume);
        void changePricesResult(CurrentConsume consume);
        void changeAmountResult(CurrentConsume consume);
        void changeRatioResult(CurrentConsume consume);
        void changeSellerResult(boolean success);
        void setSongResult(CurrentConsume consume);
        void changeAriginal(CurrentConsume consume);
        void changeAllSellerResult(boolean success);
        void settleCheckResult(boolean success);
        void sunmiPayLogResult(boolean success);
        void submitSettlementResult(ReceiveData.BaseResponse booksPackage);
    }
    interface Model extends IModel{
        Observable<ConsumePackage> GetSelectProduct(String shopId, String userId);
        Observable<ArrayList<CardInfo>> getCardInfo(String clerkId, String phone);
        Observable<SMSInfo> getSMSInfo(String phone);
        /**
         * Line ids here are long, where CashierContract uses int; the number is an int while
         * prices, amounts and ratios are float.
         */
        Observable<CurrentConsume> changeNumbers(String shopId, long id, int number);
        Observable<CurrentConsume> changePrices(String shopId, long id, float number);
        Observable<CurrentConsume> changeAmount(String shopId, long id, float number);
        Observable<CurrentConsume> changeRatio(String shopId, long id, float number);
        Observable<Boolean> changeSeller(String shopId, String sellerId, long id);
        Observable<CurrentConsume> setSong(String shopId, long id);
        /**
         * Returns a raw Observable, so its signature does not fix the emitted type, and the value
         * must be cast before it can reach changeAriginal, which takes a CurrentConsume.
         */
        Observable changeAriginal(String shopId, long id, float original);
        Observable<Boolean> changeAllSeller(String shopId, String id, String sellerId);
        /**
         * Takes each payment channel's share as a separate positional float, with cardId and sc as
         * strings; because most parameters share the float type, swapping two of them still
         * compiles.
         */
        Observable<Boolean> settleCheck(String shopId, String userId,
                                        float card,String cardId,float cash,float couponprice,
                                        float weixin,float alipay
                ,float gift,float pointprice,float clerkprice,float discount,String sc);
        /**
         * Records one payment attempt by int type, order_sn, money and error message, and reports
         * only a Boolean to sunmiPayLogResult.
         */
        Observable<Boolean> sunmiPayLog(String shopId, int type, String order_sn,
                                        float money, String errmsg);
        /**
         * All parameters are positional. The ints, floats and Strings are interleaved, and
         * commodityList carries the goods as a String-to-String map. Unlike settleCheck, the full
         * BaseResponse is emitted rather than a flag.
         */
        Observable<ReceiveData.BaseResponse> submitSettlement(String shopId, String userId,
                                                              int is_half_price, float amount, int coupon_id,
                                                              String coupon_code, String partner_id, float giftcard_money,
                                                              float paycard_money, float wechat, float alipay, float zhekou,
                                                              String shuaqi, float cashmoney, float jifen, float jifen_money, String package_id,
                                                              HashMap<String,String> commodityList);
    }
}
