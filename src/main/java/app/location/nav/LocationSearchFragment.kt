/*
 * Shows a location search screen whose typed text drives AMap input-tip queries, and hands the
 * chosen tip back to the caller. initView wires three pieces in order: a touch blocker on the root
 * layout, the search box listener and the tip list. Each text change either sends a new query on
 * the shared Inputtips object or clears the list. Results come back through onResultsLoaded into
 * tipAdapter. A tap on a tip hides the keyboard, closes the screen and then forwards the tip to
 * tipListener.
 */
package app.location.nav

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.amap.api.services.help.Tip
import conversation.binding.LocationSearchBinding
import mi.ak.auiconversation.R
import app.uicore.util.KeyboardUtils
import mi.ak.uicore.widget.AUISearchView
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import app.args.ViewUtils

class LocationSearchFragment(private val keyword: String?,
                             val tipListener: TipAdapter.OnTipClickListener?) :
        BaseFragment<LocationSearchBinding>() {
    
    /**
     * Assigned only in setupTipList; both onTextChanged and onResultsLoaded use it, so neither may
     * run before initView finishes.
     */
    private lateinit var tipAdapter: TipAdapter

    /**
     * Created on first use, which is the first non-blank text change, so the listener is attached
     * once. Each later search swaps the query with setQuery rather than building a new Inputtips.
     */
    private val presenter: Inputtips by lazy {
        // The fragment's keyword goes in as the query's second (city) argument; null becomes an
        // empty string.
        val p = Inputtips(context, InputtipsQuery("", keyword ?: ""))
        p.setInputtipsListener(this::onResultsLoaded)
        p
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LocationSearchBinding {
        return LocationSearchBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        blockTouches()
        setupSearchView()
        setupTipList()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun blockTouches() {
        // Returning true from consumeTouch marks every touch on this layout as handled, so it does
        // not reach views behind it.
        binding.locationLayout.setOnTouchListener(this::consumeTouch)
    }

    private fun consumeTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    private fun setupSearchView() {

        // 处理搜索框动作
        binding.searchEditText.setOnActionClick(object : AUISearchView.OnActionClickListener {
            override fun onTextChanged(s: String?) {
                // 根据搜索框内容执行搜索或者显示占位符
                ViewUtils.setVisible(binding.locationRecyclerView, !s.isNullOrEmpty())
                ViewUtils.setVisible(binding.searchPlaceholder, s.isNullOrEmpty())

                // Whitespace-only text still shows the list (see above) but takes the else branch,
                // so an empty list is shown instead of sending a query.
                if (!s.isNullOrEmpty() && !s.trim().isBlank()) {
                    val query = InputtipsQuery(s.trim(), keyword ?: "")
                    // Restricts results to the city given as the second argument.
                    query.setCityLimit(true)
                    presenter.setQuery(query)
                    presenter.requestInputtipsAsyn()
                } else {
                    tipAdapter.setItems(null)
                    tipAdapter.notifyDataSetChanged()
                }
            }

            override fun onSearch(s: String?) {
            }

            override fun onBackClick() {
                mActivity.onBackPressed()
            }
        })

        binding.searchEditText.requestInputFocus()
    }

    private fun setupTipList() {
        ViewUtils.setVisible(binding.locationRecyclerView, false)
        ViewUtils.setVisible(binding.searchPlaceholder, true)

        // 处理搜索框列表点击事件进行响应等操作
        tipAdapter = TipAdapter(object : TipAdapter.OnTipClickListener {
            // Order matters: the keyboard is hidden and the screen popped before the caller
            // receives the tip, which may be null.
            override fun onTipClick(tip: Tip?) {
                KeyboardUtils.hideSoftInput(mActivity)
                mActivity.onBackPressed()
                tipListener?.onTipClick(tip)
            }
        })

        // 配置搜索结果为空时候的占位符
        tipAdapter.setHeaderIconAndTitle(R.drawable.auicore_search_no_result,
                                         R.string.GroupManagement_Chat_NotFound_Resident_General)

        binding.locationRecyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = tipAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    private fun onResultsLoaded(list: MutableList<Tip>, i: Int) {
        // Only a result code of 1000 updates the list; any other code leaves the previous tips
        // shown.
        if (i == 1000) {
            val search = list.filter {
                // 过滤掉 address 为空的提示
                !it.address.isNullOrEmpty()
            }
            // Replaces the whole list, not an append, so each response shows only its own query's
            // tips.
            tipAdapter.setItems(search)
            tipAdapter.notifyDataSetChanged()
        }
    }
}
