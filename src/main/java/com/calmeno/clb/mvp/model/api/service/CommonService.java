/*
 * Declares a service interface that has no endpoint methods.
 */
package com.calmeno.clb.mvp.model.api.service;

public interface CommonService {

}
