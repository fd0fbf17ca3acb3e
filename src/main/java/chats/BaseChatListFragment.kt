package chats

import app.bridatro.BaseFragment

/**
 * Hilt base of the chat list; see [BaseFragment].
 */
abstract class BaseChatListFragment : BaseFragment()
