/*
 * Lazily creates one shared GsonImpl in get() using double-checked locking, and hands it out as
 * the abstract converter between JSON text and objects.
 */
package com.calmeno.clb.wechat.mall.base.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public abstract class Json {
    Json() { }

    /**
     * Volatile so that a caller who skips the lock still sees a fully built instance.
     */
    private static volatile Json json;

    public static Json get() {
        if (json == null) {
            synchronized (Json.class) {
                if (json == null) {
                    json = new GsonImpl();
                }
            }
        }

        return json;
    }

    public abstract <T> T fromJson(String json, Class<T> type);

    public abstract <T> T fromJson(String json, Type type);

    public abstract String toJson(Object src);

    public abstract Gson gsonImpl();
}
