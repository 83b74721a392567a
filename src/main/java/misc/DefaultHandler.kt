/*
 * Declares a Handler implementation that adds no members.
 */
package misc

import handler.Handler

class DefaultHandler : Handler
