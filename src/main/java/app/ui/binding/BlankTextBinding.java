/*
 * Holds typed references to the views of the activity_blank_text layout so callers reach them
 * without repeated lookups. Both inflate overloads and direct callers end in bind, which looks up
 * sixteen required views beneath the root in a fixed order and passes them, with the root, to the
 * constructor. If any lookup fails, bind throws a NullPointerException naming that view's
 * resource, so bind never returns a partly filled instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, and the class keeps no other state, so an
 * instance stays tied to the view tree it was bound to.
 */
public final class BlankTextBinding {
  /**
   * Returned by getRoot; bind casts the bound root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout adviewnative;

  public final ImageView backicon;

  public final CardView bottomCardView;

  public final CheckBox checkBox;

  public final ConstraintLayout constraintLayout7;

  public final ImageView copyText;

  public final ImageView generateBtn;

  public final TextInputLayout keywordInputLayout;

  public final ProgressBar loadingAd;

  public final FrameLayout nativeAd;

  public final TextInputEditText noOfCharEt;

  public final EditText previewText;

  public final CircleImageView profilepic;

  public final ImageView shareText;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by searching for
   * a child id.
   */
  public final ConstraintLayout container;

  public final RelativeLayout toolbar;

  public final TextView txtLoading;

  /**
   * Stores each reference as given with no null checks; only the bind path ensures every argument
   * was found.
   */
  public BlankTextBinding(ConstraintLayout rootView,
      ConstraintLayout adviewnative, ImageView backicon,
      CardView bottomCardView, CheckBox checkBox,
      ConstraintLayout constraintLayout7, ImageView copyText,
      ImageView generateBtn, TextInputLayout keywordInputLayout,
      ProgressBar loadingAd, FrameLayout nativeAd,
      TextInputEditText noOfCharEt, EditText previewText,
      CircleImageView profilepic, ImageView shareText,
      ConstraintLayout container, RelativeLayout toolbar,
      TextView txtLoading) {
    this.rootView = rootView;
    this.adviewnative = adviewnative;
    this.backicon = backicon;
    this.bottomCardView = bottomCardView;
    this.checkBox = checkBox;
    this.constraintLayout7 = constraintLayout7;
    this.copyText = copyText;
    this.generateBtn = generateBtn;
    this.keywordInputLayout = keywordInputLayout;
    this.loadingAd = loadingAd;
    this.nativeAd = nativeAd;
    this.noOfCharEt = noOfCharEt;
    this.previewText = previewText;
    this.profilepic = profilepic;
    this.shareText = shareText;
    this.container = container;
    this.toolbar = toolbar;
    this.txtLoading = txtLoading;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved against any container and
   * nothing is attached, so adding the view is left to the caller.
   */
  public static BlankTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BlankTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below, so the returned view is the layout root
    // rather than the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_blank_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BlankTextBinding bind(View rootView) {
    int id;
    // The labeled block is the single exit for failed lookups: each check breaks out with id still
    // holding the resource that was not found.
    missingId: {
      id = R.id.adviewnative;
      // findChildViewById searches the root's descendants and yields null when none carries the
      // id.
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

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 =
          ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.copy_text;
      ImageView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.generate_btn;
      ImageView generateBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateBtn == null) {
        break missingId;
      }

      id = R.id.keywordInputLayout;
      TextInputLayout keywordInputLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (keywordInputLayout == null) {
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

      id = R.id.noOfCharET;
      TextInputEditText noOfCharEt = ViewBindings.findChildViewById(rootView, id);
      if (noOfCharEt == null) {
        break missingId;
      }

      id = R.id.preview_text;
      EditText previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.profilepic;
      CircleImageView profilepic = ViewBindings.findChildViewById(rootView, id);
      if (profilepic == null) {
        break missingId;
      }

      id = R.id.share_text;
      ImageView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // This cast runs before the toolbar and txtloading lookups, so a root of another type fails
      // with ClassCastException even when every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtloading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      return new BlankTextBinding((ConstraintLayout) rootView, adviewnative, backicon,
          bottomCardView, checkBox, constraintLayout7, copyText, generateBtn, keywordInputLayout,
          loadingAd, nativeAd, noOfCharEt, previewText, profilepic, shareText, container, toolbar,
          txtLoading);
    }
    // Reached only through a break. For example, if backicon is absent, the block is left right
    // after the adviewnative check, id equals R.id.backicon, and the message ends with that
    // resource's full name. getResourceName throws Resources.NotFoundException for an id without a
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
