/*
 * Shows loading placeholder rows for the chat screen, each inflated from ChatLoadingBinding with
 * shimmering title, content and description views. loadPlaceholders fills the list through
 * setItems, and each bind starts the shimmers, adding the avatar shimmer when shimmerEnabled is
 * true.
 */
package conversation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import extensions.setVisible
import app.ui.list.BaseListAdapter
import app.ui.list.BaseViewHolder
import conversation.binding.ChatLoadingBinding

class SkeletonAdapter(val shimmerEnabled: Boolean) :
    BaseListAdapter<String>() {

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<*> {
        val binding = ChatLoadingBinding.inflate(inflater, parent, false)
        return SkeletonViewHolder(binding)
    }

    /**
     * Twenty empty strings give twenty placeholder rows; bind never reads their value.
     */
    fun loadPlaceholders() {
        val placeholders = listOf(
            "",  "",  "",  "",  "",
            "",  "",  "",  "",  "",
            "",  "",  "",  "",  "",
            "",  "",  "",  "",  "",
        )
        setItems(placeholders)
    }

    inner class SkeletonViewHolder(val binding: ChatLoadingBinding) :
        BaseViewHolder<String>(binding) {

        override fun bind(position: Int, data: String) {
            super.bind(position, data)

            // Being inner lets the holder read shimmerEnabled; when it is false the avatar's
            // visibility is left as the layout sets it.
            if (shimmerEnabled) {
                binding.avatar.setVisible(true)
                binding.avatar.startShimmer()
            }

            binding.title.startShimmer()
            binding.content.startShimmer()
            binding.desc.startShimmer()
        }
    }
}
