/*
 * Inflates the preview layout and returns its root without keeping the binding, so this fragment
 * never touches those views afterwards.
 */
package app.bridatro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.PreviewBinding

/**
 * The preview screen's layout as a fragment; PreviewActivity fills and drives the same views.
 */
class PreviewFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PreviewBinding.inflate(inflater, container, false).root
}
