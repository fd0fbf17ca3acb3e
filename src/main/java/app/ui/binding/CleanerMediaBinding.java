/*
 * Keeps direct references to the views of the activity_cleaner_media layout so callers can reach
 * them without searching the tree again. Either inflate overload builds the view tree and passes
 * it to bind. bind looks up each required child by id and calls the constructor only when every
 * lookup has succeeded. Callers then read the views through the public final fields and getRoot.
 * If any child is absent, binding stops with a NullPointerException that names the first missing
 * id, so a partly filled binding is never returned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * same views for its whole life; to bind a different tree, call bind again and use the new
 * instance.
 */
public final class CleanerMediaBinding {
  @NonNull
  public final ConstraintLayout adViewNative;

  @NonNull
  public final CardView bottomCardView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind passes its cast root for both
   * constructor arguments, so either field reaches the top of the tree.
   */
  @NonNull
  public final ConstraintLayout contentRoot;

  @NonNull
  public final TextView deleteSelected;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final TextView emptyHeading;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView emptyImages;

  @NonNull
  public final ProgressBar loadingAd;

  /**
   * Filled from the view with id txtloading; the field name differs from the id, so search the
   * layout for txtloading when tracing this view.
   */
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final ImageView multiSelection;

  @NonNull
  public final ImageView multiUnselection;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final TextView selectAll;

  /**
   * Bound to id selectionAll, which is a different view from the selectAll TextView; confusing the
   * two changes which view a listener or visibility change acts on.
   */
  @NonNull
  public final RelativeLayout selectAllLayout;

  @NonNull
  public final TextView selectionTitle;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView unSelectAll;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Parameters are not in field order, and root arrives separately from rootView; several
   * neighbouring parameters share a type, so swapping two of them would still compile but would
   * put the wrong view in a field.
   */
  public CleanerMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewNative, @NonNull ImageView backIcon,
      @NonNull CardView bottomCardView, @NonNull ConstraintLayout constraintLayout7,
      @NonNull TextView deleteSelected, @NonNull ImageView emptyImages,
      @NonNull RelativeLayout emptyLayout, @NonNull TextView emptyHeading, @NonNull TextView heading,
      @NonNull ProgressBar loadingAd, @NonNull RecyclerView mediaList,
      @NonNull ImageView multiSelection, @NonNull ImageView multiUnselection,
      @NonNull FrameLayout nativeAdContainer, @NonNull TextView selectAll,
      @NonNull RelativeLayout selectAllLayout, @NonNull TextView selectionTitle,
      @NonNull ConstraintLayout root, @NonNull RelativeLayout toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView loadingText,
      @NonNull TextView unSelectAll) {
    this.rootView = rootView;
    this.contentRoot = root;
    this.adViewNative = adViewNative;
    this.bottomCardView = bottomCardView;
    this.constraintLayout7 = constraintLayout7;
    this.deleteSelected = deleteSelected;
    this.emptyImages = emptyImages;
    this.emptyLayout = emptyLayout;
    this.emptyHeading = emptyHeading;
    this.heading = heading;
    this.loadingAd = loadingAd;
    this.mediaList = mediaList;
    this.multiSelection = multiSelection;
    this.multiUnselection = multiUnselection;
    this.nativeAdContainer = nativeAdContainer;
    this.selectAll = selectAll;
    this.selectAllLayout = selectAllLayout;
    this.selectionTitle = selectionTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.unSelectAll = unSelectAll;
    this.loadingText = loadingText;
    this.backIcon = backIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top of the bound tree, which is the same object as contentRoot.
    return rootView;
  }

  @NonNull
  public static CleanerMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanerMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned View is the layout's own root; with true,
    // inflate would return parent and bind would search the wrong tree. parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_cleaner_media, parent, false);
    // Attaching is done by hand after inflation; passing attachToParent true with a null parent
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanerMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a check fails and breaks out of this
    // labeled block, id still holds the id that was not found for the error below.
    missingId: {
      id = R.id.adviewnative;
      ConstraintLayout adViewNative = ViewBindings.findChildViewById(rootView, id);
      if (adViewNative == null) {
        break missingId;
      }

      id = R.id.backicon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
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

      id = R.id.delete_selected;
      TextView deleteSelected = ViewBindings.findChildViewById(rootView, id);
      if (deleteSelected == null) {
        break missingId;
      }

      id = R.id.empty_images;
      ImageView emptyImages = ViewBindings.findChildViewById(rootView, id);
      if (emptyImages == null) {
        break missingId;
      }

      id = R.id.emptyRl;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_whatsapp_requires_heading;
      TextView emptyHeading = ViewBindings.findChildViewById(rootView, id);
      if (emptyHeading == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.loadingAd;
      ProgressBar loadingAd = ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.mediaRV;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.multi_Selection;
      ImageView multiSelection = ViewBindings.findChildViewById(rootView, id);
      if (multiSelection == null) {
        break missingId;
      }

      id = R.id.multi_UnSelection;
      ImageView multiUnselection = ViewBindings.findChildViewById(rootView, id);
      if (multiUnselection == null) {
        break missingId;
      }

      id = R.id.native_ad;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.selectAll;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.selectionAll;
      RelativeLayout selectAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.selection_title;
      TextView selectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectionTitle == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException, but only after
      // the preceding seventeen lookups have all succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.txtloading;
      TextView txtloading = ViewBindings.findChildViewById(rootView, id);
      if (txtloading == null) {
        break missingId;
      }

      id = R.id.unSelectAll;
      TextView unSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (unSelectAll == null) {
        break missingId;
      }

      // root is passed twice, once as rootView and once as the separate root parameter, which
      // makes contentRoot and rootView the same object; the view found as txtloading becomes
      // loadingText.
      return new CleanerMediaBinding(root, adViewNative, backIcon, bottomCardView,
          constraintLayout7, deleteSelected, emptyImages, emptyLayout, emptyHeading, heading,
          loadingAd, mediaList, multiSelection, multiUnselection, nativeAdContainer, selectAll,
          selectAllLayout, selectionTitle, root, toolbar, toolbarTitle, txtloading, unSelectAll);
    }
    // getResourceName turns the integer id into its full resource name, so a failure at txtloading
    // yields a message ending in ":id/txtloading"; when several views are missing, only the first
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
