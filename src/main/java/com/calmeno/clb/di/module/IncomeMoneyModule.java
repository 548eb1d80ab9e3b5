/*
 * Dagger module for the income screen: the constructor stores the View, provideIncomeMoneyView
 * returns it, and provideIncomeMoneyModel republishes an IncomeMoneyModel from the graph as
 * IncomeMoneyContract.Model. Both providers are annotated @ActivityScope, so a component of that
 * scope keeps one of each.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.IncomeMoneyContract;
import com.calmeno.clb.mvp.model.IncomeMoneyModel;

import dagger.Module;
import dagger.Provides;

/**
 * ================================================
 * 用于提供关于 {@link IncomeMoneyContract} 的一些对象 , 给 Presenter 进行注入用
 *
 *
 * ================================================
 */
@Module
//构建IncomeMoneyModule时,将IncomeMoneyContract.View的实现类传进来,这样就可以提供View的实现类给Presenter
public class IncomeMoneyModule {
    /**
     * Assigned only in the constructor; the module must be built with the activity's View before
     * the component is created.
     */
    private IncomeMoneyContract.View view;

    /**
     * 构建IncomeMoneyModule时,将IncomeMoneyContract.View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public IncomeMoneyModule(IncomeMoneyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IncomeMoneyContract.View provideIncomeMoneyView() {
        return this.view;
    }

    /**
     * Just a widening to the interface type; IncomeMoneyModel has to be resolvable from the graph
     * for this to compile.
     */
    @ActivityScope
    @Provides
    IncomeMoneyContract.Model provideIncomeMoneyModel(IncomeMoneyModel model) {
        return model;
    }
}
