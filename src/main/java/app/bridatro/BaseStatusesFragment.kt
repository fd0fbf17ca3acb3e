package app.bridatro

/**
 * Hilt base of the business statuses screen; see [BaseFragment].
 */
abstract class BaseStatusesFragment : BaseFragment()
