/*
 * Builds the app's dependency graph as a chain of nested components: the root holds the database,
 * repository and service; a retained component holds the lifecycle; activity, fragment and view
 * model components are built below it. Each child builder receives references to its parents, so
 * every level reaches the same root providers. Root bindings are memoized with DoubleCheck, so one
 * Database, ChatRepository and AppService exist per root component, created on first use. Callers
 * start at builder(), set the context module and call build, then reach children through
 * retainedComponentBuilder, activityComponentBuilder and fragmentComponentBuilder in that order.
 */
package app.media;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.chat.repository.ChatRepository;
import app.database.DatabaseModule;
import app.listener.MessageListener;
import app.listener.MessageListenerMembers;
import app.services.AppService;
import app.bridatro.BusinessStatusesFragment;
import app.bridatro.DownloadsStatusesFragment;
import app.bridatro.PreviewFragment;
import app.bridatro.StatusFragment;
import app.bridatro.StatusImagesFragment;
import app.viewmodels.ChatViewModelKeyFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.lorbetec.recoverdeletedmessages.TextWatcher.WatcherListActivity;
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.data.database.Database;
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.ChatViewModel;
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.detail.ChatDetailFragmentBusiness;
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.detail.ChatDetailFragmentWhatsapp;
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.list.ChatListFragmentBusiness;
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.list.ChatListFragmentWhatsapp;
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainActivity;
import com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.main.ChatMainBusActivity;
import com.lorbetec.recoverdeletedmessages.activities.WaBusStatuses.WhatsappBusStatusActivity;
import com.lorbetec.recoverdeletedmessages.activities.WaStatuses.WhatsappStatusActivity;
import com.lorbetec.recoverdeletedmessages.helpers.StartupApplication;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class AppComponent {
    /**
     * Every call returns a fresh builder with no module set.
     */
    public static AppComponent.Builder builder() {
        return new AppComponent.Builder();
    }

    /**
     * Collects the one required module; build refuses to run until appModule has been called.
     */
    public static final class Builder {
        private ApplicationContextModule appModule;

        private Builder() {
        }

        /**
         * Rejects null with NullPointerException; a second call replaces the earlier module.
         */
        public AppComponent.Builder appModule(ApplicationContextModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Throws IllegalStateException if appModule was never set; each call makes a new root
         * component with its own memoized providers, so two builds do not share a repository.
         */
        public AppComponentBase build() {
            Preconditions.checkBuilderRequirement(appModule, ApplicationContextModule.class);
            return new AppComponent.AppComponentImpl(appModule);
        }
    }

    /**
     * Root component: owns the three memoized providers and is the parent every child component
     * points back to.
     */
    private static final class AppComponentImpl extends AppComponentBase {
        /**
         * Read by nested providers through the static getters below; assigned once in initialize.
         */
        public Provider<Database> databaseProvider;
        public Provider<ChatRepository> chatRepositoryProvider;
        private final ApplicationContextModule applicationModule;
        /**
         * Self-reference handed to switching providers and child builders so they can reach this
         * root.
         */
        private final AppComponent.AppComponentImpl appCImpl = this;
        private Provider<AppService> serviceProvider;

        /**
         * initialize only wraps lazy providers, so nothing is built here; the module must be
         * stored because cases 1 and 2 read it on first get.
         */
        private AppComponentImpl(ApplicationContextModule applicationModuleParam) {
            this.applicationModule = applicationModuleParam;
            initialize(applicationModuleParam);
        }

        /**
         * Static accessors let nested providers read this component's fields; they return the raw
         * Provider type, so callers cast the result of get.
         */
        public static Provider getChatRepositoryProvider(AppComponentImpl appComponent) {
            return appComponent.chatRepositoryProvider;
        }

        public static Provider getDatabaseProvider(AppComponentImpl appComponent) {
            return appComponent.databaseProvider;
        }

        /**
         * The startup application receives no members from this component.
         */
        @Override
        public void inject(StartupApplication application) {

        }

        public static ApplicationContextModule getApplicationModule(AppComponentImpl appComponent) {
            return appComponent.applicationModule;
        }

        /**
         * Delegates to injectMembers, which sets the repository and service on the listener passed
         * in.
         */
        @Override
        public void inject(MessageListener messageListener) {
            injectMembers(messageListener);
        }

        /**
         * An empty set leaves the fragment context flag unset, so Hilt applies its default.
         */
        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return ImmutableSet.of();
        }


        /**
         * Each call returns a new builder, and each build makes a separate retained component that
         * shares this root.
         */
        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new AppComponent.ActivityRetainedCBuilder(appCImpl);
        }

        /**
         * DoubleCheck makes the first get build the value and later gets return it, with locking
         * for concurrent callers. Ids are 0 repository, 1 database, 2 service and must match the
         * cases in AppSwitchingProvider.get.
         */
        private void initialize(ApplicationContextModule appModule) {
            this.databaseProvider = DoubleCheck.provider(new AppSwitchingProvider<>(appCImpl, 1));
            this.chatRepositoryProvider = DoubleCheck.provider(new AppSwitchingProvider<>(appCImpl, 0));
            this.serviceProvider = DoubleCheck.provider(new AppSwitchingProvider<>(appCImpl, 2));
        }

        /**
         * Both values come from memoized providers, so every injected listener shares one
         * repository and one service; the first injection triggers their creation, including the
         * database.
         */
        private MessageListener injectMembers(MessageListener messageListener) {
            MessageListenerMembers.injectRepository(messageListener, chatRepositoryProvider.get());
            MessageListenerMembers.injectService(messageListener, serviceProvider.get());
            return messageListener;
        }


        /**
         * One class serves all three root bindings, choosing what to build by id rather than
         * having a provider class per binding.
         */
        private static final class AppSwitchingProvider<T> implements Provider<T> {
            private final AppComponent.AppComponentImpl appCImpl;

            private final int id;

            AppSwitchingProvider(AppComponent.AppComponentImpl appCImpl, int id) {
                this.appCImpl = appCImpl;
                this.id = id;
            }

            @Override
            public T get() {
                // Trace for id 0: the repository's first get lands here, calls the database
                // provider, which runs case 1 once and caches the Database, then wraps it in a new
                // ChatRepository that DoubleCheck caches in turn.
                switch (id) {
                    case 0: // app.chat.repository.ChatRepository
                        return (T) new ChatRepository((Database) getDatabaseProvider(appCImpl).get());

                    case 1: // Database
                        // The Application comes from the context module, which was built from the
                        // application passed to the root builder.
                        return (T) DatabaseModule.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(getApplicationModule(appCImpl)));

                    case 2:
                        // The service receives the module's Context rather than the Application
                        // type.
                        return (T) new AppService(ApplicationContextModule_ProvideContextFactory.provideContext(getApplicationModule(appCImpl)));

                    default:
                        // Any id outside 0 to 2, such as 3, has no case here and fails at its
                        // first get.
                        throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Needs no inputs, so build can be called at once; each build makes a retained component on
     * the same root.
     */
    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final AppComponent.AppComponentImpl appCImpl;

        private ActivityRetainedCBuilder(AppComponent.AppComponentImpl appCImpl) {
            this.appCImpl = appCImpl;
        }

        @Override
        public ActivityRetainedBase build() {
            return new AppComponent.ActivityRetainedComponentImpl(appCImpl);
        }
    }

    /**
     * Retained-scope component: holds one lifecycle and builds activity components that share it.
     */
    private static final class ActivityRetainedComponentImpl extends ActivityRetainedBase {

        private Provider lifecycleProvider;
        private final AppComponent.AppComponentImpl appCImpl;
        /**
         * Self-reference passed down so activity, fragment and view model components reach this
         * retained scope.
         */
        private final AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl = this;

        private ActivityRetainedComponentImpl(AppComponent.AppComponentImpl appCImpl) {
            this.appCImpl = appCImpl;
            initialize();
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Memoized by DoubleCheck, so every caller within this retained component gets the
            // same lifecycle object.
            return ((ActivityRetainedLifecycle) lifecycleProvider.get());
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each activity gets a new builder tied to this retained scope and the root.
            return new AppComponent.ActivityCBuilder(appCImpl, activityRetainedCImpl);
        }

        private void initialize() {
            this.lifecycleProvider = DoubleCheck.provider(new AppComponent.ActivityRetainedComponentImpl.RetainedSwitchingProvider(appCImpl, activityRetainedCImpl, 0));
        }

        private static final class RetainedSwitchingProvider<T> implements Provider<T> {

            private final AppComponent.AppComponentImpl appCImpl;
            private final AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

            private final int id;

            RetainedSwitchingProvider(AppComponent.AppComponentImpl appCImpl, AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
                this.appCImpl = appCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Only id 0 exists; it asks Hilt's lifecycle module for a new
                // ActivityRetainedLifecycle, which the DoubleCheck wrapper then caches.
                if (id == 0) {
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                }
                throw new AssertionError(id);
            }
        }
    }

    /**
     * Hilt's view model factory must pass a SavedStateHandle before calling build.
     */
    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {

        private final AppComponent.AppComponentImpl appCImpl;
        private final AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;
        private SavedStateHandle savedStateHandle;

        private ViewModelCBuilder(AppComponent.AppComponentImpl appCImpl, AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.appCImpl = appCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public AppComponent.ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // Null handles are rejected with NullPointerException.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelBase build() {
            // Throws IllegalStateException if no handle was given.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            return new AppComponent.ViewModelCImpl(appCImpl, activityRetainedCImpl, savedStateHandle);
        }
    }

    /**
     * One component per view model creation: it keeps that creation's handle and maps view model
     * names to providers.
     */
    private static final class ViewModelCImpl extends ViewModelBase {
        private Provider<ChatViewModel> viewModelProvider;
        private final AppComponent.AppComponentImpl appCImpl;
        private final AppComponent.ViewModelCImpl viewModelCImpl = this;
        private final AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;
        private final SavedStateHandle savedStateHandle;

        /**
         * Static accessor the switching provider uses to read the handle.
         */
        public static SavedStateHandle getSavedStateHandle(AppComponent.ViewModelCImpl viewModelCImpl) {
            return viewModelCImpl.savedStateHandle;
        }

        private ViewModelCImpl(AppComponent.AppComponentImpl appCImpl, AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
            this.appCImpl = appCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            initialize(savedStateHandleParam);
        }

        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Single entry, keyed by the view model's fully qualified class name; the raw cast
            // lets a Provider of ChatViewModel sit in a map of Provider of ViewModel.
            return ImmutableMap.<String, Provider<ViewModel>>of("com.lorbetec.recoverdeletedmessages.WhatsappBusinessChat.ui.chat.ChatViewModel", (Provider) viewModelProvider);
        }

        @SuppressWarnings("unchecked")
        private void initialize(SavedStateHandle savedStateHandleParam) {
            // Not wrapped in DoubleCheck, so each get builds a new ChatViewModel; only the
            // repository inside it is shared.
            this.viewModelProvider = new SwitchingProvider(appCImpl, activityRetainedCImpl, viewModelCImpl, 0);
        }

        private static final class SwitchingProvider<T> implements Provider<T> {
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                if (id == 0) {
                    // Combines the root's shared repository with this component's own handle, so
                    // view models from different components get different handles but the same
                    // repository.
                    return (T) new ChatViewModel((ChatRepository) AppComponentImpl.getChatRepositoryProvider(appCImpl).get(), viewModelCImpl.getSavedStateHandle(viewModelCImpl));
                }
                // Unknown ids fail at get, as in the root provider.
                throw new AssertionError(id);
            }

            private final AppComponent.AppComponentImpl appCImpl;
            private final AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;
            private final AppComponent.ViewModelCImpl viewModelCImpl;
            private final int id;

            SwitchingProvider(AppComponent.AppComponentImpl appCImpl, AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl, AppComponent.ViewModelCImpl viewModelCImpl, int id) {
                this.appCImpl = appCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }
        }
    }

    /**
     * Requires the activity before build; the resulting component shares the root and retained
     * scope given here.
     */
    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final AppComponent.AppComponentImpl appCImpl;
        private final AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;
        private Activity activity;

        private ActivityCBuilder(AppComponent.AppComponentImpl appCImpl, AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl) {
            this.appCImpl = appCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public AppComponent.ActivityCBuilder activity(Activity activity) {
            // NullPointerException on a null activity.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponentBase build() {
            // IllegalStateException if activity was never called.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new AppComponent.ActivityCImpl(appCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
     * Activity component: serves view model factories and fragment builders to its activity.
     */
    private static final class ActivityCImpl extends ActivityComponentBase {
        private final AppComponent.AppComponentImpl appCImpl;
        private final AppComponent.ActivityCImpl activityCImpl = this;
        private final AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;

        private ActivityCImpl(AppComponent.AppComponentImpl appCImpl, AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
            this.appCImpl = appCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;

        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes itself along so fragments reuse this activity's view model factory.
            return new AppComponent.FragmentCBuilder(appCImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call makes a new factory holding the view model keys and a fresh view model
            // builder; Hilt's factory then gives that builder a SavedStateHandle for each view
            // model it creates.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new AppComponent.ViewModelCBuilder(appCImpl, activityRetainedCImpl));
        }

        /**
         * The five activity inject methods have empty bodies, so the activities receive no members
         * through them.
         */
        @Override
        public void injectWatcherListActivity(WatcherListActivity watcherListActivity) {

        }

        @Override
        public void injectWhatsappStatusActivity(WhatsappStatusActivity whatsappStatusActivity) {

        }

        @Override
        public void injectChatMainBusActivity(ChatMainBusActivity chatMainBusActivity) {

        }

        @Override
        public void injectWhatsappBusStatusActivity(WhatsappBusStatusActivity whatsappBusStatusActivity) {

        }

        @Override
        public void injectChatMainActivity(ChatMainActivity chatMainActivity) {

        }


        /**
         * Key set for Hilt's factory, holding the single key from ChatViewModelKeyFactory; the
         * factory consults it together with the map from getHiltViewModelMap.
         */
        public Set<String> getViewModelKeys() {
            return ImmutableSet.of(ChatViewModelKeyFactory.provide());
        }

    }

    /**
     * Requires the fragment before build and ties the new component to the given activity,
     * retained scope and root.
     */
    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final AppComponent.AppComponentImpl appCImpl;
        private final AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;
        private final AppComponent.ActivityCImpl activityCImpl;
        private Fragment fragment;

        private FragmentCBuilder(AppComponent.AppComponentImpl appCImpl, AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl, AppComponent.ActivityCImpl activityCImpl) {
            this.appCImpl = appCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public AppComponent.FragmentCBuilder fragment(Fragment fragmentParam) {
            // NullPointerException on a null fragment.
            this.fragment = Preconditions.checkNotNull(fragmentParam);
            return this;
        }

        @Override
        public FragmentBase build() {
            // IllegalStateException if fragment was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new AppComponent.FragmentCImpl(appCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }
    }

    /**
     * Fragment component: answers view model factory requests for its fragment through the parent
     * activity.
     */
    private static final class FragmentCImpl extends FragmentBase {
        private final AppComponent.AppComponentImpl appCImpl;
        private final AppComponent.ActivityCImpl activityCImpl;
        private final AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl;
        private final AppComponent.FragmentCImpl fragmentCImpl = this;

        private FragmentCImpl(AppComponent.AppComponentImpl appCImpl, AppComponent.ActivityRetainedComponentImpl activityRetainedCImpl, AppComponent.ActivityCImpl activityCImpl, Fragment fragmentParam) {
            this.appCImpl = appCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegating keeps fragment and activity view models on the same key set and root
            // repository, though each call still makes a new factory.
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * As with the activities, all nine fragment inject methods have empty bodies.
         */
        @Override
        public void injectStatusImagesFragment(StatusImagesFragment statusImagesFragment) {

        }

        @Override
        public void injectDownloadsStatusesFragment(DownloadsStatusesFragment downloadsStatusesFragment) {

        }

        @Override
        public void injectStatusFragment(StatusFragment statusFragment) {

        }

        @Override
        public void injectBusinessStatusesFragment(BusinessStatusesFragment businessStatusesFragment) {

        }

        @Override
        public void injectPreviewFragment(PreviewFragment previewFragment) {

        }

        @Override
        public void injectChatDetailBusiness(ChatDetailFragmentBusiness chatDetailFragmentBusiness) {

        }

        @Override
        public void injectChatDetailWhatsapp(ChatDetailFragmentWhatsapp chatDetailFragmentWhatsapp) {

        }

        @Override
        public void injectChatListBusiness(ChatListFragmentBusiness chatListFragmentBusiness) {

        }

        @Override
        public void injectChatListWhatsapp(ChatListFragmentWhatsapp chatListFragmentWhatsapp) {

        }
    }
}
