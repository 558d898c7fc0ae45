/*
 * Opens a single search page, the fragment created with index 2, and feeds it a JSON string passed
 * in the launch intent. The fragment is added only when the container is empty, so a recreated
 * activity keeps the restored fragment instead of stacking a second one. loadData then sets the
 * view model's searchMode to 2 and passes it the JSON. When the data is missing or empty, the
 * screen closes at once.
 */
package mi.ak.auiconversation.ui.search.union

import android.content.Context
import android.content.Intent
import conversation.binding.UnionSearchMoreBinding
import chat.search2.ChatSearchFragment as SearchTabFragments
import mi.ak.auiconversation.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import app.search.union.SearchViewModel

class AUIUnionSearchMoreActivity : AUIBaseViewBindingActivity<UnionSearchMoreBinding>() {

    private val viewModel by lazy { getViewModel(SearchViewModel::class.java) }

    companion object {
        const val UNION_SEARCH_MORE_DATA = "union_search_more_data"

        fun start(context: Context, jsonData: String) {
            val intent = Intent(context, AUIUnionSearchMoreActivity::class.java)
            intent.putExtra(UNION_SEARCH_MORE_DATA, jsonData)
            context.startActivity(intent)
        }
    }

    override fun getBinding(): UnionSearchMoreBinding {
        return UnionSearchMoreBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // After recreation the fragment manager has already restored the fragment here, so adding
        // it again would duplicate it.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, SearchTabFragments.newInstance(2))
                .commit()
        }
    }

    override fun loadData() {
        val data = intent?.getStringExtra(UNION_SEARCH_MORE_DATA)
        // A null or empty extra finishes the activity before the view model is touched.
        if (data.isNullOrEmpty()) {
            finish()
            return
        }

        // Mode 2 matches the fragment index used in initView and is set before the JSON is parsed.
        viewModel.searchMode = 2
        viewModel.parseMsgJson(data)
    }
}
