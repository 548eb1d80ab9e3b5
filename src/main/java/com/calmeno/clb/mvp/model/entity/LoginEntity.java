/*
 * Bundles a login result: an error code string, the LoginUser, and, when the three-argument
 * constructor is used, a ReceiveData.BaseResponse.
 */
package com.calmeno.clb.mvp.model.entity;

import com.calmeno.clb.mvp.model.api.ReceiveData;

public class LoginEntity {
    public String errorCode;
    public LoginUser loginUser;
    public ReceiveData.BaseResponse baseResponse;

    /**
     * This constructor leaves baseResponse null, so readers must check it before use.
     */
    public LoginEntity(String errorCode, LoginUser loginUser) {
        this.errorCode = errorCode;
        this.loginUser = loginUser;
    }

    public LoginEntity(ReceiveData.BaseResponse baseResponse, String errorCode, LoginUser loginUser) {
        this.errorCode = errorCode;
        this.loginUser = loginUser;
        this.baseResponse = baseResponse;
    }

    @Override
    public String toString() {
        // Prints only errorCode and loginUser. baseResponse is left out even when it is set.
        return "LoginEntity{" +
            "errorCode='" + errorCode + '\'' +
            ", loginUser=" + loginUser +
            '}';
    }
}
