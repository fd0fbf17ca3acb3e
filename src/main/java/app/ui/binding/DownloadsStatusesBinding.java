/*
 * Binds the downloaded-statuses screen layout: a ConstraintLayout root and six children. The
 * children are an empty-state container with heading, icon and message, a RecyclerView for the
 * downloads and a SwipeRefreshLayout. inflate builds the tree detached, optionally adds it to the
 * parent and calls bind. bind checks the six ids in order and either returns a binding with every
 * field set or throws naming the first id not found.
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

public final class DownloadsStatusesBinding {
    public final ConstraintLayout root;

    /**
     * Bound from the id emptyRl. It is the container of the three empty-state views below.
     */
    public final RelativeLayout emptyLayout;

    public final TextView emptyDownloadedHeading;

    public final ImageView emptyDownloadedIcon;

    public final TextView emptyDownloadedMessage;

    /**
     * Bound from the id rv_status_downloads.
     */
    public final RecyclerView downloadsRecycler;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public DownloadsStatusesBinding(ConstraintLayout root,
            RelativeLayout emptyLayout, TextView emptyDownloadedHeading,
            ImageView emptyDownloadedIcon, TextView emptyDownloadedMessage,
            RecyclerView downloadsRecycler,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.emptyLayout = emptyLayout;
        this.emptyDownloadedHeading = emptyDownloadedHeading;
        this.emptyDownloadedIcon = emptyDownloadedIcon;
        this.emptyDownloadedMessage = emptyDownloadedMessage;
        this.downloadsRecycler = downloadsRecycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static DownloadsStatusesBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. With attachToParent true,
        // the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_downloads_statuses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DownloadsStatusesBinding bind(View rootView) {
        // On a missing view the block is left with id naming it for the error below.
        int id;
        missingId: {
            // id is reassigned before every lookup, so whichever lookup fails leaves its own id
            // for the message after the block.
            id = R.id.emptyRl;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_status_downloaded_heading;
            TextView emptyDownloadedHeading = ViewBindings.findChildViewById(rootView, id);
            if (emptyDownloadedHeading == null) {
                break missingId;
            }

            id = R.id.empty_status_downloaded_icon;
            ImageView emptyDownloadedIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyDownloadedIcon == null) {
                break missingId;
            }

            id = R.id.empty_status_downloaded_message;
            TextView emptyDownloadedMessage = ViewBindings.findChildViewById(rootView, id);
            if (emptyDownloadedMessage == null) {
                break missingId;
            }

            // Example: if the four empty-state views are found but rv_status_downloads is not, the
            // break leaves id as R.id.rv_status_downloads. The swipeRefreshLayout lookup is then
            // never attempted.
            id = R.id.rv_status_downloads;
            RecyclerView downloadsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (downloadsRecycler == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // findChildViewById does not match rootView itself, so the SwipeRefreshLayout must sit
            // somewhere below the root.
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only once all six children were found.
            return new DownloadsStatusesBinding((ConstraintLayout) rootView, emptyLayout,
                    emptyDownloadedHeading, emptyDownloadedIcon, emptyDownloadedMessage,
                    downloadsRecycler, swipeRefreshLayout);
        }
        // The message names the id of the first failed lookup in package:type/entry form. This
        // method never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
