/*
 * Binds an activity layout with 17 fields: the ConstraintLayout root, a second field rootCopy for
 * the same root, and 15 children found by id. The children cover a toolbar with back icon and
 * profile picture, a fragment container, a native ad area with its progress bar and loading text,
 * and three remove-ads views. These include a Lottie animation view and a CircleImageView. The
 * one-argument inflate uses no parent; the three-argument form may attach to one. bind looks up
 * the 15 ids in a fixed order. It throws naming the first missing one, so a returned binding has
 * no null field.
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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public final class WhatsappStatusBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout adViewNative;
    public final ImageView backIcon;
    public final CardView bottomCardView;
    /**
     * Bound from the id constraintLayout7.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Bound from the id id_fragment_container. The binding only holds the reference; nothing here
     * places content in it.
     */
    public final FrameLayout fragmentContainer;
    public final ProgressBar loadingAd;
    public final FrameLayout nativeAd;
    public final CircleImageView profilePic;
    /**
     * removeAdsIv, removeAdPremium and removeAds are three separate views with different ids: an
     * animation view, a card and an image.
     */
    public final LottieAnimationView removeAdsIv;
    public final CardView removeAdPremium;
    public final ImageView removeAds;
    /**
     * Holds the same object as root. Both fields come from casting rootView.
     */
    public final ConstraintLayout rootCopy;
    public final TextView textView27;
    /**
     * Bound from the id textview11, whose case differs from the field name.
     */
    public final TextView textView11;
    public final RelativeLayout toolbar;
    public final TextView txtLoading;
    public WhatsappStatusBinding(ConstraintLayout root, ConstraintLayout adViewNative,
            ImageView backIcon, CardView bottomCardView, ConstraintLayout contentLayout,
            FrameLayout fragmentContainer, ProgressBar loadingAd, FrameLayout nativeAd,
            CircleImageView profilePic, LottieAnimationView removeAdsIv, CardView removeAdPremium,
            ImageView removeAds, ConstraintLayout rootCopy, TextView textView27, TextView textView11,
            RelativeLayout toolbar, TextView txtLoading) {
        this.root = root;
        this.adViewNative = adViewNative;
        this.backIcon = backIcon;
        this.bottomCardView = bottomCardView;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.loadingAd = loadingAd;
        this.nativeAd = nativeAd;
        this.profilePic = profilePic;
        this.removeAdsIv = removeAdsIv;
        this.removeAdPremium = removeAdPremium;
        this.removeAds = removeAds;
        this.rootCopy = rootCopy;
        this.textView27 = textView27;
        this.textView11 = textView11;
        this.toolbar = toolbar;
        this.txtLoading = txtLoading;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * A null parent means the root's layout params from the XML are not applied and the view is
     * not attached. The caller must place the returned root, for example with setContentView.
     */
    public static WhatsappStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WhatsappStatusBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so the returned View is always
        // this layout's root.
        View root = inflater.inflate(R.layout.activity_whatsapp_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order below. When several ids are missing, only the first one reached is
     * named.
     */
    public static WhatsappStatusBinding bind(View rootView) {
        // On a missing view the block is left with id naming it for the error below.
        int id;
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
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.id_fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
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

            id = R.id.profilepic;
            // CircleImageView comes from a third-party library. A view with this id of another
            // class throws ClassCastException when assigned.
            CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
            if (profilePic == null) {
                break missingId;
            }

            id = R.id.removeAdsIv;
            // Needs a LottieAnimationView from the Lottie library under the id removeAdsIv.
            LottieAnimationView removeAdsIv = ViewBindings.findChildViewById(rootView, id);
            if (removeAdsIv == null) {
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

            // This cast happens before the last four lookups. A root that is not a
            // ConstraintLayout throws ClassCastException here, even if later ids are also missing.
            ConstraintLayout rootCopy = (ConstraintLayout) rootView;

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            // Example: if only textview11 is absent, the 11 earlier lookups and the cast succeed
            // and id is left at R.id.textview11. The exception then names <package>:id/textview11,
            // and the toolbar and txtloading lookups never run.
            id = R.id.textview11;
            TextView textView11 = ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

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

            // rootView is cast again here for root, giving the same object as rootCopy.
            return new WhatsappStatusBinding((ConstraintLayout) rootView, adViewNative, backIcon,
                    bottomCardView, contentLayout, fragmentContainer, loadingAd, nativeAd,
                    profilePic, removeAdsIv, removeAdPremium, removeAds, rootCopy, textView27,
                    textView11, toolbar, txtLoading);
        }
        // Reached only through a break. The message carries the resource name of the first failed
        // lookup's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
