// Stand-in for MVPArms 2.x (com.jess.arms), not served: gives the base URL of the app's Retrofit when it is built.
package com.jess.arms.http;

import androidx.annotation.NonNull;

import okhttp3.HttpUrl;

public interface BaseUrl {

    @NonNull
    HttpUrl url();
}
