/*
 * Sends the requests for saving a Ci card template and reading its configured products to
 * UserService.getNewMember, returning RxJava Observables. savaCiCardModel maps the reply to a
 * Boolean that is true only for result "0". getCardCiConfigProduct maps it to the Base64-decoded
 * data text, or "" when the result fails or data is empty or "null".
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.AddMemberCiCardTemplateContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class AddMemberCiCardTemplateModel extends BaseModel implements AddMemberCiCardTemplateContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddMemberCiCardTemplateModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 保存次卡模板
     */
    @Override
    public Observable savaCiCardModel(HashMap hashMap) {
        // Only the contents of hashMap separate this save from the product query below, since both
        // call getNewMember.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData receiveData) throws Exception {
                        // A failing code becomes false, not onError, so the caller must test the
                        // Boolean.
                        if (receiveData.result.equals("0")) {
                            return true;
                        }else {
                            return false;
                        }

                    }
                });
    }

    /**
     * 获取次卡配置商品信息
     */
    @Override
    public Observable getCardCiConfigProduct(HashMap hashMap) {
        // Same request and mapping as AddMemberCardModel.getCardCiConfigProduct.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getNewMember(hashMap)
                .map(new Function<ReceiveData, String>() {
                    @Override
                    public String apply(ReceiveData receiveData) throws Exception {
                        if (receiveData.result.equals("0")) {
                            //如果当前查询的是有目标列表,而且目标列表数据不为空
                            if (!TextUtils.isEmpty(receiveData.data) && !receiveData.data.equals("null")) {
                                String data = new String(Base64.decode(receiveData.data, Base64.DEFAULT));
                                Log.e("print", "次卡配置商品信息: " + data);
                                return data;
                            }else{
                                Log.e("print", "次卡配置商品信息");
                            }
                        }
                        return "";
                    }
                });
    }
}
