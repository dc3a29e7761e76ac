/*
 * Keeps one process-wide interstitial ad and a saved counter that paces how often it appears. On
 * first access, init reads the counter from Prefs, sets the ad unit and listener, and starts a
 * load. countAndShow advances the counter and saves it, and getAdSize builds an adaptive banner
 * size from a view's width.
 */
package app.ads

import android.content.res.Resources
import android.view.View
import com.garvavia.banglatranslation.R
import com.garvavia.banglatranslation.app.App
import app.prefs.Prefs
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.InterstitialAd

object AdManager {
    /**
     * Created on the first getInterstitial call, which happens in init.
     */
    private val interstitial = lazy { InterstitialAd(App.getInstance().applicationContext) }
    @JvmField val adRequest = AdRequest.Builder().build()
    var adCounter = 0

    init {
        adCounter = Prefs.get<Int>(key = "interstitial_ad_count", default = 0)

        getInterstitial().adUnitId = App.getInstance().getString(R.string.interstitial_ad_unit_id)
        getInterstitial().adListener = InterstitialAdListener()

        loadAd()
    }

    private fun getInterstitial() = interstitial.value

    fun countAndShow(isReward: Boolean) {
        // Counts 0 to 3 are incremented, so the ad is tried on every fifth non-reward call; a
        // reward call only increments, even past 4.
        if (adCounter >= 4 && !isReward) { // Setting the interstitial ad frequency
            if (getInterstitial().isLoaded) {
                getInterstitial().show()
            } else {
                // If the ad is not ready, this turn is spent on a reload and the counter still
                // resets.
                loadAd()
            }
            adCounter = 0
        } else adCounter++
        Prefs.put(key = "interstitial_ad_count", value = adCounter)
    }

    fun loadAd() {
        getInterstitial().loadAd(AdRequest.Builder().build())
    }

    fun getAdSize(view: View): AdSize {
        val display = Resources.getSystem().displayMetrics

        val contentWidth = if (view.width == 0) display.widthPixels.toFloat() else view.width.toFloat()
        // Pixels divided by density give dp, e.g. 1080 / 2.75 ≈ 392 dp; an unmeasured view (width
        // 0) falls back to the screen width.
        val density = contentWidth / display.density
        val adWidth = density.toInt()

        return AdSize.getCurrentOrientationBannerAdSizeWithWidth(App.getInstance().applicationContext, adWidth)
    }
}
