/*
 * Backs the mall's Json abstraction with one Gson instance built with default settings. Every
 * parse and serialize call goes through that same instance, and gsonImpl hands it out to callers
 * that need Gson directly.
 */
package com.calmeno.clb.wechat.mall.base.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The Json of the mall, done with one shared Gson.
 */
class GsonImpl extends Json {
    private final Gson gson = new Gson();

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    @Override
    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    @Override
    public String toJson(Object src) {
        return gson.toJson(src);
    }

    @Override
    public Gson gsonImpl() {
        return gson;
    }
}
