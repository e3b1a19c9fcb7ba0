/*
 * Names WeChat's package and the activity class names of its launcher and share screens.
 */
package com.ms.sourcegoods.app.autoshare.constant

const val WX_PACKAGE_NAME = "com.tencent.mm"
const val WX_LAUNCHER_UI="com.tencent.mm.ui.LauncherUI"
const val WX_SHARE_TO_TIMELINE_UI="com.tencent.mm.ui.tools.ShareToTimeLineUI"
const val WX_SHARE_IMG_UI="com.tencent.mm.ui.tools.ShareImgUI"
