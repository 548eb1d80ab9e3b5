/*
 * Dagger module for the company pet registration screen. It keeps the view handed to its
 * constructor and provides it as the contract's View, plus the injected
 * CompanyPetFuBaoRegisterModel as the contract's Model. Both are activity-scoped, so each
 * component reuses one instance.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.CompanyPetFuBaoRegisterContract;
import com.calmeno.clb.mvp.model.CompanyPetFuBaoRegisterModel;

import dagger.Provides;

@dagger.Module
public class CompanyPetFuBaoRegisterModule {
    private CompanyPetFuBaoRegisterContract.View view;

    /**
     * 构建CompanyPetFuBaoRegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompanyPetFuBaoRegisterModule(CompanyPetFuBaoRegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompanyPetFuBaoRegisterContract.View provideCompanyPetFuBaoRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CompanyPetFuBaoRegisterContract.Model provideCompanyPetFuBaoRegisterModel(CompanyPetFuBaoRegisterModel model) {
        return model;
    }
}
