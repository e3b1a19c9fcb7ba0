package cn.leancloud;

import android.content.Context;

import cn.leancloud.cache.InMemorySetting;
import cn.leancloud.core.AppConfiguration;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Stand-in for the Android entry point of LeanCloud's SDK (cn.leancloud:storage-android, which no
 * registry serves). It sets up storage-core for an Android app, then hands on to storage-core's own
 * initialisation: caches and the current-user file under the app's own folders, requests run on a
 * background thread, their results delivered on the main thread. setLogLevel comes from
 * storage-core's LeanCloud.
 */
public class LeanCloud extends cn.leancloud.core.LeanCloud {

  public static void initialize(Context context, String appId, String appKey, String serverUrl) {
    String files = context.getFilesDir().getAbsolutePath();
    String cache = context.getCacheDir().getAbsolutePath();
    AppConfiguration.setApplicationPackageName(context.getPackageName());
    AppConfiguration.configCacheSettings(files + "/persistFiles", files + "/data",
        cache + "/file", cache + "/PaasKeyValueCache", cache + "/command", cache + "/stats",
        new InMemorySetting());
    AppConfiguration.config(true, AndroidSchedulers::mainThread);
    initialize(appId, appKey, serverUrl);
  }
}
