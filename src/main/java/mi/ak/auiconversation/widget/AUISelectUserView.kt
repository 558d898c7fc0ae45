/*
 * A frame view that lists group members vertically and reports the member the user taps. Every
 * constructor runs initView, which inflates the layout and connects the list to the adapter's
 * concat adapter and a divider decoration. Callers fill the public aUISelectUserAdapter with
 * members and assign onItemSelectListener. Each tap goes from the adapter's click listener through
 * onMemberClick to that listener.
 */
package mi.ak.auiconversation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import conversation.binding.SelectUserBinding
import decoration.DividerDecoration
import app.groupmember3.GroupMemberAdapter
import app.ui.list.OnItemClickListener
import mi.ak.auiconversation.R
import mi.ak.imlib.model.group.AIMGroupMemberInfo
import mi.ak.uicore.R as UiCoreR

class AUISelectUserView : FrameLayout {
    private lateinit var binding: SelectUserBinding
    /**
     * Property initializers run before each secondary constructor body, so the adapter already
     * exists when initView calls setupRecyclerView. The drawable and string passed here are the
     * adapter's empty-state content.
     */
    val aUISelectUserAdapter = GroupMemberAdapter().apply {
        setEmptyView(
            R.drawable.auicore_search_no_result,
            R.string.SelectMemberFail
        )
        mItemClickListener = OnItemClickListener { v, position, item ->
            onMemberClick(v, position, item)
        }
    }
    /**
     * Nullable, so taps that happen before a listener is assigned are dropped.
     */
    var onItemSelectListener: OnItemSelectListener? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Passing this as the parent puts the inflated layout inside this view, so binding must be
        // assigned before any other setup step reads it.
        binding = SelectUserBinding.inflate(LayoutInflater.from(context), this)

        setupRecyclerView()
        setupListeners()
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // The list is given the concat adapter built from the member adapter, not the member
            // adapter itself.
            adapter = this@AUISelectUserView.aUISelectUserAdapter.buildConcatAdapter()
            layoutManager = LinearLayoutManager(context)
            // The divider is 1 unit high and inset from the start by the dp_68 dimension.
            // setSkipFirst(true) leaves the first item without one.
            addItemDecoration(
                DividerDecoration.Builder(context)
                    .setHeight(1f)
                    .setColorRes(UiCoreR.color.color_divider)
                    .setMarginStartRes(UiCoreR.dimen.dp_68)
                    .setSkipFirst(true)
                    .build(),
            )
            // Tells RecyclerView that adapter changes do not resize the list view itself.
            setHasFixedSize(true)
        }
    }

    private fun setupListeners() {
    }

    /**
     * Only the item is forwarded; view and position are ignored.
     */
    private fun onMemberClick(view: View, position: Int, item: AIMGroupMemberInfo) {
        onItemSelectListener?.onItemSelected(item)
    }

    interface OnItemSelectListener {
        fun onItemSelected(item: AIMGroupMemberInfo)
    }

    /**
     * This constructor also calls initView, so the layout is inflated once on every construction
     * path.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }
}
