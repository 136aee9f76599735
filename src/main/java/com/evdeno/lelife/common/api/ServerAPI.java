/*
 * Declares the Retrofit endpoints that RequestClient calls; Retrofit turns each annotated method
 * into an HTTP request. Paths starting with "/" replace the base URL's path but keep its host.
 * Absolute URLs bypass the base URL entirely. Gson parses each body into the declared type, and
 * RxJava2CallAdapterFactory wraps it in an Observable.
 */
package com.evdeno.lelife.common.api;

import com.evdeno.lelife.common.bean.UserInstallBean;
import com.evdeno.lelife.main.device.model.WeatherModel;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Only RequestClient creates an implementation, through Retrofit.create.
 */
public interface ServerAPI {

    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);


    /**
     * Sends the given part as a multipart/form-data body.
     */
    @Multipart
    @POST("/open/mall/upload")
    Observable<HttpResult<Object>> uploadFile(@Part MultipartBody.Part pic);


    /**
     * The map is serialized to a JSON request body by the Gson converter.
     */
    @POST("/open/regLogin/loginAct")
    Observable<HttpResult<Object>> loginAct(@Body Map<String, Object> map);

    @POST("/api/app/0.2/sttt/op/json")
    @FormUrlEncoded
    Observable<UserInstallBean> userInstall(@FieldMap Map<String, Object> map);

    /**
     * {@link com.evdeno.lelife.main.device.model.WeatherModel}
     *
     * @param map
     * @return
     */
    @GET("http://api.openweathermap.org/data/2.5/forecast/daily")
    Observable<WeatherModel> getWeather(@QueryMap Map<String, Object> map);


    /**
     * 检测app版本
     *
     * @param map
     * @return
     */
    @POST("/api/app/0.2/verup/dat/json")
    Observable<Object> checkAppVersion(@Body Map<String, Object> map);

    /**
     * 获取信息
     * @param ver
     * @param pages
     * @return
     */
    @GET("/api/app/{ver}/getInfo")
    Observable<String> getInfo(@Path("ver") String ver, @Query("age")  String pages);

    /**
     * 添加问题到服务器
     * @param map
     * @return
     */
    @POST("/api/app/dialsmall/0.4/problem/addProblemList")
    Observable<HttpResult<Object>> addProblemList(@Body Map<String, Object> map);


    /**
     * 修改用户信息
     * @param name
     * @param age
     * @return
     */
    @POST("/api/app/v1/edInfo")
    @FormUrlEncoded
    Observable<String> edUserData(@Field("name") String name, @Field("age") String age);

    /**
     * 测试zip合并
     * @return
     */
    @GET("http://api.openweathermap.org/data/2.5/forecast/daily")
    Observable<String> test1();
    /**
     * Same URL as test1 but parsed into a generic Object, so zipTest combines one String result
     * with one untyped result.
     */
    @GET("http://api.openweathermap.org/data/2.5/forecast/daily")
    Observable<Object> test2();


}
