package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Huawei HMS push (not served): the service HMS calls with new tokens and messages.
 * No HMS runs here; the callbacks are reached when the service is driven as the system would.
 */
public class HmsMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onTokenError(Exception e) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onMessageSent(String msgId) {
    }

    public void onSendError(String msgId, Exception exception) {
    }

    public void onMessageDelivered(String msgId, Exception exception) {
    }
}
