/*
 * Holds an upload response as an int Result and three strings, with getters, setters and a
 * toString. The fields have capitalized names, so the setters assign them without "this.", because
 * the lowercase parameters do not shadow them.
 */
package com.calmeno.clb.mvp.model.entity;

public class Upload {
    private int Result;
    private String Message;
    private String Data;
    private String Desc;

    @Override
    public String toString() {
        return "Upload{" +
                "Result=" + Result +
                ", Message='" + Message + '\'' +
                ", Data='" + Data + '\'' +
                ", Desc='" + Desc + '\'' +
                '}';
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getData() {
        return Data;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getDesc() {
        return Desc;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }
}
