package base

import app.bridatro.BaseFragment

/**
 * Hilt base of the chat detail; see [BaseFragment].
 */
abstract class BaseWhatsappFragment : BaseFragment()
