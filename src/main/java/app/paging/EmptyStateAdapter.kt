/*
 * LoadStateAdapter that shows a single image-and-text empty row once the assigned load state has
 * finished or failed and showEmpty is true. The image and text come from imageRes and textRes, not
 * from the load state.
 */
package app.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import mi.ak.uicore.R
import app.uicore.util.StringUtils

/**
 * @desc:空布局
 */
class EmptyStateAdapter : LoadStateAdapter<EmptyStateAdapter.EmptyViewHolder>() {
    var showEmpty = false
    var imageRes: Int = R.drawable.auicore_search_no_result
    var textRes: Int = R.string.LeagueManagement_Conversation_SelectEmpty_Hint_General
    override fun onBindViewHolder(holder: EmptyViewHolder, loadState: LoadState) {
        // Resources are read at bind time, so changes show only when the row is bound again.
        holder.imageView.setImageResource(imageRes)
        holder.textView.text = StringUtils.getString(textRes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): EmptyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.auicore_empty_layout,
            parent, false
        )
        return EmptyViewHolder(view)
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // A Loading state never shows the row; NotLoading or Error show it only while showEmpty is
        // true. The base adapter applies this when loadState is assigned a different value, so
        // flipping showEmpty alone does not add or remove the row.
        return (loadState is LoadState.NotLoading || loadState is LoadState.Error) && showEmpty
    }

    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.empty_image)
        val textView: TextView = itemView.findViewById(R.id.empty_text)
    }
}
