/*
 * Injects a ChatListFragmentWhatsapp; BaseFragment casts its component to this on attach.
 */
package app.chatlist;

import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.list.ChatListFragmentWhatsapp;

public interface ChatListFragmentWhatsappInjector {
    void injectChatListWhatsapp(ChatListFragmentWhatsapp chatListFragmentWhatsapp);
}
