package base

import app.bridatro.BaseFragment

/**
 * Hilt base of the business chat detail; see [BaseFragment].
 */
abstract class BaseBusinessFragment : BaseFragment()
