/*
 * Base popup activity that turns an intent's "payload" extra into an AkeyPushMsg for subclasses;
 * onCreate and onNewIntent both go through handleIntent, so a first launch and a relaunch behave
 * alike.
 */
package com.weltatia.easypush

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.weltatia.easypush.base.AkeyPushMsg
import log.Logger

abstract class BaseAkeyPushPopupActivity : Activity() {

    abstract fun onPushMessage(msg: AkeyPushMsg)

    abstract fun onPushIntent(intent: Intent?)

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置布局后进行 Intent 处理
        setContentView(getLayoutId())
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the newest intent so later getIntent calls return it rather than the one that
        // created the activity.
        setIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent?) {
        val payload = intent?.getStringExtra("payload") ?: run {
            Logger.e("BaseAkeyPushPopupActivity", "payload is null")
            null
        }

        if (payload != null) {
            onPushMessage(
                AkeyPushMsg(
                    isPassThrough = false,
                    payload = payload
                )
            )
        }

        // Runs for every intent, even a null one or one without a payload, and always after any
        // onPushMessage call.
        onPushIntent(intent)
    }

    companion object {
    }
}
