package co.calsatro.android.wal.repository

import android.content.Context

/**
 * Keeps the landing link in SharedPreferences, so a later start opens it at once.
 */
class OlympusRepo(context: Context) {

    private val prefs = context.getSharedPreferences("olympus", Context.MODE_PRIVATE)

    fun olympusModel() = OlympusModel(prefs.getString(LINK, null).orEmpty())

    fun saveLink(link: String) = prefs.edit().putString(LINK, link).apply()

    companion object {
        private const val LINK = "link"
    }
}

data class OlympusModel(val link: String) {

    fun isSaved() = link.isNotEmpty()
}
