/*
 * Wraps the cashier settlement requests as RxJava Observables. Each method gets the UserService
 * Retrofit interface from the repository manager and calls one endpoint, passing a fixed action
 * string first. It then maps the BaseResponse into the type the contract expects. Status-only
 * calls turn a Result of "0" into true and anything else into false. Data calls Base64-decode the
 * Data field and parse the text with the injected Gson; they return a new empty entity or list
 * when Result is not "0" or Data is empty or the literal text "null".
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
import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * 结算
 */
@ActivityScope
public class CashierSettlementModel extends BaseModel
    implements CashierSettlementContract.Model
{

    /**
     * Gson that every data-returning map function uses to turn the decoded Data text into
     * entities. It is set by the constructor and set back to null in onDestroy, so parsing relies
     * on responses arriving before that call.
     */
    private Gson mGson;
    /**
     * Application handed in by injection and held until onDestroy clears it.
     */
    private Application mApplication;

    /**
     * Dagger calls this with the repository manager, Gson and Application. The repository manager
     * goes to BaseModel, and every request below reaches it as the inherited mRepositoryManager.
     */
    @Inject public CashierSettlementModel(IRepositoryManager repositoryManager, Gson gson,
        Application application)
    {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Lets BaseModel release its own state first, then drops the Gson and Application references
     * held by this model.
     */
    @Override public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    //结算，减免金额为 0 时不传减免金额和修改说明
    @Override public Observable<BaseResponse> submitSettlement(String lowerSort,
        String loginedEmployeeId, int paymentType, float saledTotalPrice, int SCoupon,
        String SQRcode, String SMember, float SMemberCard, float SCash, float SMemberPayment,
        float SDiscount, float SExem, String SModidy, float SPayedPrice, float SMCash, float SMAli,
        String SType, HashMap<String, String> wxPayCashItem)
    {
        // Picks one of two submitSettlement signatures by the value of SExem. Above zero, SExem
        // and SModidy are both sent; at zero or below, both are left out. For example, SExem 5.0
        // sends both values, while SExem 0 sends neither, whatever SModidy holds. Both branches
        // use the action "settle_pc" and pass the other arguments in the same order.
        return (SExem > 0 ? mRepositoryManager.obtainRetrofitService(UserService.class)
            .submitSettlement("settle_pc", lowerSort, loginedEmployeeId, paymentType, saledTotalPrice,
                SCoupon, SQRcode, SMember, SMemberCard, SCash, SMemberPayment, SDiscount, SExem,
                SModidy, SPayedPrice, SMCash, SMAli, SType, wxPayCashItem)
            : mRepositoryManager.obtainRetrofitService(UserService.class)
                .submitSettlement("settle_pc", lowerSort, loginedEmployeeId, paymentType,
                    saledTotalPrice, SCoupon, SQRcode, SMember, SMemberCard, SCash,
                    SMemberPayment, SDiscount, SPayedPrice, SMCash, SMAli, SType,
                    wxPayCashItem))
            .map(new Function<BaseResponse, BaseResponse>() {
                // Hands back the response unchanged, so subscribers read Result and Message
                // themselves instead of getting a Boolean.
                @Override public BaseResponse apply(BaseResponse baseResponse) throws Exception
                {
                    return baseResponse;
                }
            });
    }

    //校验
    @Override public Observable<Boolean> settleCheck(String lowerSort, String loginedEmployeeId,
        float saledTotalPrice, String xQRcode, float xCash, float xMemberPayment, float xExem,
        float xModidy, float xPayedPrice, float xCoupon, float xMemberCard, float xMCash,
        String xMember)
    {
        // Sends every figure to the "settle_check" action in one request. The reply is reduced to
        // a single Boolean, and its Data is not read.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .settleCheck("settle_check", lowerSort, loginedEmployeeId, saledTotalPrice, xQRcode,
                xCash, xMemberPayment, xExem, xModidy, xPayedPrice, xCoupon, xMemberCard, xMCash,
                xMember).map(new Function<BaseResponse, Boolean>() {
                @Override public Boolean apply(BaseResponse baseResponse) throws Exception
                {
                    // Only the exact string "0" counts as success, and only then is the Message
                    // logged. Any other Result, such as "1", emits false rather than an error, so
                    // subscribers must check the value and not rely on onError.
                    if (baseResponse.Result.equals("0"))
                    {
                        LogUtils.d("settleCheck：" + baseResponse.Message);
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
            });
    }

    //调用支付记录
    @Override public Observable<Boolean> sunmiPayLog(String saleSheetNumber, int payType, String logedSaleman,
        float saledTotalPrice, String mUserName)
    {
        // Posts a payment record with the action "sunmiPayLog". The last argument is fixed at "0"
        // for every call and cannot be set by the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .sunmiPayLog("sunmiPayLog", saleSheetNumber, payType, logedSaleman, saledTotalPrice, mUserName, "0")
            .map(new Function<BaseResponse, Boolean>() {
                @Override public Boolean apply(BaseResponse baseResponse) throws Exception
                {
                    // Same mapping as settleCheck: a Result of "0" logs the message and emits
                    // true, and anything else emits false.
                    if (baseResponse.Result.equals("0"))
                    {
                        LogUtils.d("sunmiPayLog：" + baseResponse.Message);
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
            });
    }

    @Override public Observable<ConsumePackage> GetSelectProduct(String pcid, String memberCode)
    {
        // Requests the "no_consumelist" data for the pcid and member code. The two trailing
        // numeric arguments are fixed at 1 and 500 on every call, so callers cannot ask for other
        // values.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .GetSelectProduct("no_consumelist", pcid, memberCode, 1, 500)
            .map(new Function<BaseResponse, ConsumePackage>() {

                @Override public ConsumePackage apply(BaseResponse baseResponse) throws Exception
                {
                    ConsumePackage consumePakage;
                    // Parses only when Result is "0" and Data is neither empty nor the text
                    // "null". TextUtils.isEmpty treats null as empty, so a null Data stops the
                    // check before equals is reached.
                    if (baseResponse.Result.equals("0")
                        && !TextUtils.isEmpty(baseResponse.Data)
                        && !baseResponse.Data.equals("null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        // The decoded bytes become text using the platform default charset. If
                        // Data is not valid Base64, decode has already thrown
                        // IllegalArgumentException, and RxJava delivers that to the subscriber as
                        // onError.
                        String BAStr = new String(base64Decode);
                        LogUtils.i("print", "商品列表L:::" + BAStr);
                        // A JSON syntax error here also ends the stream through onError instead of
                        // falling back to an empty package.
                        consumePakage = mGson.fromJson(BAStr, new TypeToken<ConsumePackage>() {}.getType());
                    }
                    else
                    {
                        // The same empty ConsumePackage stands for a failed Result and for missing
                        // data, so the value alone does not tell callers which case happened.
                        consumePakage = new ConsumePackage();
                    }
                    return consumePakage;
                }
            });
    }

    /**
     * Assigns one seller id to the sheet through the "choosesaleman" action. It emits true only
     * for a Result of "0".
     */
    @Override public Observable<Boolean> changeSeller(String saleSheetNumber, String loginedEmployeeId, long salemanId)
    {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .changeSeller("choosesaleman", saleSheetNumber, loginedEmployeeId, salemanId)
            .map(new Function<BaseResponse, Boolean>() {
                @Override public Boolean apply(BaseResponse baseResponse) throws Exception
                {
                    if (baseResponse.Result.equals("0"))
                    {
                        LogUtils.d("changeSeller：" + baseResponse.Message);
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
            });
    }

    /**
     * Sends the items string exactly as given to "changeAllSeller". Its format is agreed between
     * caller and server and is not checked here.
     */
    @Override public Observable<Boolean> changeAllSeller(String saleSheetNumber, String loginedEmployeeId,
        String items)
    {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .changeAllSeller("changeAllSeller", saleSheetNumber, loginedEmployeeId, items)
            .map(new Function<BaseResponse, Boolean>() {
                @Override public Boolean apply(BaseResponse baseResponse) throws Exception
                {
                    if (baseResponse.Result.equals("0"))
                    {
                        LogUtils.d("changeAllSeller：" + baseResponse.Message);
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
            });
    }

    /**
     * Calls getGift with the action "gift" for the sheet and item id, and emits the CurrentConsume
     * parsed from the reply.
     */
    @Override public Observable<CurrentConsume> setSong(String saleSheetNumber, long id)
    {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .getGift("gift", saleSheetNumber, id)
            .map(new Function<BaseResponse, CurrentConsume>() {
                @Override public CurrentConsume apply(BaseResponse baseResponse) throws Exception
                {
                    CurrentConsume currentConsume;
                    // TextUtils.equals gives the same outcome as String.equals here, because the
                    // isEmpty check has already ruled out a null Data.
                    if (baseResponse.Result.equals("0")
                        && !TextUtils.isEmpty(baseResponse.Data)
                        && !TextUtils.equals(baseResponse.Data, "null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        String BAStr = new String(base64Decode);
                        LogUtils.d("setSong：" + BAStr);
                        currentConsume =
                            mGson.fromJson(BAStr, new TypeToken<CurrentConsume>() {}.getType());
                    }
                    else
                    {
                        // A failed Result or missing data yields a default CurrentConsume rather
                        // than null, so subscribers always get an object on this path.
                        currentConsume = new CurrentConsume();
                    }
                    return currentConsume;
                }
            });
    }

    /**
     * 更改数量
     */
    @Override public Observable<CurrentConsume> changeNumbers(String saleSheetNumber, long id,
        int number)
    {
        // Sends the new quantity for one item of the sheet through "changeNumbers". The number is
        // passed as given, so zero or negative values reach the server without a local check.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .changeNumbers("changeNumbers", saleSheetNumber, id, number)
            .map(new Function<BaseResponse, CurrentConsume>() {
                @Override public CurrentConsume apply(BaseResponse baseResponse) throws Exception
                {
                    CurrentConsume currentConsume;
                    if (baseResponse.Result.equals("0")
                        && !TextUtils.isEmpty(baseResponse.Data)
                        && !TextUtils.equals(baseResponse.Data, "null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        String BAStr = new String(base64Decode);
                        LogUtils.d("changeNumbers：" + BAStr);
                        currentConsume =
                            mGson.fromJson(BAStr, new TypeToken<CurrentConsume>() {}.getType());
                    }
                    else
                    {
                        currentConsume = new CurrentConsume();
                    }
                    return currentConsume;
                }
            });
    }

    /**
     * 更改单价
     */
    @Override public Observable<CurrentConsume> changePrices(String saleSheetNumber, long id,
        float price)
    {
        // Same request-and-parse pattern as changeNumbers, using the action "changePrices" and a
        // float unit price.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .changePrices("changePrices", saleSheetNumber, id, price)
            .map(new Function<BaseResponse, CurrentConsume>() {
                @Override public CurrentConsume apply(BaseResponse baseResponse) throws Exception
                {
                    CurrentConsume currentConsume;
                    if (baseResponse.Result.equals("0")
                        && !TextUtils.isEmpty(baseResponse.Data)
                        && !TextUtils.equals(baseResponse.Data, "null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        String BAStr = new String(base64Decode);
                        LogUtils.d("changePrices：" + BAStr);
                        currentConsume =
                            mGson.fromJson(BAStr, new TypeToken<CurrentConsume>() {}.getType());
                    }
                    else
                    {
                        currentConsume = new CurrentConsume();
                    }
                    return currentConsume;
                }
            });
    }

    /**
     * 更改折扣
     */
    @Override public Observable<CurrentConsume> changeRatio(String saleSheetNumber, long id,
        float ratio)
    {
        // Sends a float discount ratio for one item through "changeRatio". The ratio's scale is
        // not fixed here; the value is passed through untouched.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .changeRatio("changeRatio", saleSheetNumber, id, ratio)
            .map(new Function<BaseResponse, CurrentConsume>() {
                @Override public CurrentConsume apply(BaseResponse baseResponse) throws Exception
                {
                    CurrentConsume currentConsume;
                    if (baseResponse.Result.equals("0")
                        && !TextUtils.isEmpty(baseResponse.Data)
                        && !TextUtils.equals(baseResponse.Data, "null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        String BAStr = new String(base64Decode);
                        LogUtils.d("changeRatio：" + BAStr);
                        currentConsume =
                            mGson.fromJson(BAStr, new TypeToken<CurrentConsume>() {}.getType());
                    }
                    else
                    {
                        currentConsume = new CurrentConsume();
                    }
                    return currentConsume;
                }
            });
    }

    /**
     * 更改金额
     */
    @Override public Observable<CurrentConsume> changeAmount(String saleSheetNumber, long id,
        float amount)
    {
        // Same pattern again, using the action "changeAmount" and a float amount for the item.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .changeAmount("changeAmount", saleSheetNumber, id, amount)
            .map(new Function<BaseResponse, CurrentConsume>() {
                @Override public CurrentConsume apply(BaseResponse baseResponse) throws Exception
                {
                    CurrentConsume currentConsume;
                    if (baseResponse.Result.equals("0")
                        && !TextUtils.isEmpty(baseResponse.Data)
                        && !TextUtils.equals(baseResponse.Data, "null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        String BAStr = new String(base64Decode);
                        LogUtils.d("changeAmount：" + BAStr);
                        currentConsume =
                            mGson.fromJson(BAStr, new TypeToken<CurrentConsume>() {}.getType());
                    }
                    else
                    {
                        currentConsume = new CurrentConsume();
                    }
                    return currentConsume;
                }
            });
    }

    /**
     * 修改原价
     */
    @Override public Observable changeAriginal(String sheetId, long id, float price)
    {
        // Sends the action "change_oriprice" with the sheet id, item id and price. The declared
        // return type is the raw Observable, so subscribers must cast the CurrentConsume they
        // receive.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .changeAriginal("change_oriprice", sheetId, id, price)
            .map(new Function<BaseResponse, CurrentConsume>() {
                @Override public CurrentConsume apply(BaseResponse baseResponse) throws Exception
                {
                    CurrentConsume currentConsume;
                    if (baseResponse.Result.equals("0")
                        && !TextUtils.isEmpty(baseResponse.Data)
                        && !TextUtils.equals(baseResponse.Data, "null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        String BAStr = new String(base64Decode);
                        LogUtils.d("changeAmount：" + BAStr);
                        currentConsume =
                            mGson.fromJson(BAStr, new TypeToken<CurrentConsume>() {}.getType());
                    }
                    else
                    {
                        currentConsume = new CurrentConsume();
                    }
                    return currentConsume;
                }
            });
    }

    @Override public Observable<SMSInfo> getSMSInfo(String phone)
    {
        // Requests "smsInfo" for the given phone number. An empty SMSInfo comes back when the
        // server returns no usable data.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .commonSMSInfo("smsInfo", phone).map(new Function<BaseResponse, SMSInfo>() {
                @Override public SMSInfo apply(BaseResponse baseResponse) throws Exception
                {
                    SMSInfo smsInfo;
                    if (baseResponse.Result.equals("0")
                        && !TextUtils.isEmpty(baseResponse.Data)
                        && !TextUtils.equals(baseResponse.Data, "null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        String BAStr = new String(base64Decode);
                        LogUtils.d("getSMSInfo：" + BAStr);
                        smsInfo = mGson.fromJson(BAStr, new TypeToken<SMSInfo>() {}.getType());
                    }
                    else
                    {
                        smsInfo = new SMSInfo();
                    }
                    return smsInfo;
                }
            });
    }

    @Override public Observable<ArrayList<CardInfo>> getCardInfo(String shopid, String account)
    {
        // Asks "canUseCards" for the shop and account and parses Data as a JSON array. The
        // anonymous TypeToken subclass keeps the ArrayList<CardInfo> element type, which type
        // erasure would otherwise drop.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
            .canUseCards("canUseCards", shopid, account)
            .map(new Function<BaseResponse, ArrayList<CardInfo>>() {
                @Override public ArrayList<CardInfo> apply(BaseResponse baseResponse) throws Exception
                {
                    ArrayList<CardInfo> cardInfos;
                    if (baseResponse.Result.equals("0")
                        && !TextUtils.isEmpty(baseResponse.Data)
                        && !TextUtils.equals(baseResponse.Data, "null"))
                    {
                        //解析data数据：
                        byte[] base64Decode = Base64.decode(baseResponse.Data, Base64.DEFAULT);
                        String BAStr = new String(base64Decode);
                        LogUtils.d("getCardInfo：" + BAStr);
                        cardInfos = mGson.fromJson(BAStr, new TypeToken<ArrayList<CardInfo>>() {
                        }.getType());
                    }
                    else
                    {
                        // Returns an empty list rather than null on this path, so callers can
                        // iterate over it without a null check.
                        cardInfos = new ArrayList<>();
                    }
                    return cardInfos;
                }
            });
    }
}
