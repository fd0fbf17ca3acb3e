package app.language

/**
 * Hilt base of the language screen; see [base.BaseActivity].
 */
abstract class BaseActivity : base.BaseActivity()
