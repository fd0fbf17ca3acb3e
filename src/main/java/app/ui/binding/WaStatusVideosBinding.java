/*
 * Binds the six child views of the fragment_wa_status_videos layout: emptyRl with the heading,
 * icon and message views, a RecyclerView and a SwipeRefreshLayout. inflate, the only entry that
 * creates the layout, takes a parent and defers to bind; bind finds each view in a fixed order and
 * throws a NullPointerException naming the first absent one. The binding sets no visibility,
 * adapter or listener, leaving those to callers.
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

public final class WaStatusVideosBinding {
  public final ConstraintLayout rootView;

  public final RelativeLayout emptyRl;

  public final TextView emptyStatusHeading;

  public final ImageView emptyStatusIcon;

  public final TextView emptyStatusMessage;

  /**
   * Looked up only after the four empty-state views, so a layout missing both the list and one of
   * those reports the empty-state id first.
   */
  public final RecyclerView rvStatusVideos;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public WaStatusVideosBinding(ConstraintLayout rootView,
      RelativeLayout emptyRl, TextView emptyStatusHeading,
      ImageView emptyStatusIcon, TextView emptyStatusMessage,
      RecyclerView rvStatusVideos, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyRl = emptyRl;
    this.emptyStatusHeading = emptyStatusHeading;
    this.emptyStatusIcon = emptyStatusIcon;
    this.emptyStatusMessage = emptyStatusMessage;
    this.rvStatusVideos = rvStatusVideos;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates against parent so the root gets layout params from it, but attaches only through
   * addView when attachToParent is true; a null parent is accepted otherwise.
   */
  public static WaStatusVideosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wa_status_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WaStatusVideosBinding bind(View rootView) {
    int id;
    // Each check breaks with id set to the view being sought.
    missingId: {
      id = R.id.emptyRl;
      RelativeLayout emptyRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyRl == null) {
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

      id = R.id.empty_status_message;
      TextView emptyStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatusMessage == null) {
        break missingId;
      }

      id = R.id.rv_status_videos;
      RecyclerView rvStatusVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusVideos == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all six lookups succeed.
      return new WaStatusVideosBinding((ConstraintLayout) rootView, emptyRl, emptyStatusHeading,
          emptyStatusIcon, emptyStatusMessage, rvStatusVideos, swipeRefreshLayout);
    }
    // The name comes from the root's Resources; an id without a name makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
