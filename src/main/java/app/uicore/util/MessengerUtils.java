/*
 * A message bus for the app: ServerService receives Messages through a Messenger wrapped around
 * its Handler and keeps client Messengers keyed by the arg1 value they register with. For what 2,
 * and for any start intent that carries extras, it copies the message to every registered client
 * and then passes its Bundle to the local callback named by the Bundle's "MESSENGER_UTILS" string.
 * Local callbacks must be in the static callbacks map before a message arrives, or that message
 * reaches no callback.
 */
package app.uicore.util;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import app.notify2.MessageNotifier;
import mi.ak.uicore.R;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 应用消息总线，Messenger+callback实现
 */
public class MessengerUtils {
    //不同的类或者线程 可以从这里回调
    public static ConcurrentHashMap<String, MessageCallback> callbacks = new ConcurrentHashMap<>();
    //存储一些共享值
    public static Map<String, Object> sharedValues = new HashMap<>();

    /**
     * Returns the live map itself, so callbacks that callers add or remove are seen by
     * deliverToCallback at once.
     */
    public static ConcurrentHashMap<String, MessageCallback> getCallbacks() {
        return callbacks;
    }

    //消息回调
    public interface MessageCallback {
        void onMessage(Bundle bundle);
    }
    //跨进程消息分发服务：0 注册客户端，1 注销客户端，2 分发消息
    public static class ServerService extends Service {
        /**
         * Its binder is what onBind hands to clients, and it is set as replyTo on the messages
         * that onStartCommand builds.
         */
        public final Messenger messenger;
        /**
         * A second registration with the same arg1 replaces the earlier Messenger, and what 1 with
         * that arg1 removes it.
         */
        public final ConcurrentHashMap<Integer,Messenger> clients= new ConcurrentHashMap<>();
        @SuppressLint("HandlerLeak")
        public final Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case 0: {
                        // replyTo is the registering client's own Messenger; ConcurrentHashMap
                        // rejects null values, so a register message without replyTo throws here.
                        clients.put(msg.arg1, msg.replyTo);
                        break;
                    }
                    case 1: {
                        clients.remove(msg.arg1);
                        break;
                    }
                    case 2: {
                        // Clients are sent their copies before the local callback runs.
                        broadcastToClients(msg);
                        deliverToCallback(msg);
                        break;
                    }
                    // Unknown what codes go to the base Handler, whose handleMessage does nothing.
                    default:super.handleMessage(msg);
                }
            }
        };

        public ServerService() {
            messenger = new Messenger(handler);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return messenger.getBinder();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // On Android O and later the service goes to the foreground with notification ID 1,
            // using the package name as the channel ID, after MessageNotifier.createChannel runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MessageNotifier.createChannel();
                startForeground(1, new NotificationCompat.Builder(this, getPackageName()).setSmallIcon(R.mipmap.small_icon).build());
            }
            if (intent != null) {
                Bundle data = intent.getExtras();
                if (data != null) {
                    // Built like a bound what 2 message but never queued: both delivery steps run
                    // directly on the thread calling onStartCommand.
                    Message message = Message.obtain(handler, 2);
                    message.replyTo = messenger;
                    message.setData(data);
                    broadcastToClients(message);
                    deliverToCallback(message);
                }
            }
            // If the process is killed, the system does not recreate the service to redeliver the
            // intent.
            return START_NOT_STICKY;
        }

        /**
         * Each send gets a fresh Message.obtain copy, and the intermediate copy is recycled after
         * the loop; a RemoteException is logged, the loop goes on, and that client stays in the
         * map.
         */
        public final void broadcastToClients(Message message) {
            Message message1 = Message.obtain(message);

            //异步发送出去
            for (Messenger client : clients.values()) {
                if (client != null) {
                    try {
                        client.send(Message.obtain(message1));
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }

            }
            message1.recycle();
        }
        /**
         * With no key in the Bundle, or no callback registered under it, the Bundle is dropped
         * without notice; the callback runs on the caller's thread.
         */
        public final void deliverToCallback(Message message) {
            Bundle bundle = message.getData();
            if (bundle != null) {
                //直接在bundle中设置回调的key
                String key = bundle.getString("MESSENGER_UTILS");
                if (key != null) {
                    MessageCallback callback = callbacks.get(key);
                    if (callback != null) {
                        callback.onMessage(bundle);
                    }
                }
            }

        }

    }
}
