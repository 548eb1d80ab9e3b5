/*
 * Keeps the ReturnMenmerCartContract.View passed to its constructor and offers it to the graph. It
 * also maps an injected ReturnMenmerCartModel onto the contract's Model, with both bindings under
 * ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.ReturnMenmerCartContract;
import com.calmeno.clb.mvp.model.ReturnMenmerCartModel;

import dagger.Provides;

@dagger.Module
public class ReturnMenmerCartModule {
    private ReturnMenmerCartContract.View view;

    /**
     * 构建ReturnMenmerCartModule时,将View的实现类传进来,这样就可以提供View的实现类
     */
    public ReturnMenmerCartModule(ReturnMenmerCartContract.View view) {
        // A null view stored here leads the view factory's get() to throw NullPointerException.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReturnMenmerCartContract.View provideReturnMenmerCartView() {
        return this.view;
    }

    /**
     * The ActivityScope annotation lets a component with that scope hand out one shared model.
     */
    @ActivityScope
    @Provides
    ReturnMenmerCartContract.Model provideReturnMenmerCartModel(ReturnMenmerCartModel model) {
        return model;
    }
}
