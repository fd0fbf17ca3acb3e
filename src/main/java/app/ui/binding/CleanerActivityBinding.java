/*
 * Holds typed references to the views of the activity_cleaner layout, so callers can reach them
 * without repeated id lookups. A caller either calls one of the inflate overloads, which inflate
 * the layout and hand its root to bind, or calls bind directly on a tree that is already inflated.
 * bind looks up each required child by id in a fixed order. Only when all of them are found does
 * it pass them to the constructor, which stores them in final fields. The first absent id ends the
 * lookup and raises an exception naming that id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable after construction: every field is final and is assigned exactly once in the
 * constructor. A binding therefore keeps pointing at the views of the one tree it was bound to,
 * and binding another tree needs a new instance from inflate or bind.
 */
public final class CleanerActivityBinding {
    /**
     * Found by bind under R.id.adviewnative.
     */
    @NonNull
    public final ConstraintLayout adViewNative;

    /**
     * Found under R.id.audiosCL; documentsLayout, gifsLayout, imagesLayout and videosLayout follow
     * the same pattern with documentsCL, gifsCL, imagesCL and videosCL.
     */
    @NonNull
    public final ConstraintLayout audiosLayout;

    /**
     * Found under R.id.backicon, an id written all in lowercase.
     */
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final CardView bottomCardView;

    /**
     * brIcon, brSize and brUserContent come from br_icon_iv, br_size_tv and br_user_content. The
     * bt, was and wbs groups below use the same three-id pattern, with the was and wbs text fields
     * carrying an extra Text suffix in their names.
     */
    @NonNull
    public final ImageView brIcon;

    @NonNull
    public final TextView brSize;

    @NonNull
    public final TextView brUserContent;

    @NonNull
    public final ImageView btIcon;

    @NonNull
    public final TextView btSize;

    @NonNull
    public final TextView btUserContent;

    /**
     * constraintLayout2 and constraintLayout7 keep the ids of the same names, so the field names
     * say nothing about their content beyond the id.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final ConstraintLayout documentsLayout;

    /**
     * freeLayout comes from free_rl and freeView from free_v; freeView is typed as plain View, so
     * only View methods apply to it without a cast.
     */
    @NonNull
    public final ConstraintLayout freeLayout;

    @NonNull
    public final View freeView;

    @NonNull
    public final ConstraintLayout gifsLayout;

    /**
     * Found under R.id.icon_iv.
     */
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout imagesLayout;

    /**
     * Found under R.id.loadingAd and typed as ProgressBar; pbProgress below is a second, separate
     * ProgressBar from R.id.pb_progress.
     */
    @NonNull
    public final ProgressBar loadingAd;

    /**
     * Found under R.id.native_ad, a FrameLayout distinct from the adViewNative ConstraintLayout
     * above.
     */
    @NonNull
    public final FrameLayout nativeAdLayout;

    @NonNull
    public final ProgressBar pbProgress;

    /**
     * Found under R.id.profilepic and typed as the CircleImageView class from the de.hdodenhof
     * library, so the layout must declare that class for the lookup's cast to succeed.
     */
    @NonNull
    public final CircleImageView profilePic;

    /**
     * Found under R.id.progress_rl, typed as ConstraintLayout even though the id ends in rl.
     */
    @NonNull
    public final ConstraintLayout progressLayout;

    /**
     * Found under R.id.removeAdsIv but typed as LottieAnimationView, not ImageView, despite the
     * id's suffix.
     */
    @NonNull
    public final LottieAnimationView removeAdsAnimation;

    /**
     * removeAdPremiumCard comes from R.id.removeadpremium and removeAdsImage from R.id.removeads.
     */
    @NonNull
    public final CardView removeAdPremiumCard;

    @NonNull
    public final ImageView removeAdsImage;

    /**
     * Found under R.id.size_tv; storageLayout below is a LinearLayout from R.id.storage_ll.
     */
    @NonNull
    public final TextView sizeText;

    @NonNull
    public final LinearLayout storageLayout;

    /**
     * Not looked up by id: bind casts the root view itself to ConstraintLayout and stores it here,
     * so this field and rootView refer to the same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * textView2 and textView27 keep the ids of the same names; textView11 comes from the lowercase
     * id textview11.
     */
    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView11;

    /**
     * Found under R.id.toolbar and typed as RelativeLayout.
     */
    @NonNull
    public final RelativeLayout toolbar;

    /**
     * freeText, freeHeadingText, percentageText, storageText, usedText and usedHeadingText come
     * from the tv_-prefixed ids tv_free, tv_free_heading, tv_percentage, tv_storage, tv_used and
     * tv_used_heading.
     */
    @NonNull
    public final TextView freeText;

    @NonNull
    public final TextView freeHeadingText;

    @NonNull
    public final TextView percentageText;

    @NonNull
    public final TextView storageText;

    @NonNull
    public final TextView usedText;

    @NonNull
    public final TextView usedHeadingText;

    /**
     * Found under R.id.txtloading.
     */
    @NonNull
    public final TextView loadingText;

    /**
     * usedLayout comes from used_rl and usedView from used_v, mirroring the free_rl and free_v
     * pair above.
     */
    @NonNull
    public final ConstraintLayout usedLayout;

    @NonNull
    public final View usedView;

    /**
     * Found under R.id.user_content; the br and bt groups have their own user_content ids with a
     * prefix.
     */
    @NonNull
    public final TextView userContentText;

    @NonNull
    public final ConstraintLayout videosLayout;

    @NonNull
    public final ImageView wasIcon;

    @NonNull
    public final TextView wasSizeText;

    @NonNull
    public final TextView wasUserContentText;

    @NonNull
    public final ImageView wbsIcon;

    @NonNull
    public final TextView wbsSizeText;

    @NonNull
    public final TextView wbsUserContentText;

    /**
     * Top of the bound tree, returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public CleanerActivityBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout adViewNative,
            @NonNull ConstraintLayout audiosLayout,
            @NonNull ImageView backIcon,
            @NonNull CardView bottomCardView,
            @NonNull ImageView brIcon,
            @NonNull TextView brSize,
            @NonNull TextView brUserContent,
            @NonNull ImageView btIcon,
            @NonNull TextView btSize,
            @NonNull TextView btUserContent,
            @NonNull ConstraintLayout constraintLayout2,
            @NonNull ConstraintLayout constraintLayout7,
            @NonNull ConstraintLayout documentsLayout,
            @NonNull ConstraintLayout freeLayout,
            @NonNull View freeView,
            @NonNull ConstraintLayout gifsLayout,
            @NonNull ImageView iconImage,
            @NonNull ConstraintLayout imagesLayout,
            @NonNull ProgressBar loadingAd,
            @NonNull FrameLayout nativeAdLayout,
            @NonNull ProgressBar pbProgress,
            @NonNull CircleImageView profilePic,
            @NonNull ConstraintLayout progressLayout,
            @NonNull LottieAnimationView removeAdsAnimation,
            @NonNull CardView removeAdPremiumCard,
            @NonNull ImageView removeAdsImage,
            @NonNull TextView sizeText,
            @NonNull LinearLayout storageLayout,
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView textView2,
            @NonNull TextView textView27,
            @NonNull TextView textView11,
            @NonNull RelativeLayout toolbar,
            @NonNull TextView freeText,
            @NonNull TextView freeHeadingText,
            @NonNull TextView percentageText,
            @NonNull TextView storageText,
            @NonNull TextView usedText,
            @NonNull TextView usedHeadingText,
            @NonNull TextView loadingText,
            @NonNull ConstraintLayout usedLayout,
            @NonNull View usedView,
            @NonNull TextView userContentText,
            @NonNull ConstraintLayout videosLayout,
            @NonNull ImageView wasIcon,
            @NonNull TextView wasSizeText,
            @NonNull TextView wasUserContentText,
            @NonNull ImageView wbsIcon,
            @NonNull TextView wbsSizeText,
            @NonNull TextView wbsUserContentText) {
        this.rootView = rootView;
        this.adViewNative = adViewNative;
        this.audiosLayout = audiosLayout;
        this.backIcon = backIcon;
        this.bottomCardView = bottomCardView;
        this.brIcon = brIcon;
        this.brSize = brSize;
        this.brUserContent = brUserContent;
        this.btIcon = btIcon;
        this.btSize = btSize;
        this.btUserContent = btUserContent;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout7 = constraintLayout7;
        this.documentsLayout = documentsLayout;
        this.freeLayout = freeLayout;
        this.freeView = freeView;
        this.gifsLayout = gifsLayout;
        this.iconImage = iconImage;
        this.imagesLayout = imagesLayout;
        this.loadingAd = loadingAd;
        this.nativeAdLayout = nativeAdLayout;
        this.pbProgress = pbProgress;
        this.profilePic = profilePic;
        this.progressLayout = progressLayout;
        this.removeAdsAnimation = removeAdsAnimation;
        this.removeAdPremiumCard = removeAdPremiumCard;
        this.removeAdsImage = removeAdsImage;
        this.sizeText = sizeText;
        this.storageLayout = storageLayout;
        this.rootLayout = rootLayout;
        this.textView2 = textView2;
        this.textView27 = textView27;
        this.textView11 = textView11;
        this.toolbar = toolbar;
        this.freeText = freeText;
        this.freeHeadingText = freeHeadingText;
        this.percentageText = percentageText;
        this.storageText = storageText;
        this.usedText = usedText;
        this.usedHeadingText = usedHeadingText;
        this.loadingText = loadingText;
        this.usedLayout = usedLayout;
        this.usedView = usedView;
        this.userContentText = userContentText;
        this.videosLayout = videosLayout;
        this.wasIcon = wasIcon;
        this.wasSizeText = wasSizeText;
        this.wasUserContentText = wasUserContentText;
        this.wbsIcon = wbsIcon;
        this.wbsSizeText = wbsSizeText;
        this.wbsUserContentText = wbsUserContentText;
    }

    /**
     * When the binding came from bind, this returns the same object as rootLayout, so either may
     * be used to reach the root.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument overload with a null parent and attachToParent false. With
     * no parent, inflate has nothing to build LayoutParams from, so the root's layout_ attributes
     * take effect only once the view is added to a parent with its own parameters.
     */
    @NonNull
    public static CleanerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is handed to inflate only so that it can create LayoutParams of its own type from
     * the root's layout attributes. Attaching is done separately, after inflation, so the returned
     * binding is the same whether or not it is attached. When attachToParent is true, parent must
     * be non-null, because addView is called on it directly.
     */
    @NonNull
    public static CleanerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes inflate return the layout's own root instead of parent. bind
        // needs that root both to search its children and to cast it to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_cleaner, parent, false);
        if (attachToParent) {
            // Added before bind, but bind works only on root and its descendants, so attaching
            // does not change which views the lookups find.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required view under rootView and builds a binding only if all are present.
     * rootView must be the ConstraintLayout root of activity_cleaner. A root of any other type
     * fails the cast further down with ClassCastException rather than with the missing-view
     * exception.
     */
    @NonNull
    public static CleanerActivityBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. It is assigned just before each lookup, so once
        // the block is left early it still names the view that was not found.
        int id;
        // Labeled block used as a single exit for all failures: each break jumps past the return
        // to the shared error code after the block, so the lookups need no separate throw each.
        missingId:
        {
            // Lookups run in this fixed order, and the first one that returns null stops the rest.
            // For example, if both audiosCL and toolbar were absent, only audiosCL would be
            // reported, and toolbar would show up only after audiosCL was restored.
            id = R.id.adviewnative;
            // ViewBindings.findChildViewById returns null when no view under rootView has the id.
            // Its generic result type is inferred from the variable, so a view of another class
            // under this id fails with ClassCastException at the assignment instead of taking the
            // null path.
            ConstraintLayout adViewNative = ViewBindings.findChildViewById(rootView, id);
            if (adViewNative == null) {
                break missingId;
            }

            id = R.id.audiosCL;
            ConstraintLayout audiosLayout = ViewBindings.findChildViewById(rootView, id);
            if (audiosLayout == null) {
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

            id = R.id.br_icon_iv;
            ImageView brIcon = ViewBindings.findChildViewById(rootView, id);
            if (brIcon == null) {
                break missingId;
            }

            id = R.id.br_size_tv;
            TextView brSize = ViewBindings.findChildViewById(rootView, id);
            if (brSize == null) {
                break missingId;
            }

            id = R.id.br_user_content;
            TextView brUserContent = ViewBindings.findChildViewById(rootView, id);
            if (brUserContent == null) {
                break missingId;
            }

            id = R.id.bt_icon_iv;
            ImageView btIcon = ViewBindings.findChildViewById(rootView, id);
            if (btIcon == null) {
                break missingId;
            }

            id = R.id.bt_size_tv;
            TextView btSize = ViewBindings.findChildViewById(rootView, id);
            if (btSize == null) {
                break missingId;
            }

            id = R.id.bt_user_content;
            TextView btUserContent = ViewBindings.findChildViewById(rootView, id);
            if (btUserContent == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout7;
            ConstraintLayout constraintLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout7 == null) {
                break missingId;
            }

            id = R.id.documentsCL;
            ConstraintLayout documentsLayout = ViewBindings.findChildViewById(rootView, id);
            if (documentsLayout == null) {
                break missingId;
            }

            id = R.id.free_rl;
            ConstraintLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
            if (freeLayout == null) {
                break missingId;
            }

            id = R.id.free_v;
            View freeView = ViewBindings.findChildViewById(rootView, id);
            if (freeView == null) {
                break missingId;
            }

            id = R.id.gifsCL;
            ConstraintLayout gifsLayout = ViewBindings.findChildViewById(rootView, id);
            if (gifsLayout == null) {
                break missingId;
            }

            id = R.id.icon_iv;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.imagesCL;
            ConstraintLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
            if (imagesLayout == null) {
                break missingId;
            }

            id = R.id.loadingAd;
            ProgressBar loadingAd = ViewBindings.findChildViewById(rootView, id);
            if (loadingAd == null) {
                break missingId;
            }

            id = R.id.native_ad;
            FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdLayout == null) {
                break missingId;
            }

            id = R.id.pb_progress;
            ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
            if (pbProgress == null) {
                break missingId;
            }

            id = R.id.profilepic;
            CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
            if (profilePic == null) {
                break missingId;
            }

            id = R.id.progress_rl;
            ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.removeAdsIv;
            LottieAnimationView removeAdsAnimation = ViewBindings.findChildViewById(rootView, id);
            if (removeAdsAnimation == null) {
                break missingId;
            }

            id = R.id.removeadpremium;
            CardView removeAdPremiumCard = ViewBindings.findChildViewById(rootView, id);
            if (removeAdPremiumCard == null) {
                break missingId;
            }

            id = R.id.removeads;
            ImageView removeAdsImage = ViewBindings.findChildViewById(rootView, id);
            if (removeAdsImage == null) {
                break missingId;
            }

            id = R.id.size_tv;
            TextView sizeText = ViewBindings.findChildViewById(rootView, id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.storage_ll;
            LinearLayout storageLayout = ViewBindings.findChildViewById(rootView, id);
            if (storageLayout == null) {
                break missingId;
            }

            // The cast either succeeds or throws, so this step needs no null check and leaves id
            // unchanged. The result is later passed both as rootView and as rootLayout.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            // The lowercase id textview11 is stored in the camel-case field textView11; renaming
            // the id in the layout requires changing this reference as well.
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

            id = R.id.tv_free;
            TextView freeText = ViewBindings.findChildViewById(rootView, id);
            if (freeText == null) {
                break missingId;
            }

            id = R.id.tv_free_heading;
            TextView freeHeadingText = ViewBindings.findChildViewById(rootView, id);
            if (freeHeadingText == null) {
                break missingId;
            }

            id = R.id.tv_percentage;
            TextView percentageText = ViewBindings.findChildViewById(rootView, id);
            if (percentageText == null) {
                break missingId;
            }

            id = R.id.tv_storage;
            TextView storageText = ViewBindings.findChildViewById(rootView, id);
            if (storageText == null) {
                break missingId;
            }

            id = R.id.tv_used;
            TextView usedText = ViewBindings.findChildViewById(rootView, id);
            if (usedText == null) {
                break missingId;
            }

            id = R.id.tv_used_heading;
            TextView usedHeadingText = ViewBindings.findChildViewById(rootView, id);
            if (usedHeadingText == null) {
                break missingId;
            }

            // Found under R.id.txtloading; the field name differs from the id, so searches by id
            // will not match the field.
            id = R.id.txtloading;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) {
                break missingId;
            }

            id = R.id.used_rl;
            ConstraintLayout usedLayout = ViewBindings.findChildViewById(rootView, id);
            if (usedLayout == null) {
                break missingId;
            }

            id = R.id.used_v;
            View usedView = ViewBindings.findChildViewById(rootView, id);
            if (usedView == null) {
                break missingId;
            }

            id = R.id.user_content;
            TextView userContentText = ViewBindings.findChildViewById(rootView, id);
            if (userContentText == null) {
                break missingId;
            }

            id = R.id.videosCL;
            ConstraintLayout videosLayout = ViewBindings.findChildViewById(rootView, id);
            if (videosLayout == null) {
                break missingId;
            }

            id = R.id.was_icon_iv;
            ImageView wasIcon = ViewBindings.findChildViewById(rootView, id);
            if (wasIcon == null) {
                break missingId;
            }

            id = R.id.was_size_tv;
            TextView wasSizeText = ViewBindings.findChildViewById(rootView, id);
            if (wasSizeText == null) {
                break missingId;
            }

            id = R.id.was_user_content;
            TextView wasUserContentText = ViewBindings.findChildViewById(rootView, id);
            if (wasUserContentText == null) {
                break missingId;
            }

            id = R.id.wbs_icon_iv;
            ImageView wbsIcon = ViewBindings.findChildViewById(rootView, id);
            if (wbsIcon == null) {
                break missingId;
            }

            id = R.id.wbs_size_tv;
            TextView wbsSizeText = ViewBindings.findChildViewById(rootView, id);
            if (wbsSizeText == null) {
                break missingId;
            }

            id = R.id.wbs_user_content;
            TextView wbsUserContentText = ViewBindings.findChildViewById(rootView, id);
            if (wbsUserContentText == null) {
                break missingId;
            }

            // rootLayout is passed twice, first in the constructor's rootView slot and again in
            // the rootLayout slot, so both fields hold the same object. The remaining arguments
            // follow the constructor's parameter order one for one.
            return new CleanerActivityBinding(rootLayout, adViewNative, audiosLayout,
                    backIcon, bottomCardView, brIcon, brSize,
                    brUserContent, btIcon, btSize, btUserContent, constraintLayout2,
                    constraintLayout7, documentsLayout, freeLayout, freeView, gifsLayout,
                    iconImage, imagesLayout, loadingAd,
                    nativeAdLayout, pbProgress, profilePic, progressLayout,
                    removeAdsAnimation, removeAdPremiumCard, removeAdsImage,
                    sizeText, storageLayout, rootLayout, textView2,
                    textView27, textView11, toolbar, freeText, freeHeadingText,
                    percentageText, storageText, usedText, usedHeadingText,
                    loadingText, usedLayout, usedView, userContentText, videosLayout,
                    wasIcon, wasSizeText, wasUserContentText, wbsIcon,
                    wbsSizeText, wbsUserContentText);
        }
        // Reached only through a break, with id still holding the value whose lookup returned
        // null. getResourceName yields the full name in package:type/entry form, so a missing
        // toolbar would read as "Missing required view with ID: " followed by the package, then
        // ":id/toolbar".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of either inflate overload see this same exception, since both end in bind; it
        // means the inflated tree lacks a view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
