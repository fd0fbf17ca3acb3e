/*
 * Binds a status images screen: an empty-state container with heading, icon and message, a
 * RecyclerView of images, and a SwipeRefreshLayout under a ConstraintLayout root. inflate builds
 * the tree detached, optionally adds it to the parent, and calls bind. bind resolves six children
 * in a fixed order. It either returns a binding with every field set or throws naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;
import androidx.viewbinding.ViewBindings;

public final class WaStatusImagesBinding {
    public final ConstraintLayout root;

    /**
     * Bound from the id emptyRl.
     */
    public final RelativeLayout emptyLayout;

    public final TextView emptyStatusHeading;

    public final ImageView emptyStatusIcon;

    public final TextView emptyStatusMessage;

    /**
     * Bound from the id rv_status_images.
     */
    public final RecyclerView imagesRecycler;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public WaStatusImagesBinding(ConstraintLayout root,
            RelativeLayout emptyLayout, TextView emptyStatusHeading,
            ImageView emptyStatusIcon, TextView emptyStatusMessage,
            RecyclerView imagesRecycler,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.emptyStatusHeading = emptyStatusHeading;
        this.emptyStatusIcon = emptyStatusIcon;
        this.emptyStatusMessage = emptyStatusMessage;
        this.imagesRecycler = imagesRecycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static WaStatusImagesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only. It must be non-null when attachToParent is
        // true, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_wa_status_images, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WaStatusImagesBinding bind(View rootView) {
        // On a missing view the block is left with id naming it for the error below.
        int id;
        missingId: {
            // The container is checked first, so it is the one named if the whole empty-state
            // group is missing.
            id = R.id.emptyRl;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_status_heading;
            TextView emptyStatusHeading = ViewBindings.findChildViewById(rootView, id);
            if (emptyStatusHeading == null) {
                break missingId;
            }

            id = R.id.empty_status_icon;
            ImageView emptyStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyStatusIcon == null) {
                break missingId;
            }

            // Example: if emptyRl, empty_status_heading and empty_status_icon exist but
            // empty_status_message does not, id ends at R.id.empty_status_message. The message
            // then names <package>:id/empty_status_message.
            id = R.id.empty_status_message;
            TextView emptyStatusMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyStatusMessage == null) {
                break missingId;
            }

            id = R.id.rv_status_images;
            RecyclerView imagesRecycler = ViewBindings.findChildViewById(rootView, id);
            if (imagesRecycler == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // findChildViewById never matches rootView itself. A SwipeRefreshLayout used as the
            // layout root would not be found here.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The root is cast only after the six children are resolved.
            return new WaStatusImagesBinding((ConstraintLayout) rootView, emptyLayout,
                    emptyStatusHeading, emptyStatusIcon, emptyStatusMessage, imagesRecycler,
                    swipeRefreshLayout);
        }
        // getResourceName throws Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
