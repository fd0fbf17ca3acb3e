package app.media;

import app.chatdetail.ChatDetailFragmentBusinessInjector;
import app.chatdetail.ChatDetailFragmentWhatsappInjector;
import app.chatlist.ChatListFragmentBusinessInjector;
import app.chatlist.ChatListFragmentWhatsappInjector;
import app.bridatro.BusinessStatusesFragmentInjector;
import app.bridatro.DownloadsStatusesFragmentInjector;
import app.bridatro.PreviewFragmentInjector;
import app.bridatro.StatusFragmentInjector;
import app.bridatro.StatusImagesFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** Fragment component contract: the listed fragments' inject methods and the view model entry point. */
public abstract class FragmentBase
    implements ChatDetailFragmentBusinessInjector,
    ChatDetailFragmentWhatsappInjector,
    ChatListFragmentBusinessInjector,
    ChatListFragmentWhatsappInjector,
    StatusFragmentInjector,
    DownloadsStatusesFragmentInjector,
    StatusImagesFragmentInjector,
    BusinessStatusesFragmentInjector,
    PreviewFragmentInjector,
    FragmentComponent,
    DefaultViewModelFactories.FragmentEntryPoint, // getHiltInternalFactoryFactory
    GeneratedComponent
{
}
