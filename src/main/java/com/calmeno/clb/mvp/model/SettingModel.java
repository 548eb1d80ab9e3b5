/*
 * Fetches and saves store settings over the network. Each read method calls one UserService
 * action. When the reply's Result is "0" and Data is non-empty and not the text "null", it
 * Base64-decodes Data and parses it into a settings entity with the injected Gson; otherwise it
 * emits a freshly constructed default entity. Each save method sends an entity's fields and maps
 * the reply to true only when Result is "0". Every UserService request goes through the repository
 * manager, while uploadFile builds its own UploadService. The single Gson reference is shared by
 * all mapping functions and is cleared in onDestroy.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SettingContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.AutoRemind;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;
import com.calmeno.clb.uploadfile.RetrofitUtil;
import com.calmeno.clb.uploadfile.UploadService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

/**
 * Besides the repository manager from the base class, the only state is the two injected
 * references. Each method builds a new request stream, so nothing is cached between calls.
 */
@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    /**
     * Used inside every read mapping. It is set to null in onDestroy, so a mapping that runs after
     * destruction cannot parse.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the injected references are dropped so the model no
        // longer holds them once its screen is gone.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> uploadFile(Map<String,RequestBody> body) {
        UploadService service= RetrofitUtil.createService(UploadService.class);
        // The first part is a text body "picUpload" typed multipart/form-data, and the map
        // supplies the other named parts unchanged. The service comes from RetrofitUtil, not from
        // the repository manager.
        return service.uploadFileInfo(RequestBody.create(MediaType.parse("multipart/form-data"),"picUpload"),body);
    }

    @Override
    public io.reactivex.Observable<Setting> SettingInfo(String token) {
        // Uses the token passed in, whereas the save methods read it from UserManage themselves.
        return mRepositoryManager.obtainRetrofitService(UserService.class).SettingInfo("sysInfo", token)
                .map(new Function<ReceiveData.BaseResponse, Setting>() {
                    @Override
                    public Setting apply(ReceiveData.BaseResponse t) throws Exception {
                        // Example: Result "0" with Data "" or "null" yields an empty Setting, and
                        // so does any other Result, so failure and "no settings yet" look the same
                        // downstream. A Result of null would throw here instead.
                        if (t.Result.equals("0")&&!TextUtils.isEmpty(t.Data) && !t.Data.equals("null")){
                            // Flag 0 is Base64.DEFAULT, and the bytes become a String in the
                            // platform default charset. A malformed payload throws, and map turns
                            // that into an onError rather than a default object.
                            String data = new String(Base64.decode(t.Data,0));
                            LogUtils.d("SettingInfo："+data);
                            // Setting is not generic, so this TypeToken gives the same type as
                            // Setting.class.
                            return mGson.fromJson(data,new TypeToken<Setting>(){}.getType());
                        }else {
                            return new Setting();
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<Boolean> SaveSettingInfo(Setting m) {
        // The token is read from UserManage when this method is called, before subscription. If
        // getUser() returns null, the call throws at once instead of through the stream.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .sysSaveRadio("sysSave",UserManage.getInstance().getUser().getToken(),m.isstat,m.isoutbound,m.islog,m.ischeck,
                        m.isshare,m.ismemberprice,m.paypass,m.showpage,m.shower,m.memberamount,m.foster,m.bonus,m.cancelorderauthor, m.negativecheck, m.showtransfer,m.server_bonus,m.ori_price)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse t) throws Exception {
                        // Only Result is checked; Data in a save reply is ignored, and any other
                        // Result yields false.
                        if (t.Result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<WeiXinInfo> WeiXinInfo(String token) {
        // Follows the same decode-or-default rule as SettingInfo but logs nothing, so failures
        // leave no trace here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).weixinInfo("weixinInfo", token)
                .map(new Function<ReceiveData.BaseResponse, WeiXinInfo>() {
                    @Override
                    public WeiXinInfo apply(ReceiveData.BaseResponse t) throws Exception {
                        if (t.Result.equals("0")&&!TextUtils.isEmpty(t.Data) && !t.Data.equals("null")){
                            String data = new String(Base64.decode(t.Data,0));
                            return mGson.fromJson(data,new TypeToken<WeiXinInfo>(){}.getType());
                        }else {
                            return new WeiXinInfo();
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<Boolean> SaveFosterPrint(FosterPrint f, String token) {
        // Unlike the other save methods, takes the session token as an argument and sends only
        // protocol_num and foster_protocol.
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveFosterPrint("fosterProtocolSave", token, f.protocol_num, f.foster_protocol)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse t) throws Exception {
                        if (t.Result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<Boolean> SaveWeiXinInfo(WeiXinInfo m) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .saveweixinInfo("weixinSave",UserManage.getInstance().getUser().getToken(),m.token,m.appid,m.appsecret,m.template_id,m.service_template_id)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse t) throws Exception {
                        if (t.Result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<PrinterInfo> PrinterInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).printerInfo("printerInfo",token)
                .map(new Function<ReceiveData.BaseResponse, PrinterInfo>() {
                    @Override
                    public PrinterInfo apply(ReceiveData.BaseResponse t) throws Exception {
                        // Example: Result "1" with a valid payload still yields an empty
                        // PrinterInfo, because the Result check comes first.
                        if (t.Result.equals("0") && !TextUtils.isEmpty(t.Data) && !t.Data.equals("null")) {
                            String data = new String(Base64.decode(t.Data, 0));
                            LogUtils.i("print", "--------》" + data);
                            return mGson.fromJson(data, new TypeToken<PrinterInfo>() {
                            }.getType());
                        } else {
                            return new PrinterInfo();
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<FosterPrint> FosterPrint(String token) {
        // Same pattern as the other reads: the "fosterProtocolInfo" action is decoded into
        // FosterPrint, or a default FosterPrint is emitted on failure or an empty payload.
        return mRepositoryManager.obtainRetrofitService(UserService.class).FosterPrint("fosterProtocolInfo", token)
                .map(new Function<ReceiveData.BaseResponse, FosterPrint>() {
                    @Override
                    public FosterPrint apply(ReceiveData.BaseResponse t) throws Exception {
                        if (t.Result.equals("0")&&!TextUtils.isEmpty(t.Data) && !t.Data.equals("null")){
                            String data = new String(Base64.decode(t.Data,0));
                            LogUtils.d("FosterPrint-------》"+data);
                            return mGson.fromJson(data,new TypeToken<FosterPrint>(){}.getType());
                        }else {
                            return new FosterPrint();
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<Boolean> SavePrinterInfo(PrinterInfo m) {
        Log.e("print","SavePrinterInfo: ===>"+m.issaleman);
        // Eighteen PrinterInfo fields go out in order, starting with the session token from
        // UserManage. Reordering them here would send values under the wrong parameters.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .SaveprinterInfo("printerSave", UserManage.getInstance().getUser().getToken(),
                        m.islogo, m.logo, m.isqrcode, m.wechat_qrcode, m.title,
                        m.bottom, m.isname, m.iscard, m.iscardtype,
                        m.isamount, m.isintegral, m.isprinter, m.ispet, m.fontsize,
                        m.printnums, m.isdiscount, m.ismemberphone,m.issaleman)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse t) throws Exception {
                        if (t.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<SMSInfo> SMSInfo(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSMSInfo("smsInfo",token)
                .map(new Function<ReceiveData.BaseResponse, SMSInfo>() {
                    @Override
                    public SMSInfo apply(ReceiveData.BaseResponse t) throws Exception {
                        // Same decode-or-default rule. An error reply and an empty SMS
                        // configuration both emit a new SMSInfo.
                        if (t.Result.equals("0")&&!TextUtils.isEmpty(t.Data) && !t.Data.equals("null")){
                            String data = new String(Base64.decode(t.Data,0));
                            LogUtils.d("SMSInfo："+data);
                            return mGson.fromJson(data,new TypeToken<SMSInfo>(){}.getType());
                        }else {
                            return new SMSInfo();
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<Boolean> SaveSMSInfo(SMSInfo m) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .saveSMSInfo("smsSave",UserManage.getInstance().getUser().getToken(),m.iscashier,m.iscard,m.istopup,m.isretreat,m.contactnum,m.isremind)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse t) throws Exception {
                        if (t.Result.equals("0")){
                            return true;
                        }else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<AutoRemind> autoRemind() {
        // Takes no token parameter. It reads the token field of UserManage's current user
        // directly, and does so when the method is called.
        return mRepositoryManager.obtainRetrofitService(UserService.class).autoRemind
                ("remindstat",UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, AutoRemind>() {
                    @Override
                    public AutoRemind apply(ReceiveData.BaseResponse t) throws Exception {
                        // A non-empty payload is parsed into AutoRemind; otherwise a default
                        // AutoRemind is emitted, the same rule as the other reads.
                        if (t.Result.equals("0") && !TextUtils.isEmpty(t.Data) && !t.Data.equals("null")) {
                            String data = new String(Base64.decode(t.Data, 0));
                            LogUtils.d("SettingInfo：" + data);
                            return mGson.fromJson(data, new TypeToken<AutoRemind>() {
                            }.getType());
                        } else {
                            return new AutoRemind();
                        }
                    }
                });
    }
}
