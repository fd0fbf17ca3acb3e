/*
 * Gives typed access to the 14 child views of the activity_permissions layout and to its root.
 * Both inflate methods build the view tree and pass it to bind. bind looks up each child by id in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * When all are found, bind casts the root and passes it with every child to the constructor, and
 * getRoot later hands the root back.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import androidx.viewbinding.ViewBindings;

public final class PermissionsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id adviewnative, all lower case, so search the layout for that
   * spelling and not the field name.
   */
  @NonNull
  public final ConstraintLayout adViewNative;

  @NonNull
  public final ImageView bellIV;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView grantPermissionBtn;

  @NonNull
  public final ProgressBar loadingAd;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final ImageView stogrageIV;

  @NonNull
  public final SwitchCompat storageswitch;

  @NonNull
  public final TextView storagetitle;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtloading;

  @NonNull
  public final SwitchCompat waServiceswitch;

  @NonNull
  public final TextView wabtitle;

  /**
   * Stores each argument as given and checks nothing, so code that calls this directly must supply
   * matching views itself; only bind guarantees every field came from the same inflated tree.
   */
  public PermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewNative, @NonNull ImageView bellIV,
      @NonNull CardView bottomCardView, @NonNull ConstraintLayout constraintLayout7,
      @NonNull TextView grantPermissionBtn, @NonNull ProgressBar loadingAd,
      @NonNull FrameLayout nativeAd, @NonNull ImageView stogrageIV,
      @NonNull SwitchCompat storageswitch, @NonNull TextView storagetitle,
      @NonNull RelativeLayout toolbar, @NonNull TextView txtloading,
      @NonNull SwitchCompat waServiceswitch, @NonNull TextView wabtitle) {
    this.rootView = rootView;
    this.adViewNative = adViewNative;
    this.bellIV = bellIV;
    this.bottomCardView = bottomCardView;
    this.constraintLayout7 = constraintLayout7;
    this.grantPermissionBtn = grantPermissionBtn;
    this.loadingAd = loadingAd;
    this.nativeAd = nativeAd;
    this.stogrageIV = stogrageIV;
    this.storageswitch = storageswitch;
    this.storagetitle = storagetitle;
    this.toolbar = toolbar;
    this.txtloading = txtloading;
    this.waServiceswitch = waServiceswitch;
    this.wabtitle = wabtitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is inflated on its own and gets no layout parameters
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not the
    // parent; the parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    // Attaching here needs a non-null parent whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Every failed lookup breaks out of this labeled block, and the success path returns from
    // inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.adviewnative;
      // The result is cast to the variable's type, so a view that has this id but is of another
      // class fails with a ClassCastException instead of yielding null.
      ConstraintLayout adViewNative = ViewBindings.findChildViewById(rootView, id);
      if (adViewNative == null) {
        break missingId;
      }

      id = R.id.bellIV;
      ImageView bellIV = ViewBindings.findChildViewById(rootView, id);
      if (bellIV == null) {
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

      id = R.id.grant_permission_btn;
      TextView grantPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (grantPermissionBtn == null) {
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

      id = R.id.stogrageIV;
      ImageView stogrageIV = ViewBindings.findChildViewById(rootView, id);
      if (stogrageIV == null) {
        break missingId;
      }

      id = R.id.storageswitch;
      SwitchCompat storageswitch = ViewBindings.findChildViewById(rootView, id);
      if (storageswitch == null) {
        break missingId;
      }

      id = R.id.storagetitle;
      TextView storagetitle = ViewBindings.findChildViewById(rootView, id);
      if (storagetitle == null) {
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

      id = R.id.waServiceswitch;
      SwitchCompat waServiceswitch = ViewBindings.findChildViewById(rootView, id);
      if (waServiceswitch == null) {
        break missingId;
      }

      id = R.id.wabtitle;
      TextView wabtitle = ViewBindings.findChildViewById(rootView, id);
      if (wabtitle == null) {
        break missingId;
      }

      // The root is cast and not looked up, so a layout whose top element is not a
      // ConstraintLayout fails here.
      return new PermissionsBinding((ConstraintLayout) rootView, adViewNative, bellIV,
          bottomCardView, constraintLayout7, grantPermissionBtn, loadingAd, nativeAd, stogrageIV,
          storageswitch, storagetitle, toolbar, txtloading, waServiceswitch, wabtitle);
    }
    // id still holds the value set before the failed lookup; for example, if only bellIV is
    // absent, the adviewnative check passes, id equals R.id.bellIV and the message ends in
    // id/bellIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
