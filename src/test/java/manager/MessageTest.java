package manager;

import callback.SendCallback;
import mi.ak.imlib.model.message.AIMMessage;

/** What the message tests share (the chat screen tests drive sending and the history). */
abstract class MessageTest extends ImTestSupport {

    static class Sent extends Result<AIMMessage> implements SendCallback<AIMMessage> {
        @Override
        public void onProgress(long progress) {
        }

        @Override
        public void onEncryptProgress(long progress) {
        }
    }
}
