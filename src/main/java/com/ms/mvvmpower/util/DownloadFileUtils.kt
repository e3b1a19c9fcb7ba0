/*
 * Downloads remote files over HTTP into the mTempPath directory and registers them with the device
 * gallery, emitting each saved local path through an Observable. downloads sends each URL through
 * getFilePathByUrl, a blocking call. Videos then go to the media scanner or to SaveUtils. Images
 * go to insertImage, which hands a decoded bitmap to SaveUtils on Q and later and writes a
 * MediaStore row below Q. The work runs on whichever thread subscribes, so the caller picks the
 * scheduler, for example with BSchedulers.
 */
package com.ms.mvvmpower.util

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic
import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadFileUtils {

    @JvmStatic
    var mTempPath = ""

    @JvmStatic fun setPath(tempPath : String) { mTempPath = tempPath }

    fun downloads(downUrls : List<String>) : Observable<String> {
        // When StringUtils.isEmpty reports the list empty, it emits one empty string and completes
        // without downloading.
        if(StringUtils.isEmpty(downUrls)) return Observable.just("")
        // This block runs on each subscription, and an exception thrown inside it, such as an
        // IOException from a download, reaches the subscriber as onError.
        return Observable.create {
            for(imgUrl in downUrls){
                L.e("[downloads] imgUrl = $imgUrl")
                val updatePath = getFilePathByUrl(imgUrl)
                // Only an exact ".mp4" or ".MP4" suffix counts as a video, so "v.mp4?x=1" takes
                // the image branch even though getFilePathByUrl names it .mp4.
                if (imgUrl.endsWith(".mp4") || imgUrl.endsWith(".MP4")) {
                    if( Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
                        // Below Q the path is emitted and completed from the scanner callback,
                        // after the scan finishes, rather than from this loop.
                        MediaScannerConnection.scanFile(Utils.getContext(), arrayOf(updatePath), arrayOf("video/*")
                        ) { path, uri -> // 通知图库更新
                            it.onNext(updatePath)
                            try {
                                Thread.sleep(1000)
                            } catch (e: InterruptedException) {
                                e.printStackTrace()
                            }
                            it.onComplete()
                        }
                    }else{
                        // On Q and later the video goes to SaveUtils, and the path is emitted
                        // right away on the subscribing thread.
                        SaveUtils.saveVideoToAlbumAfterQ(Utils.getContext(), updatePath)
                        it.onNext(updatePath)
                        try {
                            Thread.sleep(1000)
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                        it.onComplete()
                    }
                    // 视频只处理第一个，处理完即结束
                    return@create
                }else{
                    // An IOException from insertImage ends the stream with onError before this
                    // path is emitted.
                    insertImage(File(updatePath))
                    it.onNext(updatePath)
                }
            }
            // This one-second pause comes after the last image, just before completion.
            Thread.sleep(1000)
            it.onComplete()
        }
    }


    /**
     * 将图片文件插入到相册
     */
    @Throws(IOException::class)
    fun insertImage(file: File) {
        // On Q and later the whole file is decoded into a bitmap for SaveUtils, and the temp file
        // is not deleted here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val inputBitmap = BitmapFactory.decodeFile(file.absolutePath)
            SaveUtils.saveBitmapToAlbumAfterQ(Utils.getContext(), inputBitmap)
            return
        }
        val timestamp = System.currentTimeMillis()
        val values = ContentValues()
        // The DATA column points the row at the temp file where it already lies, and the MIME type
        // is always image/jpeg.
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
        values.put(MediaStore.Images.ImageColumns.TITLE, timestamp.toString())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timestamp)
        }
        val resolver: ContentResolver = Utils.getContext().contentResolver
        // insert returns null when no row is created, and in that case nothing further happens.
        val uri: Uri? = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        L.d("uri = " + uri?.toString() ?: "null")
        if (uri != null) {
            copyFileAfterQ(resolver, file, uri)
        }
    }

    /**
     * 将文件复制到对应uri，并删除原文件
     */
    private fun copyFileAfterQ(
        localContentResolver: ContentResolver,
        tempFile: File,
        localUri: Uri
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return
        }
        // It copies only when the app targets Q or higher, and then deletes the temp file.
        if (Utils.getContext().applicationInfo.targetSdkVersion >= Build.VERSION_CODES.Q) {
            val fileOutputStream: OutputStream? = localContentResolver.openOutputStream(localUri)
            Files.copy(tempFile.toPath(), fileOutputStream)
            fileOutputStream?.close()
            tempFile.delete()
        }
    }

    /**
     * 根据url下载文件并返回本地路径
     */
    private fun getFilePathByUrl(url: String): String {
        val request: Request = Request.Builder()
            .url(url)
            .get()
            .build()
        // A new client is built on every call, with 120-second connect, read and write timeouts.
        val okHttpClient = OkHttpClient().newBuilder()
            .readTimeout(120, TimeUnit.SECONDS)
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build()
        // execute blocks the calling thread until the headers arrive.
        val response = okHttpClient.newCall(request).execute();
        // A non-2xx status closes the response and throws, for example "HTTP 404 for <url>".
        if (!response.isSuccessful) {
            val code = response.code
            response.close()
            throw IOException("HTTP $code for $url")
        }
        // Names come from the current time in milliseconds, so every non-video is saved as .jpg
        // whatever its content.
        val extensionName = System.currentTimeMillis().toString() + ".jpg"
        // This checks for ".mp4" anywhere in the URL, not only at the end.
        var file_name = if (url.contains(".mp4") || url.contains(".MP4")) System.currentTimeMillis().toString() + ".mp4" else extensionName
        // The body is streamed to the file; an existing file with the same name is replaced.
        val file = File(mTempPath, file_name)
        // Both streams are closed by use, even when the copy fails.
        response.body!!.byteStream().use { input ->
            FileOutputStream(file).use { output -> input.copyTo(output) }
        }
        return file.absolutePath
    }

}
