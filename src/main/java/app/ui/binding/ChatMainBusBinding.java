/*
 * Holds typed references to the views of the activity_chat_main_bus layout, rooted in a
 * CoordinatorLayout. The two inflate overloads and direct calls all finish in bind, which looks up
 * ten required views beneath the root and hands them, with the root, to the constructor. It binds
 * the same ids as ChatMainBinding except removeAdsIv, removeadpremium, removeads, textView27 and
 * textview11, and the two classes share no supertype besides Object.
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

public final class ChatMainBusBinding {
  /**
   * Returned by getRoot; bind's final cast requires the layout's top element to be a
   * CoordinatorLayout.
   */
  public final CoordinatorLayout rootView;

  public final ConstraintLayout adviewnative;

  public final ImageView backicon;

  public final CardView bottomCardView;

  public final ConstraintLayout constraintLayout7;

  public final ProgressBar loadingAd;

  public final FrameLayout nativeAd;

  public final FragmentContainerView navHostFragment;

  public final CircleImageView profilepic;

  public final Toolbar toolbar;

  public final TextView txtLoading;

  /**
   * Stores each reference unchecked; only bind ensures they were all found.
   */
  public ChatMainBusBinding(CoordinatorLayout rootView,
      ConstraintLayout adviewnative, ImageView backicon,
      CardView bottomCardView, ConstraintLayout constraintLayout7,
      ProgressBar loadingAd, FrameLayout nativeAd,
      FragmentContainerView navHostFragment, CircleImageView profilepic,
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
    this.toolbar = toolbar;
    this.txtLoading = txtLoading;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are ignored and nothing is attached.
   */
  public static ChatMainBusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatMainBusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; addView below attaches it
    // instead, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_main_bus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatMainBusBinding bind(View rootView) {
    int id;
    // Every null lookup breaks here with id still naming the missing view. The lookup order
    // decides which id is reported when several are absent: a layout lacking both backicon and
    // toolbar reports backicon.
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

      return new ChatMainBusBinding((CoordinatorLayout) rootView, adviewnative, backicon,
          bottomCardView, constraintLayout7, loadingAd, nativeAd, navHostFragment, profilepic,
          toolbar, txtLoading);
    }
    // Converts the id to its resource name for the message; an id with no name makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
