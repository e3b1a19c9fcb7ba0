/*
 * Checks whether AutoShareService is among the enabled accessibility services and, if not, sends
 * the user to the system accessibility settings. openService reports through a callback: at once
 * with true when the service is already on, otherwise by checking again when an activity of the
 * caller's class resumes. The listener-interface overload just delegates to the lambda version.
 */
package com.ms.sourcegoods.app.autoshare.service

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import com.ms.mvvmpower.util.L
import com.ms.sourcegoods.app.autoshare.lifecycle.ActivityLifecycleCallbacksAdapter

object ServiceManager {
    interface OnOpenServiceListener{
        fun onResult(isOpening:Boolean)
    }
    fun isServiceEnabled(context: Context):Boolean{
        val accessibilityManager:AccessibilityManager= context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Services of every feedback type are listed; for example, an id
        // com.ms.sourcegoods/.app.autoshare.service.AutoShareService loses its slash and equals
        // the class name.
        val accessibilityServiceInfoList:List<AccessibilityServiceInfo> = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
        val serviceInfos= arrayListOf<AccessibilityServiceInfo>()
        accessibilityServiceInfoList.forEach {
            L.i("isServiceEnabled= ${it.id}")
            // the service id without '/' is compared with the service class name
            if(it.id.replace(Regex("/"),"")==AutoShareService::class.java.name){
                serviceInfos.add(it)
            }
        }
        return serviceInfos.isNotEmpty()
    }

    fun openService(context: Context, listener:(isOpening:Boolean)->Unit){
        if(isServiceEnabled(context)){
            listener.invoke(true)
            return
        }
        // report the result once the calling activity comes back from the settings screen
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter(){
            override fun onActivityResumed(activity: Activity) {
                // Matching is by class, so any resumed instance of the caller's activity class
                // counts; unregistering first makes the callback fire only once.
                if(context.javaClass==activity.javaClass){
                    (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(this)
                    listener.invoke(isServiceEnabled(context))
                }
            }
        });
        // The callback is registered before settings opens, so the resume on return is not missed.
        context.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }

    fun openService(context: Context, listener: OnOpenServiceListener) {
        openService(context) { listener.onResult(it) }
    }
}
