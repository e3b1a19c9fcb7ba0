package com.ms.sourcegoods.app.share

import android.app.Activity
import com.ms.sourcegoods.app.autoshare.Options
import com.ms.sourcegoods.app.autoshare.WXShareMultiImageHelper
import com.ms.sourcegoods.app.autoshare.constant.Constants
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Sends every share through one WechatMomentsShare whose UMeng listener ignores all results.
 * shareText sets Constants.shareing and stores Options with autoPost and autoFill in
 * WXShareMultiImageHelper before sharing. The image shares call the sharer directly.
 */
object MobShareUtils {
    private val listener = object : UMShareListener {
        override fun onResult(p0: SHARE_MEDIA?) {
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
        }

        override fun onStart(p0: SHARE_MEDIA?) {
        }

        override fun onCancel(p0: SHARE_MEDIA?) {
        }
    }
    private val wechatMomentsShare: WechatMomentsShare = WechatMomentsShare(listener)

    fun shareText(activity: Activity, text: String) {
        // The flag and options are set before the share call, so they are already in place when
        // the share starts.
        Constants.shareing=true
        var options= Options()
        options.autoPost=true
        options.autoFill=true
        WXShareMultiImageHelper.setShareInfo(options)
        wechatMomentsShare.shareText(activity, text)
    }

    fun shareToCircle(activity: Activity, url: String) {
        wechatMomentsShare.shareImage(activity, url);
    }

    fun shareImageToFriend(activity: Activity, url: String) {
        wechatMomentsShare.shareImageToFriend(activity, url);
    }
}
