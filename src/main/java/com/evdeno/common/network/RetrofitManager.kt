/*
 * Builds one process-wide set of Retrofit clients and hands out typed API services created from
 * them. Constructing the single instance runs the init block, which assigns the four companion
 * Retrofit fields. Each service property is lazy and reads those fields only on first use, which
 * is after init has run. Main and Old share the configured service URL but differ in Gson setup,
 * AI uses its own URL, and the alarm host is picked by CommonUtil.isOver(). Every client except
 * the alarm one gets the full interceptor chain, plus a custom trust manager when
 * CommonUtil.isOver() is false.
 */
package com.evdeno.common.network

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.hjq.gson.factory.GsonFactory
import com.evdeno.common.R
import com.evdeno.common.base.BaseApplication
import com.evdeno.common.log.LogUtils
import com.evdeno.common.network.api.AiService
import com.evdeno.common.network.api.CommonService
import com.evdeno.common.network.api.DeviceService
import com.evdeno.common.network.api.FriendService
import com.evdeno.common.network.api.GameService
import com.evdeno.common.network.api.PointsLevelService
import com.evdeno.common.network.api.HealthService
import com.evdeno.common.network.api.NewHostService
import com.evdeno.common.network.api.OldService
import com.evdeno.common.network.api.PayService
import com.evdeno.common.network.api.SportsService
import com.evdeno.common.network.api.UserService
import com.evdeno.common.network.interceptor.CustomTrustManager
import com.evdeno.common.network.interceptor.InterceptorUtil
import com.evdeno.common.utils.CommonUtil
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager

class RetrofitManager {

    /**
     * Created on the first call to mServiceApi(); lazy's default synchronized mode yields one
     * instance even if threads race, and it stays bound to retrofitMain.
     */
    private val commonService: CommonService by lazy {
        retrofitMain.create(CommonService::class.java)
    }

    private val serviceUser: UserService by lazy {
        retrofitMain.create(UserService::class.java)
    }

    private val serviceDevice: DeviceService by lazy {
        retrofitMain.create(DeviceService::class.java)
    }

    /**
     * Unlike the other services on the main URL, this one is built on retrofitOld, whose converter
     * uses a default Gson rather than the shared GsonFactory instance.
     */
    private val serviceOld: OldService by lazy {
        retrofitOld.create(OldService::class.java)
    }

    private val serviceSports: SportsService by lazy {
        retrofitMain.create(SportsService::class.java)
    }

    private val serviceHealth: HealthService by lazy {
        retrofitMain.create(HealthService::class.java)
    }

    private val serviceGame: GameService by lazy {
        retrofitMain.create(GameService::class.java)
    }

    private val servicePay: PayService by lazy {
        retrofitMain.create(PayService::class.java)
    }

    /**
     * Bound to retrofitAI, so its relative paths resolve against Host.getAIServiceUrl().
     */
    private val serviceAI: AiService by lazy {
        retrofitAI.create(AiService::class.java)
    }

    private val serviceFriend: FriendService by lazy {
        retrofitMain.create(FriendService::class.java)
    }

    private val servicePointsLevel: PointsLevelService by lazy {
        retrofitMain.create(PointsLevelService::class.java)
    }

    //alarm
    private val serviceNewHost: NewHostService by lazy {
        retrofitNewHost.create(NewHostService::class.java)
    }

    /**
     * Builds a fresh client on every call, so main, old and AI each get a separate client and
     * connection pool. Application interceptors run in the order added, before the network
     * interceptors that see each request as actually sent.
     */
    private fun getOkHttpClient(): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Host.baseUrlInterceptor())
        // Each optional interceptor is added in its own try block, so one that fails to build is
        // printed and skipped while the rest are still added.
        try {
            httpClientBuilder.addInterceptor(InterceptorUtil.getHeadWakeInterceptor())
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        try {
            httpClientBuilder.addInterceptor(InterceptorUtil.getLoggerInterceptor())
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        try {
            httpClientBuilder.addNetworkInterceptor(InterceptorUtil.getHttpLoggerInterceptor())
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        httpClientBuilder.addNetworkInterceptor(StethoInterceptor())
        // The custom trust manager, built from three raw certificate resources, is installed only
        // when CommonUtil.isOver() returns false; otherwise OkHttp's default trust is used.
        if (!CommonUtil.isOver()) {
            try {
                val certificateIds: ArrayList<Int> = ArrayList()
                certificateIds.add(R.raw.new_tjd_app_dev_certificate)
                certificateIds.add(R.raw.new_tjd_app_certificate)
                certificateIds.add(R.raw.ss_tjd_com)

                val x509TrustManager =
                    CustomTrustManager(BaseApplication.getContext(), certificateIds)

                // The TLS context holds only the custom trust manager, and OkHttp receives both
                // the socket factory and that same manager so the two match.
                val context = SSLContext.getInstance("TLS")
                context.init(null, arrayOf<X509TrustManager>(x509TrustManager), SecureRandom())
                val sslSocketFactory = context.socketFactory
                httpClientBuilder.sslSocketFactory(sslSocketFactory, x509TrustManager)
            } catch (e: Exception) {
                // Any failure here leaves the builder without a custom socket factory, so the
                // client falls back to default trust instead of failing construction.
                LogUtils.w("RetrofitManager", "证书验证异常")
                e.printStackTrace()
            }
        }
        return httpClientBuilder.build()
    }

    /**
     * Client for the alarm host with the same timeouts and application interceptors, but with no
     * network logging, Stetho or custom trust manager. Interceptor creation errors are not caught
     * here, so they propagate into init.
     */
    private fun getAlarmHttpClient(): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(Host.baseUrlInterceptor())
            .addInterceptor(InterceptorUtil.getHeadWakeInterceptor())
            .addInterceptor(InterceptorUtil.getLoggerInterceptor())

        return httpClientBuilder.build()
    }

    /**
     * Each accessor returns its lazy service, creating it on the first call.
     */
    fun mServiceApi(): CommonService {
        return commonService
    }

    fun apiUser(): UserService {
        return serviceUser
    }

    fun apiDevice(): DeviceService {
        return serviceDevice
    }

    fun apiSpots(): SportsService {
        return this.serviceSports
    }

    fun apiOld(): OldService {
        return this.serviceOld
    }


    fun apiHealth(): HealthService {
        return this.serviceHealth
    }

    fun apiGame(): GameService {
        return this.serviceGame
    }

    fun apiPay(): PayService {
        return this.servicePay
    }

    fun apiAi(): AiService{
        return this.serviceAI
    }

    fun apiNewHost(): NewHostService{
        return this.serviceNewHost
    }

    fun apiFriend(): FriendService {
        return this.serviceFriend
    }

    fun apiPointsLevel(): PointsLevelService {
        return this.servicePointsLevel
    }


    companion object {
        /**
         * Assigned only in the init block below; reading one before the singleton is constructed
         * throws UninitializedPropertyAccessException.
         */
        internal lateinit var retrofitMain: Retrofit
        internal lateinit var retrofitOld: Retrofit
        internal lateinit var retrofitAI: Retrofit
        internal lateinit var retrofitNewHost: Retrofit

        val instance: RetrofitManager
            @JvmName("instance") get() = SingletonHolder.instance

        @JvmStatic
        fun getInstance(): RetrofitManager = SingletonHolder.instance
    }

    /**
     * The JVM initialises this holder on first access, which constructs RetrofitManager once,
     * thread-safely, and only when first requested.
     */
    private object SingletonHolder {

        val instance: RetrofitManager = RetrofitManager()
    }


    /**
     * Runs during the singleton's construction, before any lazy service can be read, so the
     * companion fields are set first.
     */
    init {
        val gson = GsonFactory.getSingletonGson()
        // Retrofit rejects a base URL that does not end in a slash, so one is appended: a service
        // URL of "x/api" becomes "x/api/", and endpoint paths resolve under it.
        val baseUrl = "${Host.getServiceUrl()}/"
        retrofitMain = Retrofit.Builder().client(getOkHttpClient())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            ).build()

        retrofitOld = Retrofit.Builder().client(getOkHttpClient())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            ).build()

        // The alarm base URL is chosen by the same flag that disables the custom trust manager,
        // and both choices already end in a slash.
        val newHost = if (CommonUtil.isOver()) {
            "https://alarm-overseas.service.example/"
        } else {
            "https://alarm.service.example/"
        }
        // Uses the alarm client and the shared Gson, like retrofitMain.
        retrofitNewHost = Retrofit.Builder().client(getAlarmHttpClient())
            .baseUrl("${newHost}")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            ).build()

        // The AI service gets its own URL with a slash appended and a default Gson converter, like
        // retrofitOld.
        retrofitAI = Retrofit.Builder().client(getOkHttpClient())
            .baseUrl("${Host.getAIServiceUrl()}/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.create()
            ).build()
    }
}
