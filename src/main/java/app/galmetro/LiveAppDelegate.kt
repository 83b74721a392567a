package app.galmetro

import androidx.databinding.DataBindingComponent
/**
 * Declares no members of its own; everything comes from DataBindingComponent.
 */
interface LiveAppDelegate : DataBindingComponent
