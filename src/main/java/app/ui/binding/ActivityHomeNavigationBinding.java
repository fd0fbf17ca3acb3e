/*
 * Holds typed references to the views of the activity_home_navigation layout, whose root is a
 * DrawerLayout. The inflate overloads build that tree and pass its root to bind. bind searches
 * below the root for each required child in a fixed order, stops at the first one not found, and
 * on success passes every view to the constructor in parameter order. The binding's fields are
 * final and all refer into the one tree under rootView. A missing child makes bind throw, so no
 * field of a returned binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;
import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeNavigationBinding {
  /**
   * Top of the tree, returned by getRoot; bind's casts require the view it is given to be a
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final ConstraintLayout adviewnative;

  @NonNull
  public final LottieAnimationView animViewCrown;

  @NonNull
  public final LinearLayout blankBtn;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final LinearLayout cleanerBtn;

  @NonNull
  public final FrameLayout collapsibleAdView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Same object as rootView; bind supplies it by casting the root, not by searching for a child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView idNavMenu;

  @NonNull
  public final LinearLayout imgRecoveryBtn;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ProgressBar loadingAd;

  @NonNull
  public final ProgressBar loadingAd1;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final LottieAnimationView removeAdsIv;

  @NonNull
  public final CardView removeadpremium;

  @NonNull
  public final ImageView removeads;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final LinearLayout textWatcherBtn;

  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView tvMainV1;

  @NonNull
  public final TextView txtloading;

  @NonNull
  public final TextView txtloading1;

  @NonNull
  public final LinearLayout videoRecoveryBtn;

  /**
   * Typed only as View, so bind accepts any view class found under this ID.
   */
  @NonNull
  public final View viewAppbar;

  @NonNull
  public final LinearLayout waRecoveryBtn;

  @NonNull
  public final LinearLayout waStatusBtn;

  /**
   * Declared before wabRecoveryBtn, but the constructor takes wabRecoveryBtn first; when editing
   * calls, follow the parameter order, not this field order.
   */
  @NonNull
  public final LinearLayout wabStatusBtn;

  @NonNull
  public final LinearLayout wabRecoveryBtn;

  /**
   * Arguments bind by position only; many parameters share a type (LinearLayout, TextView,
   * ProgressBar, FrameLayout), so exchanging two of them, such as waStatusBtn and waRecoveryBtn,
   * still compiles and wires the wrong views.
   */
  public ActivityHomeNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull ConstraintLayout adviewnative, @NonNull LottieAnimationView animViewCrown,
      @NonNull LinearLayout blankBtn, @NonNull CardView bottomCardView,
      @NonNull LinearLayout bottomlayout, @NonNull LinearLayout cleanerBtn,
      @NonNull FrameLayout collapsibleAdView, @NonNull ConstraintLayout constraintLayout7,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView idNavMenu,
      @NonNull LinearLayout imgRecoveryBtn, @NonNull ImageView ivMenu,
      @NonNull ProgressBar loadingAd, @NonNull ProgressBar loadingAd1,
      @NonNull FrameLayout nativeAd, @NonNull LottieAnimationView removeAdsIv,
      @NonNull CardView removeadpremium, @NonNull ImageView removeads,
      @NonNull ScrollView scrollView2, @NonNull TextView textView27,
      @NonNull LinearLayout textWatcherBtn, @NonNull TextView textview11,
      @NonNull TextView tvMainV1, @NonNull TextView txtloading, @NonNull TextView txtloading1,
      @NonNull LinearLayout videoRecoveryBtn, @NonNull View viewAppbar,
      @NonNull LinearLayout waRecoveryBtn, @NonNull LinearLayout waStatusBtn,
      @NonNull LinearLayout wabRecoveryBtn, @NonNull LinearLayout wabStatusBtn) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.animViewCrown = animViewCrown;
    this.blankBtn = blankBtn;
    this.bottomCardView = bottomCardView;
    this.bottomlayout = bottomlayout;
    this.cleanerBtn = cleanerBtn;
    this.collapsibleAdView = collapsibleAdView;
    this.constraintLayout7 = constraintLayout7;
    this.drawerLayout = drawerLayout;
    this.idNavMenu = idNavMenu;
    this.imgRecoveryBtn = imgRecoveryBtn;
    this.ivMenu = ivMenu;
    this.loadingAd = loadingAd;
    this.loadingAd1 = loadingAd1;
    this.nativeAd = nativeAd;
    this.removeAdsIv = removeAdsIv;
    this.removeadpremium = removeadpremium;
    this.removeads = removeads;
    this.scrollView2 = scrollView2;
    this.textView27 = textView27;
    this.textWatcherBtn = textWatcherBtn;
    this.textview11 = textview11;
    this.tvMainV1 = tvMainV1;
    this.txtloading = txtloading;
    this.txtloading1 = txtloading1;
    this.videoRecoveryBtn = videoRecoveryBtn;
    this.viewAppbar = viewAppbar;
    this.waRecoveryBtn = waRecoveryBtn;
    this.waStatusBtn = waStatusBtn;
    // Assignments go by parameter name, so each field gets its own view even though field order
    // and parameter order differ for the last two.
    this.wabStatusBtn = wabStatusBtn;
    this.wabRecoveryBtn = wabRecoveryBtn;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left detached and without
    // parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the returned view is this layout's own root; the parent, if any,
    // is used only to produce layout params.
    View root = inflater.inflate(R.layout.activity_home_navigation, parent, false);
    // addView runs after inflation and before bind; with attachToParent true and a null parent it
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups happen in bind, so inflate fails the same way bind does when the layout lacks
    // a required view.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNavigationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just searched, which
    // the code after the block reports; each id assignment must therefore precede its lookup.
    missingId: {
      id = R.id.adviewnative;
      // findChildViewById searches only below rootView and returns null on no match; the result is
      // cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout adviewnative = ViewBindings.findChildViewById(rootView, id);
      if (adviewnative == null) {
        break missingId;
      }

      id = R.id.anim_view_crown;
      LottieAnimationView animViewCrown = ViewBindings.findChildViewById(rootView, id);
      if (animViewCrown == null) {
        break missingId;
      }

      id = R.id.blank_btn;
      LinearLayout blankBtn = ViewBindings.findChildViewById(rootView, id);
      if (blankBtn == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.bottomlayout;
      LinearLayout bottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.cleaner_btn;
      LinearLayout cleanerBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanerBtn == null) {
        break missingId;
      }

      id = R.id.collapsibleAdView;
      FrameLayout collapsibleAdView = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleAdView == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // Casting here means a root that is not a DrawerLayout throws ClassCastException before the
      // id_navMenu lookup and every later one.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.id_navMenu;
      NavigationView idNavMenu = ViewBindings.findChildViewById(rootView, id);
      if (idNavMenu == null) {
        break missingId;
      }

      id = R.id.img_recovery_btn;
      LinearLayout imgRecoveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgRecoveryBtn == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      ProgressBar loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.loadingAd1;
      ProgressBar loadingAd1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd1 == null) {
        break missingId;
      }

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
      CardView removeadpremium = ViewBindings.findChildViewById(rootView, id);
      if (removeadpremium == null) {
        break missingId;
      }

      id = R.id.removeads;
      ImageView removeads = ViewBindings.findChildViewById(rootView, id);
      if (removeads == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.text_watcher_btn;
      LinearLayout textWatcherBtn = ViewBindings.findChildViewById(rootView, id);
      if (textWatcherBtn == null) {
        break missingId;
      }

      id = R.id.textview11;
      TextView textview11 = ViewBindings.findChildViewById(rootView, id);
      if (textview11 == null) {
        break missingId;
      }

      id = R.id.tv_main_v1;
      TextView tvMainV1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMainV1 == null) {
        break missingId;
      }

      id = R.id.txtloading;
      TextView txtloading = ViewBindings.findChildViewById(rootView, id);
      if (txtloading == null) {
        break missingId;
      }

      id = R.id.txtloading1;
      TextView txtloading1 = ViewBindings.findChildViewById(rootView, id);
      if (txtloading1 == null) {
        break missingId;
      }

      id = R.id.video_recovery_btn;
      LinearLayout videoRecoveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoRecoveryBtn == null) {
        break missingId;
      }

      id = R.id.view_appbar;
      // The target type is View, so the generic result needs no narrower cast and any view class
      // with this ID is accepted.
      View viewAppbar = ViewBindings.findChildViewById(rootView, id);
      if (viewAppbar == null) {
        break missingId;
      }

      id = R.id.wa_recovery_btn;
      LinearLayout waRecoveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (waRecoveryBtn == null) {
        break missingId;
      }

      id = R.id.wa_status_btn;
      LinearLayout waStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (waStatusBtn == null) {
        break missingId;
      }

      // Looked up before wab_status_btn, matching the constructor's parameter order.
      id = R.id.wab_recovery_btn;
      LinearLayout wabRecoveryBtn = ViewBindings.findChildViewById(rootView, id);
      if (wabRecoveryBtn == null) {
        break missingId;
      }

      id = R.id.wab_status_btn;
      LinearLayout wabStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (wabStatusBtn == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is passed twice, once as rootView and
      // once as drawerLayout.
      return new ActivityHomeNavigationBinding((DrawerLayout) rootView, adviewnative, animViewCrown,
          blankBtn, bottomCardView, bottomlayout, cleanerBtn, collapsibleAdView, constraintLayout7,
          drawerLayout, idNavMenu, imgRecoveryBtn, ivMenu, loadingAd, loadingAd1, nativeAd,
          removeAdsIv, removeadpremium, removeads, scrollView2, textView27, textWatcherBtn,
          textview11, tvMainV1, txtloading, txtloading1, videoRecoveryBtn, viewAppbar, waRecoveryBtn,
          waStatusBtn, wabRecoveryBtn, wabStatusBtn);
    }
    // id still holds the ID of the failed lookup, so a layout without iv_menu, for example,
    // produces a message ending in that entry's full resource name; getResourceName throws
    // Resources.NotFoundException for an ID that names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
