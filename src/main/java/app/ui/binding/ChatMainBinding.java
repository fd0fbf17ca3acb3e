/*
 * Holds typed references to the views of the activity_chat_main layout, whose top element is a
 * CoordinatorLayout. Either inflate overload ends in bind, which looks up fifteen required views
 * under the root in a fixed order and passes them with the root to the constructor. The first
 * lookup that returns null ends binding with a NullPointerException naming that view's resource,
 * so bind never returns a partly filled instance.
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

import com.airbnb.lottie.LottieAnimationView;
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ChatMainBinding {
  /**
   * Returned by getRoot; bind casts the bound root to CoordinatorLayout when it builds the
   * instance.
   */
  public final CoordinatorLayout rootView;

  public final ConstraintLayout adviewnative;

  public final ImageView backicon;

  public final CardView bottomCardView;

  public final ConstraintLayout constraintLayout7;

  public final ProgressBar loadingAd;

  public final FrameLayout nativeAd;

  /**
   * Bound like any other child view; the binding itself neither creates nor attaches the fragment
   * this container hosts.
   */
  public final FragmentContainerView navHostFragment;

  public final CircleImageView profilepic;

  public final LottieAnimationView removeAdsIv;

  public final CardView removeadpremium;

  public final ImageView removeads;

  public final TextView textView27;

  public final TextView textview11;

  /**
   * This is the androidx.appcompat Toolbar, unlike the RelativeLayout that BlankTextBinding holds
   * under the same id, so code shared across bindings cannot assume one toolbar type.
   */
  public final Toolbar toolbar;

  public final TextView txtLoading;

  /**
   * Assigns each argument to its field without checks, in the same order as the fields are
   * declared.
   */
  public ChatMainBinding(CoordinatorLayout rootView,
      ConstraintLayout adviewnative, ImageView backicon,
      CardView bottomCardView, ConstraintLayout constraintLayout7,
      ProgressBar loadingAd, FrameLayout nativeAd,
      FragmentContainerView navHostFragment, CircleImageView profilepic,
      LottieAnimationView removeAdsIv, CardView removeadpremium,
      ImageView removeads, TextView textView27, TextView textview11,
      Toolbar toolbar, TextView txtLoading) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.backicon = backicon;
    this.bottomCardView = bottomCardView;
    this.constraintLayout7 = constraintLayout7;
    this.loadingAd = loadingAd;
    this.nativeAd = nativeAd;
    this.navHostFragment = navHostFragment;
    this.profilepic = profilepic;
    this.removeAdsIv = removeAdsIv;
    this.removeadpremium = removeadpremium;
    this.removeads = removeads;
    this.textView27 = textView27;
    this.textview11 = textview11;
    this.toolbar = toolbar;
    this.txtLoading = txtLoading;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root's layout_ attributes are not resolved against a container
   * and the view is not attached, leaving that to the caller.
   */
  public static ChatMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build the root's layout
    // params while still returning the layout root; attaching, if requested, happens through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatMainBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking, so
    // one error path can report the first missing view.
    missingId: {
      id = R.id.adviewnative;
      ConstraintLayout adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.backicon;
      ImageView backicon = ViewBindings.findChildViewById(rootView, id);
      if (backicon == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 =
          ViewBindings.findChildViewById(rootView, id);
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
      FragmentContainerView navHostFragment =
          ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.profilepic;
      CircleImageView profilepic = ViewBindings.findChildViewById(rootView, id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.removeAdsIv;
      LottieAnimationView removeAdsIv =
          ViewBindings.findChildViewById(rootView, id);
      if (removeAdsIv == null) {
        break missingId;
      }

      id = R.id.removeadpremium;
      CardView removeadpremium = ViewBindings.findChildViewById(rootView, id);
      if (removeadpremium == null) {
        break missingId;
      }

      id = R.id.removeads;
      ImageView removeads = ViewBindings.findChildViewById(rootView, id);
      if (removeads == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textview11;
      TextView textview11 = ViewBindings.findChildViewById(rootView, id);
      if (textview11 == null) {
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

      // The cast of rootView runs only after every lookup succeeds, so a missing child is reported
      // before a root of the wrong type fails with ClassCastException.
      return new ChatMainBinding((CoordinatorLayout) rootView, adviewnative, backicon, bottomCardView,
          constraintLayout7, loadingAd, nativeAd, navHostFragment, profilepic, removeAdsIv,
          removeadpremium, removeads, textView27, textview11, toolbar, txtLoading);
    }
    // getResourceName gives the id in package:type/entry form for the message; it throws
    // Resources.NotFoundException for an id without a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
