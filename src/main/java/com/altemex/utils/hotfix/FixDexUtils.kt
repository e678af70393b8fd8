/*
 * Scans a fixed directory and creates a DexClassLoader, parented to the app class loader, for each
 * file it matches, using a fixed optimized-output path. The created loaders are not kept.
 */
package com.altemex.utils.hotfix

import android.content.Context
import dalvik.system.DexClassLoader
import java.io.File
import java.util.LinkedHashSet

/**
 * 热修复 - Dex 替换方案
 */
object FixDexUtils {

    private val sLoadedDex: Set<File> = LinkedHashSet()

    fun loadDex(context: Context) {
        // Dex 文件放置目录
        val sourceDir = File("放dex文件的目录")
        // 搜索目录下的 dex 文件
        val sourceDirList = sourceDir.listFiles() ?: arrayOf()
        for (filePath in sourceDirList) {
            // A file is kept if its name either starts with "classes" or ends with ".dex".
            if (!(filePath.name.startsWith("classes") || filePath.name.endsWith(".dex"))) continue
            // 把找到的 dex 文件逐个转换为 DexClassLoader
            val cacheDir = "缓存路径"
            DexClassLoader(filePath.absolutePath, cacheDir, null, context.classLoader)
        }
    }

}
