/*
 * Pairs a success flag with a message in public fields. The no-argument constructor leaves them
 * false and null.
 */
package com.calmeno.clb.mvp.model.entity;

public class MyResponse {
    public boolean isSuccess;
    public String message;

    public MyResponse() {
    }

    public MyResponse(boolean isSuccess, String message) {
        this.isSuccess = isSuccess;
        this.message = message;
    }
}
