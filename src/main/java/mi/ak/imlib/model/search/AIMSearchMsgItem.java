package mi.ak.imlib.model.search;

import mi.ak.imlib.model.message.AIMMessage;

/** A search row whose matches are messages. */
public class AIMSearchMsgItem extends AIMSearchItem<AIMMessage> {

    public AIMSearchMsgItem() {
    }

    /** Copies the header fields only (see AIMSearchItem) */
    public AIMSearchMsgItem(AIMSearchItem<AIMMessage> item) {
        super(item);
    }
}
