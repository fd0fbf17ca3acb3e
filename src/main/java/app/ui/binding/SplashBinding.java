/*
 * Gives typed access to the views of the activity_splash layout, whose ids fall into top and
 * bottom groups plus several progress indicators and text views. inflate builds the tree, attaches
 * it only on request, and passes it to bind. bind looks up twenty-two child views in a fixed order
 * and builds the binding only when every one is found. The first missing id stops the lookups and
 * is reported by name in a NullPointerException, so a partly filled binding is never returned. The
 * root itself must be a ConstraintLayout, because bind casts it for rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.antonzorin.dottedprogressbar.DottedProgressBar;
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import androidx.viewbinding.ViewBindings;

public final class SplashBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout bottomAdViewNative;

  public final CardView bottomCardView;

  public final ProgressBar bottomLoadingAd;

  public final TextView bottomLoadingTxt;

  public final FrameLayout bottomNativeAd;

  public final ConstraintLayout bottomainCL;

  public final ProgressBar customProgress;

  public final ImageView deviceIv;

  public final TextView labeledTv;

  public final LinearLayout linearLayout;

  /**
   * This is one of three plain ProgressBars, each bound from its own id: bottomLoadingAd,
   * loadingAd and toploadingAd. Mixing them up changes which indicator a caller drives without any
   * error.
   */
  public final ProgressBar loadingAd;

  /**
   * Typed as the dotted progress bar library's class. A view of another type at the progress id
   * makes bind fail with a ClassCastException, not with the missing-view error.
   */
  public final DottedProgressBar progress;

  public final RelativeLayout progressView;

  public final LinearLayout splashPremium;

  public final TextView startTv;

  public final TextView textView;

  public final ConstraintLayout topCL;

  public final CardView topCardView;

  public final ConstraintLayout topAdViewNative;

  public final ProgressBar topLoadingAd;

  public final FrameLayout topNativeAd;

  public final TextView topTxtLoading;

  /**
   * Assigns the twenty-three references in parameter order, which must match the call in bind.
   * Several parameters share a type, so swapping two of them would still compile but bind the
   * wrong views.
   */
  public SplashBinding(ConstraintLayout rootView,
      ConstraintLayout bottomAdViewNative, CardView bottomCardView,
      ProgressBar bottomLoadingAd, TextView bottomLoadingTxt,
      FrameLayout bottomNativeAd, ConstraintLayout bottomainCL,
      ProgressBar customProgress, ImageView deviceIv,
      TextView labeledTv, LinearLayout linearLayout,
      ProgressBar loadingAd, DottedProgressBar progress,
      RelativeLayout progressView, LinearLayout splashPremium,
      TextView startTv, TextView textView, ConstraintLayout topCL,
      CardView topCardView, ConstraintLayout topAdViewNative,
      ProgressBar topLoadingAd, FrameLayout topNativeAd,
      TextView topTxtLoading) {
    this.rootView = rootView;
    this.bottomAdViewNative = bottomAdViewNative;
    this.bottomCardView = bottomCardView;
    this.bottomLoadingAd = bottomLoadingAd;
    this.bottomLoadingTxt = bottomLoadingTxt;
    this.bottomNativeAd = bottomNativeAd;
    this.bottomainCL = bottomainCL;
    this.customProgress = customProgress;
    this.deviceIv = deviceIv;
    this.labeledTv = labeledTv;
    this.linearLayout = linearLayout;
    this.loadingAd = loadingAd;
    this.progress = progress;
    this.progressView = progressView;
    this.splashPremium = splashPremium;
    this.startTv = startTv;
    this.textView = textView;
    this.topCL = topCL;
    this.topCardView = topCardView;
    this.topAdViewNative = topAdViewNative;
    this.topLoadingAd = topLoadingAd;
    this.topNativeAd = topNativeAd;
    this.topTxtLoading = topTxtLoading;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  public static SplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the call returns the splash root itself, which bind needs. parent,
    // if given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree and neither inflates nor attaches. Calling it twice on the same
   * root gives two bindings that refer to the same views.
   */
  public static SplashBinding bind(View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.bottomAdviewNative;
      ConstraintLayout bottomAdViewNative = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdViewNative == null) {
        break missingId;
      }

      id = R.id.bottomCardView;
      CardView bottomCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCardView == null) {
        break missingId;
      }

      id = R.id.bottomLoadingAd;
      ProgressBar bottomLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoadingAd == null) {
        break missingId;
      }

      id = R.id.bottomLoadingTxt;
      TextView bottomLoadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoadingTxt == null) {
        break missingId;
      }

      id = R.id.bottomNative_ad;
      FrameLayout bottomNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (bottomNativeAd == null) {
        break missingId;
      }

      id = R.id.bottomainCL;
      ConstraintLayout bottomainCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomainCL == null) {
        break missingId;
      }

      id = R.id.customProgress;
      ProgressBar customProgress = ViewBindings.findChildViewById(rootView, id);
      if (customProgress == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.labeled_tv;
      TextView labeledTv = ViewBindings.findChildViewById(rootView, id);
      if (labeledTv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      ProgressBar loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.progress;
      DottedProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressview;
      RelativeLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.splashPremium;
      LinearLayout splashPremium = ViewBindings.findChildViewById(rootView, id);
      if (splashPremium == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topCL;
      ConstraintLayout topCL = ViewBindings.findChildViewById(rootView, id);
      if (topCL == null) {
        break missingId;
      }

      id = R.id.topCardView;
      CardView topCardView = ViewBindings.findChildViewById(rootView, id);
      if (topCardView == null) {
        break missingId;
      }

      id = R.id.topadviewnative;
      ConstraintLayout topAdViewNative = ViewBindings.findChildViewById(rootView, id);
      if (topAdViewNative == null) {
        break missingId;
      }

      id = R.id.toploadingAd;
      ProgressBar topLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (topLoadingAd == null) {
        break missingId;
      }

      id = R.id.topnative_ad;
      FrameLayout topNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (topNativeAd == null) {
        break missingId;
      }

      id = R.id.toptxtloading;
      TextView topTxtLoading = ViewBindings.findChildViewById(rootView, id);
      if (topTxtLoading == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. The root cast still throws
      // ClassCastException if the root is not a ConstraintLayout, even when every child was found.
      return new SplashBinding((ConstraintLayout) rootView, bottomAdViewNative, bottomCardView,
          bottomLoadingAd, bottomLoadingTxt, bottomNativeAd, bottomainCL, customProgress, deviceIv,
          labeledTv, linearLayout, loadingAd, progress, progressView, splashPremium, startTv,
          textView, topCL, topCardView, topAdViewNative, topLoadingAd, topNativeAd, topTxtLoading);
    }
    // For example, if topCL is absent, id holds R.id.topCL here, the five later lookups were
    // skipped, and the message ends with topCL's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
