/*
 * Mirrors the nesting of the upload reply, so the path is read as data?.path.
 */
package com.ms.sourcegoods.mvvm.vo

/**
 * 图片上传结果，只用到 data.path
 */
class UploadImageVo {
    var data: Data? = null

    class Data {
        var path: String? = null
    }
}
