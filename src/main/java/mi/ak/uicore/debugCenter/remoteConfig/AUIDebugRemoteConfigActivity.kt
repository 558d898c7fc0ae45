/*
 * Debug screen for reading one remote config entry: Get looks up a namespace and key through
 * ImClient, shows the result and remembers it in lastValue. Copy and Format both act on that
 * remembered value rather than on the on-screen text, so they do nothing until a Get has produced
 * a non-empty value.
 */
package mi.ak.uicore.debugCenter.remoteConfig

import android.annotation.SuppressLint
import android.view.View
import manager.ImClient
import log.Logger
import ui.binding.DebugRemoteConfigBinding
import mi.ak.uicore.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import app.uicore.util.ClipboardUtil
import org.json.JSONException
import org.json.JSONObject

class AUIDebugRemoteConfigActivity : AUIBaseViewBindingActivity<DebugRemoteConfigBinding>() {

    /**
     * Set only by a Get tap; edits to the content field never change it.
     */
    private var lastValue: String? = null

    @SuppressLint("SetTextI18n")
    private fun onGetClick(view: View) {
        val namespace = binding.remoteConfigNamespaceEdit.text.toString()
        val key = binding.remoteConfigKeyEdit.text.toString()
        // If either field is empty the tap is ignored, and lastValue keeps its old value.
        if (namespace.isNotEmpty() && key.isNotEmpty()) {
            val value = ImClient.getInstance().getRemoteConfig(namespace, key, "null")
            lastValue = value
            binding.content.setText(value)
            Logger.debug(
                "remoteConfig",
                "namespace:$namespace,key:$key,get:$value"
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onCopyClick(view: View) {
        if (!lastValue.isNullOrEmpty()) {
            ClipboardUtil.copy(lastValue)
            topDarkToastComplete(R.string.CopySuccessTips)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun onFormatClick(view: View) {
        if (!lastValue.isNullOrEmpty()) {
            try {
                // Only a JSON object parses here; an array or plain text throws and leaves the
                // display as it is.
                val jsonObject = JSONObject(lastValue!!)
                var json = jsonObject.toString(4)
                // Strips every backslash from the indented text, so an escaped "a\/b" shows as
                // "a/b".
                json = json.replace("\\", "")
                binding.content.setText(json)
            } catch (e: JSONException) {
                // Not a JSON object; the raw value stays shown.
            }
        }
    }


    override fun initView() {
        binding.remoteConfigGetButton.setOnClickListener { view -> onGetClick(view) }
        binding.copyButton.setOnClickListener { view -> onCopyClick(view) }
        binding.jsonButton.setOnClickListener { view -> onFormatClick(view) }
    }

    override fun getBinding(): DebugRemoteConfigBinding {
        return DebugRemoteConfigBinding.inflate(layoutInflater)
    }

}
