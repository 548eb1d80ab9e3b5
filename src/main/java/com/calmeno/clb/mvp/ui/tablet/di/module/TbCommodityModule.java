/*
 * Declares the commodity screen's bindings for Dagger. The view is handed in once through the
 * constructor, and the model arrives as a TbCommodityModel that Dagger constructs; both are
 * exposed under their contract interfaces.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.ui.tablet.mvp.contract.TbCommodityContract;
import com.calmeno.clb.mvp.ui.tablet.mvp.model.TbCommodityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TbCommodityModule {
    /**
     * Returned unchecked by the provide method, so a null here surfaces only as a
     * NullPointerException in the view factory.
     */
    private TbCommodityContract.View view;

    public TbCommodityModule(TbCommodityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TbCommodityContract.View provideTbCommodityView() {
        return this.view;
    }

    /**
     * Accepting the concrete class and returning the contract type lets injection sites depend
     * only on the interface.
     */
    @ActivityScope
    @Provides
    TbCommodityContract.Model provideTbCommodityModel(TbCommodityModel model) {
        return model;
    }
}
