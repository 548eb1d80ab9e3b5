/*
 * Adds, edits and loads a supplier through UserService, passing a fixed action name ("add",
 * "edit", "getInfo") as each call's first argument. Add and edit reduce the response to true only
 * when Result is "0", so any other code reads as a plain failure with no detail. getSupplier
 * Base64-decodes Data and parses it into a Supplier with the injected Gson, falling back to an
 * empty Supplier. Gson and Application arrive through the constructor and are cleared in
 * onDestroy.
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
import com.calmeno.clb.mvp.contract.SupplierAddEditContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * 供货商新增/修改
 *
 */
@ActivityScope
public class SupplierAddEditModel extends BaseModel implements SupplierAddEditContract.Model {

    /**
     * Used by getSupplier to parse JSON; it is null after onDestroy, so a response mapped after
     * that point would fail.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SupplierAddEditModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<Boolean> addSupplier(String token, String org_id, String link_name, String link_number,
                                           String name, String zip_code, String address, String supplier_levels) {
        // Argument order must match the UserService signature. All values are strings, so a
        // swapped pair still compiles but sends the wrong fields.
        return mRepositoryManager.obtainRetrofitService(UserService.class).addSupplier("add", token, org_id, link_name, link_number,
                name, zip_code, address, supplier_levels).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Only the exact text "0" means success; "1", "" or any other value maps to false.
                if (baseResponse.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable<Boolean> editSupplier(String token, String org_id, String link_id, String link_name,
                                            String link_number, String name, String zip_code, String address, String supplier_levels) {
        // link_id names the supplier being edited and sits right after org_id; addSupplier has no
        // such argument.
        return mRepositoryManager.obtainRetrofitService(UserService.class).editSupplier("edit", token, org_id,
                link_id, link_name, link_number, name, zip_code,
                address, supplier_levels).map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable<Supplier> getSupplier(String org_id, String link_id) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSupplier("getInfo", org_id, link_id).map(new Function<ReceiveData.BaseResponse, Supplier>() {
            @Override
            public Supplier apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    // Data equal to the text "null" is treated the same as empty Data.
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.d("getSupplier：" + data);
                        // The TypeToken gives Gson the target type. A JSON parse error or bad
                        // Base64 throws here and reaches subscribers as onError.
                        return mGson.fromJson(data, new TypeToken<Supplier>() {
                        }.getType());
                    } else {
                        // An empty Supplier stands in both for missing data and for a failed
                        // Result, so callers cannot tell the two apart.
                        return new Supplier();
                    }
                } else {
                    return new Supplier();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing mGson here means no getSupplier mapping may still be pending.
        this.mGson = null;
        this.mApplication = null;
    }
}
