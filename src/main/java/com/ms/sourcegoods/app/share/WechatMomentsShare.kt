package com.ms.sourcegoods.app.share

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

/**
 * Shares text and images to WeChat moments.
 * @property platformActionListener UMShareListener
 */
class WechatMomentsShare(private val platformActionListener: UMShareListener) {

    /**
     * Share text to time line
     * @param activity Activity
     * @param text String
     */
    fun shareText(activity: Activity?, text: String?) {
        // The nullable activity and text are passed to ShareAction unchanged, without a null
        // check.
        ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .withText(text)
            .setCallback(platformActionListener)
            .share()
    }

    /**
     * Share image to time line
     * @param activity Activity
     * @param url String
     */
    fun shareImage(activity: Activity, url: String?) {
        // Errors from building the image or sharing are printed and passed to the listener.
        try {
            val image = UMImage(activity, url)
            ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(platformActionListener)
                .share()
        } catch (e: Exception) {
            e.printStackTrace()
            platformActionListener.onError(SHARE_MEDIA.WEIXIN_CIRCLE, e)
        }
    }

    /**
     * Does nothing.
     * @param activity Activity
     * @param url String
     */
    fun shareImageToFriend(activity: Activity?, url: String?) {

    }
}
