/*
 * Collects independent static helpers for media Uris, queries about installed packages, tab
 * styling, clipboard text, status messages, URL strings and version comparison. Several of them
 * read App.context, so the application context must be set before they are called. Many catch
 * their own exceptions, print the stack trace and fall back to null, 0, false or an empty string
 * instead of throwing.
 */
package com.ms.sourcegoods.app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.TypedValue
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.Utils
import com.luck.picture.lib.entity.LocalMedia
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.App
import java.io.File
import java.net.URLEncoder

/**
 * 描述: 常用工具类 ：统一处理通用操作
 */
object CommonUtils {
    @JvmStatic
    fun fromFile(context: Context, file: File): Uri? {
        var fileUri: Uri? = null
        try {
            fileUri = if (Build.VERSION.SDK_INT >= 24) {
                val imgUrl = MediaStore.Images.Media.insertImage(
                    context.getContentResolver(),
                    file.getAbsolutePath(),
                    file.name,
                    null
                )
                android.net.Uri.parse(imgUrl)
            } else {
                android.net.Uri.fromFile(file)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return fileUri
    }

    fun isWeixinAvilible(context: Context): Boolean {
        val pm: PackageManager = context.getPackageManager() // 获取packagemanager
        // Flag 0 asks for basic package info only, and the loop returns true at the first package
        // whose name matches exactly.
        val packageInfos: List<PackageInfo> = pm.getInstalledPackages(0)
        // 获取所有已安装程序的包信息
        for (i in packageInfos.indices) {
            val pn: String = packageInfos.get(i).packageName
            if (pn == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    fun setTabSelect(context: Context?, tab: TabLayout.Tab?) {
        // Any earlier custom view is replaced by a new 16sp bold TextView that shows the tab's own
        // text in the theme's attr_text_color_one. With a null tab the view is built but never
        // attached.
        tab?.setCustomView(null)
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        textView.setTextColor(Utils.getAttrId(context, R.attr.attr_text_color_one))
        textView.setText(tab?.getText())
        textView.setTypeface(Typeface.DEFAULT_BOLD)
        tab?.setCustomView(textView)
    }


    @JvmStatic
    fun copyText(text: String?) {
        val cmb = Utils.getContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /**
     * 获取微信版本号
     */
    fun getWechatCode(): Long {
        val pm = App.context.getPackageManager()
        try {
            val packageInfo = pm.getPackageInfo("com.tencent.mm", 0)
            // longVersionCode exists from API 28. Older versions widen the int versionCode, and a
            // missing package gives 0.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else packageInfo.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * 打开微信App
     */
    fun openWechat() {
        try {
            val intent: Intent?
            val packageManager = App.context.getPackageManager()
            intent = packageManager.getLaunchIntentForPackage("com.tencent.mm")
            // The launch intent is null when the package is absent, so !! throws and the catch
            // swallows it. NEW_TASK is needed to start from a non-activity context, and together
            // with CLEAR_TASK it clears the target's existing task.
            intent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将请求状态码转换为提示文字
     */
    @JvmStatic
    fun convertStatusCode(code: Int): String {
        var msg = "请求失败，请稍后重试！"
        // For example, 404 gives the not-found text followed by "404". Code 0 keeps the default
        // text with no code appended, and any other code, such as 502, gets the generic text plus
        // "502".
        when (code) {
            404 -> msg = "请求失败，请求地址不存在" + code
            403 -> msg = "请求失败，请求被服务器拒绝" + code
            307 -> msg = "请求失败，请求被重定向到其他页面" + code
            500 -> msg = "请求失败，服务器发生错误" + code
            408 -> msg = "请求超时，请稍后重试！" + code
            0 -> {}
            else -> msg = "请求失败，请稍后重试！" + code
        }
        return msg
    }

    /**
     * 是否含有http
     */
    @JvmStatic
    fun isHttpUrl(url: String): Boolean {
        return url.startsWith("http") || url.startsWith("https") || url.startsWith("Http") || url.startsWith(
            "Https"
        )
    }

    /**
     * 拼接参数
     */
    @JvmStatic
    fun addParams(url: String, map: Map<String, String>): String {
        // Values are URL-encoded as UTF-8 but keys are not, and pairs follow the map's key order.
        // For example, "a" with {x: "1 2"} gives "a?x=1+2", and an empty map gives "a?".
        val sb = java.lang.StringBuilder()
        for (key in map.keys) {
            val value = URLEncoder.encode(map.get(key).orEmpty(), "UTF-8")
            sb.append("&")
            sb.append(key)
            sb.append("=")
            sb.append(value)
        }
        val signStr = sb.toString()
        var newUrl: String? = url
        newUrl += "?" + if (signStr.startsWith("&")) sb.substring(1) else sb.toString()
        return newUrl
    }

    /**
     * 得到SearchPath   的二维码 拍照返回的地址为空 所以要判断
     */
    @JvmStatic
    fun getSearchPath(localMedia: LocalMedia): String {
        // Paths are tried in the order compressPath, path, realPath. The first that ends in "jpg"
        // or "png" wins; the check is case-sensitive and needs no dot. If none matches, the result
        // is an empty string.
        return if (localMedia.compressPath != null && (localMedia.compressPath.endsWith("jpg") || localMedia.compressPath.endsWith(
                "png"
            ))
        ) {
            localMedia.compressPath
        } else if (localMedia.path != null && (localMedia.path.endsWith("jpg") || localMedia.path.endsWith(
                "png"
            ))
        ) {
            localMedia.path
        } else if (localMedia.realPath != null && (localMedia.realPath.endsWith("jpg") || localMedia.realPath.endsWith(
                "png"
            ))
        ) {
            localMedia.realPath
        } else {
            ""
        }
    }

    /**
     * 获取VersionName
     */
    @JvmStatic
    public val  versionName: String
        get() {
            // Returns an empty string if the app's own package cannot be found.
            val packageManager = App.context.getPackageManager()
            try {
                val packageInfo = packageManager.getPackageInfo(App.context.getPackageName(), 0)
                return packageInfo.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return ""
        }

    @JvmStatic
    fun checkVersion(newVersion: String?): Boolean {
        if (newVersion == null) return false
        try {
            // Dot-separated parts are compared as integers from left to right, and missing parts
            // count as 0. For example, current "1.2" and new "1.2.1" match on 1 and 2, then 1 > 0
            // gives true. Equal versions, or a non-numeric part that throws NumberFormatException,
            // give false.
            var versionNames = versionName.split("\\.".toRegex()).toTypedArray()
            val newVersionName =
                newVersion.split("\\.".toRegex()).toTypedArray()
            val size = Math.max(newVersionName.size, versionNames.size)
            for (i in 0 until size) {
                val newPart = if (i < newVersionName.size) Integer.parseInt(newVersionName[i]) else 0
                val oldPart = if (i < versionNames.size) Integer.parseInt(versionNames[i]) else 0
                if (newPart < oldPart) {
                    return false
                } else if (newPart > oldPart) {
                    return true
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun getImageSrc(url: String): String {
        var url = url
        if (StringUtils.isEmpty(url)) {
            return url
        }
        // Everything from the first "?" is dropped, so "a.jpg?w=100" becomes "a.jpg".
        if (url.contains("?")) {
            val index = url.indexOf("?")
            url = url.substring(0, index)
        }
        return url
    }

    fun isValidClientQQ(akp: Array<String?>): Boolean {
        val N = akp.size
        // Null names are skipped, and true is returned as soon as getPackageInfo succeeds for any
        // listed package. Each lookup failure is caught as a Throwable, and the loop moves on to
        // the next name.
        if (N > 0) for (i in 0 until N) {
            val pkgName = akp[i]
            if (pkgName != null) {
                try {
                    App.context.getPackageManager()
                        .getPackageInfo(pkgName, PackageManager.GET_SIGNATURES)
                    return true
                } catch (e: Throwable) {
                    // ignore.
                }
            }
        }
        return false
    }
}
