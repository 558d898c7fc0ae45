/*
 * Drives MessengerUtils' server service inside one process. A client Messenger registers, receives
 * a message, unregisters and misses the next one. Meanwhile the callback stored under the
 * message's key gets every message, including one carried by a start intent's extras. After
 * sending, the test idles the main looper so queued handling runs before the assertions.
 */
package mi.ak.meng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.uicore.util.MessengerUtils;

/** Messages across processes through MessengerUtils' service: registered clients get copies, the keyed callback the message. */
@RunWith(AppTestRunner.class)
public class MessengerIpcTest {

    @Test
    public void aMessageReachesItsCallbackAndEachRegisteredClientUntilItUnregisters() throws Exception {
        MessengerUtils.ServerService service = Robolectric.buildService(MessengerUtils.ServerService.class).create().get();
        Messenger server = new Messenger(service.onBind(new Intent(RuntimeEnvironment.getApplication(), MessengerUtils.ServerService.class)));
        List<String> toCallback = new ArrayList<>();
        List<String> toClient = new ArrayList<>();
        // The callback is stored under the same string that text() puts under MESSENGER_UTILS, the
        // key a message names.
        MessengerUtils.getCallbacks().put("chat", bundle -> toCallback.add(bundle.getString("text")));
        Messenger client = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                toClient.add(msg.getData().getString("text"));
            }
        });

        // what 0 registers the client and what 1 removes it, as the expected client list holding
        // only "one" shows.
        server.send(control(0, client));
        server.send(text("one"));
        server.send(control(1, client));
        server.send(text("two"));
        shadowOf(Looper.getMainLooper()).idle();
        // extras of a start intent travel like a message
        Intent start = new Intent().putExtra("MESSENGER_UTILS", "chat").putExtra("text", "three");
        service.onStartCommand(start, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // The callback sees all three messages in order; the client sees only the one sent while
        // it was registered.
        assertEquals(List.of("one", "two", "three"), toCallback);
        assertEquals(List.of("one"), toClient);
    }

    private static Message control(int what, Messenger client) {
        Message msg = Message.obtain(null, what);
        msg.arg1 = 7;
        msg.replyTo = client;
        return msg;
    }

    private static Message text(String text) {
        // what 2 carries the bundle, whose MESSENGER_UTILS entry picks the callback and whose text
        // entry is what both sides record.
        Message msg = Message.obtain(null, 2);
        Bundle data = new Bundle();
        data.putString("MESSENGER_UTILS", "chat");
        data.putString("text", text);
        msg.setData(data);
        return msg;
    }
}
