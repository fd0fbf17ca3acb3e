/*
 * Injects a ChatListFragmentBusiness; BaseFragment casts its component to this on attach.
 */
package app.chatlist;

import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.list.ChatListFragmentBusiness;

public interface ChatListFragmentBusinessInjector {
    void injectChatListBusiness(ChatListFragmentBusiness chatListFragmentBusiness);
}
