package com.ms.sourcegoods.app.autoshare.service

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.ms.sourcegoods.app.autoshare.ShareInfo
import com.ms.sourcegoods.app.autoshare.constant.Constants
import com.ms.sourcegoods.app.autoshare.constant.WX_LAUNCHER_UI
import com.ms.sourcegoods.app.autoshare.constant.WX_PACKAGE_NAME
import com.ms.sourcegoods.mvvm.ui.BackUI

/**
 * 无障碍服务，在微信里完成分享：发现 → 朋友圈，从相册选择其余图片，填写文案，自动发表后回到应用（BackUI）
 */
class AutoShareService : AccessibilityService() {

    companion object {
        private var textFilled = false
        private var albumOpened = false
        private var imagesPicked = false
        private var posted = false

        /**
         * 每次分享前重置各步骤的标记
         */
        @JvmStatic
        fun restFlag() {
            textFilled = false
            albumOpened = false
            imagesPicked = false
            posted = false
            CommonContent.isReturnPost = false
        }
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent) {
        if (!Constants.shareing || event.packageName != WX_PACKAGE_NAME) return
        val root = rootInActiveWindow ?: return
        val options = ShareInfo.options
        if (event.className == WX_LAUNCHER_UI) {
            // 微信停在首页时：发现 → 朋友圈
            click(root, CommonContent.FIND_ZH)
            click(root, CommonContent.MOMENTS_ZH)
            return
        }
        if (ShareInfo.waitingImageCount > 0 && !imagesPicked) {
            if (!albumOpened && click(root, CommonContent.SELECT_FROM_ALBUM_ZH)) {
                albumOpened = true
                return
            }
            val boxes = find(root) { it.isCheckable && !it.isChecked }
            if (albumOpened && boxes.isNotEmpty()) {
                // 刚保存的图片排在相册最前，第一张已随 intent 带入
                boxes.drop(ShareInfo.selectedImageCount).take(ShareInfo.waitingImageCount).forEach { it.performAction(AccessibilityNodeInfo.ACTION_CLICK) }
                imagesPicked = true
                CommonContent.sharePictureSize = ShareInfo.selectedImageCount + ShareInfo.waitingImageCount
                clickStart(root, "完成")
            }
            return
        }
        val edit = find(root) { it.className == "android.widget.EditText" }.firstOrNull() ?: return
        if (options.autoFill && ShareInfo.hasText() && !textFilled) {
            edit.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, Bundle().apply {
                putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, options.text)
            })
            textFilled = true
        }
        if (options.autoPost && !posted && click(root, "发表")) {
            posted = true
            CommonContent.isReturnPost = true
            Constants.shareing = false
            startActivity(Intent(this, BackUI::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun onInterrupt() {}

    private fun click(root: AccessibilityNodeInfo, text: String): Boolean =
        clickNode(root.findAccessibilityNodeInfosByText(text).firstOrNull { it.text?.toString() == text })

    private fun clickStart(root: AccessibilityNodeInfo, text: String): Boolean =
        clickNode(root.findAccessibilityNodeInfosByText(text).firstOrNull())

    private fun clickNode(node: AccessibilityNodeInfo?): Boolean {
        var n = node
        while (n != null && !n.isClickable) n = n.parent
        return n?.performAction(AccessibilityNodeInfo.ACTION_CLICK) ?: false
    }

    private fun find(node: AccessibilityNodeInfo, match: (AccessibilityNodeInfo) -> Boolean): List<AccessibilityNodeInfo> {
        val found = mutableListOf<AccessibilityNodeInfo>()
        if (match(node)) found.add(node)
        for (i in 0 until node.childCount) node.getChild(i)?.let { found.addAll(find(it, match)) }
        return found
    }
}
