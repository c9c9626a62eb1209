package app.ui

import android.util.Log
import rating.OnReviewCompleteListener

/**
 * Told when Google's in-app review flow, started by the rating prompt, has ended.
 */
object ReviewCompleteListener : OnReviewCompleteListener {
    override fun onReviewComplete(successful: Boolean) {
        Log.i("awesome_app_rating", "In-app review completed: $successful")
    }
}
