/*
 * Binds the fragment_main_status layout: a tab strip, a ViewPager2 and an empty-state group of
 * icon, container, message and heading under a ConstraintLayout root. root and rootCopy are two
 * fields for one and the same root view. inflate builds the tree without attaching, optionally
 * adds it to the parent, then calls bind. bind looks up six children in order and throws on the
 * first absent id. Its lookups mirror those in MainBusinessStatusBinding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;

public final class MainStatusBinding {
    public final ConstraintLayout root;
    public final ImageView emptyImagesIcon;
    public final RelativeLayout emptyLayout;
    public final TextView emptyWhatsappMessage;
    public final TextView emptyWhatsappHeading;
    /**
     * Bound from the id status_tabs.
     */
    public final TabLayout statusTabs;
    public final ViewPager2 statusViewPager;
    /**
     * Holds the same object as root, filled by a second cast of rootView.
     */
    public final ConstraintLayout rootCopy;
    public MainStatusBinding(ConstraintLayout root, ImageView emptyImagesIcon,
            RelativeLayout emptyLayout, TextView emptyWhatsappMessage,
            TextView emptyWhatsappHeading, TabLayout statusTabs, ViewPager2 statusViewPager,
            ConstraintLayout rootCopy) {
        this.root = root;
        this.emptyImagesIcon = emptyImagesIcon;
        this.emptyLayout = emptyLayout;
        this.emptyWhatsappMessage = emptyWhatsappMessage;
        this.emptyWhatsappHeading = emptyWhatsappHeading;
        this.statusTabs = statusTabs;
        this.statusViewPager = statusViewPager;
        this.rootCopy = rootCopy;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static MainStatusBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, the parent must be non-null, because the view is added with
        // addView after inflating.
        View root = inflater.inflate(R.layout.fragment_main_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainStatusBinding bind(View rootView) {
        // On a missing view the block is left with id naming it for the error below.
        int id;
        missingId: {
            // The order below decides which id is named when several are missing. empty_images is
            // checked first and status_viewpager last.
            id = R.id.empty_images;
            ImageView emptyImagesIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyImagesIcon == null) {
                break missingId;
            }

            id = R.id.emptyRl;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_whatsapp_message;
            TextView emptyWhatsappMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyWhatsappMessage == null) {
                break missingId;
            }

            // The field name and the id empty_whatsapp_requires_heading differ; the id is what the
            // lookup uses.
            id = R.id.empty_whatsapp_requires_heading;
            TextView emptyWhatsappHeading = ViewBindings.findChildViewById(rootView, id);
            if (emptyWhatsappHeading == null) {
                break missingId;
            }

            id = R.id.status_tabs;
            TabLayout statusTabs = ViewBindings.findChildViewById(rootView, id);
            if (statusTabs == null) {
                break missingId;
            }

            id = R.id.status_viewpager;
            ViewPager2 statusViewPager = ViewBindings.findChildViewById(rootView, id);
            if (statusViewPager == null) {
                break missingId;
            }

            // Both this cast and the one passed to the constructor come after every child lookup
            // has succeeded.
            ConstraintLayout rootCopy = (ConstraintLayout) rootView;

            return new MainStatusBinding((ConstraintLayout) rootView, emptyImagesIcon, emptyLayout,
                    emptyWhatsappMessage, emptyWhatsappHeading, statusTabs, statusViewPager,
                    rootCopy);
        }
        // Example: a layout lacking only status_tabs gets through four lookups and leaves id at
        // R.id.status_tabs. The exception then names <package>:id/status_tabs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
