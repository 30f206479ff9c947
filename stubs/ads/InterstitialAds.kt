// Stand-in for the ad service, which this build does not include: no ad is shown, and the action
// runs at once, as after a closed ad.
package ads

import android.app.Activity

fun Activity.showInterstitialAd(onAdClosed: () -> Unit) = onAdClosed()
