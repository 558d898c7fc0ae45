package app.chat.menu;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

import mi.ak.auiconversation.ui.chat.bean.MessageMenuActionType;

/**
 * The long-press menu of a chat message: one row per item, in the order MessageMenuBuilder gives.
 */
public class MessageMenu {

    public interface OnItemSelectedListener {
        void onItemSelected(MessageMenuItem item);
    }

    /** Shows the items; the chosen one is reported and the menu closes. */
    public static AlertDialog show(Context context, List<MessageMenuItem> items, OnItemSelectedListener listener) {
        CharSequence[] titles = new CharSequence[items.size()];
        for (int i = 0; i < items.size(); i++) {
            titles[i] = items.get(i).getTitle();
        }
        return new AlertDialog.Builder(context)
                .setItems(titles, (dialog, which) -> listener.onItemSelected(items.get(which)))
                .show();
    }

    /** One entry: its title, icon and action; flag marks an entry drawn as new (AI reply). */
    public static class MessageMenuItem {
        private String title = "";
        private int iconRes;
        private MessageMenuActionType actionType;
        private boolean flag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public MessageMenuActionType getActionType() {
            return actionType;
        }

        public void setActionType(MessageMenuActionType actionType) {
            this.actionType = actionType;
        }

        public boolean getFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
