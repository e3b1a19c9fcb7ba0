package com.umeng.socialize.bean;

/** Stand-in for the umeng share SDK's platform list (not served by any registry). */
public enum SHARE_MEDIA {
  /** WeChat Moments: shared through WeChat's "share to timeline" screen. */
  WEIXIN_CIRCLE("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");

  public final String packageName;
  public final String shareActivity;

  SHARE_MEDIA(String packageName, String shareActivity) {
    this.packageName = packageName;
    this.shareActivity = shareActivity;
  }
}
