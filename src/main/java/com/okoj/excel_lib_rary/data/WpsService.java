package com.okoj.excel_lib_rary.data;

import com.google.gson.JsonObject;
import com.okoj.excel_lib_rary.data.entity.Result;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The WPS open platform's file API (WpsClient's base URL). Every call names the user's token, the
 * app id, the token type and the file type.
 */
public interface WpsService {

    @GET("files")
    Observable<Result<List<WpsFileModel>>> getUserFileList(@Header("token") String token, @Query("appid") String appid,
                                                           @Query("token_type") int tokenType, @Query("file_type") int fileType);

    @GET("files/{file_id}")
    Observable<Result<WpsFileModel>> getNewFile(@Header("token") String token, @Path("file_id") String fileId, @Query("appid") String appid,
                                                @Query("token_type") int tokenType, @Query("file_type") int fileType);

    @DELETE("files/{file_id}")
    Observable<JsonObject> delete(@Header("token") String token, @Path("file_id") String fileId, @Query("appid") String appid,
                                  @Query("token_type") int tokenType, @Query("file_type") int fileType);

    /** A new blank file (EditActivity mode 35). */
    @POST("files/new")
    Observable<Result<WpsFileModel>> newFile(@Header("token") String token, @Query("appid") String appid, @Query("type") String fileType);

    /** A new file with the given bytes and name (EditActivity mode 36). */
    @POST("files/upload")
    Observable<Result<WpsFileModel>> uploadFile(@Header("token") String token, @Query("appid") String appid, @Query("type") String fileType,
                                                @Query("name") String name, @Body RequestBody file);
}
