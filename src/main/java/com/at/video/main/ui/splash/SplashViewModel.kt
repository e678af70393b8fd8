/*
 * Runs the splash startup sequence and reports its outcome to the UI through state updates and
 * one-shot effects. An InitData event pings the built-in base URL and the cached domain at the
 * same time, then picks one site config. saveAndUpdate rewrites the global base URLs, starts
 * AdService, configures statistics reporting and only then calls initData for the version check. A
 * newer version goes through startDown and Install, keeping the download URL, the progress and the
 * finished file in state. Every other outcome ends in checkAdv, which shows the slogan or jumps
 * on.
 */
package com.at.video.main.ui.splash

import android.app.Application
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.at.common.global.CacheHelper
import com.at.common.global.Constants
import com.at.common.mvi.BaseAndroidViewModel
import com.at.common.network.adapter.BaseBeanCallAdapterFactory
import com.at.common.network.convertor.MoshiConverterFactory
import com.at.common.utils.JsonUtils
import com.at.common.utils.LogUtils
import com.at.skysdk.constants.NetConfig
import com.at.skysdk.constants.StaticsConfig
import com.at.skysdk.core.TcStatInterface
import com.at.skysdk.http.TcHttpClient
import com.at.video.main.ConfigManager
import com.at.video.main.entity.AdvertisingInfo
import com.at.video.main.entity.AgreementInfo
import com.at.video.main.entity.AppVersionInfo
import com.at.video.main.entity.SiteInfoBeans
import com.at.video.main.entity.Statistic
import com.at.video.main.http.ApiService
import com.at.video.main.service.AdService
import com.at.video.update.utils.ApkInstallUtils
import com.altemex.network.ApiFactory
import com.altemex.network.Config
import com.altemex.network.utils.SSLSocketClient
import com.altemex.network.utils.Utils
import com.altemex.utils.AppUtils
import com.altemex.utils.FileUtils
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import okhttp3.Call
import okhttp3.OkHttpClient
import org.json.JSONObject
import retrofit2.Retrofit

/**
 * Events arrive through handleEvent, persistent data goes through setState, and one-shot UI
 * actions go through setEffect; the private steps below chain only by sending further events.
 */
class SplashViewModel(application: Application) :
    BaseAndroidViewModel<SplashUiState, SplashUiEvent, SplashUiEffect>(application) {

    /**
     * Reads the site config that saveAndUpdate stored. A non-empty slogan yields ShowSlogan, while
     * a null ads block, a null slogan or an empty slogan yields Jump.
     */
    private fun checkAdv() {
        viewModelScope.launch(Dispatchers.IO) {
            val slogan = ConfigManager.instance.getSiteConfig().ads?.slogan
            LogUtils.v("slogan:$slogan")
            slogan?.takeIf { it.isNotEmpty() }?.let {
                setEffect { SplashUiEffect.ShowSlogan(it) }
            } ?: run { setEffect { SplashUiEffect.Jump } }
        }
    }

    @Synchronized
    private fun startDown() {
        viewModelScope.launch(Dispatchers.IO) {
            var apkUrl = state.value.versionInfo?.apkUri ?: ""
            apkUrl = if (apkUrl.startsWith("http") || apkUrl.isEmpty()) apkUrl else Constants.BASE_URL + apkUrl
            // Takes the text after the last slash; for an empty URL, lastIndexOf gives -1 and the
            // name is also empty.
            var apkName = apkUrl.substring(apkUrl.lastIndexOf("/") + 1, apkUrl.length)
            if (apkUrl.isNotEmpty()) {
                val saveDir: File =
                    FileUtils.getExternalCacheDirs(getApplication<Application>())?.get(0)
                        ?: getApplication<Application>().cacheDir
                // Adds the extension only when it is missing, so "app" becomes "app.apk" and
                // "app.apk" stays unchanged.
                apkName = if (apkName.endsWith(".apk")) {
                    apkName
                } else {
                    "$apkName.apk"
                }
                // Points at the same directory and name that FileCallBack writes to, so the file
                // created here is the download target.
                val file = File(
                    FileUtils.getExternalCacheDirs(getApplication<Application>())?.get(0)
                        ?: getApplication<Application>().cacheDir,
                    apkName
                )
                if (!file.exists()) {
                    file.createNewFile()
                }
                // The identity encoding header asks for an uncompressed body, and the URL is used
                // as the request tag.
                OkHttpUtils
                    .get()
                    .url(apkUrl)
                    .addHeader("Accept-Encoding", "identity")
                    .tag(apkUrl)
                    .build()
                    .execute(object : FileCallBack(saveDir.absolutePath, apkName) {
                        // The fraction is scaled to a whole percent, so 0.425 becomes 42.
                        override fun inProgress(progress: Float, total: Long, id: Int) {
                            setState {
                                copy(progress = (progress * 100).toInt())
                            }
                        }

                        // A failed download still continues startup through the slogan or jump
                        // path.
                        override fun onError(call: Call?, e: Exception?, id: Int) {
                            sendEvent(SplashUiEvent.CheckAdv)

                        }

                        // The file goes into state before Install is sent, because the Install
                        // branch of handleEvent reads state.value.file.
                        override fun onResponse(response: File?, id: Int) {
                            println("安装路径:" + response?.absolutePath)
                            if (response?.exists() == true) {
                                setState {
                                    this.copy(file = response)
                                }
                                sendEvent(SplashUiEvent.Install)
                            } else {

                                sendEvent(SplashUiEvent.CheckAdv)
                            }
                        }

                    })
            } else sendEvent(SplashUiEvent.CheckAdv)
        }
    }

    /**
     * Both a failure and a result dismiss the loading effect that checkServerUrl showed, so the
     * dialog never stays up.
     */
    private fun initData(url: String) {
        viewModelScope.launch(Dispatchers.IO) {

            getApkVersion(url).catch {
                setEffect {
                    SplashUiEffect.Dismiss
                }
                sendEvent(SplashUiEvent.CheckAdv)
            }.collect {
                setEffect {
                    SplashUiEffect.Dismiss
                }
                // A missing version or missing apkCode counts as 0. For example, apkCode "105"
                // against installed code 104 stores versionInfo and starts Down, while 104 against
                // 104 goes to CheckAdv.
                val apkCode = it?.apkCode?.toLong() ?: 0
                if (it != null && apkCode > AppUtils.getVersionCode(getApplication<Application>())) {
                    setState { copy(versionInfo = it) }
                    sendEvent(SplashUiEvent.Down)
                } else {
                    sendEvent(SplashUiEvent.CheckAdv)
                }
            }
        }
    }

    /**
     * Builds a separate OkHttp and Retrofit client against the given url instead of using
     * ApiFactory, with timeouts taken from Config(url). It emits only the data field, which may be
     * null, and exceptions propagate to the catch in initData.
     */
    private fun getApkVersion(url: String): Flow<AppVersionInfo?> = flow {
        val config = Config(url)
        val mClient = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, config.connectUnit)
            .writeTimeout(config.writeTimeout, config.writeUnit)
            .readTimeout(config.readTimeout, config.readUnit)
            .callTimeout(config.callTimeout, config.callUnit)
            .retryOnConnectionFailure(true)
            .sslSocketFactory(SSLSocketClient.getSSLSocketFactory(), SSLSocketClient.getTrustManager()[0])
            .hostnameVerifier(SSLSocketClient.getHostnameVerifier())
            .followRedirects(true)
            .followSslRedirects(true)
            .also {
                Utils.addInterceptorMap(it)
            }
        val builder = Retrofit.Builder().baseUrl(url).client(mClient.build())
        builder.addCallAdapterFactory(BaseBeanCallAdapterFactory())
        builder.addConverterFactory(MoshiConverterFactory.create())
        val service = builder.build().create(ApiService::class.java)

        val apkVersion = service.getVersion()
        LogUtils.d("apkVersion：$apkVersion")
        emit(apkVersion.data)
    }

    // Starts with the ad AdService stored on the last run, if any.
    override fun providerInitialState(): SplashUiState = SplashUiState(data = CacheHelper.getInstance().getString("ad", null)
        ?.let { JsonUtils.getInstance().adapter(AdvertisingInfo::class.java).fromJson(it) })

    /**
     * Install goes ahead only if a downloaded file is in state and still exists on disk; events
     * not listed here are ignored.
     */
    override fun handleEvent(event: SplashUiEvent) {
        when (event) {
            is SplashUiEvent.InitData -> checkServerUrl()
            is SplashUiEvent.Down -> startDown()
            is SplashUiEvent.Install -> {
                if (state.value.file != null && state.value.file!!.exists())
                    ApkInstallUtils.install(getApplication<Application>(), state.value.file)
            }
            is SplashUiEvent.CheckAdv -> checkAdv()
            else -> {}
        }
    }

    /**
     * ping emits exactly one value per flow, so combine calls its lambda once, after both the
     * local and the cached ping have answered or failed.
     */
    private fun checkServerUrl() {
        viewModelScope.launch(Dispatchers.IO) {
            val localFlow = ping(Constants.BASE_URL)
            val cacheUrl = CacheHelper.getInstance().getString("cache_domain", "")
            val cacheFlow = cacheUrl?.let { ping(it) }
            combine(localFlow, cacheFlow!!) { local, cache ->
                when {
                    // Neither server answered, so the screen is closed.
                    cache == null && local == null -> {
                        setEffect { SplashUiEffect.Dismiss }
                        setEffect { SplashUiEffect.Finish }
                    }

                    // A reply from the cached domain takes priority. The host it advertises is
                    // pinged again, and saveAndUpdate receives that second reply with isLocal set
                    // to false.
                    cache != null && cache.host?.isNotEmpty() == true -> {
                        LogUtils.v("使用缓存的 最新url:${cache.host}")
                        ping(cache.host!!).collect {
                            saveAndUpdate(it, cache, false)
                        }
                        LogUtils.v("使用缓存的")
                    }

                    // Used only when the cached domain gave no usable host; the local reply's
                    // advertised host is pinged again the same way.
                    local != null && local.host?.isNotEmpty() == true -> {
                        LogUtils.v("使用本地的 最新url:${local.host}")
                        ping(local.host!!).collect {
                            saveAndUpdate(it, local, true)
                        }
                        LogUtils.v("使用本地的")
                    }

                    else -> {
                        // A server answered but advertised no host, so latest is null and the base
                        // URL comes from BASE_URL or cache_domain; the cached config is preferred
                        // when both exist.
                        saveAndUpdate(null,cache?: local!!, local!=null)
                    }
                }
            }.onStart {
                // The loading effect is shown before either ping runs.
                setEffect { SplashUiEffect.Loading("应用初始化中...") }
            }.catch {
                setEffect { SplashUiEffect.Dismiss }
                setEffect { SplashUiEffect.Finish }
            }.collect()
        }
    }

    /**
     * Saves and emits the site info only on a successful response with data; otherwise the flow
     * completes without emitting.
     */
    private fun getSiteInfo(): Flow<SiteInfoBeans> = flow {
        ApiFactory.getInstance().create(ApiService::class.java).apply {
            val siteData = this.getSiteInfo()
            if (siteData.success() && siteData.data != null) {
                LogUtils.v("e:${siteData.data}")
                ConfigManager.instance.saveSiteInfo(siteData.data!!)
                emit(siteData.data!!)
            }
        }
    }

    /**
     * When latest is non-null, the base URL is the host advertised in cache, not the address that
     * answered. Otherwise it falls back to BASE_URL for local configs or to the stored
     * cache_domain.
     */
    @Synchronized
    internal fun saveAndUpdate(latest: SiteInfoBeans?,cache:SiteInfoBeans,isLocal:Boolean = true) {
        val baseUrl = when {
            latest != null -> cache.host!!
            isLocal->Constants.BASE_URL
            else->{
                CacheHelper.getInstance().getString("cache_domain","")!!
            }
        }
        var url = baseUrl
        // The host is persisted only after the follow-up ping succeeded, so the next launch tries
        // it first.
        if (latest!=null && cache.host?.isNotEmpty() == true) {
            LogUtils.d("缓存域名：${cache.host}")
            // 缓存最新url
            CacheHelper.getInstance().putString("cache_domain", cache.host!!)
        }
        if(!url.startsWith("http")) url = "http://$url"
        if(!url.endsWith("/")) url = "$url/"
        Constants.BASE_URL = url
        // ApiFactory is given the same base-plus-suffix shape that ping builds its request from.
        ApiFactory.getInstance().setBaseUrl("$url${Constants.URL_PATH_SUFFIX}")
        LogUtils.d("baseUrl:${url}${Constants.URL_PATH_SUFFIX}")

        // 检查是否受限
        if (checkLimited(cache)) return

        // 存储配置
        ConfigManager.instance.saveSiteInfo(cache)
        // Fetches the splash ad of the next start against the new base URL.
        getApplication<Application>().startService(Intent(getApplication(), AdService::class.java))

        // 初始化报告
        initReport(cache.statistic,url)

        // Runs last so that the version request uses the base URL set above.
        initData(url)
    }

    private fun initReport(statistic: Statistic?,url: String) {
        StaticsConfig.OPEN_REPORT = statistic?.open == true
        var base =url
        if (base.endsWith("/")) {
            base = base.substring(0, base.length - 1)
        }
        NetConfig.REPORT_BASE_URL = base
        NetConfig.URL = statistic?.urlPath ?: "/openapi/report"
        val reportUrl = statistic?.urlPath ?: "/openapi/report"
        TcStatInterface.setUrl(reportUrl)
        TcHttpClient.setBaseUrl(NetConfig.REPORT_BASE_URL)
        LogUtils.v(
            " \n splash==>initReport:" + NetConfig.REPORT_BASE_URL +
                    " \n open:" + StaticsConfig.OPEN_REPORT
        )
        LogUtils.v("statistic?:" + NetConfig.REPORT_BASE_URL + statistic?.urlPath)
    }

        /**
         * Returns true after emitting SiteLimited with the server's message; a null limited block
         * counts as not limited.
         */
        private fun checkLimited(cache: SiteInfoBeans): Boolean {
        val content = cache.limited
        if (content?.isLimit == true) {
            setEffect { SplashUiEffect.SiteLimited(content.content) }
            return true
        }
        return false
    }

    @Synchronized
    internal fun ping(latest: String?): Flow<SiteInfoBeans?> {
        LogUtils.d(latest)
        return flow {
            if (latest.isNullOrEmpty()) {
                emit(null)
                return@flow
            }
            val host = latest.run {
                return@run if (startsWith("http")) {
                    this
                } else {
                    "http://$this"
                }
            }.run {
                if (!this.endsWith("/")) {
                    "$this/"
                } else {
                    this
                }
            }
            try {
                LogUtils.v("ping：：：：$host")
                val enqueue =
                    ApiFactory.getInstance().create(ApiService::class.java)
                        .ping("$host${Constants.URL_PATH_SUFFIX}ping")
                // The response body is serialized back to JSON so that only its "data" field is
                // parsed as SiteInfoBeans.
                val body = enqueue.execute().body()
                val jsonStr =
                    JsonUtils.getInstance().adapter(Any::class.java).toJson(body)
                val data = JSONObject(jsonStr).optString("data")
                LogUtils.v("json:$data")
                val bean = JsonUtils.getInstance().adapter(SiteInfoBeans::class.java)
                    .fromJson(data)
                emit(bean)
            } catch (e: Exception) {
                LogUtils.d(host + e.toString())
                emit(null)
            }
        }
    }

    /**
     * Stores the agreements in ConfigManager and then emits them, only on a successful response
     * with data.
     */
    private fun getAgreements(): Flow<AgreementInfo> = flow {
        val data = ApiFactory.getInstance().create(ApiService::class.java)
            .getAgreements()
        if (data.success() && data.data != null) {
            ConfigManager.instance.saveAgreements(data.data!!)
            emit(data.data!!)
        }
    }

    /**
     * Same pattern for the splash ad: it is saved and emitted only when the response succeeds with
     * data.
     */
    private fun getSplashAd(): Flow<AdvertisingInfo> = flow {
        ApiFactory.getInstance().create(ApiService::class.java).getSlogan().let { response ->
            if (response.success() && response.data != null) {
                ConfigManager.instance.saveAd(response.data!!)
                emit(response.data!!)
            }
        }
    }
}
