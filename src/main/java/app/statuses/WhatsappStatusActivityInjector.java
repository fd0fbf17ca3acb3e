/*
 * The component implements this to inject a WhatsappStatusActivity.
 */
package app.statuses;

import com.lorbetec.recoverdeletedmessages.activities.WaStatuses.WhatsappStatusActivity;

public interface WhatsappStatusActivityInjector {
    void injectWhatsappStatusActivity(WhatsappStatusActivity whatsappStatusActivity);
}
