/*
 * Gives typed access to the views in the activity_languages layout, rooted at a ConstraintLayout.
 * inflate builds the tree and hands its root to bind, which can also wrap a root inflated
 * elsewhere. bind looks up each required descendant in a fixed order and, only if all exist,
 * passes them to the constructor. Every field except rootView comes from a descendant search, so
 * rootView is the only reference to the root itself. A missing child makes bind throw, naming its
 * resource, instead of returning a partial binding.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLanguagesBinding {
  /**
   * Set in bind only by a cast at the final return, so a root of another class fails with
   * ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView adCard;

  @NonNull
  public final ConstraintLayout adCl;

  @NonNull
  public final ConstraintLayout adviewnative;

  @NonNull
  public final CardView animations;

  @NonNull
  public final AppCompatButton applyBtn;

  /**
   * bind sets neither an adapter nor a layout manager on it; it only finds the view.
   */
  @NonNull
  public final RecyclerView languageRV;

  @NonNull
  public final ProgressBar loadingAd;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final FrameLayout nativeAdMedia;

  /**
   * Typed as a ConstraintLayout, so a view of any other class placed under this ID fails the cast
   * in bind.
   */
  @NonNull
  public final ConstraintLayout nextBtn;

  @NonNull
  public final LottieAnimationView removeAdsIv;

  @NonNull
  public final CardView removeadpremium;

  @NonNull
  public final ImageView removeads;

  @NonNull
  public final CardView rightarrow;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtloading;

  /**
   * Arguments match by position only, and several share a type (CardView, ConstraintLayout,
   * FrameLayout, TextView), so exchanging two still compiles and binds the wrong views.
   */
  public ActivityLanguagesBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adCard,
      @NonNull ConstraintLayout adCl, @NonNull ConstraintLayout adviewnative,
      @NonNull CardView animations, @NonNull AppCompatButton applyBtn,
      @NonNull RecyclerView languageRV, @NonNull ProgressBar loadingAd,
      @NonNull FrameLayout nativeAd, @NonNull FrameLayout nativeAdMedia,
      @NonNull ConstraintLayout nextBtn, @NonNull LottieAnimationView removeAdsIv,
      @NonNull CardView removeadpremium, @NonNull ImageView removeads,
      @NonNull CardView rightarrow, @NonNull TextView textView27, @NonNull TextView textview11,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtloading) {
    this.rootView = rootView;
    this.adCard = adCard;
    this.adCl = adCl;
    this.adviewnative = adviewnative;
    this.animations = animations;
    this.applyBtn = applyBtn;
    this.languageRV = languageRV;
    this.loadingAd = loadingAd;
    this.nativeAd = nativeAd;
    this.nativeAdMedia = nativeAdMedia;
    this.nextBtn = nextBtn;
    this.removeAdsIv = removeAdsIv;
    this.removeadpremium = removeadpremium;
    this.removeads = removeads;
    this.rightarrow = rightarrow;
    this.textView27 = textView27;
    this.textview11 = textview11;
    this.toolbar = toolbar;
    this.txtloading = txtloading;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root receives no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the result is this layout's own root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    // Attaching happens by hand before bind; with attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out here with id still holding the ID just searched, which the code
    // after the block reports, so each id assignment must come before its lookup.
    missingId: {
      id = R.id.adCard;
      // findChildViewById searches only below rootView and returns null on no match; a view of
      // another class under this ID throws ClassCastException when the result is cast.
      CardView adCard = ViewBindings.findChildViewById(rootView, id);
      if (adCard == null) {
        break missingId;
      }

      id = R.id.adCl;
      ConstraintLayout adCl = ViewBindings.findChildViewById(rootView, id);
      if (adCl == null) {
        break missingId;
      }

      id = R.id.adviewnative;
      ConstraintLayout adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.animations;
      CardView animations = ViewBindings.findChildViewById(rootView, id);
      if (animations == null) {
        break missingId;
      }

      id = R.id.applyBtn;
      AppCompatButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.languageRV;
      RecyclerView languageRV = ViewBindings.findChildViewById(rootView, id);
      if (languageRV == null) {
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

      // Searched from rootView, not from nativeAd, so it is found wherever it sits in the tree.
      id = R.id.native_ad_media;
      FrameLayout nativeAdMedia = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ConstraintLayout nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.removeAdsIv;
      LottieAnimationView removeAdsIv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rightarrow;
      CardView rightarrow = ViewBindings.findChildViewById(rootView, id);
      if (rightarrow == null) {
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
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtloading;
      TextView txtloading = ViewBindings.findChildViewById(rootView, id);
      if (txtloading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; this is the first and only cast of the root.
      return new ActivityLanguagesBinding((ConstraintLayout) rootView, adCard, adCl, adviewnative,
          animations, applyBtn, languageRV, loadingAd, nativeAd, nativeAdMedia, nextBtn, removeAdsIv,
          removeadpremium, removeads, rightarrow, textView27, textview11, toolbar, txtloading);
    }
    // Turns the failed ID into its package:type/entry name, for example that of languageRV when
    // that view is absent; the exception then carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
