/*
 * Screens that need injection extend this class: the first context-available event calls inject(),
 * which casts the activity component to the injector interface matching the concrete activity and
 * injects its fields. The same lazily built component manager also backs the view model factory.
 */
package base

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.busstatuses.WhatsappBusStatusActivityInjector
import app.chatmain.ChatMainActivityInjector
import app.chatmain.ChatMainBusActivityInjector
import app.statuses.WhatsappStatusActivityInjector
import app.watcher.WatcherListActivityInjector
import com.lorbetec.recoverdeletedmessages.TextWatcher.WatcherListActivity
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainActivity
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainBusActivity
import com.lorbetec.recoverdeletedmessages.activities.WaBusStatuses.WhatsappBusStatusActivity
import com.lorbetec.recoverdeletedmessages.activities.WaStatuses.WhatsappStatusActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Hilt's activity base, written out: the activity component comes from the app's component, the
 * activities that it injects are injected as soon as a context is available, and view models get
 * Hilt's factory, so @HiltViewModel classes are made by the component.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {
    /**
     * Lazy, so the manager is made on first use, after the activity has been constructed and this
     * can be passed in.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        // ComponentActivity raises this event inside its onCreate, before super.onCreate returns,
        // so subclasses find their fields injected right after calling super.onCreate.
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected open fun inject() {
        // The flag keeps a repeated call, from the listener or from an override calling super,
        // from injecting twice.
        if (injected) return
        injected = true
        val component = generatedComponent()
        // An activity that matches none of these gets no injection; a component lacking the
        // matching interface fails with ClassCastException.
        when (this) {
            is ChatMainActivity -> (component as ChatMainActivityInjector).injectChatMainActivity(this)
            is ChatMainBusActivity -> (component as ChatMainBusActivityInjector).injectChatMainBusActivity(this)
            is WhatsappStatusActivity -> (component as WhatsappStatusActivityInjector).injectWhatsappStatusActivity(this)
            is WhatsappBusStatusActivity -> (component as WhatsappBusStatusActivityInjector).injectWhatsappBusStatusActivity(this)
            is WatcherListActivity -> (component as WatcherListActivityInjector).injectWatcherListActivity(this)
        }
    }

    /**
     * The default factory from super is passed in for view models that Hilt doesn't provide.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
