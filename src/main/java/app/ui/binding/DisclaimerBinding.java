/*
 * Gives fixed access to the eight required child views and the root of the activity_disclaimer
 * layout. inflate builds the tree, and bind finds each child by id before constructing the
 * binding. If a child is missing, bind throws a NullPointerException naming that id. Unlike the
 * other screen bindings here, the root is held only in contentRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

public final class DisclaimerBinding {
  @NonNull
  public final ConstraintLayout adViewNative;

  @NonNull
  public final CardView bottomCardView;

  /**
   * Filled from id bottomainCL; the spelling differs from the field name.
   */
  @NonNull
  public final ConstraintLayout bottomContainer;

  /**
   * Filled from id forwordBtn, spelled as it stands in the layout.
   */
  @NonNull
  public final ImageView forwardButton;

  /**
   * The only reference to the root; there is no separate rootView field, and getRoot returns this.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final ProgressBar loadingAd;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The rootView parameter is stored as contentRoot; arguments are positional, so the order used
   * in bind must be kept.
   */
  public DisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewNative, @NonNull CardView bottomCardView,
      @NonNull ConstraintLayout bottomContainer, @NonNull ImageView forwardButton,
      @NonNull ProgressBar loadingAd, @NonNull FrameLayout nativeAdContainer,
      @NonNull RelativeLayout toolbar, @NonNull TextView loadingText) {
    this.contentRoot = rootView;
    this.adViewNative = adViewNative;
    this.bottomCardView = bottomCardView;
    this.bottomContainer = bottomContainer;
    this.forwardButton = forwardButton;
    this.loadingAd = loadingAd;
    this.nativeAdContainer = nativeAdContainer;
    this.toolbar = toolbar;
    this.loadingText = loadingText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return contentRoot;
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned and bound; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_disclaimer, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each search lets a failed check break out with id already set to the
    // missing view's id.
    missingId: {
      id = R.id.adviewnative;
      ConstraintLayout adViewNative = ViewBindings.findChildViewById(rootView, id);
      if (adViewNative == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.bottomainCL;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.forwordBtn;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      ProgressBar loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtloading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups pass; a non-ConstraintLayout root
      // throws ClassCastException.
      return new DisclaimerBinding((ConstraintLayout) rootView, adViewNative, bottomCardView,
          bottomContainer, forwardButton, loadingAd, nativeAdContainer, toolbar, loadingText);
    }
    // Converts the failing id into a name such as one ending in ":id/forwordBtn" for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
