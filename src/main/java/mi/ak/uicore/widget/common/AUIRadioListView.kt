/*
 * A vertical single-choice list built from strings or string resource ids. setDataList rebuilds
 * every row and checks the one at checkIndex. Each row gets a click handler that moves the check
 * from checkedIndex to the tapped row. radioViews keeps the rows in list order so that an index
 * can reach them. AUIRadioView is one row: a check image whose selected state shows the choice,
 * followed by a label.
 */
package mi.ak.uicore.widget.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import mi.ak.uicore.R
import app.uicore.util.ColorUtils
import app.uicore.util.DensityUtil
import app.uicore.util.StringUtils

class AUIRadioListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : LinearLayoutCompat(context, attrs) {

    /**
     * Read from outside; it changes only through setDataList or a row tap.
     */
    var checkedIndex: Int = 0
        private set
    private var dataList: List<String>? = null
    private val radioViews = mutableListOf<AUIRadioView>()

    init {
        orientation = LinearLayoutCompat.VERTICAL
    }

    fun setDataIds(dataIdList: List<Int>, checkIndex: Int) {
        val stringList = mutableListOf<String>()
        dataIdList.forEach {
            // Resource ids are resolved to text first, so the rest of the code handles only
            // strings.
            stringList.add(StringUtils.getString(it))
        }
        setDataList(stringList, checkIndex)
    }

    fun setDataList(dataList: List<String>, checkIndex: Int) {
        this.checkedIndex = checkIndex
        this.dataList = dataList
        // Old rows are removed, so a second call replaces the list instead of appending to it.
        removeAllViews()
        radioViews.clear()
        dataList.withIndex().forEach {
            val radioView = AUIRadioView(context).apply {
                bind(it.value, it.index == checkIndex)
                // Tapping the row that is already checked does nothing. Otherwise the old row is
                // unchecked before the index changes; for example, a move from 0 to 2 turns row 0
                // off, stores 2, then turns row 2 on.
                setOnClickListener { _ ->
                    if (it.index != checkedIndex) {
                        // 取消上一个选中的
                        radioViews[checkedIndex].setChecked(false)
                        checkedIndex = it.index
                        radioViews[checkedIndex].setChecked(true)
                    }
                }
            }
            radioViews.add(radioView)
            addView(radioView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Only rows after the first get a 12dp top gap.
                setMargins(0, if (it.index != 0) DensityUtil.dp2px(12f) else 0, 0, 0)
            })
        }
    }

    internal class AUIRadioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
        : LinearLayoutCompat(context, attrs) {

        lateinit var labelView: TextView
        lateinit var checkIcon: ImageView

        init {
            orientation = LinearLayoutCompat.HORIZONTAL
            checkIcon = ImageView(context).apply {
                setImageResource(R.drawable.auicore_checkbox)
            }
            labelView = TextView(context).apply {
                setTextColor(ColorUtils.getAppColor(R.color.TextGray10))
                textSize = 15f
            }
        }

        /**
         * Adds the icon and label as children. setDataList creates a new row for each item, so
         * each row is bound exactly once.
         */
        fun bind(text: String, checked: Boolean) {
            setChecked(checked)
            labelView.text = text
            val size = DensityUtil.dp2px(20f)
            addView(checkIcon, LayoutParams(size, size))
            addView(labelView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                setMargins(DensityUtil.dp2px(8f), 0, 0, 0)
            })
        }

        fun setChecked(checked: Boolean) {
            // The checkbox drawable shows the choice through this selected flag.
            checkIcon.isSelected = checked
        }
    }
}
