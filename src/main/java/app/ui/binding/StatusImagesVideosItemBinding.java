/*
 * Binds one item_status_images_videos layout: a rounded media image with delete, download, select
 * and video-marker icons under a ConstraintLayout root. inflate hands the tree to bind, which
 * searches for the five children in a fixed order. If all are present, bind builds the binding;
 * otherwise it throws a NullPointerException naming the first missing id. getRoot returns the cast
 * root for the caller to display or attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class StatusImagesVideosItemBinding {
  public final ImageView deleteImageOrVideo;

  public final ImageView downloadImageOrVideo;

  /**
   * Filled from iv_image_video; a view there of another type throws ClassCastException at
   * assignment because the lookup's generic return is unchecked.
   */
  public final RoundedImageView mediaImage;

  public final ImageView selectImage;

  public final ImageView videoIcon;

  public final ConstraintLayout rootView;

  /**
   * Parameters follow the lookup order in bind; all but mediaImage are ImageViews, so a swapped
   * argument would compile but would bind the wrong icon.
   */
  public StatusImagesVideosItemBinding(ConstraintLayout rootView, ImageView deleteImageOrVideo,
      ImageView downloadImageOrVideo, RoundedImageView mediaImage, ImageView selectImage,
      ImageView videoIcon) {
    this.rootView = rootView;
    this.deleteImageOrVideo = deleteImageOrVideo;
    this.downloadImageOrVideo = downloadImageOrVideo;
    this.mediaImage = mediaImage;
    this.selectImage = selectImage;
    this.videoIcon = videoIcon;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static StatusImagesVideosItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The item is inflated unattached so its own root reaches bind; parent only provides layout
    // params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_status_images_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatusImagesVideosItemBinding bind(View rootView) {
    int id;
    // id is assigned before each search so a failed check can break out with the missing id still
    // available.
    missingId: {
      id = R.id.iv_delete_image_or_video;
      ImageView deleteImageOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageOrVideo == null) {
        break missingId;
      }

      id = R.id.iv_download_image_or_video;
      ImageView downloadImageOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (downloadImageOrVideo == null) {
        break missingId;
      }

      id = R.id.iv_image_video;
      RoundedImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView selectImage = ViewBindings.findChildViewById(rootView, id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Casting the root only after the five successful lookups means a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new StatusImagesVideosItemBinding((ConstraintLayout) rootView, deleteImageOrVideo,
          downloadImageOrVideo, mediaImage, selectImage, videoIcon);
    }
    // Turns the id left by the failing step into a name such as one ending in ":id/iv_select";
    // only the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
