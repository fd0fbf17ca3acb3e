/*
 * Gives typed access to the 5 child views of the activity_purchased layout: an image, a
 * ConstraintLayout, a title text and two MaterialCardViews. The inflate methods build the tree and
 * call bind. bind finds each id in order and throws on the first one missing, or builds the
 * instance around the root cast to ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class PurchasedBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A plain ImageView here, unlike the LottieAnimationView bound from anim_view_crown in the
   * premium layout, so Lottie methods are not available on it.
   */
  @NonNull
  public final ImageView animCrown;

  @NonNull
  public final ConstraintLayout constraintLayout21;

  @NonNull
  public final MaterialCardView gobackCard;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final MaterialCardView upgradeCard;

  public PurchasedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView animCrown,
      @NonNull ConstraintLayout constraintLayout21, @NonNull MaterialCardView gobackCard,
      @NonNull TextView titleTv, @NonNull MaterialCardView upgradeCard) {
    this.rootView = rootView;
    this.animCrown = animCrown;
    this.constraintLayout21 = constraintLayout21;
    this.gobackCard = gobackCard;
    this.titleTv = titleTv;
    this.upgradeCard = upgradeCard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; the parent only supplies its
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_purchased, parent, false);
    // The parent must not be null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.anim_crown;
      ImageView animCrown = ViewBindings.findChildViewById(rootView, id);
      if (animCrown == null) {
        break missingId;
      }

      id = R.id.constraintLayout21;
      ConstraintLayout constraintLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout21 == null) {
        break missingId;
      }

      id = R.id.goback_card;
      MaterialCardView gobackCard = ViewBindings.findChildViewById(rootView, id);
      if (gobackCard == null) {
        break missingId;
      }

      // title_tv is also an id in activity_premium; each binding looks it up only under its own
      // root, so the two never get mixed up.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.upgrade_card;
      MaterialCardView upgradeCard = ViewBindings.findChildViewById(rootView, id);
      if (upgradeCard == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new PurchasedBinding((ConstraintLayout) rootView, animCrown, constraintLayout21,
          gobackCard, titleTv, upgradeCard);
    }
    // If goback_card is the first view missing, anim_crown and constraintLayout21 have passed, and
    // the message ends in id/goback_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
