package auth

import javax.inject.Inject

/**
 * The TC settings home injects this and calls none of its members, so it has none.
 */
class AuthRepository @Inject constructor()
