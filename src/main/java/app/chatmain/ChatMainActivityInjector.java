/*
 * The component implements this to inject a ChatMainActivity.
 */
package app.chatmain;

import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainActivity;

public interface ChatMainActivityInjector {
    void injectChatMainActivity(ChatMainActivity chatMainActivity);
}
