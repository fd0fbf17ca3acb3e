/*
 * Binds the privacy policy dialog layout: an accept text, a progress bar with its label, a
 * checkbox and a WebView under a ConstraintLayout root. The one-argument inflate inflates with no
 * parent. The three-argument form can attach the view to a given parent. Both end in bind, which
 * resolves five children in order. It returns a binding only if all five were found and otherwise
 * throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.wamr.recoverdeleted.messages.restore.deletedmessages.R;
import androidx.viewbinding.ViewBindings;

public final class PrivacyPolicyDialogBinding {
    public final ConstraintLayout root;

    public final TextView acceptTv;

    /**
     * Bound from the id id_loading.
     */
    public final ProgressBar loading;

    /**
     * Bound from the id id_loading_tv.
     */
    public final TextView loadingTv;

    public final CheckBox privacyCheckBox;

    public final WebView webView;

    public PrivacyPolicyDialogBinding(ConstraintLayout root, TextView acceptTv,
            ProgressBar loading, TextView loadingTv,
            CheckBox privacyCheckBox, WebView webView) {
        this.root = root;
        this.acceptTv = acceptTv;
        this.loading = loading;
        this.loadingTv = loadingTv;
        this.privacyCheckBox = privacyCheckBox;
        this.webView = webView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing a null parent means the root's own layout params from the XML are not applied and
     * nothing is attached. The caller places the returned root, for example as a dialog's content
     * view.
     */
    public static PrivacyPolicyDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrivacyPolicyDialogBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the returned root is always the dialog
        // layout's own root view.
        View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrivacyPolicyDialogBinding bind(View rootView) {
        // On a missing view the block is left with id naming it for the error below.
        int id;
        missingId: {
            // id is set before each lookup so that the failing lookup's id survives the break.
            id = R.id.acceptTv;
            TextView acceptTv = ViewBindings.findChildViewById(rootView, id);
            if (acceptTv == null) {
                break missingId;
            }

            id = R.id.id_loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.id_loading_tv;
            TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
            if (loadingTv == null) {
                break missingId;
            }

            id = R.id.privacyCb;
            // Held as a CheckBox from the id privacyCb. A view of another class there throws
            // ClassCastException on assignment.
            CheckBox privacyCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (privacyCheckBox == null) {
                break missingId;
            }

            id = R.id.webView;
            // The WebView lookup runs last, so it is reported only when the other four views
            // exist.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. This cast runs only after all five lookups
            // succeed.
            return new PrivacyPolicyDialogBinding((ConstraintLayout) rootView, acceptTv, loading,
                    loadingTv, privacyCheckBox, webView);
        }
        // The message uses the resource name of the first absent id rather than its numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
