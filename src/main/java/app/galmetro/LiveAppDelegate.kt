package app.galmetro

import S1.c_2

/**
 * Declares no members of its own; everything comes from c_2.
 */
interface LiveAppDelegate : c_2
