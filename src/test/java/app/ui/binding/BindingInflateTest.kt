/*
 * Inflates every generated view binding of the app under Robolectric with the app theme, sending
 * fragment-hosting layouts through a real FragmentActivity, and then counts the roots. An
 * exception in any inflate fails the test before the count is reached.
 */
package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Each binding inflates its layout through its own inflate(), so a missing id, a wrong view class
 * or a wrong root fails here.
 */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        // Wrapping the application in AppTheme lets the theme attributes the layouts use resolve
        // during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // Item layouts are inflated against this parent without being attached, so their layout
        // params come from a FrameLayout.
        val parent = FrameLayout(inflater.context)
        // The chat and watcher screens host a NavHostFragment, which only a FragmentActivity inflates; plain
        // fragments stand in for the chat list and detail, which need a Hilt activity.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        // Fragment tags in the layouts are built through this factory: androidx classes such as
        // NavHostFragment are created as named, and every other class becomes an empty Fragment.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.startsWith("androidx.")) super.instantiate(classLoader, className) else Fragment()
        }
        // Bindings with a fragment container use the activity's inflater, so their fragments go to
        // its fragment manager; the others use the themed inflater.
        val roots = listOf(
            ActivityFreeTrailBinding.inflate(inflater).root,
            ActivityHomeNavigationBinding.inflate(inflater).root,
            ActivityLanguagesBinding.inflate(inflater).root,
            BlankTextBinding.inflate(inflater).root,
            ChatBusinessItemBinding.inflate(inflater, parent, false).root,
            ChatDetailBinding.inflate(inflater, parent, false).root,
            ChatListBinding.inflate(inflater, parent, false).root,
            ChatMainBinding.inflate(activity.layoutInflater).root,
            ChatMainBusBinding.inflate(activity.layoutInflater).root,
            CleanerActivityBinding.inflate(inflater).root,
            CleanerDocsItemBinding.inflate(inflater, parent, false).root,
            CleanerMediaBinding.inflate(inflater).root,
            DemoBinding.inflate(inflater).root,
            DisclaimerBinding.inflate(inflater).root,
            DownloadsStatusesBinding.inflate(inflater, parent, false).root,
            ItemViewLanguageBinding.inflate(inflater, parent, false).root,
            MainBusinessStatusBinding.inflate(inflater, parent, false).root,
            MainStatusBinding.inflate(inflater, parent, false).root,
            MessageBusinessItemBinding.inflate(inflater, parent, false).root,
            PermissionsBinding.inflate(inflater).root,
            PremiumBinding.inflate(inflater).root,
            PreviewBinding.inflate(inflater).root,
            PreviewImagesVideosItemBinding.inflate(inflater, parent, false).root,
            PrivacyPolicyDialogBinding.inflate(inflater).root,
            PurchasedBinding.inflate(inflater).root,
            ShowRecoverMediaBinding.inflate(inflater).root,
            SplashBinding.inflate(inflater).root,
            StatusImagesVideosItemBinding.inflate(inflater, parent, false).root,
            TextWatcherBinding.inflate(inflater).root,
            WaStatusImagesBinding.inflate(inflater, parent, false).root,
            WaStatusVideosBinding.inflate(inflater, parent, false).root,
            WatcherListBinding.inflate(activity.layoutInflater).root,
            WhatsappStatusBinding.inflate(inflater).root,
        )
        // Thirty-three distinct roots means each inflate returned its own new view; adding or
        // removing a binding above means changing this count.
        assertEquals(33, roots.distinct().size)
    }
}
