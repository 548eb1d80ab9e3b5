/*
 * Satisfies NewProjectManagementContract.Model with NewProjectManagementModel through a single
 * @Binds method.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewProjectManagementContract;
import com.calmeno.clb.mvp.model.NewProjectManagementModel;

import dagger.Binds;

@dagger.Module
public abstract class NewProjectManagementModule {

    @Binds
    abstract NewProjectManagementContract.Model bindNewProjectManagementModel(NewProjectManagementModel model);
}
