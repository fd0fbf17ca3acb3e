/*
 * Injects a ChatDetailFragmentBusiness; BaseFragment casts its component to this when that
 * fragment attaches.
 */
package app.chatdetail;

import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.detail.ChatDetailFragmentBusiness;

public interface ChatDetailFragmentBusinessInjector {
    void injectChatDetailBusiness(ChatDetailFragmentBusiness chatDetailFragmentBusiness);
}
