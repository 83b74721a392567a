package handler

/**
 * The handler type that misc.DefaultHandler implements; it asks for no members.
 */
interface Handler
