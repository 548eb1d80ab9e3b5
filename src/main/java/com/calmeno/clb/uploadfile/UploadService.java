package com.calmeno.clb.uploadfile;

import com.calmeno.clb.mvp.model.api.Api;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import rx.Observable;

/**
 * File uploads made through RetrofitUtil (RxJava 1 streams): pictures to the business server's
 * multi-image upload, and the Yinsheng (payment account) documents to its upload service.
 */
public interface UploadService {
    /** Pictures with a description part, e.g. "picUpload". */
    @Multipart
    @POST("FileOperate/multiImageUpload")
    Observable<ResponseBody> uploadFileInfo(@Part("description") RequestBody description,
                                            @PartMap Map<String, RequestBody> files);

    /** The same upload as uploadFileInfo, for the shop registration's documents. */
    @Multipart
    @POST("FileOperate/multiImageUpload")
    Observable<ResponseBody> uploadFileInfoRegister(@Part("description") RequestBody description,
                                                    @PartMap Map<String, RequestBody> files);

    /** Pictures as ready-made parts. */
    @Multipart
    @POST("FileOperate/multiImageUpload")
    Observable<ResponseBody> upload(@Part List<MultipartBody.Part> files);

    /** Documents for the Yinsheng account, to Yinsheng's upload service. */
    @Multipart
    @POST(Api.APP_YINSHENG)
    Observable<ResponseBody> uploadFile_ys(@PartMap Map<String, RequestBody> files);
}
