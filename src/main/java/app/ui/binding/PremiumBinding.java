/*
 * Gives typed access to the 25 child views of the activity_premium layout, including a
 * LottieAnimationView, several CardView and ConstraintLayout containers, and groups of text and
 * image views. The inflate methods create the tree and delegate to bind. bind resolves every id in
 * a fixed sequence and throws on the first one it cannot find. After the last id resolves, bind
 * casts the root and passes it and all children to the constructor. Callers read the views through
 * the public final fields and get the root from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import androidx.viewbinding.ViewBindings;

/**
 * Each instance belongs to one inflated tree; the fields are final, so binding a newly inflated
 * layout means creating a new instance through inflate or bind.
 */
public final class PremiumBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeToPrivacy;

  @NonNull
  public final LottieAnimationView animViewCrown;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout cardplan;

  @NonNull
  public final ImageView checkboxmonthly;

  @NonNull
  public final ImageView checkboxweekly;

  @NonNull
  public final ConstraintLayout constraintLayout19;

  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final CardView continuePlan;

  @NonNull
  public final ConstraintLayout monthlyCl;

  @NonNull
  public final TextView monthlyprice;

  @NonNull
  public final TextView monthlytext;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView121;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tryLimited;

  @NonNull
  public final ConstraintLayout weeklyCl;

  @NonNull
  public final TextView weeklyprice;

  @NonNull
  public final TextView weeklytext;

  @NonNull
  public final ConstraintLayout yearlyCl;

  /**
   * The yearly checkbox field and id put the word checkbox last, unlike checkboxmonthly and
   * checkboxweekly, so match each spelling exactly when editing the layout.
   */
  @NonNull
  public final ImageView yearlycheckbox;

  @NonNull
  public final TextView yearlyprice;

  @NonNull
  public final TextView yearlytext;

  /**
   * The 26 parameters are positional and many share the TextView type, so swapping two of them
   * still compiles but wires the wrong view to a field; bind is the only caller shown and passes
   * them in field order.
   */
  public PremiumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeToPrivacy,
      @NonNull LottieAnimationView animViewCrown, @NonNull ImageView back,
      @NonNull ConstraintLayout cardplan, @NonNull ImageView checkboxmonthly,
      @NonNull ImageView checkboxweekly, @NonNull ConstraintLayout constraintLayout19,
      @NonNull ConstraintLayout constraintLayout20, @NonNull CardView continuePlan,
      @NonNull ConstraintLayout monthlyCl, @NonNull TextView monthlyprice,
      @NonNull TextView monthlytext, @NonNull TextView skipTv, @NonNull TextView textView12,
      @NonNull TextView textView121, @NonNull TextView textView21, @NonNull TextView titleTv,
      @NonNull TextView tryLimited, @NonNull ConstraintLayout weeklyCl,
      @NonNull TextView weeklyprice, @NonNull TextView weeklytext,
      @NonNull ConstraintLayout yearlyCl, @NonNull ImageView yearlycheckbox,
      @NonNull TextView yearlyprice, @NonNull TextView yearlytext) {
    this.rootView = rootView;
    this.agreeToPrivacy = agreeToPrivacy;
    this.animViewCrown = animViewCrown;
    this.back = back;
    this.cardplan = cardplan;
    this.checkboxmonthly = checkboxmonthly;
    this.checkboxweekly = checkboxweekly;
    this.constraintLayout19 = constraintLayout19;
    this.constraintLayout20 = constraintLayout20;
    this.continuePlan = continuePlan;
    this.monthlyCl = monthlyCl;
    this.monthlyprice = monthlyprice;
    this.monthlytext = monthlytext;
    this.skipTv = skipTv;
    this.textView12 = textView12;
    this.textView121 = textView121;
    this.textView21 = textView21;
    this.titleTv = titleTv;
    this.tryLimited = tryLimited;
    this.weeklyCl = weeklyCl;
    this.weeklyprice = weeklyprice;
    this.weeklytext = weeklytext;
    this.yearlyCl = yearlyCl;
    this.yearlycheckbox = yearlycheckbox;
    this.yearlyprice = yearlyprice;
    this.yearlytext = yearlytext;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and without attaching, so the root has no
    // layout parameters from a container until something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the return value is the
    // layout root; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Reaching the end of this block by break is the only way to get to the throw below, because
    // finding all views returns from inside.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that was
      // missing.
      id = R.id.agreeToPrivacy;
      TextView agreeToPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (agreeToPrivacy == null) {
        break missingId;
      }

      // A view under anim_view_crown that is not a LottieAnimationView causes a ClassCastException
      // at this assignment instead of a null result.
      id = R.id.anim_view_crown;
      LottieAnimationView animViewCrown = ViewBindings.findChildViewById(rootView, id);
      if (animViewCrown == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cardplan;
      ConstraintLayout cardplan = ViewBindings.findChildViewById(rootView, id);
      if (cardplan == null) {
        break missingId;
      }

      id = R.id.checkboxmonthly;
      ImageView checkboxmonthly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxmonthly == null) {
        break missingId;
      }

      id = R.id.checkboxweekly;
      ImageView checkboxweekly = ViewBindings.findChildViewById(rootView, id);
      if (checkboxweekly == null) {
        break missingId;
      }

      id = R.id.constraintLayout19;
      ConstraintLayout constraintLayout19 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout19 == null) {
        break missingId;
      }

      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      // Ids written with underscores bind to camel-case fields: continue_plan to continuePlan, and
      // likewise skip_tv, title_tv and anim_view_crown.
      id = R.id.continue_plan;
      CardView continuePlan = ViewBindings.findChildViewById(rootView, id);
      if (continuePlan == null) {
        break missingId;
      }

      id = R.id.monthlyCl;
      ConstraintLayout monthlyCl = ViewBindings.findChildViewById(rootView, id);
      if (monthlyCl == null) {
        break missingId;
      }

      id = R.id.monthlyprice;
      TextView monthlyprice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyprice == null) {
        break missingId;
      }

      id = R.id.monthlytext;
      TextView monthlytext = ViewBindings.findChildViewById(rootView, id);
      if (monthlytext == null) {
        break missingId;
      }

      id = R.id.skip_tv;
      TextView skipTv = ViewBindings.findChildViewById(rootView, id);
      if (skipTv == null) {
        break missingId;
      }

      // textView12, textView121 and textView21 are three separate ids that bind to three separate
      // fields, so the similar names must not be mixed up.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = ViewBindings.findChildViewById(rootView, id);
      if (textView121 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tryLimited;
      TextView tryLimited = ViewBindings.findChildViewById(rootView, id);
      if (tryLimited == null) {
        break missingId;
      }

      id = R.id.weeklyCl;
      ConstraintLayout weeklyCl = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCl == null) {
        break missingId;
      }

      id = R.id.weeklyprice;
      TextView weeklyprice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyprice == null) {
        break missingId;
      }

      id = R.id.weeklytext;
      TextView weeklytext = ViewBindings.findChildViewById(rootView, id);
      if (weeklytext == null) {
        break missingId;
      }

      id = R.id.yearlyCl;
      ConstraintLayout yearlyCl = ViewBindings.findChildViewById(rootView, id);
      if (yearlyCl == null) {
        break missingId;
      }

      id = R.id.yearlycheckbox;
      ImageView yearlycheckbox = ViewBindings.findChildViewById(rootView, id);
      if (yearlycheckbox == null) {
        break missingId;
      }

      id = R.id.yearlyprice;
      TextView yearlyprice = ViewBindings.findChildViewById(rootView, id);
      if (yearlyprice == null) {
        break missingId;
      }

      // This is the last check, so the constructor runs only after all 25 lookups have returned
      // non-null views.
      id = R.id.yearlytext;
      TextView yearlytext = ViewBindings.findChildViewById(rootView, id);
      if (yearlytext == null) {
        break missingId;
      }

      // The root is cast, not found by id, so the layout's top element must be a ConstraintLayout
      // or this throws a ClassCastException.
      return new PremiumBinding((ConstraintLayout) rootView, agreeToPrivacy, animViewCrown, back,
          cardplan, checkboxmonthly, checkboxweekly, constraintLayout19, constraintLayout20,
          continuePlan, monthlyCl, monthlyprice, monthlytext, skipTv, textView12, textView121,
          textView21, titleTv, tryLimited, weeklyCl, weeklyprice, weeklytext, yearlyCl,
          yearlycheckbox, yearlyprice, yearlytext);
    }
    // For example, if cardplan is the first absent view, agreeToPrivacy, animViewCrown and back
    // have already resolved, id equals R.id.cardplan, and the message ends in id/cardplan.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never returned with a null field; a missing view always ends the call with
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
