package statusbase

import base.BaseActivity

/**
 * Hilt base of the status screen; see [BaseActivity].
 */
abstract class BaseStatusActivity : BaseActivity()
