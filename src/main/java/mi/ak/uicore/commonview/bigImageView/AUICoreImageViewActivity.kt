/*
 * Shows one avatar image full screen, opening with a fade and an optional shared-element
 * transition. The companion starters put the URL into the intent and, when it is null or empty, a
 * flag naming which default avatar to show. initView reads these extras through the delegated
 * properties and either sets the matching default drawable or loads the URL. Tapping the image
 * finishes the activity with its transition reversed.
 */
package mi.ak.uicore.commonview.bigImageView

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.args.activityArg
import args.getActivity
import args.putAnyExtra
import ui.binding.ImageViewActivityBinding
import image.ImageLoader
import mi.ak.uicore.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import app.uicore.util.ActivityUtil

class AUICoreImageViewActivity : AUIBaseViewBindingActivity<ImageViewActivityBinding>() {

    override fun initView() {
        // Flags are checked in the order friend, group, organisation, and each starter sets at
        // most one, so the URL is loaded only when all three are false.
        if (isDefaultFrdAvatar) {
            mBinding.content.setImageResource(R.drawable.auicore_default_user_avatar)
        } else if (isDefaultGrpAvatar) {
            mBinding.content.setImageResource(R.drawable.auicore_default_group_avatar)
        } else if (isDefaultOrgAvatar) {
            mBinding.content.setImageResource(R.drawable.auicore_default_alliance_avatar)
        }else {
            ImageLoader.load(mBinding.content, mUrl)
        }
    }

    override fun getEnterAnim() = R.anim.window_alpha_in
    override fun getExitAnim() = R.anim.window_alpha_out

    override fun getBinding() = ImageViewActivityBinding.inflate(layoutInflater)

    // Intent extras are read under the property names
    private var mUrl: String by activityArg()
    /**
     * Defaults to false, so an intent without the flag falls through to loading mUrl; the same
     * holds for the two flags below.
     */
    private var isDefaultFrdAvatar: Boolean by activityArg(false)
    private var isDefaultGrpAvatar: Boolean by activityArg(false)
    private var isDefaultOrgAvatar: Boolean by activityArg(false)

    override fun initEvent() {
        // The listener's three arguments are ignored, and any tap closes the viewer.
        mBinding.content.setOnViewTapListener { _, _, _ -> finishAfterTransition() }
    }

    companion object {
        fun startFriendAvatar(context: Context, url: String?,view: android.view.View?) {
            val intent = Intent(context, AUICoreImageViewActivity::class.java)
            intent.putAnyExtra("mUrl", url)
            if (url == null || url.isEmpty()) {
                intent.putAnyExtra("isDefaultFrdAvatar", true)
            }
            // The options bundle is null when no view is given, so the activity starts without a
            // shared-element transition.
            context.startActivity(intent, buildSceneBundle(context, view))
        }

        fun startGroupAvatar(context: Context, url: String?,view: android.view.View?) {
            val intent = Intent(context, AUICoreImageViewActivity::class.java)
            intent.putAnyExtra("mUrl", url)
            if (url == null || url.isEmpty()) {
                intent.putAnyExtra("isDefaultGrpAvatar", true)
            }
            context.startActivity(intent, buildSceneBundle(context, view))
        }

        fun startOrgAvatar(context: Context, url: String?,view: android.view.View?) {
            val intent = Intent(context, AUICoreImageViewActivity::class.java)
            intent.putAnyExtra("mUrl", url)
            if (url == null || url.isEmpty()) {
                intent.putAnyExtra("isDefaultOrgAvatar", true)
            }
            context.startActivity(intent, buildSceneBundle(context, view))
        }

        /**
         * Builds the transition against ActivityUtil's top activity with the shared element name
         * "shared". The getActivity lookup on the context only decides whether a bundle is built:
         * when it finds none, or the view is null, the result is null.
         */
        private fun buildSceneBundle(context: Context, view: android.view.View?): Bundle? {
            return if (view != null && context.getActivity() != null) {
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    ActivityUtil.getTopActivity()!!, view, "shared"
                ).toBundle()
            } else {
                null
            }
        }
    }
}
