/*
 * The component implements this to inject a ChatMainBusActivity.
 */
package app.chatmain;

import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainBusActivity;

public interface ChatMainBusActivityInjector {
    void injectChatMainBusActivity(ChatMainBusActivity chatMainBusActivity);
}
