/*
 * Builds a link once, on creation: it takes the first conversion-data and deep-link values and the
 * getAdv result, passes them to LinkCreator, posts the link to url, then gives the same values to
 * OneSignal's sendOneTag.
 */
package co.calsatro.android.wal.ui.main.view_model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.calsatro.android.wal.network.OneSignal
import co.calsatro.android.wal.network.getAdv
import co.calsatro.android.wal.network.getConversionDataFlow
import co.calsatro.android.wal.network.getDeepFlow
import co.calsatro.android.wal.util.LinkCreator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class WorkViewModel(private val app: Application) : AndroidViewModel(
    app) {

     val url = MutableLiveData<String>()

    init {
        viewModelScope.launch {
            // first() suspends until the flow emits, so url stays unset until both flows have
            // produced a value.
            val conversionData = getConversionDataFlow(app.applicationContext).first()
            val deep = getDeepFlow(app.applicationContext).first()
            val adv = getAdv(app)
            url.postValue(LinkCreator().urlBuilder(deep, conversionData, adv))
            OneSignal(deep, conversionData, adv,app.applicationContext).sendOneTag()
        }
    }



}
