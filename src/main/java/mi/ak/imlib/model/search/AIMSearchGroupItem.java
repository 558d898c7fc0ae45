package mi.ak.imlib.model.search;

import mi.ak.imlib.model.conversation.AIMConversation;

/** A search row whose matches are conversations (group or one-to-one). */
public class AIMSearchGroupItem extends AIMSearchItem<AIMConversation> {

    public AIMSearchGroupItem() {
    }

    /** Copies the header fields only (see AIMSearchItem) */
    public AIMSearchGroupItem(AIMSearchItem<AIMConversation> item) {
        super(item);
    }
}
