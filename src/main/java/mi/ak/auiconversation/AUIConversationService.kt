/*
 * Hooks the conversation module into a router: initialize stores this object as the shared
 * instance, registers it as a listener under a fixed key, and asks the emoji manager for its
 * emojis. Routed calls then arrive at handleAction, which maps an action string and an optional
 * Bundle to a ChatNavigator call.
 */
package mi.ak.auiconversation

import android.content.Context
import android.os.Bundle
import app.emoji.EmojiManager
import listener.ChangeListener
import mi.ak.uicore.ServiceInitializer
import app.chat.navigation.ChatNavigator
import app.alliance2.AllianceRouter

class AUIConversationService : ServiceInitializer(), ChangeListener {

    override fun initialize(context: Context) {
        instance = this
        registerService()
        EmojiManager.getInstance().getEmojis()
    }

    fun registerService() {
        AllianceRouter.registerListener("AUIChatService", this)
    }

    override fun handleAction(action: String?, data: Bundle?): Bundle? {
        if (action != null) {
            // Unknown actions and a null bundle do nothing, and any exception from reading the
            // bundle or navigating is printed and swallowed, so every call returns null.
            try {
                when(action){
                    "unionSearch" ->{
                        data?.let {
                            ChatNavigator.startUnionSearch(data.getInt("tab_index",0))
                        }
                    }
                    "enterChat" -> {
                        data?.let {
                            // A missing orgId or conversationId makes this cast throw, which lands
                            // in the catch below, so no chat opens.
                            val orgId = data.getString("orgId") as String
                            val scene = data.getInt("scene")
                            val conversationId = data.getString("conversationId") as String
                            ChatNavigator.queryConversation(orgId,scene = scene,targetId = conversationId)
                        }
                    }
                    "chatSearch" -> {
                        data?.let {
                            ChatNavigator.startChatSearch(data)
                        }
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        return null
    }

    companion object {
        var instance: AUIConversationService? = null

    }
}
