/*
 * Keeps direct references to the views of the activity_demo layout, including a ViewPager2 and a
 * Lottie animation view. inflate produces the tree and passes it to bind, which finds every
 * required child by id. bind builds the binding only after all lookups succeed; otherwise it
 * throws a NullPointerException naming the first absent id. After that, the fields and getRoot
 * give fixed access to those views for the life of the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

public final class DemoBinding {
  @NonNull
  public final ConstraintLayout adViewNative;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Same object as rootView: bind passes its cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final TextView skipButton;

  /**
   * Filled from id textview11, whose lowercase "v" differs from the field name; search for that
   * spelling when tracing it.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView tabOneImage;

  @NonNull
  public final ImageView tabThreeImage;

  @NonNull
  public final ImageView tabTwoImage;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final ProgressBar loadingAd;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final CardView removeAdPremium;

  @NonNull
  public final ImageView removeAds;

  /**
   * findChildViewById returns an unchecked generic type, so if the view with id removeAdsIv is not
   * a LottieAnimationView, bind throws ClassCastException at that assignment rather than reporting
   * a missing id.
   */
  @NonNull
  public final LottieAnimationView removeAdsAnimation;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Argument order is strict and differs from field order: root sits between loadingAd and
   * nativeAdContainer, and loadingText receives the view found as txtloading. Swapping two
   * same-typed ImageView or TextView arguments would still compile but would bind the wrong view.
   */
  public DemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewNative, @NonNull CardView bottomCardView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout7, @NonNull ProgressBar loadingAd,
      @NonNull ConstraintLayout root, @NonNull FrameLayout nativeAdContainer,
      @NonNull AppCompatButton nextButton, @NonNull LottieAnimationView removeAdsAnimation,
      @NonNull CardView removeAdPremium, @NonNull ImageView removeAds,
      @NonNull TextView skipButton, @NonNull ImageView tabOneImage,
      @NonNull ImageView tabThreeImage, @NonNull ImageView tabTwoImage,
      @NonNull TextView textView27, @NonNull TextView textView11, @NonNull TextView tv,
      @NonNull TextView loadingText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentRoot = root;
    this.adViewNative = adViewNative;
    this.bottomCardView = bottomCardView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout7 = constraintLayout7;
    this.tabOneImage = tabOneImage;
    this.tabThreeImage = tabThreeImage;
    this.tabTwoImage = tabTwoImage;
    this.loadingAd = loadingAd;
    this.nativeAdContainer = nativeAdContainer;
    this.nextButton = nextButton;
    this.removeAdsAnimation = removeAdsAnimation;
    this.removeAdPremium = removeAdPremium;
    this.removeAds = removeAds;
    this.skipButton = skipButton;
    this.textView27 = textView27;
    this.textView11 = textView11;
    this.tv = tv;
    this.loadingText = loadingText;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the tree's top view, the same instance held in contentRoot.
    return rootView;
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params from the layout are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
    // needs; parent is used only to create matching layout params.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    // A true flag with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so a break out of this block leaves id naming the view
    // that was not found.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      // The root is cast after five successful lookups; a root of another type throws
      // ClassCastException here instead of the missing-id error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.native_ad;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.next_btn;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.removeAdsIv;
      LottieAnimationView removeAdsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (removeAdsAnimation == null) {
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

      id = R.id.skip_btn;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.tab_one_imgv;
      ImageView tabOneImage = ViewBindings.findChildViewById(rootView, id);
      if (tabOneImage == null) {
        break missingId;
      }

      id = R.id.tab_three_imgv;
      ImageView tabThreeImage = ViewBindings.findChildViewById(rootView, id);
      if (tabThreeImage == null) {
        break missingId;
      }

      id = R.id.tab_two_imgv;
      ImageView tabTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (tabTwoImage == null) {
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txtloading;
      TextView txtloading = ViewBindings.findChildViewById(rootView, id);
      if (txtloading == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root object fills both the rootView and root parameters, and txtloading becomes
      // loadingText.
      return new DemoBinding(root, adViewNative, bottomCardView, constraintLayout,
          constraintLayout7, loadingAd, root, nativeAdContainer, nextButton, removeAdsAnimation,
          removeAdPremium, removeAds, skipButton, tabOneImage, tabThreeImage, tabTwoImage,
          textView27, textView11, tv, txtloading, viewPager);
    }
    // The integer id becomes its resource name for the message, for example a name ending in
    // ":id/view_pager" when the pager is absent; only the first missing id in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
