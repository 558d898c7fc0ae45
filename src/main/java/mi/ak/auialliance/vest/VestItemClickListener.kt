package mi.ak.auialliance.vest

import android.view.View
import app.alliance.adapter.JaldeRaSwitchAdapter
import app.ui.list.OnItemClickListener
import mi.ak.imlib.model.user.AIMJaldeRa

/** Chooses the tapped identity: the fragment and the activity's view model keep it, and the list marks it as the only current one. */
internal class VestItemClickListener(
    private val fragment: AUIGroupChooseVestFragment,
    private val adapter: JaldeRaSwitchAdapter
) : OnItemClickListener<AIMJaldeRa> {

    override fun onItemClick(v: View?, position: Int, t: AIMJaldeRa?) {
        if (t == null) return
        fragment.selectedPosition = position
        fragment.vestId = t.nickId
        fragment.vestName = t.nickName
        fragment.viewModel.currentJaldeRa = t
        for (i in 0 until adapter.itemCount()) {
            adapter.getItem(i)?.current = adapter.getItem(i) === t
        }
        adapter.notifyDataSetChanged()
    }
}
