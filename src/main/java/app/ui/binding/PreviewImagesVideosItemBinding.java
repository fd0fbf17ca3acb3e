/*
 * Binds one item_preview_images_videos layout: a rounded image plus delete, download and share
 * icons under a ConstraintLayout root. inflate passes the new tree to bind, which looks up the
 * four children in order and throws a NullPointerException naming the first one missing. Callers
 * then use the fields or getRoot.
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

public final class PreviewImagesVideosItemBinding {
  public final ImageView deleteImage;

  public final ImageView downloadImage;

  /**
   * Filled from iv_image; because findChildViewById is unchecked, a view there that is not a
   * RoundedImageView throws ClassCastException at assignment rather than reporting a missing id.
   */
  public final RoundedImageView image;

  public final ImageView shareImage;

  public final ConstraintLayout rootView;

  public PreviewImagesVideosItemBinding(ConstraintLayout rootView, ImageView deleteImage,
      ImageView downloadImage, RoundedImageView image, ImageView shareImage) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.downloadImage = downloadImage;
    this.image = image;
    this.shareImage = shareImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PreviewImagesVideosItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the item's root is returned for binding, while parent still shapes
    // its layout params; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_preview_images_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PreviewImagesVideosItemBinding bind(View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id holding the id
    // that was not found.
    missingId: {
      id = R.id.iv_delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_download_image;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new PreviewImagesVideosItemBinding((ConstraintLayout) rootView, deleteImage,
          downloadImage, image, shareImage);
    }
    // Produces a message such as one ending in ":id/iv_share_image" when that icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
