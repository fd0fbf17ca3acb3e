/*
 * Holds typed references to the views of the activity_free_trail layout so callers need no
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind, and
 * bind can also wrap a root inflated elsewhere. bind searches below the root for each required
 * child in a fixed order and, if all are found, passes them to the constructor. Fields are final
 * and all point into the one tree under rootView. If a child is absent, bind throws instead of
 * returning, so a returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFreeTrailBinding {
  /**
   * Top of the bound tree and the value getRoot returns; bind gets it by casting the view it was
   * given, not by a search.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarCl;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final AppCompatImageView diamondIv;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * Same object as rootView: bind takes it by casting the root, so it has no lookup of its own.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView prankCallTv;

  @NonNull
  public final AppCompatTextView privacyPolicyTv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView skipTv;

  @NonNull
  public final AppCompatButton startBtn;

  @NonNull
  public final AppCompatTextView startLikeTv;

  @NonNull
  public final AppCompatTextView try3DaysTv;

  @NonNull
  public final AppCompatTextView unlockAllTv;

  /**
   * Arguments are matched by position only, and many parameters share a type (several
   * AppCompatTextView, two ConstraintLayout), so swapping two of them still compiles but wires
   * fields to the wrong views.
   */
  public ActivityFreeTrailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbarCl, @NonNull AppCompatImageView backIv,
      @NonNull AppCompatImageView diamondIv, @NonNull LinearLayout headerBar,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView prankCallTv,
      @NonNull AppCompatTextView privacyPolicyTv, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView skipTv, @NonNull AppCompatButton startBtn,
      @NonNull AppCompatTextView startLikeTv, @NonNull AppCompatTextView try3DaysTv,
      @NonNull AppCompatTextView unlockAllTv) {
    this.rootView = rootView;
    this.appbarCl = appbarCl;
    this.backIv = backIv;
    this.diamondIv = diamondIv;
    this.headerBar = headerBar;
    this.main = main;
    this.prankCallTv = prankCallTv;
    this.privacyPolicyTv = privacyPolicyTv;
    this.scrollView = scrollView;
    this.skipTv = skipTv;
    this.startBtn = startBtn;
    this.startLikeTv = startLikeTv;
    this.try3DaysTv = try3DaysTv;
    this.unlockAllTv = unlockAllTv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout's own root rather
    // than parent; passing parent still lets it build fitting layout params for that root.
    View root = inflater.inflate(R.layout.activity_free_trail, parent, false);
    // Attaching is done by hand before bind runs; with attachToParent true and a null parent,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeTrailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Besides the return, the only way out of this block is a break after a failed lookup. id
    // still holds the resource just searched, and the code after the block turns it into the error
    // message, so each id assignment must come before its lookup.
    missingId: {
      id = R.id.appbarCl;
      // findChildViewById searches rootView's descendants, not rootView itself, and gives null on
      // no match; the result is cast to the declared type, so a view with this ID but another
      // class fails with ClassCastException, not the missing-view error.
      ConstraintLayout appbarCl = ViewBindings.findChildViewById(rootView, id);
      if (appbarCl == null) {
        break missingId;
      }

      id = R.id.back_iv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.diamond_iv;
      AppCompatImageView diamondIv = ViewBindings.findChildViewById(rootView, id);
      if (diamondIv == null) {
        break missingId;
      }

      id = R.id.header_bar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // later lookup runs.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.prank_call_tv;
      AppCompatTextView prankCallTv = ViewBindings.findChildViewById(rootView, id);
      if (prankCallTv == null) {
        break missingId;
      }

      id = R.id.privacy_policy_tv;
      AppCompatTextView privacyPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTv == null) {
        break missingId;
      }

      // Unlike the other IDs here, this one is read from a library package's R class rather than
      // the app's.
      id = com.karumi.dexter.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      AppCompatTextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      id = R.id.start_btn;
      AppCompatButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.start_like_tv;
      AppCompatTextView startLikeTv = ViewBindings.findChildViewById(rootView, id);
      if (startLikeTv == null) {
        break missingId;
      }

      id = R.id.try_3_days_tv;
      AppCompatTextView try3DaysTv = ViewBindings.findChildViewById(rootView, id);
      if (try3DaysTv == null) {
        break missingId;
      }

      id = R.id.unlock_all_tv;
      AppCompatTextView unlockAllTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockAllTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and main hold the same object.
      return new ActivityFreeTrailBinding((ConstraintLayout) rootView, appbarCl, backIv, diamondIv,
          headerBar, main, prankCallTv, privacyPolicyTv, scrollView, skipTv, startBtn,
          startLikeTv, try3DaysTv, unlockAllTv);
    }
    // getResourceName gives the package:type/entry form of the failed ID, for example the full
    // name of skip_tv when that view is missing; it throws Resources.NotFoundException if id names
    // no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
