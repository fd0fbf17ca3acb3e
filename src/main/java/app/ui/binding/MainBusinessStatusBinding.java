/*
 * Binds a layout with a tab strip and a ViewPager2, plus an empty-state group of icon, container,
 * message and heading. The root is exposed through two fields, root and rootCopy, and both refer
 * to the same ConstraintLayout. inflate builds the tree detached, optionally adds it to the
 * parent, and calls bind. bind resolves six children in a fixed order and throws naming the first
 * one missing. The id set matches the one bound by MainStatusBinding; only the layout resource
 * differs.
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

public final class MainBusinessStatusBinding {
    public final ConstraintLayout root;
    public final ImageView emptyImagesIcon;
    public final RelativeLayout emptyLayout;
    public final TextView emptyWhatsappMessage;
    public final TextView emptyWhatsappHeading;
    /**
     * The TabLayout comes from the Material Components library and is bound from the id
     * status_tabs.
     */
    public final TabLayout statusTabs;
    public final ViewPager2 statusViewPager;
    /**
     * Holds the same object as root. bind fills both from casts of the one rootView.
     */
    public final ConstraintLayout rootCopy;
    public MainBusinessStatusBinding(ConstraintLayout root, ImageView emptyImagesIcon,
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

    public static MainBusinessStatusBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater gets false, and any attaching is done by addView below, so a null parent is
        // only allowed when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_main_business_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainBusinessStatusBinding bind(View rootView) {
        // On a missing view the block is left with id naming it for the error below.
        int id;
        missingId: {
            // The first lookup is for the icon. A layout missing several ids reports empty_images
            // before any others.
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
            // Bound from the id status_viewpager and held as a ViewPager2. A view of another class
            // under that id throws ClassCastException on assignment.
            ViewPager2 statusViewPager = ViewBindings.findChildViewById(rootView, id);
            if (statusViewPager == null) {
                break missingId;
            }

            // This cast runs after all six lookups, so a missing child is always reported before a
            // wrong root type would be.
            ConstraintLayout rootCopy = (ConstraintLayout) rootView;

            return new MainBusinessStatusBinding((ConstraintLayout) rootView, emptyImagesIcon,
                    emptyLayout, emptyWhatsappMessage, emptyWhatsappHeading, statusTabs,
                    statusViewPager, rootCopy);
        }
        // Reached only through a break. The message names the id of the first failed lookup in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
