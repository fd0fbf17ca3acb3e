/*
 * Binds the activity_text_watcher layout into one object with final view references. inflate
 * creates the tree and bind resolves fifteen child views by id in a fixed order, stopping at the
 * first missing one. That id is turned into its resource name inside a NullPointerException. The
 * root is stored twice, as rootView and as container, both cast to ConstraintLayout, so a root of
 * another type makes binding fail with a ClassCastException.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class TextWatcherBinding {
  public final ConstraintLayout rootView;

  public final ImageView addBtn;

  public final ConstraintLayout adViewNative;

  public final ImageView backIcon;

  public final CardView bottomCardView;

  public final ConstraintLayout constraintLayout7;

  public final ImageView dummyVector;

  public final ImageView learnBtn;

  public final ProgressBar loadingAd;

  public final FrameLayout nativeAd;

  public final TextView noKeyword;

  /**
   * Typed as the circle image view library's class, so the profilepic id must hold that view type,
   * or bind throws a ClassCastException.
   */
  public final CircleImageView profilePic;

  public final ConstraintLayout container;

  /**
   * Here the toolbar id resolves to a RelativeLayout, while other bindings in this package type
   * the same id as a Toolbar. Each binding takes its type from its own layout, not from the id.
   */
  public final RelativeLayout toolbar;

  public final TextView txtLoading;

  public final LinearLayout vectorLL;

  public final RecyclerView watcherRecyclerView;

  /**
   * Keeps the seventeen references without checks. bind passes non-null views only, and the same
   * root object twice, as rootView and container.
   */
  public TextWatcherBinding(ConstraintLayout rootView, ImageView addBtn,
      ConstraintLayout adViewNative, ImageView backIcon,
      CardView bottomCardView, ConstraintLayout constraintLayout7,
      ImageView dummyVector, ImageView learnBtn, ProgressBar loadingAd,
      FrameLayout nativeAd, TextView noKeyword,
      CircleImageView profilePic, ConstraintLayout container,
      RelativeLayout toolbar, TextView txtLoading,
      LinearLayout vectorLL, RecyclerView watcherRecyclerView) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.adViewNative = adViewNative;
    this.backIcon = backIcon;
    this.bottomCardView = bottomCardView;
    this.constraintLayout7 = constraintLayout7;
    this.dummyVector = dummyVector;
    this.learnBtn = learnBtn;
    this.loadingAd = loadingAd;
    this.nativeAd = nativeAd;
    this.noKeyword = noKeyword;
    this.profilePic = profilePic;
    this.container = container;
    this.toolbar = toolbar;
    this.txtLoading = txtLoading;
    this.vectorLL = vectorLL;
    this.watcherRecyclerView = watcherRecyclerView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TextWatcherBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_text_watcher and returns its binding, attaching the root to parent only when
   * asked.
   */
  public static TextWatcherBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, which bind needs.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_text_watcher, parent, false);
    // Requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView and skip rootView itself. This is why container is taken from
   * the root by a cast, not by an id lookup.
   */
  public static TextWatcherBinding bind(View rootView) {
    // Each lookup records its id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.add_btn;
      ImageView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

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

      id = R.id.dummy_vector;
      ImageView dummyVector = ViewBindings.findChildViewById(rootView, id);
      if (dummyVector == null) {
        break missingId;
      }

      id = R.id.learn_btn;
      ImageView learnBtn = ViewBindings.findChildViewById(rootView, id);
      if (learnBtn == null) {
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

      id = R.id.no_keyword;
      TextView noKeyword = ViewBindings.findChildViewById(rootView, id);
      if (noKeyword == null) {
        break missingId;
      }

      id = R.id.profilepic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      // This is not a lookup, so id keeps the previous value (profilepic) until the toolbar lookup
      // sets it again. A missing view can never be reported as the container.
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

      id = R.id.vectorLL;
      LinearLayout vectorLL = ViewBindings.findChildViewById(rootView, id);
      if (vectorLL == null) {
        break missingId;
      }

      id = R.id.watcherRecyclerView;
      RecyclerView watcherRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (watcherRecyclerView == null) {
        break missingId;
      }

      return new TextWatcherBinding((ConstraintLayout) rootView, addBtn, adViewNative, backIcon,
          bottomCardView, constraintLayout7, dummyVector, learnBtn, loadingAd, nativeAd, noKeyword,
          profilePic, container, toolbar, txtLoading, vectorLL, watcherRecyclerView);
    }
    // For example, if vectorLL is absent, id still holds R.id.vectorLL, watcherRecyclerView was
    // never looked up, and the message names vectorLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
