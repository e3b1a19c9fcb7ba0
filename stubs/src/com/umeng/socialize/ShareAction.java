package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Stand-in for the umeng share SDK's ShareAction (no registry serves that SDK): a plain share
 * service. share() hands the text or image to the platform's app with a share intent and tells the
 * listener the outcome: onStart, then onResult once the intent is handed over, or onError when
 * there is nothing to share, no activity, or the platform's app is not installed.
 */
public class ShareAction {
  private final Activity activity;
  private SHARE_MEDIA platform;
  private String text;
  private UMImage image;
  private UMShareListener listener;

  public ShareAction(Activity activity) {
    this.activity = activity;
  }

  public ShareAction setPlatform(SHARE_MEDIA platform) {
    this.platform = platform;
    return this;
  }

  public ShareAction withText(String text) {
    this.text = text;
    return this;
  }

  public ShareAction withMedia(UMImage image) {
    this.image = image;
    return this;
  }

  public ShareAction setCallback(UMShareListener listener) {
    this.listener = listener;
    return this;
  }

  public void share() {
    if (listener != null) listener.onStart(platform);
    Throwable error = null;
    if (activity == null || platform == null) {
      error = new IllegalStateException("no activity or platform to share with");
    } else if (text == null && (image == null || image.url == null)) {
      error = new IllegalStateException("nothing to share");
    } else {
      Intent intent = new Intent(Intent.ACTION_SEND)
          .setComponent(new ComponentName(platform.packageName, platform.shareActivity))
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      if (image != null && image.url != null) {
        intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, Uri.parse(image.url));
      } else {
        intent.setType("text/plain");
      }
      if (text != null) intent.putExtra(Intent.EXTRA_TEXT, text);
      try {
        activity.getPackageManager().getPackageInfo(platform.packageName, 0);
        activity.startActivity(intent);
      } catch (PackageManager.NameNotFoundException | ActivityNotFoundException e) {
        error = e;
      }
    }
    if (listener == null) return;
    if (error == null) listener.onResult(platform); else listener.onError(platform, error);
  }
}
