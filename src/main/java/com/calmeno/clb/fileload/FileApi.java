/*
 * getInstance caches a Retrofit-backed downloader per exact base string, and loadFileByName
 * enqueues a streaming GET whose response is delivered to the supplied callback.
 */
package com.calmeno.clb.fileload;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Downloads files (the app update package) from a base address; one client per address.
 */
public class FileApi {
    /**
     * Keyed by the string as passed, so "base" and "base/" yield two instances; entries are never
     * removed.
     */
    private static final Map<String, FileApi> INSTANCES = new HashMap<>();
    private final FileService service;

    private FileApi(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();
        service = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .build()
                .create(FileService.class);
    }

    public static synchronized FileApi getInstance(String baseUrl) {
        FileApi api = INSTANCES.get(baseUrl);
        if (api == null) {
            api = new FileApi(baseUrl);
            INSTANCES.put(baseUrl, api);
        }
        return api;
    }

    /** Downloads fileName (relative to the base address, or a full URL) into the callback. */
    public void loadFileByName(String fileName, FileCallback callback) {
        service.loadFile(fileName).enqueue(callback);
    }

    interface FileService {
        @Streaming
        @GET
        Call<ResponseBody> loadFile(@Url String url);
    }
}
