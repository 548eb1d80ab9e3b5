/*
 * Fetches home-screen data through the UserService Retrofit interface and turns each BaseResponse
 * into an entity object. Most methods share one pattern: when Result is "0" and Data is neither
 * empty nor the text "null", Data is Base64-decoded to a string, logged and parsed with the
 * injected Gson, and otherwise most of them emit a freshly constructed, empty object. logout only
 * reports whether Result was "0", and getNotrecharge keeps the decoded text unparsed. Five
 * requests read the stored user token from UserManage when the method is called instead of taking
 * it as a parameter.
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
import com.calmeno.clb.mvp.contract.HomeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.HomeBanner;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.JinRiTongJi;
import com.calmeno.clb.mvp.model.entity.Notrecharge;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.Remind;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {

    /**
     * Shared parser for every decoded payload. onDestroy sets it to null, so each mapping must run
     * before the model is destroyed.
     */
    private Gson mGson;
    /**
     * Held for the model's lifetime and released in onDestroy.
     */
    private Application mApplication;

    /**
     * Dagger calls this constructor. The repository manager goes to the base class, which exposes
     * it as mRepositoryManager for every request below.
     */
    @Inject
    public HomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Sends "stat" and the caller's token. No schedulers are set here, so the request and the
     * mapping run on whatever thread the subscriber chooses.
     */
    @Override
    public Observable<Remind> getRemind(String token) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getRemind("stat", token)
                .map(new Function<ReceiveData.BaseResponse, Remind>() {
                    @Override
                    public Remind apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Data equal to the four-character text "null" is handled the same as
                        // empty Data. Any other Result, or a missing payload, yields an empty
                        // Remind rather than an error.
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // Malformed Base64 makes decode throw IllegalArgumentException, which
                            // map delivers downstream as onError. The bytes become a String in the
                            // platform default charset.
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getRemind："+data);
                            // Malformed JSON makes Gson throw JsonSyntaxException, which also ends
                            // the stream with onError.
                            Remind remind = mGson.fromJson(data, new TypeToken<Remind>() {}.getType());
                            return remind;
                        } else return new Remind();
                    }
                });
    }


    /**
     * 今日统计
     */
    @Override
    public Observable<JinRiTongJi> JinRiTongJi(String token) {
        // Uses the same mapping as getRemind. observeOn(mainThread) comes before map, so the
        // Base64 decoding and Gson parsing run on the main thread. With two subscribeOn calls,
        // RxJava uses the one nearest the source, so the request is subscribed on Schedulers.io().
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getJinRiTongJi("stat", token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, JinRiTongJi>() {
                    @Override
                    public JinRiTongJi apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("JinRiTongJi："+data);
                            JinRiTongJi jinRiTongJi = mGson.fromJson(data, new TypeToken<JinRiTongJi>() {}.getType());

                            return jinRiTongJi;
                        } else return new JinRiTongJi();
                    }
                });
    }


    /**
     * 退出登录
     */
    @Override
    public Observable<Boolean> logout(String token) {
        // Uses the same scheduling as JinRiTongJi, so the Boolean is delivered on the main thread.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .logout("logout", token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        // Only Result "0" counts as success, and Data is ignored, so a response
                        // with no payload still emits true. Any other Result emits false instead
                        // of an error.
                        if (baseResponse.Result.equals("0")){
                            return true;
                        }else return false;
                    }
                });
    }


    @Override
    public Observable<IndexStat> indexStat(String token) {
        // Sends "indexStat" with the caller's token. Scheduling and mapping match JinRiTongJi,
        // with an empty IndexStat on any non-success response.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .indexStat("indexStat", token)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, IndexStat>() {
                    @Override
                    public IndexStat apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("indexStat："+data);
                            IndexStat stat = mGson.fromJson(data, new TypeToken<IndexStat>() {}.getType());

                            return stat;
                        } else return new IndexStat();
                    }
                });
    }


    /**
     * 首页轮播图
     */
    @Override
    public Observable<ArrayList<HomeBanner>> getHomeBannerData(String token) {
        // Sends the stored user token and the caller's token as separate arguments. The stored one
        // is read when this method runs, not at subscription, so a user change in between still
        // sends the earlier token.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getHomeBannerData("home_banner",UserManage.getInstance().getUser().getToken() ,token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<HomeBanner>>() {
                    @Override
                    public ArrayList<HomeBanner> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print" , "管理轮播图："+data);
                            // The TypeToken keeps the generic element type, so Gson builds
                            // HomeBanner objects instead of maps. A JSON array of two objects
                            // yields a two-element list.
                            return mGson.fromJson(data, new TypeToken<ArrayList<HomeBanner>>(){}.getType());

                        }
                         // RxJava 2 forbids null from map, so a failed or empty response emits
                         // an empty list.
                         return new ArrayList<HomeBanner>();
                    }
                });
    }


    /**
     * 检测充值是否已到账
     */
    @Override
    public Observable<Checkrecharge> getCheckrecharge() {
        // Takes no token parameter. The stored user token is read when this method is called, the
        // same as in the other recharge requests.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getCheckrecharge("checkrecharge",UserManage.getInstance().getUser().getToken())
                .map( baseResponse  -> {
                    if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.d("print"+data);
                        Checkrecharge checkrecharge = mGson.fromJson(data, new TypeToken<Checkrecharge>(){}.getType());
                        return checkrecharge;
                    }
                    return null;
                });
    }


    @Override
    public Observable<Recharge> getRecharge(String money) {
        // money is parsed before the request is built, so "12.5" is sent as 12.5f. A non-numeric
        // string throws NumberFormatException directly from this method instead of through the
        // Observable.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getRecharge("recharge_app",UserManage.getInstance().getUser().getToken(),Float.parseFloat(money))
                .map( baseResponse  -> {
                    if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.d("print"+data);
                        Recharge recharge = mGson.fromJson(data, new TypeToken<Recharge>(){}.getType());
                        return recharge;
                    }else return new Recharge();
                });
    }


    @Override
    public Observable<Notrecharge> getNotrecharge() {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getNotrecharge("notrecharge",UserManage.getInstance().getUser().getToken())
                .map( baseResponse  -> {
                    if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.d("print"+data);
                        // The decoded text is stored as-is in orderres without going through Gson,
                        // so reading its structure is left to whoever uses the Notrecharge.
                        Notrecharge notrecharge = new Notrecharge();
                        notrecharge.setOrderres(data);
                        return notrecharge;
                    }else return new Notrecharge();
                });
    }


    @Override
    public Observable getAppNotice() {
        // The return type is a raw Observable, so callers get no compile-time element type even
        // though the mapping emits AppNotice objects.
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getAppnotice("app_notice",UserManage.getInstance().getUser().getToken())
                .map(new Function<ReceiveData.BaseResponse,AppNotice>(){

                    @Override
                    public AppNotice apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.i("print", "app提示："+data);
                            AppNotice appNotice = mGson.fromJson(data, new TypeToken<AppNotice>(){}.getType());

                            return appNotice;
                        }else return new AppNotice();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops both references. Any mapping that runs after
        // this point finds mGson null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
