package session

/**
 * The session state the app component binds (AppModule); one instance per component.
 */
class SessionState
