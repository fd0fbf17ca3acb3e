/*
 * Inflates or wraps the activity_show_recover_media layout and keeps typed references to its views
 * so callers do not repeat lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each required child by id in a fixed order and calls the constructor only
 * when every lookup succeeded; the first missing view stops it with an exception that names that
 * view. The root must be a ConstraintLayout, and rootView and container both end up pointing at
 * that same root object.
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

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance is tied to the one tree it was built from, and every field is final and set once
 * by the constructor.
 */
public final class ShowRecoverMediaBinding {
  /**
   * The top of the bound tree, returned by getRoot; when the binding comes from bind, it is the
   * same object as container.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout adViewNative;

  public final CardView bottomCardView;

  public final ConstraintLayout constraintLayout7;

  public final RelativeLayout emptyRl;

  public final TextView emptyStatusDownloadedHeading;

  public final ImageView emptyStatusDownloadedIcon;

  public final ProgressBar loadingAd;

  public final ConstraintLayout container;

  public final FrameLayout nativeAd;

  public final LottieAnimationView removeAdsIv;

  public final CardView removeAdPremium;

  public final ImageView removeAds;

  /**
   * Bound from the rv_status_downloads id, so the field name and the id differ; search by id when
   * renaming views in the layout.
   */
  public final RecyclerView rvBridaTro;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textView27;

  public final TextView textView11;

  public final Toolbar toolbar;

  public final TextView txtLoading;

  /**
   * Stores the views without checking them. bind calls this only after every lookup has returned
   * non-null, so a direct caller must give the same guarantee itself.
   */
  public ShowRecoverMediaBinding(ConstraintLayout rootView,
      ConstraintLayout adViewNative, CardView bottomCardView,
      ConstraintLayout constraintLayout7, RelativeLayout emptyRl,
      TextView emptyStatusDownloadedHeading,
      ImageView emptyStatusDownloadedIcon, ProgressBar loadingAd,
      ConstraintLayout container, FrameLayout nativeAd,
      LottieAnimationView removeAdsIv, CardView removeAdPremium,
      ImageView removeAds, RecyclerView rvBridaTro,
      SwipeRefreshLayout swipeRefreshLayout, TextView textView27,
      TextView textView11, Toolbar toolbar, TextView txtLoading) {
    this.rootView = rootView;
    this.adViewNative = adViewNative;
    this.bottomCardView = bottomCardView;
    this.constraintLayout7 = constraintLayout7;
    this.emptyRl = emptyRl;
    this.emptyStatusDownloadedHeading = emptyStatusDownloadedHeading;
    this.emptyStatusDownloadedIcon = emptyStatusDownloadedIcon;
    this.loadingAd = loadingAd;
    this.container = container;
    this.nativeAd = nativeAd;
    this.removeAdsIv = removeAdsIv;
    this.removeAdPremium = removeAdPremium;
    this.removeAds = removeAds;
    this.rvBridaTro = rvBridaTro;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView27 = textView27;
    this.textView11 = textView11;
    this.toolbar = toolbar;
    this.txtLoading = txtLoading;
  }

  /**
   * Returns the root that inflate created or that bind was given, already typed as
   * ConstraintLayout.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is not attached anywhere and gets no layout params
   * from a parent.
   */
  public static ShowRecoverMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShowRecoverMediaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent, if given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_show_recover_media, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when rootView is a ConstraintLayout holding every id checked below as a
   * descendant. The lookups skip rootView itself, so an id placed on the root does not count.
   */
  public static ShowRecoverMediaBinding bind(View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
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

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.emptyRl;
      RelativeLayout emptyRl = ViewBindings.findChildViewById(rootView, id);
      if (emptyRl == null) {
        break missingId;
      }

      id = R.id.empty_status_downloaded_heading;
      TextView emptyStatusDownloadedHeading = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatusDownloadedHeading == null) {
        break missingId;
      }

      id = R.id.empty_status_downloaded_icon;
      ImageView emptyStatusDownloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStatusDownloadedIcon == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      ProgressBar loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      // container is the root itself, not a lookup, so it has no null check and leaves id
      // unchanged. A root of another type throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.native_ad;
      FrameLayout nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.removeAdsIv;
      LottieAnimationView removeAdsIv = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsIv == null) {
        break missingId;
      }

      id = R.id.removeadpremium;
      CardView removeAdPremium = ViewBindings.findChildViewById(rootView, id);
      if (removeAdPremium == null) {
        break missingId;
      }

      id = R.id.removeads;
      ImageView removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.rv_status_downloads;
      RecyclerView rvBridaTro = ViewBindings.findChildViewById(rootView, id);
      if (rvBridaTro == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textview11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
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

      return new ShowRecoverMediaBinding((ConstraintLayout) rootView, adViewNative, bottomCardView,
          constraintLayout7, emptyRl, emptyStatusDownloadedHeading, emptyStatusDownloadedIcon,
          loadingAd, container, nativeAd, removeAdsIv, removeAdPremium, removeAds, rvBridaTro,
          swipeRefreshLayout, textView27, textView11, toolbar, txtLoading);
    }
    // Reached only through a break, with id still set to the failed lookup. For example, if
    // native_ad is absent, getResourceName gives its full resource name, and that name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
