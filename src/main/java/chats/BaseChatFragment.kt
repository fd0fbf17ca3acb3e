package chats

import app.bridatro.BaseFragment

/**
 * Hilt base of the business chat list; see [BaseFragment].
 */
abstract class BaseChatFragment : BaseFragment()
