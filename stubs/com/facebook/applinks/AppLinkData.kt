// Stand-in for Facebook's deferred app links (an ad service, not to be had here): only the members
// this app calls. No ad click stands behind an install here, so every fetch answers no link.
package com.facebook.applinks

import android.content.Context
import android.net.Uri

class AppLinkData private constructor(val targetUri: Uri?) {

    fun interface CompletionHandler {
        fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?)
    }

    companion object {
        @JvmStatic
        fun fetchDeferredAppLinkData(context: Context, completionHandler: CompletionHandler) =
            completionHandler.onDeferredAppLinkDataFetched(null)
    }
}
