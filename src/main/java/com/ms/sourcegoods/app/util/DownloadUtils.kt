/*
 * Turns image and file urls into local file paths on RxJava io threads. Images are loaded as
 * bitmaps through Glide and written as JPEG into the temp cache directory, named by MD5Util.getMD5
 * of the url, or by the current time when sharing. Other downloads go through OkHttp into the gift
 * cache path. doCheckDownloadFile and doDownFile share downloadingMap, keyed by file name, so
 * concurrent requests for one name wait on a single download and all receive its path or its
 * error.
 */
package com.ms.sourcegoods.app.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import com.bumptech.glide.Glide
import com.ms.mvvmpower.util.L
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.Utils
import com.ms.sourcegoods.app.App
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Description : 下载工具
 *
 */

object DownloadUtils {
    /**
     * Resolved once when the object is first used; every JPEG path below appends the file name
     * directly to this prefix with no separator added.
     */
    private val tempPath = FileUtils.getCacheTempPath()

    /**
     * 获取相册图片的文件地址
     *
     * @param content 上下文
     * @param urls    地址
     */
    fun getPictureFile(content: Context, urls: List<String>): Observable<List<String>> {
        // Filled inside create and emitted once the last url is saved; the map returns this same
        // list.
        val list = ArrayList<String>()
        return Observable.create<List<String>> { e ->
            for (i in urls.indices) {
                list.add(getFilePathByUrl(content, urls[i]))
                // Emission waits for the final index, so three urls give one onNext holding three
                // paths in url order.
                if (i == urls.size - 1) {
                    e.onNext(list)
                    e.onComplete()
                }
            }
        }.subscribeOn(Schedulers.io()).map { o -> list }
    }

    /**
     * 获取相册图片的文件地址
     */
    fun getPictureFileOne(context: Context, urls: List<String>): Observable<Uri> {
        return Observable.create<Uri> { e ->
            val remaining = AtomicInteger(urls.size)
            for (i in urls.indices) {
                val filePath = getFilePathByUrl(context, urls[i])
                // The scan adds the file to the media store. Its callback emits one Uri per file
                // and completes once every file's callback has run.
                MediaScannerConnection.scanFile(context, arrayOf(filePath), null
                ) { path, uri ->
                    L.e("---filePath-->$filePath")
                    // The Uri comes from CommonUtils.fromFile on the saved path, not from the uri
                    // the scanner passes in; the !! throws if that call returns null.
                    val fileUri = CommonUtils.fromFile(context, File(filePath))!!
                    e.onNext(fileUri)
                    // With two urls the counter goes 2, 1, 0, and only the second callback
                    // completes the stream.
                    if (remaining.decrementAndGet() == 0) {
                        e.onComplete()
                    }
                }
            }
        }.subscribeOn(Schedulers.io()).map { s -> s }
    }

    /**
     * 获取多张图片文件
     */
    fun getPicturesFile(context: Context, urls: List<String>): Observable<Array<File?>> {
        return getPicturesFile(context, urls, false)
    }

    /**
     * 获取多张图片文件
     *
     * @param isShare 是否是分享  true会以当前时间戳作为名称存储
     */
    fun getPicturesFile(context: Context, urls: List<String>, isShare: Boolean): Observable<Array<File?>> {
        return Observable.create<Array<File?>> { e ->
            val files = arrayOfNulls<File>(urls.size)
            for (i in urls.indices) {
                files[i] = File(getFilePathByUrl(context, urls[i], isShare))
            }
            e.onNext(files)
            e.onComplete()
        }.subscribeOn(Schedulers.io()).map { o -> o }
    }

    fun getFilePath(content: Context, url: String): Observable<String> {
        // The save runs in map at subscription on whatever scheduler the caller chooses, since no
        // subscribeOn is applied; Glide throws if its blocking get runs on the main thread.
        return Observable.just(url).map { getFilePathByUrl(content, url) }
    }

    fun getFilePathByUrl(content: Context, url: String): String {
        return getFilePathByUrl(content, url, false)
    }

    /**
     * 根据url获取文件
     *
     * @param isShare 是否是分享  true会以当前时间戳作为名称存储
     */
    fun getFilePathByUrl(content: Context, url: String, isShare: Boolean): String {
        // submit().get() blocks until Glide has produced the full-size bitmap and throws if
        // loading fails.
        val bitmap = Glide.with(content).asBitmap().load(url).submit().get()
        return saveBitmap(bitmap, url, isShare)
    }

    /**
     * 保存bitmap 到指定目录
     */
    fun saveBitmap(bm: Bitmap, url: String): String {
        return saveBitmap(bm, url, false)
    }

    /**
     * 保存bitmap 到指定目录
     */
    private fun saveBitmap(bm: Bitmap, url: String, isShare: Boolean): String {
        try {
            var path = ""
            // Share saves are named by the current millisecond, so each share writes a new file,
            // while other saves of one url always reuse the same name.
            if (isShare) {
                path = tempPath + System.currentTimeMillis() + ".jpg"
            } else {
                path = tempPath + MD5Util.getMD5(url) + ".jpg"
            }
            L.i("path = $path")
            // An existing file is returned as is, so a later bitmap for the same url never
            // overwrites it.
            if (FileUtils.fileIsExists(path)) {
                return path
            }
            val f = File(path)

            val out = FileOutputStream(f)
            bm.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            // Glide keeps the bitmap in its memory cache for the next load of this url: not recycled here
            return path
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // An empty string tells callers the write failed.
        return ""
    }

    /**
     * 根据文件类型获取路径
     *
     * @param downUrl 下载地址
     * @param type    文件类型    1图片   2视频   3GIF   4APK
     */
    fun getFilePath(downUrl: String, type: Int): Observable<String> {
        return getFilePath(downUrl, type, false)
    }

    /**
     * 根据文件类型获取路径
     *
     * @param downUrl      下载地址
     * @param type         文件类型    1图片   2视频   3GIF   4APK
     * @param isShareVideo 是否是分享视频，如果是，则会以当前时间生成名称
     */
    fun getFilePath(downUrl: String, type: Int, isShareVideo: Boolean): Observable<String> {
        // Types 1 to 4 pick jpg, mp4, gif or apk, and only the video case passes isShareVideo; any
        // other type gets a name with no extension.
        return when (type) {
            1 -> getFilePath(downUrl, "jpg")
            2 -> getFilePath(downUrl, "mp4", isShareVideo)
            3 -> getFilePath(downUrl, "gif")
            4 -> getFilePath(downUrl, "apk")
            else -> getFilePath(downUrl, null)
        }
    }

    private fun getFilePath(downUrl: String, typeStr: String?): Observable<String> {
        return getFilePath(downUrl, typeStr, false)
    }


    private fun getFilePath(downUrl: String, typeStr: String?, isShareVideo: Boolean): Observable<String> {
        val fileName: String
        // A shared video is named by MD5Util.getMD5 of the current time, so two shares of one url
        // give two files. Other downloads of one url always map to the same name, which is also
        // the key into downloadingMap.
        if (StringUtils.isNotEmpty(typeStr)) {
            if (isShareVideo) fileName = MD5Util.getMD5(System.currentTimeMillis().toString()) + ".$typeStr"
            else fileName = MD5Util.getMD5(downUrl) + ".$typeStr"
        } else {
            fileName = MD5Util.getMD5(downUrl)
        }
        return doCheckDownloadFile(downUrl, fileName)
                .subscribeOn(Schedulers.io())
    }


    /**
     * 执行检查下载文件
     */
    private fun doCheckDownloadFile(url: String, fileName: String): Observable<String> {
        return Observable.create<String> { emitter ->
            synchronized(downloadingMap) {
                //查询缓存检查是否下载中
                var isDowning = false
                var downloadingList: MutableList<ObservableEmitter<String>>? = downloadingMap[fileName]
                if (downloadingList != null && downloadingList.isNotEmpty()) {
                    isDowning = true
                }

                L.e("是否下载中:$isDowning")
                //如果在下载中,则加入待通知列表
                if (isDowning) {
                    // The emitter only joins the waiting list; the thread that started the
                    // download emits to it later.
                    downloadingList!!.add(emitter)
                    return@create
                } else {
                    //如果不是下载中的,则检查是否已经存在文件
                    val cacheFile = File(FileUtils.getGiftCachePath(Utils.getContext()), fileName)
                    // A file already in the gift cache is served without any network call.
                    if (FileUtils.fileIsExists(cacheFile)) {

                        L.e("使用缓存------>" + cacheFile.absolutePath)
                        //如果在缓存中能找到,则直接通知页面
                        emitter.onNext(cacheFile.absolutePath)
                        emitter.onComplete()
                        return@create
                    } else { //如果没下载,则加入下载列表,下载完毕,再统一处理
                        if (downloadingList == null) {
                            downloadingList = ArrayList<ObservableEmitter<String>>()
                        }
                        downloadingList!!.add(emitter)
                        // Registered before the lock is released, so later callers see this name
                        // as downloading until doDownFile removes it.
                        downloadingMap.put(fileName, downloadingList)
                    }
                }
            }
            // Runs only for the subscriber that registered the name, blocking this io thread until
            // the body is fully read and written.
            doDownFile(url, fileName)
        }
    }

    /**
     * 开始下载文件
     */
    private fun doDownFile(url: String, fileName: String) {
        L.e("开始下载文件------>" + url)

        val builder = Request.Builder()
        builder.url(url)
        builder.get()
        val request = builder.build()
        val okHttpClient = OkHttpClient()
        val clientBuilder = okHttpClient.newBuilder()
        clientBuilder.readTimeout(90, TimeUnit.SECONDS)
        clientBuilder.connectTimeout(90, TimeUnit.SECONDS)
        clientBuilder.writeTimeout(90, TimeUnit.SECONDS)
        val client = clientBuilder.build()
        val path: String
        try {
            val response = client.newCall(request).execute()
            if (!response.isSuccessful) {
                response.close()
                // A non-success status becomes an IOException, so it takes the same catch path as
                // network errors.
                throw IOException("HTTP " + response.code)
            }
            val responseBody = response.body
            // bytes() loads the whole body into memory before writing.
            path = createFileWithByte(responseBody!!.bytes(), fileName)
        } catch (e: Exception) {
            //下载失败时移出下载列表并通知所有等待者,以便之后可以重新下载
            synchronized(downloadingMap) { downloadingMap.remove(fileName) }?.forEach { it.tryOnError(e) }
            return
        }
        L.e("下载完成------>" + path)
        // Removing under the lock ends the downloading state, so a request arriving afterwards
        // finds the file on disk instead of joining this list.
        val downloadingList = synchronized(downloadingMap) { downloadingMap.remove(fileName) }

        if (downloadingList != null) {
            val size = downloadingList.size
            for (i in 0 until size) {
                // Subscribers that disposed while waiting are skipped; each remaining one gets the
                // same path and then completes.
                if (downloadingList[i].isDisposed) {
                    continue
                }
                downloadingList[i].onNext(path)
                downloadingList[i].onComplete()
            }
        }

    }

    /**
     * 文件保存
     */
    private fun createFileWithByte(bytes: ByteArray, fileName: String): String {
        val file = File(FileUtils.getGiftCachePath(App.context), fileName)
        var fos: FileOutputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            // An earlier file of this name is replaced, so the write starts from an empty file.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            fos = FileOutputStream(file)
            bos = BufferedOutputStream(fos)
            bos!!.write(bytes)
            bos!!.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            // The partial file is removed so the cache check never serves it, and the rethrow lets
            // doDownFile pass the error to every waiter.
            file.delete()
            throw e
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                bos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // The path is returned only when writing succeeded.
        return file.absolutePath
    }

    /**
     * Maps each file name to the emitters waiting on its download; an entry exists only while a
     * download of that name is running.
     */
    private val downloadingMap = ConcurrentHashMap<String, MutableList<ObservableEmitter<String>>>()
}
