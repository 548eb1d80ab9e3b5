/*
 * Exposes the card calls of UserService as RxJava Observables: two card-opening variants, a
 * top-up, two pre-checks, a payment log, card-number generation, member-group loading and card
 * editing. Most calls reduce the reply to a Boolean that is true only when Result equals "0".
 * GetCardNumber and getMemberGroup instead Base64-decode Data, and getMemberGroup also parses it
 * with the shared Gson. UserService is fetched from the repository manager on every call.
 * onDestroy clears mGson, so getMemberGroup responses must be handled before then.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddCardContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MenberGroup;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddCardModel extends BaseModel implements AddCardContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * Dagger builds this through AddCardModel_Factory. BaseModel keeps the repository manager as
     * mRepositoryManager.
     */
    @Inject
    public AddCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Releases Gson and Application after BaseModel's cleanup. If a getMemberGroup reply were
     * mapped after this, mGson would be null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Opens a card through addCard, forwarding every argument in order. Unlike most calls here it
     * sends no action string. It emits true only for Result "0" and false for any other code.
     */
    @Override
    public Observable<Boolean> ZHCardAdd(String token, String cardNo, int cardType, int memberId, String openTime, int limttype, int limitPrice, int limitNum, String exprieTime, String memberName, float amount, float gift, String cardName) {

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addCard(token, cardNo, cardType, memberId, openTime, limttype, limitPrice, limitNum, exprieTime, memberName, amount, gift, cardName)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Second card-opening variant, sent through addCard1. It shares its first ten parameters with
     * ZHCardAdd, then sends totalAmont, amont and unitDis in place of amount and gift, followed by
     * cardName.
     */
    @Override
    public Observable<Boolean> CICardAdd(String token, String cardNo, int cardType, int memberId, String openTime, int limttype, int limitPrice, int limitNum, String exprieTime, String memberName, float totalAmont, int amont, int unitDis, String cardName) {

        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addCard1(token, cardNo, cardType, memberId, openTime, limttype, limitPrice, limitNum, exprieTime, memberName, totalAmont, amont, unitDis, cardName)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Sends action "cardTopup". The before and after amounts and times are computed by the caller
     * and forwarded as given. The outcome is reduced to the Result "0" check.
     */
    @Override
    public Observable<Boolean> CardTopUp(String token, int cardId, int memberId, int price, int payType, int cardType, String time, float totalGift, float beforeAmount, float afterAmount, int beforeTimes, int afterTimes, String memberRealname) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .CardTopUp("cardTopup", token, cardId, memberId, price, cardType, time, totalGift, beforeAmount, afterAmount, beforeTimes, afterTimes, memberRealname)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Sends action "checkOpenCard". A false value means the server answered with a code other than
     * "0". It does not mean the request failed, because transport errors arrive through onError.
     */
    @Override
    public Observable<Boolean> checkAddCard(String token, int cardId, String href, int mendianid, int paytype, int buyType) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkAddCard("checkOpenCard", token, cardId, href, mendianid, paytype, buyType)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Same Boolean pattern as the other checks, with action "checkRecharge" and only the token and
     * card id.
     */
    @Override
    public Observable<Boolean> checkRecharge(String token, int cardId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .checkRecharge("checkRecharge", token, cardId)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Records a payment through action "sunmiPayLog". totalamount is sent as a String and
     * paidamount as a float. The server Message is logged only when Result is "0".
     */
    @Override
    public Observable<Boolean> sunmiPayLog(String token, int cardId, String totalamount, float paidamount, String orderID, String extra) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .sunmiPayLog("sunmiPayLog", token, cardId, totalamount, paidamount, orderID, extra)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {

                            LogUtils.d("sunmiPayLog："+baseResponse.Message);
                            return true;
                        }
                        return false;
                    }
                });

    }

    /**
     * Requests a card number with action "createCardNum" and no token. On Result "0" with
     * non-empty Data, the decoded text itself is emitted and is not parsed as JSON. Otherwise an
     * empty string is emitted, so callers should treat "" as no number.
     */
    @Override
    public Observable<String> GetCardNumber(String code) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getCardNumber("createCardNum", code).map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String uname = "";
                            byte[] bls = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            uname = new String(bls);

                            LogUtils.d(uname);
                            return uname;
                        } else {

                            return "";

                        }
                    }
                });

    }


    /**
     * Loads member groups with action "lists", the current UserManage user's token and the fixed
     * arguments 1 and 999. Data is decoded and parsed as a JSON array of MenberGroup. A failure
     * code, empty Data or the literal "null" yield an empty list.
     */
    @Override
    public Observable<ArrayList<MenberGroup>> getMemberGroup() {

        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getMemberGroup("lists",UserManage.getInstance().getUser().getToken(), 1, 999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<MenberGroup>>() {
                    @Override
                    public ArrayList<MenberGroup> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String uname = "";
                            byte[] bls = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                            uname = new String(bls);
                            LogUtils.d("getBooks ："+uname);
                            // Gson fills each MenberGroup by matching JSON keys to field names. A
                            // decoded "[]" gives an empty list.
                            ArrayList<MenberGroup> all_orders = mGson.fromJson(uname, new TypeToken<ArrayList<MenberGroup>>() {
                            }.getType());
                            return all_orders;
                        } else {

                            return new ArrayList<>();

                        }
                    }
                });

    }

    /**
     * Sends only the caller's map, with no action string or token added here. Whatever the
     * endpoint expects must therefore already be in the map. The reply goes through the same
     * Result "0" check.
     */
    @Override
    public Observable<Boolean> editMenberCard(HashMap<String, String> map) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).
                editMenberCard(map).
                map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }


}
