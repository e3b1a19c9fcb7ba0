/*
 * Resolves named cache folders, creating them on demand. They go under the app's external cache
 * directory, or under its internal cache when the external one is unavailable.
 */
package com.ms.sourcegoods.app.util

import android.content.Context
import com.ms.mvvmpower.util.Utils
import java.io.File

object FileUtils {
    /**
     * 分享、下载图片的临时目录，以分隔符结尾
     */
    fun getCacheTempPath(): String? = dir(Utils.getContext(), "temp")?.let { it + File.separator }

    /**
     * 视频、gif 等下载文件的缓存目录
     */
    fun getGiftCachePath(context: Context): String? = dir(context, "gift")

    fun fileIsExists(path: String): Boolean = File(path).exists()

    fun fileIsExists(file: File): Boolean = file.exists()

    private fun dir(context: Context, name: String): String? {
        // externalCacheDir is null when shared storage is unavailable. The path is returned only
        // if the folder already exists or mkdirs succeeds; otherwise the result is null.
        val dir = File(context.externalCacheDir ?: context.cacheDir, name)
        return if (dir.exists() || dir.mkdirs()) dir.absolutePath else null
    }
}
