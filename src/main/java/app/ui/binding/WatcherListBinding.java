/*
 * Binds the activity_watcher_list layout, whose root is a CoordinatorLayout rather than the
 * ConstraintLayout used by the other bindings in this package. inflate produces the tree and
 * passes it to bind. bind looks up ten child views in order and builds the binding only when all
 * of them are present; the first absent id is reported by resource name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class WatcherListBinding {
  public final CoordinatorLayout rootView;

  public final ConstraintLayout adViewNative;

  public final ImageView backIcon;

  public final CardView bottomCardView;

  public final ConstraintLayout constraintLayout7;

  public final ProgressBar loadingAd;

  public final FrameLayout nativeAd;

  /**
   * bind only checks that this container exists. The binding neither creates nor looks up any
   * fragment inside it.
   */
  public final FragmentContainerView navHostFragment;

  public final CircleImageView profilePic;

  public final Toolbar toolbar;

  public final TextView txtLoading;

  /**
   * Stores the eleven references as given. bind passes only non-null views, so callers that use
   * this constructor directly must do the same.
   */
  public WatcherListBinding(CoordinatorLayout rootView,
      ConstraintLayout adViewNative, ImageView backIcon,
      CardView bottomCardView, ConstraintLayout constraintLayout7,
      ProgressBar loadingAd, FrameLayout nativeAd,
      FragmentContainerView navHostFragment, CircleImageView profilePic,
      Toolbar toolbar, TextView txtLoading) {
    this.rootView = rootView;
    this.adViewNative = adViewNative;
    this.backIcon = backIcon;
    this.bottomCardView = bottomCardView;
    this.constraintLayout7 = constraintLayout7;
    this.loadingAd = loadingAd;
    this.nativeAd = nativeAd;
    this.navHostFragment = navHostFragment;
    this.profilePic = profilePic;
    this.toolbar = toolbar;
    this.txtLoading = txtLoading;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  public static WatcherListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WatcherListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the CoordinatorLayout root, which bind casts later.
    // parent, if any, only shapes the layout params here.
    View root = inflater.inflate(R.layout.activity_watcher_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only below rootView, skipping rootView itself, and checks ids in the order listed. The
   * first id found missing is the one reported.
   */
  public static WatcherListBinding bind(View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.adviewnative;
      ConstraintLayout adViewNative = ViewBindings.findChildViewById(rootView, id);
      if (adViewNative == null) {
        break missingId;
      }

      id = R.id.backicon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      ProgressBar loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.profilepic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtloading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // Reached once all ten lookups succeed. The cast throws ClassCastException if the root is
      // not a CoordinatorLayout, even though every child exists.
      return new WatcherListBinding((CoordinatorLayout) rootView, adViewNative, backIcon,
          bottomCardView, constraintLayout7, loadingAd, nativeAd, navHostFragment, profilePic,
          toolbar, txtLoading);
    }
    // For example, if profilepic is absent, id holds R.id.profilepic here, toolbar and txtloading
    // were never looked up, and the message ends with profilepic's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
