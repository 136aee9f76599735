/*
 * Gives the app one shared Retrofit client whose methods call the server endpoints and return
 * RxJava Observables. The private constructor builds the OkHttp client (timeouts, TLS,
 * interceptors, hostname check) and then the Retrofit instance and the ServerAPI proxy.
 * getInstance creates that object on first call. Each public method takes the proxy's Observable,
 * runs the request on the io scheduler and delivers results on the Android main thread. Methods
 * whose endpoint returns an HttpResult also pass it through HttpResultFuc.
 */
package com.evdeno.lelife.common.api;

import com.evdeno.common.network.Host;
import com.evdeno.lelife.common.bean.UserInstallBean;
import com.evdeno.lelife.main.device.model.WeatherModel;
import com.evdeno.lelife.netMoudle.NetCfg;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import libs.tjd_module_base.log.core.TJDLog;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RequestClient {

    /**
     * Seconds, applied to the connect, read and write timeouts alike, so each phase of a call may
     * wait up to 30 seconds.
     */
    public static final int DEFAULT_TIMEOUT = 30;

    /**
     * Allowed TLS host names for the hostname verifier, filled by the static block before any
     * instance can be built.
     */
    private static HashSet<String> hostSets = new HashSet<String>();

    static {
        hostSets.add("devapp.watchcloud.example");
        hostSets.add("app.watchcloud.example");

        //微信
        hostSets.add("api.weixin.qq.com");
        hostSets.add("app2.watchcloud.example");
        hostSets.add("testapp.watchcloud.example");
    }

    /**
     * Created lazily by getInstance and reused for every later call.
     */
    private static RequestClient mRequestClient;
    private OkHttpClient mOkHttpClient;
    protected Retrofit mRetrofit;
    private ServerAPI mServerApi;

    // 构造方法私有
    private RequestClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        // With retries off, a failed connection reaches the subscriber as an error instead of
        // being silently attempted again by OkHttp.
        builder.retryOnConnectionFailure(false);
        builder.sslSocketFactory(SSLSocketFactoryUtils.createSSLSocketFactory(), new X509TrustManagerImpl());
        // Application interceptors run in the order added, before the network layer; the logging
        // interceptor is a network interceptor, so it sees each request actually sent, including
        // redirects.
        builder.addInterceptor(Host.baseUrlInterceptor());
        builder.addInterceptor(new CommonInterceptor());
        builder.addNetworkInterceptor(new LoggingInterceptor());
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                TJDLog.log("开始校验hostname = " + hostname+ " --> " + hostSets.contains(hostname));
                // A host must pass two checks: it must be in hostSets, and the platform default
                // verifier must then accept the certificate for it. Any other host returns false
                // and the handshake fails. This only applies to HTTPS connections, not plain http
                // URLs.
                if(hostSets.contains(hostname)) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                }
                return false;
            }
        });

        mOkHttpClient = builder.build();
        // Retrofit requires a base URL ending in "/", hence the appended slash.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(NetCfg.getDomainUrl() + "/")
                .client(mOkHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();

        // A single proxy is created here and shared by every method below.
        mServerApi = mRetrofit.create(ServerAPI.class);
    }

    public static RequestClient getInstance() {
        if (mRequestClient == null) {
            mRequestClient = new RequestClient();
        }
        return mRequestClient;
    }

    /**
     * 下载文件
     * @param fileUrl
     * @return
     */
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        // Unlike uploadFile, this is not mapped through HttpResultFuc, so the subscriber gets the
        // raw response body to stream.
        return mServerApi.downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<Object> uploadFile(MultipartBody.Part file) {
        // HttpResultFuc is applied before the scheduler operators, so it runs on the io thread.
        return mServerApi.uploadFile(file)
                .map(new HttpResultFuc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> loginAct(Map<String, Object> map) {
        return mServerApi.loginAct(map)
                .map(new HttpResultFuc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserInstallBean> userInstall(Map<String, Object> map) {

        // Gson parses the response straight into UserInstallBean with no HttpResult wrapper, so no
        // HttpResultFuc step applies.
        return mServerApi.userInstall(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> checkAppVersion(Map<String, Object> map) {
        return mServerApi.checkAppVersion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<WeatherModel> getWeather(Map<String, Object> map) {
        return mServerApi.getWeather(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> addProblemList(Map<String, Object> map) {
        return mServerApi.addProblemList(map)
                .map(new HttpResultFuc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 修改用户信息
     * @param name
     * @param age
     * @return
     */
    public Observable<String> edUserData(String name,String age){
        return mServerApi.edUserData(name,age)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * zip操作符
     * 通过一个函数将多个Observable发送的事件结合到一起，然后只发送一个事件给下游。
     * 组合的过程是分别从被压ObservableSource中各取出一个事件来进行组合，
     * 并且一个事件只能被使用一次，组合的顺序是严格按照事件发送的顺序来进行的。
     * 最终接收器收到的事件数量是和发送数量最少ObservableSource的数量相同。
     *
     */
    public Observable<Object> zipTest(){
        // zip pairs the first item of test1 with the first of test2; a Retrofit call emits one
        // body, so at most one Object is emitted. No schedulers are set here, so the requests run
        // on the subscribing thread.
        return Observable.zip(mServerApi.test1(), mServerApi.test2(), new BiFunction<String, Object, Object>() {
            @Override
            public Object apply(String str, Object o) throws Exception {
                return new Object();
            }
        });
    }

}
