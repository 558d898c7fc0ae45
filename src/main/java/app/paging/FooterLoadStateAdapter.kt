/*
 * Footer row for paging load states: a spinner while a page loads, and a hint with a retry button
 * after an error. The retry button calls the callback from the constructor, which
 * BasePagingAdapter wires to a full refresh.
 */
package app.paging

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import mi.ak.uicore.R
import app.uicore.util.StringUtils

/**
 * @desc:全局的底部loading
 */
class FooterLoadStateAdapter(private val retryCallback: () -> Unit) :
    LoadStateAdapter<FooterLoadStateAdapter.FooterViewHolder>() {

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        // Each view's visibility is set on every bind because reused holders keep the state of
        // their previous bind.
        holder.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        holder.hintLayout.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
        // Cleared for non-error states so a reused holder shows no stale message.
        holder.hintText.text = if (loadState is LoadState.Error) StringUtils.getString(R.string.NetworkIssueTryAgain) else ""
        holder.retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.auicore_common_paging3_footer_layout,
            parent, false
        )
        val viewHolder = FooterViewHolder(view)
        // Set once per created holder; the same callback serves every later bind.
        viewHolder.retryButton.setOnClickListener { retryCallback() }
        return viewHolder
    }

    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        // The base rule shows the footer for Loading and Error and hides it for NotLoading.
        return super.displayLoadStateAsItem(loadState)
    }

    class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.progress_bar)
        val hintLayout: LinearLayout = itemView.findViewById(R.id.hint_layout)
        val hintText: TextView = itemView.findViewById(R.id.tv_hint)
        val retryButton: TextView = itemView.findViewById(R.id.retry_btn)
    }
}
