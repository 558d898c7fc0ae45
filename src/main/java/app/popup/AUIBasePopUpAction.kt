/*
 * Holds one popup menu entry: icon resource, title text and click listener.
 */
package app.popup

import android.view.View

data class AUIBasePopUpAction(
  var leftIconResId: Int = 0,
  var titleText: String,
  var clickListener: View.OnClickListener? = null
)
