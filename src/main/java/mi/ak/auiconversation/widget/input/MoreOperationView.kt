/*
 * Grid panel of extra chat operations: a four-column RecyclerView built at construction shows
 * MoreOperation items through a ToggleAdapter, and each item click is forwarded to
 * mOnChattingOperationClickListener. Callers fill the grid with setOperationList and set needClose
 * to decide whether selecting an item closes the panel.
 */
package mi.ak.auiconversation.widget.input

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.view.ChatInputListener
import app.operation.MoreOperation
import app.uicore.util.DensityUtil
import mi.ak.auiconversation.R
import operation.OperationView
import profile.adapter.ToggleAdapter
import decoration.SpaceItemDecoration

/**
 * 更多操作面板，以网格形式展示操作项
 */
class MoreOperationView : FrameLayout, OperationView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Returned by shouldCloseOnSelect; it is false by default, so the panel stays open after a
     * selection.
     */
    var needClose = false

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * When this is null, item clicks are ignored.
     */
    var mOnChattingOperationClickListener: ChatInputListener? = null
    private lateinit var mRecyclerView: RecyclerView

    private fun initRecyclerView() {
        mRecyclerView = RecyclerView(context)
        addView(mRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.TOP
        })
        mRecyclerView.apply {
            adapter = mMoreOperationAdapter
            layoutManager = GridLayoutManager(context, 4)
            // The 20dp spacing is converted to pixels, and the column count of 4 matches the
            // grid's span count.
            addItemDecoration(SpaceItemDecoration(4, DensityUtil.dpToPx(20F), true))
            setHasFixedSize(true)
        }
    }

    fun setOperationList(list: MutableList<MoreOperation>) {
        // notifyDataSetChanged redraws the whole grid on every list replacement.
        mMoreOperationAdapter.setItems(list)
        mMoreOperationAdapter.notifyDataSetChanged()
    }

    override fun isVisibleToUser(): Boolean {
        return isShown
    }

    override fun canSwitch(): Boolean {
        return true
    }

    override fun shouldCloseOnSelect(): Boolean {
        return needClose;
    }

    /**
     * Created on first access during construction; property initializers run before the
     * constructor body, so the delegate already exists when initRecyclerView reads it.
     */
    private val mMoreOperationAdapter: ToggleAdapter by lazy {
        ToggleAdapter().apply {
            setOnItemClickListener { view, position, data ->
                mOnChattingOperationClickListener?.onOperationClick(data)
            }
        }
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        initRecyclerView()
    }

    override fun getBindingTriggerViewId(): Int {
        return R.id.chat_operation_more
    }
}
