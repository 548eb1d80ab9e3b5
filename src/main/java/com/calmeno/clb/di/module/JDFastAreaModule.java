/*
 * Binds JDFastAreaContract.Model to JDFastAreaModel, so requests for that Model are met by a
 * JDFastAreaModel from the graph.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.JDFastAreaContract;
import com.calmeno.clb.mvp.model.JDFastAreaModel;

import dagger.Binds;

@dagger.Module
public abstract class JDFastAreaModule {

    @Binds
    abstract JDFastAreaContract.Model bindJDFastAreaModel(JDFastAreaModel model);
}
