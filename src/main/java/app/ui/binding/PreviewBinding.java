/*
 * Gives typed access to the 8 child views of the activity_preview layout, among them a
 * RecyclerView, an ExoPlayer PlayerView and an untyped View. Both inflate paths build the tree and
 * hand it to bind. bind resolves each id in order and throws, naming the first id it cannot find.
 * Otherwise it casts the root to ConstraintLayout and builds the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.viewbinding.ViewBindings;

public final class PreviewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headingTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownloadVideo;

  @NonNull
  public final ImageView ivShareVideo;

  @NonNull
  public final RelativeLayout rlDeleteShareDownloadVideo;

  @NonNull
  public final RecyclerView rvPreview;

  /**
   * Typed as the ExoPlayer PlayerView, so the layout element with id videoView must be that class
   * or a subclass, or bind fails on the cast.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Declared as plain View, so any element type with id view satisfies bind; callers need their
   * own cast for type-specific calls.
   */
  @NonNull
  public final View view;

  public PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headingTv,
      @NonNull ImageView ivBack, @NonNull ImageView ivDownloadVideo,
      @NonNull ImageView ivShareVideo, @NonNull RelativeLayout rlDeleteShareDownloadVideo,
      @NonNull RecyclerView rvPreview, @NonNull PlayerView videoView, @NonNull View view) {
    this.rootView = rootView;
    this.headingTv = headingTv;
    this.ivBack = ivBack;
    this.ivDownloadVideo = ivDownloadVideo;
    this.ivShareVideo = ivShareVideo;
    this.rlDeleteShareDownloadVideo = rlDeleteShareDownloadVideo;
    this.rvPreview = rvPreview;
    this.videoView = videoView;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root, and the parent only
    // determines its layout parameters.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      // The first absent id in this order ends the search, so only that one appears in the
      // exception message.
      id = R.id.heading_tv;
      TextView headingTv = ViewBindings.findChildViewById(rootView, id);
      if (headingTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download_video;
      ImageView ivDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadVideo == null) {
        break missingId;
      }

      id = R.id.iv_share_video;
      ImageView ivShareVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareVideo == null) {
        break missingId;
      }

      // The id rl_delete_share_download_video binds to the camel-case field
      // rlDeleteShareDownloadVideo.
      id = R.id.rl_delete_share_download_video;
      RelativeLayout rlDeleteShareDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlDeleteShareDownloadVideo == null) {
        break missingId;
      }

      id = R.id.rv_preview;
      RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all 8 lookups succeed; the root is cast, so its element must be a
      // ConstraintLayout.
      return new PreviewBinding((ConstraintLayout) rootView, headingTv, ivBack, ivDownloadVideo,
          ivShareVideo, rlDeleteShareDownloadVideo, rvPreview, videoView, view);
    }
    // id keeps the value of the failed lookup; if only rv_preview is missing, the five earlier
    // checks pass and the message ends in id/rv_preview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
