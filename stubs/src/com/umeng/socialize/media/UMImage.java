package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for the umeng share SDK's image (not served by any registry): an image by its url. */
public class UMImage {
  public final String url;

  public UMImage(Context context, String url) {
    this.url = url;
  }
}
