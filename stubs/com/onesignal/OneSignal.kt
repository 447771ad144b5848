// Stand-in for the OneSignal SDK (a push service, not to be had here): only the members this app
// calls. Tags are kept on the device, in the SharedPreferences file "OneSignal", and logged.
package com.onesignal

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

object OneSignal {

    private var prefs: SharedPreferences? = null

    @JvmStatic
    fun initWithContext(context: Context) {
        prefs = context.getSharedPreferences("OneSignal", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun sendTag(key: String, value: String) {
        Log.d("OneSignal", "tag $key=$value")
        prefs?.edit()?.putString(key, value)?.apply()
    }
}
