/*
 * Tells Dagger to answer any request for GroupAreaProductDetailContract.Model with a
 * GroupAreaProductDetailModel, through an abstract @Binds method that has no body.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.GroupAreaProductDetailContract;
import com.calmeno.clb.mvp.model.GroupAreaProductDetailModel;

import dagger.Binds;

@dagger.Module
public abstract class GroupAreaProductDetailModule {

    @Binds
    abstract GroupAreaProductDetailContract.Model bindGroupAreaProductDetailModel(GroupAreaProductDetailModel model);
}
