package base

/**
 * Hilt base of the business chat screen; see [BaseActivity].
 */
abstract class BaseBusActivity : BaseActivity()
