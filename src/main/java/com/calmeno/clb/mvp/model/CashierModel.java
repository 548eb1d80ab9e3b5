/*
 * Wraps the cashier's server calls from the UserService Retrofit interface in RxJava map steps
 * that turn each raw BaseResponse into the entity the presenter expects. Each request method gets
 * the service from the inherited repository manager and sends a fixed action string plus the
 * caller's arguments. Most methods then Base64-decode Data on Result "0" and let the shared Gson
 * parse it into ConsumePackage, CurrentConsume, ProductScanner, UserInfo or a Cashier list. The
 * Boolean methods only test Result, and DeleteSelectProduct builds its reply from its own
 * argument. Failed results and empty payloads map to an empty object, false or "", never to null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.CashierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Cashier;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.ProductScanner;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Turns the cashier's raw server responses into entities. Every call follows one pattern: Result
 * "0" means success, and Data then holds Base64 text that decodes to JSON. Callers never see
 * errors as exceptions from the mapping step; a failure or an empty payload comes back as an empty
 * object, false or "".
 */
@ActivityScope
public class CashierModel extends BaseModel implements CashierContract.Model {
    /**
     * Read by every decoding map function when a response arrives, not when the Observable is
     * built, so responses have to be handled before onDestroy clears it.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * CashierModel_Factory calls this with the repository manager, the shared Gson and the
     * Application. The repository manager goes to BaseModel, which the request methods reach as
     * mRepositoryManager.
     */
    @Inject
    public CashierModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    /**
     * Runs BaseModel's own cleanup first, then drops both references. A mapping function that ran
     * after this would find mGson null, so subscriptions have to end within the activity scope.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Sends the "confirm_chanceProduct" action with the user and item ids and maps the reply into
     * the updated ConsumePackage.
     */
    @Override
    public Observable<ConsumePackage> AddSelectProduct(String token, String uid, String id) {
        // The returned Observable is cold: nothing is sent to the server until something
        // subscribes, and each subscription sends the request again.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .AddSelectProduct("confirm_chanceProduct", token, uid, id)
                .map(new Function<ReceiveData.BaseResponse, ConsumePackage>() {
                    @Override
                    public ConsumePackage apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Result is compared as the string "0". Any other code, for example "1",
                        // skips decoding and falls through to the empty ConsumePackage below.
                        if (baseResponse.Result.equals("0")) {
                            // The literal text "null" counts as empty Data, so both "" and "null"
                            // leave this branch empty and reach the default return.
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                // Data arrives Base64-encoded. Decoding with DEFAULT flags and
                                // building a String with the platform charset gives the JSON text
                                // that Gson reads next. Malformed Base64 throws here, and the
                                // subscriber receives it as onError.
                                String consumeData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("AddSelectProduct：" + consumeData);
                                // For a non-generic class, the anonymous TypeToken subclass works
                                // the same as passing ConsumePackage.class.
                                return mGson.fromJson(consumeData, new TypeToken<ConsumePackage>() {
                                }.getType());
                            }
                        }
                        // Reached on a non-"0" Result and on an empty payload. An RxJava 2 map
                        // function may not return null, so an empty package is emitted instead.
                        return new ConsumePackage();
                    }
                });
    }

    /**
     * Sends the "no_consumelist" action for the user together with the fixed values 1 and 500,
     * then decodes the reply the same way as AddSelectProduct.
     */
    @Override
    public Observable<ConsumePackage> GetSelectProduct(String token, String uid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .GetSelectProduct("no_consumelist", token, uid, 1, 500)
                .map(new Function<ReceiveData.BaseResponse, ConsumePackage>() {
                    @Override
                    public ConsumePackage apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {// 0成功；(Data 基于base64加密)
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String consumeData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("GetSelectProduct：" + consumeData);
                                return mGson.fromJson(consumeData, new TypeToken<ConsumePackage>() {
                                }.getType());
                            }
                        }
                        return new ConsumePackage();
                    }
                });
    }

    /**
     * Sends the "getunconsumelist" action with only the token and uses the same decode-or-empty
     * mapping as the methods above.
     */
    @Override
    public Observable<ConsumePackage> getUnConsumeList(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUnConsumeList("getunconsumelist", token)
                .map(new Function<ReceiveData.BaseResponse, ConsumePackage>() {
                    @Override
                    public ConsumePackage apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {// 0成功；(Data 基于base64加密)
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String consumeData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getUnConsumeList：" + consumeData);
                                return mGson.fromJson(consumeData, new TypeToken<ConsumePackage>() {
                                }.getType());
                            }
                        }
                        return new ConsumePackage();
                    }
                });
    }

    /**
     * Asks the server to delete the entry named by id with "delconsumebykey". The Boolean only
     * reports whether Result was "0"; Data is never read.
     */
    @Override
    public Observable<Boolean> delUnConsumeList(String token, String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .delUnConsumeList("delconsumebykey", token, id)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) { //0成功
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Four-argument barcode lookup: sends "barcode_in" with the user, shop and barcode and yields
     * a ConsumePackage.
     */
    @Override
    public Observable<ConsumePackage> GetBarcodeIn(String token, String uid, String sid, String barcode) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .GetBarcodeProduct("barcode_in", token, uid, sid, barcode)
                .map(new Function<ReceiveData.BaseResponse, ConsumePackage>() {
                    @Override
                    public ConsumePackage apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {//0成功；(Data 基于base64加密)
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String consumeData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("GetBarcodeIn：" + consumeData);
                                return mGson.fromJson(consumeData, new TypeToken<ConsumePackage>() {
                                }.getType());
                            }
                        }
                        return new ConsumePackage();
                    }
                });
    }

    /**
     * Overload with an extra type argument. It sends the same "barcode_in" action through a
     * different service method and parses the reply as a ProductScanner instead of a
     * ConsumePackage, so callers choose the overload by the entity they need.
     */
    @Override
    public Observable<ProductScanner> GetBarcodeIn(String token, String uid, String shopId, String barcode, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .GetBarcodeProduct("barcode_in", token, uid, shopId, barcode, type)
                .map(new Function<ReceiveData.BaseResponse, ProductScanner>() {
                    @Override
                    public ProductScanner apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                        if (baseResponse.Result.equals("0")) {//0成功；(Data 基于base64加密)
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String consumeData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.i("print", "66666666:" + consumeData);
                                return mGson.fromJson(consumeData, new TypeToken<ProductScanner>() {
                                }.getType());
                            }
                        }

                        return new ProductScanner();
                    }
                });
    }

    /**
     * Sends "remove_consume" for the user; the result is true only when Result is "0".
     */
    @Override
    public Observable<Boolean> ClearSelectProduct(String token, String uid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ClearSelectProduct("remove_consume", token, uid)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) { //0成功
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Sends "incConsume" with the consume id and returns the CurrentConsume parsed from Data.
     */
    @Override
    public Observable<CurrentConsume> IncreaseSelectProduct(String token, int consume) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .IncreaseSelectProduct("incConsume", token, consume)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Uses the same two-level check: Result must be "0" and Data must be
                        // non-empty and not "null" before Gson runs. Otherwise an empty
                        // CurrentConsume is emitted.
                        if (baseResponse.Result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String consumeData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("IncreaseSelectProduct：" + consumeData);
                                return mGson.fromJson(consumeData, new TypeToken<CurrentConsume>() {
                                }.getType());
                            }
                        }
                        return new CurrentConsume();
                    }
                });
    }

    /**
     * Mirrors IncreaseSelectProduct but sends "decConsume".
     */
    @Override
    public Observable<CurrentConsume> ReduceSelectProduct(String token, int consume) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ReduceSelectProduct("decConsume", token, consume)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) { //0成功；(Data 基于base64加密)
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String consumeData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("ReduceSelectProduct：" + consumeData);
                                return mGson.fromJson(consumeData, new TypeToken<CurrentConsume>() {
                                }.getType());
                            }
                        }
                        return new CurrentConsume();
                    }
                });
    }

    /**
     * Sends "delconsume" but never decodes Data; on success it builds the reply locally.
     */
    @Override
    public Observable<CurrentConsume> DeleteSelectProduct(String token, int consume) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .DeleteSelectProduct("delconsume", token, consume)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {

                        if (baseResponse.Result.equals("0")) {
                            // Builds the state of a removed line from the argument. For consume 42
                            // the result has id "42" and numbers "0", the same shape that
                            // IncreaseSelectProduct and ReduceSelectProduct emit.
                            CurrentConsume number = new CurrentConsume();
                            number.id = String.valueOf(consume);
                            number.numbers = "0";
                            return number;
                        }
                        // On failure the emitted object is a bare CurrentConsume, without the id
                        // and numbers set above.
                        return new CurrentConsume();
                    }
                });
    }

    /**
     * Service counterpart of AddSelectProduct: sends "confirm_chanceService" and parses the reply
     * into a ConsumePackage in the same way.
     */
    @Override
    public Observable<ConsumePackage> AddSelectService(String token, String uid, String id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .AddSelectService("confirm_chanceService", token, uid, id)
                .map(new Function<ReceiveData.BaseResponse, ConsumePackage>() {
                    @Override
                    public ConsumePackage apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String consumeData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("AddSelectService：" + consumeData);
                                return mGson.fromJson(consumeData, new TypeToken<ConsumePackage>() {
                                }.getType());
                            }
                        }
                        return new ConsumePackage();
                    }
                });
    }

    /**
     * Sends "cancelledNum" and returns the decoded text itself instead of parsing it with Gson.
     */
    @Override
    public Observable<String> GetCancelled(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .GetCancelled("cancelledNum", token)
                .map(new Function<ReceiveData.BaseResponse, String>() {
                    @Override
                    public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {//0成功；(Data 基于base64加密)
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String cancelledData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("GetCancelled：" + cancelledData);
                                // Removes every double quote, so decoded text of 17 wrapped in
                                // quotes comes back as 17. Quotes inside longer text are removed
                                // as well.
                                return cancelledData.replace("\"", "");
                            }
                        }
                        // Emits an empty string, not null, both on failure and on an empty
                        // payload.
                        return "";
                    }
                });
    }

    /**
     * Sends "do_cancelled" with the user, the order key and the cancelled number. The Boolean
     * reports only whether Result was "0".
     */
    @Override
    public Observable<Boolean> DoCancelled(String token, String uid, String orderKey, String cancelledNum) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .DoCancelled("do_cancelled", token, uid, orderKey, cancelledNum)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {//0成功
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Looks up a member by mobile number with the "getCsMemberInfo" action.
     */
    @Override
    public Observable<UserInfo> GetUser(String token, String mobile) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .GetUser("getCsMemberInfo", token, mobile)
                .map(new Function<ReceiveData.BaseResponse, UserInfo>() {
                    @Override
                    public UserInfo apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Like GetUserById, this method emits an empty UserInfo both when no member
                        // is found and when the request fails, so callers must check the fields;
                        // onError is left for network and decoding failures.
                        if (baseResponse.Result.equals("0")) {//0成功；(Data 基于base64加密)
                            // Returns explicitly here, where the other methods fall through to the
                            // final return; the outcome is the same empty UserInfo.
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                                return new UserInfo();
                            } else {
                                String userData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                Log.e("print", "会员信息为: " + userData);
                                return mGson.fromJson(userData, new TypeToken<UserInfo>() {
                                }.getType());
                            }
                        }
                        return new UserInfo();
                    }
                });
    }

    /**
     * Looks up a member by uid through the lower-case getUser service method and the "getInfo"
     * action.
     */
    @Override
    public Observable<UserInfo> GetUserById(String token, String uid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getUser("getInfo", token, uid)
                .map(new Function<ReceiveData.BaseResponse, UserInfo>() {
                    @Override
                    public UserInfo apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {//0成功；(Data 基于base64加密)
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String userData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("GetUserList：" + userData);
                                return mGson.fromJson(userData, new TypeToken<UserInfo>() {
                                }.getType());
                            }
                        }
                        // Emits an empty UserInfo instead of null, as GetUser does.
                        return new UserInfo();
                    }
                });
    }

    /**
     * Sends "managerlist" with the fixed values 1 and 999 and yields the decoded list of Cashier.
     */
    @Override
    public Observable<ArrayList<Cashier>> getCashierList(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCashierList("managerlist", token, 1, 999)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Cashier>>() {
                    @Override
                    public ArrayList<Cashier> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {//0成功；(Data 基于base64加密)
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String cashierData = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("showCashierList：" + cashierData);
                                // This TypeToken is needed because ArrayList<Cashier> loses its
                                // element type at runtime. With a plain ArrayList class, Gson
                                // would fill the list with generic maps instead of Cashier
                                // objects.
                                return mGson.fromJson(cashierData, new TypeToken<ArrayList<Cashier>>() {
                                }.getType());
                            }
                        }
                        // Emits an empty mutable list on failure, so callers can iterate over the
                        // result without a null check.
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Quantity overload: sends "changeNumbers" with the line id and an int count, and parses the
     * updated CurrentConsume.
     */
    @Override
    public Observable<CurrentConsume> changeNumber(String token, int id, int numbers) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ChangeSelectNumber("changeNumbers", token, id, numbers)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) { //0成功；(Data 基于base64加密)
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String changeNumber = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("changeNumber：" + changeNumber);
                                return mGson.fromJson(changeNumber, new TypeToken<CurrentConsume>() {
                                }.getType());
                            }
                        }
                        return new CurrentConsume();
                    }
                });
    }

    /**
     * Price overload: sends the same "changeNumbers" action, but its String argument selects a
     * different ChangeSelectNumber service method. Java picks this overload whenever the third
     * argument is a String.
     */
    @Override
    public Observable<CurrentConsume> changeNumber(String token, int id, String price) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .ChangeSelectNumber("changeNumbers", token, id, price)
                .map(new Function<ReceiveData.BaseResponse, CurrentConsume>() {
                    @Override
                    public CurrentConsume apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) { //0成功；(Data 基于base64加密)
                            if (TextUtils.isEmpty(baseResponse.Data) || baseResponse.Data.equals("null")) {
                            } else {
                                String changePrice = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("changeNumber：" + changePrice);
                                return mGson.fromJson(changePrice, new TypeToken<CurrentConsume>() {
                                }.getType());
                            }
                        }
                        return new CurrentConsume();
                    }
                });
    }
}
