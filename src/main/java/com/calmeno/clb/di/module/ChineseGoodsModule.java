/*
 * Binds the ChineseGoodsContract View and Model in activity scope: the view comes from the
 * constructor argument held in a field, and the model is an injected ChineseGoodsModel handed back
 * unchanged as the contract type.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ChineseGoodsContract;
import com.calmeno.clb.mvp.model.ChineseGoodsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ChineseGoodsModule {
    private ChineseGoodsContract.View view;

    /**
     * 构建ChineseGoodsModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ChineseGoodsModule(ChineseGoodsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChineseGoodsContract.View provideChineseGoodsView() {
        return view;
    }

    @ActivityScope
    @Provides
    ChineseGoodsContract.Model provideChineseGoodsModel(ChineseGoodsModel model) {
        return model;
    }
}
