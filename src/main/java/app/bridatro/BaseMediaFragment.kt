package app.bridatro

/**
 * Hilt base of the status images page; see [BaseFragment].
 */
abstract class BaseMediaFragment : BaseFragment()
