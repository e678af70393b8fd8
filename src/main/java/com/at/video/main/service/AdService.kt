/*
 * Runs as an unbound started service that fetches the current advertisement and keeps one local
 * copy of its media. Each start launches a coroutine on the IO dispatcher that collects getAd,
 * which emits the first enabled ad or null. On null, the cached "ad" entry is removed. Otherwise,
 * the file named by the previously cached ad is deleted, the new media is downloaded into an "ad"
 * directory, and the ad is cached as JSON with addr rewritten to that local path, so the next run
 * finds and deletes it.
 */
package com.at.video.main.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log

import com.at.common.global.CacheHelper
import com.at.common.utils.JsonUtils
import com.at.video.main.entity.AdvertisingInfo
import com.at.video.main.http.ApiService
import com.altemex.network.ApiFactory
import com.altemex.utils.FileUtils

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow

class AdService : Service() {

    private var mAdJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Each start command launches a new job, and mAdJob keeps only the most recent one, which is
     * the job onDestroy cancels. START_NOT_STICKY means the system does not recreate the service
     * on its own after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        saveAd()
        return Service.START_NOT_STICKY
    }

    private fun saveAd() {
        mAdJob = GlobalScope.launch(Dispatchers.IO) {
            getAd().collect {
                try {
                    if (it == null) {
                        CacheHelper.getInstance().remove("ad")
                    } else {
                        // The cached addr is a local file path written at the end of an earlier
                        // run, so this removes the old media before the new download. A failed
                        // delete is ignored.
                        CacheHelper.getInstance().getString("ad", null)?.let { value ->
                            JsonUtils.getInstance().adapter(AdvertisingInfo::class.java).fromJson(value)
                        }?.let { it ->
                            try {
                                File(it.addr).delete()
                            } catch (e: Exception) {
                            }
                        }
                        //保存当前的广告内容
                        val dirs = FileUtils.getExternalFilesDirs(this@AdService, "ad")
                        // Uses the first external files directory for "ad" when one exists, and
                        // otherwise an "ad" folder under internal storage.
                        val dir = if (dirs.isNullOrEmpty()) File(filesDir, "ad") else dirs[0]
                        if (!dir.exists()) dir.mkdir()
                        val fileName = it.addr.substring(it.addr.lastIndexOf("."), it.addr.length)
                        val file = File(dir, System.currentTimeMillis().toString() + fileName)
                        // Rejects a suffix whose canonical path leaves dir, such as one containing
                        // a separator and "..", so the written file stays under the ad directory.
                        if (!file.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                            throw IllegalArgumentException("Invalid ad file name: $fileName")
                        }
                        if (!file.exists()) file.createNewFile()
                        val apiService = ApiFactory.getInstance().create(ApiService::class.java)
                        val body = apiService.download(it.addr)
                        val readFile = body.byteStream()
                        val outputStream = FileOutputStream(file)
                        try {
                            var len: Int
                            val buff = ByteArray(1024 * 4)
                            // Copies in 4096-byte chunks until read returns -1 at the end of the
                            // stream. The streamed body goes straight to disk rather than being
                            // held in memory, and both streams are closed in finally.
                            while (readFile.read(buff).also { len = it } != -1) {
                                outputStream.write(buff, 0, len)
                            }
                        } catch (e: Exception) {
                        } finally {
                            outputStream.close()
                            readFile.close()
                        }
                        Log.e("File", file.length().toString())
                        // Caches the ad with addr replaced by the local absolute path, which is
                        // what readers of the cache and the deletion step of the next run use.
                        CacheHelper.getInstance().putString("ad", JsonUtils.getInstance().adapter(AdvertisingInfo::class.java).toJson(it.copy(addr = file.absolutePath)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Emits exactly one value per collection. That value is the first ad of a one-item page,
     * requested with limit 1, offset 0, location 1 and enable 1 as query parameters. It is null
     * when the result reports failure or the list is null or empty.
     */
    private fun getAd() = flow<AdvertisingInfo?> {
        val params = LinkedHashMap<String, Any>().apply {
            put("limit", 1)
            put("location", 1)
            put("offset", 0)
            put("enable", 1)
        }
        val result = ApiFactory.getInstance().create(ApiService::class.java).getAdvertisingList(params)
        if (result.success()) {
            val data = result.data
            if (data?.list.isNullOrEmpty()) {
                emit(null)
            } else {
                emit(data?.list?.get(0))
            }
        } else {
            emit(null)
        }

    }

    override fun onDestroy() {
        mAdJob?.cancel()
        super.onDestroy()
    }
}
