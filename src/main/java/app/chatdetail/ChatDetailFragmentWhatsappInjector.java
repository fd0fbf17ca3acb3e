/*
 * Injects a ChatDetailFragmentWhatsapp; BaseFragment casts its component to this when that
 * fragment attaches.
 */
package app.chatdetail;

import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.detail.ChatDetailFragmentWhatsapp;

public interface ChatDetailFragmentWhatsappInjector {
    void injectChatDetailWhatsapp(ChatDetailFragmentWhatsapp chatDetailFragmentWhatsapp);
}
