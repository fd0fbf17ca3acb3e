/*
 * On attach, inject matches the fragment's concrete type to one injector interface, casts the
 * fragment component to it and hands the fragment over, once per instance. The component comes
 * lazily from FragmentComponentManager. The view model factory is wrapped so that Hilt builds the
 * view models it knows and the default factory builds the rest. A fragment type missing from the
 * list is attached without injection.
 */
package app.bridatro

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.chatdetail.ChatDetailFragmentBusinessInjector
import app.chatdetail.ChatDetailFragmentWhatsappInjector
import app.chatlist.ChatListFragmentBusinessInjector
import app.chatlist.ChatListFragmentWhatsappInjector
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.detail.ChatDetailFragmentBusiness
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.detail.ChatDetailFragmentWhatsapp
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.list.ChatListFragmentBusiness
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.list.ChatListFragmentWhatsapp
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's fragment base, written out: the fragment component comes from the host activity's
 * component, the fragment is injected when it attaches, and view models get Hilt's factory.
 */
abstract class BaseFragment : Fragment(), GeneratedComponentManagerHolder {
    /**
     * Created on first use, which is inject after attach.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }
    /**
     * Stops a second injection if the same instance is attached again.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        // super.onAttach runs first so the host activity is set before the component is looked up
        // from it.
        super.onAttach(context)
        inject()
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected open fun inject() {
        if (injected) return
        injected = true
        val component = generatedComponent()
        // Order matters here. StatusFragment is a BusinessStatusesFragment, so it must be matched
        // before that case or it would go through the business injector. The cast throws
        // ClassCastException if the component lacks the interface.
        when (this) {
            is ChatListFragmentWhatsapp -> (component as ChatListFragmentWhatsappInjector).injectChatListWhatsapp(this)
            is ChatListFragmentBusiness -> (component as ChatListFragmentBusinessInjector).injectChatListBusiness(this)
            is ChatDetailFragmentWhatsapp -> (component as ChatDetailFragmentWhatsappInjector).injectChatDetailWhatsapp(this)
            is ChatDetailFragmentBusiness -> (component as ChatDetailFragmentBusinessInjector).injectChatDetailBusiness(this)
            is StatusFragment -> (component as StatusFragmentInjector).injectStatusFragment(this)
            is DownloadsStatusesFragment -> (component as DownloadsStatusesFragmentInjector).injectDownloadsStatusesFragment(this)
            is StatusImagesFragment -> (component as StatusImagesFragmentInjector).injectStatusImagesFragment(this)
            is BusinessStatusesFragment -> (component as BusinessStatusesFragmentInjector).injectBusinessStatusesFragment(this)
            is PreviewFragment -> (component as PreviewFragmentInjector).injectPreviewFragment(this)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
