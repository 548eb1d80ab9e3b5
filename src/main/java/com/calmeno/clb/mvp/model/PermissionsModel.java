/*
 * Loads and saves a permission tree over the UserService Retrofit interface. getPermissionsTree
 * calls the "appaccessinfo_new" action and decodes a Base64 JSON body into a Tree, falling back to
 * an empty Tree. SavePermissionsTree sends a tree string to "setappaccess_new" and reduces the
 * reply to whether Result was "0". Gson and Application are held from construction until onDestroy
 * nulls them.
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
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class PermissionsModel extends BaseModel implements PermissionsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PermissionsModel(IRepositoryManager repositoryManager, Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<Tree> getPermissionsTree(String token, int type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .appAccessInfo("appaccessinfo_new",token, type)
                .map(new Function<ReceiveData.BaseResponse, Tree>() {
                    @Override
                    public Tree apply(ReceiveData.BaseResponse response) throws Exception {
                        // Success needs Result "0" plus a Data string that is neither empty nor
                        // the literal "null". Otherwise the caller gets a default Tree, which
                        // cannot be told apart from an empty permission set.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            // Logs the whole decoded body under the "print" tag on every
                            // successful load.
                            LogUtils.i("print", "0000===>"+data);
                            // Parses the decoded JSON straight into a Tree instance.
                            return mGson.fromJson(data, new TypeToken<Tree>() {
                            }.getType());
                        } else {
                            return new Tree();
                        }
                    }
                });
    }

    @Override
    public Observable<Boolean> SavePermissionsTree(String token, int type, String tree) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .saveAccessInfo("setappaccess_new",token, type,tree)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Any Result other than "0" maps to false instead of an error, while
                        // transport failures still reach the subscriber as onError.
                        if (response.Result.equals("0")){
                            return true;
                        }
                        return false;
                    }
                });
    }
}
