/*
 * Holds typed references to the chat screen's views so callers need no findViewById calls or
 * casts. The inflate overloads create the auiconversation_activity_chat layout and pass its root
 * to bind. bind looks up each required child by ID in a fixed order and wraps the voice-speaking
 * include in its own ChatSpeakingBinding. It then either builds one instance holding only final
 * fields or throws naming the first ID it could not find. Callers read the fields directly and use
 * getRoot as the screen's content view.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.AUIChatTitleBar;
import mi.ak.auiconversation.widget.AUIMultiSelectView;
import mi.ak.auiconversation.widget.AutoHidePanelRecyclerView;
import mi.ak.auiconversation.widget.input.ChatEditView;
import mi.ak.auiconversation.widget.input.EmojiOperationView;
import mi.ak.auiconversation.widget.input.MoreOperationView;
import mi.ak.uicore.widget.AUITabLayout;
import mi.ak.uicore.widget.AUITopTipsView;
import mi.ak.uicore.widget.panel.view.PanelSwitchLayout;
import mi.ak.uicore.widget.panel.view.content.LinearContentContainer;
import mi.ak.uicore.widget.panel.view.panel.PanelContainer;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  public final ChatEditView chatEditView;

  public final AUITopTipsView chatTip;

  /**
   * Holds the nested binding for the included speaking layout rather than the raw view, so its
   * children are reached through this object.
   */
  public final ChatSpeakingBinding chatVoiceSpeakingLayout;

  public final LinearContentContainer contentView;

  public final AutoHidePanelRecyclerView messageRecyclerView;

  public final AUIMultiSelectView multiSelect;

  public final TextView newMessageTip;

  public final PanelContainer panelContainer;

  public final EmojiOperationView panelEmoji;

  public final MoreOperationView panelMore;

  public final PanelSwitchLayout panelSwitchLayout;

  public final PullRefreshLayout refreshLayout;

  public final AUITabLayout tabLayout;

  /**
   * title bar
   */
  public final AUIChatTitleBar titleBar;

  public final View vTabDivider;

  public final FrameLayout verifyContainer;

  /**
   * smart reply bar
   */
  public final ViewStub viewstubSmartReplyView;

  /**
   * The same object passed to bind, narrowed to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  public ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ChatEditView chatEditView,
      @NonNull AUITopTipsView chatTip, @NonNull ChatSpeakingBinding chatVoiceSpeakingLayout,
      @NonNull LinearContentContainer contentView,
      @NonNull AutoHidePanelRecyclerView messageRecyclerView,
      @NonNull AUIMultiSelectView multiSelect, @NonNull TextView newMessageTip,
      @NonNull PanelContainer panelContainer, @NonNull EmojiOperationView panelEmoji,
      @NonNull MoreOperationView panelMore, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull PullRefreshLayout refreshLayout, @NonNull AUITabLayout tabLayout,
      @NonNull AUIChatTitleBar titleBar, @NonNull View vTabDivider,
      @NonNull FrameLayout verifyContainer, @NonNull ViewStub viewstubSmartReplyView) {
    this.rootView = rootView;
    this.chatEditView = chatEditView;
    this.chatTip = chatTip;
    this.chatVoiceSpeakingLayout = chatVoiceSpeakingLayout;
    this.contentView = contentView;
    this.messageRecyclerView = messageRecyclerView;
    this.multiSelect = multiSelect;
    this.newMessageTip = newMessageTip;
    this.panelContainer = panelContainer;
    this.panelEmoji = panelEmoji;
    this.panelMore = panelMore;
    this.panelSwitchLayout = panelSwitchLayout;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vTabDivider = vTabDivider;
    this.verifyContainer = verifyContainer;
    this.viewstubSmartReplyView = viewstubSmartReplyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater uses parent only to build layout params. Attaching is
    // done separately below, which lets bind run on the new root rather than on the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.auiconversation_activity_chat, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this block on null, and reaching the return means every required
    // view was found. Lookups run in this order, so if several views are missing only the first is
    // reported.
    missingId: {
      id = R.id.chat_edit_view;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the ID. The result is narrowed to the declared type by a
      // generic cast, so a view of another class throws ClassCastException here.
      ChatEditView chatEditView = ViewBindings.findChildViewById(rootView, id);
      if (chatEditView == null) {
        break missingId;
      }

      id = R.id.chat_tip;
      AUITopTipsView chatTip = ViewBindings.findChildViewById(rootView, id);
      if (chatTip == null) {
        break missingId;
      }

      id = R.id.chat_voice_speaking_layout;
      // Found as a plain View because its children are bound separately by
      // ChatSpeakingBinding.bind on the next step.
      View chatVoiceSpeakingLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatVoiceSpeakingLayout == null) {
        break missingId;
      }
      ChatSpeakingBinding binding_chatVoiceSpeakingLayout = ChatSpeakingBinding.bind(chatVoiceSpeakingLayout);

      id = R.id.content_view;
      LinearContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      AutoHidePanelRecyclerView messageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyclerView == null) {
        break missingId;
      }

      id = R.id.multi_select;
      AUIMultiSelectView multiSelect = ViewBindings.findChildViewById(rootView, id);
      if (multiSelect == null) {
        break missingId;
      }

      id = R.id.new_message_tip;
      TextView newMessageTip = ViewBindings.findChildViewById(rootView, id);
      if (newMessageTip == null) {
        break missingId;
      }

      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emoji;
      EmojiOperationView panelEmoji = ViewBindings.findChildViewById(rootView, id);
      if (panelEmoji == null) {
        break missingId;
      }

      id = R.id.panel_more;
      MoreOperationView panelMore = ViewBindings.findChildViewById(rootView, id);
      if (panelMore == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      AUITabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUIChatTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_tab_divider;
      View vTabDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTabDivider == null) {
        break missingId;
      }

      id = R.id.verify_container;
      FrameLayout verifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyContainer == null) {
        break missingId;
      }

      // A ViewStub removes itself from the hierarchy once inflated, so this lookup only succeeds
      // on a layout whose stub has not been inflated yet.
      id = R.id.viewstub_smart_replay_view;
      ViewStub viewstubSmartReplyView = ViewBindings.findChildViewById(rootView, id);
      if (viewstubSmartReplyView == null) {
        break missingId;
      }

      // The cast narrows the root to LinearLayout, so binding a layout whose root is another type
      // throws ClassCastException even when all IDs resolve.
      return new ActivityChatBinding((LinearLayout) rootView, chatEditView, chatTip,
          binding_chatVoiceSpeakingLayout, contentView, messageRecyclerView, multiSelect,
          newMessageTip, panelContainer, panelEmoji, panelMore, panelSwitchLayout, refreshLayout,
          tabLayout, titleBar, vTabDivider, verifyContainer, viewstubSmartReplyView);
    }
    // Turns the recorded ID into its full resource name, e.g. a missing title bar yields "Missing
    // required view with ID: <package>:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
