/*
 * Empty class that only implements ComposeMarker and adds nothing.
 */
package app.core

import app.compose.wifi.ComposeMarker

class BaseMarker : ComposeMarker
