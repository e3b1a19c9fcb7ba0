package com.ms.sourcegoods.app.autoshare.manager

import android.content.Context
import android.os.Environment
import java.io.File

object FileManager {
    /**
     * 分享到朋友圈的图片先复制到这里（相册可见，不存在时创建），清理时整个目录清空
     */
    fun getTmpFileDir(context: Context): String {
        // the public Pictures folder, named from the external storage root that the FileProvider's external-path maps
        val pictures = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES)
        val dir = File(File(pictures, context.packageName), "shareTmp")
        dir.mkdirs()
        return dir.absolutePath
    }
}
