/*
 * Downloads product pictures and videos, registers saved files with the media scanner so they show
 * in the gallery, and passes downloaded files to the WeChat moments auto-share helper. Almost
 * every public method first goes through ensurePermission, which requests storage read and write
 * permission on the main thread and then moves the rest of the chain onto the IO scheduler.
 * getShareObs picks a video or image download, and once the files arrive it writes the share title
 * and video flag into ShareSnsVo. Those ShareSnsVo values, together with DataUtils.isAutoShare,
 * are the default arguments that shareToTimeline reads, so getShareObs should emit before
 * shareToTimeline is called with its defaults.
 */
package com.ms.sourcegoods.app.share

import android.Manifest
import android.app.Activity
import android.media.MediaScannerConnection
import androidx.fragment.app.FragmentActivity
import com.ms.mvvmpower.binding.command.BindingAction
import com.ms.mvvmpower.binding.command.BindingCommand
import com.ms.mvvmpower.dialog.CustomDialog
import com.ms.mvvmpower.util.DownloadFileUtils
import com.ms.mvvmpower.util.StringUtils
import com.ms.mvvmpower.util.ToastUtils
import com.ms.mvvmpower.util.Utils
import com.ms.permissions.RxPermissions
import com.ms.sourcegoods.R
import com.ms.sourcegoods.app.autoshare.Options
import com.ms.sourcegoods.app.autoshare.WXShareMultiImageHelper
import com.ms.sourcegoods.app.autoshare.constant.Constants
import com.ms.sourcegoods.app.autoshare.service.AutoShareService
import com.ms.sourcegoods.app.autoshare.service.CommonContent
import com.ms.sourcegoods.app.autoshare.service.ServiceManager
import com.ms.sourcegoods.app.constant.Constant
import com.ms.sourcegoods.app.util.CommonUtils
import com.ms.sourcegoods.app.util.DataUtils
import com.ms.sourcegoods.app.util.DownloadUtils
import com.ms.sourcegoods.app.util.FileUtils
import com.ms.sourcegoods.mvvm.vo.ShareSnsVo
import com.ms.sourcegoods.mvvm.vo.product.ProductInfoVo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlin.concurrent.thread

/**
 * Helpers for sharing to WeChat moments and saving pictures and videos to the gallery.
 */
object ShareUtils {
    /**
     * Shares the given files to WeChat moments through the auto-share helper.
     * @param activity Activity
     * @param title String?
     * @param files Array<File>
     */
    fun shareToTimeline(
        activity: Activity, title: String? = ShareSnsVo.title, files: Array<File>,
        isAutoPost: Boolean = DataUtils.isAutoShare, isVideo: Boolean = ShareSnsVo.isVideo
    ) {
        // The reset and the global Constants flags below are set before the empty check, so they
        // are changed even when there are no files to share.
        AutoShareService.restFlag()
        val options = Options()
        options.autoPost = isAutoPost
        options.text = title ?: ""
        options.autoFill = true
        options.needShowLoading = false
        Constants.shareing = true
        Constants.isVideo = isVideo
        if (files.isEmpty()) {
            return
        }
        // The current WeChat code is stored in the shared CommonContent object before the helper
        // is started.
        CommonContent.curWxCode = CommonUtils.getWechatCode()
        WXShareMultiImageHelper.shareToTimeline(activity, files, options, isVideo)
    }

    fun show(activity: Activity) {
        CustomDialog.Builder(activity)
                .setTitle(Utils.getRes(R.string.wx_share_dialog_title))
                .setMsg(Utils.getRes(R.string.wx_share_dialog_message))
                .setImageBackground(R.mipmap.ic_dialog_auxiliary)
                .setRightButtonBackground(R.drawable.btn_shape_auxiliary)
                .setPositiveColor()
                .setTitleSize(18)
                .setPositiveSize(15)
                .setPositiveStr(Utils.getRes(R.string.wx_share_dialog_positive_button_text), BindingCommand(BindingAction {
                    // The positive button opens the service through ServiceManager with an empty
                    // completion callback.
                    ServiceManager.openService(activity) {
                    }
                }))
                .show()
    }

    fun savePicture(activity: FragmentActivity, images: MutableList<String>): Observable<Boolean> {
        return ensurePermission(activity).observeOn(Schedulers.io())
                .flatMap {
                    DownloadUtils.getPicturesFile(activity, images)
                }
                .map {
                    // requireNoNulls throws IllegalArgumentException if any downloaded entry is
                    // null, which ends the stream with an error. The scan runs on its own thread,
                    // so the toast and true are emitted before scanning finishes.
                    savePicture(activity, it.requireNoNulls().toList())
                    ToastUtils.showToast("图片已保存到相册！")
                    true
                }
    }

    fun downPicture(activity: FragmentActivity, images: List<String>): Observable<String> {
        // The !! throws at call time, before any subscription, if no cache path is available. The
        // path is set on the shared DownloadFileUtils, so it applies to every later download made
        // through it.
        FileUtils.getCacheTempPath()!!.let {
            DownloadFileUtils.setPath(it)
        }
        return ensurePermission(activity).observeOn(Schedulers.io())
                .flatMap {
                    DownloadFileUtils.downloads(images)
                }
    }

    fun getShareObs(activity: FragmentActivity, productInfo: ProductInfoVo): Observable<Array<File>> {
        // A product with an empty or null videoUrl takes the image branch, and the same test sets
        // ShareSnsVo.isVideo below, so the flag always matches the branch taken.
        return (if (StringUtils.isNotEmpty(productInfo.videoUrl)) {
            ShareUtils.downVideo(activity, productInfo.videoUrl!!)
        } else {
            // The image URLs are downloaded in reverse order.
            ShareUtils.download(activity, ShareSnsVo.imageUrl.reversed(), true)
        })
                .map {
                    // The title and isVideo of either branch are stored only after the files arrive.
                    ShareSnsVo.title = if (DataUtils.isOpenDePrice) "${Constant.regex.replace("${productInfo.title}", "")}" else "${productInfo.title}"
                    ShareSnsVo.isVideo = StringUtils.isNotEmpty(productInfo.videoUrl)
                    it
                }
    }

    private fun savePicture(activity: Activity, fileList: List<File>) {
        thread {

            // Paths go to the scanner in reverse list order.
            var files = fileList.reversed().map {
                it.absolutePath
            }.toTypedArray();
            var types = Array(files.size, { i -> "image/*" })
            MediaScannerConnection.scanFile(
                    activity, files, types
            ) { _, _ -> }
        }
    }

    fun savePicture(activity: FragmentActivity, url: String): Observable<String> {
        return ensurePermission(activity).observeOn(Schedulers.io())
                .flatMap {
                    DownloadUtils.getFilePath(activity, url)
                }
                .map {
                    // With null MIME types, the scanner works out each type from the file
                    // extension.
                    MediaScannerConnection.scanFile(activity, arrayOf(it), null, null)
                    ToastUtils.showToast("图片已保存到相册！")
                    it
                }
    }

    fun saveVideo(activity: FragmentActivity, url: String): Observable<String> {
        // There is no observeOn here because ensurePermission already ends on the IO scheduler, so
        // the download also runs there.
        return ensurePermission(activity)
                .flatMap {
                    DownloadUtils.getFilePath(url, 2)
                }.map {
                    MediaScannerConnection.scanFile(activity, arrayOf(it), null, null)
                    ToastUtils.showToast("视频已保存到相册")
                    it
                }
    }

    fun downVideo(activity: FragmentActivity, url: String): Observable<Array<File>> {
        return ensurePermission(activity)
                .flatMap {
                    DownloadUtils.getFilePath(url, 2)
                }.map { arrayOf(File(it)) }
    }

    private fun ensurePermission(activity: FragmentActivity): Observable<Boolean> {
        // The single seed item exists only to hop to the main thread, where RxPermissions is
        // created and makes its request.
        return Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    RxPermissions(activity)
                            .request(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                }.observeOn(Schedulers.io())
                .flatMap {
                    // On refusal the user sees a toast, and the empty observable makes the stream
                    // complete with no items, so the callers' download and map steps never run.
                    if (!it) {
                        ToastUtils.showToast("请到设置中开启存储权限")
                        Observable.empty<Boolean>()
                    } else {
                        Observable.just(it)
                    }
                }
    }

    fun download(activity: FragmentActivity, urls: List<String>, isShare: Boolean): Observable<Array<File>> {
        // requireNoNulls turns any null entry into an IllegalArgumentException error instead of
        // emitting an array that contains nulls.
        return ensurePermission(activity).flatMap {
            DownloadUtils.getPicturesFile(activity, urls, isShare).map { it.requireNoNulls() }
        }
    }
}
