/*
 * The component implements this to fill a WhatsappBusStatusActivity's injected members.
 */
package app.busstatuses;

import com.lorbetec.recoverdeletedmessages.activities.WaBusStatuses.WhatsappBusStatusActivity;

public interface WhatsappBusStatusActivityInjector {
    void injectWhatsappBusStatusActivity(WhatsappBusStatusActivity whatsappBusStatusActivity);
}
