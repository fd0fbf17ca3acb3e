/*
 * BannerAdHelper calls onAdClosed from the banner's own AdListener.onAdClosed.
 */
package listeners

/** Told when the user closes the collapsible banner. */
interface CollapsibleAdListener {
    fun onAdClosed()
}
