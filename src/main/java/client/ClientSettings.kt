package client

/**
 * The client settings the app component binds (ClientModule).
 */
interface ClientSettings
