/*
 * Dagger module for MyOrder2 holding the View given at construction. It provides the contract View
 * from that field and the contract Model from the injected MyOrder2Model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.model.MyOrder2Model;

import dagger.Provides;

@dagger.Module
public class MyOrder2Module {
    private MyOrder2Contract.View view;

    /**
     * 构建MyOrder2Module时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyOrder2Module(MyOrder2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrder2Contract.View provideMyOrder2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyOrder2Contract.Model provideMyOrder2Model(MyOrder2Model model) {
        // The parameter is injected by Dagger and returned as the interface, so callers depend
        // only on MyOrder2Contract.Model.
        return model;
    }
}
