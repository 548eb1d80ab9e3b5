/*
 * Supplies the GoodsConsume screen's Dagger bindings. The constructor's View is returned
 * unchanged. The injected GoodsConsumeModel is returned as GoodsConsumeContract.Model. Both
 * bindings are ActivityScope, tied to the component of that scope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.GoodsConsumeContract;
import com.calmeno.clb.mvp.model.GoodsConsumeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsConsumeModule {
    private GoodsConsumeContract.View view;

    /**
     * 构建GoodsConsumeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public GoodsConsumeModule(GoodsConsumeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GoodsConsumeContract.View provideGoodsConsumeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    GoodsConsumeContract.Model provideGoodsConsumeModel(GoodsConsumeModel model) {
        return model;
    }
}
