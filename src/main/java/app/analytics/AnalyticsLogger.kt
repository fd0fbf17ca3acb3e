/*
 * Sends one Firebase Analytics event per screen or feature visit. Every event is built the same
 * way: a Bundle holding a single string under the ONCE key, and an event name made of a fixed
 * prefix, an underscore and the installed app's version code from getAppVersion. Each log call
 * queries PackageManager again, since nothing is cached, and the calls can be made in any order.
 */
package app.analytics

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsLogger(private val context: Context, private val firebaseAnalytics: FirebaseAnalytics) {
  companion object {
    /**
     * Bundle key under which each event carries its screen label; every log method puts exactly
     * one value under it.
     */
    const val ONCE="one_time"
    const val splashScreen="Splash Screen"
    const val languageScreen="Language Screen"
    const val permissionScreen="Permission Screen"
    const val homeScreen="Home Screen"
  }
  /**
   * Besides sending the event to Firebase, this is the only method that also writes the event name
   * to logcat, at error level.
   */
  fun logSplashScreen() {
    val params = Bundle()
    val name=splashScreen
    params.putString(ONCE,name)
    // With version code 42 this gives Uf_splashScreen_42, so each release reports under its own
    // event name.
    val eventName="Uf_splashScreen" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
    Log.e("Uf_splash",eventName)
  }
  fun logLanguageScreen() {
    val params = Bundle()
    val name=languageScreen
    params.putString(ONCE,name)
    val eventName="Uf_langugeScreen" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
  }
  fun logPermissionScreen() {
    val params = Bundle()
    val name=permissionScreen
    params.putString(ONCE,name)
    val eventName="Uf_permissionScreen" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
  }
  fun logHomeScreen() {
    val params = Bundle()
    val name= homeScreen
    params.putString(ONCE,name)
    val eventName="Uf_homeScreen" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
  }
  /**
   * From here on, every method sends the homeScreen label under ONCE and differs only in the
   * event-name prefix.
   */
  fun logRecovery() {
    val params = Bundle()
    val name= homeScreen
    params.putString(ONCE,name)
    val eventName="Uf_recovery" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
  }
  fun logCleaner() {
    val params = Bundle()
    val name= homeScreen
    params.putString(ONCE,name)
    val eventName="Uf_cleaner" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
  }
  fun logStatus() {
    val params = Bundle()
    val name= homeScreen
    params.putString(ONCE,name)
    // The string template gives the same text as the plain concatenation used in the other
    // methods.
    val eventName="Uf_status" + "_" +"${getAppVersion()}"
    firebaseAnalytics.logEvent(eventName, params)
  }
  fun  logImgRecovery(){
    val params = Bundle()
    val name= homeScreen
    params.putString(ONCE,name)
    val eventName="Uf_imgRecovery" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
  }
  fun  logVideoRecovery(){
    val params = Bundle()
    val name= homeScreen
    params.putString(ONCE,name)
    val eventName="Uf_videoRecovery" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
  }
  fun  logBusRecovery(){
    val params = Bundle()
    val name= homeScreen
    params.putString(ONCE,name)
    val eventName="Uf_busRecovery" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
  }
  fun  logBusStatus(){
    val params = Bundle()
    val name= homeScreen
    params.putString(ONCE,name)
    val eventName="Uf_busStatus" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
  }
  fun  logBlankText(){
    val params = Bundle()
    val name= homeScreen
    params.putString(ONCE,name)
    val eventName="Uf_blankText" + "_" + getAppVersion()
    firebaseAnalytics.logEvent(eventName, params)
  }
  /**
   * Returns this app's own versionCode as a decimal string.
   */
  private fun getAppVersion(): String {
    val packageManager = context.packageManager
    try {
      return packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
    } catch (e: PackageManager.NameNotFoundException) {
      // The stack trace is printed and control falls through to the empty-string return, so the
      // event name ends with the bare underscore.
      e.printStackTrace()
    }
    return ""
  }


}
